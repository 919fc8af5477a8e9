/*
 * Builds and shows a platform AlertDialog in one static call, wiring each button to an optional
 * listener that receives the dialog. The dialog is shown immediately, so the Context passed in
 * must be able to host a window, such as an Activity.
 */
package com.jalnoza.common.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认弹框: a title, a message and one or two buttons. A button closes the dialog after its
 * listener runs; a null listener just closes it.
 */
public class ConfirmDialog {

    /**
     * One button; the dialog cannot be dismissed any other way.
     */
    public static void showAlert(Context context, String title, String msg, String rightText, OnRightListener rightListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(rightText, (dialog, which) -> {
                    if (rightListener != null) {
                        rightListener.onClick(dialog);
                    }
                })
                .show();
    }

    /**
     * Two buttons, the left one on the negative side.
     */
    public static void showDialog(Context context, String title, String msg, String leftText, String rightText,
                                  OnLeftListener leftListener, OnRightListener rightListener) {
        // Cancelable by default, so Back or a touch outside closes it without calling either
        // listener.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton(leftText, (dialog, which) -> {
                    // Each listener gets the DialogInterface, so it can still act on the dialog
                    // from inside the click.
                    if (leftListener != null) {
                        leftListener.onClick(dialog);
                    }
                })
                .setPositiveButton(rightText, (dialog, which) -> {
                    if (rightListener != null) {
                        rightListener.onClick(dialog);
                    }
                })
                .show();
    }

    /**
     * Both listener types have the same shape: one callback taking the clicked dialog.
     */
    public interface OnLeftListener {
        void onClick(DialogInterface dialog);
    }

    public interface OnRightListener {
        void onClick(DialogInterface dialog);
    }
}
