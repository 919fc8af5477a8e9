/*
 * Binds selectable title chips: each row shows its title, and the item's select flag switches the
 * row background between two drawables and the title color between mainColor and gray_6.
 */
package com.PririTec.jxkj.mine.adapter;

import android.widget.LinearLayout;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TopBean;

import java.util.List;

public class TopGoodAdapter  extends BaseQuickAdapter<TopBean, BaseViewHolder> {
    public TopGoodAdapter(List<TopBean> list) {
        super(R.layout.top_good_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopBean item) {
        LinearLayout ll_item = helper.getView(R.id.item);
        helper.setText(R.id.tv_title,item.getTitle());
        ll_item.setBackgroundResource(item.isSelect()?R.drawable.dff_16:R.drawable._d8d8_stroke_16);
        helper.setTextColor(R.id.tv_title,item.isSelect()?getContext().getResources().getColor(R.color.mainColor):getContext().getResources().getColor(R.color.gray_6));
    }
}
