/*
 * Presenter for SetTopActivity that fetches the current UserBean, the TopBean list for the
 * activity's getType and a ConfigBean by code, then submits the activity's getMap through
 * createWorkTaskTop. Each request is independent, so their results may reach the activity in any
 * order.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.SetTopActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.TopBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.List;

public class SetTopP extends BasePresenter<SetTopActivity>{
    public SetTopP(SetTopActivity activity) {
        super(activity);

    }

    /**
     * Left empty, so nothing is loaded until the activity calls getUser, allGoodsList or getConfig
     * itself.
     */
    @Override
    public void initData() {

    }

    public void getUser(){
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().resultUserInfo(s);
            }
        });

    }

    public void allGoodsList(){
        execute(UserApiManager.allWorkTaskTopGoodsList(getView().getType()), new BaseObserver<List<TopBean>>() {
            @Override
            protected void getData(List<TopBean> s) {
                getView().goodList(s);
            }
        });
    }

    public void getConfig(String code) {
        execute(UserApiManager.getByCode(code), new BaseObserver<ConfigBean>() {
            @Override
            protected void getData(ConfigBean s) {
                getView().configInfo(s);
            }
        });
    }
    public void setTop() {
        // The String reply is forwarded to setTop unchanged.
        execute(UserApiManager.createWorkTaskTop(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().setTop(s);
            }
        });
    }


}
