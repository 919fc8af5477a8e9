/*
 * Presenter for the fragment that lists the user's own worker orders. initData loads a page of
 * MyRecruitInfo via getSelfWorkerOrder using getMap. workerCancel and workStart each act on one
 * order by id and, on success, call the fragment's matching no-argument callback.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.fragment.JdOrderFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class JdOrderP extends BasePresenter<JdOrderFragment> {
    public JdOrderP(JdOrderFragment jdOrderFragment) {
        super(jdOrderFragment);
    }

    @Override
    public void initData() {
        execute(UserApiManager.getSelfWorkerOrder(getView().getMap()), new BaseObserver<PageData<MyRecruitInfo>>() {
            @Override
            protected void getData(PageData<MyRecruitInfo> info) {
                getView().recruitInfo(info);
            }
        });
    }


    /**
     * The reply string is dropped and the fragment only learns that the cancel succeeded. Any list
     * update therefore has to come from the fragment.
     */
    public void workerCancel(int id) {
        execute(UserApiManager.workerCancel(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().workerCancel();
            }
        });
    }

    /**
     * Like workerCancel, it sends only the id, and success is signalled through workStart without
     * data.
     */
    public void workStart(int id) {
        execute(UserApiManager.workStart(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().workStart();
            }
        });
    }

}
