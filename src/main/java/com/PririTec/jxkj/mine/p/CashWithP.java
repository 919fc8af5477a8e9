/*
 * Presenter for the withdrawal screen. initData submits the withdrawal itself by sending
 * getCashInfo to addUserApply. getBank loads a page of bank cards through getUserBankPage, and
 * getUserInfo loads the user profile. Each request delivers to its own view callback and can run
 * in any order.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.CashWithdrawalActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.BankInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class CashWithP extends BasePresenter<CashWithdrawalActivity> {

    public CashWithP(CashWithdrawalActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // initData sends the withdrawal request rather than loading data, so it should run only
        // after getCashInfo can return the entered details.
        execute(UserApiManager.addUserApply(getView().getCashInfo()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().resultCash(s);
            }
        });
    }

    public void getBank(){
        // Reads getMap, not getCashInfo, which keeps the bank-list paging parameters separate from
        // the withdrawal form.
        execute(UserApiManager.getUserBankPage(getView().getMap()), new BaseObserver<PageData<BankInfo>>() {
            @Override
            protected void getData(PageData<BankInfo> s) {
                getView().bankData(s);
            }
        });
    }

    public void getUserInfo(){
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().userInfo(s);
            }
        });
    }
}
