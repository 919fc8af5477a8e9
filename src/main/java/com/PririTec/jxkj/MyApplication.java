/*
 * Sets up the shared helpers, the HTTP client, user storage and LitePal on every process start.
 * The chat, push and MobSDK setup waits until isFirstCome() is false. On the first run
 * SplashActivity starts those SDKs after the agreement is accepted, so they start once per process
 * either way.
 */
package com.PririTec.jxkj;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.mob.MobSDK;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.http.ApiClient;
import com.jalnoza.common.util.AppContext;
import com.jalnoza.common.util.InternetUtil;
import com.jalnoza.common.util.UIUtils;

import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import org.litepal.LitePal;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ApiClient.initHttp(this, "https://api.example/");
        InternetUtil.init(this);
        UIUtils.init(this);
        UserInfoManager.getInstance().init(getApplicationContext());
        LitePal.initialize(this);
        // Relies on the UserInfoManager init above, since this check reads its stored state.
        if (!UserInfoManager.getInstance().isFirstCome()) {
            RongIM.init(this, "YOUR_RONGCLOUD_APP_KEY");
            RongPushClient.setPushConfig(new PushConfig.Builder().build());
            MobSDK.submitPolicyGrantResult(true, null);
            MobSDK.init(this);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
        }
    }
}
