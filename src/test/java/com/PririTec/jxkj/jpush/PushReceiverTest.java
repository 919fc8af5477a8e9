/*
 * Broadcasts JPush intents to this app and checks what the manifest-declared receiver does. A
 * received notification raises "pushcount" in SPUtils and "badge" in the "jpush" preferences by
 * one, while the other checked actions are only logged. send addresses each intent to this package
 * and its category and then drains the main looper, so the receiver has run before any assertion.
 */
package com.PririTec.jxkj.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.PririTec.jxkj.AppTest;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush broadcasts reach the receiver the manifest declares; a notification raises the badge count.
 */
public class PushReceiverTest extends AppTest {

    @Test
    public void aNotificationRaisesTheBadgeByOne() {
        // Starting at 2 makes the step visible: two notifications take it to 3, then 4.
        SPUtils.getInstance().put("pushcount", 2);
        send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        assertEquals(3, SPUtils.getInstance().getInt("pushcount"));
        // The same count is mirrored into the "badge" key of the "jpush" preferences.
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("jpush", Context.MODE_PRIVATE).getInt("badge", 0));
        send(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 8));
        assertEquals(4, SPUtils.getInstance().getInt("pushcount"));
    }

    @Test
    public void eachCheckedActionIsHandledAndLeavesTheBadge() {
        String[] actions = {JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.ACTION_MESSAGE_RECEIVED,
                JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.ACTION_RICHPUSH_CALLBACK,
                JPushInterface.ACTION_CONNECTION_CHANGE};
        for (String action : actions) {
            // The log is cleared per action so only this broadcast's lines count. There must be
            // exactly two under the JPush tag, and the second must not say the action was
            // unhandled.
            ShadowLog.clear();
            send(new Intent(action).putExtra(JPushInterface.EXTRA_MESSAGE, "m"));
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("JPush");
            assertEquals(action, 2, logs.size());
            assertFalse(action, logs.get(1).msg.contains("Unhandled"));
        }
        // Read with default 0, the counter shows that none of these actions raised it.
        assertEquals(0, SPUtils.getInstance().getInt("pushcount", 0));
    }

    /** Broadcast as the push service does: to this app, in its category. */
    private static void send(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        // The package name is both the category and the target package, as the push service sends
        // them.
        app.sendBroadcast(intent.addCategory(app.getPackageName()).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
