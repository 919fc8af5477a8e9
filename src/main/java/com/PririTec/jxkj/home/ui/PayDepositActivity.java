/*
 * Lets the user pay a deposit from their balance, through Alipay or through WeChat. When the
 * screen opens, the presenter is asked to load data and create an order. Results come back through
 * the public methods: resultUserInfo fills the balance label, and createOrder shows the price and
 * stores the order id. A tap on pay sends that id to the presenter call for the checked method.
 * For Alipay and WeChat, the presenter's reply is handed to PayUtils, whose callbacks show a toast
 * and close the screen; payDepositSuccess closes it after a balance payment.
 */
package com.PririTec.jxkj.home.ui;

import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.databinding.ActivityPayBinding;
import com.PririTec.jxkj.home.p.PayDepositP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.WxPay;
import com.jalnoza.common.entity.CreateOrder;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.util.PayUtils;
import com.jalnoza.common.util.UIUtils;

/**支付保证金
 */
public class PayDepositActivity extends BaseActivity<ActivityPayBinding> implements View.OnClickListener {
    /**
     * Built with this activity so that the presenter can report back through the public callbacks
     * below.
     */
    PayDepositP payP = new PayDepositP(this);
    /**
     * Stays null until createOrder delivers an order, and onClick ignores taps while it is null.
     */
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("充值押金");
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        // Balance is checked by default, so a tap with no other choice pays from the balance.
        binding.rbBalance.setChecked(true);
        binding.tvPay.setOnClickListener(this);
        binding.tvHint.setVisibility(View.GONE);
        binding.tvHintTitle.setVisibility(View.GONE);
        binding.tvCzje.setVisibility(View.VISIBLE);
        payP.initData();
        // The order is requested as soon as the screen opens. Its id is only set when the
        // createOrder callback arrives, and a pay tap before then does nothing.
        payP.createOrder();
    }

    @Override
    public void onClick(View view) {
        if (getOrderId() == null) return;
        // The options are tested in order: balance, then Alipay, then WeChat. If none is checked,
        // the tap does nothing.
        if (binding.rbBalance.isChecked()) {
            payP.payDepositBalance(getOrderId());
        } else if (binding.rbAlipay.isChecked()) {
            payP.zfbPay(getOrderId());
        } else if (binding.rbWechat.isChecked()) {
            payP.wxPay(getOrderId());
        }
    }

    public void resultUserInfo(UserBean data) {
        binding.rbBalance.setText("余额(剩余：¥" + UIUtils.getMoneys(data.getAccount()) + ")");
    }

    public void createOrder(CreateOrder data) {
        binding.tvPrice.setText(data.getPrice() + "");
        setOrderId(data.getId());
    }

    /**
     * The string reply is handed unchanged to PayUtils.aliPay. Success maps to status 1 and
     * failure to status 0.
     */
    public void zfbInfo(String data) {
        PayUtils.aliPay(this, data, new PayUtils.PayCallBack() {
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
     * Works like zfbInfo, but the WeChat pay object goes to PayUtils.wChatPay.
     */
    public void wxInfo(WxPay data) {
        PayUtils.wChatPay(this, data, new PayUtils.PayCallBack() {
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
     * Status 1 shows the success text and any other value shows the failure text. Either way the
     * screen finishes.
     */
    private void toPayState(int status) {
        showToast(status == 1 ? "充值成功" : "充值失败");
        finish();
    }

    /**
     * The balance path has no failure callback here. It only closes the screen and reports
     * success.
     */
    public void payDepositSuccess(String data) {
        finish();


        showToast("充值成功");


    }
}
