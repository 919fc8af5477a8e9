/*
 * Presenter for a RecruitFragment that loads the same getSelfWorkTask page as RecruitOrderP and
 * can cancel a task by id.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.fragment.RecruitFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class RecruitP extends BasePresenter<RecruitFragment> {
    public RecruitP(RecruitFragment recruitFragment) {
        super(recruitFragment);

    }

    @Override
    public void initData() {
        // Request parameters come from the fragment's getMap at the moment initData runs.
        execute(UserApiManager.getSelfWorkTask(getView().getMap()),
                new BaseObserver<PageData<MyRecruitInfo>>() {
                    @Override
                    protected void getData(PageData<MyRecruitInfo> info) {
                        getView().recruitInfo(info);
                    }
                });
    }

    /**
     * Unlike RecruitOrderP.workerCancel, the server's String reply is passed on to the fragment's
     * workCancel rather than dropped.
     */
    public void workCancel(int id) {
        execute(UserApiManager.workCancel(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().workCancel(info);
            }
        });
    }
}
