/*
 * Binds comment records to rows. The commenter's type, nickname and avatar come from
 * getWorkTaskCreateUser, followed by the comment time, three labelled star scores, the message
 * text, and a nine-grid of comment images that opens PictureBrowsingActivity at the tapped
 * picture. getWorkTaskCreateUser is read several times per row, so every comment needs that user
 * present.
 */
package com.PririTec.jxkj.talent.adapter;

import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.photo.PictureBrowsingActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.NineGridlayout;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TalentCommentAdapter extends BaseQuickAdapter<UserCommentBean, BaseViewHolder> {

    public TalentCommentAdapter(List<UserCommentBean> datas) {
        super(R.layout.talent_comment_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserCommentBean item) {
        // The type text comes from ApiConstants.getUserTypes applied to the commenter's real-apply
        // type.
        holder.setText(R.id.tv_type,
                ApiConstants.getUserTypes(item.getWorkTaskCreateUser().getUserRealApplyType()));
        holder.setText(R.id.tv_name, item.getWorkTaskCreateUser().getNickName());
        holder.setText(R.id.tv_time, TimeUtil.getTimes(item.getCreateTime()));

        // Each score line is HTML: the plain label, then the setStarInfo value in a font tag
        // colored #1E1E20, which Html.fromHtml turns into a styled span.
        holder.setText(R.id.tv_technology,
                Html.fromHtml(String.format(Locale.getDefault(), "%s<font color=\"#1E1E20\" >%s</font>",
                        "技术 ", ApiConstants.setStarInfo(item.getTechnologyStar()))));
        holder.setText(R.id.tv_manner,
                Html.fromHtml(String.format(Locale.getDefault(), "%s<font color=\"#1E1E20\" >%s</font>",
                        "态度 ", ApiConstants.setStarInfo(item.getMannerStar()))));
        holder.setText(R.id.tv_healthy,
                Html.fromHtml(String.format(Locale.getDefault(), "%s<font color=\"#1E1E20\" >%s</font>",
                        "健康 ", ApiConstants.setStarInfo(item.getHealthyStar()))));
        holder.setText(R.id.tv_info, item.getCommentMsg());

        // The grid width is the screen width less 30 dp, recomputed for each row before the images
        // are set.
        NineGridlayout nineGridlayout = holder.getView(R.id.rv_info);
        nineGridlayout.setTotalWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30));
        nineGridlayout.setType(3);
        List<String> listStringSplitValue = UIUtils.getListStringSplitValue(item.getCommentImg());
        nineGridlayout.setImagesData(listStringSplitValue);
        nineGridlayout.setGap(8);
        // The lambda captures this row's list, so tapping opens the viewer on this comment's
        // images with currentItem set to the tapped index.
        nineGridlayout.setItemImageClick((nineGrid, index, urls) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("currentItem", index);
            // putStringArrayList accepts only an ArrayList, hence the cast of the split list.
            bundle.putStringArrayList("images", (ArrayList<String>) listStringSplitValue);
            UIUtils.jumpToPage(PictureBrowsingActivity.class, bundle);
        });
        // The avatar uses a circle crop, with ic_mine as both the placeholder and the error image.
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine);

        // Loading into iv_avatar through Glide replaces any earlier request on that view when the
        // row is rebound.
        Glide.with(getContext())
                .load(ApiConstants
                        .getImageUrl(item.getWorkTaskCreateUser().getHeadImg()))
                .apply(options)
                .into((ImageView) holder.getView(R.id.iv_avatar));
    }
}
