// Working replacement for the PickerView library: the texts and colours both builders set.
package com.bigkoo.pickerview.builder;

import android.graphics.Color;

/**
 * Options shared by the option and time pickers.
 */
public class PickerOptions {
    public String submitText = "确定";
    public String cancelText = "取消";
    public String titleText = "";
    public int titleColor = Color.BLACK;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    public int titleBgColor = Color.WHITE;
    /** Centred dialog when true, otherwise a sheet along the bottom edge. */
    public boolean isDialog;
    /** Whether a change in one level resets the levels below it to their first item. */
    public boolean isRestoreItem;
}
