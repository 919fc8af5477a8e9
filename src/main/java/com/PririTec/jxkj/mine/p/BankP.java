/*
 * Presenter that loads a page of the user's bank cards. initData sends the activity's getMap
 * parameters to getUserBankPage and passes the PageData<BankInfo> to resultBank.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.BankActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.BankInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class BankP extends BasePresenter<BankActivity> {

    public BankP(BankActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // Each initData call makes a fresh request. Which page comes back depends only on what
        // getMap puts in the map.
        execute(UserApiManager.getUserBankPage(getView().getMap()), new BaseObserver<PageData<BankInfo>>() {
            @Override
            protected void getData(PageData<BankInfo> s) {
                getView().resultBank(s);
            }
        });
    }
}
