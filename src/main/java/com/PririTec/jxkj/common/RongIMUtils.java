/*
 * Connects the chat SDK with a token. On success it publishes the locally saved user's nickname
 * and portrait as the current user and attaches that info to outgoing messages. A static flag
 * records the result of the connect callback, and logout forwards to the SDK.
 */
package com.PririTec.jxkj.common;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.LogUtils;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.UserBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class RongIMUtils {

    /**
     * Written only from the connect callbacks, so it starts false and changes asynchronously after
     * connect has returned.
     */
    private static boolean isConnected;

    public static void connect(Context mContext, String token) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userid) {

                isConnected = true;
                LogUtils.e("连接融云成功" + userid);

                UserBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
                // With no locally saved user info, the connection still counts as successful, but
                // no current user info is set.
                if (userInfoBean != null) {
                    // UserInfo gets the Rong user id, the nickname as the name, and a portrait URI
                    // built from the head image path.
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userid, userInfoBean.getNickName(), Uri.parse("https://images.example/image/" + userInfoBean.getHeadImg())));
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                isConnected = false;
                LogUtils.e("连接融云失败");
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
            }
        });
    }

    public static void logout() {
        RongIM.getInstance().logout();
    }


}
