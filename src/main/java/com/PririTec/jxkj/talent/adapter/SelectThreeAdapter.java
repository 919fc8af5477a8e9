/*
 * Renders TypeThreeBean titles in the shared select_province_item row, coloring the title
 * mainColor when the item is selected and black_0 otherwise.
 */
package com.PririTec.jxkj.talent.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TypeThreeBean;

import java.util.List;

public class SelectThreeAdapter extends BaseQuickAdapter<TypeThreeBean, BaseViewHolder> {
    public SelectThreeAdapter(List<TypeThreeBean> data) {
        super(R.layout.select_province_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeThreeBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // Only the text color marks the selection here; the row background is left as the layout
        // defines it.
        holder.setTextColor(R.id.tv_name, item.isSelect() ? getContext().getResources().getColor(R.color.mainColor) : getContext().getResources().getColor(R.color.black_0));
    }
}
