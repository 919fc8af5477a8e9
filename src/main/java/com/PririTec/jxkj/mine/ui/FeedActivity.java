/*
 * Sends user feedback. Confirm rejects empty text with a toast; otherwise FeedBackP submits the
 * content read from getMap, and resultData thanks the user and closes the screen.
 */
package com.PririTec.jxkj.mine.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.PririTec.jxkj.databinding.ActivityFeedBinding;
import com.PririTec.jxkj.mine.p.FeedBackP;
import com.jalnoza.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

//意见反馈
public class FeedActivity extends BaseActivity<ActivityFeedBinding> {
    FeedBackP feedBackP = new FeedBackP(this);

    @Override
    protected void init(Bundle savedInstanceState) {
        binding.toolbar.tvBarTitle.setText("意见反馈");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        binding.tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etInfo.getText().toString())) {
                showToast("请输入反馈信息");
            } else {
                //提交反馈信息
                feedBackP.initData();
            }
        });
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new HashMap<>();
        // The text is sent as typed. Only the empty case is checked, so text of only spaces
        // passes.
        map.put("content", binding.etInfo.getText().toString());
        return map;
    }

    public void resultData(String data) {
        showToast("您的反馈已提交，非常感谢！");
        finish();
    }
}
