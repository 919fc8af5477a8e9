/*
 * A settings screen with links to the hotline, agreement, feedback, privacy and password pages,
 * plus cache clearing, logout and account deletion. Logout and deletion run the same teardown: IM
 * logout, removing the push alias, clearing the stored user info and token, then opening
 * LoginActivity and finishing. Deletion waits for delUser to be called instead of tearing down in
 * the dialog. The password, logout and delete entries show only when isLogin is true. The message
 * switch copies the system notification state on every resume, and tapping it opens system
 * settings.
 */
package com.PririTec.jxkj.mine.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.common.RongIMUtils;
import com.PririTec.jxkj.databinding.ActivitySettingBinding;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.dialog.KfrxPopup;
import com.PririTec.jxkj.mine.p.SettingP;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.FileUtils;
import com.jalnoza.common.util.SharedPreferencesUtil;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import java.io.File;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {
    /**
     * Glide's photo cache folder, measured in init and deleted by clear.
     */
    public File file;
    public String text_cache;
    /**
     * Size in bytes from FileUtils.getCacheSize, formatted into text_cache.
     */
    public long size = 0;

    private SettingP settingP = new SettingP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("设置");
        binding.toolbar.btnBack.setOnClickListener(click -> onBackPressed());

        binding.tvHotline.setOnClickListener(this);
        binding.tvContract.setOnClickListener(this);
        binding.tvFeed.setOnClickListener(this);
        binding.tvModifyPsd.setOnClickListener(this);
        binding.llClearCache.setOnClickListener(this);
        binding.tvOutLogin.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvDelUser.setOnClickListener(this);
        binding.tvOutLogin.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
        binding.tvModifyPsd.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
        binding.tvDelUser.setVisibility(isLogin() ? View.VISIBLE : View.GONE);
        file = Glide.getPhotoCacheDir(this);
        size = FileUtils.getCacheSize(file);
        if (size == 0) {
            text_cache = "0B";
        } else if (size < 1024) {
            text_cache = size + "B";
        } else if (size / 1024 < 1024) {
            text_cache = (size / 1024) + "KB";
        } else if (size / 1024 >= 1024) {
            text_cache = TimeUtil.doubleUtil(size * 1.0 / (1024 * 1024)) + "M";
        }

        // Set on at every start; this class gives this switch no listener.
        binding.swTsHint.setChecked(true);
        binding.tvCache.setText(text_cache);
        // Tapping only opens system settings, and onResume then reads back the real state.
        binding.swMsgHint.setOnClickListener(v -> {
            gotoSet();
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on return from system settings, so the switch shows any change made there.
        binding.swMsgHint.setChecked(UIUtils.isNotificationEnabled(this));
    }

    // 跳转到系统设置页面
    private void gotoSet() {
        Intent intent = new Intent();
        // API 26 and up use the standard package extra, Lollipop to Nougat pass app_package and
        // app_uid with the same action, and older versions open the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//直接跳转到应用通知设置的代码：
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * The label shows the cleared state at once, while the folders are deleted on a background
     * thread; the size is not measured again afterwards.
     */
    public void clear() {
        binding.tvCache.setText("0.0KB");
        new Thread(() -> {
            FileUtils.delete(file);
            //删除相应本地的缓存图片
            FileUtils.delete(new File(ApiConstants.IMAGE_DATA));
        }).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_hotline:
                // configInfo later shows the returned value as a number the user can dial.
                settingP.getConfig(ApiConstants.SERVICE_PHONE);
                break;
            case R.id.tv_contract:
                WebActivity.toThis(this, "https://app.example/dictionary/noJwt/agreement", "平台协议", 1);
                break;
            case R.id.tv_feed:
                gotoActivity(FeedActivity.class);
                break;
            case R.id.tv_modify_psd:
                gotoActivity(ModifyPasswordActivity.class, true);
                break;
            case R.id.ll_clear_cache:
                new XPopup.Builder(this).asCustom(new HintPopup(this, "确定要清空缓存吗？", confirm -> {
                    clear();
                })).show();
                break;
            case R.id.tv_out_login:
                // Runs the teardown only after the user confirms; finish keeps back navigation
                // from returning to this screen.
                new XPopup.Builder(this).asCustom(new HintPopup(this, "确定要退出登录吗？", confirm -> {
                    RongIMUtils.logout();

                    //清除本地存储极光别名和用户信息
                    JPushInterface.deleteAlias(this, SharedPreferencesUtil.queryAlias());
                    UserInfoManager.getInstance().clearUserInfo();
                    UserInfoManager.getInstance().clearToken();
                    gotoActivity(LoginActivity.class);
                    finish();
                })).show();
                break;
            case R.id.tv_privacy:
                WebActivity.toThis(this, "https://app.example/dictionary/noJwt/privacyPolicy", "隐私政策", 1);
                break;
            case R.id.tv_del_user:
                new XPopup.Builder(this).asCustom(new HintPopup(this, "确定要注销账号吗？", confirm -> {
                    // Only sends the request; the teardown waits for delUser.
                    settingP.delUser();
                })).show();


                break;
            default:
                break;
        }
    }

    /**
     * The same teardown as the logout dialog; info is not read.
     */
    public void delUser(String info) {
        RongIMUtils.logout();

        //清除本地存储极光别名和用户信息
        JPushInterface.deleteAlias(this, SharedPreferencesUtil.queryAlias());
        UserInfoManager.getInstance().clearUserInfo();
        UserInfoManager.getInstance().clearToken();
        gotoActivity(LoginActivity.class);
        finish();
    }

    /**
     * Confirming opens the dialer with tel: plus the value, so the user still places the call and
     * no call permission is needed.
     */
    public void configInfo(ConfigBean info) {

        new XPopup.Builder(this).asCustom(new KfrxPopup(this, info.getValue(), confirm -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + info.getValue());
            intent.setData(data);
            startActivity(intent);
        })).show();
    }

}
