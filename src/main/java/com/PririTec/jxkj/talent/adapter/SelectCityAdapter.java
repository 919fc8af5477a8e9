/*
 * Renders CityBean names in the shared select_province_item row, coloring the name mainColor for
 * the selected city and black_0 for the rest.
 */
package com.PririTec.jxkj.talent.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.base.entity.CityBean;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public SelectCityAdapter(List<CityBean> data) {
        super(R.layout.select_province_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityBean item) {
        holder.setText(R.id.tv_name, item.getCityName());
        // The color follows the item's isSelect flag, so a selection change needs the affected
        // rows redrawn.
        holder.setTextColor(R.id.tv_name, item.isSelect() ? getContext().getResources().getColor(R.color.mainColor) : getContext().getResources().getColor(R.color.black_0));

    }
}
