/*
 * Binds IntegralTopBean point packages to integral_item rows, giving the selected package its own
 * background and showing its points, original price and special price.
 */
package com.PririTec.jxkj.mine.adapter;

import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.IntegralTopBean;
import com.jalnoza.common.util.UIUtils;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralTopBean, BaseViewHolder> {
    public IntegralAdapter(List<IntegralTopBean> data) {
        super(R.layout.integral_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTopBean item) {
        helper.setBackgroundResource(R.id.item,item.isSelect()?R.drawable.integral_true_bg:R.drawable.integral_false_bg);
        helper.setText(R.id.tv_title,item.getIntegral()+"积分");
        // Both prices are formatted with UIUtils.getMoneys, and the special price also appears on
        // its own in tv_month_p.
        helper.setText(R.id.tv_price,"原价"+ UIUtils.getMoneys(item.getOldPrice())+"元，特价"+UIUtils.getMoneys(item.getPrice())+"元");
        helper.setText(R.id.tv_month_p,UIUtils.getMoneys(item.getPrice()));
    }
}
