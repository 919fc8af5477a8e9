/*
 * Builds a bottom sheet in code, with three share targets side by side over a cancel row, and
 * hands a tap to share with the chosen ShareSDK platform name. share closes the sheet, asks the
 * callback for the title, summary, link and optional bitmap, and starts the platform share. The
 * SDK's complete, error and cancel results are forwarded to the callback through runOnUiThread.
 * The callback is queried at share time, so its values may change between showing the sheet and
 * tapping.
 */
package com.PririTec.jxkj.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Bottom share sheet with 微信, 朋友圈 and QQ. A tap shares the caller's link (getImageUrl) with
 * its title and summary as a web page, and reports the outcome through the ImageCallBack on the
 * main thread.
 */
public class ShareDialog extends BottomDialog {

    private final Activity activity;
    private final ImageCallBack callBack;

    public ShareDialog(Activity activity, ImageCallBack callBack) {
        // The content layout is made here so the same instance can go to super and then be filled
        // in by the private constructor.
        this(activity, new LinearLayout(activity), callBack);
    }

    private ShareDialog(Activity activity, LinearLayout content, ImageCallBack callBack) {
        super(activity, content);
        this.activity = activity;
        this.callBack = callBack;
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout row = new LinearLayout(activity);
        // Width 0 with weight 1 on each of the three items splits the row into equal thirds.
        row.addView(item("微信", v -> share(Wechat.NAME)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(item("朋友圈", v -> share(WechatMoments.NAME)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(item("QQ", v -> share(QQ.NAME)), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        content.addView(row);
        content.addView(item("取消", v -> dismiss()));
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView textView = new TextView(activity);
        // This is 16 dp in pixels; at density 2.0 it is 32 px on each side.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setText(text);
        textView.setOnClickListener(listener);
        return textView;
    }

    private void share(String platformName) {
        dismiss();
        Platform platform = ShareSDK.getPlatform(platformName);
        // An unknown platform ends the share quietly: the sheet is already closed, and no callback
        // is called, not even startShare.
        if (platform == null) {
            return;
        }
        // startShare runs before the params are read, so the caller can react before the SDK takes
        // over.
        callBack.startShare();
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(callBack.getTitle());
        params.setText(callBack.getSummary());
        params.setUrl(callBack.getImageUrl());
        Bitmap bitmap = callBack.getBitMap();
        if (bitmap != null) {
            params.setImageData(bitmap);
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                // Each result is posted to the UI thread so the callback may touch views.
                activity.runOnUiThread(callBack::shareSuccess);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                activity.runOnUiThread(callBack::shareFailure);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                activity.runOnUiThread(callBack::shareCancel);
            }
        });
        platform.share(params);
    }

    /**
     * What to share and where the outcome goes.
     */
    public interface ImageCallBack {
        String getImageUrl();

        String getTitle();

        String getSummary();

        Bitmap getBitMap();

        String getWxSmallPath();

        void startShare();

        void shareSuccess();

        void shareFailure();

        void shareCancel();
    }
}
