/*
 * Centered popup built from custom_popup_bind_user with two choices, tv_old_user and tv_new_user.
 * Each forwards its tap to the optional listener. Neither click handler dismisses the popup, so
 * closing it is left to the listener or to the popup's own default behavior.
 */
package com.PririTec.jxkj.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.PririTec.jxkj.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustomPopup extends CenterPopupView {

    private OnClickListener onClickListener;

    TextView tv_old_user, tv_new_user;

    public CustomPopup(@NonNull Context context) {
        super(context);
    }

    public CustomPopup(@NonNull Context context, OnClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_popup_bind_user;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_old_user = findViewById(R.id.tv_old_user);
        tv_new_user = findViewById(R.id.tv_new_user);


        // No dismiss here: if no listener was supplied, tapping either option does nothing
        // visible.
        tv_old_user.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.oldConfirm(view);
            }
        });

        tv_new_user.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.newConfirm(view);
            }
        });
    }

    /**
     * oldConfirm is tied to tv_old_user and newConfirm to tv_new_user.
     */
    public interface OnClickListener {
        void oldConfirm(View view);

        void newConfirm(View view);
    }

}
