/*
 * Binds search tips into rows of the adapter_address layout, showing each tip's name and address;
 * item clicks and data changes are handled by the base adapter.
 */
package com.PririTec.jxkj.common;

import com.PririTec.jxkj.R;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MapAddressSearchAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public MapAddressSearchAdapter( List<Tip> data) {
        super(R.layout.adapter_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.tv_address_name,item.getName());
        helper.setText(R.id.tv_address_address,item.getAddress());
    }
}
