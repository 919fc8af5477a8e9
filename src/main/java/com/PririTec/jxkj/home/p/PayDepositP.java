/*
 * Presenter for PayDepositActivity. It loads the current user, creates a deposit top-up order, and
 * pays an order by balance or by one of two external pay requests. The pay methods only take an
 * order number or id string, and createOrder is the one method here that makes an order, so the
 * usual sequence is createOrder, then one pay call with the number from the CreateOrder the view
 * received. Each reply goes to its own view callback.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.PayDepositActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.bean.WxPay;
import com.jalnoza.common.entity.CreateOrder;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class PayDepositP extends BasePresenter<PayDepositActivity> {
    public PayDepositP(PayDepositActivity payActivity) {
        super(payActivity);
    }

    @Override
    public void initData() {

        // Fetches the signed-in user so the view can show data such as a balance before a pay
        // method is chosen.
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });

    }

    public void createOrder() {
        // No arguments are sent. The server builds the order and the view gets the CreateOrder
        // back in createOrder.
        execute(UserApiManager.createOrdeDepositTopUp(), new BaseObserver<CreateOrder>() {
            @Override
            protected void getData(CreateOrder info) {
                getView().createOrder(info);
            }
        });
    }

    public void payDepositBalance(String orderNo) {
        // Pays the given order from the balance. Success text goes to payDepositSuccess.
        execute(UserApiManager.balancePayForOrderDepositTopUp(orderNo), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().payDepositSuccess(info);
            }
        });
    }

    public void zfbPay(String orderId) {
        // The returned String goes to zfbInfo unchanged, for the view to hand on to its pay step.
        execute(UserApiManager.aliPayForOrderDepositTopUp(orderId), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().zfbInfo(info);
            }
        });
    }

    public void wxPay(String orderId) {
        // Calls wxPayForOrderShopDeposit and passes the WxPay object to wxInfo.
        execute(UserApiManager.wxPayForOrderShopDeposit(orderId), new BaseObserver<WxPay>() {
            @Override
            protected void getData(WxPay info) {
                getView().wxInfo(info);
            }
        });
    }


}
