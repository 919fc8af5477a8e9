/*
 * Presenter for TopUpsActivity that creates a top-up order for the activity's getMoney amount and
 * then requests payment parameters for that order. The chain is two requests: createTopUpOrder
 * returns a CreateOrder, and its id is passed to wxPayForOrderTopUp or aliPayForOrderTopUp, chosen
 * by type. getUserInfo fetches a UserBean separately.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.TopUpsActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.bean.WxPay;
import com.jalnoza.common.entity.CreateOrder;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class TopUpP extends BasePresenter<TopUpsActivity> {
    public TopUpP(TopUpsActivity topUpsActivity) {
        super(topUpsActivity);
    }


    /**
     * type 1 selects wxPayForOrderTopUp; any other value, such as 0 or 2, falls through to zfbPay.
     */
    public void addTopUp(int type) {
        execute(UserApiManager.createTopUpOrder(getView().getMoney()), new BaseObserver<CreateOrder>() {
            @Override
            protected void getData(CreateOrder info) {
                if (type == 1) {
                    wxPayForOrderTopUp(info);
                } else {
                    zfbPay(info);
                }
            }
        });
    }

    /**
     * Needs the CreateOrder from addTopUp; its id keys the payment request, and the returned
     * String goes to zfbInfo.
     */
    private void zfbPay(CreateOrder info) {
        execute(UserApiManager.aliPayForOrderTopUp(info.getId()), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().zfbInfo(info);
            }
        });
    }

    public void wxPayForOrderTopUp(CreateOrder info) {
        execute(UserApiManager.wxPayForOrderTopUp(info.getId()), new BaseObserver<WxPay>() {
            @Override
            protected void getData(WxPay info) {
                getView().wxInfo(info);
            }
        });
    }

    /**
     * Empty; the activity calls getUserInfo and addTopUp itself.
     */
    @Override
    public void initData() {

    }

    public void getUserInfo() {
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().userInfo(s);
            }
        });
    }
}
