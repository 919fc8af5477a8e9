/*
 * Presenter for the collection list fragment. initData fetches a page of CollectBean items via
 * getCollectList, using the fragment's getMap parameters, and passes the page to resultData.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.fragment.CollectFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.CollectBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class CollectP extends BasePresenter<CollectFragment> {

    public CollectP(CollectFragment customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // The view type here is CollectFragment, so getMap and resultData are fragment methods,
        // not activity ones.
        execute(UserApiManager.getCollectList( getView().getMap()), new BaseObserver<PageData<CollectBean>>() {
            @Override
            protected void getData(PageData<CollectBean> s) {
                getView().resultData(s);
            }
        });
    }
}
