/*
 * Builds five star TextViews in the constructor, each with a click listener that fixes its rating
 * number. setStar colours them and is the only place starCount changes. Clicks go to the stars,
 * not to this layout, so each listener checks isClickable itself before changing the count and
 * notifying.
 */
package com.jalnoza.common.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars. Tapping a star sets the rating to its number (1 to 5) and tells the
 * listener; setClickable(false) makes the row display-only.
 */
public class RatingBarView extends LinearLayout {
    private static final int STAR_MAX = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private int starCount = 0;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        for (int i = 0; i < STAR_MAX; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Puts a gap of 4 dp after each star, converted with the display density and
            // truncated.
            star.setPadding(0, 0, (int) (4 * getResources().getDisplayMetrics().density), 0);
            final int rating = i + 1;
            star.setOnClickListener(v -> {
                // The stars stay clickable themselves; this layout's flag is what
                // setClickable(false) turns off.
                if (isClickable()) {
                    // The stars are updated before the listener runs, so getStarCount already
                    // gives the new rating inside it.
                    setStar(rating, false);
                    if (onRatingListener != null) {
                        onRatingListener.onRating(this, rating);
                    }
                }
            });
            addView(star);
        }
        // Starts with every star off.
        setStar(0, false);
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }

    /**
     * Lights the first count stars. The second argument asks for an animation; the stars change
     * at once either way.
     */
    public void setStar(int count, boolean animation) {
        // The count is clamped to 0 through 5: setStar(7) lights all five stars and setStar(-1)
        // lights none.
        starCount = Math.max(0, Math.min(count, STAR_MAX));
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < starCount ? COLOR_ON : COLOR_OFF);
        }
    }

    public int getStarCount() {
        return starCount;
    }

    public interface OnRatingListener {
        void onRating(RatingBarView ratingBar, int rating);
    }
}
