/*
 * Presenter that changes the password using the old one. initData posts getMap to
 * editPasswordByOld and calls updateSuccess on success, ignoring the reply string.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.ModifyPasswordActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class ModifyPassP extends BasePresenter<ModifyPasswordActivity> {

    public ModifyPassP(ModifyPasswordActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.editPasswordByOld(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().updateSuccess();
            }
        });
    }


}
