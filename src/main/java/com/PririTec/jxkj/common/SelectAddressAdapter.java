/*
 * Shows a list of map points of interest, one row per item, and marks a single selected row with a
 * visible, checked box. The selected index is kept in selectPosition. setSelectPosition stores a
 * new index and redraws every row, and convert compares each row's layout position with that index
 * as the row is bound.
 */
package com.PririTec.jxkj.common;

import android.widget.CheckBox;

import com.PririTec.jxkj.R;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Index of the marked row; it starts at 0, so the first row is marked before any selection is
     * made.
     */
    private int selectPosition = 0;//默认显示第一个

    public SelectAddressAdapter(List<PoiItem> data) {
        super(R.layout.select_adapter_address, data);
    }


    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is used because both the previously marked row and the newly marked row
        // must rebind to move the box.
        notifyDataSetChanged();
    }

    public int getSelectPositon() {
        return selectPosition;
    }

    private OnItemClickLisenter mOnItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        mOnItemClickLisenter = onItemClickLisenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {

        CheckBox checkBox = helper.getView(R.id.cb_address);
        // Only the row whose layout position equals selectPosition shows the box; all other rows
        // hide it.
        if (helper.getLayoutPosition()==selectPosition){

            helper.setVisible(R.id.cb_address,true);
            checkBox.setChecked(true);

        }else{
            helper.setVisible(R.id.cb_address,false);

        }

        helper.setText(R.id.tv_address_name, item.getTitle());

        // When the snippet only repeats the district name it is left off: snippet "X" with
        // district "X" gives province + city + "X", not "X" twice.
        if (item.getSnippet().equals(item.getAdName())) {
            helper.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName() + item.getAdName());

        } else {
            helper.setText(R.id.tv_address_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());

        }


    }

    public interface OnItemClickLisenter {
        void onItemClick(int position);
    }

}
