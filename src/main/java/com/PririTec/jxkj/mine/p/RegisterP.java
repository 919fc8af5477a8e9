/*
 * Presenter for RegisterActivity: getCode asks the server to send a registration code to the
 * number from getPhone, and initData submits the getMap form to register, returning a LoginBean to
 * registerInfo.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.RegisterActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class RegisterP extends BasePresenter<RegisterActivity> {


    public RegisterP(RegisterActivity registerActivity) {
        super(registerActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.register(getView().getMap()), new BaseObserver<LoginBean>() {
            @Override
            protected void getData(LoginBean s) {
                getView().registerInfo(s);
            }
        });
    }

    /**
     * Only success is reported through getCodeSuccess; the String reply is ignored.
     */
    public void getCode() {
        execute(UserApiManager.sendCodeByRegister(getView().getPhone()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().getCodeSuccess();
            }
        });
    }
}
