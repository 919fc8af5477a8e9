/*
 * Presenter that loads workers from buyWorkerList using the activity's getMap parameters and hands
 * the result to resultData.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.BuyInfoActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class BuyInfoP extends BasePresenter<BuyInfoActivity> {

    public BuyInfoP(BuyInfoActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // The result is wrapped in PageData, so the activity receives one page per request, chosen
        // by the map's contents.
        execute(UserApiManager.buyWorkerList(getView().getMap()), new BaseObserver<PageData<UserBean>>() {
            @Override
            protected void getData(PageData<UserBean> s) {
                getView().resultData(s);
            }
        });
    }
}
