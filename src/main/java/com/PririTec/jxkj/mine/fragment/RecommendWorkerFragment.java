/*
 * Pages through worker profiles that match one id string and opens a worker's detail page when
 * tapped. getMap sends the current page, a size of 10 and that id string as typeThreeIds whenever
 * RecommendWorkerP.initData runs. resultUserInfo receives each page into the adapter, clearing it
 * first on page 1. The first load happens in init, and after that only pull-to-refresh and
 * load-more fetch data.
 */
package com.PririTec.jxkj.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentRecommendWorkerBinding;
import com.PririTec.jxkj.mine.p.RecommendWorkerP;
import com.PririTec.jxkj.talent.adapter.TalentAdapter;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;

import java.util.HashMap;
import java.util.Map;

public class RecommendWorkerFragment extends BaseFragment<FragmentRecommendWorkerBinding> {


    /**
     * Sent unchanged as the typeThreeIds parameter.
     */
    private String threeIds;
    /**
     * Chooses which refresh-layout animation setRefresh ends when a page arrives.
     */
    private boolean isLoadMore =false;
    private int page = 1;
    private RecommendWorkerP workerP =new RecommendWorkerP(this);
    private TalentAdapter talentAdapter;
    public static RecommendWorkerFragment getInstance(String threeId){
        RecommendWorkerFragment recommendWorkerFragment=new RecommendWorkerFragment();
        recommendWorkerFragment.threeIds=threeId;
        Bundle args = new Bundle();
        args.putString("threeIds", threeId);
        recommendWorkerFragment.setArguments(args);
        return recommendWorkerFragment;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        // Read back from the arguments, which a fragment the system recreates keeps.
        threeIds = getArguments().getString("threeIds");
        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        // This is a static field, so the empty finish text applies to every ClassicsFooter built
        // afterwards in the process, not only this one. It must be set before the footer on the
        // next line is created.
        ClassicsFooter.REFRESH_FOOTER_FINISH ="";
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isLoadMore = false;
            page = 1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // page goes up before load so getMap requests the next page.
            page++;
            load();
        });
        talentAdapter =new TalentAdapter();
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.rvInfo.setAdapter(talentAdapter);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_info, null);
        talentAdapter.setEmptyView(view);
        talentAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle =new Bundle();
            // The id comes from the adapter's own data, the same list that resultUserInfo fills.
            bundle.putString(ApiConstants.EXTRA,talentAdapter.getData().get(position).getId());
            gotoActivity(TalentDetailActivity.class,bundle);
        });
        // The only automatic load. Unlike PeopleFragment, returning to this page does not fetch
        // again.
        load();
    }

    private void load() {
        workerP.initData();
    }
    public Map<String,Object> getMap(){
        Map<String,Object> map=new HashMap<>();
        // Page 2 with size 10 asks for records 11 to 20.
        map.put("current",page);
        map.put("size",10);
        map.put("typeThreeIds",threeIds);
        return map;
    }

    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }
    public void resultUserInfo(PageData<UserBean> info){
        if(page==1){
            // Page 1 clears the adapter's list in place before adding, so a refresh replaces the
            // rows instead of appending.
            talentAdapter.getData().clear();
        }
        talentAdapter.addData(info.getRecords());
        // Load-more turns off when the adapter holds at least the total. With a total of 15, after
        // page 2 it holds 15 and load-more stops.
        binding.refresh.setEnableLoadMore(talentAdapter.getData().size()>=info.getTotal()?false:true);
        setRefresh();
    }
}
