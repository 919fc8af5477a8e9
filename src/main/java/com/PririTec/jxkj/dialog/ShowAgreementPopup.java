/*
 * Centered popup that fills tv_title with the text given at construction and wires the cancel and
 * confirm texts to the listener. The layout must contain all three ids, or init fails on a null
 * view.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * First-start agreement prompt. It shows the given text in the agreement_hint_dialog layout;
 * either button closes the popup first, then reports which one was tapped.
 */
public class ShowAgreementPopup extends CenterPopupView {

    private String text;
    private OnClickListener onClickListener;

    public ShowAgreementPopup(@NonNull Context context, String text, OnClickListener onClickListener) {
        super(context);
        this.text = text;
        this.onClickListener = onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The popup inflates this layout as its body, and init's lookups depend on it.
        return R.layout.agreement_hint_dialog;
    }

    @Override
    protected void init() {
        super.init();
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(text);

        tv_cancel.setOnClickListener(view -> {
            // Dismiss comes first, so the prompt closes even if the listener throws or starts
            // another screen.
            dismiss();
            onClickListener.onCancelClick(view);
        });
        tv_confirm.setOnClickListener(view -> {
            dismiss();
            onClickListener.onConfirmClick(view);
        });
    }

    public interface OnClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);
    }
}
