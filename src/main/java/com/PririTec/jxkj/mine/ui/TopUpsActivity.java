/*
 * A top-up screen that shows the balance, takes an amount and lets the user choose WeChat Pay (1)
 * or Alipay (2) in a reusable dialog. The choice goes to topUpP.addTopUp. zfbInfo and wxInfo pass
 * the returned order to PayUtils, and either outcome opens PaySuccessActivity with state 1 for
 * success or 0 for failure, then closes this screen.
 */
package com.PririTec.jxkj.mine.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityTopUpsBinding;
import com.PririTec.jxkj.home.ui.PaySuccessActivity;
import com.PririTec.jxkj.mine.p.TopUpP;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.bean.WxPay;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.util.PayUtils;
import com.jalnoza.common.util.UIUtils;

public class TopUpsActivity extends BaseActivity<ActivityTopUpsBinding> implements View.OnClickListener {
    TopUpP topUpP = new TopUpP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("充值");
        binding.toolbar.btnBack.setOnClickListener(click -> onBackPressed());
        binding.btnConfirm.setOnClickListener(this);
        // Its result is shown by userInfo as the current balance.
        topUpP.getUserInfo();
    }

    /**
     * A text that isn't a number, such as a lone ".", gives 0, which the order request refuses.
     * onClick only checks that the field is not empty.
     */
    public Double getMoney() {
        return UIUtils.getMoneyValue(binding.etInfo.getText().toString());
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(binding.etInfo.getText().toString())) {
            showToast("请输入充值金额");
        } else {
            showPayDialog();
        }
    }

    /**
     * Built on first use and then reused, so the inflation and the listeners happen only once.
     */
    private AlertDialog payDialog;

    public void showPayDialog() {
        if (payDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_pay, null);
            TextView payWx = view.findViewById(R.id.pay_wx);
            TextView payZfb = view.findViewById(R.id.pay_zfb);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(view);
            payDialog = builder.create();

            //关联微信支付
            payWx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 1 picks WeChat Pay and 2 below picks Alipay; the dialog closes right after
                    // the call.
                    topUpP.addTopUp(1);
                    payDialog.dismiss();
                }
            });
            //关联支付宝支付
            payZfb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    topUpP.addTopUp(2);
                    payDialog.dismiss();
                }
            });
        }
        payDialog.show();

    }


    /**
     * Hands the order string to PayUtils.aliPay; both callbacks lead to toPayState.
     */
    public void zfbInfo(String info) {
        PayUtils.aliPay(this, info, new PayUtils.PayCallBack() {
            @Override
            public void call() {
                toPayState(1);
            }

            @Override
            public void fail() {
                //支付失败
                toPayState(0);
            }
        });
    }

    /**
     * Same flow as zfbInfo, but takes the WxPay object for the WeChat payment.
     */
    public void wxInfo(WxPay info) {
        PayUtils.wChatPay(this, info, new PayUtils.PayCallBack() {
            @Override
            public void call() {
                toPayState(1);

            }

            @Override
            public void fail() {
                //支付失败
                toPayState(0);
            }
        });
    }


    /**
     * state goes under EXTRA for PaySuccessActivity; finishing here means Back from the result
     * page does not return to this form.
     */
    private void toPayState(int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(ApiConstants.EXTRA, state);
        gotoActivity(PaySuccessActivity.class, bundle);
        finish();
    }

    public void userInfo(UserBean info) {
        // Shows getAccount as it is, with no money formatting.
        binding.tvInfo.setText("我的余额 " + info.getAccount());
    }

}
