/*
 * Presenter for a PeopleFragment: initData requests a page of PeopleRecord entries using the
 * fragment's getMap parameters, and passUser and refuseUser send a decision for one id. Each call
 * goes through execute, and the BaseObserver's getData hands the result back to the fragment.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.fragment.PeopleFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.PeopleRecord;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class PeopleP extends BasePresenter<PeopleFragment> {
    public PeopleP(PeopleFragment fragment) {
        super(fragment);
    }

    @Override
    public void initData() {
        execute(UserApiManager.getWorkTaskUser(getView().getMap()), new BaseObserver<PageData<PeopleRecord>>() {
            @Override
            protected void getData(PageData<PeopleRecord> info) {
                getView().pepleData(info);
            }
        });
    }

    /**
     * The server's String reply is dropped here and in refuseUser; the fragment only learns that
     * the call succeeded, and the loaded page is not refreshed.
     */
    public void passUser(int id) {
        execute(UserApiManager.passWorkTaskUser(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().pass();
            }
        });
    }

    public void refuseUser(int id) {
        execute(UserApiManager.refuseWorkTaskUser(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().refuse();
            }
        });
    }
}
