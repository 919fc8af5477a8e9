// Stand-in for the ShareSDK sign-in/sharing SDK (no such service here): a third-party platform whose sign-in and sharing are cancelled.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * No third-party account or app is configured here, so {@link #authorize()} and
 * {@link #share(ShareParams)} end in onCancel, later on the main thread. A test may give a
 * platform an account with {@link #setTestAccount}; authorize then fills the db and calls
 * onComplete.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    private static final Map<String, String[]> TEST_ACCOUNTS = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /**
     * Test hook: the account that authorize() returns for the platform of this name (for
     * example QQ.NAME); a null userId removes it. The gender stays empty.
     */
    public static void setTestAccount(String name, String userId, String userName, String icon) {
        if (userId == null) {
            TEST_ACCOUNTS.remove(name);
        } else {
            TEST_ACCOUNTS.put(name, new String[]{userId, userName, icon});
        }
    }

    /**
     * No authorization is ever kept between sign-ins.
     */
    public boolean isAuthValid() {
        // Always false, whereas ShareSDK reports whether a stored authorization is still valid.
        return false;
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
        db.userName = null;
        db.userIcon = null;
        db.userGender = null;
    }

    public void SSOSetting(boolean disable) {
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        String[] account = TEST_ACCOUNTS.get(name);
        // ShareSDK opens the platform's own sign-in. Here the result comes from the test account,
        // or is onCancel when no account is set.
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            if (account == null) {
                listener.onCancel(this, ACTION_AUTHORIZING);
                return;
            }
            db.userId = account[0];
            db.userName = account[1];
            db.userIcon = account[2];
            db.userGender = "";
            listener.onComplete(this, ACTION_AUTHORIZING, new HashMap<>());
        });
    }

    public void share(ShareParams params) {
        // Always cancels without sharing and ignores the params, whereas ShareSDK sends them to
        // the platform.
        MAIN.post(() -> {
            if (listener != null) {
                listener.onCancel(this, ACTION_SHARE);
            }
        });
    }

    /**
     * What to share.
     */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private Bitmap imageData;
        private String url;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
