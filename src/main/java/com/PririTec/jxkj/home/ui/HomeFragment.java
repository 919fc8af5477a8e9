/*
 * Runs the home screen: a banner, a count of workers recommended today, and a paged,
 * pull-to-refresh task list filtered by city, sort order and chosen work types. init sets up the
 * toolbar fade, click handlers, the banner and the list, and initData asks the HomeP presenter for
 * the banner, the count and its first data. The public callbacks (bannerData, typeData,
 * resultUserInfo, cityInfo, infoData, todayWorkNum) take results and update the views. page,
 * rankType and typeThreeIds are shared state that each filter change or refresh sets before
 * calling load(), and getMap turns that state into request parameters. Address changes arrive over
 * EventBus, registered in init and unregistered in onDestroy.
 */
package com.PririTec.jxkj.home.ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentHomeBinding;
import com.PririTec.jxkj.dialog.BottomSelectTaskTypePopup;
import com.PririTec.jxkj.event.RefreshAddressEvent;
import com.PririTec.jxkj.home.FilterBean;
import com.PririTec.jxkj.home.adapter.HomeBannerAdapter;
import com.PririTec.jxkj.home.adapter.HomeInfoAdapter;
import com.PririTec.jxkj.home.p.HomeP;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.bean.LocationBean;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.BannerBean;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.TypeTwoListBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.ApiConstants;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * The banner adapter is built on this same list, and bannerData refills it in place rather
     * than replacing it.
     */
    private List<BannerBean> imageList = new ArrayList<>();

    /**
     * Three-level work-type tree (one, two, three). typeData fills it, resultUserInfo marks the
     * user's saved types in it, and the same list object is handed to the work-type popup.
     */
    private List<WorkType> list = new ArrayList<>();
    private HomeInfoAdapter homeInfoAdapter;
    private HomeP homeP = new HomeP(this);
    /**
     * 1-based page number sent as "current". Refresh and every filter change reset it to 1, and
     * load-more adds 1.
     */
    private int page = 1;
    /**
     * Records which gesture started the current request, so setRefresh finishes the matching one.
     */
    private boolean isLoadMore = false;
    //筛选类型 1最新发布 2距离最近
    private int rankType = 1;
    /**
     * Comma-joined work-type ids, for example "3,7,9". An empty string means no work-type filter.
     */
    private String typeThreeIds = "";

    @Override
    protected void init(Bundle savedInstanceState) {
        // Pads the toolbar below the status bar and uses light status-bar icons over the dark
        // header.
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
        setAppBar();
        EventBus.getDefault().register(this);
        binding.btnFindWork.setOnClickListener(this);
        binding.btnPut.setOnClickListener(this);
        binding.btnSearch.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.tvRank.setOnClickListener(this);
        binding.tvWorkType.setOnClickListener(this);

        //初始化地址
        CityInfo cityInfo = UserInfoManager.getInstance().getCityInfo();
        // With no saved city the label shows a failure text, and getMap leaves out cityId.
        if (cityInfo != null) {
            binding.tvAddress.setText(cityInfo.getCityName());
        } else {
            binding.tvAddress.setText("定位失败");
        }

        //banner
        HomeBannerAdapter adapter = new HomeBannerAdapter(imageList);
        binding.banner.setAdapter(adapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorSpace(BannerUtils.dp2px(5))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                    }
                });


        //用户任务
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        // This is a static field, so the blank finish text applies to footers created afterwards
        // on any screen, not only this one.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down refresh starts over from page 1 and replaces the list in infoData.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            load();
        });
        // Load-more asks for the next page, which infoData appends.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page += 1;
            load();
        });
        homeInfoAdapter = new HomeInfoAdapter();
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(homeInfoAdapter);
        // Opens the task detail with the tapped task's id under ApiConstants.EXTRA.
        homeInfoAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(ApiConstants.EXTRA, homeInfoAdapter.getData().get(position).getId());
            gotoActivity(NeedDetailActivity.class, bundle);
        });


    }

    /**
     * Sends only the request. Callers must set page, rankType and typeThreeIds first, because
     * getMap reads them.
     */
    private void load() {
        homeP.getAllTask();
    }

    @Override
    public void initData() {
        super.initData();
        // The task list is not requested here. It loads later from typeData, resultUserInfo or
        // cityInfo.
        homeP.getBanner(1);
        homeP.getTodayWorkNum();
        homeP.initData();

    }



    private void setAppBar() {
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when fully expanded and grows more negative on collapse. The
            // fade fraction is |offset|/121, so -60 gives about 0.5, and from -121 onward the
            // toolbar stays fully opaque.
            if (verticalOffset > -121) {
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color._88ff), Math.abs(verticalOffset * 1.0f) / 121));
            } else {
                binding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color._88ff), 1));
            }
        });
    }

    //选择地址
    LocationBean locationBean;

    /**
     * Delivered on the main thread, so views can be updated directly. The label changes at once,
     * but the saved city and the list only change once the presenter's result reaches cityInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(RefreshAddressEvent event) {
        if (event.isRefresh()) {
            locationBean = event.getInfo();
            if (locationBean != null) {
                binding.tvAddress.setText(locationBean.getCity());
                homeP.getCityInfo(locationBean.getCity());
            }
        }
    }



    /**
     * Example: page 2, rankType 2, ids "3,7" and a saved city give current=2, size=10, rankType=2,
     * typeThreeIds="3,7" and cityId set to that city's code.
     */
    public Map<String, Object> getMap() {
        CityInfo cityInfo = UserInfoManager.getInstance().getCityInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        map.put("rankType", rankType);
        map.put("typeThreeIds", typeThreeIds);
        if (cityInfo != null) {
            map.put("cityId", cityInfo.getCityCode());
        }
        return map;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //找工作
            case R.id.btn_find_work:
                gotoActivity(FindWorkActivity.class);
                break;
            //发布需求
            case R.id.btn_put:
                gotoActivity(PutNeedActivity.class, true);
                break;
            //搜索
            case R.id.btn_search:
                gotoActivity(SearchActivity.class);
                break;
            //选择地址
            case R.id.tv_address:
                gotoActivity(SelectAddressActivity.class);
                break;
            //筛选排序
            case R.id.tv_rank:
                // Highlights the sort tab before opening the picker. The list only reloads if an
                // option is confirmed.
                setFilter(0);
                findTimeAndDistance();

                break;
            //筛选工种
            case R.id.tv_work_type:
                setFilter(1);
                new XPopup.Builder(getContext())
                        .asCustom(new BottomSelectTaskTypePopup(getContext(), list, (s, ids, list) -> {
                            binding.tvWorkType.setText(s);
                            typeThreeIds = ids;
                            page = 1;
                            load();
                        })).show();
                break;
        }
    }

    /**
     * 0 makes the sort tab black and bold and greys the work-type tab. 1 does the reverse. Any
     * other value greys both.
     */
    private void setFilter(int num) {
        //0是排序 1是工种
        if (num == 0) {
            binding.tvRank.setTextColor(getResources().getColor(R.color.black_0));
        } else {
            binding.tvRank.setTextColor(getResources().getColor(R.color.gray_a9));
        }
        typeface(binding.tvRank, num == 0);

        if (num == 1) {
            binding.tvWorkType.setTextColor(getResources().getColor(R.color.black_0));
        } else {
            binding.tvWorkType.setTextColor(getResources().getColor(R.color.gray_a9));
        }
        typeface(binding.tvWorkType, num == 1);
    }

    //加粗
    private void typeface(TextView textView, boolean isBold) {
        if (isBold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Always selects the first work type. A logged-in user's saved types are then fetched by user
     * id before loading. A guest's filter is cleared and the list loads unfiltered right away.
     */
    public void typeData(List<WorkType> info) {
        list.clear();
        list.addAll(info);
        if (list.size() > 0) {
            list.get(0).setSelect(true);
        }
        if (isLogin()) {
            UserBean userBean = UserInfoManager.getInstance().getUserInfo();
            homeP.loadUser(userBean.getId());
        } else {
            typeThreeIds = "";
            binding.tvWorkType.setText("");
            load();
        }

    }

    /**
     * Saves the city so getMap sends its code, then reloads the list.
     */
    public void cityInfo(CityInfo info) {
        UserInfoManager.getInstance().savaCityInfo(info);
        load();
    }

    public void bannerData(List<BannerBean> info) {
        imageList.clear();
        imageList.addAll(info);
        // An empty result skips setDatas.
        if (imageList != null && imageList.size() > 0) {
            binding.banner.setDatas(imageList);
        }
    }

    /**
     * Page 1 replaces the items and later pages append. Load-more stays on while fewer items are
     * shown than the total. For example, with a total of 23, pages 1 and 2 show 10 and 20, and
     * page 3 reaches 23 and turns it off.
     */
    public void infoData(PageData<TaskInfo> info) {
        if (page == 1) {
            homeInfoAdapter.getData().clear();
        }
        homeInfoAdapter.addData(info.getRecords());
        binding.refresh.setEnableLoadMore(homeInfoAdapter.getData().size() < info.getTotal());
        setRefresh();
    }

    /**
     * Ends the refresh or load-more animation. Without this the header or footer keeps spinning.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }

    /**
     * Puts the count into the sentence with %s.
     */
    public void todayWorkNum(Integer info) {
        binding.tvNum.setText(String.format("今天已为%s位商家推荐优质工人", info));
    }

    /**
     * The picker index maps to rankType: index 0 gives 1 (newest) and index 1 gives 2 (nearest).
     * Confirming updates the label and reloads from page 1.
     */
    private void findTimeAndDistance() {
        List<FilterBean> filterBeans = new ArrayList<>();
        filterBeans.add(new FilterBean(1, "最新发布"));
        filterBeans.add(new FilterBean(2, "距离最近"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                binding.tvRank.setText(filterBeans.get(options1).getTitle());
                rankType = filterBeans.get(options1).getType();
                page = 1;
                load();
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setTitleBgColor(Color.BLUE)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(filterBeans);
        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Saves the user, turns the saved work types into the filter, and loads the list.
     */
    public void resultUserInfo(UserBean info) {
        UserInfoManager.getInstance().savaUserInfo(info);
        // The saved work types become the filter as comma-joined ids. For example, ids 3, 7 and 9
        // give "3,7,9" and the label "工种：3". With no saved types the list loads unfiltered.
        if (info.getTypeThreeList() != null && info.getTypeThreeList().size() > 0){
            //修改选择的工种
            StringBuffer buffer = new StringBuffer();
            int i = 0;
            for (TypeThreeBean bean : info.getTypeThreeList()) {
                i++;
                if (buffer.length() <= 0) {
                    buffer.append(bean.getId());
                } else {
                    buffer.append("," + bean.getId());
                }
            }
            typeThreeIds = buffer.toString();
            if (i == 0){
                binding.tvWorkType.setText("");
            }else {
                binding.tvWorkType.setText("工种："+i);
            }
        } else {
            typeThreeIds = "";
            binding.tvWorkType.setText("");
        }
        load();
        // Walks the work-type tree by type-one id, then type-two id, then type-three id, and marks
        // each saved type as selected so the popup opens with it checked.
        if (info.getTypeThreeList() != null && info.getTypeThreeList().size() > 0) {
            for (TypeThreeBean bean : info.getTypeThreeList()) {
                for (WorkType type : list) {
                    if (bean.getTypeOneId() == type.getId()) {
                        for (TypeTwoListBean typeTwoListBean : type.getTypeTwoList()) {
                            if (bean.getTypeTwoId() == typeTwoListBean.getId()) {
                                for (TypeThreeBean typeThreeBean : typeTwoListBean.getTypeThreeList()) {
                                    if (bean.getId() == typeThreeBean.getId()) {
                                        typeThreeBean.setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
