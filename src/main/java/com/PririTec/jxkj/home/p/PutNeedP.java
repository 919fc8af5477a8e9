/*
 * Presenter for PutNeedActivity, the screen that creates or edits a task. initData submits a new
 * task and editTask submits changes. Both send the object the view builds in getSizeInfo(), both
 * report to putInfo, and both can turn to toPayDeposit. The helper calls load an existing task,
 * the current user, work types, an age list per type and config values. The view needs these to
 * fill the form before it submits.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.PutNeedActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.AgeBean;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.CreateTaskOrder;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.List;

public class PutNeedP extends BasePresenter<PutNeedActivity> {
    public PutNeedP(PutNeedActivity initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
        // Submitting runs in initData, so the view must have its form complete before initData is
        // called.
        execute(UserApiManager.putTask(getView().getSizeInfo()), new BaseObserver<CreateTaskOrder>() {
            @Override
            protected void getData(CreateTaskOrder info) {
                getView().putInfo(info);
            }

            // Calls the base behaviour first, then lets the view move to deposit payment.
            @Override
            protected void toPayDeposit() {
                super.toPayDeposit();
                getView().toPayDeposit();
            }
        });
    }

    public void editTask() {
        // Same payload and callbacks as initData but sent to editTask. The view decides which of
        // the two applies.
        execute(UserApiManager.editTask(getView().getSizeInfo()), new BaseObserver<CreateTaskOrder>() {
            @Override
            protected void getData(CreateTaskOrder info) {
                getView().putInfo(info);
            }

            @Override
            protected void toPayDeposit() {
                super.toPayDeposit();
                getView().toPayDeposit();
            }
        });
    }

    public void getDetailTask(int id) {
        // Loads an existing task by id into taskInfo, for example to prefill the form before
        // editTask.
        execute(UserApiManager.workTaskDetails(id), new BaseObserver<TaskInfo>() {
            @Override
            protected void getData(TaskInfo info) {
                getView().taskInfo(info);
            }
        });
    }

    public void loadUser() {
        // The signed-in user arrives in userInfo, not resultUserInfo as in the other presenters.
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().userInfo(info);
            }
        });
    }

    public void getAllType() {
        // Requests all work types with an empty map.
        execute(UserApiManager.getAllType(new HashMap<>()), new BaseObserver<List<WorkType>>() {
            @Override
            protected void getData(List<WorkType> types) {
                getView().typeData(types);
            }
        });
    }

    public void getAgeInfo(int oneId) {
        // oneId is handed back with the list. If several types are requested, the view can tell
        // which reply belongs to which, even when they return out of order.
        execute(UserApiManager.ageTemplateList(oneId), new BaseObserver<List<AgeBean>>() {
            @Override
            protected void getData(List<AgeBean> info) {
                getView().ageData(info, oneId);
            }
        });

    }

    public void getPutNeedIntegral(String code, int type) {
        // Echoes type alongside the ConfigBean, so one callback can serve several config codes.
        // For example, two calls with type 1 and 2 each reach configBean tagged with their own
        // type.
        execute(UserApiManager.getByCode(code), new BaseObserver<ConfigBean>() {
            @Override
            protected void getData(ConfigBean info) {
                getView().configBean(info, type);
            }
        });

    }
}
