/*
 * Sends a business contact request. Confirm validates the name and phone, CooperationP submits by
 * reading the fields back from getMap, and resultData shows a toast and closes the screen.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.PririTec.jxkj.databinding.ActivityCooperationBinding;
import com.PririTec.jxkj.mine.p.CooperationP;
import com.jalnoza.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//商务合作
public class CooperationActivity extends BaseActivity<ActivityCooperationBinding> implements View.OnClickListener {
    CooperationP cooperationP = new CooperationP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("商务合作");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        // This is the only click target, so onClick does not check the view id.
        binding.btnConfirm.setOnClickListener(this);

    }

    /**
     * Name and then phone must be non-empty. The remark is optional.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(binding.etName.getText().toString())) {
            showToast("请填写您的真实姓名");
        } else if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
            showToast("请填写联系方式");
        } else {
            return true;
        }
        return false;
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("name", binding.etName.getText().toString());
        map.put("phone", binding.etPhone.getText().toString());
        // A blank remark is left out of the request entirely rather than sent as an empty value.
        if (!TextUtils.isEmpty(binding.etRemark.getText().toString())) {
            map.put("remark", binding.etRemark.getText().toString());
        }
        return map;
    }

    @Override
    public void onClick(View v) {
        if (checkData()) {
            cooperationP.initData();
        }
    }

    public void resultData() {
        showToast("您的合作请求已提交！");
        finish();
    }
}
