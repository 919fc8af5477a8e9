/*
 * Binds project-experience records to list rows: title, a start-to-end date range, address,
 * description, and a nine-grid of images that opens PictureBrowsingActivity at the tapped picture.
 * Each row also shows or hides its delete label according to that item's flag.
 */
package com.PririTec.jxkj.talent.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.photo.PictureBrowsingActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalnoza.common.entity.UserProject;
import com.jalnoza.common.util.NineGridlayout;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperienceAdapter extends BaseQuickAdapter<UserProject, BaseViewHolder> {

    public ExperienceAdapter(List<UserProject> datas) {
        super(R.layout.project_experience_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserProject item) {
        holder.setText(R.id.tv_project_name, item.getTitle());
        // Both dates go through TimeUtil.getTimes and are joined with a spaced dash into one line.
        holder.setText(R.id.tv_time,
                TimeUtil.getTimes(item.getStartTime()) + " — "
                        + TimeUtil.getTimes(item.getEndTime()));
        holder.setText(R.id.tv_address, item.getAddress());
        holder.setText(R.id.tv_info, item.getInfo());

        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getImg())) {
            String[] split = item.getImg().split(",");
            for (String s : split) {
                images.add(s);
            }
        }
        NineGridlayout nineGridlayout = holder.getView(R.id.rv_info);
        // The grid width is recomputed for every bound row as the screen width less 30 dp.
        nineGridlayout.setTotalWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30));
        nineGridlayout.setType(3);
        List<String> imagesData = UIUtils.getListStringSplitValue(item.getImg());
        nineGridlayout.setImagesData(imagesData);
        nineGridlayout.setGap(8);
        // The lambda captures this row's imagesData, so the viewer opens on this item's images
        // with currentItem set to the tapped index.
        nineGridlayout.setItemImageClick((nineGrid, index, urls) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("currentItem", index);
            // putStringArrayList accepts only an ArrayList, hence the cast of the list returned by
            // getListStringSplitValue.
            bundle.putStringArrayList("images", (ArrayList<String>) imagesData);
            UIUtils.jumpToPage(PictureBrowsingActivity.class, bundle);
        });
        // The delete label shows only for items whose isShowDel is true; setGone with true hides
        // it.
        holder.setGone(R.id.tv_del, !item.isShowDel());
    }
}
