/*
 * Binds each image path into a square grid cell with a delete button, which removes the tapped
 * item from the adapter's own list.
 */
package com.jalnoza.common.common;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.R;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

import java.util.List;

/**
 * Grid cell adapter for image paths, like EmpImageAdapter: each cell is a width×width square with
 * the image 10dp smaller and a delete button that removes the item.
 */
public class EmpImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Cell side in pixels, fixed for the adapter's whole life.
     */
    private final int width;

    public EmpImagesAdapter(List<String> list, int width) {
        super(R.layout.item_image_layout, list);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        RelativeLayout item = helper.getView(R.id.item);
        ImageView image = helper.getView(R.id.image);
        // Layout params are set on every bind, so recycled cells also take this width.
        item.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        // The cast truncates the converted 10dp: with a width of 300 and 10dp equal to 30 pixels,
        // the image is 270 by 270.
        int imageSize = width - (int) UIUtils.dpToPixel(10);
        image.setLayoutParams(new RelativeLayout.LayoutParams(imageSize, imageSize));
        // Loads whatever ApiConstants.getImageUrl returns for the stored path.
        Glide.with(getContext()).load(ApiConstants.getImageUrl(s)).into(image);
        // The position is read when the button is clicked, not when the row is bound.
        helper.getView(R.id.delete).setOnClickListener(view -> remove(helper.getAdapterPosition() - getHeaderLayoutCount()));
    }
}
