/*
 * Presenter for TalentCommentActivity. initData loads a comment summary into commentDetailNum, and
 * workerCommentList sends a page request and passes the PageData to commentData.
 */
package com.PririTec.jxkj.talent.p;

import com.PririTec.jxkj.talent.ui.TalentCommentActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.CommentDetailNum;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class TalentCommentP extends BasePresenter<TalentCommentActivity> {

    public TalentCommentP(TalentCommentActivity view) {
        super(view);
    }

    @Override
    public void initData() {
        // Loads the comment summary for the id from getShowUserId. Comment pages come separately
        // from workerCommentList.
        execute(UserApiManager.workerCommentDetail(getView().getShowUserId()), new BaseObserver<CommentDetailNum>() {
            @Override
            protected void getData(CommentDetailNum info) {
                getView().commentDetailNum(info);
            }
        });
    }

    public void workerCommentList() {
        // getMap is read on every call, so each request uses whatever page and filter values the
        // view's map holds at that moment. Calling this again with an unchanged map asks for the
        // same page.
        execute(UserApiManager.workerCommentList(getView().getMap()), new BaseObserver<PageData<UserCommentBean>>() {
            @Override
            protected void getData(PageData<UserCommentBean> info) {
                getView().commentData(info);
            }
        });
    }
}
