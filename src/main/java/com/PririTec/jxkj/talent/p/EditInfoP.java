/*
 * Presenter for EditInfoActivity that runs four user API calls through execute and passes each
 * successful result to its own view method. initData saves the edit map, while loadUser, getNation
 * and getType fetch a user's detail, the nation list and the work-type list. Each call has its own
 * observer, so the results may arrive in any order.
 */
package com.PririTec.jxkj.talent.p;

import com.PririTec.jxkj.talent.ui.EditInfoActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.NationBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditInfoP extends BasePresenter<EditInfoActivity> {

    public EditInfoP(EditInfoActivity view) {
        super(view);
    }

    @Override
    public void initData() {
        // initData here submits rather than loads, so the view's getMap must already hold the
        // edited fields when it runs. The server's reply string goes to editInfo.
        execute(UserApiManager.editUserWorkerInfo(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().editInfo(info);
            }
        });
    }

    public void loadUser(String id) {
        execute(UserApiManager.getUserDetail(id), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });
    }

    public void getNation() {
        execute(UserApiManager.getAllNation(), new BaseObserver<List<NationBean>>() {
            @Override
            protected void getData(List<NationBean> info) {
                getView().nationData(info);
            }
        });
    }

    public void getType() {
        // An empty map is sent, so the type request carries no filters.
        Map<String, Object> map = new HashMap<>();
        execute(UserApiManager.getAllType(map), new BaseObserver<List<WorkType>>() {
            @Override
            protected void getData(List<WorkType> info) {
                getView().taskTypeData(info);
            }
        });
    }
}
