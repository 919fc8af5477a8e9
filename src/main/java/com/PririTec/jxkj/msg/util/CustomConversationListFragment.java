/*
 * Extends the chat conversation list with a header row that opens SystemMsgActivity and shows the
 * title of the first notice on the first notice page. onCreate starts the notice request, and
 * onAddHeaderView inflates the header and stores its text view in tv_info. The request's callback
 * then writes the title into that stored view on the main thread.
 */
package com.PririTec.jxkj.msg.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.msg.SystemMsgActivity;
import com.jalnoza.common.entity.NoticeBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;
import com.jalnoza.common.util.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.fragment.SubConversationListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会话列表，顶部加入系统消息入口并显示最新一条系统消息标题
 */
public class CustomConversationListFragment extends SubConversationListFragment {
    /**
     * Written in onAddHeaderView and read by the getSysMsg callback; it is the only state those
     * two paths share.
     */
    TextView tv_info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request starts here, at fragment creation, separately from when the list asks for
        // its header views.
        getSysMsg();
    }

    @Override
    protected List<View> onAddHeaderView() {
        List<View> viewList = new ArrayList<>();
        // Inflated with a null parent, so the layout params on the root of sys_msg are not applied
        // at inflation time.
        View headerView = LayoutInflater.from(UIUtils.getContext()).inflate(R.layout.sys_msg, null);
        ConstraintLayout cl_sys_msg = headerView.findViewById(R.id.cl_sys_msg);
        tv_info = headerView.findViewById(R.id.tv_info);

        cl_sys_msg.setOnClickListener((v) -> {
            UIUtils.jumpToPage(SystemMsgActivity.class);
        });
        viewList.add(headerView);
        return viewList;
    }

    public void getSysMsg() {
        Map<String, Object> params = new HashMap<>();
        // Asks for page 1 with ten records, yet only record 0 is used below.
        params.put("current", 1);
        params.put("size", 10);
        // The request runs on an io thread and the result is delivered on the main thread, because
        // getData updates tv_info.
        UserApiManager.getNoticeAdmin(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PageData<NoticeBean>>() {
            @Override
            protected void getData(PageData<NoticeBean> info) {
                // A null or empty record list leaves the header text as it was; with three
                // records, only the first one's title is shown.
                if (info.getRecords() != null && info.getRecords().size() > 0) {
                    tv_info.setText(info.getRecords().get(0).getTitle());
                }
            }
        });
    }
}
