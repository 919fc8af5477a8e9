/*
 * Presenter for MyResumeActivity. loadUser fetches the detail for the id from the view's userId
 * and passes it to resultUserInfo. delUserProject deletes a project by id and then calls delSate.
 * initData is empty, so the view must call loadUser itself.
 */
package com.PririTec.jxkj.talent.p;

import com.PririTec.jxkj.talent.ui.MyResumeActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class MyResumeP extends BasePresenter<MyResumeActivity> {

    public MyResumeP(MyResumeActivity view) {
        super(view);
    }

    @Override
    public void initData() {
    }

    public void loadUser() {
        execute(UserApiManager.getUserDetail(getView().userId()), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });
    }

    public void delUserProject(int id) {
        execute(UserApiManager.delUserProject(id), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                // The reply string is dropped, and delSate receives no data.
                getView().delSate();
            }
        });
    }
}
