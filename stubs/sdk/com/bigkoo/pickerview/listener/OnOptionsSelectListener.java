// Working replacement for the PickerView library: the options picker's submit callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the picked index of each level (0 for a level that is not shown) and the submit view.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
