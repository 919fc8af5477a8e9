/*
 * Lists WorkType entries by title and highlights the selected entries.
 */
package com.PririTec.jxkj.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.WorkType;

import java.util.List;

public class TypeOneAdapter extends BaseQuickAdapter<WorkType, BaseViewHolder> {


    public TypeOneAdapter(@Nullable List<WorkType> data) {
        super(R.layout.task_type_one_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkType workType) {
        helper.setText(R.id.tv_title, workType.getTitle());
        // Selected entries get mainColor and all others black. The colour is set on every bind, so
        // a recycled row does not keep the highlight from a previous row.
        helper.setTextColor(R.id.tv_title, workType.isSelect() ? getContext().getResources().getColor(R.color.mainColor) : getContext().getResources().getColor(R.color.black));
    }
}
