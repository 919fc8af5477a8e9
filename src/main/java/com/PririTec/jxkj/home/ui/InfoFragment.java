/*
 * Shows a paged, pull-to-refresh task list for one category. status is the category id, and 0 or
 * less means all categories. getInstance stores status both on the instance and in the arguments,
 * and init reads it back before the first load. Refresh, load-more and a RefreshDataEvent from
 * EventBus set page, call load() through the HomeInfoP presenter, and getMap turns page, status
 * and the saved city into request parameters. infoData merges each result into the adapter and
 * decides whether more pages exist.
 */
package com.PririTec.jxkj.home.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.databinding.FragmentInfoBinding;
import com.PririTec.jxkj.event.RefreshDataEvent;
import com.PririTec.jxkj.home.adapter.HomeInfoAdapter;
import com.PririTec.jxkj.home.p.HomeInfoP;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoFragment extends BaseFragment<FragmentInfoBinding> {

    private boolean isLoadMore = false;
    /**
     * 1-based page number sent as "current". It is reset to 1 on refresh and on a
     * RefreshDataEvent.
     */
    int page = 1;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status is set on the instance and kept in the fragment's arguments.
     */
    public static InfoFragment getInstance(int status) {
        InfoFragment fragment = new InfoFragment();
        fragment.setStatus(status);
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment the system recreates keeps.
        status = getArguments().getInt("status");
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        //招工信息
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        // This static field is shared with other screens' footers.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page += 1;
            load();
        });
        homeInfoAdapter = new HomeInfoAdapter();
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(homeInfoAdapter);
        homeInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(ApiConstants.EXTRA, homeInfoAdapter.getData().get(position).getId());
            gotoActivity(NeedDetailActivity.class, bundle);
        });
        // Unlike the home screen, this fragment loads as soon as its views are set up.
        load();
    }

    /**
     * Delivered on the main thread. It restarts from page 1, so infoData clears the list before
     * adding the new results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEvent(RefreshDataEvent event) {
        if (event.isRefresh()) {
            page = 1;
            load();
        }
    }

    private void load() {
        homeInfoP.initData();
    }


    /**
     * typeOneId is only sent for a positive status. For example, status 4 adds typeOneId=4, and
     * status 0 requests every category. cityId is left out when no city is saved.
     */
    public Map<String, Object> getMap() {
        CityInfo cityInfo = UserInfoManager.getInstance().getCityInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        if (getStatus() > 0) {
            map.put("typeOneId", getStatus());
        }
        if (cityInfo != null) {
            map.put("cityId", cityInfo.getCityCode());
        }
        return map;
    }

    /**
     * Page 1 replaces the items and later pages append. Load-more stays on only while fewer items
     * are shown than the total.
     */
    public void infoData(PageData<TaskInfo> info) {
        if (page == 1) {
            homeInfoAdapter.getData().clear();
        }
        homeInfoAdapter.addData(info.getRecords());
        binding.refresh.setEnableLoadMore(homeInfoAdapter.getData().size() < info.getTotal());
        setRefresh();
    }

    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }

    HomeInfoAdapter homeInfoAdapter;
    /**
     * Built with this fragment when the fragment is constructed, before init runs.
     */
    HomeInfoP homeInfoP = new HomeInfoP(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
