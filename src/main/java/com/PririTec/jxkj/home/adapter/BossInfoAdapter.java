/*
 * Binds UserBean rows to boss_info_item, showing each user's nickname, star count and head image.
 */
package com.PririTec.jxkj.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;

public class BossInfoAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {


    /**
     * The adapter starts with null data, so rows must be set on the base adapter before anything
     * appears.
     */
    public BossInfoAdapter() {
        super(R.layout.boss_info_item, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserBean s) {
        helper.setText(R.id.tv_name, s.getNickName())
                .setText(R.id.tv_star, String.valueOf(s.getStarNum()));
        // ic_mine is used both as the placeholder and as the error image, so a recycled row does
        // not keep showing the previous user's picture while a new one loads or after a load
        // fails.
        Glide.with(getContext())
                .load(ApiConstants.getImageUrl(s.getHeadImg()))
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine)
                .into((ImageView) helper.getView(R.id.iv_info));

    }
}
