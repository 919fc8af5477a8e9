/*
 * Presenter for UserProjectActivity whose initData requests a page of user projects using the
 * view's getMap and passes the PageData to resultInfo.
 */
package com.PririTec.jxkj.talent.p;

import com.PririTec.jxkj.talent.ui.UserProjectActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserProject;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class UserProjectP extends BasePresenter<UserProjectActivity> {

    public UserProjectP(UserProjectActivity view) {
        super(view);
    }

    @Override
    public void initData() {
        // The view's map is read each time this runs, so page or filter fields set beforehand
        // decide what is fetched.
        execute(UserApiManager.userProjectList(getView().getMap()), new BaseObserver<PageData<UserProject>>() {
            @Override
            protected void getData(PageData<UserProject> info) {
                getView().resultInfo(info);
            }
        });
    }
}
