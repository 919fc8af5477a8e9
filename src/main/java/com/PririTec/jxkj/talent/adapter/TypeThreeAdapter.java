/*
 * Binds each TypeThreeBean to a three_type_item row. The row shows the bean's title in tv_name,
 * and the bean's select flag switches that view's background and text colour.
 */
package com.PririTec.jxkj.talent.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TypeThreeBean;

import java.util.List;

public class TypeThreeAdapter extends BaseQuickAdapter<TypeThreeBean, BaseViewHolder> {
    public TypeThreeAdapter(List<TypeThreeBean> data) {
        super(R.layout.three_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeThreeBean info) {
        helper.setText(R.id.tv_name, info.getTitle());
        // A single isSelect value drives both the background and the text colour. A selected row
        // gets white text on the selected drawable, and an unselected row gets gray_6 text on the
        // other drawable.
        helper.setBackgroundResource(R.id.tv_name, info.isSelect() ? R.drawable._52ff_5 : R.drawable.f7f7_5);
        helper.setTextColor(R.id.tv_name, info.isSelect() ? getContext().getResources().getColor(R.color.white) : getContext().getResources().getColor(R.color.gray_6));
    }
}
