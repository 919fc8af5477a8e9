/*
 * Lists the user's bank cards in pages of 10, with pull-to-refresh and load-more. Tapping a card
 * returns it as serializable "data" with RESULT_OK and closes the screen. The refresh and
 * load-more listeners set page and isLoadMore, and load asks the presenter, which reads getMap.
 * The presenter passes each page to resultBank, which merges it and stops the matching indicator.
 */
package com.PririTec.jxkj.mine.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.databinding.ActivityBankBinding;
import com.PririTec.jxkj.mine.adapter.BankAdapter;
import com.PririTec.jxkj.mine.p.BankP;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.BankInfo;
import com.jalnoza.common.entity.PageData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankActivity extends BaseActivity<ActivityBankBinding> {
    BankAdapter bankAdapter;
    private List<BankInfo>list = new ArrayList<>();
    /**
     * One-based page number, sent as "current".
     */
    private int page = 1;
    /**
     * Tells setRefresh whether to stop the load-more or the refresh indicator.
     */
    private boolean isLoadMore = false;
    BankP bankP = new BankP(this);
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("选择银行卡");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.tvAddBank.setOnClickListener(view -> {
            gotoActivity(AddBankActivity.class);
        });
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // The page is advanced before the request, so getMap sends the next page.
            page ++;
            load();
        });

        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        bankAdapter = new BankAdapter(list);
        binding.rvInfo.setAdapter(bankAdapter);

        // The position indexes the same list the adapter displays.
        bankAdapter.setOnItemClickListener((adapter, view, position) -> {

            Bundle bundle = new Bundle();
            bundle.putSerializable("data",list.get(position));
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including first open and return from adding a card.
        page = 1;
        load();
    }

    private void load(){
        bankP.initData();
    }
    public Map<String,Object>getMap(){
        Map<String,Object>map = new HashMap<>();
        map.put("current",page);
        map.put("size",10);
        return map;
    }

    public void resultBank(PageData<BankInfo> data) {
        // Page 1 replaces the list, while later pages append to it.
        if (page==1){
            list.clear();
        }
        list.addAll(data.getRecords());
        bankAdapter.notifyDataSetChanged();
        // Load-more stays on while fewer records than the total are loaded. For example, with a
        // total of 23, two pages (20) keep it on and the third page (23) turns it off.
        binding.refresh.setEnableLoadMore(list.size()<data.getTotal()?true:false);
        setRefresh();
    }

    private void setRefresh(){
        if (isLoadMore){
            binding.refresh.finishLoadMore();
        }else {
            binding.refresh.finishRefresh();
        }
    }
}
