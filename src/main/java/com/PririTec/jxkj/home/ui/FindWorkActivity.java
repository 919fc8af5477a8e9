/*
 * Runs a searchable, paged list of tasks filtered by keyword, sort order, work-type ids and city.
 * Every filter change sets a field, resets page to 1 and calls load, which hands off to the
 * presenter; getMap builds the query from the current fields. infoData takes each returned page,
 * replacing the list on page 1 and appending otherwise, and turns off load-more once every record
 * is shown. Startup reads the stored city, then fetches all work types. typeData then either loads
 * the logged-in user so their saved types become the filter, or clears the type filter and loads
 * at once.
 */
package com.PririTec.jxkj.home.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityFindWorkBinding;
import com.PririTec.jxkj.dialog.BottomSelectTaskTypePopup;
import com.PririTec.jxkj.home.FilterBean;
import com.PririTec.jxkj.home.adapter.HomeInfoAdapter;
import com.PririTec.jxkj.home.p.FindWorkP;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.TypeTwoListBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindWorkActivity extends BaseActivity<ActivityFindWorkBinding> implements View.OnClickListener, TextWatcher {


    HomeInfoAdapter homeInfoAdapter;
    /**
     * Picks which spinner setRefresh stops. Only the pull-to-refresh and load-more listeners set
     * it, so a load started by a filter keeps the last value.
     */
    private boolean isLoadMore = false;
    /**
     * One-based page number. Only load-more increments it, and every other reload sets it back to
     * 1.
     */
    int page = 1;
    FindWorkP findWorkP = new FindWorkP(this);
    /**
     * One map reused across requests, so keys persist. rankType is only ever put, never removed,
     * and cityId stays once a city has been set.
     */
    Map<String, Object> map = new HashMap<>();
    private List<WorkType> typeList = new ArrayList<>();
    /**
     * Comma-separated third-level type ids, sent as-is. It is empty when no type is chosen.
     */
    private String typeThreeIds = "";
    /**
     * Null until a city is stored or picked. While null, no cityId is sent.
     */
    private CityInfo cityInfo;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.btnCancel.setOnClickListener(v -> onBackPressed());
        binding.tvRank.setOnClickListener(this);
        binding.tvWorkType.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);

        binding.etSearch.addTextChangedListener(this);
        // Returns true for every editor action, so all of them are consumed. Only the search
        // action captures the text and reloads from page 1.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(FindWorkActivity.this);
                searchKey = binding.etSearch.getText().toString();
                page = 1;
                load();
            }
            return true;
        });


        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        // This is a static field on ClassicsFooter, so the empty finish text applies to every
        // footer of that class, not just this one.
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

        homeInfoAdapter = new HomeInfoAdapter();
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(homeInfoAdapter);
        homeInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen receives the task id as an int extra.
            bundle.putInt(ApiConstants.EXTRA, homeInfoAdapter.getData().get(position).getId());
            gotoActivity(NeedDetailActivity.class, bundle);
        });

        this.cityInfo = UserInfoManager.getInstance().getCityInfo();
        binding.tvType.setText(cityInfo == null ? "选择城市" : cityInfo.getCityName());
        // Starts the chain that produces the first load, through typeData.
        findWorkP.getAllType();
    }

    private void load() {
        findWorkP.initData();
    }

    /**
     * With page 2, typeThreeIds "3,7", searchKey "abc" and a city set, the map holds current=2,
     * size=10, typeThreeIds="3,7", selectKey="abc" and the city's code as cityId. An empty key
     * removes selectKey so a cleared search does not linger.
     */
    public Map<String, Object> getMap() {
        map.put("current", page);
        map.put("size", 10);
        map.put("typeThreeIds", typeThreeIds);
        if (!TextUtils.isEmpty(searchKey)) {
            map.put("selectKey", searchKey);
        } else {
            map.remove("selectKey");
        }
        if (cityInfo != null) {

            map.put("cityId", cityInfo.getCityCode());
        }
        return map;
    }

    public void infoData(PageData<TaskInfo> pageData) {
        if (page == 1) {
            homeInfoAdapter.getData().clear();
        }
        homeInfoAdapter.addData(pageData.getRecords());
        // With a total of 25, page 1 leaves 10 shown, so load-more stays on. After page 3 all 25
        // are shown, so it turns off.
        binding.refresh.setEnableLoadMore(!(homeInfoAdapter.getData().size() >= pageData.getTotal()));
        setRefresh();
    }

    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_rank) {
            setFilter(0);
            findTimeAndDistance();
        } else if (v.getId() == R.id.tv_work_type) {
            setFilter(1);
            // The popup edits typeList, the same list typeData and resultUserInfo fill. Its
            // callback supplies the label text and the comma-separated ids that become the new
            // filter.
            new XPopup.Builder(this).asCustom(new BottomSelectTaskTypePopup(this, typeList, (types, childList, selectList) -> {
                binding.tvWorkType.setText(types);
                typeThreeIds = childList;
                page = 1;
                load();
            })).show();


        } else if (v.getId() == R.id.tv_type) {
            setFilter(2);
            Bundle bundle = new Bundle();
            bundle.putInt(ApiConstants.EXTRA, 1);
            // Request code 200 is what onActivityResult matches to accept the picked city.
            gotoActivityForResult(SelectAddressActivity.class, bundle, 200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less return leaves the current city and list unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null) {
            cityInfo = (CityInfo) data.getExtras().getSerializable("data");
            binding.tvType.setText(cityInfo.getCityName());
            page = 1;
            load();
        }
    }

    /**
     * Highlights one tab in black bold and dims the other two in gray: 0 is rank, 1 is work type,
     * 2 is city.
     */
    private void setFilter(int index) {
        binding.tvRank.setTextColor(index == 0 ? getResources().getColor(R.color.black_0) : getResources().getColor(R.color.gray_a9));
        binding.tvWorkType.setTextColor(index == 1 ? getResources().getColor(R.color.black_0) : getResources().getColor(R.color.gray_a9));
        binding.tvType.setTextColor(index == 2 ? getResources().getColor(R.color.black_0) : getResources().getColor(R.color.gray_a9));
        binding.tvRank.setTypeface(Typeface.defaultFromStyle(index == 0 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvWorkType.setTypeface(Typeface.defaultFromStyle(index == 1 ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvType.setTypeface(Typeface.defaultFromStyle(index == 2 ? Typeface.BOLD : Typeface.NORMAL));

    }

    private void findTimeAndDistance() {
        List<FilterBean> filterBeans = new ArrayList<>();
        // Sort types 2 and 1 are the values sent as rankType. The picker's options1 index selects
        // from this list.
        filterBeans.add(new FilterBean(2, "距离最近"));
        filterBeans.add(new FilterBean(1, "最新发布"));
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.tvRank.setText(filterBeans.get(options1).getTitle());
                // Stored in the shared map, so the chosen order also applies to later pages and
                // other filter changes.
                map.put("rankType", filterBeans.get(options1).getType());
                page = 1;
                load();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.BLUE)//标题背景颜色
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();
        pvOptions.setPicker(filterBeans);
        pvOptions.show();
    }

    /**
     * Null until the first search action or a cleared field. getMap treats null like empty.
     */
    private String searchKey;

    public void typeData(List<WorkType> data) {
        typeList.clear();
        typeList.addAll(data);
        // Marks the first top-level type as selected, when any exist.
        if (typeList.size() > 0) typeList.get(0).setSelect(true);
        if (isLogin()) {
            UserBean userInfo = UserInfoManager.getInstance().getUserInfo();
            // For a logged-in user, the first list load waits until the user record arrives, so
            // saved types can seed the filter.
            findWorkP.loadUser(userInfo.getId());
        } else {
            typeThreeIds = "";
            binding.tvWorkType.setText("");
            load();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only clearing the field triggers a reload. Typed text is searched only on the keyboard's
        // search action.
        if (TextUtils.isEmpty(binding.etSearch.getText().toString())) {
            searchKey = "";
            page = 1;
            load();
        }
    }

    public void resultUserInfo(UserBean userInfo) {
        // The user's saved types become the filter. With no saved types the list loads unfiltered.
        if (userInfo.getTypeThreeList() != null && userInfo.getTypeThreeList().size() > 0) {
            // Saved types with ids 4 and 9 give typeThreeIds "4,9" and the label "工种：2".
            int total = 0;
            StringBuffer sb = new StringBuffer();
            for (TypeThreeBean bean : userInfo.getTypeThreeList()) {
                total++;
                if (sb.length() <= 0) {
                    sb.append(bean.getId());
                } else {
                    sb.append("," + bean.getId());
                }
            }
            typeThreeIds = sb.toString();
            if (total == 0) {
                binding.tvWorkType.setText("");
            } else {
                binding.tvWorkType.setText("工种：" + total);
            }
        } else {
            typeThreeIds = "";
            binding.tvWorkType.setText("");
        }
        // The list reloads with the new filter before the user record is saved and the type tree
        // is marked.
        load();
        UserInfoManager.getInstance().savaUserInfo(userInfo);

        // mark the user's saved work types as selected in the type tree
        if (userInfo.getTypeThreeList() != null && userInfo.getTypeThreeList().size() > 0) {
            // Matches each saved type through the tree in three steps: typeOneId to a top-level
            // type, typeTwoId to its second level, then its own id to a third-level entry. The
            // marks land in typeList, the list the work-type popup is built from, so typeData must
            // have filled it first.
            for (TypeThreeBean bean : userInfo.getTypeThreeList()) {

                for (WorkType type : typeList) {

                    if (bean.getTypeOneId() == type.getId()) {

                        for (TypeTwoListBean two : type.getTypeTwoList()) {

                            if (bean.getTypeTwoId() == two.getId()) {
                                for (TypeThreeBean three : two.getTypeThreeList()) {

                                    if (bean.getId() == three.getId()) {
                                        three.setSelect(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
