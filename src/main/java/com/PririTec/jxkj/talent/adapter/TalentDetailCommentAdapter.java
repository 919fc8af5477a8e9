/*
 * Binds comments into a compact detail row: the commenter's nickname and round avatar, the
 * message, the time formatted by getTimeSfm, and only a count of attached images instead of the
 * images themselves.
 */
package com.PririTec.jxkj.talent.adapter;

import android.widget.ImageView;

import com.PririTec.jxkj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.List;

public class TalentDetailCommentAdapter extends BaseQuickAdapter<UserCommentBean, BaseViewHolder> {

    public TalentDetailCommentAdapter(List<UserCommentBean> datas) {
        super(R.layout.need_detail_comment_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCommentBean item) {
        holder.setText(R.id.tv_name, item.getWorkTaskCreateUser().getNickName());
        holder.setText(R.id.tv_info, item.getCommentMsg());
        holder.setText(R.id.tv_time, TimeUtil.getTimeSfm(item.getCreateTime()));
        // The count is the size of the list from getListStringSplitValue, turned into text by
        // appending ""; passing a bare int to setText would be read as a string resource id.
        holder.setText(R.id.tv_img_num,
                UIUtils.getListStringSplitValue(item.getCommentImg()).size() + "");

        // The avatar uses a circle crop with ic_mine while loading and on error; like the name
        // above, it needs getWorkTaskCreateUser to be non-null.
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine);

        Glide.with(getContext())
                .load(ApiConstants
                        .getImageUrl(item.getWorkTaskCreateUser().getHeadImg()))
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_avatar));
    }
}
