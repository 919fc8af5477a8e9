/*
 * Presenter for integral top-up. initData loads the top-up packages into integralData, and getUser
 * loads the user profile for resultUserInfo. createOrder turns a package id into an order through
 * createOrderIntegralTopUp and hands the CreateOrder to orderBean.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.CreateOrder;
import com.jalnoza.common.entity.IntegralTopBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.List;

public class IntegralP extends BasePresenter<IntegralActivity> {

    public IntegralP(IntegralActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // The response is a plain List, not PageData, so this request is not paged.
        execute(UserApiManager.integralTopUpGoods(), new BaseObserver<List<IntegralTopBean>>() {
            @Override
            protected void getData(List<IntegralTopBean> info) {
                getView().integralData(info);
            }
        });
    }


    /**
     * This is separate from initData, so the profile can be refreshed without reloading the
     * package list.
     */
    public void getUser() {
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().resultUserInfo(s);
            }
        });
    }

    /**
     * id is passed straight to createOrderIntegralTopUp with no check here. The server decides
     * whether it is valid.
     */
    public void createOrder(int id) {
        execute(UserApiManager.createOrderIntegralTopUp(id), new BaseObserver<CreateOrder>() {
            @Override
            protected void getData(CreateOrder s) {
                getView().orderBean(s);
            }
        });
    }
}
