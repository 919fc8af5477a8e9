/*
 * Presenter for HomeFragment. It gathers several unrelated pieces of home screen data: work types,
 * a task page, a city looked up by name, banners, today's work count and a user's detail. Each
 * public method fires one UserApiManager request and sends the payload to one named view callback.
 * Only initData runs on setup, and it fetches only the types; the other calls wait for the
 * fragment to invoke them.
 */
package com.PririTec.jxkj.home.p;

import com.PririTec.jxkj.home.ui.HomeFragment;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.BannerBean;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

import java.util.HashMap;
import java.util.List;

public class HomeP extends BasePresenter<HomeFragment> {
    public HomeP(HomeFragment initActivity) {
        super(initActivity);
    }
    @Override
    public void initData() {
        // Sends an empty map, so all types are requested with no filter from the view.
        execute(UserApiManager.getAllType(new HashMap<>()), new BaseObserver<List<WorkType>>() {
            @Override
            protected void getData(List<WorkType> types) {
                getView().typeData(types);
            }
        });

    }

    /**
     * The query map is taken from getMap() at call time. Paging or filter changes must be made in
     * that map before this is called.
     */
    public void getAllTask() {
        execute(UserApiManager.getAllTask(getView().getMap()), new BaseObserver<PageData<TaskInfo>>() {
            @Override
            protected void getData(PageData<TaskInfo> info) {
                getView().infoData(info);
            }
        });
    }

    /**
     * Resolves a city name to a CityInfo through getIdByName. The view receives it in cityInfo.
     */
    public void getCityInfo(String name) {
        execute(UserApiManager.getIdByName(name), new BaseObserver<CityInfo>() {
            @Override
            protected void getData(CityInfo info) {
                getView().cityInfo(info);
            }
        });
    }

    /**
     * The banner type number is passed through unchanged. The list arrives in bannerData.
     */
    public void getBanner(int type) {
        execute(UserApiManager.getBanner(type), new BaseObserver<List<BannerBean>>() {
            @Override
            protected void getData(List<BannerBean> info) {
                getView().bannerData(info);
            }
        });
    }

    /**
     * Takes no arguments. The Integer count goes to todayWorkNum and may need a null check there
     * before unboxing.
     */
    public void getTodayWorkNum() {
        execute(UserApiManager.todayWorkNum(), new BaseObserver<Integer>() {
            @Override
            protected void getData(Integer info) {
                getView().todayWorkNum(info);
            }
        });
    }


    /**
     * The user id is supplied by the caller, not read from the fragment.
     */
    public void loadUser(String uid) {
        execute(UserApiManager.getUserDetail(uid), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean info) {
                getView().resultUserInfo(info);
            }
        });
    }

}
