/*
 * Renders collected work tasks in home_info_item rows from the workTask inside each CollectBean.
 * It shows the title, the type titles built from the task's third-level types, the location, the
 * description, the creation time, the settlement method with its total, and an optional logo
 * loaded by Glide.
 */
package com.PririTec.jxkj.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.CollectBean;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

public class CollectTaskAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    public CollectTaskAdapter() {
        // The adapter starts empty, and its data is supplied later.
        super(R.layout.home_info_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean item) {
        helper.setText(R.id.tv_title, item.getWorkTask().getTitle());
        StringBuffer stringBuffer = new StringBuffer();
        String typeOneTitle = "";
        // typeOneTitle is overwritten on each pass, so tv_one_type shows the last entry's first-level
        // title. Pairs are joined with "/": two entries give "twoA/A/twoB/B".
        for (TypeThreeBean three : item.getWorkTask().getTypeThree()) {
            typeOneTitle = three.getTypeOneTitle();
            if (stringBuffer.length() <= 0) {
                stringBuffer.append(three.getTypeTwoTitle() + "/" + three.getTitle());
            } else {
                stringBuffer.append("/" + three.getTypeTwoTitle() + "/" + three.getTitle());
            }

        }
        helper.setText(R.id.tv_one_type, typeOneTitle);
        helper.setText(R.id.tv_type, stringBuffer.toString());
        // Province, city and area names are joined with no separator.
        helper.setText(R.id.tv_address, item.getWorkTask().getProvinceName() + item.getWorkTask().getCityName() + item.getWorkTask().getAreaName());
        helper.setText(R.id.tv_info, item.getWorkTask().getWorkInfo());
        helper.setText(R.id.tv_time, TimeUtil.getTimeSfm(item.getCreateTime()));
        // Settlement type 1 is treated as per-day and any other value as per-area, both for this
        // label and for the total below.
        helper.setText(R.id.tv_jsfs, item.getWorkTask().getSettlementMethodType() == 1 ? "按天" : "按平方");


        if (item.getWorkTask().getSettlementMethodType() == 1) {
            // A settlementDayInfo of 3 shows "共计：3天", and the else branch shows the area total
            // followed by "平方".
            helper.setText(R.id.tv_gj, "共计：" + item.getWorkTask().getSettlementDayInfo() + "天");
        } else {
            helper.setText(R.id.tv_gj, "共计：" + item.getWorkTask().getSettlementAreaInfo() + "平方");
        }
        // The logo view is hidden when the logo is null or empty, but the Glide load below still
        // runs in both cases.
        helper.setGone(R.id.iv_info,TextUtils.isEmpty(item.getWorkTask().getLogo()));
        Glide.with(getContext()).load(ApiConstants.getImageUrl(item.getWorkTask().getLogo())).into((ImageView) helper.getView(R.id.iv_info));
    }
}
