/*
 * Drives the mine tab and the wallet, deposit, points, top placement and verification screens
 * under Robolectric, checking both what each screen shows and what the server then reports. Each
 * test logs in as its own phone number, so balances and records start fresh and no test leans on
 * another's data. Screens are either reached by clicking through and taking the queued start with
 * next, or built directly with an intent when only one screen matters. Server state is changed
 * only through UserApiManager calls blocked with blockingFirst, or through the test server's
 * markPaid and reviewAuth; me() re-reads the user from the server to confirm each effect.
 * Asynchronous answers are awaited with waitFor rather than asserted at once.
 */
package com.PririTec.jxkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.dialog.HintPopup;
import com.PririTec.jxkj.dialog.SelectCityPopup;
import com.PririTec.jxkj.dialog.KfrxPopup;
import com.PririTec.jxkj.mine.ui.AboutWeActivity;
import com.PririTec.jxkj.mine.ui.BuyInfoActivity;
import com.PririTec.jxkj.mine.ui.CooperationActivity;
import com.PririTec.jxkj.mine.ui.InvitationActivity;
import com.PririTec.jxkj.mine.ui.JdOrderActivity;
import com.PririTec.jxkj.mine.ui.MyCollectActivity;
import com.PririTec.jxkj.mine.ui.RecruitActivity;
import com.PririTec.jxkj.mine.ui.RecruitOrderActivity;
import com.PririTec.jxkj.mine.ui.SettingActivity;
import com.PririTec.jxkj.mine.ui.WorkStatisticalActivity;
import com.PririTec.jxkj.talent.ui.EditInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.PririTec.jxkj.event.RefreshEvent;
import com.PririTec.jxkj.home.ui.PayActivity;
import com.PririTec.jxkj.home.ui.PaySuccessActivity;
import com.PririTec.jxkj.mine.fragment.MineFragment;
import com.PririTec.jxkj.mine.ui.AddBankActivity;
import com.PririTec.jxkj.mine.ui.AuthActivity;
import com.PririTec.jxkj.mine.ui.BankActivity;
import com.PririTec.jxkj.mine.ui.CashWithdrawalActivity;
import com.PririTec.jxkj.mine.ui.CompanyAuthActivity;
import com.PririTec.jxkj.mine.ui.DepositActivity;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.PririTec.jxkj.mine.ui.LoginActivity;
import com.PririTec.jxkj.mine.ui.PersonalAuthActivity;
import com.PririTec.jxkj.mine.ui.PersonalDataActivity;
import com.PririTec.jxkj.mine.ui.RefuseShopActivity;
import com.PririTec.jxkj.mine.ui.SetTopActivity;
import com.PririTec.jxkj.mine.ui.TopUpsActivity;
import com.PririTec.jxkj.mine.ui.TransactionDetailActivity;
import com.PririTec.jxkj.mine.ui.WaitAuthActivity;
import com.PririTec.jxkj.mine.ui.WalletActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.UserApiManager;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The mine tab, profile, wallet, points, top placement and verification, run through their screens.
 */
public class WalletTest extends AppTest {

    // ---------------------------------------------------------------- one test a job

