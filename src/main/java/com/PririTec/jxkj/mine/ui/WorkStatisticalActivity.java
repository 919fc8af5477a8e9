/*
 * Shows a monthly work summary and a paged list of TaskInfo records for a chosen year and month,
 * fetched through a WorkStatisticalP presenter. The shared map field keeps the selected year and
 * month, and getMap adds the page number and a page size of 10 each time it is read.
 * Pull-to-refresh resets to page 1, load-more increments the page, and picking a month in the date
 * dialog also resets to page 1 and reloads. The public workStatistic and workList callbacks fill
 * the summary views and the list, and workList also ends the running refresh or load-more
 * animation.
 */
package com.PririTec.jxkj.mine.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityWorkStatisticalBinding;
import com.PririTec.jxkj.mine.adapter.WorkStatisticalAdapter;
import com.PririTec.jxkj.mine.p.WorkStatisticalP;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.WorkStatistic;
import com.jalnoza.common.util.TimeUtil;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkStatisticalActivity extends BaseActivity<ActivityWorkStatisticalBinding> implements View.OnClickListener {
    WorkStatisticalAdapter statisticalAdapter;
    private List<TaskInfo> list = new ArrayList<>();
    /**
     * Records whether the pending request came from load-more, so setRefresh ends the matching
     * animation.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page index; when it is 1, the next result replaces the list instead of extending
     * it.
     */
    int page = 1;
    WorkStatisticalP workStatisticalP = new WorkStatisticalP(this);
    /**
     * Reused for every request, so the year and month persist across page changes until a new
     * month is picked.
     */
    Map<String, Object> map = new HashMap<>();

    @Override
    protected void init(Bundle savedInstanceState) {
        setBar();
        binding.toolbar.tvBarTitle.setText("工作统计");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.tvDay.setOnClickListener(this);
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

        statisticalAdapter = new WorkStatisticalAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(statisticalAdapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_info, null);
        statisticalAdapter.setEmptyView(emptyView);
        workStatisticalP.initData();
        // Calendar.MONTH is zero-based, so 1 is added; in March it returns 2, and the label shows
        // the year followed by 年3月.
        binding.tvDay.setText(Calendar.getInstance().get(Calendar.YEAR)+"年"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"月");
        map.put("year",Calendar.getInstance().get(Calendar.YEAR));
        map.put("month",Calendar.getInstance().get(Calendar.MONTH)+1);
        load();

    }

    private void load() {
        workStatisticalP.workListBymonth();
    }

    public Map<String, Object> getMap() {
        // Overwrites current and size on the same shared map each call, leaving year and month
        // untouched.
        map.put("current",page);
        map.put("size",10);
        return map;
    }

    public void workStatistic(WorkStatistic workStatistic) {
        binding.tvWorkNum.setText(workStatistic.getWorkNum()+"");
        binding.tvWorkMoney.setText("完成结款  " +UIUtils.getMoneys(workStatistic.getWorkMoney())+"元");
    }

    public void workList(PageData<TaskInfo> pageData) {
        // Page 1 replaces the earlier rows; any later page appends to them.
        if (page == 1) list.clear();
        list.addAll(pageData.getRecords());
        statisticalAdapter.notifyDataSetChanged();
        // Load-more stays enabled until the loaded count reaches the reported total; with a total
        // of 25 and 10 rows per page, it turns off once the third page brings the list to 25.
        binding.refresh.setEnableLoadMore(list.size() >= pageData.getTotal() ? false : true);
        setRefresh();
    }

    @Override
    public void onClick(View v) {
        selectTime();
    }

    private void selectTime() {
        Calendar startDate = Calendar.getInstance();//起始时间
        Calendar endDate = Calendar.getInstance();//终止时间
        Calendar selectedDate = Calendar.getInstance();
        startDate.set(1901, 0, 1);
        // The range ends today, so months after the current one cannot be picked.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        TimePickerView pvCustomLunar = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            binding.tvDay.setText(TimeUtil.longToDataym(date.getTime()));
            map.put("year", TimeUtil.longToYear(date.getTime()));
            map.put("month",TimeUtil.longToMouth(date.getTime()));
            // A newly picked month starts again from the first page, so its rows replace the old
            // month's list.
            page = 1;
            load();
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择服务日期")//标题文字
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.BLUE)//标题背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间

                .build();

        pvCustomLunar.show();
    }


    /**
     * Ends only the animation that started the request, using the flag set by the refresh or
     * load-more listener.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }



}
