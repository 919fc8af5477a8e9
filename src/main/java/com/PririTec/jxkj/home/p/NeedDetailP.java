/*
 * Presenter for NeedDetailActivity. It loads one task by the id the view exposes through getId(),
 * loads the current user, and sends comments, sign-up, collect, report and paid-detail requests.
 * Every result flows back to a separate view callback, so the view decides how each reply changes
 * the screen. Sign-up also overrides toPayDeposit, giving the view a second path when the observer
 * takes that branch. Most methods read the task id from the view, but buyWorkTaskInfo and
 * addReport take it as an argument.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.Map;

public class NeedDetailP extends BasePresenter<NeedDetailActivity> {
    public NeedDetailP(NeedDetailActivity initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
        // Fetches the task by the view's id and routes it to infoData.
        execute(UserApiManager.workTaskDetails(getView().getId()), new BaseObserver<TaskInfo>() {
            @Override
            protected void getData(TaskInfo info) {
                getView().infoData(info);
            }
        });
    }


    public void getPhoneInfo() {
        // Sends the same workTaskDetails request as initData but routes the reply to phoneInfo.
        // The view can refresh the contact part without redrawing the whole detail.
        execute(UserApiManager.workTaskDetails(getView().getId()), new BaseObserver<TaskInfo>() {
            @Override
            protected void getData(TaskInfo info) {
                getView().phoneInfo(info);
            }
        });
    }

    public void getMyInfo() {
        // Loads the signed-in user through getUserInfo, which takes no id, unlike getUserDetail
        // elsewhere.
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });
    }

    public void signUpWorkTask() {
        // On success, the returned String goes to signTask.
        execute(UserApiManager.signUpWorkTask(getView().getId()), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().signTask(info);
            }

            // Runs the base observer's toPayDeposit first, then tells the view. The base behaviour
            // is kept and the screen can react to it.
            @Override
            protected void toPayDeposit() {
                super.toPayDeposit();
                getView().toPayDeposit();
            }
        });
    }

    public void collectUser(String id) {
        // Builds the collect request by hand. objId is the id passed in and objType is fixed at 3,
        // while addReport below uses 1.
        Map<String, Object> map = new HashMap<>();
        map.put("objId", id);
        map.put("objType", 3);
        execute(UserApiManager.addCollect(map), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().collectResult(info);
            }
        });
    }


    public void getCommentList() {
        // Comment paging is driven by the view's getMap(), read fresh on each call.
        execute(UserApiManager.workTaskCommentList(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> info) {
                getView().commentData(info);
            }
        });
    }

    public void getNeedIntegral() {
        // Reads a config entry by a fixed code string. The ConfigBean goes to configBean for the
        // view to interpret.
        execute(UserApiManager.getByCode("show_work_task_phone_need_integral"), new BaseObserver<ConfigBean>() {
            @Override
            protected void getData(ConfigBean info) {
                getView().configBean(info);
            }
        });
    }

    public void buyWorkTaskInfo(int id) {
        // The task id is passed in as an int here rather than read from getView().getId().
        execute(UserApiManager.buyWorkTaskInfo(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().buyWorkTask(info);
            }
        });
    }

    public void addReport(String msg, int id) {
        // The report map carries the message text, the object id and objType 1. The reply String
        // goes to report.
        Map<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        map.put("objId", id);
        map.put("objType", 1);

        execute(UserApiManager.addReport(map), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().report(info);
            }
        });
    }


}
