/*
 * Supplies pages to the Banner view: each holder wraps an inflated banner_item root, and binding
 * loads that page's image into it.
 */
package com.PririTec.jxkj.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.PririTec.jxkj.databinding.BannerItemBinding;
import com.bumptech.glide.Glide;
import com.jalnoza.common.entity.BannerBean;
import com.jalnoza.common.http.ApiConstants;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Home banner pages: one banner_item image per BannerBean.
 */
public class HomeBannerAdapter extends BannerAdapter<BannerBean, BannerImageHolder> {

    public HomeBannerAdapter(List<BannerBean> data) {
        super(data);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets the container's layout params, but not attached,
        // because the banner adds it itself.
        BannerItemBinding itemBinding = BannerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerImageHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        // The bean's img goes through ApiConstants.getImageUrl before loading, and Glide is scoped
        // to the item view so the request follows that view.
        Glide.with(holder.itemView)
                .load(ApiConstants.getImageUrl(data.getImg()))
                .into(holder.imageView);
    }
}
