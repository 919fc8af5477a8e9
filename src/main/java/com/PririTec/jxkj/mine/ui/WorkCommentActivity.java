/*
 * Collects a written review, a star rating and uploaded photos for the person in a MyRecruitInfo
 * passed through the intent, then hands submission to a WorkCommentP presenter. The header shows
 * that person's avatar, display name, gender and user type. The photo grid ends in an add tile
 * that opens the picker; picked media are uploaded through OssUtils, and the returned entries are
 * appended to the grid's list. Confirm checks that the review text is filled in before calling the
 * presenter. getMap assembles the request fields and commentWorkTask closes the screen; both are
 * public and neither is called within this class.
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
import com.PririTec.jxkj.databinding.ActivityWorkCommentBinding;
import com.PririTec.jxkj.mine.p.WorkCommentP;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.SelectImg;
import com.jalnoza.common.common.EmpImageAdapter;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.oss.OssBean;
import com.jalnoza.common.oss.OssUtils;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkCommentActivity extends BaseActivity<ActivityWorkCommentBinding> implements SelectImg, OssUtils.OssCallBack, View.OnClickListener {
    private MyRecruitInfo info;
    /**
     * Side length in pixels of each square image cell and of the add tile, set once in init.
     */
    private int width = 0;
    List<String> list = new ArrayList<>();
    EmpImageAdapter imageItemAdapter;
    WorkCommentP workCommentP = new WorkCommentP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("评价");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvConfirm.setOnClickListener(this);
        // Screen width less dpToPixel(30), split across three grid columns; if that difference is
        // 990 px, each cell is 330 px.
        width = (int) ((UIUtils.getScreenWidth() - UIUtils.dpToPixel(30)) / 3f);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            info = (MyRecruitInfo) bundle.getSerializable(ApiConstants.EXTRA);
        }

        if (info != null) {
            RequestOptions circleCrop = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_mine)
                    .error(R.mipmap.ic_mine);
            Glide.with(this).load(ApiConstants.getImageUrl(info.getUser().getHeadImg()))
                    .apply(circleCrop).into(binding.ivAvatar);
            // TextUtils.isEmpty is true for both null and "", so the nickname is used only when no
            // contact name is set.
            if (TextUtils.isEmpty(info.getUser().getContactName())) {
                binding.tvName.setText(info.getUser().getNickName());

            } else {
                binding.tvName.setText(info.getUser().getContactName());
            }
            binding.tvInfo.setText(ApiConstants.getGender(info.getUser().getGender())+" | "+ApiConstants.getUserType(info.getUser().getUserRealApplyType()));
        }
        imageItemAdapter = new EmpImageAdapter(list,width);
        binding.rvImg.setAdapter(imageItemAdapter);
        binding.rvImg.setLayoutManager(new GridLayoutManager(this, 3));

        //footView
        View foot = LayoutInflater.from(this).inflate(R.layout.foot_add_image_copy_layout, null);
        LinearLayout add = foot.findViewById(R.id.add);
        add.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        add.setOnClickListener(v -> toCameraMore(this));
        imageItemAdapter.addFooterView(foot);
        binding.rbStar.setOnRatingListener((ratingBar, ratingCount) -> binding.tvStar.setText(ApiConstants.setStarInfo((ratingCount))));



    }

    @Override
    public void onClick(View v) {
        // Only the review text is required here; the rating and images may be left as they are.
        if (TextUtils.isEmpty(binding.etInfo.getText().toString())){
            showToast("请输入评价内容");
        }else {
            workCommentP.initData();
        }
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("commentMsg", binding.etInfo.getText().toString());
        // commentImg is built from the adapter's current data, which holds the uploaded entries
        // rather than the local files.
        map.put("commentImg", UIUtils.getStringSplitValue(imageItemAdapter.getData()));
        map.put("starNum", binding.rbStar.getStarCount());
        // Requires info to have been read from the intent in init, since its id is read here
        // without a check.
        map.put("id",info.getId());
        return map;
    }

    @Override
    public void selectSuccess(List<LocalMedia> list) {
        // Local picks are not shown directly; they are uploaded first and reach the grid through
        // onSucess.
        OssUtils.getInstance().upImage(this, list, this);
    }

    @Override
    public void onSucess(OssBean ossBean) {
        // Appends to the list given to the adapter's constructor and then redraws it, so repeated
        // uploads accumulate.
        list.addAll(ossBean.getList());
        imageItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void selectCancel() {

    }

    public void commentWorkTask(String msg) {
        showToast("评价成功");
        finish();

    }
}
