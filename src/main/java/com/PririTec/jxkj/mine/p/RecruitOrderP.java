/*
 * Presenter for a RecruitOrderFragment that loads a page of MyRecruitInfo entries and sends start,
 * end and cancel requests for a task id. Every request runs through execute, and each
 * BaseObserver's getData forwards the outcome to a matching fragment callback. The list itself is
 * only reloaded when initData is called again.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.fragment.RecruitOrderFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class RecruitOrderP extends BasePresenter<RecruitOrderFragment> {
    public RecruitOrderP(RecruitOrderFragment orderFragment) {
        super(orderFragment);

    }

    @Override
    public void initData() {
        execute(UserApiManager.getSelfWorkTask(getView().getMap()),
                new BaseObserver<PageData<MyRecruitInfo>>() {
                    @Override
                    protected void getData(PageData<MyRecruitInfo> info) {
                        getView().recruitInfo(info);
                    }
                });
    }


    /**
     * workStart, workEnd and workerCancel all drop the server's String reply and only notify the
     * fragment; none of them changes or reloads the page already delivered to recruitInfo.
     */
    public void workStart(int id) {
        execute(UserApiManager.workStart(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().workStart();
            }
        });
    }

    public void workEnd(int id) {
        execute(UserApiManager.workEnd(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().workEnd();
            }
        });
    }

    public void workerCancel(int id) {
        execute(UserApiManager.workCancel(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().workerCancel();
            }
        });
    }
}
