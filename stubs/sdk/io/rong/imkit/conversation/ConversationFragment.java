// Stand-in for the RongCloud IM SDK (no IM service here): the chat fragment, an empty chat area.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The chat area of one conversation; no IM server is reachable, so it holds no messages.
 */
public class ConversationFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Always shows a fixed empty-chat text, while the SDK's fragment lists the conversation's
        // messages.
        TextView empty = new TextView(requireContext());
        empty.setText("暂无消息");
        empty.setGravity(Gravity.CENTER);
        return empty;
    }
}
