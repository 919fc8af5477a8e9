/*
 * Pays one order chosen by the type extra. Type 6 pays the CreateOrder from the INFO extra, which
 * the integral methods suggest is an integral top-up, and type 7 pays the CreateTaskOrder from the
 * "bean" extra. The pay button picks a payP call from the checked radio button and the type. The
 * rbAlipay and rbWechat routes get a payload back in zfbInfo or wxInfo, pass it to PayUtils, and
 * move to PaySuccessActivity with the outcome. The balance route ends in payIntegralSuccess or
 * payTaskSuccess, which just close the screen.
 */
package com.PririTec.jxkj.home.ui;

import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.databinding.ActivityPayBinding;
import com.PririTec.jxkj.home.p.PayP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.WxPay;
import com.jalnoza.common.entity.CreateOrder;
import com.jalnoza.common.entity.CreateTaskOrder;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.PayUtils;
import com.jalnoza.common.util.UIUtils;

public class PayActivity extends BaseActivity<ActivityPayBinding> implements View.OnClickListener {
    CreateOrder createOrder;

    CreateTaskOrder createTaskOrder;

    PayP payP = new PayP(this);

    int type = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("支付订单");
        binding.toolbar.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        // Balance is selected by default, so a tap with no other choice pays from the balance.
        binding.rbBalance.setChecked(true);
        binding.tvPay.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.type = bundle.getInt(ApiConstants.EXTRA);
            createOrder = (CreateOrder) bundle.getSerializable(ApiConstants.INFO);
            createTaskOrder = (CreateTaskOrder) bundle.getSerializable("bean");
        }
        // The price is read from whichever order matches the type. The hint texts show only for
        // types other than 6.
        binding.tvPrice.setText(UIUtils.getMoneys(type == 6 ? createOrder.getPrice() : createTaskOrder.getPrice()));
        binding.tvHint.setVisibility(type == 6 ? View.GONE : View.VISIBLE);
        binding.tvHintTitle.setVisibility(type == 6 ? View.GONE : View.VISIBLE);
        payP.initData();
    }

    @Override
    public void onClick(View view) {
        // If type is neither 6 nor 7, no request is sent whichever button is checked.
        if (binding.rbBalance.isChecked()) {//余额支付
            if (type == 6) {
                payP.payIntegralBalance(createOrder.getId());
            } else if (type == 7) {
                payP.payTaskBalance(createTaskOrder.getId());
            }
        } else if (binding.rbAlipay.isChecked()) {//支付宝支付
            if (type == 6) {
                payP.zfbPay(createOrder.getId());
            } else if (type == 7) {
                payP.aliPayForOrderWorkTaskDeposit(createTaskOrder.getId());
            }
        } else if (binding.rbWechat.isChecked()) {//微信支付
            if (type == 6) {
                payP.wxPayForOrderIntegralTopUp(createOrder.getId());
            } else if (type == 7) {
                payP.wxPayForOrderWorkTaskDeposit(createTaskOrder.getId());
            }
        }
    }

    public void resultUserInfo(UserBean s) {//数据
        // Puts the user's account balance into the balance option's label, so the user sees what
        // is available before paying.
        binding.rbBalance.setText("余额(剩余：¥" + UIUtils.getMoneys(s.getAccount()) + ")");
    }

    public void zfbInfo(String info) {//支付宝支付
        PayUtils.aliPay(PayActivity.this, info, new PayUtils.PayCallBack() {
            @Override
            public void call() {
                toPayState(1);
            }

            @Override
            public void fail() {
                toPayState(0);
            }
        });
    }

    public void wxInfo(WxPay info) {//微信支付
        PayUtils.wChatPay(PayActivity.this, info, new PayUtils.PayCallBack() {
            @Override
            public void call() {
                toPayState(1);
            }

            @Override
            public void fail() {
                toPayState(0);
            }
        });
    }

    /**
     * Passes 1 for success or 0 for failure to PaySuccessActivity under EXTRA. This screen then
     * finishes, so going back skips the finished payment.
     */
    private void toPayState(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(ApiConstants.EXTRA, state);
        gotoActivity(PaySuccessActivity.class, bundle);
        finish();
    }

    /**
     * These balance results close the screen directly and do not go through PaySuccessActivity.
     */
    public void payIntegralSuccess(String s) {
        finish();
        showToast("充值成功");
    }

    public void payTaskSuccess(String s) {
        showToast("发布成功");
        finish();
    }
}
