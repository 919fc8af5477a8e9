/*
 * Presenter for resetting a forgotten password. getCode asks sendByFind to send a code to the
 * number from getPhone, and initData submits the getMap form to editPassword. Both callbacks
 * ignore the reply string and only signal success.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.ForgetPasswordActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class ForgetpassP extends BasePresenter<ForgetPasswordActivity> {

    public ForgetpassP(ForgetPasswordActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.editPassword(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().updateSuccess();
            }
        });
    }

    /**
     * Reads only getPhone, so it can run before the rest of the reset form is filled in.
     */
    public void getCode(){
        execute(UserApiManager.sendByFind(getView().getPhone()), new BaseObserver<String>() {
            @Override
            protected void getData(String t) {
                getView().getCodeSuccess();
            }
        });
    }
}
