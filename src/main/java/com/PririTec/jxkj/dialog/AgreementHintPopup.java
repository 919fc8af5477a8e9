/*
 * Shows a centered two-button popup whose layout is agreement_hint_dialog. Tapping either button
 * always dismisses the popup first and then, if a listener was supplied, reports which button was
 * tapped. Without a listener, both buttons simply close it.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AgreementHintPopup extends CenterPopupView {

    private OnClickListener onClickListener;

    TextView tv_cancel, tv_confirm;

    public AgreementHintPopup(@NonNull Context context) {
        super(context);
    }

    public AgreementHintPopup(@NonNull Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.agreement_hint_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate has inflated getImplLayoutId's layout, so
        // these lookups must stay after that call.
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);


        tv_cancel.setOnClickListener(view -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onCancelClick(view);
            }
        });

        tv_confirm.setOnClickListener(view -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onConfirmClick(view);
            }
        });
    }

    /**
     * Exactly one of these two callbacks fires per tap, always after dismiss has been requested.
     */
    public interface OnClickListener {
        void onCancelClick(View view);

        void onConfirmClick(View view);
    }

}
