/*
 * Shows a bottom popup for picking many cities across provinces, with a province list on the left
 * and a three-column grid of the current province's cities on the right. cityBeans holds only the
 * province on display and is refilled on each province click, while the select flags on the city
 * objects carry choices across provinces. The all checkbox reflects and sets the flags of the
 * shown province only. The confirm button walks every province to count the flagged cities and
 * join their codes, then calls back and closes.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.mine.adapter.CityAdapter;
import com.PririTec.jxkj.mine.adapter.ProvinceAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalnoza.common.base.entity.CityBean;
import com.jalnoza.common.base.entity.Province;

import java.util.ArrayList;
import java.util.List;

public class SelectCityPopup extends BottomPopupView implements View.OnClickListener {
    //确定按钮监听器
    private OnSelectCityListener onSelectCityListener;
    private TextView tv_cancel, tv_select_num;
    private RecyclerView rv_city, rv_p;
    private CheckBox cb_all;
    /**
     * With the one-argument constructor this stays empty and the listener null, so the grid is
     * empty and confirm just closes.
     */
    private List<Province> provinceList = new ArrayList<>();
    private List<CityBean> cityBeans = new ArrayList<>();
    private CityAdapter cityAdapter;
    private ProvinceAdapter provinceAdapter;
    int provinceItem = 0;


    public SelectCityPopup(Context context, List<Province> provinceList, OnSelectCityListener onSelectCityListener) {
        super(context);
        this.provinceList = provinceList;
        this.context = context;
        this.onSelectCityListener = onSelectCityListener;
    }

    private Context context;

    public SelectCityPopup(Context context) {
        super(context);
        this.context= context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_select_top_city;
    }

    @Override
    protected void init() {
        super.init();
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_select_num = findViewById(R.id.tv_select_num);
        cb_all = findViewById(R.id.cb_all);
        rv_city = findViewById(R.id.rv_city);
        rv_p = findViewById(R.id.rv_p);
        tv_cancel.setOnClickListener(this);
        tv_select_num.setOnClickListener(this);
        provinceAdapter = new ProvinceAdapter(provinceList);
        rv_p.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_p.setAdapter(provinceAdapter);

        // The grid opens on the first province; with a null or empty list cityBeans stays empty.
        if (provinceList != null) {
            if (provinceList.size() > 0) {
                cityBeans.clear();
                cityBeans.addAll(provinceList.get(0).getCitys());
            }
        }

        cityAdapter = new CityAdapter(cityBeans);
        rv_city.setLayoutManager(new GridLayoutManager(context, 3));
        rv_city.setAdapter(cityAdapter);


        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            provinceItem = position;
            cityBeans.clear();
            cityBeans.addAll(provinceList.get(position).getCitys());
            cityAdapter.notifyDataSetChanged();

            // Re-derives the all checkbox for the newly shown province: true only if every city is
            // flagged, and also true when the province has no cities.
            boolean isAll = true;
            for (CityBean c : cityBeans) {
                if (!c.isSelect()) {
                    isAll = false;
                }
            }
            cb_all.setChecked(isAll);
        });

        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles rather than sets, so a second tap on a city deselects it.
            cityBeans.get(position).setSelect(!cityBeans.get(position).isSelect());
            cityAdapter.notifyDataSetChanged();
            boolean isAll = true;
            for (CityBean c : cityBeans) {
                if (!c.isSelect()) {
                    isAll = false;
                }
            }
            cb_all.setChecked(isAll);
        });

        // Reads the checkbox state after the tap has already flipped it, and applies it to the
        // shown province's cities only.
        cb_all.setOnClickListener(v -> {
            for (CityBean c : cityBeans) {
                c.setSelect(cb_all.isChecked());
            }
            cityAdapter.notifyDataSetChanged();
        });

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_select_num) {
            // Counts and joins over all provinces, not just cityBeans, so choices made under other
            // provinces are included; for example two flagged cities with codes a and b give "a,b"
            // and num 2.
            StringBuffer cityCode = new StringBuffer();
            int num = 0;
            for (Province p:provinceList) {
                for (CityBean c:p.getCitys()) {
                    if (c.isSelect()){
                        num++;
                        // Only the first code goes in without a leading comma, so the string never
                        // starts with one.
                        if (cityCode.length() <= 0){
                            cityCode.append(c.getCityCode());
                        }else {
                            cityCode.append("," + c.getCityCode());
                        }
                    }
                }
            }
            if (onSelectCityListener != null) {
                // Hands back the whole province list with its flags, so the caller sees every
                // choice made here.
                onSelectCityListener.onClick(cityCode.toString(), num, provinceList);
            }
            dismiss();
        }
    }


    // 点击确定按钮
    public interface OnSelectCityListener {
        void onClick(String cityCode, int num, List<Province> selectList);
    }
}
