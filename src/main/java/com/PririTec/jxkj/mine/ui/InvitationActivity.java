/*
 * Loads the user's promotion data through an InvitationP presenter and shows the invite count, the
 * invite money and a QR code of the invitation URL. It also opens a share dialog for that URL.
 * showData stores the returned PromoteInfo in the info field, which share reads, so sharing waits
 * for that data.
 */
package com.PririTec.jxkj.mine.ui;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityInvitationBinding;
import com.PririTec.jxkj.dialog.ShareDialog;
import com.PririTec.jxkj.mine.p.InvitationP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.PromoteInfo;
import com.jalnoza.common.util.DensityUtil;
import com.jalnoza.common.util.QRUtil;

/**
 * description 邀请好友
 */
public class InvitationActivity extends BaseActivity<ActivityInvitationBinding> {

    /**
     * Stays null until showData receives a non-null result.
     */
    PromoteInfo info;                    //请求成功得到的推广信息
    InvitationP invitationP = new InvitationP(this);//邀请好友数据请求

    /***  初始化
     * @param savedInstanceState 保存
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setBar();
        binding.toolbar.tvBarTitle.setText("邀请好友");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        invitationP.initData();
        binding.tvShare.setOnClickListener(view -> share());
    }

    /***  回调信息显示
     * @param info
     */
    public void showData(PromoteInfo info) {
        // A null result leaves the screen contents and the stored info as they were.
        if (info != null) {
            this.info = info;
            binding.tvInviteCount.setText(info.getInviteCount() + "");   //邀请好友数量
            binding.tvInviteMoney.setText(info.getInviteMoney() + "");   //邀请好友获得钱数

            // The QR bitmap is square, 104 dp converted to pixels for this screen's density; e.g.
            // 312 px on a 3x display.
            int width = DensityUtil.dpToPx(this, 104.0F);
            binding.ivInfo.setImageDrawable(QRUtil.createQRBitmap(this, info.getInvitationUrl(), width, width));
        }
    }

    /***  分享
     */
    public void share() {
        // Nothing is shared until the invitation has loaded.
        if (info == null) return;
        //分享弹窗 传入分享对象
        new ShareDialog(this, new ShareDialog.ImageCallBack() {
            @Override
            public String getImageUrl() {
                // The invitation URL is given as the share's image URL; the bitmap and path
                // methods below return null, so neither is supplied.
                return info.getInvitationUrl();         //获取邀请函url
            }

            @Override
            public Bitmap getBitMap() {
                return null;
            }

            @Override
            public String getTitle() {
                // Title and summary both use the app name string.
                return getString(R.string.app_name);    //邀请函的app名称
            }

            @Override
            public String getSummary() {
                return getString(R.string.app_name);    //邀请函的app名称
            }

            @Override
            public String getWxSmallPath() {
                return null;
            }

            @Override
            public void startShare() {    //开始分享
            }

            //      分享成功
            @Override
            public void shareSuccess() {
            }

            //      分享取消
            @Override
            public void shareCancel() {
            }

            //      分享失败
            @Override
            public void shareFailure() {
            }
        }).show();
    }

}
