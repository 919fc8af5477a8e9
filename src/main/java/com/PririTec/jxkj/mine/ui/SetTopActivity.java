/*
 * Lets the user spend points to top the item whose id arrives in the launching intent. Package
 * options load into a three-column grid, and one option is always marked selected: the first when
 * a list arrives, or the one the user taps. Picking an option sets price to its price times the
 * city count, or to the plain price when no count is set. The region buttons switch between all
 * regions and cities chosen in SelectCityPopup, and each switch reloads the packages. Confirm
 * checks the stored balance against price before calling setTopP.setTop, and getMap supplies the
 * id, goodsId and any city codes.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivitySetTopBinding;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.dialog.SelectCityPopup;
import com.PririTec.jxkj.mine.adapter.TopGoodAdapter;
import com.PririTec.jxkj.mine.p.SetTopP;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.base.entity.Province;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.TopBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetTopActivity extends BaseActivity<ActivitySetTopBinding> implements View.OnClickListener {
    /**
     * Created when the activity is constructed, before init runs; every request this screen makes
     * goes through it.
     */
    SetTopP setTopP = new SetTopP(this);
    // 3 = all regions, 1 = selected cities
    int type = 3;
    /**
     * City codes returned by the city popup; when null or empty, getMap leaves out the citys key
     * and the screen counts as all regions.
     */
    String cityCodes;
    /**
     * Read from the intent's EXTRA value; stays 0 when the intent carries no extras.
     */
    int id;
    /**
     * Id of the selected package, reset to the first option's id each time a non-empty list
     * arrives.
     */
    int goodsId;

    private TopGoodAdapter goodAdapter;

    private UserBean myInfo;

    private List<TopBean> list = new ArrayList<>();

    /**
     * Points needed for the current choice; only setPrice writes it, so it always matches the
     * shown labels.
     */
    int price;
    /**
     * Count returned by the city popup, used as a price multiplier; 0 means no multiplier.
     * Example: a 20-point package with num 3 costs 60, and with num 0 it costs 20.
     */
    int num;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("置顶");
        binding.toolbar.btnBack.setOnClickListener(click -> onBackPressed());
        load();
        loadCityInfo();

        setTopP.getUser();
        setTopP.getConfig(ApiConstants.WORK_TASK_INFO);
        binding.tvAll.setOnClickListener(this);
        binding.tvCity.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getInt(ApiConstants.EXTRA);
        }

        goodAdapter = new TopGoodAdapter(list);
        binding.rvInfo.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvInfo.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (TopBean topBean : list) {
                topBean.setSelect(false);
            }
            list.get(position).setSelect(true);
            // Without this check a count of 0 would price every package at 0 points.
            if (num != 0)
                setPrice(list.get(position).getPrice() * num);
            else
                setPrice(list.get(position).getPrice());
            goodsId = list.get(position).getId();
            adapter.notifyDataSetChanged();
        });
        // Starts with the all-regions button highlighted, matching the initial type of 3.
        setBtn(0);
    }

    /**
     * btnType 0 highlights the all-regions button and 1 the city button; any other value leaves
     * both in the outlined gray style.
     */
    private void setBtn(int btnType) {
        binding.tvAll.setBackgroundResource(btnType == 0 ? R.drawable.dff_16 : R.drawable._d8d8_stroke_16);
        binding.tvCity.setBackgroundResource(btnType == 1 ? R.drawable.dff_16 : R.drawable._d8d8_stroke_16);
        binding.tvAll.setTextColor(btnType == 0 ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.gray_6));
        binding.tvCity.setTextColor(btnType == 1 ? getResources().getColor(R.color.mainColor) : getResources().getColor(R.color.gray_6));
    }

    private void load() {
        setTopP.allGoodsList();
    }


    public int getType() {
        return type;
    }

    /**
     * Holds only the values set on this screen; goodsId is 0 until an option is picked or a list
     * arrives.
     */
    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("goodsId", goodsId);
        if (!TextUtils.isEmpty(cityCodes))
            map.put("citys", cityCodes);

        return map;
    }

    private List<Province> provinceList = new ArrayList<>();

    /**
     * Parses the bundled city.json once at start; the popup's callback later replaces
     * provinceList, so the next popup opens with the list it passed back.
     */
    private void loadCityInfo() {
        List<Province> info = JSONObject.parseArray(UIUtils.getJson(this, "city.json"), Province.class);
        provinceList.addAll(info);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_all) {
            setBtn(0);
            // Clearing num and cityCodes returns prices to plain package prices once the reload
            // arrives.
            type = 3;
            num = 0;
            cityCodes = "";
            load();
        } else if (v.getId() == R.id.tv_city) {
            new XPopup.Builder(this).asCustom(new SelectCityPopup(this, provinceList, (cityCodes, num, provinceList) -> {
                this.num = num;
                this.provinceList = provinceList;
                this.cityCodes = cityCodes;
                // An empty code string from the popup falls back to all regions, but num keeps the
                // popup's value.
                if (TextUtils.isEmpty(cityCodes)) {
                    setBtn(0);
                    type = 3;
                } else {
                    setBtn(1);
                    type = 1;
                }
                load();
            })).show();
        } else if (v.getId() == R.id.tv_confirm) {
            // The confirm button compares the points balance with the price from setPrice. When
            // the balance is short it offers a recharge instead of sending the top request. Nothing
            // happens before the balance has loaded.
            if (myInfo == null) return;
            if (myInfo.getIntegral() < price) {
                new XPopup.Builder(this).asCustom(new HintPopup(this, "您的积分不足，是否去充值？", confirm -> {
                    gotoActivity(IntegralActivity.class);
                })).show();
            } else {
                setTopP.setTop();
            }

        }
    }

    /**
     * Keeps the user record whose integral value the confirm branch compares with price.
     */
    public void resultUserInfo(UserBean info) {
        myInfo = info;
    }


    /**
     * Replaces the options and pre-selects the first; an empty list leaves goodsId and price at
     * their earlier values.
     */
    public void goodList(List<TopBean> info) {
        list.clear();
        list.addAll(info);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == 0);
            goodsId = list.get(0).getId();
            if (num != 0) {
                setPrice(list.get(0).getPrice() * num);
            } else {
                setPrice(list.get(0).getPrice());
            }
        }
        goodAdapter.notifyDataSetChanged();
    }

    public void configInfo(ConfigBean info) {
        binding.tvRule.setText(info.getValue());
    }

    /**
     * Shows a success toast and closes the screen; info is not read.
     */
    public void setTop(String info) {
        showToast("置顶成功");
        finish();
    }

    private void setPrice(int price) {
        this.price = price;
        binding.tvNum.setText(price + "");
        binding.tvPrice.setText(String.format("本次消耗%s积分", price));
    }
}
