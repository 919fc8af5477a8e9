/*
 * Lets the user type an address keyword, asks the AMap input-tips service for suggestions after
 * every edit, and hands the chosen Tip back to the calling screen. init wires the back button, a
 * vertical list backed by mList, the tap handler and this activity as text watcher.
 * afterTextChanged then starts an asynchronous tips request with this activity as its listener,
 * and onGetInputtips refills mList. The adapter was built on mList, so that list must be changed
 * in place and never swapped for another object. A blank keyword clears the list locally and sends
 * no request.
 */
package com.PririTec.jxkj.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.databinding.ActivitySearchCityBinding;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.jalnoza.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Address search for MapActivity. Each change of the keyword asks for input tips, and tapping a
 * tip returns it as "data" with RESULT_OK.
 */
public class SearchCityActivity extends BaseActivity<ActivitySearchCityBinding> implements TextWatcher, Inputtips.InputtipsListener {

    /**
     * Shared by the adapter and the tap handler, so a position the adapter reports indexes
     * straight into it; it is cleared and refilled in place, never reassigned.
     */
    private List<Tip> mList = new ArrayList<>();
    private MapAddressSearchAdapter mAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(view -> onBackPressed());
        mAdapter = new MapAddressSearchAdapter(mList);
        binding.lvAddress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.lvAddress.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // The whole Tip goes into the result Intent under the key data.
            intent.putExtra("data", mList.get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        binding.editSearchAddress.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString().trim();
        // Whitespace alone counts as empty after trim, so typing only spaces clears the
        // suggestions instead of querying.
        if (TextUtils.isEmpty(keyword)) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // An empty city searches the whole country.
        Inputtips inputtips = new Inputtips(this, new InputtipsQuery(keyword, ""));
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // Each answer replaces the list, whichever keyword it was asked for.
        mList.clear();
        // On a non-success code or a null list the already cleared list stays empty, so a failed
        // lookup shows no suggestions rather than the previous ones.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }
}
