// Working replacement for the XPopup library: a popup centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Popup shown in the middle of the window (the base class's default placement).
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
