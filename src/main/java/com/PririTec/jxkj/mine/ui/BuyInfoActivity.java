/*
 * Shows a paged list of user entries with pull-to-refresh and load-more. Each gesture sets page
 * and isLoadMore, then load asks BuyInfoP to fetch, and BuyInfoP reads the request parameters back
 * from getMap. Results come back through resultData, which replaces or appends the adapter's rows,
 * turns load-more off once every record is shown, and ends whichever gesture is running. Tapping a
 * row opens its detail screen with the row's id.
 */
package com.PririTec.jxkj.mine.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityBuyInfoBinding;
import com.PririTec.jxkj.mine.p.BuyInfoP;
import com.PririTec.jxkj.talent.adapter.TalentAdapter;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

//我-购买信息
public class BuyInfoActivity extends BaseActivity<ActivityBuyInfoBinding> {
    BuyInfoP buyInfoP = new BuyInfoP(this);
    /**
     * Decides which spinner setRefresh stops. Each gesture sets it before load runs, so it always
     * matches the request in flight.
     */
    private boolean isLoadMore = false;//是否是加载更多  否则是刷新
    /**
     * 1-based page number sent as "current". Page 1 also tells resultData to clear the old rows
     * first.
     */
    int page = 1;
    TalentAdapter talentAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("购买信息");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            // Going back to page 1 makes resultData clear the list instead of appending to it.
            page = 1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // Incremented before the request, so getMap sends the next page.
            ++page;
            load();
        });

        //初始化adapter
        talentAdapter = new TalentAdapter();
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvInfo.setAdapter(talentAdapter);

        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_info, null);
        // The adapter shows this view while it has no rows, for example after an empty first page.
        talentAdapter.setEmptyView(emptyView);

        //设置点击事件
        talentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null row is skipped, so getId is never called on it.
            if (talentAdapter.getData().get(position) == null) return;
            Bundle bundle = new Bundle();
            bundle.putString(ApiConstants.EXTRA, talentAdapter.getData().get(position).getId());
            gotoActivity(TalentDetailActivity.class, bundle);
        });

        // The first load runs with page 1 and isLoadMore false, so its result is handled like a
        // refresh.
        load();
    }

    /**
     * BuyInfoP reads this when it builds the request. The page size is fixed at 10, and current is
     * the live page field, so a gesture must update page before this is read.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        return map;
    }

    /**
     * 加载数据
     */
    private void load() {
        buyInfoP.initData();
    }

    public void resultData(PageData<UserBean> data) {
        if (page == 1) {
            talentAdapter.getData().clear();
        }

        talentAdapter.addData(data.getRecords());

        // Load-more stays enabled only while fewer rows are held than the server's total. With a
        // total of 25, two pages give 20 rows and it stays on; the third page brings 25 rows and
        // turns it off.
        binding.refresh.setEnableLoadMore(!(talentAdapter.getData().size() >= data.getTotal()));
        setRefresh();
    }

    private void setRefresh() {
        // Ends only the gesture that started this load; the other spinner is left alone.
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }
}
