/*
 * Renders one comment per TaskInfo: the worker's nickname, the comment text, the formatted
 * creation time, the number of comment images, and the worker's head image cropped to a circle.
 */
package com.PririTec.jxkj.home.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.List;

public class NeedDetailCommentAdapter extends BaseQuickAdapter<TaskInfo, BaseViewHolder> {


    public NeedDetailCommentAdapter(@Nullable List<TaskInfo> data) {
        super(R.layout.need_detail_comment_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaskInfo s) {
        // Only the image count is shown here. It is the size of the list that
        // UIUtils.getListStringSplitValue builds from the commentImg string, and appending ""
        // turns the number into text.
        helper.setText(R.id.tv_name, s.getWorkerUser().getNickName())
                .setText(R.id.tv_info, s.getCommentMsg())
                .setText(R.id.tv_time, TimeUtil.getTimeSfm(s.getCreateTime()))
                .setText(R.id.tv_img_num, UIUtils.getListStringSplitValue(s.getCommentImg()).size() + "");

        // The circle crop and the ic_mine placeholder and error images are built on every bind.
        // ic_mine fills the avatar while it loads and again if the load fails.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine);
        Glide.with(getContext()).load(ApiConstants.getImageUrl(s.getWorkerUser().getHeadImg())).apply(options).into((ImageView) helper.getView(R.id.iv_avatar));

    }
}
