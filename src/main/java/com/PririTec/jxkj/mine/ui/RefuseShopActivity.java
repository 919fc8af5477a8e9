/*
 * Shows why a shop review was rejected, read from a string extra, and sends the user back to
 * AuthActivity to try again. It finishes itself on the way out so back does not return here.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.PririTec.jxkj.databinding.ActivityRefuseShopBinding;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.http.ApiConstants;

public class RefuseShopActivity extends BaseActivity<ActivityRefuseShopBinding> {
    String info;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("审核未通过");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            info = bundle.getString(ApiConstants.EXTRA);
        }
        // Missing extras and an empty string both show blank text.
        binding.tvInfo.setText(TextUtils.isEmpty(info) ? "" : info);

        binding.btnConfirm.setOnClickListener(v -> {
            gotoActivity(AuthActivity.class);
            finish();
        });
    }

}
