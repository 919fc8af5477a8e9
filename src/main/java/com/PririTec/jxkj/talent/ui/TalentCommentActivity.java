/*
 * Lists a worker's received comments page by page, with a summary of star scores and a filter by
 * all, good, middle or bad comments. The activity keeps the paging state (page, status,
 * isLoadMore) and the list. load hands the work to the presenter, which is built with this
 * activity and can read getMap and getShowUserId and call commentData and commentDetailNum.
 * Pull-to-refresh, load-more and filter changes each adjust page or status before calling load.
 */
package com.PririTec.jxkj.talent.ui;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityTalentCommentBinding;
import com.PririTec.jxkj.talent.adapter.TalentCommentAdapter;
import com.PririTec.jxkj.talent.p.TalentCommentP;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.CommentDetailNum;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * status 0 means no filter; 1, 2 and 3 match the good, middle and bad radio buttons in
 * onCheckedChanged.
 */
public class TalentCommentActivity extends BaseActivity<ActivityTalentCommentBinding> implements RadioGroup.OnCheckedChangeListener {
    private List<UserCommentBean> list = new ArrayList<>();
    TalentCommentAdapter commentAdapter;
    private boolean isLoadMore = false;
    int page = 1;
    private String userId;
    TalentCommentP commentP = new TalentCommentP(this);
    private int status = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("评价");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString(ApiConstants.EXTRA);
        }
        binding.rgBtn.setOnCheckedChangeListener(this);
        // The listener is attached first, so this check can fire onCheckedChanged, which sets
        // status 0 and page 1 and loads.
        binding.rbAll.setChecked(true);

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
        commentAdapter = new TalentCommentAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(commentAdapter);
        commentP.initData();
        load();
    }


    /**
     * Builds the request parameters from the current page and filter, with a fixed page size of
     * 10.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("showUserId", getShowUserId());
        map.put("current", page);
        map.put("size", 10);
        // With status 0 the commentStatus key is left out, so the request has no filter.
        if (status > 0) {
            map.put("commentStatus", status);
        }
        return map;
    }

    private void load() {
        commentP.workerCommentList();
    }

    public String getShowUserId() {
        return userId;
    }

    public void commentData(PageData<UserCommentBean> info) {
        // The first page replaces the list and any later page is appended, so a refresh or filter
        // change starts over.
        if (page == 1) {
            list.clear();
        }
        list.addAll(info.getRecords());
        commentAdapter.notifyDataSetChanged();
        // Load-more stays on only while fewer rows are held than the total. With a total of 25,
        // pages of 10, 10 and 5 give 25 rows, and load-more is turned off.
        binding.refresh.setEnableLoadMore(list.size() >= info.getTotal() ? false : true);
        setRefresh();
    }

    public void commentDetailNum(CommentDetailNum info) {
        binding.tvNum.setText(info.getStarNum() + "");
        // A coefficient of 0.873 rounds to 87 and reads "高于87%的工人".
        binding.tvGy.setText(String.format("%s%s%s", "高于", Math.round(info.getExceedCoefficient() * 100), "%的工人"));
        // The star value is cast to int, so 4.6 shows as 4 stars on the bar while tvNum shows 4.6.
        binding.rbvPf.setStar((int) info.getStarNum(), false);
        binding.rbvPf.setClickable(false);
        binding.tvTechnology.setText(ApiConstants.setStarInfo(info.getTechnologyStar()));
        binding.tvManner.setText(ApiConstants.setStarInfo(info.getMannerStar()));
        binding.tvHealthy.setText(ApiConstants.setStarInfo(info.getHealthyStar()));

        binding.rbAll.setText("全部" + info.getTotalNum());
        binding.rbGood.setText("好评" + info.getGoodCommentNum());
        binding.rbMid.setText("中评" + info.getMiddleCommentNum());
        binding.rbBad.setText("差评" + info.getBadCommentNum());
    }

    /**
     * Ends whichever animation started this load, based on the flag set by the refresh or
     * load-more listener.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rb_all) {
            status = 0;
            page = 1;
            load();
        } else if (i == R.id.rb_good) {
            status = 1;
            page = 1;
            load();
        } else if (i == R.id.rb_mid) {
            status = 2;
            page = 1;
            load();
        } else if (i == R.id.rb_bad) {
            status = 3;
            page = 1;
            load();
        }
    }
}
