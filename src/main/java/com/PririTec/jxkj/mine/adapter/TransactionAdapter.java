/*
 * Binds transaction records to rows showing the title, creation time and signed amount.
 */
package com.PririTec.jxkj.mine.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TransactionBean;

import java.util.List;

public class TransactionAdapter extends BaseQuickAdapter<TransactionBean, BaseViewHolder> {
    public TransactionAdapter(List<TransactionBean> list) {
        super(R.layout.transaction_detail_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransactionBean item) {
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_time,item.getCreateTime());
        // A positive amount gets a leading plus and the red color set below. Zero or a negative
        // amount prints as its own string, so a negative keeps its minus sign, and both use
        // black_2.
        helper.setText(R.id.tv_price,item.getMoney()>0?"+"+item.getMoney():item.getMoney()+"");
        helper.setTextColor(R.id.tv_price,item.getMoney()>0?getContext().getResources().getColor(R.color.red):getContext().getResources().getColor(R.color.black_2));

    }
}
