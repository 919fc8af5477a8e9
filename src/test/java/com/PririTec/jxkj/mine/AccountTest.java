/*
 * Robolectric tests of registration, login, password reset and change, WeChat and QQ login,
 * binding, logout and account deletion, run through the app's screens. Each test uses its own
 * phone number, so accounts made in one test do not disturb another, and SMS codes are read from
 * StubServer.lastCode. code, confirm and passwordLogin wrap the tap-and-read-toast steps.
 * logOutLocally clears only the local token and user, so the server account remains for the next
 * login. The WeChat test account set with Platform.setTestAccount is cleared after every test.
 */
package com.PririTec.jxkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.mine.ui.BindUserActivity;
import com.PririTec.jxkj.mine.ui.ForgetPasswordActivity;
import com.PririTec.jxkj.mine.ui.LoginActivity;
import com.PririTec.jxkj.mine.ui.ModifyPasswordActivity;
import com.PririTec.jxkj.mine.ui.RegisterActivity;
import com.PririTec.jxkj.mine.ui.SettingActivity;
import com.jalnoza.common.common.UserInfoManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Objects;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import stub.server.StubServer;

/**
 * Register, log in, reset and change the password, third-party login and binding, log out and
 * delete the account, through the app's own screens against the replacement server.
 */
public class AccountTest extends AppTest {

    /** PreferenceHelper keeps the first test's preferences for the whole JVM: start logged out. */
    @After
    public void noThirdPartyAccount() {
        // Clearing the WeChat test account means a later test's third-party login finds no
        // account.
        Platform.setTestAccount(Wechat.NAME, null, null, null);
    }

    @Test
    public void registerShowsTheNewUserOnTheMineTab() {
        String phone = "13800000001";
        TextView name = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // While logged out, the mine tab shows 未登录, and tapping the name opens LoginActivity.
        waitFor("the logged-out mine tab", () -> "未登录".equals(name.getText().toString()));
        name.performClick();
        next(LoginActivity.class).findViewById(R.id.btn_register).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.et_phone, phone);
        // The code is requested just before it is typed, so it is the latest one the server
        // issued.
        type(register, R.id.et_code, code(register, phone));
        type(register, R.id.et_password, "pass01");
        ((CheckBox) register.findViewById(R.id.cb_register)).setChecked(true);
        register.findViewById(R.id.btn_confirm).performClick();
        waitFor("the account", register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(UserInfoManager.getInstance().getToken());
        // The number ending 0001 shows on the mine tab as 用户0001.
        waitFor("the mine tab to show the user", () -> "用户0001".equals(name.getText().toString()));
    }

