/*
 * Shows the outcome of a payment, using two int extras: EXTRA gives the state and INFO gives the
 * type. A state of 1 selects the success icon and text, and any other value, including a missing
 * extra, shows failure. A type of 1 reveals the detail link and labels the button for buying
 * again; otherwise the button reads as a plain confirm. Back and continue both leave the screen,
 * and onPause finishes it as well.
 */
package com.PririTec.jxkj.home.ui;

import android.os.Bundle;
import android.view.View;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.databinding.ActivityPaySuccessBinding;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.http.ApiConstants;

/**支付成功
 */
public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> implements View.OnClickListener {
    /**
     * Both stay 0 when the intent has no extras, which shows the failure image and text with the
     * detail link hidden.
     */
    int state = 0;
    int type = 0;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.btnBack.setOnClickListener(this);
        binding.tvContinue.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            state = bundle.getInt(ApiConstants.EXTRA);
            type = bundle.getInt(ApiConstants.INFO);

        }
        binding.ivState.setImageResource(state == 1 ? R.mipmap.ic_pay_success : R.mipmap.ic_pay_fail);
        binding.tvState.setText(state == 1 ? "支付成功" : "支付失败");
        binding.tvLookDetail.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvContinue.setText(type == 1 ? "继续购买" : "确定");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_continue:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing in onPause closes the screen as soon as anything covers it or the app goes to
        // the background, so it never stays in the back stack.
        finish();
    }
}
