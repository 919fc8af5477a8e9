/*
 * Centered confirmation popup showing a single title line with cancel and confirm buttons. Cancel
 * always dismisses. Confirm runs the listener and then dismisses, and does nothing at all when the
 * listener is null.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.lxj.xpopup.core.CenterPopupView;

//提示  确认弹窗
public class HintPopup extends CenterPopupView {

    private TextView tv_title, tv_cancel, tv_confirm;
    private String title;
    private OnConfirmListener confirmListener;

    public HintPopup(@NonNull Context context, String title, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.confirmListener = confirmListener;
    }

    @Override
    protected void init() {
        super.init();
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        // The title is applied once in init; changing the title field after the popup is shown has
        // no effect.
        tv_title.setText(title);

        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

        tv_confirm.setOnClickListener(view -> {
            // The callback runs before dismiss, so work that needs the popup still on screen can
            // happen inside it.
            if (confirmListener != null) {
                confirmListener.onClick(view);
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hint;
    }

    public interface OnConfirmListener {
        void onClick(View v);
    }

}
