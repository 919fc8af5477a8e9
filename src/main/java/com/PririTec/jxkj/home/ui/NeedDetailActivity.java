/*
 * Shows one task's details, including title, custody money, settlement terms, work sizes, detail
 * images and the poster's comments, and offers collect, sign-up, report, chat, navigation, share
 * and paid contact actions. The task id comes from the launching intent, and needDetailP loads the
 * task into infoData, which stores it in taskInfo and only then starts the comment fetch. Most
 * actions read taskInfo, so they do nothing until it has loaded. Getting the contact phone is a
 * chain of callbacks: a price check in configBean, then buyWorkTask, then phoneInfo. Collect and
 * sign-up results reload the whole task so the buttons redraw from fresh flags.
 */
package com.PririTec.jxkj.home.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityNeedDetailBinding;
import com.PririTec.jxkj.dialog.DepositHintPopup;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.dialog.KfrxPopup;
import com.PririTec.jxkj.dialog.ReportPopup;
import com.PririTec.jxkj.dialog.ShareDialog;
import com.PririTec.jxkj.home.adapter.DetailImgAdapter;
import com.PririTec.jxkj.home.adapter.NeedDetailAdapter;
import com.PririTec.jxkj.home.adapter.NeedDetailCommentAdapter;
import com.PririTec.jxkj.home.p.NeedDetailP;
import com.PririTec.jxkj.mine.ui.DepositActivity;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.PririTec.jxkj.photo.PictureBrowsingActivity;
import com.amap.api.maps2d.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.common.NavPopup;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.NavUtil;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NeedDetailActivity extends BaseActivity<ActivityNeedDetailBinding> implements View.OnClickListener {
    private List<TaskInfo.WorkTaskSizesBean> list = new ArrayList<>();
    NeedDetailAdapter needDetailAdapter;

    private List<TaskInfo> comment = new ArrayList<>();
    NeedDetailCommentAdapter commentAdapter;

    /**
     * Read from the ApiConstants.EXTRA extra; if the intent carries no extras it stays 0.
     */
    private int taskId;

    NeedDetailP needDetailP = new NeedDetailP(this);

    TaskInfo taskInfo;

    /**
     * Set only by resultUserInfo, so it remains null for a user who is not logged in, because
     * onResume never requests it then.
     */
    UserBean userBean;
    /**
     * Zero shows the bottom button row (llBtn); any other value from the INFO extra hides it.
     */
    int type = 0;

    private DetailImgAdapter imgAdapter;
    private List<String> detailImg = new ArrayList<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("需求详情");
        binding.toolbar.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.tvCollect.setOnClickListener(this);
        binding.btnContract.setOnClickListener(this);
        binding.tvReport.setOnClickListener(this);
        binding.tvContract.setOnClickListener(this);
        binding.llAddress.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        binding.tvBm.setOnClickListener(this);
        binding.tvShare.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getInt(ApiConstants.EXTRA);
            type = bundle.getInt(ApiConstants.INFO);
        }
        binding.llBtn.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        commentAdapter = new NeedDetailCommentAdapter(comment);
        // Comments scroll horizontally, while the work sizes and detail images below scroll
        // vertically.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvComment.setAdapter(commentAdapter);

        needDetailAdapter = new NeedDetailAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(needDetailAdapter);

        binding.rvDetailImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        imgAdapter = new DetailImgAdapter(detailImg);
        binding.rvDetailImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("currentItem", position);
            // The cast holds because detailImg is created as an ArrayList and is only cleared and
            // refilled, never reassigned.
            bundle1.putStringArrayList("images", (ArrayList<String>) detailImg);
            UIUtils.jumpToPage(PictureBrowsingActivity.class, bundle1);
        });

        needDetailP.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, for example after a top-up in IntegralActivity,
        // so the integral checked in configBean stays current.
        if (isLogin()) needDetailP.getMyInfo();
    }

    public int getId() {
        return taskId;
    }

    /**
     * Requests page 1 with 10 rows for the task poster's user id. It dereferences taskInfo, so it
     * is only usable after infoData has stored a task.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 10);
        map.put("showUserId", taskInfo.getUserId());
        return map;
    }

    public void infoData(TaskInfo info) {
        // A null task is ignored and the previous contents stay on screen.
        if (info != null) {
            taskInfo = info;
            binding.tvTitle.setText(info.getTitle());
            binding.tvFundCustodyMoney.setText("￥" + UIUtils.getFloatValue(String.valueOf(info.getCurrentFundCustodyMoney())));
            binding.tvTime.setText("发布时间:" + TimeUtil.getTimeSfm(info.getCreateTime()));
            binding.tvInfo.setText(info.getWorkInfo());
            binding.tvCommentNum.setText(info.getUser().getStarNum() + "");
            binding.tvUserName.setText(info.getUser().getNickName());
            // The province, city and area names are always joined; the street address is added
            // only when it is non-empty.
            if (TextUtils.isEmpty(info.getAddress())) {
                binding.tvAddress.setText(info.getProvinceName() + info.getCityName() + info.getAreaName());
            } else
                binding.tvAddress.setText(info.getProvinceName() + info.getCityName() + info.getAreaName() + info.getAddress());
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.ic_mine).error(R.mipmap.ic_mine);
            Glide.with(this).load(ApiConstants.getImageUrl(info.getUser().getHeadImg())).apply(requestOptions).into(binding.ivAvatar);
            // A settlement type of 1 means the task is billed by days, shown with 天; any other
            // value is treated as billed by area, shown with 平方米.
            binding.tvJsType.setText(info.getSettlementMethodType() == 1 ? "工作天数：" : "工作面积：");
            binding.tvJsNum.setText(info.getSettlementMethodType() == 1 ? info.getSettlementDayInfo() + "天" : info.getSettlementAreaInfo() + "平方米");
            binding.tvJsfs.setText(info.getSettlementMethodType() == 1 ? "按天数结款" : "按平方结款");
            // The list is cleared before it is refilled, so reloading after a collect or a sign-up
            // replaces the rows instead of duplicating them.
            list.clear();
            list.addAll(info.getWorkTaskSizes());
            needDetailAdapter.notifyDataSetChanged();

            binding.llImg.setVisibility(TextUtils.isEmpty(info.getDetailImg()) ? View.GONE : View.VISIBLE);
            // When the task has no detail images, the section is hidden but the old image list is
            // left as it was.
            if (!TextUtils.isEmpty(info.getDetailImg())) {
                detailImg.clear();
                detailImg.addAll(UIUtils.getListStringSplitValue(info.getDetailImg()));
                imgAdapter.notifyDataSetChanged();
            }
            Drawable dhImg = getResources().getDrawable(R.mipmap.ic_d_collect);
            Drawable dhImgTrue = getResources().getDrawable(R.mipmap.ic_d_collect_true);
            // A collectFlag of 0 shows the plain icon; any other value shows the filled one.
            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, info.getCollectFlag() == 0 ? dhImg : dhImgTrue, null, null);

            // Started here, after taskInfo has been assigned, so the comment request can use the
            // poster's id from getMap.
            needDetailP.getCommentList();
            binding.tvBm.setBackgroundResource(info.getSignUpFlag() == 1 ? R.drawable.f7f7_19 : R.drawable._adff_19);
            binding.tvBm.setTextColor(getResources().getColor(info.getSignUpFlag() == 1 ? R.color.gray_6 : R.color.white));
            binding.tvBm.setText(info.getSignUpFlag() == 1 ? "已申请" : "申请报名");
            // Once signUpFlag is 1, the button is greyed, relabelled and disabled, so the user
            // cannot apply twice.
            binding.tvBm.setEnabled(info.getSignUpFlag() == 1 ? false : true);
        }

    }

    /**
     * Reloads the task so that the sign-up button picks up the new signUpFlag.
     */
    public void signTask(String s) {
        showToast("报名成功");
        needDetailP.initData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_collect) {
            if (isLogin()) {
                // Sends the task id as a string.
                needDetailP.collectUser(getId() + "");
            } else gotoLogin();
        } else if (view.getId() == R.id.tv_more) {//更多评论
            // Nothing opens before the task has loaded.
            if (taskInfo == null) return;
            Bundle bundle = new Bundle();
            bundle.putString(ApiConstants.EXTRA, taskInfo.getUserId());
            gotoActivity(MoreTaskCommentActivity.class, bundle);
        } else if (view.getId() == R.id.tv_bm) {//申请报名
            if (isLogin()) {
                // Sign-up is sent only after the user confirms in the dialog.
                DepositHintPopup depositHintPopup = new DepositHintPopup(this, "提示", "是否申请报名？", view12 -> {
                    needDetailP.signUpWorkTask();
                });
                new XPopup.Builder(this).asCustom(depositHintPopup).show();
            } else gotoLogin();
        } else if (view.getId() == R.id.btn_contract) {//联系信息
            if (isLogin()) {
                // buyFlag 1 means the contact was already bought, so the phone is shown at once.
                // Otherwise the integral price is fetched and configBean handles it. Nothing
                // happens before the task has loaded.
                if (taskInfo == null) return;
                if (taskInfo.getBuyFlag() == 1) {
                    new XPopup.Builder(this).asCustom(new KfrxPopup(this, taskInfo.getRealContactPhone(), view1 -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + taskInfo.getRealContactPhone());
                        intent.setData(data);
                        startActivity(intent);
                    })).show();
                } else {
                    // This begins the paid path. The price arrives in configBean, and buyWorkTask
                    // and phoneInfo follow from it.
                    needDetailP.getNeedIntegral();
                }
            } else {
                gotoLogin();
            }
        } else if (view.getId() == R.id.tv_report) {//举报
            // Reporting does not check login. autoFocusEditText(false) keeps the keyboard from
            // opening as soon as the popup shows.
            new XPopup.Builder(this).autoFocusEditText(false).asCustom(new ReportPopup(this, content -> {
                needDetailP.addReport(content, getId());
            })).show();
        } else if (view.getId() == R.id.tv_contract) {//私信
            if (isLogin()) {
                if (taskInfo == null) return;
                // Opens a private chat using the poster's user id, with their nickname as the
                // title.
                RongIM.getInstance().startPrivateChat(this, taskInfo.getUserId(), taskInfo.getUser().getNickName());
            } else
                gotoLogin();
        } else if (view.getId() == R.id.ll_address) {//定位
            if (taskInfo == null) return;
            // Navigation is offered only when the task has a street address. Each option first
            // checks by package name that the map app is installed, and shows a toast if it is
            // not.
            if (!TextUtils.isEmpty(taskInfo.getAddress())) {
                new XPopup.Builder(this).asCustom(new NavPopup(this, new NavPopup.OnClickListener() {
                    @Override
                    public void onBaiduClick(View view) {
                        if (UIUtils.hasApp(NeedDetailActivity.this, "com.baidu.BaiduMap")) {
                            // Uses the task's own latitude and longitude, together with its
                            // address text.
                            LatLng startPoint = new LatLng(taskInfo.getLatitude(), taskInfo.getLongitude());
                            NavUtil.startNative_Baidu(NeedDetailActivity.this, startPoint, taskInfo.getAddress());
                        } else showToast("没有发现百度地图");
                    }

                    @Override
                    public void onGaodeClick(View view) {
                        if (UIUtils.hasApp(NeedDetailActivity.this, "com.autonavi.minimap")) {
                            LatLng startPoint = new LatLng(taskInfo.getLatitude(), taskInfo.getLongitude());
                            NavUtil.startGaodeNavi(NeedDetailActivity.this, startPoint, taskInfo.getAddress());
                        } else showToast("没有发现高德地图");
                    }
                })).show();
            }
        } else if (view.getId() == R.id.tv_share) {//分享
            share();
        }
    }

    /**
     * The share dialog gets the app-wide share URL from UserInfoManager as its image, and the app
     * name as both title and summary. It gets no bitmap and no mini-program path, and all of its
     * result callbacks are empty, so the screen does not react to how a share ends.
     */
    public void share() {
        String imgShareUrl = UserInfoManager.getInstance().getShareUrl();
        ShareDialog mShareDialog = new ShareDialog(this, new ShareDialog.ImageCallBack() {
            @Override
            public String getImageUrl() {
                return imgShareUrl;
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
            public Bitmap getBitMap() {
                return null;
            }

            @Override
            public String getWxSmallPath() {
                return null;
            }

            @Override
            public void startShare() {

            }

            @Override
            public void shareSuccess() {
            }

            @Override
            public void shareFailure() {
            }

            @Override
            public void shareCancel() {
            }
        });
        mShareDialog.show();
    }

    /**
     * Reloads the task so the collect icon redraws from the new collectFlag.
     */
    public void collectResult(String info) {
        needDetailP.initData();
    }

    /**
     * Replaces the comment list with the records of the page returned, not appending to it.
     */
    public void commentData(PageData<TaskInfo> info) {
        comment.clear();
        comment.addAll(info.getRecords());
        commentAdapter.notifyDataSetChanged();
    }

    public void configBean(ConfigBean info) {
        // A price of zero or less leads to no action at all. Example: for a price of "50", an
        // integral of 30 opens the top-up prompt, while an integral of exactly 50 goes ahead,
        // because the check uses strict less-than.
        if (Double.parseDouble(info.getValue()) > 0) {
            // userBean comes from getMyInfo in onResume, and nothing happens before it has
            // loaded. If the integral is short, the user is offered a top-up; otherwise the
            // purchase goes ahead.
            if (userBean == null) return;
            if (userBean.getIntegral() < Double.parseDouble(info.getValue())) {
                new XPopup.Builder(this).asCustom(new HintPopup(this, "您的积分不足，是否去充值？", view -> {
                    gotoActivity(IntegralActivity.class);
                })).show();
            } else
                needDetailP.buyWorkTaskInfo(getId());
        }
    }

    public void resultUserInfo(UserBean s) {
        userBean = s;
    }

    /**
     * A completed purchase is followed at once by a request for the phone number, which comes back
     * in phoneInfo.
     */
    public void buyWorkTask(String info) {
        needDetailP.getPhoneInfo();
    }

    public void report(String info) {
        showToast("您已举报成功！");
    }

    public void phoneInfo(TaskInfo info) {
        // An empty phone number gives a toast instead of the dial popup.
        if (!TextUtils.isEmpty(info.getRealContactPhone())) {
            new XPopup.Builder(this).asCustom(new KfrxPopup(this, "联系电话", info.getRealContactPhone(), view -> {
                // ACTION_DIAL only fills the number into the dialer; the user still has to place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + info.getRealContactPhone());
                intent.setData(data);
                startActivity(intent);
            })).show();
        } else showToast("联系电话错误");
    }

    //去缴纳保证金
    public void toPayDeposit() {
        // Confirming opens DepositActivity, and this screen stays underneath it.
        new XPopup.Builder(this).asCustom(new DepositHintPopup(this, "提示", "当前押金不足，是否去充值？", "去充值", view -> {
            gotoActivity(DepositActivity.class);
        })).show();
    }
}
