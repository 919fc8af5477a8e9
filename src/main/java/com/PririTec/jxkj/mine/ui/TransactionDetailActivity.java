/*
 * A paged list of transactions filtered by a scoreType read from the intent. Pull-to-refresh
 * resets to page 1, load-more raises the page, and both call transactionP.initData. getMap
 * supplies the page, a page size of 10 and the scoreType. dataInfo clears the list on page 1,
 * appends the records, turns load-more off once the list reaches the total, and ends whichever
 * gesture isLoadMore records.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityTransactionDetailBinding;
import com.PririTec.jxkj.mine.adapter.TransactionAdapter;
import com.PririTec.jxkj.mine.p.TransactionP;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TransactionBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionDetailActivity extends BaseActivity<ActivityTransactionDetailBinding> {
    private TransactionAdapter transactionAdapter;

    private List<TransactionBean> list = new ArrayList<>();
    /**
     * Stays 0 when the intent has no extras.
     */
    int scoreType;
    private int page = 1;
    /**
     * Tells setRefresh which animation to end when data arrives.
     */
    private boolean isLoadMore = false;

    private TransactionP transactionP = new TransactionP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("交易明细");
        binding.toolbar.btnBack.setOnClickListener(click -> onBackPressed());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            scoreType = extras.getInt(ApiConstants.EXTRA);
        }
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            load();
        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // Raised before the request, so page 2 asks for records 11 to 20.
            page++;
            load();
        });

        transactionAdapter = new TransactionAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(transactionAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_info, null);
        // Shown by the adapter whenever the list is empty.
        transactionAdapter.setEmptyView(emptyView);
        load();

    }

    private void load() {
        transactionP.initData();
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        map.put("scoreType", scoreType);

        return map;
    }

    public void dataInfo(PageData<TransactionBean> info) {
        if (page == 1) {
            list.clear();
        }
        list.addAll(info.getRecords());
        transactionAdapter.notifyDataSetChanged();
        // Example: with a total of 25, the list holds 25 after page 3, so load-more turns off.
        binding.refresh.setEnableLoadMore(list.size() < info.getTotal());
        setRefresh();
    }

    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }
}
