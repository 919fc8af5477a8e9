// Working replacement for the PickerView library: the date picker's submit callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the picked date (at the start of that day) and the submit view.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
