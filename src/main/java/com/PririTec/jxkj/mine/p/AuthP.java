/*
 * Presenter for personal real-name verification. initData loads the current status into authState.
 * auth submits an application and edit resubmits one, both built from the activity's getMap, with
 * the reply string going to auth or editResult.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.PersonalAuthActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class AuthP extends BasePresenter<PersonalAuthActivity> {
    public AuthP(PersonalAuthActivity personalAuthActivity) {
        super(personalAuthActivity);
    }


    @Override
    public void initData() {
        // This runs independently of auth and edit, so the status shown is whatever the server
        // held when the request completed.
        execute(UserApiManager.getUserRealStatus(), new BaseObserver<UserAuthState>() {
            @Override
            protected void getData(UserAuthState info) {
                getView().authState(info);
            }
        });
    }


    /**
     * Uses userRealApply for a first submission. edit differs only in calling editUserRealApply
     * and reporting through editResult.
     */
    public void auth() {
        execute(UserApiManager.userRealApply(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().auth(s);
            }
        });
    }

    public void edit() {
        execute(UserApiManager.editUserRealApply(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().editResult(s);
            }
        });
    }

}
