/*
 * Runs the main screen's three network requests through BasePresenter.execute and hands each
 * parsed result to a MainActivity callback. Promote info goes to showShareData, a user's details
 * go to resultUserInfo and version data goes to versionData; each result arrives later through the
 * observer, not as a return value.
 */
package com.PririTec.jxkj;

import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PromoteInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.VersionBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class MainP extends BasePresenter<MainActivity> {
    public MainP(MainActivity view) {
        super(view);
    }

    @Override
    public void initData() {
        execute(UserApiManager.getPromoteInfo(), new BaseObserver<PromoteInfo>() {
            @Override
            protected void getData(PromoteInfo data) {
                getView().showShareData(data);
            }
        });
    }

    /**
     * Called from getUserInfo with a RongIM user id; the reply refreshes RongIM's cache instead of
     * answering the original lookup.
     */
    public void loadUser(String userId) {
        execute(UserApiManager.getUserDetail(userId), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean data) {
                getView().resultUserInfo(data);
            }
        });
    }

    public void getVersion() {
        execute(UserApiManager.getVersion(1,0), new BaseObserver<VersionBean>() {
            @Override
            protected void getData(VersionBean data) {
                getView().versionData(data);
            }
        });
    }
}
