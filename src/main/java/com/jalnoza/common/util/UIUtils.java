/*
 * Static helpers that work from the Application stored by init: toasts, opening screens, reading
 * assets, checking installed apps and notification permission, screen metrics, and number and list
 * texts. Methods that use the stored application throw NullPointerException if init has not run;
 * those taking a Context do not need it. The number helpers format with US symbols, so the decimal
 * point is always ".".
 */
package com.jalnoza.common.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Small UI and text helpers; init(Application) must run first.
 */
public class UIUtils {
    private static Application application;
    /**
     * Bound to the main looper when the class loads, so posts from any thread run on the UI
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    /**
     * Shows a short toast; callable from any thread.
     */
    public static void showToast(String msg) {
        // The toast is posted rather than shown directly because Toast needs a looper thread. It
        // appears on the next pass of the main loop.
        MAIN.post(() -> Toast.makeText(application, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * Opens a screen from the application context, so it starts in a new task.
     */
    public static void jumpToPage(Class<?> cls) {
        jumpToPage(cls, null);
    }

    public static void jumpToPage(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(application, cls);
        // This flag is required when starting an activity from a non-activity context such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        application.startActivity(intent);
    }

    /**
     * The text of an asset file, or "" when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8 KB chunks until read returns -1. All bytes are then decoded at once, so a
            // multi-byte character split across chunks stays whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Whether an app with this package name is installed.
     */
    public static boolean hasApp(Context context, String packageName) {
        try {
            // Flags 0 asks for basic info only. A missing package throws NameNotFoundException,
            // which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static int getScreenWidth() {
        return application.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to pixels, unrounded; callers cast the result with (int).
     */
    public static float dpToPixel(int dp) {
        return dp * application.getResources().getDisplayMetrics().density;
    }

    /**
     * Money with two decimals, for example 12.5 gives "12.50".
     */
    public static String getMoneys(double money) {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(money);
    }

    /**
     * A number text without trailing zeros, for example "100.00" gives "100" and "12.50" gives
     * "12.5". A text that is not a number is returned as it is.
     */
    public static String getFloatValue(String value) {
        try {
            // "0.##" keeps at most two decimals, so "12.50" parses to 12.5 and prints "12.5". A
            // null value makes parseDouble throw NullPointerException and is returned as null.
            return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(Double.parseDouble(value));
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * An amount typed into a number field, for example "12.5" gives 12.5. Empty text, or text that
     * is no number yet such as a lone ".", gives 0.
     */
    public static double getMoneyValue(String value) {
        try {
            // TextUtils.isEmpty covers both null and "" before parsing.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Joins the items with commas, for example [a, b] gives "a,b".
     */
    public static String getStringSplitValue(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /**
     * Splits a comma-joined text; null or "" gives an empty list. The result is an ArrayList,
     * which callers put in Bundles.
     */
    public static List<String> getListStringSplitValue(String value) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            // String.split drops trailing empty items, so "a,b," gives [a, b], while ",a" gives
            // ["", a]. Copying into an ArrayList makes the list modifiable.
            list.addAll(Arrays.asList(value.split(",")));
        }
        return list;
    }
}