    @Test
    public void logInByPasswordThenBySmsCode() {
        String phone = "13800000002";
        loginAs(phone, "pass02");
        logOutLocally();
        TextView name = mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        name.performClick();
        LoginActivity login = next(LoginActivity.class);
        // A wrong password leaves the same LoginActivity open with a toast, so it can be reused
        // for the right password.
        assertEquals("密码错误", passwordLogin(login, phone, "wrong"));
        assertEquals(null, passwordLogin(login, phone, "pass02"));
        assertNotNull(UserInfoManager.getInstance().getToken());
        // The login screen returns RESULT_OK as it closes, and the mine tab then shows the user.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        waitFor("the mine tab to show the user", () -> "用户0002".equals(name.getText().toString()));

        logOutLocally();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // btn_code switches a fresh login screen to SMS-code login before the phone and code are
        // typed.
        login.findViewById(R.id.btn_code).performClick();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_code, code(login, phone));
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the code login", login::isFinishing);
        assertNotNull(UserInfoManager.getInstance().getToken());
    }

    @Test
    public void forgottenThenChangedPasswordIsTheOneThatLogsIn() {
        String phone = "13800000003";
        loginAs(phone, "old03");
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(forget, R.id.et_phone, phone);
        type(forget, R.id.et_code, code(forget, phone));
        type(forget, R.id.et_password, "new03");
        forget.findViewById(R.id.btn_confirm).performClick();
        waitFor("the reset", forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The old password typed here is the one just set by the reset, which proves the reset
        // took effect.
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(modify, R.id.et_old_pwd, "new03");
        type(modify, R.id.et_new_pwd, "last03");
        type(modify, R.id.et_confirm_pwd, "last03");
        modify.findViewById(R.id.btn_confirm).performClick();
        waitFor("the change", modify::isFinishing);

        logOutLocally();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the last password logs in; both earlier ones are refused.
        assertEquals("密码错误", passwordLogin(login, phone, "old03"));
        assertEquals("密码错误", passwordLogin(login, phone, "new03"));
        assertEquals(null, passwordLogin(login, phone, "last03"));
    }

    @Test
    public void unboundWechatAccountIsBoundToAPhoneThenLogsInAlone() {
        String phone = "13800000004";
        loginAs(phone, "pass04");
        logOutLocally();
        // A WeChat account that no phone account uses yet, so the login offers bind or register.
        Platform.setTestAccount(Wechat.NAME, "wx-0004", "微信用户", "");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_wechat).performClick();
        // The bind-or-register popup appears within the activity's view tree, so the test waits
        // until tv_old_user exists.
        waitFor("the bind-or-register popup", () -> login.findViewById(R.id.tv_old_user) != null);
        login.findViewById(R.id.tv_old_user).performClick();
        BindUserActivity bind = next(BindUserActivity.class);
        type(bind, R.id.et_phone, phone);
        type(bind, R.id.et_password, "pass04");
        ((CheckBox) bind.findViewById(R.id.cb_register)).setChecked(true);
        bind.findViewById(R.id.btn_confirm).performClick();
        waitFor("the binding", bind::isFinishing);
        // After binding, the user shown is the phone account's 用户0004, not the WeChat nickname.
        assertEquals("用户0004", UserInfoManager.getInstance().getUserInfo().getNickName());

        logOutLocally();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The same WeChat account now closes the login screen without the popup, because it is
        // bound.
        again.findViewById(R.id.btn_wechat).performClick();
        waitFor("the WeChat login", again::isFinishing);
        assertNotNull(UserInfoManager.getInstance().getToken());
    }

    @Test
    public void logOutThenDeleteTheAccount() {
        String phone = "13800000005";
        loginAs(phone, "pass05");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView name = mineTab(main.get());
        waitFor("the mine tab to show the user", () -> "用户0005".equals(name.getText().toString()));
        main.get().findViewById(R.id.btn_set).performClick();
        // Pausing and stopping main matches it being covered by SettingActivity. The later
        // restart-start-resume lets the mine tab refresh as on returning.
        main.pause().stop();
        SettingActivity setting = next(SettingActivity.class);
        setting.findViewById(R.id.tv_out_login).performClick();
        setting.findViewById(R.id.tv_confirm).performClick();
        // Logout clears the token and user at once, finishes settings and opens LoginActivity.
        assertNull(UserInfoManager.getInstance().getToken());
        assertNull(UserInfoManager.getInstance().getUserInfo());
        assertTrue(setting.isFinishing());
        LoginActivity login = next(LoginActivity.class);
        main.restart().start().resume();
        assertEquals("未登录", name.getText().toString());

        // The account survived the logout, so the login screen that logout opened still accepts
        // it.
        assertEquals(null, passwordLogin(login, phone, "pass05"));
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.tv_del_user).performClick();
        setting.findViewById(R.id.tv_confirm).performClick();
        // Deletion is waited for through the cleared token; afterwards the same phone is reported
        // as not registered.
        waitFor("the deletion", () -> UserInfoManager.getInstance().getToken() == null);
        login = next(LoginActivity.class);
        assertEquals("该手机号未注册", passwordLogin(login, phone, "pass05"));
    }

    @Test
    public void registerChecksEachFieldThenTheServerChecksTheCode() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each tap stops at the first failing check, in this order: phone, its format, code,
        // password, agreement.
        assertEquals("请输入电话", confirm(register));
        // Ten digits fail the format check.
        type(register, R.id.et_phone, "1380000000");
        assertEquals("请输入正确的电话", confirm(register));
        // Requesting a code checks the phone format too.
        register.findViewById(R.id.btn_get_code).performClick();
        assertEquals("请输入正确的电话", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "13800000006");
        assertEquals("请输入验证码", confirm(register));
        // "000000" passes the local check, but the server refuses it and the screen stays open.
        type(register, R.id.et_code, "000000");
        assertEquals("请输入密码", confirm(register));
        type(register, R.id.et_password, "pass06");
        assertEquals("请同意用户协议和隐私政策", confirm(register));
        ((CheckBox) register.findViewById(R.id.cb_register)).setChecked(true);
        register.findViewById(R.id.btn_confirm).performClick();
        waitFor("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
    }

    @Test
    public void theOtherScreensShowTheirOwnMessages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_code).performClick();
        type(login, R.id.et_phone, "138");
        // With a three-digit phone and no code, the code-login screen reports the missing code, so
        // that check comes before any phone check on this screen.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        assertEquals("请输入手机号", confirm(forget));
        type(forget, R.id.et_phone, "13800000007");
        // A one-character code passes the local check; the missing password is what is reported.
        type(forget, R.id.et_code, "1");
        assertEquals("请输入新密码", confirm(forget));

        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(modify, R.id.et_old_pwd, "a");
        type(modify, R.id.et_new_pwd, "b");
        type(modify, R.id.et_confirm_pwd, "c");
        assertEquals("两次输入密码不一致", confirm(modify));

        BindUserActivity bind = Robolectric.buildActivity(BindUserActivity.class).setup().get();
        type(bind, R.id.et_phone, "13800000007");
        type(bind, R.id.et_password, "pass07");
        // The bind screen's agreement message differs from the register screen's.
        assertEquals("请阅读并同意注册协议", confirm(bind));
    }

    @Test
    public void qqWithoutAnAccountIsCancelledAndTheLoginScreenStays() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no QQ test account, the tap starts nothing, shows no toast or popup, and the screen
        // stays open.
        login.findViewById(R.id.btn_qq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNull(login.findViewById(R.id.tv_old_user));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static TextView mineTab(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        // Draining the looper lets the tab switch and its first load finish before the name is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.tv_name);
    }

    /** Taps btn_confirm and returns the toast it showed at once. */
    private static String confirm(Activity activity) {
        // Toasts are reset first, so null means the tap showed no toast at all.
        ShadowToast.reset();
        activity.findViewById(R.id.btn_confirm).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps btn_get_code and returns the new code the server logged for the phone. */
    private static String code(Activity activity, String phone) {
        // The wait ends only once the server logs a code different from the one before, so a
        // repeated code would never end it.
        String before = StubServer.lastCode(phone);
        activity.findViewById(R.id.btn_get_code).performClick();
        waitFor("the SMS code", () -> !Objects.equals(before, StubServer.lastCode(phone)));
        return StubServer.lastCode(phone);
    }

    /** Logs in by password on the login screen: null if it closed, else the toast it showed. */
    private static String passwordLogin(LoginActivity login, String phone, String password) {
        ShadowToast.reset();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        // Toasts were reset above, so an earlier toast cannot end this wait; either closing or any
        // new toast does.
        waitFor("the login answer", () -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        // Closing wins over any toast shown on success, so success always returns null.
        return login.isFinishing() ? null : ShadowToast.getTextOfLatestToast();
    }

    private static void logOutLocally() {
        UserInfoManager.getInstance().clearToken();
        UserInfoManager.getInstance().clearUserInfo();
    }
}
