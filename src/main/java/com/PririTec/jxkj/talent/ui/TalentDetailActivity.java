/*
 * Shows one worker's profile: personal details, a horizontal preview of comments, and project
 * experience, with actions to collect, report, chat, share and get the worker's phone number. The
 * presenter is built with this activity and its results come back through the public callbacks
 * (resultUserInfo, commentData, myInfo, configBean, buyWorkerTask, phoneInfo and others). userBean
 * holds the viewed worker and myInfo holds the signed-in user, whose balance is checked before a
 * phone number is bought. Both fields start out null and are filled only by callbacks, so the
 * click handlers and the purchase path check them first. onResume reloads myInfo on every return
 * while logged in.
 */
package com.PririTec.jxkj.talent.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityTalentDetailBinding;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.dialog.KfrxPopup;
import com.PririTec.jxkj.dialog.ReportPopup;
import com.PririTec.jxkj.dialog.ShareDialog;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.PririTec.jxkj.talent.adapter.ExperienceAdapter;
import com.PririTec.jxkj.talent.adapter.TalentDetailCommentAdapter;
import com.PririTec.jxkj.talent.p.TalentDetailP;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.entity.UserProject;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.TimeUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class TalentDetailActivity extends BaseActivity<ActivityTalentDetailBinding> implements View.OnClickListener {
    private List<UserCommentBean> list = new ArrayList<>();
    TalentDetailCommentAdapter commentAdapter;
    private List<UserProject> userProjects = new ArrayList<>();
    ExperienceAdapter experienceAdapter;
    TalentDetailP detailP = new TalentDetailP(this);
    private String userId;
    UserBean userBean, myInfo;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("人才详情");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvCollect.setOnClickListener(this);
        binding.user.btnPhone.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        binding.tvDl.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString(ApiConstants.EXTRA);
            // The profile is requested only when extras were passed. The comment preview below is
            // requested in every case, with userId possibly null.
            detailP.initData();
        }

        commentAdapter = new TalentDetailCommentAdapter(list);
        // Comments are shown as a horizontal strip here. The full paged list opens through
        // tvAllComment, which passes the same userId under the same extra key.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvComment.setAdapter(commentAdapter);

        experienceAdapter = new ExperienceAdapter(userProjects);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(experienceAdapter);
        binding.tvAllComment.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString(ApiConstants.EXTRA, userId);
            gotoActivity(TalentCommentActivity.class, b);
        });
        detailP.workerCommentList(userId);
    }

    /**
     * Public accessor for the worker id taken from the intent.
     */
    public String userId() {
        return userId;
    }

    /**
     * Keeps the loaded profile in userBean, which the phone, more and chat actions depend on.
     */
    public void resultUserInfo(UserBean info) {
        userBean = info;
        setUserInfo(info);
        // A null or empty project list hides the whole experience section instead of showing an
        // empty list.
        if (info.getUserProjectList() != null && info.getUserProjectList().size() > 0) {
            binding.llProject.setVisibility(View.VISIBLE);
            userProjects.clear();
            userProjects.addAll(info.getUserProjectList());
            // Clears the show-delete flag on every item before the adapter is refreshed.
            for (UserProject u : userProjects) {
                u.setShowDel(false);
            }
            experienceAdapter.notifyDataSetChanged();
        } else {
            binding.llProject.setVisibility(View.GONE);
        }

    }

    private void setUserInfo(UserBean info) {
        RequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.ic_mine)
                .error(R.mipmap.ic_mine);
        Glide.with(this).load(ApiConstants.getImageUrl(info.getHeadImg())).apply(options).into(binding.user.ivAvatar);
        binding.tvStar.setText("" + info.getStarNum());
        binding.user.tvName.setText(info.getNickName());
        // The nation is appended only when it is non-empty, giving "gender age nation" or just
        // "gender age".
        if (!TextUtils.isEmpty(info.getNation())) {
            binding.user.tvGender.setText(ApiConstants.getGenders(info.getGender()) + " " + TimeUtil.birthdayToAge(info.getBirthday()) + " " + info.getNation());
        } else {
            binding.user.tvGender.setText(ApiConstants.getGenders(info.getGender()) + " " + TimeUtil.birthdayToAge(info.getBirthday()));
        }
        binding.user.tvWorkYear.setText(info.getWorkingAge() + "年");
        binding.user.tvXAddress.setText(info.getCityName());
        binding.user.tvNowAddress.setText(info.getCurrentAddress());
        binding.user.tvType.setText(ApiConstants.getUserType(info.getUserRealApplyType()));
        // Apply type 1 gets the suffix "(1人)" after its label. Every other type shows the label
        // alone.
        if (info.getUserRealApplyType() == 1) {
            binding.user.tvConstitute.setText(ApiConstants.getUserType(info.getUserRealApplyType()) + "(1人)");
        }else{
            binding.user.tvConstitute.setText(ApiConstants.getUserType(info.getUserRealApplyType()));
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_d_collect);
        Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_d_collect_true);
        // Any nonzero collectFlag shows the filled collect icon. Zero shows the outline icon.
        binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, info.getCollectFlag() != 0 ? drawable1 : drawable, null, null);
        // Joins the titles with " / ", so A, B and C become "A / B / C". An empty list leaves the
        // text empty.
        StringBuffer stringBuffer = new StringBuffer();
        for (TypeThreeBean bean : info.getTypeThreeList()) {
            if (stringBuffer.length() <= 0) {
                stringBuffer.append(bean.getTitle());
            } else {
                stringBuffer.append(" / " + bean.getTitle());
            }
        }
        binding.user.tvThreeType.setText(stringBuffer.toString());
        binding.tvInfo.setText(info.getIntroduction());
    }

    /**
     * The result text is ignored. The profile is reloaded so the collect icon shows the new
     * collectFlag.
     */
    public void collectResult(String info) {
        detailP.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading the balance on each resume keeps it current after returning from the recharge
        // screen, so the balance check in configBean uses fresh numbers.
        if (isLogin()) {
            detailP.getMyInfo();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_phone) {
            if (isLogin()) {
                // When buyFlag is 1 the number is already bought. Otherwise the purchase chain is
                // getNeedIntegral, configBean, buyWorkTaskInfo, buyWorkerTask, getPhoneInfo, then
                // phoneInfo. Nothing happens before the profile has loaded.
                if (userBean == null) return;
                if (userBean.getBuyFlag() == 1) {
                    new XPopup.Builder(this).asCustom(new KfrxPopup(this, "联系电话", userBean.getRealContactPhone(), view -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + userBean.getRealContactPhone());
                        intent.setData(data);
                        startActivity(intent);
                    })).show();
                } else {
                    detailP.getNeedIntegral();
                }
            } else {
                gotoLogin();
            }
        } else if (v.getId() == R.id.tv_collect) {
            if (isLogin()) {
                // Collecting needs a login and uses the intent's userId, so it does not wait for
                // the profile.
                detailP.collectUser(userId);
            } else {
                gotoLogin();
            }
        } else if (v.getId() == R.id.tv_report) {
            // Reporting needs no login and no loaded profile. The popup passes the entered
            // content, together with userId, to the presenter.
            new XPopup.Builder(this).autoFocusEditText(false).asCustom(new ReportPopup(this, content -> detailP.addReport(content, userId))).show();
        } else if (v.getId() == R.id.tv_more) {
            // The project page gets the id from the loaded profile, so nothing happens until the
            // profile has arrived.
            if (userBean == null) return;
            Bundle bundle = new Bundle();
            bundle.putString(ApiConstants.EXTRA, userBean.getId());
            gotoActivity(UserProjectActivity.class, bundle);
        } else if (v.getId() == R.id.tv_dl) {
            // The chat targets the id from the loaded profile, not the id from the intent, so it
            // waits for the profile.
            if (isLogin()) {
                if (userBean == null) return;
                //启动单聊
                RongIM.getInstance().startPrivateChat(this, userBean.getId(), userBean.getNickName());
            } else {
                gotoLogin();
            }
        } else if (v.getId() == R.id.tv_share) {
            share();
        }
    }

    /**
     * Shares the share URL from UserInfoManager as the image URL, with the app name as both title
     * and summary. No bitmap and no mini-program path are given.
     */
    public void share() {
        String url = UserInfoManager.getInstance().getShareUrl();
        ShareDialog shareDialog = new ShareDialog(this, new ShareDialog.ImageCallBack() {
            @Override
            public Bitmap getBitMap() {
                return null;
            }

            @Override
            public String getImageUrl() {
                return url;
            }

            @Override
            public String getTitle() {
                return getString(R.string.app_name);
            }

            @Override
            public String getSummary() {
                return getString(R.string.app_name);
            }

            @Override
            public String getWxSmallPath() {
                return null;
            }

            @Override
            public void shareSuccess() {

            }
            @Override
            public void shareCancel() {}
            @Override
            public void shareFailure() {
            }
            @Override
            public void startShare() {

            }
        });
        shareDialog.show();
    }

    /**
     * The preview is not paged, so each result replaces the whole list.
     */
    public void commentData(PageData<UserCommentBean> info) {
        list.clear();
        list.addAll(info.getRecords());
        commentAdapter.notifyDataSetChanged();
    }

    public void configBean(ConfigBean info) {
        // The price comes as a string and is parsed as a double, and non-numeric text throws
        // NumberFormatException. A price of zero or less does nothing.
        if (Double.parseDouble(info.getValue()) > 0) {
            // With a price of 10 and a balance of 8 the recharge prompt opens. A balance of 10
            // goes ahead with the purchase. Nothing happens before the balance has loaded.
            if (myInfo == null) return;
            if (myInfo.getIntegral() < Double.parseDouble(info.getValue())) {
                new XPopup.Builder(this).asCustom(new HintPopup(this, "您的积分不足，是否去充值？", view -> gotoActivity(IntegralActivity.class))).show();
            } else {
                detailP.buyWorkTaskInfo(userBean.getId());
            }
        }
    }

    /**
     * Once the purchase succeeds, the phone details are requested, and they arrive in phoneInfo.
     */
    public void buyWorkerTask(String info) {
        detailP.getPhoneInfo();

    }

    public void myInfo(UserBean info) {
        myInfo = info;
    }

    public void report(String info) {
        showToast("您已举报成功！");
    }

    /**
     * An empty or null number shows an error toast instead of the dial popup.
     */
    public void phoneInfo(UserBean info) {
        if (!TextUtils.isEmpty(info.getRealContactPhone())) {
            new XPopup.Builder(this).asCustom(new KfrxPopup(this, info.getRealContactPhone(), view -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + info.getRealContactPhone());
                intent.setData(data);
                startActivity(intent);
            })).show();
        } else {
            showToast("联系电话错误");
        }
    }
}
