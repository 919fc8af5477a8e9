/*
 * Renders WorkType titles in the shared select_province_item row. A selected item gets a mainColor
 * title on a white background, and every other item gets a black_0 title on the f7f7 color.
 */
package com.PririTec.jxkj.talent.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.WorkType;

import java.util.List;

public class SelectOneTypeAdapter extends BaseQuickAdapter<WorkType, BaseViewHolder> {
    public SelectOneTypeAdapter(List<WorkType> data) {
        super(R.layout.select_province_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkType item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setTextColor(R.id.tv_name, item.isSelect() ? getContext().getResources().getColor(R.color.mainColor) : getContext().getResources().getColor(R.color.black_0));
        // Unlike the area and city lists, this list also changes the ll_item background, so the
        // selected row stands out as a block.
        holder.setBackgroundColor(R.id.ll_item, item.isSelect() ? getContext().getResources().getColor(R.color.white) : getContext().getResources().getColor(R.color.f7f7));
    }
}
