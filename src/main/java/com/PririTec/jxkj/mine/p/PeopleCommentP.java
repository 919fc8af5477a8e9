/*
 * Presenter that submits a comment. initData posts the activity's getMap fields to
 * commentWorkTaskUser and passes the string reply to commentUser, so the activity can react to it.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.PeopleCommentActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class PeopleCommentP extends BasePresenter<PeopleCommentActivity> {

    public PeopleCommentP(PeopleCommentActivity peopleCommentActivity) {
        super(peopleCommentActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.commentWorkTaskUser(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().commentUser(s);
            }
        });
    }

}
