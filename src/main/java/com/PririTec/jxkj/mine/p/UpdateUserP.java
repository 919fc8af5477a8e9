/*
 * Presenter for PersonalDataActivity that submits the activity's getMap fields to changeUserInfo
 * and hands the returned UserBean to success.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.PersonalDataActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class UpdateUserP extends BasePresenter<PersonalDataActivity> {
    public UpdateUserP(PersonalDataActivity mvpActivity) {
        super(mvpActivity);
    }
    @Override
    public void initData() {
        // The UserBean given to success comes from the server reply, not from the submitted map.
        execute(UserApiManager.changeUserInfo(getView().getMap()), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().success(s);
            }
        });
    }
}
