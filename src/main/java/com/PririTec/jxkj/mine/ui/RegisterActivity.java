/*
 * Registers a new account, or binds one when a LoginType extra from a third-party login is
 * present. Input is checked locally before RegisterP requests a code or submits the registration.
 * getPhone and getMap expose the form as request values. On success, registerInfo saves the user
 * and token, sets the push alias and posts a RefreshEvent. It then opens MainActivity or returns
 * RESULT_OK, depending on the INFO flag.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.wechat.friends.Wechat;

import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityRegisterBinding;
import com.PririTec.jxkj.event.RefreshEvent;
import com.PririTec.jxkj.mine.p.RegisterP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.LoginType;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener {
    RegisterP registerP = new RegisterP(this);
    /**
     * Null means plain registration. A non-null value switches the titles to binding wording and
     * adds a token to the request map.
     */
    LoginType type;

    @Override
    protected void init(Bundle savedInstanceState) {
        setBarTrues();
        binding.btnClose.setOnClickListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.user.setOnClickListener(this);
        binding.yinsi.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = (LoginType) extras.getSerializable(ApiConstants.EXTRA);
            // getBoolean returns false when the key is missing, which keeps the value from the
            // field initializer.
            isOutLogin = extras.getBoolean(ApiConstants.INFO);
        }
        binding.tvTitle.setText(type == null ? "注册" : "绑定用户");
        binding.tvTitleHint.setText(type == null ? "新人报道需要注册才能登录使用哦！" : "新人报道需要绑定才能登录使用哦！");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.btn_get_code:
                // The phone must be non-empty and exactly 11 characters before a code is
                // requested. checkData repeats these checks for confirm.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    showToast("请输入电话");
                    return;
                }
                if (binding.etPhone.getText().toString().length() != 11) {
                    showToast("请输入正确的电话");
                    return;
                }
                registerP.getCode();
                break;
            case R.id.btn_confirm:
                if (checkData()) {
                    registerP.initData();
                }
                break;
            case R.id.user:
                WebActivity.toThis(this, "https://app.example/dictionary/noJwt/agreement", "用户协议",0);
                break;
            case R.id.yinsi:
                WebActivity.toThis(this, "https://app.example/dictionary/noJwt/privacyPolicy", "隐私政策",0);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast shows. For example, a
     * valid phone with an empty code reports the code before the password or checkbox are checked.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            showToast("请输入电话");
            return false;
        }
        if (binding.etPhone.getText().toString().length() != 11) {
            showToast("请输入正确的电话");
            return false;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
            showToast("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            showToast("请输入密码");
            return false;
        }
        if (!binding.cbRegister.isChecked()) {
            showToast("请同意用户协议和隐私政策");
            return false;
        }
        return true;
    }

    public String getPhone() {
        return binding.etPhone.getText().toString();
    }

    public Map getMap() {
        Map map = new HashMap();
        map.put("phone", (binding.etPhone.getText().toString()));
        map.put("password", (binding.etPassword.getText().toString()));
        map.put("code", (binding.etCode.getText().toString()));
        if (type != null) {
            // Any type other than Wechat.NAME is sent as qqToken.
            if (type.getType().equals(Wechat.NAME)) {
                map.put("wxToken", type.getToken());
            }else {
                map.put("qqToken", type.getToken());
            }
        }
        return map;
    }

    private boolean isOutLogin = false;

    public void registerInfo(LoginBean loginBean) {
        showToast("注册成功");
        // A null result skips saving and the result code, so the screen just closes with the
        // default result.
        if (loginBean != null) {
            loginJiguang(loginBean.getUser().getId());
            // The user and token are saved before the event is posted, so the cached login is
            // already updated when RefreshEvent goes out.
            UserInfoManager.getInstance().savaUserInfo(loginBean.getUser());
            UserInfoManager.getInstance().savaToken(loginBean.getAccess_token());
            EventBus.getDefault().post(new RefreshEvent(true));
            // After a logout, go straight to MainActivity. Otherwise return RESULT_OK to the
            // caller.
            if (isOutLogin) {
                gotoActivity(MainActivity.class);
            } else {
                setResult(RESULT_OK);
            }
        }
        finish();
    }


    /**
     * Binds the user id as this device's JPush alias so pushes can target the account.
     */
    public void loginJiguang(String id) {
        JPushInterface.setAlias(getApplicationContext(), 100, id);
    }

    public void getCodeSuccess() {
        // Starts the button's countdown once a code request has succeeded, with 60 as the count.
        binding.btnGetCode.startCount(60);
    }
}
