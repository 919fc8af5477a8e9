/*
 * Presenter for adding or editing a user project. Both requests send the same getMap parameters,
 * one to addUserProject and one to editUserProject. Completion is reported through resultAdd or
 * resultEdit, and the server's string is not passed on.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.AddProjectActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class AddProjectP extends BasePresenter<AddProjectActivity> {

    public AddProjectP(AddProjectActivity customActivity) {
        super(customActivity);
    }

    /**
     * Left empty, so initData sends no request. The activity has to call addProject or editProject
     * itself.
     */
    @Override
    public void initData() {

    }

    public void addProject(){
        execute(UserApiManager.addUserProject(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().resultAdd();
            }
        });
    }

    public void editProject(){
        execute(UserApiManager.editUserProject(getView().getMap()), new BaseObserver<String>() {
            @Override
            protected void getData(String s) {
                getView().resultEdit();
            }
        });
    }
}
