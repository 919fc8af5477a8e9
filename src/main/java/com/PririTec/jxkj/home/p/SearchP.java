/*
 * Presenter for SearchActivity. It fetches hot search terms from a config key and runs three kinds
 * of search: tasks, users and bosses. All three search requests read the same getMap() from the
 * view, so the query the view sets there drives whichever search it triggers. initData does
 * nothing, and every load waits for the view to call a method.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.SearchActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class SearchP extends BasePresenter<SearchActivity> {
    public SearchP(SearchActivity initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
    }

    public void getHot() {
        // ApiConstants.HOT_SELECT_KEY picks the config entry. The view gets the raw ConfigBean in
        // hotSearch.
        execute(UserApiManager.getByCode(ApiConstants.HOT_SELECT_KEY), new BaseObserver<ConfigBean>() {
            @Override
            protected void getData(ConfigBean configBean) {
                getView().hotSearch(configBean);
            }
        });
    }

    public void getTask() {
        // Task results arrive in taskData as a PageData page.
        execute(UserApiManager.getAllTask(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> info) {
                getView().taskData(info);
            }
        });
    }

    public void getUser() {
        // getUser and getBossList both return PageData of UserBean from the same map. Only the
        // endpoint and the view callback differ.
        execute(UserApiManager.getUserList(getView().getMap()), new BaseObserver<PageData<UserBean>>() {
            @Override
            protected void getData(PageData<UserBean> info) {
                getView().resultUserInfo(info);
            }
        });
    }


    public void getBossList() {
        // Boss results go to resultBossInfo, kept separate from resultUserInfo so the view can
        // tell the two lists apart.
        execute(UserApiManager.getBossList(getView().getMap()), new BaseObserver<PageData<UserBean>>() {
            @Override
            protected void getData(PageData<UserBean> info) {
                getView().resultBossInfo(info);
            }
        });
    }


}
