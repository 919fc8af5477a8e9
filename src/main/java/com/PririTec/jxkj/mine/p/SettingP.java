/*
 * Presenter for SettingActivity that deletes the user through delUser and looks up a ConfigBean by
 * code, each result forwarded to the activity's delUser or configInfo.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.SettingActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class SettingP extends BasePresenter<SettingActivity>{

    public SettingP(SettingActivity settingActivity) {
        super(settingActivity);
    }

    /**
     * Empty, so nothing is requested when the presenter starts; the activity triggers each call.
     */
    @Override
    public void initData() {

    }

    public void delUser(){
        execute(UserApiManager.delUser(), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().delUser(s);
            }
        });

    }

    public void getConfig(String code) {
        execute(UserApiManager.getByCode(code), new BaseObserver<ConfigBean>() {
            @Override
            protected void getData(ConfigBean o) {
                getView().configInfo(o);
            }
        });
    }
}
