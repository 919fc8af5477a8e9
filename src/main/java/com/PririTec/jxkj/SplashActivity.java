/*
 * Decides at launch whether the user still has to accept the agreement, then moves on to
 * MainActivity. On the first run a popup that touch and back cannot dismiss waits for a choice.
 * Accepting starts the chat, push and MobSDK services, records the first visit and opens the main
 * screen, while declining turns JPush collection off and closes. Later launches go straight to
 * MainActivity, because MyApplication then does the SDK setup.
 */
package com.PririTec.jxkj;

import android.os.Bundle;
import android.view.View;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.PririTec.jxkj.databinding.ActivitySplashBinding;
import com.PririTec.jxkj.dialog.AgreementHintPopup;
import com.PririTec.jxkj.dialog.ShowAgreementPopup;
import com.lxj.xpopup.XPopup;
import com.mob.MobSDK;
import com.jalnoza.common.base.BaseActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.util.AppContext;

import io.rong.imkit.RongIM;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {
        showAgreement();
    }

    /**
     * 展示协议弹框
     */
    private void showAgreement() {
        //第一次进来弹出协议
        if (UserInfoManager.getInstance().isFirstCome()) {
            new XPopup.Builder(SplashActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ShowAgreementPopup(this, getResources().getString(R.string.agreement_welcome), new ShowAgreementPopup.OnClickListener() {
                        @Override
                        public void onConfirmClick(View view) {
                            // Repeats the setup MyApplication does on later launches, which it
                            // skipped on this run because isFirstCome() was still true there.
                            // savaFirst records the acceptance before leaving.
                            RongIM.init(AppContext.getContext(), "YOUR_RONGCLOUD_APP_KEY");
                            RongPushClient.setPushConfig(new PushConfig.Builder().build());
                            JCollectionAuth.setAuth(AppContext.getContext(), true);
                            JPushInterface.setDebugMode(true);
                            JPushInterface.init(AppContext.getContext());
                            UserInfoManager.getInstance().savaFirst("firstCome");
                            MobSDK.submitPolicyGrantResult(true, null);
                            MobSDK.init(AppContext.getContext());
                            toMain();

                        }

                        @Override
                        public void onCancelClick(View view) {
                            // Turns collection off and closes without opening the main screen;
                            // nothing is saved here.
                            JCollectionAuth.setAuth(AppContext.getContext(), false);
                            finish();
                        }
                    }))
                    .show();
        } else {
            toMain();
        }
    }
    /**
     * Shows a second popup that touch and back cannot dismiss; confirming runs showAgreement
     * again, and cancelling closes the activity.
     */
    private void showHint(){
        new XPopup.Builder(SplashActivity.this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new AgreementHintPopup(this, new AgreementHintPopup.OnClickListener() {

                    @Override
                    public void onConfirmClick(View view) {
                        showAgreement();

                    }

                    @Override
                    public void onCancelClick(View view) {
                        finish();
                    }
                }))
                .show();

    }


    /**
     * finish removes the splash screen, so going back from MainActivity does not return to it.
     */
    private void toMain() {
        gotoActivity(MainActivity.class);
        finish();
    }

    private void setVideo() {
    }
}
