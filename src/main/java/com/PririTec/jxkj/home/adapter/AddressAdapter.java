/*
 * Binds a list of CityInfo rows to the address_item layout and shows only each city's name, in
 * tv_title.
 */
package com.PririTec.jxkj.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.CityInfo;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<CityInfo, BaseViewHolder> {


    /**
     * The list passed in becomes the adapter's data and may be null.
     */
    public AddressAdapter(@Nullable List<CityInfo> data) {
        super(R.layout.address_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityInfo s) {
        helper.setText(R.id.tv_title, s.getCityName());
    }
}
