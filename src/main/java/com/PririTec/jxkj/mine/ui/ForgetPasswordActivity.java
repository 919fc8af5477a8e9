/*
 * Collects a phone number, a verification code and a new password, checks them, and hands the
 * requests to a ForgetpassP presenter built with this activity. Tapping get-code asks for a code
 * only when the phone is non-empty and exactly 11 characters, and a successful request comes back
 * through getCodeSuccess. Tapping confirm runs checkInfo and then asks the presenter to submit.
 * getMap and getPhone expose the current field text, and updateSuccess closes the screen.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityForgetPasswordBinding;
import com.PririTec.jxkj.mine.p.ForgetpassP;
import com.jalnoza.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * description 忘记密码
 */
//忘记密码界面
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> implements View.OnClickListener {

    /**
     * Created with this activity passed in, so the presenter can call back into the public methods
     * below.
     */
    ForgetpassP forgetpassP = new ForgetpassP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        setBarTrues();
        binding.btnClose.setOnClickListener(view -> onBackPressed());
        binding.btnGetCode.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get_code) {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString()))  //判断电话是否没有输入
                showToast("请输入电话");                                             //输入提示
            else if (binding.etPhone.getText().toString().length() != 11) //判断电话长度是否错误
                showToast("请输入正确的电话");                                         //重新输入
            else
                forgetpassP.getCode();
        } else if (view.getId() == R.id.btn_confirm) {
            if (checkInfo()) {                                            //进行信息判空
                forgetpassP.initData();                             //修改密码，请求接口
            }
        }

    }

    //判断电话，验证码，新密码信息是否填写
    private boolean checkInfo() {
        // The checks run in order and stop at the first failure, so only one toast shows; e.g. an
        // 11-character phone with an empty code shows the code prompt and the password is never
        // looked at.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {             //判断电话是否填写
            showToast("请输入手机号");                                                     //输入提示
        } else if (binding.etPhone.getText().toString().length() != 11) {            //判断电话长度是否符合要求
            showToast("请输入正确的电话");                                                        //重新输入
        } else if (TextUtils.isEmpty(binding.etCode.getText().toString())) {          //判断验证码是否填写
            showToast("请输入验证码");                                                        //重新输入
        } else if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {      //判断新密码是否填写
            showToast("请输入新密码");                                                         //重新输入
        } else {
            return true;
        }
        // Every branch that showed a toast ends here; only the final else returns true.
        return false;
    }

    /***  数据传输
     */
    public Map<String, Object> getMap() {
        // Keys phone, code and password map to the raw field text, which is read fresh on each
        // call, so the map reflects whatever is typed at submit time.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.etPhone.getText().toString());
        map.put("code", binding.etCode.getText().toString());
        map.put("password", binding.etPassword.getText().toString());
        return map;
    }


    public String getPhone() {
        return binding.etPhone.getText().toString();                //获取输入电话
    }

    /***  获取验证码成功，开始倒计时
     */
    public void getCodeSuccess() {
        binding.btnGetCode.startCount(60);
    }

    /***  修改密码成功
     */
    public void updateSuccess() {
        showToast("修改成功");
        // Closes the screen after the toast, returning to whichever screen opened it.
        finish();
    }
}
