// Working replacement for the PickerView library: a date picker limited to the builder's range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Year, month and day picker. Submit reports the picked day at 00:00 local time.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;

    public TimePickerView(Context context, PickerOptions options, OnTimeSelectListener listener,
                          Calendar date, Calendar startDate, Calendar endDate) {
        super(context, options);
        this.listener = listener;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        if (startDate != null) {
            picker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            picker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar initial = date != null ? date : Calendar.getInstance();
        // The first date shown stays inside the range.
        if (startDate != null && initial.before(startDate)) {
            initial = startDate;
        } else if (endDate != null && initial.after(endDate)) {
            initial = endDate;
        }
        picker.updateDate(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH));
        showDialog(picker, v -> {
            // Always midnight here, whereas PickerView's time picker also reports the hour, minute
            // and second when its type shows those wheels.
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            if (listener != null) {
                listener.onTimeSelect(picked.getTime(), v);
            }
        });
    }
}
