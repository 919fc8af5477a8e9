/*
 * Same notice request as MsgP, but bound to SystemMsgActivity: initData reads the query map from
 * the activity and returns the resulting page to the activity's resultData.
 */
package com.PririTec.jxkj.msg.p;

import com.PririTec.jxkj.msg.SystemMsgActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.NoticeBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class SysMsgP extends BasePresenter<SystemMsgActivity> {
    public SysMsgP(SystemMsgActivity view) {
        super(view);
    }

    @Override
    public void initData() {
        // Only getData is overridden, so nothing in this class reacts when the request fails.
        execute(UserApiManager.getNoticeAdmin(getView().getMap()), new BaseObserver<PageData<NoticeBean>>() {
            @Override
            protected void getData(PageData<NoticeBean> info) {
                getView().resultData(info);
            }
        });
    }
}
