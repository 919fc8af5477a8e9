/*
 * A static screen for waiting on review: it only sets its title and lets the back button close it.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;

import com.PririTec.jxkj.databinding.ActivityWaitAuthBinding;
import com.jalnoza.common.base.BaseActivity;

public class WaitAuthActivity extends BaseActivity<ActivityWaitAuthBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("等待审核");
        binding.toolbar.btnBack.setOnClickListener(click -> onBackPressed());
    }
}