    @Test
    public void mineTabShowsTheUserSwitchesWorkStateAndReloadsOnRefresh() {
        // Without a token the tab must show the logged-out name, and tapping the name must open
        // the login screen instead of the profile.
        UserInfoManager.getInstance().clearToken();
        MainActivity main = mineTab();
        assertEquals("未登录", text(main, R.id.tv_name));
        click(main, R.id.tv_name);
        next(LoginActivity.class);

        loginAs("13600000001", "pass01");
        MainActivity m = mineTab();
        // The profile arrives asynchronously after login, so the name is polled; the zero balance,
        // points and collect counts are only checked once it has landed.
        waitFor("the profile", () -> text(m, R.id.tv_name).equals("用户0001"));
        assertEquals("0.00", text(m, R.id.tv_wallet));
        assertEquals("0", text(m, R.id.tv_jifenNum));
        assertEquals("0", text(m, R.id.tv_collect_num));
        assertEquals("未开工", text(m, R.id.tv_state));

        click(m, R.id.tv_state);
        // The work-state picker is a dialog, so its views are searched from the dialog window's
        // decor view rather than from the activity.
        ViewGroup picker = (ViewGroup) latestDialog().getWindow().getDecorView();
        find(picker, NumberPicker.class, null).setValue(1);
        ((ViewGroup) ((ViewGroup) find(picker, NumberPicker.class, null).getParent().getParent()).getChildAt(0)).getChildAt(2).performClick();
        // Waits on the cached user in UserInfoManager, which only changes once the tab has saved
        // the new state and reloaded; me() on the next line then confirms the server holds the
        // same value.
        waitFor("the reloaded work state", () -> UserInfoManager.getInstance().getUserInfo().getWorkTaskNotice() == 1);
        assertEquals(1, me().getWorkTaskNotice());
        assertEquals("已开工", text(m, R.id.tv_state));

        Map<String, Object> map = new HashMap<>();
        map.put("nickName", "新名字");
        // The nickname is changed on the server behind the tab's back, so only the refresh event
        // posted next can bring it on screen.
        UserApiManager.changeUserInfo(map).blockingFirst();
        EventBus.getDefault().post(new RefreshEvent(true));
        waitFor("the reload", () -> text(m, R.id.tv_name).equals("新名字"));

        // entries and screens are parallel arrays: the click at index i must start the activity at
        // index i, so both must grow together.
        int[] entries = {R.id.ll_wallet, R.id.ll_integral, R.id.ll_collect, R.id.tv_deposit, R.id.ll_avatar, R.id.tv_buy_info,
                R.id.tv_about, R.id.tv_cooperation, R.id.tv_recruit, R.id.tv_recruit_order, R.id.tv_jd_order,
                R.id.tv_statistical, R.id.tv_recommend, R.id.btn_set, R.id.tv_server};
        Class<?>[] screens = {WalletActivity.class, IntegralActivity.class, MyCollectActivity.class, DepositActivity.class,
                PersonalDataActivity.class, BuyInfoActivity.class, AboutWeActivity.class, CooperationActivity.class,
                RecruitActivity.class, RecruitOrderActivity.class, JdOrderActivity.class, WorkStatisticalActivity.class,
                InvitationActivity.class, SettingActivity.class, EditInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(m, entries[i]);
            // getNextStartedActivity removes the start from the queue, so each click is compared
            // with its own start and not with an earlier one.
            assertEquals(screens[i].getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        click(m, R.id.tv_ptkf);
        // The service popup is attached to the activity window, hence the search from the decor
        // view; its info text must carry the service number from the server.
        waitFor("the service phone", () -> find(m.getWindow().getDecorView(), KfrxPopup.class, null) != null);
        assertEquals("4000000000", ((TextView) find(m.getWindow().getDecorView(), KfrxPopup.class, null).findViewById(R.id.tv_info)).getText().toString());
    }

    /**
     * Edits are held on the form until save: the server's gender stays at its old value while
     * editing, and only the save sends name, gender and avatar together.
     */
    @Test
    public void profileIsSavedOnSaveAndShownOnTheMineTab() throws Exception {
        loginAs("13600000002", "pass02");
        MainActivity main = mineTab();
        waitFor("the profile", () -> text(main, R.id.tv_name).equals("用户0002"));
        click(main, R.id.ll_avatar);
        PersonalDataActivity p = next(PersonalDataActivity.class);
        assertEquals("用户0002", text(p, R.id.et_name));
        assertEquals("性别未知", text(p, R.id.tv_gender));

        click(p, R.id.tv_gender);
        // Tapping gender opens a chooser whose option under that id sets the form to the value
        // asserted next; the server value 2 checked after saving matches it.
        click(p, R.id.tv_gaode_navi);
        assertEquals("女", text(p, R.id.tv_gender));
        pick(p, R.id.btn_camera, "avatar.png");
        // The upload is finished once the form's map holds a headImg entry, which the save then
        // sends.
        waitFor("the avatar upload", () -> p.getMap().get("headImg") != null);
        type(p, R.id.et_name, "小李");
        // Gender 0 here proves nothing reached the server before save.
        assertEquals(0, me().getGender());

        click(p, R.id.tv_right);
        waitFor("the save", p::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        UserBean me = me();
        assertEquals("小李", me.getNickName());
        assertEquals(2, me.getGender());
        // The stored image path ends in the picked name because pick sets that file name on the
        // LocalMedia.
        assertTrue(me.getHeadImg().endsWith("avatar.png"));
        waitFor("the mine tab", () -> text(main, R.id.tv_name).equals("小李"));
    }

    /**
     * Top-ups that are created but never confirmed must not change the balance; only a paid order
     * does, as fund shows at the end.
     */
    @Test
    public void topUpCreatesAnOrderAndTheUnpaidBillingEndsInTheFailScreen() {
        loginAs("13600000003", "pass03");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor("the balance", () -> text(wallet, R.id.tv_account).equals("0.00"));
        click(wallet, R.id.tv_top_up);
        TopUpsActivity top = next(TopUpsActivity.class);
        waitFor("the balance", () -> text(top, R.id.tv_info).equals("我的余额 0.0"));
        click(top, R.id.btn_confirm);
        // An empty amount is refused before the payment dialog opens, so the toast is checked at
        // once without waiting.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        type(top, R.id.et_info, ".");
        click(top, R.id.btn_confirm);
        // The "." amount gets past the first check and opens the dialog; clearing toasts first
        // makes the wait below see only the refusal raised after a payment method is chosen.
        ShadowToast.reset();
        latestDialog().findViewById(R.id.pay_zfb).performClick();
        waitFor("the refusal", () -> "请输入充值金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(top.isFinishing());

        type(top, R.id.et_info, "50");
        click(top, R.id.btn_confirm);
        latestDialog().findViewById(R.id.pay_zfb).performClick();
        waitFor("the pay answer", top::isFinishing);
        // The result screen carries 0 in its extra for an order that was created but not paid; the
        // same holds for the WeChat path below.
        assertEquals(0, next(PaySuccessActivity.class).getIntent().getIntExtra(ApiConstants.EXTRA, -1));

        TopUpsActivity wx = Robolectric.buildActivity(TopUpsActivity.class).setup().get();
        type(wx, R.id.et_info, "20");
        click(wx, R.id.btn_confirm);
        latestDialog().findViewById(R.id.pay_wx).performClick();
        waitFor("the pay answer", wx::isFinishing);
        assertEquals(0, next(PaySuccessActivity.class).getIntent().getIntExtra(ApiConstants.EXTRA, -1));
        // After two unpaid orders of 50 and 20 the balance is still 0.
        assertEquals(0, me().getAccount(), 0);

        fund(12.5);
        WalletActivity paid = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // A balance of 12.5 is shown with two decimals as 12.50.
        waitFor("the balance", () -> text(paid, R.id.tv_account).equals("12.50"));
    }

    @Test
    public void withdrawalBindsACardPicksItAndShowsInTransactions() {
        loginAs("13600000004", "pass04");
        fund(100);
        CashWithdrawalActivity cash = Robolectric.buildActivity(CashWithdrawalActivity.class).setup().get();
        waitFor("the balance", () -> text(cash, R.id.tv_my_account).equals("100.00"));
        // With no card bound the withdrawal screen shows the not-bound row, which is the entry to
        // adding one.
        assertEquals(View.VISIBLE, cash.findViewById(R.id.ll_not_bind).getVisibility());

        click(cash, R.id.ll_not_bind);
        AddBankActivity add = next(AddBankActivity.class);
        type(add, R.id.et_name, "张三");
        type(add, R.id.et_bank_name, "工商银行");
        type(add, R.id.et_bank_num, "6222000011112222");
        click(add, R.id.btn_confirm);
        waitFor("the new card", add::isFinishing);
        // Hands the add-card result back to the withdrawal screen as the system would on return,
        // so the new card becomes its default.
        shadowOf(cash).receiveResult(new Intent(cash, AddBankActivity.class), Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitFor("the default card", () -> text(cash, R.id.tv_num).equals("6222000011112222"));

        click(cash, R.id.ll_select);
        BankActivity banks = next(BankActivity.class);
        row(banks, R.id.rv_info, 0, 1).performClick();
        assertTrue(banks.isFinishing());
        // Same hand-back for the card list: tapping a row finishes the list, and its result intent
        // fills the bank name on the withdrawal form.
        shadowOf(cash).receiveResult(new Intent(cash, BankActivity.class), Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        assertEquals("工商银行", text(cash, R.id.tv_name));

        type(cash, R.id.et_info, "30");
        click(cash, R.id.tv_confirm);
        waitFor("the withdrawal", cash::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // 100 funded minus 30 withdrawn leaves 70 on the server.
        assertEquals(70, me().getAccount(), 0);

        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        click(wallet, R.id.tv_detail);
        TransactionDetailActivity detail = next(TransactionDetailActivity.class);
        View first = row(detail, R.id.rv_info, 0, 2);
        assertEquals("提现申请", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // Transactions are listed newest first: the withdrawal of 30 shows as -30.0 in row 0 and
        // the funding of 100 as +100.0 in row 1.
        assertEquals("-30.0", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("+100.0", ((TextView) row(detail, R.id.rv_info, 1, 2).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void depositShowsFrozenAmountAndMovesToTheAccount() {
        loginAs("13600000005", "pass05");
        // Creates a deposit order and marks it paid on the server, so the deposit screen starts
        // with 100.00 held and 0.00 frozen.
        server.markPaid(UserApiManager.createOrdeDepositTopUp().blockingFirst().getData().getId());
        DepositActivity deposit = Robolectric.buildActivity(DepositActivity.class).setup().get();
        waitFor("the deposit", () -> text(deposit, R.id.tv_account).equals("100.00"));
        waitFor("the frozen deposit", () -> text(deposit, R.id.tv_dj_price).equals("冻结押金：0.00"));

        click(deposit, R.id.tv_return_deposit);
        ((View) find(deposit.getWindow().getDecorView(), com.PririTec.jxkj.dialog.DepositHintPopup.class, null))
                .findViewById(R.id.tv_confirm).performClick();
        waitFor("the refund", () -> text(deposit, R.id.tv_account).equals("0.00"));
        // The refund moves the whole 100 from the deposit to the balance, leaving the deposit at
        // 0.00.
        assertEquals(100, me().getAccount(), 0);

        click(deposit, R.id.tv_detail);
        TransactionDetailActivity detail = next(TransactionDetailActivity.class);
        assertEquals("押金退回余额", ((TextView) row(detail, R.id.rv_info, 0, 2).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void pointsAreBoughtWithTheBalanceAndRecorded() {
        loginAs("13600000006", "pass06");
        fund(15);
        ActivityController<IntegralActivity> controller = Robolectric.buildActivity(IntegralActivity.class).setup();
        IntegralActivity points = controller.get();
        // Row 1 of three packages costs 45.00, more than the 15 funded, so the balance payment
        // must be refused.
        row(points, R.id.rv_info, 1, 3).performClick();
        click(points, R.id.tv_confirm);
        PayActivity pay = waitNext(PayActivity.class);
        assertEquals("45.00", text(pay, R.id.tv_price));
        waitFor("the balance", () -> text(pay, R.id.rb_balance).equals("余额(剩余：¥15.00)"));
        click(pay, R.id.tv_pay);
        waitFor("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Switching to Alipay lets the payment go ahead without real settlement, and the result
        // screen gets extra 0 as for an unpaid top-up.
        click(pay, R.id.rb_alipay);
        click(pay, R.id.tv_pay);
        waitFor("the pay answer", pay::isFinishing);
        assertEquals(0, next(PaySuccessActivity.class).getIntent().getIntExtra(ApiConstants.EXTRA, -1));

        // Row 0 costs 10.00, within the balance: 15 minus 10 leaves 5, and the points arrive at
        // once.
        row(points, R.id.rv_info, 0, 3).performClick();
        click(points, R.id.tv_confirm);
        PayActivity cheap = waitNext(PayActivity.class);
        assertEquals("10.00", text(cheap, R.id.tv_price));
        click(cheap, R.id.tv_pay);
        waitFor("the payment", cheap::isFinishing);
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, me().getAccount(), 0);
        // Pausing and resuming the controller runs any resume-time reload, so the points count can
        // show 100 without rebuilding the screen.
        controller.pause().resume();
        waitFor("the points", () -> text(points, R.id.tv_my_num).equals("100"));

        click(points, R.id.tv_vip_list);
        TransactionDetailActivity detail = next(TransactionDetailActivity.class);
        assertEquals("+100.0", ((TextView) row(detail, R.id.rv_info, 0, 1).findViewById(R.id.tv_price)).getText().toString());
    }

    /**
     * Costs are checked through the displayed number and the points left afterwards, not through a
     * formula in the test.
     */
    @Test
    public void topPlacementCostsThePackagePriceTimesTheCities() {
        loginAs("13600000007", "pass07");
        // publishTask leaves this user with a task and with points bought, so the screen can
        // charge for placement.
        int task = publishTask();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetTopActivity.class).putExtra(ApiConstants.EXTRA, task);
        SetTopActivity top = Robolectric.buildActivity(SetTopActivity.class, intent).setup().get();
        // The private myInfo field is read by reflection because the insufficient-points check
        // needs the user's points loaded, and nothing on screen shows when that is done.
        waitFor("the packages and my points", () -> text(top, R.id.tv_num).equals("20")
                && ReflectionHelpers.getField(top, "myInfo") != null);
        assertEquals("本次消耗20积分", text(top, R.id.tv_price));
        // Picking the third package raises the cost to 100, which the confirm must refuse with a
        // hint offering to buy points.
        row(top, R.id.rv_info, 2, 3).performClick();
        assertEquals("100", text(top, R.id.tv_num));
        click(top, R.id.tv_confirm);
        HintPopup hint = find(top.getWindow().getDecorView(), HintPopup.class, null);
        assertEquals("您的积分不足，是否去充值？", ((TextView) hint.findViewById(R.id.tv_title)).getText().toString());
        hint.findViewById(R.id.tv_confirm).performClick();
        // Confirming the hint opens the points screen; the placement screen stays open for the
        // city step.
        next(IntegralActivity.class);

        click(top, R.id.tv_city);
        SelectCityPopup cities = find(top.getWindow().getDecorView(), SelectCityPopup.class, null);
        ((CheckBox) cities.findViewById(R.id.cb_all)).performClick();
        row(cities.findViewById(R.id.rv_p), 1, 2).performClick();
        row(cities.findViewById(R.id.rv_city), 0, 2).performClick();
        cities.findViewById(R.id.tv_select_num).performClick();
        // With the cities chosen the displayed number becomes 10, and confirming then succeeds and
        // leaves 80 points on the server.
        waitFor("the city packages", () -> text(top, R.id.tv_num).equals("10"));
        click(top, R.id.tv_confirm);
        waitFor("the top placement", top::isFinishing);
        assertEquals("置顶成功", ShadowToast.getTextOfLatestToast());
        assertEquals(80, me().getIntegral());
    }

    @Test
    public void personalVerificationRoutesSubmitsAndEditsByStatus() throws Exception {
        // The auth entry on the mine tab routes by verification status: the chooser when nothing
        // is filed, the wait screen while pending, the refusal screen after refusal and the
        // read-only form after approval.
        UserBean user = loginAs("13600000008", "pass08");
        MainActivity main = mineTab();
        click(main, R.id.tv_auth);
        AuthActivity choose = waitNext(AuthActivity.class);
        click(choose, R.id.tv_confirm);
        PersonalAuthActivity form = next(PersonalAuthActivity.class);
        // The form checks name, then ID number, then the agreement box, one toast each, before it
        // looks at the photos.
        click(form, R.id.tv_confirm);
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_name, "李四");
        click(form, R.id.tv_confirm);
        assertEquals("请输入您的有效身份证信息", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_num, "110101199001011234");
        click(form, R.id.tv_confirm);
        assertEquals("请阅读并同意《用户协议及隐私条款》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_info)).setChecked(true);
        pick(form, R.id.select_idcard_font, "front.png");
        pick(form, R.id.select_idcard_back, "back.png");
        // Each upload hides its placeholder label, so both labels gone means both photos are on
        // the server.
        waitFor("both uploads", () -> form.findViewById(R.id.tv_card_font).getVisibility() == View.GONE
                && form.findViewById(R.id.tv_card_back).getVisibility() == View.GONE);
        click(form, R.id.tv_confirm);
        waitFor("the submission", form::isFinishing);
        UserAuthState state = UserApiManager.getUserRealStatus().blockingFirst().getData();
        // A fresh submission is stored with status 0 and keeps the back photo under the name
        // picked for it.
        assertEquals(0, state.getStatus());
        assertTrue(state.getFanImg().endsWith("back.png"));

        click(main, R.id.tv_auth);
        waitNext(WaitAuthActivity.class);
        // The review is done on the test server, then the entry is tapped again so the new status
        // is fetched.
        server.reviewAuth(user.getId(), false, "照片不清晰");
        click(main, R.id.tv_auth);
        RefuseShopActivity refused = waitNext(RefuseShopActivity.class);
        assertEquals("照片不清晰", text(refused, R.id.tv_info));
        click(refused, R.id.btn_confirm);
        click(next(AuthActivity.class), R.id.tv_confirm);
        PersonalAuthActivity edit = next(PersonalAuthActivity.class);
        // After refusal the form loads the stored record, so only the changed ID number and the
        // agreement box need to be set again.
        waitFor("the stored record", () -> text(edit, R.id.et_name).equals("李四"));
        type(edit, R.id.et_num, "110101199001015678");
        ((CheckBox) edit.findViewById(R.id.cb_info)).setChecked(true);
        click(edit, R.id.tv_confirm);
        waitFor("the edit", edit::isFinishing);
        assertEquals("110101199001015678", UserApiManager.getUserRealStatus().blockingFirst().getData().getIdCard());

        server.reviewAuth(user.getId(), true, null);
        click(main, R.id.tv_auth);
        PersonalAuthActivity done = waitNext(PersonalAuthActivity.class);
        // Once approved the same form opens with its confirm hidden, so nothing can be
        // resubmitted.
        waitFor("the read-only form", () -> done.findViewById(R.id.tv_confirm).getVisibility() == View.GONE);
    }

    @Test
    public void companyVerificationNeedsTheLicenceAndIsEditedAfterRefusal() throws Exception {
        UserBean user = loginAs("13600000009", "pass09");
        AuthActivity choose = Robolectric.buildActivity(AuthActivity.class).setup().get();
        click(choose, R.id.ll_company);
        click(choose, R.id.tv_confirm);
        CompanyAuthActivity form = next(CompanyAuthActivity.class);
        type(form, R.id.et_name, "王五");
        type(form, R.id.et_phone, "13600000009");
        ((CheckBox) form.findViewById(R.id.cb_info)).setChecked(true);
        click(form, R.id.tv_confirm);
        // Without the licence photo the company form is refused even with name, phone and
        // agreement set.
        waitFor("the refusal", () -> "请完善认证资料".equals(ShadowToast.getTextOfLatestToast()));
        pick(form, R.id.select_yinye, "licence.png");
        waitFor("the upload", () -> form.findViewById(R.id.tv_yinye).getVisibility() == View.GONE);
        click(form, R.id.tv_confirm);
        waitFor("the submission", form::isFinishing);
        // A company submission is stored with type 3.
        assertEquals(3, UserApiManager.getUserRealStatus().blockingFirst().getData().getType());

        server.reviewAuth(user.getId(), false, "执照过期");
        // After refusal the company form is opened directly; it fills itself from the stored
        // record, as the wait on the name shows.
        CompanyAuthActivity edit = Robolectric.buildActivity(CompanyAuthActivity.class).setup().get();
        waitFor("the stored record", () -> text(edit, R.id.et_name).equals("王五"));
        type(edit, R.id.et_phone, "13600009999");
        ((CheckBox) edit.findViewById(R.id.cb_info)).setChecked(true);
        click(edit, R.id.tv_confirm);
        waitFor("the edit", edit::isFinishing);
        assertEquals("13600009999", UserApiManager.getUserRealStatus().blockingFirst().getData().getPhone());

        server.reviewAuth(user.getId(), true, null);
        MainActivity main = mineTab();
        click(main, R.id.tv_auth);
        CompanyAuthActivity done = waitNext(CompanyAuthActivity.class);
        waitFor("the read-only form", () -> done.findViewById(R.id.tv_confirm).getVisibility() == View.GONE);
    }

    // ---------------------------------------------------------------- the rules the jobs rest on

    @Test
    public void transactionsArePagedTenAtATime() {
        // Eleven fundings of 1 to 11 make eleven records; the newest, +11.0, is first and the
        // first page holds ten.
        loginAs("13600000011", "pass11");
        for (int i = 1; i <= 11; i++) fund(i);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransactionDetailActivity.class).putExtra(ApiConstants.EXTRA, 0);
        TransactionDetailActivity detail = Robolectric.buildActivity(TransactionDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.rv_info);
        assertEquals("+11.0", ((TextView) row(list, 0, 1).findViewById(R.id.tv_price)).getText().toString());
        assertEquals(10, list.getAdapter().getItemCount());
        ((SmartRefreshLayout) detail.findViewById(R.id.refresh)).autoLoadMore();
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void withdrawalAndCardFormsRefuseWhatTheyCheck() {
        loginAs("13600000010", "pass10");
        fund(20);
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        // The card form checks holder name, then bank name, then card number, one toast per tap.
        click(add, R.id.btn_confirm);
        assertEquals("请输入开户人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_name, "赵六");
        click(add, R.id.btn_confirm);
        assertEquals("请输入开户行名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bank_name, "建设银行");
        click(add, R.id.btn_confirm);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());

        CashWithdrawalActivity cash = Robolectric.buildActivity(CashWithdrawalActivity.class).setup().get();
        waitFor("the balance", () -> text(cash, R.id.tv_my_account).equals("20.00"));
        click(cash, R.id.tv_confirm);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Both 0 and "." are rejected as invalid amounts, while an empty field gets its own
        // prompt.
        type(cash, R.id.et_info, "0");
        click(cash, R.id.tv_confirm);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.et_info, ".");
        click(cash, R.id.tv_confirm);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.et_info, "5");
        click(cash, R.id.tv_confirm);
        // A valid amount with no card selected is refused, so card selection comes after amount
        // checks.
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());

        // The card form built above is still open, so filling the last field and confirming binds
        // the card.
        type(add, R.id.et_bank_num, "6217000022223333");
        click(add, R.id.btn_confirm);
        waitFor("the new card", add::isFinishing);
        // A new withdrawal screen picks up the bound card as default on load.
        CashWithdrawalActivity more = Robolectric.buildActivity(CashWithdrawalActivity.class).setup().get();
        waitFor("the default card", () -> text(more, R.id.tv_name).equals("建设银行"));
        waitFor("the balance", () -> text(more, R.id.tv_my_account).equals("20.00"));
        type(more, R.id.et_info, "25");
        click(more, R.id.tv_confirm);
        // 25 against a balance of 20 is refused by the server answer, and the screen stays open.
        waitFor("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(more.isFinishing());
        click(more, R.id.tv_all);
        // The all button copies the whole balance, with two decimals, into the amount field.
        assertEquals("20.00", text(more, R.id.et_info));
    }

    // ---------------------------------------------------------------- helpers

    private static MainActivity mineTab() {
        // Building MainActivity queues started activities, the permission request among them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining every queued start here means later getNextStartedActivity calls see only
        // starts caused by the test's own clicks.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the location permission request
        }
        click(main, R.id.rb_mine);
        waitFor("the mine tab", () -> {
            // The tab is ready only once the fragment tagged with MineFragment's class name exists
            // and is visible; clicks on its views before that would miss.
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            return f != null && f.isVisible();
        });
        return main;
    }

    private static UserBean me() {
        // Reads the user from the server, not from the UserInfoManager cache, so assertions prove
        // what was saved.
        return UserApiManager.getUserInfo().blockingFirst().getData();
    }

    /** Puts money on the balance as a confirmed top-up would. */
    private static void fund(double money) {
        // Creates a top-up order for the amount and marks it paid, so the balance and transaction
        // list both gain it as a real top-up would.
        server.markPaid(UserApiManager.createTopUpOrder(money).blockingFirst().getData().getId());
    }

    /** Tops up, buys the deposit and 100 points, and publishes a task that needs no custody money. */
    private static int publishTask() {
        // The 100 funded pays for the deposit from the balance on the next line.
        fund(100);
        UserApiManager.balancePayForOrderDepositTopUp(UserApiManager.createOrdeDepositTopUp().blockingFirst().getData().getId()).blockingFirst();
        // The points order for package 1 is marked paid directly, so it costs no balance.
        server.markPaid(UserApiManager.createOrderIntegralTopUp(1).blockingFirst().getData().getId());
        Map<String, Object> map = new HashMap<>();
        map.put("title", "刷墙");
        // The task names only the first type-three id from the category tree, the least a task
        // needs here.
        map.put("workTaskSizeObj", "[{\"typeThreeId\":" + firstTypeThree() + "}]");
        UserApiManager.putTask(map).blockingFirst();
        Map<String, Object> page = new HashMap<>();
        page.put("current", 1);
        page.put("size", 10);
        // The newly published task is taken as the first record of page 1, ten per page.
        return UserApiManager.getSelfWorkTask(page).blockingFirst().getData().getRecords().get(0).getId();
    }

    private static int firstTypeThree() {
        // Takes the first entry at each of the three category levels; an empty level fails the
        // test with an index error.
        return UserApiManager.getAllType(new HashMap<>()).blockingFirst().getData().get(0)
                .getTypeTwoList().get(0).getTypeThreeList().get(0).getId();
    }

    /** Opens the picture picker and hands a file to its result listener, as the picker does when the user picks it. */
    private static void pick(Activity activity, int button, String name) throws Exception {
        // DoubleUtils keeps lastClickTime in a static field, so it is set a second back before
        // each pick to let the click through.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 1000); // the picker's double-tap guard keeps one time for the JVM
        click(activity, button);
        // Asserts the picker screen was started, which also takes that start off the queue.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // A small temp file gives the form a real path to upload; its content does not matter.
        File file = File.createTempFile("pick", ".png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setFileName(name);
        // Calls the picker's result listener straight away with a one-item mutable list, standing
        // in for the user's choice; the form then uploads the file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static <T extends Activity> T waitNext(Class<T> type) {
        // peekNextStartedActivity leaves the start queued, so next can still take it; this is for
        // starts that follow an asynchronous server answer.
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(type);
    }

    /** Row i of a list once it shows at least count rows. */
    private static View row(Activity activity, int id, int i, int count) {
        return row((RecyclerView) activity.findViewById(id), i, count);
    }

    private static View row(RecyclerView list, int i, int count) {
        // findViewByPosition returns null for a row not yet laid out, so the wait needs both the
        // row count and the laid-out row i.
        waitFor("the list rows", () -> rows(list) >= count && list.getLayoutManager().findViewByPosition(i) != null);
        return list.getLayoutManager().findViewByPosition(i);
    }

    private static void click(Activity activity, int id) {
        // performClick runs the listener at once on this thread; an id absent from the layout
        // fails with a null pointer.
        activity.findViewById(id).performClick();
    }
}
