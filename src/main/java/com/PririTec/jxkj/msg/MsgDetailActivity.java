/*
 * Shows one system notice full-screen: its creation time, title and log text, taken from the
 * NoticeBean that SystemMsgActivity puts under ApiConstants.INFO.
 */
package com.PririTec.jxkj.msg;

import android.os.Bundle;

import com.PririTec.jxkj.databinding.ActivityMsgDetailBinding;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.entity.NoticeBean;
import com.jalnoza.common.http.ApiConstants;

public class MsgDetailActivity extends BaseActivity<ActivityMsgDetailBinding> {
    private NoticeBean noticeBean;

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.toolbar.tvBarTitle.setText("详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The views are filled only when extras exist, and in that case a bean is expected
            // under INFO.
            noticeBean = (NoticeBean) bundle.getSerializable(ApiConstants.INFO);
            binding.tvTime.setText(noticeBean.getCreateTime());
            binding.tvTitle.setText(noticeBean.getTitle());
            binding.tvInfo.setText(noticeBean.getLog());
        }

    }
}
