/*
 * Centered confirmation popup that shows a title, a message and a confirm button whose text can be
 * overridden. Cancel always dismisses. Confirm calls the listener first and dismisses afterwards,
 * and only when a listener is present.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.lxj.xpopup.core.CenterPopupView;

//提示  确认弹窗
public class DepositHintPopup extends CenterPopupView {

    private TextView tv_title, tv_info, tv_cancel, tv_confirm;
    /**
     * rightBtn keeps this default unless the five-argument constructor supplies other text.
     */
    private String title, info, rightBtn = "确定";
    private OnConfirmListener confirmListener;

    public DepositHintPopup(@NonNull Context context, String title, String info, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.info = info;
        this.confirmListener = confirmListener;
    }

    public DepositHintPopup(@NonNull Context context, String title, String info, String rightBtn, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.info = info;
        this.rightBtn = rightBtn;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void init() {
        // Views are looked up after super.init so the layout from getImplLayoutId is already in
        // place.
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
            // With a null listener the confirm button is inert and the popup stays open. Otherwise
            // the callback runs before dismiss, so it still sees the popup on screen.
            if (confirmListener != null) {
                confirmListener.onClick(view);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_deposit_hint;
    }

    public interface OnConfirmListener {
        void onClick(View v);
    }
}
