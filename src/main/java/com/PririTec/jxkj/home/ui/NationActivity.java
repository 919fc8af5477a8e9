/*
 * Shows a list of nation entries that the user can toggle on and off, then returns the selection
 * to the caller as an activity result. Entries reach the screen through returnData, which appends
 * to the shared list and refreshes the adapter. Taps toggle each entry's select flag in place, and
 * the confirm button folds every selected entry into comma-joined names and ids.
 */
package com.PririTec.jxkj.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.PririTec.jxkj.databinding.ActivityNationBinding;
import com.PririTec.jxkj.home.adapter.NationAdapter;
import com.PririTec.jxkj.home.p.NationP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.NationBean;

import java.util.ArrayList;
import java.util.List;

public class NationActivity extends BaseActivity<ActivityNationBinding> implements View.OnClickListener {
    /**
     * Holds the same entries the adapter draws, so every change here must be followed by
     * notifyDataSetChanged to show up on screen.
     */
    private List<NationBean> list = new ArrayList<>();
    private NationAdapter nationAdapter;

    NationP nationP = new NationP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("选择民族");
        binding.toolbar.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        binding.tvConfirm.setOnClickListener(this);
        nationAdapter = new NationAdapter(list);
        binding.rvInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvInfo.setAdapter(nationAdapter);
        // A tap flips only the tapped entry, so any number of entries can be selected at once.
        nationAdapter.setOnItemClickListener((adapter, view, position) -> {
            list.get(position).setSelect(!list.get(position).isSelect());
            nationAdapter.notifyDataSetChanged();
        });
        nationP.initData();
    }

    /**
     * Appends rather than replaces, so a second call with the same data would list each entry
     * twice.
     */
    public void returnData(List<NationBean> info) {
        list.addAll(info);
        nationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer naidBuffer = new StringBuffer();
        // Stays true only if no entry is unselected, which includes an empty list; in that case
        // the name is "不限" and naid is an empty string.
        boolean isAll = true;
        for (NationBean nationBean : list) {
            if (nationBean.isSelect()) {
                if (stringBuffer.length() <= 0) {
                    stringBuffer.append(nationBean.getNation());
                } else
                    stringBuffer.append("," + nationBean.getNation());
                if (naidBuffer.length() <= 0) {
                    naidBuffer.append(nationBean.getId());
                } else
                    naidBuffer.append("," + nationBean.getId());
            } else {
                isAll = false;
            }
        }
        // Example: with entries A(id 3), B(id 5) and C(id 9), selecting A and C gives name "A,C"
        // and naid "3,9", while selecting all three gives "不限" and "".
        Intent intent = new Intent();
        intent.putExtra("name", isAll ? "不限" : stringBuffer.toString());
        intent.putExtra("naid", isAll ? "" : naidBuffer.toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
