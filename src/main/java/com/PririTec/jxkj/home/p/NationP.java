/*
 * Presenter for NationActivity that fetches the full NationBean list once in initData and hands it
 * to returnData.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.NationActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.NationBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.List;

public class NationP extends BasePresenter<NationActivity> {
    public NationP(NationActivity initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
        // No filter or paging is sent, so the view receives the whole list in a single callback.
        execute(UserApiManager.getAllNation(), new BaseObserver<List<NationBean>>() {
            @Override
            protected void getData(List<NationBean> nationBeans) {
                getView().returnData(nationBeans);
            }
        });
    }
}
