/*
 * Centered popup with a title, a message and one button. The three-argument constructor keeps the
 * built-in default title. The button dismisses and then calls the listener.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.lxj.xpopup.core.CenterPopupView;

public class KfrxPopup extends CenterPopupView {

    private TextView tv_info, tv_title;
    private TextView btn_confirm;
    /**
     * title keeps this default unless the four-argument constructor replaces it.
     */
    private String msg, title = "客服热线";
    private OnConfirmListener confirmListener;

    public KfrxPopup(@NonNull Context context, String msg, OnConfirmListener confirmListener) {
        super(context);
        this.msg = msg;
        this.confirmListener = confirmListener;
    }

    public KfrxPopup(@NonNull Context context, String title, String msg, OnConfirmListener confirmListener) {
        super(context);
        this.msg = msg;
        this.title = title;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void init() {
        super.init();
        tv_info = findViewById(R.id.tv_info);
        tv_title = findViewById(R.id.tv_title);
        btn_confirm = findViewById(R.id.btn_confirm);

        tv_info.setText(msg);

        tv_title.setText(title);

        btn_confirm.setOnClickListener(view -> {
            // This button is the only view wired to dismiss here. With a null listener it does
            // nothing, and it neither closes the popup nor calls back.
            if (confirmListener != null) {
                dismiss();
                confirmListener.onClick(view);
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_kfrx;
    }

    public interface OnConfirmListener {
        void onClick(View v);
    }
}
