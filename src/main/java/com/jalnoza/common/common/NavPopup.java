/*
 * Bottom popup with two navigation choices and a cancel button. Each choice passes the clicked
 * view to the matching listener method, then closes the popup.
 */
package com.jalnoza.common.common;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalnoza.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * description ： 导航方式选择 (Baidu or Amap navigation). The popup closes after either choice and on
 * cancel.
 */
public class NavPopup extends BottomPopupView {
    /**
     * Required: the click handlers call it without a null check.
     */
    private final OnClickListener listener;

    public NavPopup(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.nav_popup;
    }

    @Override
    protected void init() {
        super.init();
        findViewById(R.id.tv_baidu_navi).setOnClickListener(view -> {
            // The listener runs before dismiss, so the popup is still showing while it runs.
            listener.onBaiduClick(view);
            dismiss();
        });
        findViewById(R.id.tv_gaode_navi).setOnClickListener(view -> {
            listener.onGaodeClick(view);
            dismiss();
        });
        // Cancel only closes the popup; neither listener method is called.
        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    public interface OnClickListener {
        void onBaiduClick(View view);

        void onGaodeClick(View view);
    }
}
