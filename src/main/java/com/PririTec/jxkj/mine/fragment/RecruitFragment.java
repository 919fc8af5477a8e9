/*
 * Shows one status tab of the user's own recruitment posts as a paged, pull-to-refresh list, and
 * routes each row's buttons to cancel, pay, view applicants, pin or repost. The refresh and
 * load-more listeners, onResume and workCancel each set page and then call load, which hands off
 * to the RecruitP presenter built with this fragment. getMap turns page and status into the query.
 * recruitInfo merges each returned page into the list shared with the adapter. isLoadMore records
 * which gesture started the request so setRefresh can stop the matching indicator.
 */
package com.PririTec.jxkj.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentRecruitOrderBinding;
import com.PririTec.jxkj.home.ui.PayActivity;
import com.PririTec.jxkj.home.ui.PutNeedActivity;
import com.PririTec.jxkj.mine.adapter.MyRecruitAdapter;
import com.PririTec.jxkj.mine.p.RecruitP;
import com.PririTec.jxkj.mine.ui.PeopleListActivity;
import com.PririTec.jxkj.mine.ui.SetTopActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.common.HintPopup;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.ApiConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitFragment extends BaseFragment<FragmentRecruitOrderBinding> {
    /**
     * True while the pending request came from a load-more swipe; setRefresh uses it to close the
     * footer instead of the header.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page number sent as current; 1 means the next result replaces the list instead of
     * being appended.
     */
    int page = 1;
    MyRecruitAdapter myRecruitAdapter;
    /**
     * Backing list the adapter holds by reference, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    List<MyRecruitInfo> list = new ArrayList<>();
    RecruitP recruitP = new RecruitP(this);

    /**
     * Tab value that getMap sends as payStatus.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Use this to create the fragment: init reads status from the arguments, and on a fragment
     * built with the bare constructor getArguments returns null and init throws.
     */
    public static RecruitFragment getInstance(int status) {
        RecruitFragment fragment = new RecruitFragment();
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
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // Incremented before the request, so page always names the page being fetched, and
            // recruitInfo appends that result because page is not 1.
            page++;
            load();
        });

        myRecruitAdapter = new MyRecruitAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(myRecruitAdapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_info, null);
        myRecruitAdapter.setEmptyView(view);
        // Only these four child views raise the click callback below; taps elsewhere on a row do
        // nothing here.
        myRecruitAdapter.addChildClickViewIds(R.id.btn_cancel, R.id.btn_confirm, R.id.tv_set_top, R.id.tv_again);
        myRecruitAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            MyRecruitInfo recruitInfo = list.get(position);
            if (view1.getId() == R.id.btn_cancel) {
                // Cancel acts only on status 0 rows: unpaid ones are cancelled after confirmation
                // and paid ones are resubmitted with type 1; other statuses ignore the tap.
                if (recruitInfo.getStatus() == 0) {
                    if (recruitInfo.getPayStatus() == 0) {
                        new XPopup.Builder(getContext()).asCustom(new HintPopup(getContext(),
                                "提示", "是否取消该招工？",
                                v -> {
                                    // 未支付 取消招工
                                    recruitP.workCancel(list.get(position).getId());
                                })).show();
                    } else {
                        //再次投稿
                        again(position, 1);
                    }
                }
            } else if (view1.getId() == R.id.btn_confirm) {
                // Confirm branches on status and pay state: unpaid status 0 opens payment with the
                // row's deposit, paid status 0 and status 1 open the applicant list, and any other
                // status resubmits with type 2.
                if (recruitInfo.getStatus() == 0) {
                    if (recruitInfo.getPayStatus() == 0) {
                        // 0-未支付
                        Bundle bundle = new Bundle();
                        bundle.putInt(ApiConstants.EXTRA, 7);
                        bundle.putSerializable("bean", list.get(position).getOrderWorkTaskDeposit());
                        gotoActivity(PayActivity.class, bundle);
                    } else {
                        // 已支付
                        peopleList(position);
                    }
                } else if (recruitInfo.getStatus() == 1) {
                    peopleList(position);
                } else {
                    // 再次投稿
                    again(position, 2);
                }
            } else if (view1.getId() == R.id.tv_set_top) {
                // 置顶
                Bundle bundle = new Bundle();
                bundle.putInt(ApiConstants.EXTRA, list.get(position).getId());
                gotoActivity(SetTopActivity.class, bundle);
            } else if (view1.getId() == R.id.tv_again) {
                // 再次投稿
                again(position, 2);
            }
        });
    }

    /**
     * Opens the applicant list with the row's id and its typeThree value, which must be
     * Serializable at run time for the cast to succeed.
     */
    private void peopleList(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt(ApiConstants.EXTRA, list.get(position).getId());
        bundle.putSerializable(ApiConstants.INFO, (Serializable) list.get(position).getTypeThree());
        gotoActivity(PeopleListActivity.class, bundle);
    }

    /**
     * Opens the posting screen for the row's id with type in INFO; the click handler passes 1 from
     * the paid cancel case and 2 from confirm and tv_again.
     */
    private void again(int position, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(ApiConstants.EXTRA, list.get(position).getId());
        bundle.putInt(ApiConstants.INFO, type);
        gotoActivity(PutNeedActivity.class, bundle);
    }

    /**
     * Builds the paging query: page number as current, fixed size 10, and the tab status as
     * payStatus.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        map.put("payStatus", getStatus());
        return map;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, which clears the list first.
        page = 1;
        load();
    }

    private void load() {
        recruitP.initData();
    }

    /**
     * Takes one result page, replacing the list on page 1 and appending otherwise. Load-more stays
     * enabled only while fewer rows are held than the reported total: with total 23 the list holds
     * 10, then 20, then 23 rows, and the third page turns it off.
     */
    public void recruitInfo(PageData<MyRecruitInfo> data) {
        if (page == 1) {
            list.clear();
        }
        list.addAll(data.getRecords());
        myRecruitAdapter.notifyDataSetChanged();
        binding.refresh.setEnableLoadMore(list.size() < data.getTotal());
        setRefresh();
    }

    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }

    /**
     * After a cancel the list is reloaded from page 1 so the row's new state shows; data is not
     * used.
     */
    public void workCancel(String data) {
        page = 1;
        load();
    }
}
