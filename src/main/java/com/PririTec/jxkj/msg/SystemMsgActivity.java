/*
 * Lists system notices page by page with pull-to-refresh and load-more, fetching them through a
 * SysMsgP presenter; results come back through the public resultData method. getMap supplies the
 * current page and a page size of 10. Tapping a notice with objType 1 opens the need detail screen
 * for the notice's objId, and tapping any other notice opens MsgDetailActivity with the whole
 * bean.
 */
package com.PririTec.jxkj.msg;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.databinding.ActivitySystemMsgBinding;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.msg.p.SysMsgP;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.NoticeBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMsgActivity extends BaseActivity<ActivitySystemMsgBinding> {
    private SystemMsgAdapter systemMsgAdapter;
    private List<NoticeBean> list = new ArrayList<>();
    private int page = 1;
    private boolean isLoadMore = false;
    SysMsgP msgP = new SysMsgP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("系统消息");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            page++;
            load();
        });

        systemMsgAdapter = new SystemMsgAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(systemMsgAdapter);
        // For objType 1, objId must be a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise.
        systemMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
           Bundle  bundle = new Bundle();
            if (list.get(position).getObjType()==1){
                bundle.putInt(ApiConstants.EXTRA,Integer.parseInt(list.get(position).getObjId()));
                gotoActivity(NeedDetailActivity.class,bundle);
            }else {
                // MsgDetailActivity reads the bean back under this same INFO key.
                bundle.putSerializable(ApiConstants.INFO,list.get(position));
                gotoActivity(MsgDetailActivity.class,bundle);
            }
        });
        load();
    }

    private void load() {
        msgP.initData();
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current",page);
        map.put("size",10);
        return map;
    }

    public void resultData(PageData<NoticeBean> pageData) {
        // Page 1 replaces the list; any later page appends to it.
        if (page == 1) list.clear();
        list.addAll(pageData.getRecords());
        systemMsgAdapter.notifyDataSetChanged();
        // Load-more is switched off once the list holds at least the reported total, for example
        // 20 of 20.
        binding.refresh.setEnableLoadMore(list.size() >= pageData.getTotal() ? false : true);
        setRefresh();
    }

    /**
     * Ends the refresh or load-more animation that matches the request that was made.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }


}
