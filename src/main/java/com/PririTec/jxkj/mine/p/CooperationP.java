/*
 * Presenter that submits the cooperation form. initData posts getMap to addHzgys and, on success,
 * calls resultData with no arguments, discarding the reply string.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.CooperationActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class CooperationP extends BasePresenter<CooperationActivity> {

    public CooperationP(CooperationActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.addHzgys(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().resultData();
            }
        });
    }
}
