// Stand-in for the JPush SDK (no push service here): init, alias, badge and the broadcast names.
package cn.jpush.android.api;

import android.content.Context;

/**
 * No push server is reachable, so nothing is ever received. The badge number is kept in the
 * SharedPreferences file "jpush" under "badge", where it can be read back.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    /**
     * Does nothing here, whereas JPush's init starts its push service.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setBadgeNumber(Context context, int number) {
        // JPush sets the launcher badge; this stub only saves the number in SharedPreferences.
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putInt("badge", number).apply();
    }
}
