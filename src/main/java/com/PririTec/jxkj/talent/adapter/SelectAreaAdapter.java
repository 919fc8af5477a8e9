/*
 * Renders Area names in the shared select_province_item row, coloring the name mainColor when the
 * item is marked selected and black_0 otherwise.
 */
package com.PririTec.jxkj.talent.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.base.entity.Area;

import java.util.List;

public class SelectAreaAdapter extends BaseQuickAdapter<Area, BaseViewHolder> {
    public SelectAreaAdapter(List<Area> data) {
        super(R.layout.select_province_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Area item) {
        holder.setText(R.id.tv_name, item.getAreaName());
        // Selection is stored on each Area, so after isSelect changes the row must be rebound for
        // the new color to appear.
        holder.setTextColor(R.id.tv_name, item.isSelect() ? getContext().getResources().getColor(R.color.mainColor) : getContext().getResources().getColor(R.color.black_0));
    }
}
