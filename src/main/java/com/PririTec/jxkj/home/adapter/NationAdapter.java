/*
 * Shows each NationBean as a nation name with a check box that mirrors its select flag.
 */
package com.PririTec.jxkj.home.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.NationBean;

import java.util.List;

public class NationAdapter extends BaseQuickAdapter<NationBean, BaseViewHolder> {


    public NationAdapter(@Nullable List<NationBean> data) {
        super(R.layout.nation_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NationBean nationBean) {
        helper.setText(R.id.tv_nation, nationBean.getNation());
        CheckBox cb_check = helper.getView(R.id.cb_check);
        // Disabling the box stops taps from changing it, so the checked state comes only from
        // isSelect; to toggle a row, change the bean and rebind it.
        cb_check.setEnabled(false);
        cb_check.setChecked(nationBean.isSelect());
    }
}
