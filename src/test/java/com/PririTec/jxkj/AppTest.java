/*
 * Base class for Robolectric screen tests of the app. A class-level hook points the app at a test
 * server, and before each test the native graphics are prepared and the event bus is reset.
 * Subclasses log in with loginAs, drive screens, and use waitFor to pump the main looper until
 * server answers have arrived. The other helpers find views, follow started activities, capture
 * popups and dialogs, and save screenshots for inspection.
 */
package com.PririTec.jxkj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.greenrobot.eventbus.EventBus;

import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.UserApiManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/**
 * Runs the app in Robolectric against the replacement server from stubs/server, started once per JVM
 * and reached through the jxkj.api.url setting that ApiClient reads.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        // If a URL is already set, for example on the command line, it is used as it is and no
        // server is started. Port 0 lets the server pick a free port.
        if (System.getProperty("jxkj.api.url") == null) {
            server = StubServer.start(0);
            System.setProperty("jxkj.api.url", server.baseUrl());
        }
    }

    /**
     * Has the native graphics look up their NIO buffer classes on the test's thread first: found from
     * an image loader's thread instead, they abort the JVM ("Class not found: java/nio/FloatBuffer").
     */
    @Before
    public void initNativeBuffers() {
        // Copying a 1×1 bitmap into a 4-byte buffer (one ARGB_8888 pixel) is the smallest call
        // that makes the lookup happen.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        // the screens of earlier tests stay registered on the process-wide bus: each test gets a new one
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /**
     * Registers the phone on the server through the app's own API (SMS code from the server's log)
     * and saves the user and token as the register screen does, so the app starts logged in.
     */
    protected static UserBean loginAs(String phone, String password) {
        // blockingFirst waits for the answer, so the code is in the server's record before
        // lastCode reads it.
        UserApiManager.sendCodeByRegister(phone).blockingFirst();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("code", StubServer.lastCode(phone));
        LoginBean login = UserApiManager.register(map).blockingFirst().getData();
        UserInfoManager.getInstance().savaUserInfo(login.getUser());
        UserInfoManager.getInstance().savaToken(login.getAccess_token());
        return login.getUser();
    }

    /** Runs the main looper until the condition holds, so answers from the server reach the screens. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Allows 15 seconds in all. Each round runs the due main-looper tasks, then sleeps 20 ms
        // so network threads can post their results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the condition holds runs whatever the last answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first view under root of the type that, when text is given, shows it. */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        // Searches depth first, parent before children. When text is given, type must be a kind of
        // TextView, since the match casts root to TextView.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The activity the app started last, created and resumed as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each started activity can be
        // taken only once. Null means nothing was started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        // setup runs create, start, post-create, resume and visible in turn.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Writes a PNG of the view (an activity's decor view or a dialog's) under target/screens/. */
    protected static File shot(View view, String name) {
        // Pending main-looper work runs first, so layout and drawing reflect the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        // The bitmap is at least 1×1, since createBitmap rejects a zero width or height, as for a
        // view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    protected static File shot(Activity activity, String name) {
        return shot(activity.getWindow().getDecorView(), name);
    }

    /** The popup shown last in the activity's window, once one is shown. */
    protected static ViewGroup popup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Waits until the decor view holds more than one child, then takes the last one added.
        waitFor("a popup", () -> decor.getChildCount() > 1);
        return (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
    }

    /** The list's data rows (a list's empty view is no row). */
    protected static int rows(RecyclerView list) {
        // The adapter must be a BaseQuickAdapter; getData counts data items only, leaving out
        // headers, footers and the empty view.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
