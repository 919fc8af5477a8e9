/*
 * Presenter for the deposit screen with three independent requests, none taking parameters.
 * initData loads the user profile into userInfo. getFreezeDeposit fetches the frozen deposit as a
 * string for freezeDeposit. depositToAccount calls the server's depositToAccount and passes the
 * reply to the view method of the same name.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.DepositActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class DepositP extends BasePresenter<DepositActivity> {


    public DepositP(DepositActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().userInfo(s);
            }
        });
    }

    /**
     * The amount arrives as a String and is forwarded unparsed, so any formatting is up to the
     * activity.
     */
    public void getFreezeDeposit(){
        execute(UserApiManager.getUserFreezeDeposit(), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().freezeDeposit(s);
            }
        });
    }

    /**
     * Sends no parameters, so the server alone decides what is moved. The view only receives its
     * reply string.
     */
    public void depositToAccount(){
        execute(UserApiManager.depositToAccount(), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().depositToAccount(s);
            }
        });
    }

}
