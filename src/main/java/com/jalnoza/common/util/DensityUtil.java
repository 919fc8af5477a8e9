/*
 * Converts a dp length to whole pixels using the display density of the given context's resources.
 */
package com.jalnoza.common.util;

import android.content.Context;

public class DensityUtil {
    /**
     * dp to pixels, rounded; for example 104dp at density 3.0 gives 312.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
