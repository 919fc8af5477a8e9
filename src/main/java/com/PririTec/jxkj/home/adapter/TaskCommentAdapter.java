/*
 * Renders one task comment: the label for the worker's user type, the nickname, the raw creation
 * time, the comment text, a nine-grid of the comment's images and a circular head image. Tapping a
 * grid image opens PictureBrowsingActivity at that image, with the comment's full image list.
 */
package com.PririTec.jxkj.home.adapter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.photo.PictureBrowsingActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.NineGridlayout;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskCommentAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {


    public TaskCommentAdapter(@Nullable List<TaskInfo> data) {
        super(R.layout.task_comment_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskInfo s) {
        helper.setText(R.id.tv_type, ApiConstants.getUserTypes(s.getWorkerUser().getUserRealApplyType()))
                .setText(R.id.tv_name, s.getWorkerUser().getNickName())
                .setText(R.id.tv_time, s.getCreateTime())
                .setText(R.id.tv_info, s.getCommentMsg());


        NineGridlayout rv_info = helper.getView(R.id.rv_info);

        // The grid width is the screen width minus 30dp in pixels; for example, on a 1080-pixel
        // screen at density 3 this gives 1080 - 90 = 990.
        rv_info.setTotalWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30));
        rv_info.setType(3);

        // The image paths are split once, and the same list feeds both the grid and the click
        // handler, so the viewer gets the paths the grid shows.
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(s.getCommentImg());
        rv_info.setImagesData(listStringSplitValue);
        rv_info.setGap(8);

        rv_info.setItemImageClick((view, position, imgs) -> {

            Bundle bundle = new Bundle();
            // position is the index of the tapped image and is passed as currentItem, with the
            // paths under images, so the viewer opens on the image that was tapped.
            bundle.putInt("currentItem", position);
            bundle.putStringArrayList("images", (ArrayList<String>) listStringSplitValue);
            UIUtils.jumpToPage(PictureBrowsingActivity.class, bundle);
        });

        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine);
        Glide.with(getContext()).load(ApiConstants.getImageUrl(s.getWorkerUser().getHeadImg())).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));

    }
}
