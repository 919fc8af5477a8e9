/*
 * A non-null timer marks a running count: startCount creates it, and stop clears it and restores
 * the text saved when counting began.
 */
package com.jalnoza.common.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button: startCount disables it and shows the seconds left, then puts back its
 * text and enables it again.
 */
public class CountDownTimerView extends AppCompatTextView {
    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Counts down from seconds, showing for example "59s", "58s" … while disabled.
     */
    public void startCount(int seconds) {
        // A restart cancels the old timer but keeps the text saved first, since getText now shows
        // a countdown such as "42s".
        if (timer != null) {
            timer.cancel();
        } else {
            normalText = getText();
        }
        setEnabled(false);
        // seconds * 1000L widens to long before multiplying, so large values do not overflow int;
        // ticks come every 1000 ms.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so a tick with 58999 ms left gives (58999 + 999) / 1000 = 59 and
                // shows "59s", not "58s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stop();
            }
        };
        timer.start();
    }

    private void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach cancels the timer so it no longer calls back into a view that has
        // left the window.
        stop();
        super.onDetachedFromWindow();
    }
}
