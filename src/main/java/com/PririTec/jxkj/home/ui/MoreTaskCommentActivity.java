/*
 * Shows a paged list of comments for one user, whose id arrives as a string extra under
 * ApiConstants.EXTRA and is sent as showUserId. init sets the title and back button, reads the id,
 * wires refresh and load-more, attaches an empty-state view and loads page 1. load() goes through
 * the TaskCommentP presenter, getMap supplies page, size and user id, and commentData merges each
 * result into the list the adapter shares.
 */
package com.PririTec.jxkj.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityMoreTaskCommentBinding;
import com.PririTec.jxkj.home.adapter.TaskCommentAdapter;
import com.PririTec.jxkj.home.p.TaskCommentP;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreTaskCommentActivity extends BaseActivity<ActivityMoreTaskCommentBinding> {
    private boolean isLoadMore = false;
    int page = 1;
    private String userId;
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("更多评论");
        binding.toolbar.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras userId stays null, and getMap puts null under showUserId.
            userId = extras.getString(ApiConstants.EXTRA);
        }


        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        // This static field is shared with footers on other screens.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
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
        // The adapter holds this same list, so commentData changes it in place and then calls
        // notifyDataSetChanged.
        commentAdapter = new TaskCommentAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(commentAdapter);

        //初始化空布局
        View emptyview = LayoutInflater.from(this).inflate(R.layout.empty_info, null);
        // The empty layout is shown while the comment list has no items.
        commentAdapter.setEmptyView(emptyview);

        load();
    }
    TaskCommentAdapter commentAdapter;
    private void load() {
        taskCommentP.getCommentList();
    }

    private List<TaskInfo> list = new ArrayList<>();
    TaskCommentP taskCommentP = new TaskCommentP(this);
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        map.put("showUserId", userId);
        return map;
    }
    /**
     * Page 1 clears and refills the list, and later pages append to it. Load-more stays on while
     * fewer comments are shown than the total. For example, a total of 12 gives 10 after page 1
     * and 12 after page 2, which turns it off.
     */
    public void commentData(PageData<TaskInfo> info) {
        if (page == 1) {
            list.clear();
        }
        list.addAll(info.getRecords());
        commentAdapter.notifyDataSetChanged();
        binding.refresh.setEnableLoadMore(list.size() < info.getTotal());
        setRefresh();
    }
    /**
     * Ends the refresh or load-more gesture that started this request, based on isLoadMore.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }
}
