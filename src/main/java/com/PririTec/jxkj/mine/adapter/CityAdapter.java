/*
 * Binds CityBean items to city_item rows, giving the selected city its own background and the main
 * colour and drawing the others stroked with black text.
 */
package com.PririTec.jxkj.mine.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.base.entity.CityBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {
    public CityAdapter(List<CityBean> data) {
        super(R.layout.city_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_title,item.getCityName());
        // Background and text colour are set in both cases, so a recycled row never keeps an
        // earlier item's selection look.
        helper.setBackgroundResource(R.id.ll_item,item.isSelect()? R.drawable.dff_5:R.drawable._dee_storke_5);
        helper.setTextColor(R.id.tv_title,item.isSelect()?getContext().getResources().getColor(R.color.mainColor):getContext().getResources().getColor(R.color.black));
    }
}
