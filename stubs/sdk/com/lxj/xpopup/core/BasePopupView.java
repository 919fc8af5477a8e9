// Working replacement for the XPopup library: a popup shown in the activity's window, built from getImplLayoutId().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

/**
 * Base of all popups. {@link #show()} adds the popup, on a dimmed full-window shade, to the
 * activity's decor view. The first show inflates {@link #getImplLayoutId()} into the popup itself
 * and then calls {@link #onCreate()} and {@link #init()}, so subclasses find their views with
 * {@code findViewById}. A tap on the shade and the back key dismiss it when the options allow.
 */
public class BasePopupView extends FrameLayout {

    /** Options set through XPopup.Builder. */
    protected View atView;
    protected boolean dismissOnTouchOutside = true;
    protected boolean dismissOnBackPressed = true;
    protected boolean autoFocusEditText = true;

    private boolean created;
    private FrameLayout shade;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Taps inside the popup stay in it instead of reaching the shade.
        setClickable(true);
    }

    /**
     * Called by XPopup.Builder.asCustom.
     */
    public void applyOptions(View atView, boolean dismissOnTouchOutside, boolean dismissOnBackPressed,
                             boolean autoFocusEditText) {
        this.atView = atView;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.autoFocusEditText = autoFocusEditText;
    }

    /**
     * The layout inflated into this view on the first show; 0 inflates nothing.
     */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Runs once, after the layout is inflated.
     */
    protected void onCreate() {
    }

    /**
     * Runs once, after {@link #onCreate()}.
     */
    protected void init() {
    }

    /**
     * Where the popup sits on the shade. Centred by default.
     */
    protected FrameLayout.LayoutParams getPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Top of the shade in the window, in pixels. The whole window by default.
     */
    protected int getShadeTop() {
        return 0;
    }

    /**
     * Appears at once here, whereas XPopup animates the popup in.
     */
    public BasePopupView show() {
        if (shade != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            init();
        }

        shade = new FrameLayout(getContext()) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                // Sees the back key before any focused child inside the popup.
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                        dismiss();
                    }
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }
        };
        shade.setBackgroundColor(0x7F000000);
        shade.setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
        shade.setFocusableInTouchMode(true);
        shade.addView(this, getPopupLayoutParams());

        FrameLayout.LayoutParams shadeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shadeParams.topMargin = getShadeTop();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(shade, shadeParams);
        shade.requestFocus();

        // Back presses that do not come through the key path (onBackPressed() calls).
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    /**
     * Removed at once here, whereas XPopup first plays the dismiss animation and then removes the
     * popup.
     */
    public void dismiss() {
        if (shade == null) {
            return;
        }
        FrameLayout current = shade;
        shade = null;
        current.removeView(this);
        if (current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
