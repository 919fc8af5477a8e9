/*
 * Presenter for SelectAddressActivity that loads the whole city list once in initData and passes
 * it to infoData.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.SelectAddressActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.List;

public class SelectAddressP extends BasePresenter<SelectAddressActivity> {
    public SelectAddressP(SelectAddressActivity initActivity) {
        super(initActivity);
    }

    @Override
    public void initData() {
        // No arguments are sent, so the view receives the full list in one callback to filter or
        // group itself.
        execute(UserApiManager.cityList(), new BaseObserver<List<CityInfo>>() {
            @Override
            protected void getData(List<CityInfo> info) {
                getView().infoData(info);
            }
        });
    }
}
