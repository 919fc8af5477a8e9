/*
 * Shows a three-column cascading picker in a partial-shadow popup. The first column holds the
 * provinces passed in, the second a "全"-prefixed placeholder plus the picked province's cities,
 * and the third the same for that city's areas. Selection lives in the items' own select flags,
 * which onCreate reads back to scroll to and rebuild the earlier choice. Each click clears its
 * column's flags, marks one item, refreshes the columns below and reports through the matching
 * listener. Position 0 of the first two columns, and any area, also closes the popup.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.talent.adapter.SelectAreaAdapter;
import com.PririTec.jxkj.talent.adapter.SelectCityAdapter;
import com.PririTec.jxkj.talent.adapter.SelectProvinceAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.jalnoza.common.base.entity.Area;
import com.jalnoza.common.base.entity.CityBean;
import com.jalnoza.common.base.entity.Province;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaPopupView extends PartShadowPopupView {
    private List<Province> provinceInfoList = new ArrayList<>();
    private List<CityBean> cityList = new ArrayList<>();
    private List<Area> areaList = new ArrayList<>();
    private Context context;
    private OnSelectProvinceListener provinceListener;
    private OnSelectCityListener cityListener;
    private OnSelectAreaListener areaListener;
    SelectProvinceAdapter provinceAdapter;
    SelectCityAdapter cityAdapter;
    SelectAreaAdapter areaAdapter;
    RecyclerView rv_province, rv_city, rv_area;

    public SelectAreaPopupView(Context context, List<Province> province, OnSelectProvinceListener provinceListener, OnSelectCityListener cityListener, OnSelectAreaListener areaListener) {
        super(context);
        this.context = context;
        // Kept by reference, so the select flags set by clicks land on the caller's Province
        // objects and still show the next time the same list is handed in.
        provinceInfoList = province;
        this.provinceListener = provinceListener;
        this.cityListener = cityListener;
        this.areaListener = areaListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_province = findViewById(R.id.rv_province);
        rv_city = findViewById(R.id.rv_city);
        rv_area = findViewById(R.id.rv_area);
        rv_province.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_city.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_area.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        provinceAdapter = new SelectProvinceAdapter(provinceInfoList);
        rv_province.setAdapter(provinceAdapter);
        cityAdapter = new SelectCityAdapter(cityList);
        rv_city.setAdapter(cityAdapter);
        areaAdapter = new SelectAreaAdapter(areaList);
        rv_area.setAdapter(areaAdapter);

        // Rebuilds the city column from the province already flagged; a flagged position 0 only
        // scrolls and leaves the city column empty, matching what a click on position 0 does.
        for (int i = 0; i < provinceInfoList.size(); i++) {
            if (provinceInfoList.get(i).isSelect()) {
                rv_province.scrollToPosition(i);
                if (i != 0) {
                    // For a flagged province at index 3 with five cities, cityList ends up with
                    // six entries: the placeholder with id 0 at index 0 and the cities at 1 to 5.
                    cityList.add(new CityBean(0, "全" + provinceInfoList.get(i).getProvinceName()));
                    cityList.addAll(provinceInfoList.get(i).getCitys());
                    cityAdapter.notifyDataSetChanged();
                }
            }
        }

        // Runs after the province loop so it sees the cities just loaded; with nothing flagged
        // both lists are still empty and this loop and the next do nothing.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityList.get(i).isSelect()) {
                rv_city.scrollToPosition(i);
                if (i != 0) {
                    areaList.add(new Area(0, "全" + cityList.get(i).getCityName()));
                    areaList.addAll(cityList.get(i).getAreas());
                    areaAdapter.notifyDataSetChanged();
                }
            }
        }

        for (int i = 0; i < areaList.size(); i++) {
            if (areaList.get(i).isSelect()) {
                rv_area.scrollToPosition(i);
            }
        }

        // Index 0 never gets a city column, so choosing it reports that province and closes the
        // popup at once.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Province p : provinceInfoList) {
                p.setSelect(false);
            }
            // Clearing every flag first leaves exactly one province marked after the click.
            provinceInfoList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();

            cityList.clear();
            if (position != 0) {
                cityList.add(new CityBean(0, "全" + provinceInfoList.get(position).getProvinceName()));
                cityList.addAll(provinceInfoList.get(position).getCitys());
            }
            cityAdapter.notifyDataSetChanged();
            // The area column belonged to a city of the province picked before, so it empties.
            areaList.clear();
            areaAdapter.notifyDataSetChanged();
            if (provinceListener != null) {
                provinceListener.onClick(provinceInfoList.get(position));
            }
            if (position == 0) {
                dismiss();
            }
        });

        // Same steps one level down: cityList index 0 is the placeholder, so picking it leaves the
        // area column empty and closes, while any other city loads its areas behind a new
        // placeholder.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (CityBean c : cityList) {
                c.setSelect(false);
            }
            cityList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();

            areaList.clear();
            if (position != 0) {
                areaList.add(new Area(0, "全" + cityList.get(position).getCityName()));
                areaList.addAll(cityList.get(position).getAreas());
            }
            areaAdapter.notifyDataSetChanged();
            if (cityListener != null) {
                cityListener.onClick(cityList.get(position));
            }
            if (position == 0) {
                dismiss();
            }
        });

        // The last column has nothing below it, so every pick here, placeholder included, reports
        // and closes.
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (Area c : areaList) {
                c.setSelect(false);
            }
            areaList.get(position).setSelect(true);
            adapter.notifyDataSetChanged();
            if (areaListener != null) {
                areaListener.onClick(areaList.get(position));
            }
            dismiss();
        });


    }


    public interface OnSelectProvinceListener {
        void onClick(Province select);
    }

    public interface OnSelectCityListener {
        void onClick(CityBean select);
    }

    public interface OnSelectAreaListener {
        void onClick(Area select);
    }

    /**
     * The layout must hold RecyclerViews with ids rv_province, rv_city and rv_area, which onCreate
     * looks up.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.select_area_popup;
    }


}
