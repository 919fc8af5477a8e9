// Working replacement for the XPopup library: the builder that applies the options to a custom popup.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Entry point of the popups. Only the builder is used.
 */
public class XPopup {

    private XPopup() {
    }

    /**
     * Collects the options and hands them to the popup in {@link #asCustom(BasePopupView)}.
     */
    public static class Builder {
        private View atView;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean autoFocusEditText = true;

        public Builder(Context context) {
        }

        /**
         * The view a part-shadow popup opens below.
         */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /**
         * Kept on the popup; nothing here focuses fields automatically.
         */
        public Builder autoFocusEditText(boolean autoFocusEditText) {
            this.autoFocusEditText = autoFocusEditText;
            return this;
        }

        /**
         * Applies the options to the popup and returns it, ready for {@code show()}.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.applyOptions(atView, dismissOnTouchOutside, dismissOnBackPressed, autoFocusEditText);
            return popupView;
        }
    }
}
