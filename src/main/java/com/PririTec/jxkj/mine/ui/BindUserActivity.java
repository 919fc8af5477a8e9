/*
 * Binds a third-party login token to a phone-and-password account. The LoginType extra supplies
 * the token and platform. Confirm validates input, and the presenter sends getMap and calls
 * bindSuccess. On success the user id becomes the push alias, the user and token are saved, and a
 * RefreshEvent is posted. The screen then either opens the main screen (INFO flag true) or returns
 * RESULT_OK.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.wechat.friends.Wechat;

import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityBindUserBinding;
import com.PririTec.jxkj.event.RefreshEvent;
import com.PririTec.jxkj.mine.p.BindUserP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.LoginType;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BindUserActivity extends BaseActivity<ActivityBindUserBinding> implements View.OnClickListener {
    BindUserP bindUserP = new BindUserP(this);
    /**
     * Read from EXTRA; getMap dereferences it, so the caller must supply it.
     */
    LoginType type;
    /**
     * Read from the INFO extra; it is false when absent.
     */
    private boolean isOutLogin = false;
    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = (LoginType) bundle.getSerializable(ApiConstants.EXTRA);
            isOutLogin = bundle.getBoolean(ApiConstants.INFO);
        }
        binding.btnClose.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.user.setOnClickListener(this);
        binding.yinsi.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                if (checkData()) {
                    bindUserP.initData();
                }
                break;
            case R.id.user:
                WebActivity.toThis(this, "https://app.sample-host.example/dictionary/noJwt/agreement","用户协议",0);
                break;
            case R.id.yinsi:

                WebActivity.toThis(this, "https://app.sample-host.example/dictionary/noJwt/privacyPolicy","隐私政策",0);
                break;
        }

    }

    /**
     * Phone must be non-empty and exactly 11 characters, and its characters are not checked for
     * digits. After that, the password must be non-empty and the agreement box checked, with a
     * toast for the first failure.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            showToast("请输入电话");
        } else if (binding.etPhone.getText().toString().length() != 11) {
            showToast("请输入正确的电话");
        } else if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            showToast("请输入密码");
        } else if (!binding.cbRegister.isChecked()) {
            showToast("请阅读并同意注册协议");
        } else {
            return true;
        }
        return false;
    }

    public Map getMap() {
        Map map = new HashMap<>();
        map.put("phone", binding.etPhone.getText().toString());
        map.put("password", binding.etPassword.getText().toString());
        map.put("token", type.getToken());
        // Sends 1 when the platform name equals WeChat's and 0 for any other platform.
        map.put("tokenType", type.getType().equals(Wechat.NAME) ? 1 : 0);
        return map;
    }

    public void bindSuccess(LoginBean data) {
        // Null data leaves the screen open with no message.
        if (data != null) {
            loginJiguang(data.getUser().getId());
            UserInfoManager.getInstance().savaUserInfo(data.getUser());
            UserInfoManager.getInstance().savaToken(data.getAccess_token());
            // Posted before finishing, so listeners can refresh with the newly saved user.
            EventBus.getDefault().post(new RefreshEvent(true));
            if (isOutLogin) {
                gotoActivity(MainActivity.class);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    public void loginJiguang(String id) {

        // Uses the user id as the JPush alias, with 100 as the call's sequence argument.
        JPushInterface.setAlias(getApplicationContext(), 100, id);

    }
}
