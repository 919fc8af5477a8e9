/*
 * Binds Province items to province_item rows, colouring the selected province's name with the main
 * colour and the others black.
 */
package com.PririTec.jxkj.mine.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.base.entity.Province;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<Province, BaseViewHolder> {
    public ProvinceAdapter(List<Province> data) {
        super(R.layout.province_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Province item) {
        helper.setText(R.id.tv_title,item.getProvinceName());
        // The colour is set in both cases, so recycled rows lose any earlier selection colour.
        helper.setTextColor(R.id.tv_title,item.isSelect()?getContext().getResources().getColor(R.color.mainColor):getContext().getResources().getColor(R.color.black));
    }
}
