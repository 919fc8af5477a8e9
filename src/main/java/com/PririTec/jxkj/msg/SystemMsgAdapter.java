/*
 * Binds each NoticeBean in the system message list to a system_msg_item row, showing its creation
 * time, title and log text, the same fields MsgDetailActivity shows in full.
 */
package com.PririTec.jxkj.msg;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.NoticeBean;

import java.util.List;

public class SystemMsgAdapter extends BaseQuickAdapter<NoticeBean, BaseViewHolder> {

    public SystemMsgAdapter(List<NoticeBean> list) {
        // Keeps the given list, so changes SystemMsgActivity makes to it appear after
        // notifyDataSetChanged.
        super(R.layout.system_msg_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NoticeBean noticeBean) {
        baseViewHolder.setText(R.id.tv_time,noticeBean.getCreateTime());
        baseViewHolder.setText(R.id.tv_title,noticeBean.getTitle());
        baseViewHolder.setText(R.id.tv_info,noticeBean.getLog());

    }
}
