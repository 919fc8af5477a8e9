/*
 * Opens every activity the app's package info lists, one after another, while logged in. It
 * records each failure as a name plus its throwable and carries on, rather than stopping at the
 * first one. It skips activities from other packages and those in NEED_EXTRAS. The single
 * assertion at the end compares the failures with an empty list, so one run reports every broken
 * screen.
 */
package com.PririTec.jxkj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every screen of the manifest opens with its layout, logged in, against the replacement server. */
public class ScreensTest extends AppTest {
    /** Opened only with the extras their callers put (the job tests open them so). */
    private static final List<String> NEED_EXTRAS = Arrays.asList("com.PririTec.jxkj.talent.ui.SelectTypeActivity",
            "com.PririTec.jxkj.home.ui.BossInfoActivity", "com.PririTec.jxkj.home.ui.PayActivity");

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenOpens() throws Exception {
        // Login comes first so that screens reading the saved session start in the logged-in
        // state.
        loginAs("13200000002", "pass1234");
        List<String> failed = new ArrayList<>();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            // The prefix test drops activities that library manifests merged in, which the app
            // does not own.
            if (!info.name.startsWith(BuildConfig.APPLICATION_ID) || NEED_EXTRAS.contains(info.name)) continue;
            try {
                // The unchecked cast is why the method carries @SuppressWarnings. A name with no
                // class throws here and is recorded like any other failure.
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                // setup() drives create, start, postCreate, resume and visible, so a crash in any
                // of those steps lands in the catch below.
                Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
                waitFor(info.name, () -> true);
            } catch (Throwable e) {
                // Catching Throwable rather than Exception also records Errors, such as a missing
                // class or a failed inflate.
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing with an empty list, instead of asserting emptiness, makes a failure message
        // print every recorded entry.
        assertEquals(new ArrayList<String>(), failed);
    }
}
