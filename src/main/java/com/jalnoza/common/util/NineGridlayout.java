/*
 * Lays out a list of image URLs as a grid of equal square cells. setImagesData builds one
 * ImageView per URL and starts its Glide load. onMeasure sizes every child to the cell and derives
 * the height from the row count. onLayout places child i at column i % columns and row i /
 * columns. Both passes share the width, column count and gap, so each setter requests a new
 * layout.
 */
package com.jalnoza.common.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Square images in a grid. setType gives the number of columns (3 when not set); the cells share
 * setTotalWidth less the gaps. With no images the grid is hidden.
 */
public class NineGridlayout extends ViewGroup {
    private int totalWidth;
    private int columns = 3;
    private int gap;
    private final List<String> images = new ArrayList<>();
    private OnItemImageClick itemImageClick;

    public NineGridlayout(Context context) {
        super(context);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalWidth(int totalWidth) {
        this.totalWidth = totalWidth;
        requestLayout();
    }

    public void setType(int type) {
        // There is always at least one column, since cellSize and the row count divide by it.
        this.columns = Math.max(1, type);
        requestLayout();
    }

    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setItemImageClick(OnItemImageClick itemImageClick) {
        this.itemImageClick = itemImageClick;
    }

    /**
     * Replaces the images; paths go through ApiConstants.getImageUrl.
     */
    public void setImagesData(List<String> urls) {
        removeAllViews();
        images.clear();
        if (urls != null) {
            images.addAll(urls);
        }
        setVisibility(images.isEmpty() ? GONE : VISIBLE);
        for (int i = 0; i < images.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            // The listener gets this view's own list and the tapped index. That list is refilled
            // on the next setImagesData.
            imageView.setOnClickListener(v -> {
                if (itemImageClick != null) {
                    itemImageClick.onItemImageClick(this, index, images);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(ApiConstants.getImageUrl(images.get(i))).into(imageView);
        }
    }

    private int cellSize(int width) {
        // Takes the width less the gaps between columns, split evenly and floored. For example,
        // 300 px with gap 10 and 3 columns gives (300 - 20) / 3 = 93.
        return Math.max(0, (width - gap * (columns - 1)) / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive totalWidth wins over the parent's width. The height spec is ignored, and the
        // height comes from the rows.
        int width = totalWidth > 0 ? totalWidth : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int count = getChildCount();
        // Rows are rounded up. For example, 7 images in 3 columns give (7 + 2) / 3 = 3 rows, so
        // the height is 3 × 93 + 2 × 10 = 299.
        int rows = (count + columns - 1) / columns;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(getMeasuredWidth());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Offsets are relative to this view. With cell 93 and gap 10, child 4 sits at column
            // 1, row 1, so left = top = 103.
            int left = (i % columns) * (cell + gap);
            int top = (i / columns) * (cell + gap);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    public interface OnItemImageClick {
        void onItemImageClick(NineGridlayout nineGrid, int index, List<String> urls);
    }
}
