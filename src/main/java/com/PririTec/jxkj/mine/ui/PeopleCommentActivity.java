/*
 * Lets the user rate a worker from a MyRecruitInfo passed in the intent extra. It shows the
 * worker's avatar, name and summary line, and it updates the text next to each of three star bars
 * as the rating changes. Images chosen through the footer button go to OssUtils for upload, and
 * the returned list is appended to the list field before the grid adapter is refreshed. Confirm
 * requires non-empty comment text and then starts PeopleCommentP, and getMap packs the text, image
 * list, star counts and the record ids.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityPeopleCommentBinding;
import com.PririTec.jxkj.mine.p.PeopleCommentP;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.SelectImg;
import com.jalnoza.common.common.EmpImageAdapter;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.oss.OssBean;
import com.jalnoza.common.oss.OssUtils;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleCommentActivity extends BaseActivity<ActivityPeopleCommentBinding> implements SelectImg, OssUtils.OssCallBack, View.OnClickListener {

    EmpImageAdapter imageItemAdapter;
    private MyRecruitInfo info;
    private int width = 0;
    List<String> list = new ArrayList<>();
    PeopleCommentP peopleCommentP = new PeopleCommentP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        //标题初始化
        binding.toolbar.tvBarTitle.setText("评价");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        binding.tvConfirm.setOnClickListener(this);

        // Splits the screen into three grid cells after 30dp of margins. For example, a
        // 1080px-wide screen where 30dp is 90px gives (1080 - 90) / 3 = 330px per cell.
        width = (int) ((UIUtils.getScreenWidth() - UIUtils.dpToPixel(30)) / 3f);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            info = (MyRecruitInfo) bundle.getSerializable(ApiConstants.EXTRA);
        }
        if (info != null) {
            // Joins the worker's type titles with " / ", so titles A and B become "A / B". The
            // first title is appended without a separator.
            StringBuffer typeTitles = new StringBuffer();
            for (TypeThreeBean typeThreeBean : info.getWorkerUser().getTypeThreeList()) {
                if (typeTitles.length() <= 0) {
                    typeTitles.append(typeThreeBean.getTitle());
                } else {
                    typeTitles.append(" / " + typeThreeBean.getTitle());
                }
            }

            RequestOptions options = RequestOptions
                    .bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.ic_mine)
                    .error(R.mipmap.ic_mine);
            Glide.with(PeopleCommentActivity.this)
                    .load(ApiConstants.getImageUrl(info.getWorkerUser().getHeadImg())).apply(options).into(binding.ivAvatar);
            // Shows the contact name and falls back to the nickname when the contact name is
            // empty.
            if (TextUtils.isEmpty(info.getWorkerUser().getContactName())) {
                binding.tvName.setText(info.getWorkerUser().getNickName());
            } else {
                binding.tvName.setText(info.getWorkerUser().getContactName());
            }
            binding.tvInfo.setText(ApiConstants.getGenders(info.getWorkerUser().getGender()) + " | " + typeTitles.toString()
                    + " | " + ApiConstants.getUserType(info.getWorkerUser().getUserRealApplyType()));
        }


        // onSucess appends uploaded images to this same list field and then calls
        // notifyDataSetChanged on this adapter.
        imageItemAdapter = new EmpImageAdapter(list, width);
        binding.rvImg.setAdapter(imageItemAdapter);
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));

        // The footer is inflated without a parent, so its size is set by hand as a square 10dp
        // smaller than a grid cell.
        View inflate = LayoutInflater.from(this).inflate(R.layout.foot_add_image_copy_layout, null);
        LinearLayout add = inflate.findViewById(R.id.add);
        add.setLayoutParams(new RelativeLayout.LayoutParams(width - (int) UIUtils.dpToPixel(10)
                , width - (int) UIUtils.dpToPixel(10)));
        add.setOnClickListener(v -> {
            toCameraMore(this);
        });
        imageItemAdapter.addFooterView(inflate);

        binding.rbZyjs.setOnRatingListener((ratingBar, rating) -> {
            binding.tvTechnology.setText(ApiConstants.setStarInfo(rating));
        });
        binding.rbGztd.setOnRatingListener((ratingBar, rating) -> {
            binding.tvManner.setText(ApiConstants.setStarInfo(rating));
        });
        binding.rbJkzt.setOnRatingListener((ratingBar, rating) -> {
            binding.tvHealthy.setText(ApiConstants.setStarInfo(rating));
        });
    }

    /**
     * Requires info to have been read from the intent extra, since the worker and record ids come
     * from it. The image entry is built from the adapter's current data.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("commentMsg", binding.etInfo.getText().toString());
        map.put("commentImg", UIUtils.getStringSplitValue(imageItemAdapter.getData()));
        map.put("healthyStar", binding.rbJkzt.getStarCount());
        map.put("mannerStar", binding.rbGztd.getStarCount());
        map.put("technologyStar", binding.rbZyjs.getStarCount());
        map.put("workerUserId", info.getWorkerUserId());
        map.put("id", info.getId());
        return map;
    }

    @Override
    public void onClick(View v) {

        // Only the comment text is required here. Star ratings and images are sent as they are,
        // even if none were given.
        if (TextUtils.isEmpty(binding.etInfo.getText().toString())) {
            showToast("请输入评价内容");
        } else {
            peopleCommentP.initData();
        }

    }

    @Override
    public void selectSuccess(List<LocalMedia> selects) {
        OssUtils.getInstance().upImage(this, selects, this);
    }


    @Override
    public void selectCancel() {

    }

    @Override
    public void onSucess(OssBean ossBean) {
        // Each upload adds to the list rather than replacing it, so images from several picks
        // accumulate.
        list.addAll(ossBean.getList());
        imageItemAdapter.notifyDataSetChanged();
    }

    public void commentUser(String s) {
        showToast("评价成功");
        finish();
    }
}
