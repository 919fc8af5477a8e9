/*
 * Handles JPush SDK broadcasts by branching on the intent action and logging each case under the
 * "JPush" tag. Only the notification-received branch changes state. It reads the "pushcount"
 * integer from the SPUtils default store, saves it plus one, and sets the launcher badge to that
 * same value, so the badge goes up by one for each notification that arrives.
 */
package com.PririTec.jxkj.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras bundle is read once and shared by the registration, message, notification and
        // rich-push branches, while the connection branch reads its flag directly from the intent.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: ");
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) { //用户注册SDK的intent
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) { //接收到推送下来的自定义消息
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) { //接收到推送下来的通知
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // The counter defaults to 0 when absent, so the first notification stores 1 and shows
            // badge 1, and a stored 4 becomes 5 in both places.
            int num = SPUtils.getInstance().getInt("pushcount", 0);
            SPUtils.getInstance().put("pushcount", num + 1);
            JPushInterface.setBadgeNumber(context, num+1);
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) { //用户点击打开了通知
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) { //用户收到到RICH PUSH CALLBACK
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            // A missing extra defaults to false, so an absent flag is logged as disconnected.
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            // Any action not matched above ends here and is only logged.
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }


}
