/*
 * Presenter that adds a bank card. initData sends the parameter map from AddBankActivity.getMap to
 * addUserBank and passes the server's string reply to addBank.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.AddBankActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class AddBankP extends BasePresenter<AddBankActivity> {

    public AddBankP(AddBankActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // getMap is read when initData runs, so the form must already hold the card details.
        execute(UserApiManager.addUserBank(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().addBank(s);
            }
        });
    }
}
