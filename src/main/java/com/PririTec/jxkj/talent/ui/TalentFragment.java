/*
 * Shows a paged, filterable list of talent profiles (人才找活) with pull-to-refresh, load-more,
 * keyword search and three filter popups for sort order, region and work type. Every user action
 * that changes the query updates the shared fields page, searchKey and map, then calls load(),
 * which hands off to talentP. getMap() turns those fields into the request parameters. Results
 * come back through resultUserInfo, and work-type data through typeData. isLoadMore records which
 * refresh gesture started the request, so setRefresh ends the matching animation.
 */
package com.PririTec.jxkj.talent.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.FragmentTalentBinding;
import com.PririTec.jxkj.dialog.SelectAreaPopupView;
import com.PririTec.jxkj.dialog.SelectRankPopupView;
import com.PririTec.jxkj.dialog.SelectTypePopupView;
import com.PririTec.jxkj.home.FilterBean;
import com.PririTec.jxkj.talent.adapter.TalentAdapter;
import com.PririTec.jxkj.talent.p.TalentP;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseFragment;
import com.jalnoza.common.base.entity.Province;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 人才找活
 */
public class TalentFragment extends BaseFragment<FragmentTalentBinding> implements TextWatcher, View.OnClickListener {
    /**
     * Its data list is the only record store: resultUserInfo clears it or appends to it, and item
     * clicks read the id from it by position.
     */
    TalentAdapter talentAdapter;
    /**
     * Set by the two refresh listeners only; setRefresh reads it to decide which spinner to stop.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page index; resetting it to 1 makes resultUserInfo replace the list instead of
     * appending.
     */
    int page=1;
    TalentP talentP=new TalentP(this);
    /**
     * Long-lived query map shared by every request: filter keys put here by the popups stay across
     * calls until their "全部"/"全国" option removes them.
     */
    Map<String,Object>map=new HashMap<>();
    private List<Province>provinceInfoList=new ArrayList<>();
    private List<WorkType> typeList=new ArrayList<>();
    /**
     * Sort options handed to SelectRankPopupView; the popup callback replaces this list with the
     * one it returns.
     */
    List<FilterBean> filterBeans=new ArrayList<>();
    private String searchKey;
    @Override
    protected void init(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, binding.toolbar);
        binding.etSearch.addTextChangedListener(this);
        //筛选
        binding.tvRank.setOnClickListener(this);
        binding.tvArea.setOnClickListener(this);
        binding.tvWorkType.setOnClickListener(this);

        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        // Assigned through the class name, so this blanks the finish text for every
        // ClassicsFooter, not just this one.
        ClassicsFooter.REFRESH_FOOTER_FINISH="";
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refresh.setOnRefreshListener(refreshLayout ->{
            isLoadMore = false;
            page=1;
            load();
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            // Advances the page before load(), so getMap sends the next page and resultUserInfo
            // appends rather than clears.
            page++;
            load();
        });

