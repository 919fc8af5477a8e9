package com.PririTec.jxkj.home.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalnoza.common.http.ApiConstants;

import java.io.File;
import java.util.List;

public class DetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DetailImgAdapter(@Nullable List<String> data) {
        super(R.layout.detail_img_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String s) {

        SubsamplingScaleImageView im = helper.getView(R.id.iv_info);

        // Resets a recycled view to the bundled error image before the download, so the previous
        // row's picture is not shown. If the download fails, this image stays.
        im.setImage(ImageSource.asset("icon_image_error.png"));

        // The image is downloaded to a File because SubsamplingScaleImageView reads it from a file
        // path rather than from a Drawable. A recycled view first cancels the download still
        // running for its previous row, so that picture cannot land on this one.
        Glide.with(getContext()).clear((SimpleTarget<File>) im.getTag(R.id.iv_info));
        im.setTag(R.id.iv_info, Glide
                .with(getContext())
                .download(ApiConstants.getImageUrl(s))
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                    }

                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {

                        im.setImage(ImageSource.uri(resource.getAbsolutePath()));
                        // The maximum zoom is applied again on every load, after the new image
                        // source is set.
                        im.setMaxScale(10);
                    }
                }));

    }
}
