/*
 * Fills a home list row from one TaskInfo. The row shows the title, a type path built from the
 * task's TypeThreeBean entries, the location, the work info, the formatted creation time, the
 * settlement method with its total, and an optional logo.
 */
package com.PririTec.jxkj.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

public class HomeInfoAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {


    /**
     * The adapter starts with null data, so rows are shown only once data is set on the base
     * adapter.
     */
    public HomeInfoAdapter() {
        super(R.layout.home_info_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskInfo s) {
        helper
                .setText(R.id.tv_title, s.getTitle());

        StringBuffer sb = new StringBuffer();
        // oneType keeps only the last entry's top-level title, because each pass overwrites it;
        // with no entries it stays an empty string.
        String oneType = "";
        for (TypeThreeBean typeThreeBean : s.getTypeThree()) {
            oneType = typeThreeBean.getTypeOneTitle();
            // The slash goes before every entry except the first, so entries (A, x) and (B, y)
            // give "A/x/B/y".
            if (sb.length() <= 0) {
                sb.append(typeThreeBean.getTypeTwoTitle() + "/" + typeThreeBean.getTitle());
            } else {
                sb.append("/" + typeThreeBean.getTypeTwoTitle() + "/" + typeThreeBean.getTitle());

            }
        }
        helper
                .setText(R.id.tv_one_type, oneType)
                .setText(R.id.tv_type, sb.toString())
                .setText(R.id.tv_address, s.getProvinceName() + s.getCityName())
                .setText(R.id.tv_info, s.getWorkInfo())
                .setText(R.id.tv_time, TimeUtil.getTimeSfm(s.getCreateTime()))
                .setText(R.id.tv_jsfs, s.getSettlementMethodType() == 1 ? "按天" : "按平方")
        ;

        // The total follows the same split: type 1 shows the day count with a days unit, and any
        // other type shows the area in square metres.
        if (s.getSettlementMethodType() == 1) {
            helper.setText(R.id.tv_gj, "共计：" + s.getSettlementDayInfo() + "天");
        } else {
            helper.setText(R.id.tv_gj, "共计：" + s.getSettlementAreaInfo() + "平方米");
        }
        // TextUtils.isEmpty is true for a null or empty logo, so the logo view is hidden in either
        // case.
        helper.setGone(R.id.iv_info, TextUtils.isEmpty(s.getLogo()));
        Glide.with(getContext()).load(ApiConstants.getImageUrl(s.getLogo())).into((ImageView) helper.getView(R.id.iv_info));

    }
}
