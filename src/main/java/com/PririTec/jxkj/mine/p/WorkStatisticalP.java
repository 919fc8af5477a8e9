/*
 * Presenter for WorkStatisticalActivity with two independent requests: initData loads a
 * WorkStatistic summary, and workListBymonth loads a page of TaskInfo entries filtered by the
 * activity's getMap.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.WorkStatisticalActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.WorkStatistic;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class WorkStatisticalP extends BasePresenter<WorkStatisticalActivity> {
    public WorkStatisticalP(WorkStatisticalActivity workStatisticalActivity) {
        super(workStatisticalActivity);
    }

    @Override
    public void initData() {
        execute(UserApiManager.workStatistic(), new BaseObserver<WorkStatistic>() {
            @Override
            protected void getData(WorkStatistic s) {
                getView().workStatistic(s);
            }
        });
    }

    /**
     * Not called by initData; the activity triggers it separately, and its page arrives
     * independently of the summary, so neither callback can assume the other has run.
     */
    public void workListBymonth() {
        execute(UserApiManager.workListBymonth(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> s) {
                getView().workList(s);
            }
        });
    }
}
