/*
 * Presenter for BossInfoActivity. It fetches a user's detail and a page of task comments through
 * UserApiManager and hands each result back to the view through a matching callback. Both requests
 * read their input from the view at call time, so the view must have it ready first.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.BossInfoActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class BossInfoP extends BasePresenter<BossInfoActivity> {
    public BossInfoP(BossInfoActivity initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
        // Uses the view's public userId field directly. The UserBean goes to resultUserInfo.
        execute(UserApiManager.getUserDetail(getView().userId), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });
    }

    public void getCommentList() {
        // getMap() is read on every call, so any paging or filter values the view puts in that map
        // before calling shape this request.
        execute(UserApiManager.workTaskCommentList(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> info) {
                getView().commentData(info);
            }
        });
    }
}
