/*
 * Presenter for the profile fragment. initData loads the user profile into resultUserInfo, and
 * getAuthState loads the verification status. changeState posts a caller-built map to
 * changeUserInfo and returns the updated UserBean to changeSuccess. getConfig fetches a ConfigBean
 * by code for configInfo.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.fragment.MineFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.Map;

public class MineP extends BasePresenter<MineFragment> {

    public MineP(MineFragment customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().resultUserInfo(s);
            }
        });
    }

    /**
     * This is separate from initData, so the status can be reloaded without refetching the
     * profile.
     */
    public void getAuthState() {
        execute(UserApiManager.getUserRealStatus(), new BaseObserver<UserAuthState>() {
            @Override
            protected void getData(UserAuthState info) {
                getView().authState(info);
            }
        });

    }

    /**
     * Unlike most presenters here, the map comes from the caller rather than getView().getMap, so
     * the caller chooses which fields change.
     */
    public void changeState(Map<String, Object> map) {
        execute(UserApiManager.changeUserInfo(map), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().changeSuccess(s);
            }
        });
    }

    /**
     * code is passed to getByCode unchanged. The ConfigBean returned depends only on it.
     */
    public void getConfig(String code) {
        execute(UserApiManager.getByCode(code), new BaseObserver<ConfigBean>() {
            @Override
            protected void getData(ConfigBean s) {
                getView().configInfo(s);
            }
        });
    }

}
