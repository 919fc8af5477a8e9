/*
 * Centered report popup where the user types text into et_num. Cancel dismisses. Confirm passes
 * the text to the listener only when the field is non-empty; an empty field shows a toast and
 * keeps the popup open.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

//举报弹窗
public class ReportPopup extends CenterPopupView {

    private EditText et_num;
    private TextView tv_cancel, tv_confirm;
    private OnConfirmListener confirmListener;

    public ReportPopup(@NonNull Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void init() {
        super.init();
        et_num = findViewById(R.id.et_num);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(view -> {
            dismiss();
        });

        tv_confirm.setOnClickListener(view -> {
            // With a null listener, confirm is ignored entirely, with no toast and no dismiss.
            if (confirmListener != null) {
                // TextUtils.isEmpty only checks length, so input made of spaces alone passes and
                // is sent as-is.
                if (!TextUtils.isEmpty(et_num.getText().toString())) {
                    // dismiss runs before the callback, which then receives the text read a second
                    // time from the field.
                    dismiss();
                    confirmListener.onClick(et_num.getText().toString());
                } else {
                    ToastUtils.showShort("请输入举报内容");
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_report;
    }

    public interface OnConfirmListener {
        void onClick(String v);
    }
}
