/*
 * Signs a user in by phone and password, by phone and verification code, or through WeChat or QQ
 * authorisation, with a LoginP presenter doing the requests and calling back into loginSuccess and
 * getCodeSuccess. The isCode flag, switched together with setCodeUI, decides which fields are
 * checked, which map getLoginInfo builds and which presenter call is made. Third-party
 * authorisation ends in a ShareSDK listener that posts a LoginType to mHandler, which stores it in
 * type and calls loginByToken. A successful login saves the user and token, posts a RefreshEvent
 * and sets up push and chat. A null LoginBean instead offers binding or registering with the
 * stored type.
 */
package com.PririTec.jxkj.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.common.RongIMUtils;
import com.PririTec.jxkj.databinding.ActivityLoginBinding;
import com.PririTec.jxkj.dialog.CustomPopup;
import com.PririTec.jxkj.event.RefreshEvent;
import com.PririTec.jxkj.mine.p.LoginP;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.LoginType;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description 登陆
 */

//1.手机号密码登陆 / 手机号验证码登陆   2.微信或qq登陆

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * True while the code form is shown; it changes only in the btn_pwd and btn_code cases, right
     * after setCodeUI, so the flag and the layout stay in step.
     */
    boolean isCode = false;
    /**
     * Set only by mHandler from the third-party result, and later serialized into the bind or
     * register screen when the login result is null.
     */
    LoginType type;
    LoginP loginP = new LoginP(this);      //登录请求
    /**
     * Read from the isOut extra; it decides whether a successful login opens MainActivity or just
     * returns RESULT_OK to the caller, and it is passed on to the register and bind screens.
     */
    private boolean isOutLogin = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        setBarTrues();   //布局全屏

        if (intent != null) {
            isOutLogin = intent.getBooleanExtra("isOut", false); //外部登录
        }

        binding.btnClose.setOnClickListener(view -> onBackPressed());

        binding.btnRegister.setOnClickListener(this);  //注册
        binding.btnCode.setOnClickListener(this);      //验证码登陆
        binding.btnPwd.setOnClickListener(this);       //密码登陆
        binding.btnLogin.setOnClickListener(this);     //登陆
        binding.btnForget.setOnClickListener(this);    //忘记密码
        binding.btnGetCode.setOnClickListener(this);   //获取验证码
        binding.btnWechat.setOnClickListener(this);    //微信登陆
        binding.btnQq.setOnClickListener(this);     //qq登陆

        // Starts in password mode, matching the initial false value of isCode.
        setCodeUI(false);       //默认密码登陆界面
    }

    //点击事件
    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.btn_get_code:                //获取验证码

                // A code is requested only for a non-empty 11-character phone; e.g. a 10-character
                // entry shows the correct-number toast and sends nothing.
                if (TextUtils.isEmpty(binding.etPhone.getText().toString()))  //判断是否没有输入
                    showToast("请输入电话");
                else if (binding.etPhone.getText().toString().length() != 11) //判断电话号码的长度->重新输入
                    showToast("请输入正确的电话");                              //判断电话号码的长度->重新输入
                else
                    loginP.getCode();                                        //获取验证码
                break;

            case R.id.btn_forget:                                       //忘记密码
                gotoActivity(ForgetPasswordActivity.class);
                break;


            case R.id.btn_login:                 //登陆
                // Code mode checks only that phone and code are non-empty, while password mode
                // goes through checkData, which also checks the phone length.
                if (isCode) {                 //输入手机号和验证码
                    if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                        showToast("请输入电话");
                    } else if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                        showToast("请输入验证码");
                    } else {
                        loginP.codeLogin();                      //验证码登陆
                    }
                } else {                               //输入手机号和密码
                    if (checkData()) {                     //密码登陆
                        loginP.initData();
                    }
                }

                break;
            case R.id.btn_pwd:                         //密码登陆
                setCodeUI(false);             //密码登陆界面
                isCode = false;
                break;


            case R.id.btn_code:                //验证码登陆
                setCodeUI(true);               //验证码登陆界面
                isCode = true;
                break;


            case R.id.btn_register:            //注册
                /*跳转到注册界面*/
                bundle = new Bundle();
                // isOutLogin is passed on under INFO; because this screen then finishes, going
                // back from the register screen does not return here.
                bundle.putBoolean(ApiConstants.INFO, isOutLogin);
                gotoActivity(RegisterActivity.class, bundle);//跳转到注册界面
                finish();
                break;


            case R.id.btn_wechat:                                  //微信登陆
                thirdLogin(Wechat.NAME);
                break;


            case R.id.btn_qq:                                    //qq登陆
                thirdLogin(QQ.NAME);
                break;
        }
    }

    //第三方登录
    public Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that creates the activity, so
        // loginByToken runs there whatever thread the ShareSDK callback used.
        public void handleMessage(Message msg) {
            // Only what == 1 is handled, which is the value the authorisation listener sends.
            if (msg.what == 1) {
                type = (LoginType) msg.obj;//获取第三方的信息
                loginP.loginByToken(type.getToken(), type.getType(), type.getHeadImg());//微信，qq登陆
            }
        }
    };


    /**
     * 三方登录
     *
     * @param thirdName 获取登陆用户是qq还是微信
     */
    private void thirdLogin(String thirdName) {

        // An unknown platform name gives null, and the method returns without doing anything.
        Platform platform = ShareSDK.getPlatform(thirdName);
        if (platform == null) {
            return;
        }
        // Any cached authorisation is removed first, so the authorize call below runs a new
        // authorisation instead of reusing the old one.
        if (platform.isAuthValid()) { //判断是否授权成功
            platform.removeAccount(true);//移除授权状态和本地缓存
        }


        platform.SSOSetting(false);  //设置false表示使用SSO方式授权：使用客户端授权，没有客户端授权就使用网页授权。

        //⑤ 设置授权成功的回调函数
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

                // Only the authorising action becomes a login; other actions are ignored.
                if (action == Platform.ACTION_AUTHORIZING) {//授权完成
                    //⑥ 获取用户信息
                    PlatformDb platformDb = platform.getDb();

                    Message message = new Message();
                    message.what = 1;
                    // Built from the platform name plus the user id, icon, name and gender held in
                    // PlatformDb; mHandler later reads its token, type and head image from it.
                    message.obj = new LoginType(thirdName, platformDb.getUserId(), platformDb.getUserIcon(),
                            platformDb.getUserName(), platformDb.getUserGender());  //获取微信或qq的信息进行登录

                    mHandler.sendMessage(message); //将所获取的信息传到Handler消息队列里面
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        // The activity is registered with ShareSDK before authorize is called.
        ShareSDK.setActivity(this);
        //调用授权方法
        platform.authorize();
    }

    private boolean checkData() {

        // Stops at the first failed check so only one toast shows; it returns true only for an
        // 11-character phone and a non-empty password.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString()))
            showToast("请输入电话");
        else if (binding.etPhone.getText().toString().length() != 11)
            showToast("请输入正确的电话");

        else if (TextUtils.isEmpty(binding.etPassword.getText().toString()))
            showToast("请输入密码");
        else
            return true;
        return false;
    }

    /**
     * Builds the login request body: always the phone, plus either the code or the password
     * depending on isCode, never both; e.g. code mode gives {phone, code}.
     */
    public Map getLoginInfo() {
        Map map = new HashMap();
        map.put("phone", binding.etPhone.getText().toString());

        if (isCode) {
            map.put("code", binding.etCode.getText().toString());
        } else {
            map.put("password", binding.etPassword.getText().toString());
        }

        return map;
    }


    public String getPhone() {
        return binding.etPhone.getText().toString();
    }

    /**
     * isV true shows the code row and the back-to-password button and hides the password field,
     * the rlRF row and the code-login button; false does the reverse, and the title and hint
     * switch with it.
     */
    private void setCodeUI(boolean isV) {
        binding.btnCode.setVisibility(isV ? View.GONE : View.VISIBLE);
        binding.etPassword.setVisibility(isV ? View.GONE : View.VISIBLE);
        binding.rlRF.setVisibility(isV ? View.GONE : View.VISIBLE);
        binding.llCode.setVisibility(isV ? View.VISIBLE : View.GONE);
        binding.btnPwd.setVisibility(isV ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(isV ? R.string.code_login : R.string.password_login);
        binding.tvTitleHint.setText(isV ? R.string.code_login_hint : R.string.password_login_hint);

    }

    //登陆成功
    public void loginSuccess(LoginBean loginBean) {
        if (loginBean != null) {
            // The push alias, the saved user and token, the refresh event and the chat connection
            // are all set before the screen closes.
            loginJiguang(loginBean.getUser().getId());
            UserInfoManager.getInstance().savaUserInfo(loginBean.getUser());
            UserInfoManager.getInstance().savaToken(loginBean.getAccess_token());
            EventBus.getDefault().post(new RefreshEvent(true));
            RongIMUtils.connect(this, loginBean.getUser().getRongYunToken()); //连接融云聊天

            // When the screen was opened from outside, it goes to MainActivity; otherwise it
            // reports RESULT_OK to the activity that started it.
            if (isOutLogin) {
                gotoActivity(MainActivity.class);
            } else {
                setResult(RESULT_OK);
            }
            finish();
        } else {
            //需要绑定手机号
            new XPopup.Builder(this).asCustom(new CustomPopup(this, new CustomPopup.OnClickListener() {
                @Override
                public void oldConfirm(View view) {
                    //去绑定用户
                    Bundle bundle = new Bundle();
                    // type is set only by mHandler, so this carries the last third-party result.
                    bundle.putSerializable(ApiConstants.EXTRA, type);        //序列化
                    bundle.putBoolean(ApiConstants.INFO, isOutLogin);
                    gotoActivity(BindUserActivity.class, bundle);        //附加数据传输
                    finish();
                }

                @Override
                public void newConfirm(View view) {
                    //去注册
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ApiConstants.EXTRA, type);
                    bundle.putBoolean(ApiConstants.INFO, isOutLogin);
                    gotoActivity(RegisterActivity.class, bundle);
                    finish();
                }
            })).show();
        }
    }

    //极光推送（别名）使用id（别名），和唯一值识别
    public void loginJiguang(String id) {
        // 100 is passed as the sequence number of the alias request, and the user id is used as
        // the alias.
        JPushInterface.setAlias(getApplicationContext(), 100, id);
    }

    //获取验证码成功
    public void getCodeSuccess() {
        binding.btnGetCode.startCount(60);                //发送验证码倒计时
    }
}
