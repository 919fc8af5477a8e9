/*
 * installApk queues one download and registers a one-off receiver on the application context. The
 * receiver matches its download id, unregisters itself, then hands the finished file to the
 * installer, or shows a toast when no file URI comes back.
 */
package com.jalnoza.common.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

/**
 * Downloads a new APK with the system DownloadManager and opens the installer when it is done.
 */
public class ApkDownUtil {
    private static final String APK_NAME = "update.apk";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static ApkDownUtil instance;

    public static synchronized ApkDownUtil get() {
        if (instance == null) {
            instance = new ApkDownUtil();
        }
        return instance;
    }

    public void installApk(Activity activity, String url) {
        // The application context is used for the download and the receiver so they outlive the
        // Activity that started them.
        Context app = activity.getApplicationContext();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(APK_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // A fixed name means every download targets the same file name in the app's external
        // Downloads folder.
        request.setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        long id = manager.enqueue(request);
        Toast.makeText(activity, "正在下载新版本", Toast.LENGTH_SHORT).show();

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // DOWNLOAD_COMPLETE is broadcast for every download; other ids are ignored and the
                // receiver stays registered.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                // Unregistering first makes the receiver handle at most one completion for this
                // id.
                app.unregisterReceiver(this);
                // DownloadManager returns null when the download did not succeed, which is the
                // failure case handled below.
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk == null) {
                    Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, APK_TYPE);
                // NEW_TASK is needed because an application context has no task of its own; the
                // read grant lets the installer open the download's content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                app.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The overload taking RECEIVER_EXPORTED exists from API level 33 (TIRAMISU); older levels
        // use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }
}
