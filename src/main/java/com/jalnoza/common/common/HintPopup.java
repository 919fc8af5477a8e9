/*
 * Shows a centred XPopup dialog with a title, a message and cancel and confirm buttons taken from
 * the dialog_deposit_hint layout. Both constructors only store the texts and the listener. init
 * then finds the views, fills in the stored texts and wires both buttons. Cancel always dismisses
 * the dialog, while confirm hands the tap to the listener before dismissing.
 */
package com.jalnoza.common.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalnoza.common.R;

/**
 * description ： 提示弹框
 */
public class HintPopup extends CenterPopupView {

    private String title;
    private String info;
    /**
     * Confirm label used unless the five-argument constructor passes its own text.
     */
    private String rightBtn = "确定";
    private TextView tv_title;
    private TextView tv_info;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private OnConfirmListener confirmListener;

    public HintPopup(@NonNull Context context, String title, String info, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.info = info;
        this.confirmListener = confirmListener;
    }

    public HintPopup(@NonNull Context context, String title, String info, String rightBtn, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.info = info;
        this.rightBtn = rightBtn;
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_deposit_hint;
    }

    @Override
    protected void init() {
        // The popup's own setup must run first so the implementation layout exists before
        // findViewById looks up the text views.
        super.init();
        tv_title = findViewById(R.id.tv_title);
        tv_info = findViewById(R.id.tv_info);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(title);
        tv_info.setText(info);
        tv_confirm.setText(rightBtn);
        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });
        tv_confirm.setOnClickListener(view -> {
            // With a null listener the confirm button does nothing at all, not even close the
            // dialog.
            if (confirmListener != null) {
                confirmListener.onClick(view);
                dismiss();
            }
        });
    }

    /**
     * Callback for the confirm button; it receives the tapped view.
     */
    public interface OnConfirmListener {
        void onClick(View view);
    }
}