        talentAdapter = new TalentAdapter();
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        binding.rvInfo.setAdapter(talentAdapter);
        talentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle=new Bundle();
            // Passes the tapped profile's id to the detail screen under ApiConstants.EXTRA.
            bundle.putString(ApiConstants.EXTRA,talentAdapter.getData().get(position).getId());
            gotoActivity(TalentDetailActivity.class,bundle);
        });
        //我的简历
        binding.tvMyResume.setOnClickListener(v ->{
            if (isLogin()) {
                UserBean userBean = UserInfoManager.getInstance().getUserInfo();
                Bundle bundle = new Bundle();
                bundle.putString(ApiConstants.EXTRA, userBean.getId());
                // Users whose workInfoStatus is 1 open their resume; any other value opens the
                // edit form, both keyed by the user's id.
                gotoActivity(userBean.getWorkInfoStatus() == 1 ? MyResumeActivity.class : EditInfoActivity.class, bundle);
            } else {
                gotoLogin();
            }
        });


        //搜索。
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Search text is read only here, on the keyboard's search action; typing alone
                // does not query unless the field is emptied (see afterTextChanged).
                searchKey = binding.etSearch.getText().toString();
                page=1;
                load();
            }
            // Returns true for every editor action, so all of them are treated as consumed, not
            // only IME_ACTION_SEARCH.
            return true;
        });
        load();
        loadProvince();
        talentP.getAllType();

        // Fixed sort choices; their type values (1 latest, 2 nearest) become rankType in the
        // query.
        filterBeans.add(new FilterBean(1,"最新发布"));
        filterBeans.add(new FilterBean(2, "距离最近"));
    }


    private void load() {
          talentP.initData();
    }



    /**
     * Writes current and size on every call and keeps any filter keys already in the shared map;
     * e.g. page 3 with an empty searchKey gives current=3, size=10 and no selectKey.
     */
    public  Map<String,Object>getMap(){
        map.put("current", page);
        map.put("size", 10);
        if (!TextUtils.isEmpty(searchKey)) {
            map.put("selectKey", searchKey);
        } else {
            map.remove("selectKey");
        }
        return map;
    }



    @Override
    public void onClick(View v) {
        //排序
        if (v.getId() == R.id.tv_rank) {
            setFilter(0);
            new XPopup.Builder(getContext())
                    .atView(binding.llSele)
                    .asCustom(new SelectRankPopupView(getContext(), filterBeans, (filterBean, filterBeans1) -> {
                        // Keeps the popup's returned list so the next time it opens, it shows the
                        // same selection state.
                        filterBeans=filterBeans1;
                        binding.tvRank.setText(filterBean.getTitle());
                        map.put("rankType",filterBean.getType());
                        page=1;
                        load();

                    })).show();
        } else if (v.getId() == R.id.tv_area) {
            setFilter(1);
            new XPopup.Builder(getContext()).atView(binding.llSele)
                    .asCustom(new SelectAreaPopupView(getContext(),provinceInfoList, area -> {
                        binding.tvArea.setText(area.getProvinceName());
                        // Picking a real province stores its code and waits for a city choice;
                        // picking the id-0 "全国" entry clears all three region keys and reloads
                        // right away.
                        if (area.getProvinceId()!=0){
                            map.put("provinceId",area.getProvinceCode());
                        }else {
                            map.remove("provinceId");
                            map.remove("cityId");
                            map.remove("areaId");
                            page=1;
                            load();
                        }
                    }, cityBean -> {
                        binding.tvArea.setText(cityBean.getCityName());
                        // A concrete city stores its code without reloading; id 0 clears city and
                        // area and reloads.
                        if (cityBean.getCityId()!=0){
                            map.put("cityId",cityBean.getCityCode());
                        }else{
                            map.remove("cityId");
                            map.remove("areaId");
                            page=1;
                            load();
                        }
                    }, area -> {
                        binding.tvArea.setText(area.getAreaName());
                        if (area.getAreaId()!=0){
                            map.put("areaId",area.getAreaCode());
                        }else{
                            map.remove("areaId");
                        }
                        // The area level is the last step, so it always reloads, whether or not it
                        // set an areaId.
                        page=1;
                        load();
                    })).show();
        } else if (v.getId() == R.id.tv_work_type) {
            setFilter(2);
            new XPopup.Builder(getContext()).atView(binding.llSele)
                    .asCustom(new SelectTypePopupView(getContext(),typeList, one -> {
                        binding.tvWorkType.setText(one.getTitle());
                        // Same cascade as the region popup: id 0 at a level removes that key and
                        // every deeper one and reloads; the third level always reloads.
                        if (one.getId()!=0){
                            map.put("typeOneId",one.getId());
                        }else {
                            map.remove("typeOneId");
                            map.remove("typeTwoId");
                            map.remove("typeThreeId");
                            page=1;
                            load();
                        }
                    }, two -> {
                        binding.tvWorkType.setText(two.getTitle());
                        if (two.getId()!=0){
                            map.put("typeTwoId",two.getId());
                        }else{
                            map.remove("typeTwoId");
                            map.remove("typeThreeId");
                            page=1;
                            load();
                        }
                    }, three -> {
                        binding.tvWorkType.setText(three.getTitle());
                        if (three.getId()!=0){
                            map.put("typeThreeId",three.getId());
                        }else{
                            map.remove("typeThreeId");
                        }
                        page=1;
                        load();
                    })).show();
        }
    }

    /**
     * Highlights the chosen tab (0 rank, 1 area, 2 work type) in black and greys the other two.
     */
    private void setFilter(int type) {
        binding.tvRank.setTextColor(type ==0?getResources().getColor(R.color.black_0):getResources().getColor(R.color.gray_a9));
        binding.tvArea.setTextColor(type ==1?getResources().getColor(R.color.black_0):getResources().getColor(R.color.gray_a9));
        binding.tvWorkType.setTextColor(type ==2?getResources().getColor(R.color.black_0):getResources().getColor(R.color.gray_a9));
    }

    private void setRefresh(){
        if(isLoadMore){
            binding.refresh.finishLoadMore();
        }else{
            binding.refresh.finishRefresh();
        }
    }



    /**
     * Page 1 replaces the list. Load-more stays on while fewer items are held than the total; e.g.
     * with total 25, after page 3 adds 5 to reach 25, it is turned off.
     */
    public void resultUserInfo(PageData<UserBean> data) {
        if(page==1){
            talentAdapter.getData().clear();
        }
        talentAdapter.addData(data.getRecords());
        //是否可以继续加载
        binding.refresh.setEnableLoadMore(!(talentAdapter.getData().size() >= data.getTotal()));
        setRefresh();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires only when the field becomes empty, clearing the search and reloading page 1
        // without the selectKey parameter.
        if (TextUtils.isEmpty(binding.etSearch.getText().toString())){
            searchKey="";
            page =1;
            load();
        }
    }

    /**
     * Parses the bundled city.json asset into provinces and puts a "全国" entry with id 0 first; the
     * area popup treats id 0 as "no region filter".
     */
    public void loadProvince() {
        String json = UIUtils.getJson(getContext(), "city.json");
        List<Province> provinceInfoList2 = JSONObject.parseArray(json, Province.class);
        provinceInfoList.add(new Province(0,"全国"));
        provinceInfoList.addAll(provinceInfoList2);
    }

    /**
     * Rebuilds the work-type list with a leading "全部" entry of id 0, which the type popup
     * callbacks treat as removing the type filters.
     */
    public void typeData(List<WorkType> data) {
        typeList.clear();
        typeList.add(new WorkType(0, "全部"));
        typeList.addAll(data);

    }
}
