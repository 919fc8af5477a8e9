/*
 * Presenter for TalentDetailActivity, which shows one worker. Every method starts one request
 * through execute and forwards the success payload to a separate view callback, so the view tells
 * results apart by callback, not by arrival order. Besides the worker's profile, it fetches the
 * caller's own info, a configuration value and the first comment page. It also sends report,
 * collect and buy requests.
 */
package com.PririTec.jxkj.talent.p;

import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.Map;

public class TalentDetailP extends BasePresenter<TalentDetailActivity> {

    public TalentDetailP(TalentDetailActivity view) {
        super(view);
    }

    @Override
    public void initData() {
        // initData and getPhoneInfo send the same getUserDetail request for userId. The result
        // goes to resultUserInfo here and to phoneInfo there.
        execute(UserApiManager.getUserDetail(getView().userId()), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });
    }

    public void getPhoneInfo() {
        execute(UserApiManager.getUserDetail(getView().userId()), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().phoneInfo(info);
            }
        });
    }

    public void getMyInfo() {
        // Unlike getUserDetail, getUserInfo takes no id, and its result goes to myInfo.
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().myInfo(info);
            }
        });
    }

    public void addReport(String msg, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        map.put("objId", userId);
        // objType is fixed at 2 for reports, while collectUser sends 4 under the same objId key.
        map.put("objType", 2);
        execute(UserApiManager.addReport(map), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().report(info);
            }
        });
    }

    //收藏人才
    public void collectUser(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("objId", id);
        map.put("objType", 4);
        execute(UserApiManager.addCollect(map), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().collectResult(info);
            }
        });
    }

    public void workerCommentList(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("showUserId", userId);
        // Requests only page 1 with size 10; no later pages are fetched from this presenter.
        map.put("current", 1);
        map.put("size", 10);
        execute(UserApiManager.workerCommentList(map), new BaseObserver<PageData<UserCommentBean>>() {
            @Override
            protected void getData(PageData<UserCommentBean> info) {
                getView().commentData(info);
            }
        });
    }

    //查询后台配置
    public void getNeedIntegral() {
        // The config key is a fixed string, and the returned ConfigBean is passed to configBean
        // without being inspected.
        execute(UserApiManager.getByCode("show_worker_phone_need_integral"), new BaseObserver<ConfigBean>() {
            @Override
            protected void getData(ConfigBean info) {
                getView().configBean(info);
            }
        });
    }

    //购买人才信息
    public void buyWorkTaskInfo(String workerUserId) {
        // The worker id goes straight to buyWorkerInfo, and the server's reply string is handed to
        // buyWorkerTask unread.
        execute(UserApiManager.buyWorkerInfo(workerUserId), new BaseObserver<String>() {
            @Override
            protected void getData(String info) {
                getView().buyWorkerTask(info);
            }
        });
    }
}
