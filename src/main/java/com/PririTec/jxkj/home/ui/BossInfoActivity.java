/*
 * Shows one user's profile and a horizontal strip of comments for the user id passed in the
 * launching intent's extras under ApiConstants.EXTRA. init wires the toolbar and click handlers
 * and attaches the adapter, then asks the presenter for the profile and the comment list.
 * resultUserInfo and commentData are the public methods that put those results on screen. The
 * contact button needs both a login and a received profile before it opens a chat. The "more" link
 * hands the same id on to MoreTaskCommentActivity.
 */
package com.PririTec.jxkj.home.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityBossInfoBinding;
import com.PririTec.jxkj.home.adapter.NeedDetailCommentAdapter;
import com.PririTec.jxkj.home.p.BossInfoP;
import com.bumptech.glide.Glide;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;

import io.rong.imkit.RongIM;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BossInfoActivity extends BaseActivity<ActivityBossInfoBinding> implements View.OnClickListener {

    public String userId;
    private BossInfoP infoP = new BossInfoP(this);
    private UserBean userBean;
    private NeedDetailCommentAdapter commentAdapter;
    /**
     * Backing list shared with commentAdapter. It is refilled in place so the adapter keeps the
     * same reference.
     */
    private List<TaskInfo> comment = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("老板详情");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        userId = getIntent().getExtras().getString(ApiConstants.EXTRA);
        binding.btnContract.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);

        commentAdapter = new NeedDetailCommentAdapter(comment);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvComment.setAdapter(commentAdapter);
        infoP.initData();
        infoP.getCommentList();
    }

    /**
     * Always asks for the first page of ten records for userId. The comment strip never pages
     * further; the "more" screen covers that.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 10);
        map.put("showUserId", userId);
        return map;
    }

    public void resultUserInfo(UserBean userInfo) {
        // Kept so onClick can read the id and nickname for the chat.
        this.userBean = userInfo;
        Glide.with(this).load(ApiConstants.getImageUrl(userInfo.getHeadImg()))
                .error(R.mipmap.ic_mine).placeholder(R.mipmap.ic_mine).into(binding.ivInfo);
        binding.tvName.setText(userInfo.getNickName());
        // "#.0" always prints one decimal and drops a zero integer part, with half-even rounding:
        // 4 gives "4.0", 0.5 gives ".5", 4.25 gives "4.2".
        DecimalFormat df = new DecimalFormat("#.0");
        binding.tvStar.setText(df.format(userInfo.getStarNum()));
    }

    public void commentData(PageData<TaskInfo> pageData) {
        // Clearing and refilling the same instance is what lets notifyDataSetChanged show the new
        // records.
        comment.clear();
        comment.addAll(pageData.getRecords());
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_contract) {
            if (isLogin()) {
                // userBean is assigned only in resultUserInfo, so nothing opens before the profile
                // has arrived.
                if (userBean == null) return;
                RongIM.getInstance().startPrivateChat(this, userBean.getId(), userBean.getNickName());
            } else {
                gotoLogin();
            }
        } else if (v.getId() == R.id.tv_more) {
            Bundle bundle = new Bundle();
            bundle.putString(ApiConstants.EXTRA, userId);
            gotoActivity(MoreTaskCommentActivity.class, bundle);
        }
    }
}
