/*
 * Presenter for a RecommendWorkerFragment that fetches a page of UserBean entries and passes it to
 * the fragment's resultUserInfo.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.fragment.RecommendWorkerFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class RecommendWorkerP extends BasePresenter<RecommendWorkerFragment> {
    public RecommendWorkerP(RecommendWorkerFragment fragment) {
        super(fragment);
    }

    @Override
    public void initData() {
        // The filter and paging values are read from getMap at call time, so each initData call
        // uses whatever the fragment holds at that moment.
        execute(UserApiManager.getUserList(getView().getMap()), new BaseObserver<PageData<UserBean>>() {
            @Override
            protected void getData(PageData<UserBean> info) {
                getView().resultUserInfo(info);
            }
        });
    }
}
