/*
 * Renders FilterBean titles in the select_rank_item row, using mainColor for the selected entry
 * and black_0 for the others.
 */
package com.PririTec.jxkj.talent.adapter;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.FilterBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectRankTypeAdapter extends BaseQuickAdapter<FilterBean, BaseViewHolder> {


    public SelectRankTypeAdapter(List<FilterBean> data) {
        super(R.layout.select_rank_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilterBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // The color comes only from the item's isSelect flag, so changing the selection means
        // updating the flags and rebinding the rows.
        holder.setTextColor(R.id.tv_name, item.isSelect() ? getContext().getResources().getColor(R.color.mainColor) : getContext().getResources().getColor(R.color.black_0));
    }
}
