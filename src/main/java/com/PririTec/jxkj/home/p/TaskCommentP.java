/*
 * Presenter for MoreTaskCommentActivity that loads pages of task comments only when the view calls
 * getCommentList. initData is empty, so nothing loads on setup.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.MoreTaskCommentActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class TaskCommentP extends BasePresenter<MoreTaskCommentActivity> {
    public TaskCommentP(MoreTaskCommentActivity initActivity) {
        super(initActivity);
    }


    @Override
    public void initData() {
    }



    public void getCommentList() {
        // The paging and filter map is read from the view on each call. Changing it and calling
        // again loads the next page or another task's comments.
        execute(UserApiManager.workTaskCommentList(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> info) {
                getView().commentData(info);
            }
        });
    }



}
