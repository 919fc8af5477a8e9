/*
 * Lists the users who applied to one task, filtered by a status value, page by page. The viewer
 * can approve or refuse each applicant or open their profile. getMap builds the request parameters
 * from status, taskId and page when PeopleP.initData runs. pepleData receives each page, replacing
 * the list on page 1 and appending otherwise. pass, refuse, pull-to-refresh and every resume all
 * restart from page 1.
 */
package com.PririTec.jxkj.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentPeopleBinding;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.mine.adapter.PeopleAdapter;
import com.PririTec.jxkj.mine.p.PeopleP;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.PeopleRecord;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleFragment extends BaseFragment<FragmentPeopleBinding> {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    private int taskId;
    PeopleP peopleP=new PeopleP(this);
    /**
     * Starts at 1, goes up by one on load-more, and goes back to 1 on refresh, resume, pass and
     * refuse.
     */
    private int page =1;
    /**
     * Tells setRefresh which refresh-layout animation, refresh or load-more, to finish when a page
     * arrives.
     */
    private boolean isLoadMore =false;
    /**
     * The adapter holds this same list. It is changed in place and then notifyDataSetChanged is
     * called.
     */
    private List<PeopleRecord> list =new ArrayList<>();
    private PeopleAdapter peopleAdapter;
    /**
     * Status and task id are stored in fields, kept in the arguments, and only read by getMap when
     * the request is built.
     */
    public static PeopleFragment getInstance(int status,int id){
        PeopleFragment peopleFragment=new PeopleFragment();
        peopleFragment.setStatus(status);
        peopleFragment.setTaskId(id);
        // Values kept in arguments survive the fragment being recreated by the system, unlike the
        // fields set above.
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("taskId", id);
        peopleFragment.setArguments(args);
        return peopleFragment;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment the system recreates keeps.
        status = getArguments().getInt("status");
        taskId = getArguments().getInt("taskId");
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // A pull-down restarts at page 1, and pepleData then clears the list.
            isLoadMore = false;
            page = 1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // page goes up before load, so getMap asks for the next page.
            page++;
            load();
        });
        peopleAdapter=new PeopleAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        binding.rvInfo.setAdapter(peopleAdapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_info, null);
        peopleAdapter.setEmptyView(view);
        // Only these child ids reach the listener below, and other child views ignore clicks.
        peopleAdapter.addChildClickViewIds(R.id.tv_pass,R.id.tv_refuse,R.id.tv_look,R.id.ll_item);
        peopleAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()){
                case R.id.tv_pass:
                    new XPopup.Builder(getContext())
                            .asCustom(new HintPopup(getContext(), "是否确认班主？", v -> {
                                // The position is captured at the click, but list.get runs only
                                // when the dialog is confirmed.
                                peopleP.passUser(list.get(position).getId());
                            }))
                            .show();
                    break;
                case R.id.tv_refuse:
                    new XPopup.Builder(getContext())
                            .asCustom(new HintPopup(getContext(), "是否拒绝该用户的申请？", v -> {
                                peopleP.refuseUser(list.get(position).getId());
                            }))
                            .show();
                    break;
                case R.id.tv_look:
                    todetail(position);
                    break;
                case R.id.ll_item:
                    todetail(position);
                    break;
            }
        });
    }

    private void todetail(int position) {
        Bundle bundle =new Bundle();
        // The detail screen gets the applicant's user id, not the application record id that pass
        // and refuse use.
        bundle.putString(ApiConstants.EXTRA,list.get(position).getUserId());
        gotoActivity(TalentDetailActivity.class,bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume so approvals made elsewhere are picked up.
        page = 1;
        load();
    }

    private void load() {
        // Parameters are not passed here. The presenter builds them from getMap, so page, status
        // and taskId must be set first.
        peopleP.initData();
    }

    public Map<String,Object> getMap(){
        Map<String,Object> map =new HashMap<>();
        // Page 3 with size 10 asks for records 21 to 30.
        map.put("current",page);
        map.put("size",10);
        map.put("status",getStatus());
        map.put("id",getTaskId());
        return map;
    }

    public void pepleData(PageData<PeopleRecord> info) {
        // Page 1 replaces the list, so a refresh never duplicates rows.
        if(page==1){
            list.clear();
        }
        list.addAll(info.getRecords());
        peopleAdapter.notifyDataSetChanged();
        // Load-more turns off once the list holds at least the total. With a total of 23, after
        // page 3 the list holds 23, so load-more is disabled.
        binding.refresh.setEnableLoadMore(list.size()>=info.getTotal()?false:true);
        setRefresh();
    }
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }

    public void pass() {
        // Reloads from the first page so the approved applicant shows with its new status.
        page =1;
        load();
    }

    public void refuse() {
        // Same reload as pass, so the refused applicant drops out of or updates in the list.
        page =1;
        load();
    }
}
