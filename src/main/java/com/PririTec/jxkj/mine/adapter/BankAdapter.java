/*
 * Binds BankInfo entries to bank_item rows through BaseQuickAdapter, showing each entry's name and
 * account number.
 */
package com.PririTec.jxkj.mine.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.BankInfo;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankInfo, BaseViewHolder> {
    public BankAdapter(List<BankInfo> data) {
        super(R.layout.bank_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankInfo item) {
        // Runs for each bound row, so recycled views get the current item's text.
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_num,item.getAccountNumber());
    }
}
