// Stand-in for the JCore SDK (no push service here): the data-collection consent switch.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Takes the user's consent; nothing is collected here either way.
 */
public class JCollectionAuth {

    private JCollectionAuth() {
    }

    /**
     * Empty here, unlike JCore, which records the user's consent to data collection.
     */
    public static void setAuth(Context context, boolean auth) {
    }
}
