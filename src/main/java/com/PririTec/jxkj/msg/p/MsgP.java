/*
 * Presenter that fetches one page of notices for a MsgFragment and hands the page straight back to
 * that same view.
 */
package com.PririTec.jxkj.msg.p;

import com.PririTec.jxkj.msg.MsgFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.NoticeBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class MsgP extends BasePresenter<MsgFragment> {
    public MsgP(MsgFragment view) {
        super(view);
    }

    @Override
    public void initData() {
        // The query parameters come from the view's getMap, so the view must have them ready
        // before initData runs; the page arrives in getData and goes to resultData.
        execute(UserApiManager.getNoticeAdmin(getView().getMap()), new BaseObserver<PageData<NoticeBean>>() {
            @Override
            protected void getData(PageData<NoticeBean> info) {
                getView().resultData(info);
            }
        });
    }
}
