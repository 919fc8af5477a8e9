/*
 * Searches three kinds of listing by keyword: type 1 for tasks, type 2 for talent and type 3 for
 * bosses. Hot keywords come from the presenter, and search history is stored locally with LitePal.
 * A keyboard search or a tap on a hot or history tag sets searchKey, resets page to 1 and calls
 * load, which chooses the presenter request by type. The presenter builds its request from getMap.
 * Results return through taskData, resultUserInfo or resultBossInfo, which replace the list on
 * page 1 or append to it on later pages, and enable load-more while fewer items than the total are
 * shown. The text watcher switches between the tag panel and the result list, and page, type,
 * searchKey and isLoadMore are shared by all of these paths.
 */
package com.PririTec.jxkj.home.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivitySearchBinding;
import com.PririTec.jxkj.entity.HistoryBean;
import com.PririTec.jxkj.home.FilterBean;
import com.PririTec.jxkj.home.adapter.BossInfoAdapter;
import com.PririTec.jxkj.home.adapter.HomeInfoAdapter;
import com.PririTec.jxkj.home.p.SearchP;
import com.PririTec.jxkj.talent.adapter.TalentAdapter;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Backs the hot tag adapter; a tag's position is its index here.
     */
    private List<String> hotList = new ArrayList<>();
    /**
     * Titles in newest-first order (id desc), kept parallel to historyBeanList by
     * changeDataHistory.
     */
    private List<String> history = new ArrayList<>();
    private List<HistoryBean> historyBeanList = new ArrayList<>();
    private HomeInfoAdapter workAdapter;
    private TalentAdapter userAdapter;
    /**
     * 1-based page number, sent as "current" in getMap.
     */
    private int page = 1;
    SearchP searchP = new SearchP(this);
    /**
     * The last submitted keyword, not the live text. getMap sends it as "selectKey".
     */
    private String searchKey;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The hot keyword reply arrives later in hotSearch.
        searchP.getHot();
        changeDataHistory();
        initView();
    }

    /**
     * Value 3 (boss search) is set only by the picker. Any value other than 1 or 2 takes the boss
     * branch in load, setInfo and afterTextChanged.
     */
    private int type = 1; //1工作 2牛人
    /**
     * Only the two gesture listeners set this. setRefresh reads it to decide which gesture to
     * finish.
     */
    private boolean isLoadMore = false;

    private void initView() {
        binding.btnCancel.setOnClickListener(view -> onBackPressed());
        binding.btnDel.setOnClickListener(this);
        binding.tvType.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(this);
        binding.refresh.setRefreshHeader(new ClassicsHeader(this));
        // This is a static field, so the blank finish text applies to every ClassicsFooter created
        // after this line, not only this one.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        binding.refresh.setRefreshFooter(new ClassicsFooter(this));
        // Pull-to-refresh starts again from page 1. Load-more increments page before loading, so
        // after page 1 it requests page 2.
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
        binding.etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Only the search action runs a query, but returning true consumes every editor
            // action.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(this);
                searchKey = binding.etSearch.getText().toString();
                // An empty keyword only shows a toast. searchKey is still overwritten with the
                // empty text.
                if (TextUtils.isEmpty(searchKey)) {

                    ToastUtils.showShort("请输入搜索关键字");
                } else {
                    saveHistory(searchKey);
                    page = 1;
                    load();

                }


            }
            return true;
        });
        // Both gestures start disabled. afterTextChanged enables refresh once text is present, and
        // the result callbacks enable load-more.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setEnableRefresh(false);


        // A hot tag fills the field, moves the cursor to the end and searches at once, without
        // saving to history. setText also fires afterTextChanged, which shows the result list.
        binding.tfHot.setOnTagClickListener((view, i, flowLayout) -> {
            binding.etSearch.setText(hotList.get(i));
            binding.etSearch.setSelection(binding.etSearch.getText().length());

            searchKey = hotList.get(i);
            page = 1;
            load();
            return true;
        });
        // Same flow as the hot tags, using the stored history titles.
        binding.tfHistory.setOnTagClickListener((view, i, flowLayout) -> {

            binding.etSearch.setText(history.get(i));
            binding.etSearch.setSelection(binding.etSearch.getText().length());
            searchKey = history.get(i);
            page = 1;
            load();
            return true;
        });
        setInfo();
    }

    /**
     * Compares every stored row to the keyword by exact title. A new row is saved only when none
     * matches, so the same keyword is never stored twice. The tag panel is then rebuilt.
     */
    private void saveHistory(String searchKey) {

        boolean isHavEstablished = false;
        List<HistoryBean> historyList = LitePal.order("id desc").find(HistoryBean.class);
        for (HistoryBean historyBean : historyList) {
            if (historyBean.getTitle().equals(searchKey)) {

                isHavEstablished = true;
            }

        }
        if (!isHavEstablished) {

            HistoryBean historyBean = new HistoryBean();
            // This saves the field rather than the parameter. The only caller passes the field, so
            // both hold the same text.
            historyBean.setTitle(this.searchKey);
            historyBean.save();

        }


        changeDataHistory();
    }

    private BossInfoAdapter bossInfoAdapter;

    /**
     * Creates three new adapters on every call, which discards earlier results, and attaches the
     * one that matches type. Task clicks pass an int id, while talent and boss clicks pass string
     * ids to their detail screens.
     */
    private void setInfo() {
        userAdapter = new TalentAdapter();
        workAdapter = new HomeInfoAdapter();
        bossInfoAdapter = new BossInfoAdapter();
        if (type == 1) {
            binding.rvInfo.setAdapter(workAdapter);
        } else if (type == 2) {
            binding.rvInfo.setAdapter(userAdapter);
        } else {
            binding.rvInfo.setAdapter(bossInfoAdapter);
        }
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        workAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putInt(ApiConstants.EXTRA, workAdapter.getData().get(i).getId());
            gotoActivity(NeedDetailActivity.class, bundle);

        });
        userAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString(ApiConstants.EXTRA, userAdapter.getData().get(i).getId());
            gotoActivity(TalentDetailActivity.class, bundle);
        });
        bossInfoAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString(ApiConstants.EXTRA, bossInfoAdapter.getData().get(i).getId());
            gotoActivity(BossInfoActivity.class, bundle);
        });
    }

    /**
     * Builds the request parameters with 10 items per page. For example, page 2 of a boss search
     * gives current=2, size=10, selectKey and userAuthenticate=1; that last key is added only for
     * type 3.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", page);
        map.put("size", 10);

        map.put("selectKey", searchKey);
        if (type==3){

            map.put("userAuthenticate",1);
        }

        return map;
    }


    /**
     * Whichever result callback answers fills the adapter for the current type.
     */
    private void load() {
        if (type == 1) {
            //招工需求
            searchP.getTask();
        } else if (type == 2) {

            searchP.getUser();
            //找人

        } else {
            searchP.getBossList();
            //找老板
        }

    }

    /**
     * Reloads every stored history row, newest first, and rebuilds the history tag adapter from
     * the refreshed titles.
     */
    private void changeDataHistory() {
        List<HistoryBean> list = LitePal.order("id desc").find(HistoryBean.class);

        history.clear();
        historyBeanList.clear();
        historyBeanList.addAll(list);
        for (HistoryBean data : historyBeanList) {
            history.add(data .getTitle());
        }
        binding .tfHistory.setAdapter(new TagAdapter<String>(history) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.hot_search_item, binding .tfHot, false);
                tv.setText(s);
                return tv;
            }
        });
        binding. rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // Empty input returns to the hot/history panel and disables both gestures. It clears the
        // work adapter for type 1, the talent adapter for type 2 and the boss adapter otherwise.
        if (TextUtils.isEmpty(editable.toString())) {
            binding.llInfo.setVisibility(View.VISIBLE);
            binding.refresh.setVisibility(View.GONE);
            binding.refresh.setEnableLoadMore(false);
            binding.refresh.setEnableRefresh(false);
            if (type == 1) {
                workAdapter.getData().clear();
            } else if (type == 2) {
                userAdapter.getData().clear();
            } else {
                bossInfoAdapter.getData().clear();
            }
        } else {
            binding.llInfo.setVisibility(View.GONE);
            binding.refresh.setVisibility(View.VISIBLE);
            // Only refresh is enabled here. Load-more waits for a result callback to find that
            // more items remain.
            binding.refresh.setEnableRefresh(true);
        }

    }

    @Override
    public void onClick(View view) {
        // Deletes every history row, then redraws the now empty history panel.
        if (view.getId() == R.id.btn_del) {
            LitePal.deleteAll(HistoryBean.class);
            changeDataHistory();
        } else if (view.getId() == R.id.tv_type) {
            selectType();
        }
    }

    private void selectType() {
        //条件选择器
        OptionsPickerView pvOptions;
        List<FilterBean> filterBeans = new ArrayList<>();
        filterBeans.add(new FilterBean(1, "招工需求"));
        filterBeans.add(new FilterBean(2, "人才市场"));
        filterBeans.add(new FilterBean(3, "找老板"));

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into filterBeans, so index 0 gives type 1, index 1 gives
                // type 2 and index 2 gives type 3.
                type = filterBeans.get(options1).getType();
                binding.tvType.setText(filterBeans.get(options1).getTitle());
                page = 1;
                // load runs before setInfo swaps in new adapters. The result callbacks write into
                // whichever adapter the fields hold when they run.
                if (!TextUtils.isEmpty(searchKey)) {

                    load();
                }
                setInfo();

            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setPicker(filterBeans);
        pvOptions.show();
    }

    /**
     * UIUtils splits the config value into keywords, and the hot tags are rebuilt from them.
     */
    public void hotSearch(ConfigBean data) {
        hotList.clear();
        hotList.addAll(UIUtils.getListStringSplitValue(data.getValue()));

        binding.tfHot.setAdapter(new TagAdapter<String>(hotList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.hot_search_item, binding.tfHot, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * Page 1 clears the old rows first. Load-more stays on while loaded < total: with a total of
     * 23, pages 1 and 2 give 10 and 20 (more remain), and page 3 gives 23, which turns it off.
     */
    public void taskData(PageData<TaskInfo> data) {
        if (page == 1) {
            workAdapter.getData().clear();
            if (data.getTotal() <= 0) {
                showToast("未搜索到相关信息");
            }
        }
        workAdapter.addData(data.getRecords());
        binding.refresh.setEnableLoadMore(!(workAdapter.getData().size() >= data.getTotal()));
        setRefresh();
    }

    /**
     * Same paging rules as taskData, applied to the talent adapter.
     */
    public void resultUserInfo(PageData<UserBean> data) {
        if (page == 1) {
            userAdapter.getData().clear();
            if (data.getTotal() <= 0) {
                showToast("未搜索到相关信息");
            }
        }
        userAdapter.addData(data.getRecords());
        binding.refresh.setEnableLoadMore(!(userAdapter.getData().size() >= data.getTotal()));
        setRefresh();
    }

    /**
     * Same paging rules as taskData, applied to the boss adapter.
     */
    public void resultBossInfo(PageData<UserBean> data) {
        if (page == 1) {
            bossInfoAdapter.getData().clear();
            if (data.getTotal() <= 0) {
                showToast("未搜索到相关信息");
            }
        }
        bossInfoAdapter.addData(data.getRecords());
        binding.refresh.setEnableLoadMore(!(bossInfoAdapter.getData().size() >= data.getTotal()));
        setRefresh();
    }

    /**
     * Stops the spinner of the gesture that started the request. Searches that were not started by
     * a gesture use whatever the last gesture set.
     */
    private void setRefresh() {
        if (isLoadMore) {
            binding.refresh.finishLoadMore();
        } else {
            binding.refresh.finishRefresh();
        }
    }
}
