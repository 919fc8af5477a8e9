// Stand-in for the RongCloud IM SDK (no IM service here): init, connect, providers, unread counts and private chat.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * No IM server is reachable, so no message ever arrives: unread counts are 0. connect succeeds
 * once {@link #init} was called and the token is not empty; the user id it reports is the token's
 * text before its first ':' (the whole token if it has none). startPrivateChat opens the app's
 * own conversation screen through a "rong://" URI. Callbacks run later on the main looper, as the
 * real service answers asynchronously.
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean initialized;

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        // The app key is ignored here, whereas RongCloud uses it to start its IM engine.
        initialized = true;
    }

    /**
     * No message or conversation ever shows, so the provider is never asked.
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    /**
     * No message or portrait is ever shown, so the listener is never called.
     */
    public static void setConversationClickListener(ConversationClickListener listener) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        MAIN.post(() -> {
            if (!initialized) {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_NOT_INIT);
            } else if (TextUtils.isEmpty(token)) {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            } else {
                int colon = token.indexOf(':');
                callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                // The id is cut from the token text here, whereas RongCloud's server returns the
                // user id bound to the token.
                callback.onSuccess(colon < 0 ? token : token.substring(0, colon));
            }
        });
    }

    public void enableNewComingMessageIcon(boolean enable) {
    }

    public void enableUnreadMessageIcon(boolean enable) {
    }

    public void getUnreadCount(RongIMClient.ResultCallback<Integer> callback,
                               Conversation.ConversationType... types) {
        // Always 0 here, whereas RongCloud counts the unread messages stored for the given
        // conversation types.
        MAIN.post(() -> callback.onSuccess(0));
    }

    /**
     * Reports the current count (always 0) once; it never changes.
     */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        MAIN.post(() -> observer.onCountChanged(0));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
    }

    public void setMessageAttachedUserInfo(boolean state) {
    }

    /**
     * Does nothing here, whereas RongCloud disconnects from its server and stops push for this
     * user.
     */
    public void logout() {
    }

    /**
     * Opens rong://&lt;package&gt;/conversation/private?targetId=..&amp;title=.. in this app.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = new Uri.Builder().scheme("rong").authority(context.getPackageName())
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType,
                                    UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType,
                                        UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }
}
