/*
 * Shows the orders on the user's recruitment posts, filtered by one status tab, as a paged
 * pull-to-refresh list. Row buttons start, finish, rate or cancel an order, call the worker, or
 * open the post detail. Refresh, load-more, onResume and the workStart, workEnd and workerCancel
 * callbacks each set page and call load, which hands off to the RecruitOrderP presenter built with
 * this fragment. getMap turns page and status into the query, recruitInfo merges each returned
 * page into the list shared with the adapter, and isLoadMore tells setRefresh which indicator to
 * stop.
 */
package com.PririTec.jxkj.mine.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentRecruitOrderBinding;
import com.PririTec.jxkj.dialog.KfrxPopup;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.mine.adapter.RecruitOrderAdapter;
import com.PririTec.jxkj.mine.p.RecruitOrderP;
import com.PririTec.jxkj.mine.ui.PeopleCommentActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.common.HintPopup;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitOrderFragment extends BaseFragment<FragmentRecruitOrderBinding> {
    /**
     * Set by the refresh and load-more listeners before each request; setRefresh reads it to
     * finish the matching indicator.
     */
    private boolean isLoadMore = false;
    private List<MyRecruitInfo> list = new ArrayList<>();
    private RecruitOrderAdapter orderAdapter;
    private int page = 1;
    RecruitOrderP recruitP = new RecruitOrderP(this);

    /**
     * Tab filter; getMap sends it as status only when it is greater than -2.
     */
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Use this to create the fragment: init reads status from the arguments and throws on a
     * fragment that has none.
     */
    public static RecruitOrderFragment getInstance(int status) {
        RecruitOrderFragment fragment = new RecruitOrderFragment();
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
            // page names the page being requested, so a result arriving with page above 1 is
            // appended to the list.
            page++;
            load();
        });

        orderAdapter = new RecruitOrderAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(orderAdapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_info, null);
        orderAdapter.setEmptyView(view);
        // Registers the four child views whose taps reach the handler; ll_item lets a tap on the
        // whole row open the detail screen.
        orderAdapter.addChildClickViewIds(R.id.btn_cancel, R.id.btn_contract, R.id.btn_confirm, R.id.ll_item);
        orderAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.btn_confirm) {
                // Confirm depends on status: 1 asks to start service, 2 asks to finish it, 3 opens
                // the comment screen, and -1 opens it only while isWorkerComment is 0. Any other
                // case does nothing.
                if (list.get(position).getStatus() == 1) {
                    new XPopup.Builder(getContext()).asCustom(new HintPopup(getContext(),
                            "提示", "是否开始服务？",
                            v -> {
                                // 开始服务
                                recruitP.workStart(list.get(position).getId());
                            })).show();
                } else if (list.get(position).getStatus() == 2) {
                    new XPopup.Builder(getContext()).asCustom(new HintPopup(getContext(),
                            "提示", "是否完成服务？",
                            v -> {
                                // 完成服务
                                recruitP.workEnd(list.get(position).getId());
                            })).show();
                } else if (list.get(position).getStatus() == 3) {
                    // 评价
                    Bundle bundle = new Bundle();
                    // Passes the whole row object, so MyRecruitInfo has to remain Serializable.
                    bundle.putSerializable(ApiConstants.EXTRA, list.get(position));
                    gotoActivity(PeopleCommentActivity.class, bundle);
                } else if (list.get(position).getStatus() == -1 &&
                        list.get(position).getIsWorkerComment() == 0) {
                    // 评价用户
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(ApiConstants.EXTRA, list.get(position));
                    gotoActivity(PeopleCommentActivity.class, bundle);
                }
            } else if (view1.getId() == R.id.btn_cancel) {
                // Cancel is offered for every status; the request is sent only after the user
                // confirms.
                new XPopup.Builder(getContext()).asCustom(new HintPopup(getContext(),
                        "提示", "是否取消订单？",
                        v -> {
                            // 取消订单
                            recruitP.workerCancel(list.get(position).getId());
                        })).show();
            } else if (view1.getId() == R.id.btn_contract) {
                // With no phone number only a toast is shown; otherwise a popup shows the number,
                // and confirming it opens the dialer.
                if (!TextUtils.isEmpty(list.get(position).getWorkerUser().getContactPhone())) {
                    new XPopup.Builder(getContext()).asCustom(new KfrxPopup(getContext(),
                            "联系员工", list.get(position).getWorkerUser().getContactPhone(),
                            v -> {
                                // ACTION_DIAL puts the number into the dialer without placing the
                                // call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + list.get(position).getWorkerUser().getContactPhone());
                                intent.setData(data);
                                startActivity(intent);
                            })).show();
                } else {
                    showToast("该用户未留下联系方式");
                }
            } else if (view1.getId() == R.id.ll_item) {
                Bundle bundle = new Bundle();
                bundle.putInt(ApiConstants.EXTRA, list.get(position).getId());
                bundle.putInt(ApiConstants.INFO, 1);
                gotoActivity(NeedDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Paging query: current page, fixed size 10, passStatus always 0, and status only when it is
     * above -2. A tab value of -2 or lower therefore requests every status, while -1 still
     * filters.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);
        map.put("passStatus", 0);
        if (getStatus() > -2) {
            map.put("status", getStatus());
        }
        return map;
    }

    private void load() {
        recruitP.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the fragment returns to view, which refreshes rows changed
        // by the comment or detail screens.
        page = 1;
        load();
    }

    /**
     * Replaces the list on page 1 and appends otherwise, then keeps load-more on only while the
     * held rows are below the total. With total 15, page 1 holds 10 rows and allows more; page 2
     * holds 15 and stops.
     */
    public void recruitInfo(PageData<MyRecruitInfo> data) {
        if (page == 1) {
            list.clear();
        }
        list.addAll(data.getRecords());
        orderAdapter.notifyDataSetChanged();
        binding.refresh.setEnableLoadMore(list.size() < data.getTotal());
        setRefresh();
    }

    /**
     * Stops only the indicator for the gesture that started the request, chosen by isLoadMore.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }

    /**
     * Reloads from page 1 after a start so the row shows its new status; workEnd and workerCancel
     * do the same.
     */
    public void workStart() {
        page = 1;
        load();
    }

    public void workEnd() {
        page = 1;
        load();
    }

    public void workerCancel() {
        page = 1;
        load();
    }
}
