/*
 * Presenter for the invitation screen. initData fetches PromoteInfo with the parameterless
 * getPromoteInfo and passes it to showData.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.InvitationActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PromoteInfo;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

/**
 * Holds no state of its own. Every initData call makes a new request.
 */
public class InvitationP extends BasePresenter<InvitationActivity> {

    public InvitationP(InvitationActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.getPromoteInfo(), new BaseObserver<PromoteInfo>() {
            @Override
            protected void getData(PromoteInfo info) {
                getView().showData(info);
            }
        });
    }
}
