/*
 * Presenter for the login screen with three routes in: account login in initData, phone-code login
 * via getCode and codeLogin, and third-party login via loginByToken. Each route ends in
 * loginSuccess with a LoginBean. The two form logins show a progress indicator before the request
 * and hide it in both getData and onError. getCode and loginByToken show no indicator.
 */
package com.PririTec.jxkj.mine.p;

import cn.sharesdk.wechat.friends.Wechat;

import com.PririTec.jxkj.mine.ui.LoginActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.Map;

public class LoginP extends BasePresenter<LoginActivity> {

    public LoginP(LoginActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // Shown before execute, so the indicator covers the whole request.
        getView().showProgress();
        execute(UserApiManager.login(getView().getLoginInfo()), new BaseObserver<LoginBean>() {

            @Override
            protected void getData(LoginBean loginBean) {

                getView().loginSuccess(loginBean);
                // Hidden after loginSuccess, so the view handles the result while progress is
                // still visible.
                getView().disProgress();

            }

            @Override
            protected void onError(String msg, int code) {
                // super.onError keeps the base observer's error handling. disProgress is added so
                // a failed login does not leave the indicator on screen.
                super.onError(msg, code);
                getView().disProgress();
            }
        });
    }

    public void getCode() {
        // Only the phone from getPhone is sent. getCodeSuccess ignores the reply and just signals
        // that the code was requested.
        execute(UserApiManager.sendByCodeLogin(getView().getPhone()), new BaseObserver<String>() {
            @Override
            protected void getData(String t) {
                getView().getCodeSuccess();
            }
        });
    }

    public void codeLogin() {
        // Mirrors initData but calls loginByCode, with the same progress handling on success and
        // failure.
        getView().showProgress();
        execute(UserApiManager.loginByCode(getView().getLoginInfo()), new BaseObserver<LoginBean>() {
            @Override
            protected void getData(LoginBean t) {
                getView().loginSuccess(t);
                getView().disProgress();

            }

            @Override
            protected void onError(String msg, int code) {
                super.onError(msg, code);
                getView().disProgress();
            }
        });
    }

    public void loginByToken(final String token, String thirdName, String headImg) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        // tokenType is 1 when thirdName equals Wechat.NAME and 0 for any other name, so a
        // different platform's name gives 0. thirdName must not be null, or equals throws before
        // any request is made.
        map.put("tokenType", thirdName.equals(Wechat.NAME)?1:0);
        execute(UserApiManager.loginByToken(map), new BaseObserver<LoginBean>() {
            @Override
            protected void getData(LoginBean t) {
                getView().loginSuccess(t);
            }
        });
    }
}
