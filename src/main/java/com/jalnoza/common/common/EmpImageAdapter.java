/*
 * Binds each image path in the list to a square cell built from item_image_layout. The cell is
 * sized to the width given at construction, and Glide loads the picture from the URL that
 * ApiConstants builds from the path. Tapping a cell's delete icon removes that entry from the
 * adapter's own list.
 */
package com.jalnoza.common.common;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.R;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

import java.util.List;

public class EmpImageAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Side of each square cell in pixels, applied as both width and height.
     */
    int width ;

    public EmpImageAdapter(List<String> images,int width) {
        super(R.layout.item_image_layout, images);
        this.width = width;
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void convert(BaseViewHolder helper, String s) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,width);
        RelativeLayout item = helper.getView(R.id.item);
        ImageView image = helper.getView(R.id.image);
        ImageView delete = helper.getView(R.id.delete);
        item.setLayoutParams(params);
        // The image is inset from its cell by UIUtils.dpToPixel(10) on each axis; for example, a
        // 300px cell with a 30px result gives a 270 by 270px image.
        image.setLayoutParams(new RelativeLayout.LayoutParams(width-(int)UIUtils.dpToPixel(10),width-(int)UIUtils.dpToPixel(10)));
        Glide.with(getContext()).load(ApiConstants.getImageUrl(s)).into(image);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound, so the
                // entry removed is the one the row shows at that moment.
                remove(helper.getPosition());
            }
        });

    }
}
