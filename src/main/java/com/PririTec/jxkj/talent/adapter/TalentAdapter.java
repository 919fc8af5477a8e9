/*
 * Binds UserBean records to talent list rows: display name, round avatar, star rating, age, user
 * type, gender icon, an address, nation and work-years line, the introduction, and the person's
 * third-level work types joined into one label. The adapter is built with no data, so its items
 * must be supplied later through BaseQuickAdapter's data methods.
 */
package com.PririTec.jxkj.talent.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

import java.math.BigDecimal;

public class TalentAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public TalentAdapter() {
        super(R.layout.talent_item, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBean item) {
        // A null item binds nothing, so a recycled row would keep the previous item's values.
        if (item != null) {
            // The contact name is preferred; a null or empty one falls back to the nickname.
            holder.setText(R.id.tv_name,
                    TextUtils.isEmpty(item.getContactName()) ? item.getNickName() : item.getContactName());
            // The avatar is cropped to a circle, and ic_mine shows while it loads and when loading
            // fails.
            RequestOptions options = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_mine)
                    .error(R.mipmap.ic_mine);

            Glide.with(getContext())
                    .load(ApiConstants.getImageUrl(item.getHeadImg()))
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.iv_avatar));

            // The star count is rounded half-up to one decimal, so 4.25 shows as "4.3" and 4 as
            // "4.0".
            holder.setText(R.id.tv_star, new BigDecimal(item.getWorkerStarNum()).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
            holder.setText(R.id.tv_age, TimeUtil.birthdayToAge(item.getBirthday()));
            holder.setText(R.id.tv_type, ApiConstants.getUserType(item.getUserRealApplyType()));
            // A gender value of 2 selects the female icon; any other value shows the male icon.
            holder.setImageResource(R.id.iv_gender, item.getGender() == 2 ?
                    R.mipmap.ic_wman : R.mipmap.ic_man);
            // An empty address or nation is dropped along with its four-space separator: address
            // "A", an empty nation and 5 years yield "A    5年工龄".
            holder.setText(R.id.tv_address, String.format("%s%s%s年工龄",
                    TextUtils.isEmpty(item.getCurrentAddress()) ? "" : item.getCurrentAddress() + "    ",
                    TextUtils.isEmpty(item.getNation()) ? "" : item.getNation() + "    ",
                    item.getWorkingAge()));
            holder.setText(R.id.tv_info, item.getIntroduction());

            // The type label is shown only when the list has entries and is hidden otherwise, so
            // recycled rows do not keep an old label.
            if (item.getTypeThreeList() != null && item.getTypeThreeList().size() > 0) {
                holder.setGone(R.id.tv_three_type, false);
                StringBuffer stringBuffer = new StringBuffer();
                for (TypeThreeBean threeBean : item.getTypeThreeList()) {
                    // An empty buffer marks the first title, so separators go only between titles:
                    // [a, b, c] becomes "a / b / c".
                    if (stringBuffer.length() <= 0) {
                        stringBuffer.append(threeBean.getTitle());
                    } else {
                        stringBuffer.append(" / " + threeBean.getTitle());
                    }
                }

                holder.setText(R.id.tv_three_type, stringBuffer.toString());
            } else {
                holder.setGone(R.id.tv_three_type, true);

            }
            holder.setText(R.id.tv_info, item.getIntroduction());
        }
    }
}
