/*
 * Presenter that binds an account. initData posts the activity's getMap parameters to bindAccount
 * and gives the returned LoginBean to bindSuccess. LoginBean is the same result type LoginP
 * receives.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.BindUserActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class BindUserP extends BasePresenter<BindUserActivity> {

    public BindUserP(BindUserActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.bindAccount(getView().getMap()), new BaseObserver<LoginBean>() {
            @Override
            protected void getData(LoginBean loginBean) {
                getView().bindSuccess(loginBean);
            }
        });
    }
}
