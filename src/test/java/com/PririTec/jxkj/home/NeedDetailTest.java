/*
 * Builds NeedDetailActivity for a task that a boss has just posted, with a worker logged in, and
 * checks each action the detail screen offers. open passes the task id as the ApiConstants.EXTRA
 * extra and waits for the title, so every test starts from a loaded screen. Points and deposits
 * come from orders created through UserApiManager and settled with pay, and the points test
 * restarts the activity so it reloads the worker. The comment test swaps tokens in UserInfoManager
 * to act as boss and worker in turn. The last test checks that failed loads leave the buttons
 * starting nothing.
 */
package com.PririTec.jxkj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.ui.BossInfoActivity;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.home.ui.MoreTaskCommentActivity;
import com.PririTec.jxkj.home.ui.PayDepositActivity;
import com.PririTec.jxkj.mine.ui.DepositActivity;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.UserApiManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** The task detail screen and what a worker does on it. */
public class NeedDetailTest extends TasksBase {

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle
     * afterwards, as the points test does.
     */
    private static ActivityController<NeedDetailActivity> open(int taskId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedDetailActivity.class);
        intent.putExtra(ApiConstants.EXTRA, taskId);
        ActivityController<NeedDetailActivity> controller = Robolectric.buildActivity(NeedDetailActivity.class, intent).setup();
        TextView title = controller.get().findViewById(R.id.tv_title);
        waitFor("the task", () -> title.getText().length() > 0);
        return controller;
    }

    @Test
    public void workerSeesTaskCollectsAndSignsUp() {
        boss("13900000101");
        TaskInfo task = postTask("详情招木工", "330200", 105, "detailImg", "a.png,b.png");
        loginAs("13900000102", "123456");
        NeedDetailActivity detail = open(task.getId()).get();
        assertEquals("3天", ((TextView) detail.findViewById(R.id.tv_js_num)).getText().toString());
        assertEquals("浙江省宁波市海曙区天一广场", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(1, rows(detail.findViewById(R.id.rv_info)));
        shot(detail, "detail");
        // Tapping the second image opens the viewer with the whole image list and index 1.
        tapRow(detail.findViewById(R.id.rv_detail_img), 1);
        Intent images = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("[a.png, b.png] 1", images.getStringArrayListExtra("images") + " " + images.getIntExtra("currentItem", 0));

        TextView collect = detail.findViewById(R.id.tv_collect);
        // Two clicks turn collect on and then off. Each waits until the top compound drawable,
        // index 1, comes from the matching mipmap.
        for (int icon : new int[]{R.mipmap.ic_d_collect_true, R.mipmap.ic_d_collect}) {
            collect.performClick();
            waitFor("the collect icon", () -> shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId() == icon);
        }

        TextView signUp = detail.findViewById(R.id.tv_bm);
        signUp.performClick();
        // Sign-up asks for confirmation in a popup; the request is sent only after 确定.
        click(popup(detail), "确定");
        waitFor("signed up", () -> "已申请".contentEquals(signUp.getText()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Once signed up, the button is disabled so it cannot be pressed again.
        assertFalse(signUp.isEnabled());
    }

    @Test
    public void contactCostsPointsOrLeadsToTopUp() {
        boss("13900000111");
        TaskInfo task = postTask("详情招瓦工", "330200", 103);
        loginAs("13900000112", "123456");
        ActivityController<NeedDetailActivity> controller = open(task.getId());
        NeedDetailActivity detail = controller.get();
        // userBean is a private field read by reflection. The test waits until the worker's
        // profile has loaded before pressing contact, because contact checks the worker's points.
        waitFor("the worker's points", () -> ReflectionHelpers.getField(detail, "userBean") != null);
        detail.findViewById(R.id.btn_contract).performClick();
        // Without points, confirming leads to IntegralActivity to buy some.
        click(popup(detail), "确定");
        next(IntegralActivity.class);

        pay(UserApiManager.createOrderIntegralTopUp(1).blockingFirst().getData().getId());
        // After the top-up is paid, the activity goes from pause through restart to resume so that
        // it reloads the worker and sees 100 points.
        controller.pause().stop().restart().start().resume();
        waitFor("the points reloaded", () -> ReflectionHelpers.<UserBean>getField(detail, "userBean").getIntegral() == 100);
        detail.findViewById(R.id.btn_contract).performClick();
        // With enough points, the popup shows the boss's number, and confirming dials it through a
        // tel: URI.
        assertEquals("13912345678", ((TextView) popup(detail).findViewById(R.id.tv_info)).getText().toString());
        popup(detail).findViewById(R.id.btn_confirm).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13912345678", dial.getDataString());
    }

    @Test
    public void reportNavigateShareAndChat() {
        boss("13900000121");
        TaskInfo task = postTask("详情招电焊工", "330200", 102);
        loginAs("13900000122", "123456");
        NeedDetailActivity detail = open(task.getId()).get();

        detail.findViewById(R.id.tv_report).performClick();
        click(popup(detail), "确定");
        // Confirming an empty report only toasts, and the popup stays open for the text.
        assertEquals("请输入举报内容", toast());
        ((EditText) popup(detail).findViewById(R.id.et_num)).setText("虚假招工");
        click(popup(detail), "确定");
        waitFor("the report", () -> "您已举报成功！".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.ll_address).performClick();
        popup(detail).findViewById(R.id.tv_gaode_navi).performClick();
        // No map app is installed in the test environment, so choosing Gaode navigation ends in a
        // toast.
        assertEquals("没有发现高德地图", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.tv_share).performClick();
        assertTrue(latestDialog().isShowing());
        click(latestDialog().getWindow().getDecorView(), "微信");
        assertFalse(latestDialog().isShowing());

        detail.findViewById(R.id.tv_contract).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Chat opens through a URI whose targetId query parameter is the publisher's user id.
        assertEquals(task.getUserId(), chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void signUpWithoutDepositLeadsToDepositTopUp() {
        boss("13900000131");
        // needDeposit set to 1 makes sign-up check the worker's deposit.
        TaskInfo task = postTask("详情要押金", "330200", 104, "needDeposit", 1);
        loginAs("13900000132", "123456");
        // A paid top-up of 100 gives the worker a balance, which the later balance payment draws
        // on, while the deposit itself stays short.
        pay(UserApiManager.createTopUpOrder(100).blockingFirst().getData().getId());
        NeedDetailActivity detail = open(task.getId()).get();
        TextView signUp = detail.findViewById(R.id.tv_bm);
        signUp.performClick();
        click(popup(detail), "确定");
        assertEquals("当前押金不足，是否去充值？", ((TextView) popup(detail).findViewById(R.id.tv_info)).getText().toString());
        click(popup(detail), "去充值");
        DepositActivity deposit = next(DepositActivity.class);
        for (int method : new int[]{R.id.rb_alipay, R.id.rb_balance}) {
            deposit.findViewById(R.id.tv_top_up).performClick();
            PayDepositActivity pay = next(PayDepositActivity.class);
            TextView price = pay.findViewById(R.id.tv_price);
            waitFor("the deposit order", () -> "100.0".contentEquals(price.getText()));
            pay.findViewById(method).performClick();
            pay.findViewById(R.id.tv_pay).performClick();
            waitFor("the payment", pay::isFinishing);
            // The same deposit order reports 充值失败 when paid by Alipay and 充值成功 when paid from the
            // balance.
            assertEquals(method == R.id.rb_alipay ? "充值失败" : "充值成功", toast());
        }
        // With the deposit now paid, the same sign-up succeeds.
        signUp.performClick();
        click(popup(detail), "确定");
        waitFor("signed up", () -> "已申请".contentEquals(signUp.getText()));
    }

    @Test
    public void publisherCommentsShowOnDetailAndMore() {
        boss("13900000141");
        String bossToken = UserInfoManager.getInstance().getToken();
        TaskInfo task = postTask("详情有评价", "330200", 106);
        loginAs("13900000142", "123456");
        String workerToken = UserInfoManager.getInstance().getToken();
        // The calls follow the task's course: the worker signs up, the boss accepts, starts and
        // ends the work, and then the worker comments.
        UserApiManager.signUpWorkTask(task.getId()).blockingFirst();
        UserInfoManager.getInstance().savaToken(bossToken);
        Map<String, Object> query = new HashMap<>();
        query.put("id", task.getId());
        query.put("status", 0);
        // Only one worker signed up, so the first pending record (status 0) is that worker's.
        UserApiManager.passWorkTaskUser(UserApiManager.getWorkTaskUser(query).blockingFirst().getData().getRecords().get(0).getId()).blockingFirst();
        UserApiManager.workStart(task.getId()).blockingFirst();
        UserApiManager.workEnd(task.getId()).blockingFirst();
        UserInfoManager.getInstance().savaToken(workerToken);
        Map<String, Object> comment = new HashMap<>();
        comment.put("id", task.getId());
        comment.put("commentMsg", "老板人很好");
        comment.put("starNum", 5);
        UserApiManager.commentWorkTask(comment).blockingFirst();

        NeedDetailActivity detail = open(task.getId()).get();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        waitFor("the comments", () -> rows(comments) == 1);
        detail.findViewById(R.id.tv_more).performClick();
        MoreTaskCommentActivity more = next(MoreTaskCommentActivity.class);
        RecyclerView all = more.findViewById(R.id.rv_info);
        waitFor("all comments", () -> rows(all) == 1);
        assertEquals("老板人很好", ((TextView) rowView(all, 0).findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void aTaskOrBossThatDidNotLoadOpensNothing() {
        loginAs("13900000151", "123456");
        // Id 999999 matches no task. The failed load toasts 招工不存在, and the clicks that follow must
        // start nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedDetailActivity.class).putExtra(ApiConstants.EXTRA, 999999);
        NeedDetailActivity detail = Robolectric.buildActivity(NeedDetailActivity.class, intent).setup().get();
        waitFor("the failed task", () -> "招工不存在".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.tv_more, R.id.btn_contract, R.id.tv_contract}) detail.findViewById(id).performClick();
        intent = new Intent(RuntimeEnvironment.getApplication(), BossInfoActivity.class).putExtra(ApiConstants.EXTRA, "no-such-user");
        BossInfoActivity boss = Robolectric.buildActivity(BossInfoActivity.class, intent).setup().get();
        waitFor("the failed boss", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        boss.findViewById(R.id.btn_contract).performClick();
        // One check covers both screens, because no click after either failed load may have
        // started an activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
