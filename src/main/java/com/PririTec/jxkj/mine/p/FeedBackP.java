/*
 * Presenter that sends feedback. initData posts the activity's getMap fields to addFeedBack and
 * passes the server's string reply to resultData.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.FeedActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class FeedBackP extends BasePresenter<FeedActivity> {

    public FeedBackP(FeedActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.addFeedBack(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().resultData(s);
            }
        });
    }
}
