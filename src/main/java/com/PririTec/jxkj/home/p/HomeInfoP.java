/*
 * Presenter for InfoFragment that loads one page of tasks, using the fragment's own query map, and
 * returns it to the fragment.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.InfoFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class HomeInfoP extends BasePresenter<InfoFragment> {
    public HomeInfoP(InfoFragment initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
        // Calling initData again refetches with whatever getMap() holds at that moment. That is
        // how a new page or filter reaches the server.
        execute(UserApiManager.getAllTask(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> info) {
                getView().infoData(info);
            }
        });
    }

}
