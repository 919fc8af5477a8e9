/*
 * Shows a paged list of one user's project experience, chosen by the user id passed in the intent
 * extras. Pull-to-refresh and load-more set page and isLoadMore and then call load(), which hands
 * off to userProjectP. Its pages come back through resultInfo, which updates the shared list,
 * refreshes the adapter, and stops the matching refresh animation.
 */
package com.PririTec.jxkj.talent.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.databinding.ActivityUserProjectBinding;
import com.PririTec.jxkj.talent.adapter.ExperienceAdapter;
import com.PririTec.jxkj.talent.p.UserProjectP;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserProject;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 查看用户的项目经验
 */
public class UserProjectActivity extends BaseActivity<ActivityUserProjectBinding> {
    private ExperienceAdapter experienceAdapter;
    private boolean isLoadMore = false;
    int page = 1;
    private String userId;
    /**
     * Backing list given to ExperienceAdapter; resultInfo changes it in place and then notifies
     * the adapter.
     */
    private List<UserProject> list = new ArrayList<>();
    UserProjectP userProjectP = new UserProjectP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("项目经验");
        binding.toolbar.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // userId stays null when no extras were passed, and getMap then sends showUserId as
            // null.
            userId = bundle.getString(ApiConstants.EXTRA);
        }

        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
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
        experienceAdapter = new ExperienceAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvInfo.setAdapter(experienceAdapter);
        experienceAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        load();
    }

    /**
     * Builds a new map on each call, holding only the page, a fixed size of 10 and the user being
     * viewed.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        map.put("showUserId", userId);
        return map;
    }

    private void load() {
        userProjectP.initData();
    }

    public void resultInfo(PageData<UserProject> data) {
        if (page == 1) {
            list.clear();
        }
        for (UserProject experience : data.getRecords()) {
            // Hides the delete control on every record, since this screen only shows another
            // user's projects.
            experience.setShowDel(false);
        }
        list.addAll(data.getRecords());
        experienceAdapter.notifyDataSetChanged();
        // Load-more is disabled once the list holds at least data.getTotal() items, e.g. 10 of
        // total 10 after page 1.
        binding.refresh.setEnableLoadMore(!(list.size() >= data.getTotal()));
        setRefresh();
    }

    /**
     * Stops whichever spinner the last gesture started, based on isLoadMore.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }
}
