/*
 * Registers itself with the root view's tree observer on construction and, on every layout pass,
 * compares the decor view's height with the visible frame's bottom. A flag holds the last reported
 * state, so each open or close reaches the listeners once and not on every pass.
 */
package com.PririTec.jxkj.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the root view's layouts and reports when the soft keyboard opens or closes. The
 * keyboard counts as open while it hides more than a quarter of the window's height, measured
 * from the visible frame's bottom to the decor view's bottom.
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View activityRootView;
    private final Activity activity;
    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateWatcher(View activityRootView, Activity activity) {
        this.activityRootView = activityRootView;
        this.activity = activity;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        // For example, a 2000 px decor with the visible frame ending at 1200 gives 800; 800 > 2000
        // / 4 = 500, so listeners get onSoftKeyboardOpened(800).
        int heightDiff = screenHeight - r.bottom;
        if (!isSoftKeyboardOpened && heightDiff > screenHeight / 4) {
            isSoftKeyboardOpened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff <= screenHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    /**
     * A listener added while the keyboard is open hears only later changes, not the current state.
     */
    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }
}
