/*
 * Lets the user change their password. The confirm button runs the local checks in checkInfo, and
 * only if all of them pass does it ask the ModifyPassP presenter, which holds this activity, to
 * start its work. getMap reads the old and new passwords from the fields at the moment it is
 * called, and updateSuccess shows a toast and closes the screen.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.PririTec.jxkj.databinding.ActivityModifyPasswordBinding;
import com.PririTec.jxkj.mine.p.ModifyPassP;
import com.jalnoza.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding> {

    ModifyPassP modifyByOldPsd = new ModifyPassP(this);



    @Override
    protected void init(Bundle savedInstanceState) {

        //标题初始化
        binding.toolbar.tvBarTitle.setText("修改密码");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        binding.btnConfirm.setOnClickListener(v -> {
            if (checkInfo()) {
                modifyByOldPsd.initData();
            }
        });
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("password",binding.etOldPwd.getText().toString());
        map.put("newPassword",binding.etNewPwd.getText().toString());
        return map;
    }

    /**
     * 检查信息
     */
    private boolean checkInfo() {
        // The checks run in order and stop at the first failure, so only one toast appears. For
        // example, an empty old password with mismatched new ones shows only the old-password
        // prompt. Emptiness is tested on the raw text, so spaces count as input.
        if (TextUtils.isEmpty(binding.etOldPwd.getText().toString())) {
            showToast("请输入旧密码");
            return false;
        } else if (TextUtils.isEmpty(binding.etNewPwd.getText().toString())) {
            showToast("请输入新密码");
            return false;
        } else if (TextUtils.isEmpty(binding.etConfirmPwd.getText().toString())) {
            showToast("请输入新密码确认");
            return false;
        } else if (!binding.etNewPwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
            showToast("两次输入密码不一致");
            return false;
        }
        return true;
    }



    public void updateSuccess() {
        showToast("修改成功");
        finish();
    }
}
