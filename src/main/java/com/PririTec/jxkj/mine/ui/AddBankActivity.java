/*
 * Collects account holder, bank name and card number, and submits them only when none is empty.
 * Submission goes through the presenter, which reads getMap and reports success to addBank. When
 * the screen was opened with type "tx", success also returns RESULT_OK with data "success" before
 * the screen closes.
 */
package com.PririTec.jxkj.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.PririTec.jxkj.databinding.ActivityAddBankBinding;
import com.PririTec.jxkj.mine.p.AddBankP;
import com.jalnoza.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class AddBankActivity extends BaseActivity<ActivityAddBankBinding> {

    private AddBankP addBankP = new AddBankP(this);
    /**
     * Taken from the "type" extra; it stays null when no extras were passed.
     */
    private String type;
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("添加银行卡");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            type = bundle.getString("type");
        }
        binding.btnConfirm.setOnClickListener(view -> {
            if (checkData()){
                addBankP.initData();
            }
        });


    }
    /**
     * The keys userName, name and accountNumber map to the three inputs. Values are not trimmed,
     * so a field holding only spaces passes checkData.
     */
    public Map<String,Object> getMap(){
        Map<String,Object>map = new HashMap<>();
        map.put("userName",binding.etName.getText().toString());
        map.put("name",binding.etBankName.getText().toString());
        map.put("accountNumber",binding.etBankNum.getText().toString());

        return map;
    }
    /**
     * Checks the fields in screen order and toasts only the first empty one; it returns true only
     * when all three have text.
     */
    private boolean checkData(){
        if (TextUtils.isEmpty(binding.etName.getText().toString())){
            showToast("请输入开户人姓名");
        }else if (TextUtils.isEmpty(binding.etBankName.getText().toString())){
            showToast("请输入开户行名称");
        }else if (TextUtils.isEmpty(binding.etBankNum.getText().toString())){
            showToast("请输入银行卡号");
        }else {
            return true;
        }
        return false;
    }

    public void addBank(String data) {
        showToast("添加成功");
        // For any other type no result is set, so the caller receives the default cancelled
        // result.
        if ("tx".equals(type)){
            Intent intent = new Intent();
            intent.putExtra("data", "success");
            setResult(RESULT_OK,intent);
        }

        finish();
    }
}
