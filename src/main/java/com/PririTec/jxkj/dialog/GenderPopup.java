/*
 * Bottom popup with two choice buttons and a cancel button. tv_baidu_navi reports onManClick and
 * tv_gaode_navi reports onWomanClick. Each choice dismisses before notifying the optional
 * listener, and cancel only dismisses.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.lxj.xpopup.core.BottomPopupView;

public class GenderPopup extends BottomPopupView {

    OnClickListener onClickListener;
    TextView tv_baidu_navi, tv_cancel, tv_gaode_navi;

    public GenderPopup(@NonNull Context context) {
        super(context);
    }

    public GenderPopup(@NonNull Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void init() {
        super.init();
        tv_baidu_navi = findViewById(R.id.tv_baidu_navi);
        tv_gaode_navi = findViewById(R.id.tv_gaode_navi);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

        // dismiss runs even when no listener is set, so the popup closes either way.
        tv_baidu_navi.setOnClickListener(view -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onManClick(view);
            }
        });

        tv_gaode_navi.setOnClickListener(view -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onWomanClick(view);
            }
        });
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.gender_popup;
    }

    /**
     * Only one of these callbacks fires per tap, and it fires after dismiss has been requested.
     */
    public interface OnClickListener {
        void onManClick(View view);

        void onWomanClick(View view);
    }

}
