/*
 * Shows one paged list of collected items, either tasks or talents, depending on the status given
 * at creation. Pull-to-refresh and onResume reset page to 1 and reload, while load-more increments
 * page. getMap turns page and status into request parameters, and resultData adds each returned
 * page to whichever adapter is active. page and isLoadMore are shared state, so they must be set
 * before load() runs; isLoadMore then tells setRefresh which indicator to stop.
 */
package com.PririTec.jxkj.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentCollectBinding;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.mine.adapter.CollectTalentAdapter;
import com.PririTec.jxkj.mine.adapter.CollectTaskAdapter;
import com.PririTec.jxkj.mine.p.CollectP;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.entity.CollectBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

public class CollectFragment extends BaseFragment<FragmentCollectBinding> {
     CollectTaskAdapter homeInfoAdapter;
     CollectTalentAdapter talentAdapter;
    /**
     * True while the pending request came from load-more, so setRefresh finishes the footer
     * instead of the header.
     */
    private boolean isLoadMore = false;
    //3 shows collected tasks, any other value collected talents
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Use this factory rather than the constructor: init reads status from the arguments, and
     * getArguments() is null for an instance built without them.
     */
    public static CollectFragment getInstance(int status){
        CollectFragment collectFragment = new CollectFragment();
        collectFragment.setStatus(status);
        Bundle args = new Bundle();
        args.putInt("status", status);
        collectFragment.setArguments(args);
        return collectFragment;
    }
    CollectP collectP = new CollectP(this);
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
            page++;
            load();
        });
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding. rvInfo.setAdapter(homeInfoAdapter);
        // Both adapters are built and given click listeners, but only the one matching status is
        // attached and receives data.
        homeInfoAdapter = new CollectTaskAdapter();
        talentAdapter = new CollectTalentAdapter();
        binding.rvInfo.setAdapter( getStatus()==3?homeInfoAdapter:talentAdapter);
        // The empty view is inflated without a parent and given only to the active adapter.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_info, null);
        if(getStatus()==3){
            homeInfoAdapter.setEmptyView(emptyView);
        }else{
            talentAdapter.setEmptyView(emptyView);
        }

        homeInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // A task row opens the detail screen with its task's integer id.
            bundle.putInt(ApiConstants.EXTRA,homeInfoAdapter.getData().get(position).getWorkTask().getId());
            gotoActivity(NeedDetailActivity.class,bundle);

        });
        talentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // A talent row passes the user id as a string instead.
            bundle.putString(ApiConstants.EXTRA,talentAdapter.getData().get(position).getUser().getId());
            gotoActivity(TalentDetailActivity.class,bundle);

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, which clears the list first.
        page = 1;
        load();
    }

    int page = 1;
    private void load(){
        collectP.initData();
    }

    /**
     * Pages are 1-based with 10 records each, and status is sent as objType, the same code that
     * picks the adapter.
     */
    public Map<String ,Object> getMap(){
        Map<String ,Object> map = new HashMap<>();
        map.put("current",page);
        map.put("size",10);
        map.put("objType",getStatus());
        return map;
    }

    public void resultData(PageData<CollectBean> bean){
        // Page 1 replaces the list; later pages append to it.
        if(page==1){
            if(getStatus()==3){
                homeInfoAdapter.getData().clear();
            }else{
                talentAdapter.getData().clear();
            }

        }
        if(getStatus()==3){
            homeInfoAdapter.addData(bean.getRecords());
            // Load-more turns off once the shown count reaches the total: with a total of 23,
            // pages of 10, 10 and 3 bring the count to 23 and disable it.
            binding.refresh.setEnableLoadMore(!(homeInfoAdapter.getData().size()>=bean.getTotal()));
        }else{
            talentAdapter.addData(bean.getRecords());
            binding.refresh.setEnableLoadMore(!(talentAdapter.getData().size()>=bean.getTotal()));
        }

        setRefresh();
    }


    private void setRefresh(){
        if(isLoadMore){
            binding.refresh.finishLoadMore();
        }else{
            binding.refresh.finishRefresh();
        }
    }
}
