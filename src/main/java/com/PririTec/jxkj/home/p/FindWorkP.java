/*
 * Presenter for FindWorkActivity. It pages through tasks with a query taken from the view, loads
 * the full list of work types, and loads a single user's detail. Each request is passed to execute
 * with an observer whose getData hands the payload to one view callback. The three requests are
 * independent and can be issued in any order.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.FindWorkActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.List;

public class FindWorkP extends BasePresenter<FindWorkActivity> {
    public FindWorkP(FindWorkActivity initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
        // The query map comes from the view on each call, so changing that map and calling
        // initData again fetches a different page or filter.
        execute(UserApiManager.getAllTask(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> info) {
                getView().infoData(info);
            }
        });
    }

    public void getAllType() {
        // An empty map is sent, so the type list is not narrowed by anything the view holds.
        execute(UserApiManager.getAllType(new HashMap<>()), new BaseObserver<List<WorkType>>() {
            @Override
            protected void getData(List<WorkType> types) {
                getView().typeData(types);
            }
        });
    }

    /**
     * Takes the user id as an argument rather than reading it from the view, unlike the task
     * query.
     */
    public void loadUser(String uid) {
        execute(UserApiManager.getUserDetail(uid), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });
    }
}
