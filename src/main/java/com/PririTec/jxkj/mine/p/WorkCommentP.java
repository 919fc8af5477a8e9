/*
 * Presenter for WorkCommentActivity that posts the activity's getMap values to commentWorkTask
 * when initData runs.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.WorkCommentActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class WorkCommentP extends BasePresenter<WorkCommentActivity> {

    public WorkCommentP(WorkCommentActivity workCommentActivity) {
        super(workCommentActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.commentWorkTask(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                // The server's String reply is passed straight to commentWorkTask on the activity.
                getView().commentWorkTask(s);
            }
        });
    }

}
