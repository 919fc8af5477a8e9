/*
 * Dialog anchored to the bottom of the screen and stretched to full width. It is styled with
 * BottomDialogStyle. The window is configured in init, called from every constructor, and the
 * content is set later in onCreate. The content comes from either a layout id or a ready-made
 * view.
 */
package com.PririTec.jxkj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.PririTec.jxkj.R;

public class BottomDialog extends Dialog {
    private Context context;
    private int layoutID;
    private View contentView;

    public BottomDialog(Context context, int layoutID) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.layoutID = layoutID;
        // Passing false keeps the window background from the theme; only the three-argument
        // constructor can make it transparent.
        init(false);
    }

    public BottomDialog(Context context, View contentView) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.contentView = contentView;
        init(false);
    }

    public BottomDialog(Context context, View contentView, boolean isTran) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.contentView = contentView;
        init(isTran);
    }

    private void init(boolean isTran) {
        Window window = getWindow();
        if (null == window) {
            // With no window there is nothing to size or position, so the dialog keeps its default
            // look.
            return;
        }
        // This local shadows the contentView field and refers to the window's decor view. Zeroing
        // its padding lets MATCH_PARENT width reach the screen edges.
        View contentView = window.getDecorView();
        contentView.setPadding(0, 0, 0, 0);
        if (isTran) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // 用于修改dialog对话框的宽度和位置
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // 这里设置dialog弹窗的宽度, 以充满其父窗口
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        // 这句设置dialog对话框的显示位置(底部显示)
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;

        // 将属性设置给窗体
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A supplied view takes precedence; otherwise the layout id given to the first constructor
        // is inflated.
        if (null == contentView) {
            setContentView(layoutID);
        } else {
            setContentView(contentView);
        }
    }
}
