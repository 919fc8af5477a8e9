// Working replacement for the XPopup library: a full-width popup opening below the builder's atView.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Popup that hangs below the view given to XPopup.Builder.atView. The shade covers only the part
 * of the window below that view, so the views above it stay usable.
 */
public class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected int getShadeTop() {
        if (atView == null) {
            return 0;
        }
        // The decor view is the window's root, so window coordinates are its coordinates.
        int[] location = new int[2];
        // Always below here, whereas XPopup opens the popup above atView when that view sits in
        // the screen's lower half.
        atView.getLocationInWindow(location);
        return location[1] + atView.getHeight();
    }
}
