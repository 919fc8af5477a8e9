/*
 * Presenter for company verification. It makes the same requests as AuthP (getUserRealStatus,
 * userRealApply and editUserRealApply) but reports to CompanyAuthActivity. initData loads the
 * status, while auth and edit submit the getMap fields.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.CompanyAuthActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class CAuthP extends BasePresenter<CompanyAuthActivity> {
    public CAuthP(CompanyAuthActivity companyAuthActivity) {
        super(companyAuthActivity);
    }


    @Override
    public void initData() {
        execute(UserApiManager.getUserRealStatus(), new BaseObserver<UserAuthState>() {
            @Override
            protected void getData(UserAuthState info) {
                getView().authState(info);
            }
        });
    }


    /**
     * The server's reply string is forwarded to the view's auth method, letting the activity show
     * or act on it.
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
                // Unlike AuthP, editResult takes no argument here, so the reply string is dropped
                // and only success is signalled.
                getView().editResult();
            }
        });
    }

}
