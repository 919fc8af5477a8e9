/*
 * Shows a list of cities for the user to pick from. The presenter's initData delivers the list
 * into infoData, which refills the list the adapter was built on. A tap with type 0 stores the
 * city through UserInfoManager and posts a RefreshAddressEvent that carries the city name. Any
 * other type returns the CityInfo to the caller as the serializable "data" extra with RESULT_OK.
 * In both cases the screen then closes, and the top label shows the stored address's city when one
 * exists.
 */
package com.PririTec.jxkj.home.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.databinding.ActivitySelectAddressBinding;
import com.PririTec.jxkj.event.RefreshAddressEvent;
import com.PririTec.jxkj.home.adapter.AddressAdapter;
import com.PririTec.jxkj.home.p.SelectAddressP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.LocationBean;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.http.ApiConstants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressActivity extends BaseActivity<ActivitySelectAddressBinding> {


    SelectAddressP selectAddressP = new SelectAddressP(this);
    AddressAdapter addressAdapter;
    /**
     * The adapter holds this same instance, so infoData must change it in place and then notify,
     * not replace it.
     */
    private List<CityInfo> list = new ArrayList<>();

    // 0 saves the city globally; otherwise the chosen city is returned as the result
    private int type = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("当前城市");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // Without extras, type stays 0 and a pick saves the city globally.
            type = bundle.getInt(ApiConstants.EXTRA);
        }
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        addressAdapter = new AddressAdapter(list);
        binding.rvInfo.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener((adapter, v, position) -> {

            if (type == 0) {
                // Stores the whole CityInfo, while the event's LocationBean carries only the city
                // name.
                UserInfoManager.getInstance().savaCityInfo(list.get(position));
                LocationBean locationBean = new LocationBean();
                locationBean.setCity(list.get(position).getCityName());


                EventBus.getDefault().post(new RefreshAddressEvent(locationBean, true));
            } else {

                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("data", list.get(position));
                Intent intent = new Intent();
                intent.putExtras(bundle1);
                // The picked city goes back to the calling screen in the intent's extras.
                setResult(RESULT_OK, intent);

            }
            // Both branches close the screen right after the pick.
            finish();
        });
        selectAddressP.initData();

        LocationBean locationBean = UserInfoManager.getInstance().getAddress();
        if (locationBean != null) {
            binding.tvNowAddress.setText(locationBean.getCity());
        }
    }

    /**
     * Replaces all rows with the presenter's list, so a repeated call does not add duplicates.
     */
    public void infoData(List<CityInfo> data) {
        list.clear();
        list.addAll(data);
        addressAdapter.notifyDataSetChanged();
    }
}
