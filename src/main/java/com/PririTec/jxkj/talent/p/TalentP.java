/*
 * Presenter for TalentFragment. initData requests a page of users filtered by the fragment's
 * getMap and delivers it to resultUserInfo. getAllType loads the work-type list for typeData. The
 * two requests are independent, so either may finish first.
 */
package com.PririTec.jxkj.talent.p;

import com.PririTec.jxkj.talent.ui.TalentFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalentP extends BasePresenter<TalentFragment> {
    public TalentP(TalentFragment view) {
        super(view);
    }

    @Override
    public void initData() {
        // The fragment's map is read each time initData runs, so paging or filter changes must be
        // made before calling it.
        execute(UserApiManager.getUserList(getView().getMap()), new BaseObserver<PageData<UserBean>>() {
            @Override
            protected void getData(PageData<UserBean> info) {
                getView().resultUserInfo(info);
            }
        });
    }

    public void getAllType() {
        // An empty map sends no filter, the same request that EditInfoP.getType makes.
        Map<String, Object> map = new HashMap<>();
        execute(UserApiManager.getAllType(map), new BaseObserver<List<WorkType>>() {
            @Override
            protected void getData(List<WorkType> info) {
                getView().typeData(info);
            }
        });
    }
}
