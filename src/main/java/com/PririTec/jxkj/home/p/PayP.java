/*
 * Presenter for PayActivity that pays existing orders of two kinds: integral top-ups and work-task
 * deposits. Each kind has a balance request and two external pay requests. No method here creates
 * an order, so every pay call needs an order number or id from the caller. Both zfbInfo and wxInfo
 * receive replies for either order kind, so the view must track which kind it is paying for.
 * initData only loads the current user.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.PayActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.bean.WxPay;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class PayP extends BasePresenter<PayActivity> {
    public PayP(PayActivity payActivity) {
        super(payActivity);
    }

    @Override
    public void initData() {

        // The user is loaded once on setup, for the view to show before a pay method is chosen.
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });

    }

    public void payIntegralBalance(String orderNo) {
        // Balance payment for an integral top-up. Success goes to payIntegralSuccess, kept apart
        // from payTaskSuccess below.
        execute(UserApiManager.balancePayForOrderIntegralTopUp(orderNo), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().payIntegralSuccess(info);
            }
        });
    }

    public void payTaskBalance(String orderNo) {
        // Balance payment for a work-task deposit. It reports to payTaskSuccess.
        execute(UserApiManager.balancePayForOrderWorkTaskDeposit(orderNo), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().payTaskSuccess(info);
            }
        });
    }

    public void zfbPay(String orderId) {
        // Sends an integral top-up order to aliPayForOrderIntegralTopUp. Its reply shares zfbInfo
        // with aliPayForOrderWorkTaskDeposit.
        execute(UserApiManager.aliPayForOrderIntegralTopUp(orderId), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().zfbInfo(info);
            }
        });
    }

    public void wxPayForOrderIntegralTopUp(String orderId) {
        // Same callback, wxInfo, as the work-task deposit variant below. Only the endpoint
        // differs.
        execute(UserApiManager.wxPayForOrderIntegralTopUp(orderId), new BaseObserver<WxPay>() {
            @Override
            protected void getData(WxPay info) {
                getView().wxInfo(info);
            }
        });
    }


    public void wxPayForOrderWorkTaskDeposit(String orderId) {
        // Work-task deposit counterpart of wxPayForOrderIntegralTopUp, also delivering a WxPay to
        // wxInfo.
        execute(UserApiManager.wxPayForOrderWorkTaskDeposit(orderId), new BaseObserver<WxPay>() {
            @Override
            protected void getData(WxPay info) {
                getView().wxInfo(info);
            }
        });
    }

    public void aliPayForOrderWorkTaskDeposit(String orderId) {
        // Delivers to zfbInfo, the same callback zfbPay uses for integral top-ups.
        execute(UserApiManager.aliPayForOrderWorkTaskDeposit(orderId), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().zfbInfo(info);
            }
        });
    }
}
