// Stand-in for the RongCloud IM SDK (no IM service here): the conversation list, showing the header views and no conversations.
package io.rong.imkit.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list: the views from {@link #onAddHeaderView()}, then a note that there are no
 * conversations (no IM service is reachable here).
 */
public class SubConversationListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (View header : onAddHeaderView()) {
            list.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // After the headers this always shows a fixed no-conversations text, while the SDK's
        // fragment lists the conversations from the IM service.
        TextView empty = new TextView(requireContext());
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        empty.setPadding(padding, padding, padding, padding);
        list.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }

    /**
     * Views shown above the list; none by default.
     */
    protected List<View> onAddHeaderView() {
        return new ArrayList<>();
    }
}
