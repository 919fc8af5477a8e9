/*
 * Drives the messages tab, the system notice list and detail, and the chat screen under
 * Robolectric. Each test first builds server state through UserApiManager: accounts, a published
 * task, sign-ups and refusals, which make the server write notices. Between those calls the acting
 * user is switched by saving a user bean and token into UserInfoManager. Only after that are
 * screens built, and their asynchronous loads are awaited with waitFor before any view text is
 * asserted. publishTask pays for points and the deposit before posting. page supplies the shared
 * first-page paging map that callers extend with filters.
 */
package com.PririTec.jxkj.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.common.ConversationActivity;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.msg.util.CustomConversationListFragment;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.UserApiManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.conversation.ConversationFragment;

/**
 * The messages tab, the system notices (created by the server on sign-up and refusal) and the chat screen.
 */
public class MsgTest extends AppTest {

    @Test
    public void msgTabShowsNewestNoticeAndOpensNotices() {
        // The boss's bean and token are kept so that signIn can restore this session after the
        // worker has acted under its own login.
        UserBean boss = loginAs("13400000001", "123456");
        String bossToken = UserInfoManager.getInstance().getToken();
        int task = publishTask();
        loginAs("13400000002", "123456");
        // The worker's sign-up is what leads the server to write the boss's newest notice, which
        // the tab below must show.
        UserApiManager.signUpWorkTask(task).blockingFirst();
        signIn(boss, bossToken);

        // The activity is built only after signIn, so the tab loads as the boss and not as the
        // worker who logged in last.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_msg).performClick();
        // msgFragment returns null until the tab's fragment exists and has a view, so it is
        // checked first and the lambda never dereferences a fragment that is still being created.
        waitFor("the newest notice", () -> msgFragment(main) != null && "新的报名".contentEquals(
                ((TextView) msgFragment(main).requireView().findViewById(R.id.tv_info)).getText()));
        // The conversation list is a child fragment placed in rong_contents; it shows the same
        // newest notice in a header view of its own.
        Fragment list = msgFragment(main).getChildFragmentManager().findFragmentById(R.id.rong_contents);
        assertTrue(list instanceof CustomConversationListFragment);
        waitFor("the list header", () -> "新的报名".contentEquals(((TextView) list.requireView().findViewById(R.id.tv_info)).getText()));
        shot(main, "msg_tab");

        msgFragment(main).requireView().findViewById(R.id.cl_sys_msg).performClick();
        SystemMsgActivity notices = next(SystemMsgActivity.class);
        RecyclerView rows = notices.findViewById(R.id.rv_info);
        // Two notices are expected, the sign-up and the welcome. Both the adapter count and the
        // laid-out children are checked, because text() needs bound view holders.
        waitFor("the notices", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        assertEquals("新的报名", text(rows, 0, R.id.tv_title));
        assertEquals("欢迎使用", text(rows, 1, R.id.tv_title));
        // Row 1 is the older welcome notice, so the detail screen is checked against a notice the
        // sign-up did not create.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        MsgDetailActivity detail = next(MsgDetailActivity.class);
        assertEquals("欢迎使用", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("发布招工、找工作、找人才，都可以在这里完成。", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());
        // The detail must show exactly the time text of its row, so both screens format the notice
        // time in the same way.
        assertEquals(text(rows, 1, R.id.tv_time), ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void noticesPageByTenAndATaskNoticeOpensTheTask() {
        UserBean boss = loginAs("13400000003", "123456");
        String bossToken = UserInfoManager.getInstance().getToken();
        int task = publishTask();
        UserBean worker = loginAs("13400000004", "123456");
        String workerToken = UserInfoManager.getInstance().getToken();
        // Each pass makes one sign-up and one refusal, which gives the worker ten refusal notices
        // in total. Together with the welcome notice that makes eleven, one more than a page of
        // ten.
        for (int i = 0; i < 10; i++) {
            signIn(worker, workerToken);
            UserApiManager.signUpWorkTask(task).blockingFirst();
            signIn(boss, bossToken);
            Map<String, Object> map = page();
            map.put("id", task);
            map.put("status", 0);
            // Status 0 filters the task's sign-ups; get(0) relies on the sign-up just made being
            // the first record returned.
            int signUp = UserApiManager.getWorkTaskUser(map).blockingFirst().getData().getRecords().get(0).getId();
            UserApiManager.refuseWorkTaskUser(signUp).blockingFirst();
        }
        signIn(worker, workerToken);

        SystemMsgActivity notices = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        RecyclerView rows = notices.findViewById(R.id.rv_info);
        // The first page stops at ten of the eleven notices.
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = notices.findViewById(R.id.refresh);
        // autoLoadMore returning true means a second page request was started.
        assertTrue(refresh.autoLoadMore());
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 11);
        // Once all eleven are loaded, the layout has no more data and autoLoadMore returns false.
        assertFalse("all 11 shown, no more to load", refresh.autoLoadMore());

        waitFor("the rows", () -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("报名未通过", text(rows, 0, R.id.tv_title));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A refusal notice opens the task itself rather than MsgDetailActivity. The started intent
        // is read from the application's shadow, and the task id travels under ApiConstants.EXTRA.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NeedDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(task, intent.getIntExtra(ApiConstants.EXTRA, 0));
    }

    @Test
    public void chatFromATalentOpensTheConversationByItsUri() {
        UserBean talent = loginAs("13400000005", "123456");
        loginAs("13400000006", "123456");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TalentDetailActivity.class)
                .putExtra(ApiConstants.EXTRA, talent.getId());
        TalentDetailActivity detail = Robolectric.buildActivity(TalentDetailActivity.class, open).setup().get();
        waitFor("the talent", () -> talent.getNickName().contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
        // tv_dl is the chat button on the talent detail screen.
        detail.findViewById(R.id.tv_dl).performClick();

        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chat is started by a URI with the rong scheme rather than by an explicit component,
        // so the next assertion checks that the package manager resolves it to
        // ConversationActivity.
        assertEquals("rong", chat.getData().getScheme());
        assertEquals(ConversationActivity.class.getName(),
                detail.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, chat).setup().get();
        // ConversationActivity takes the chat target from the intent's URI and keeps it in its id
        // field.
        assertEquals(talent.getId(), conversation.id);
        assertEquals(talent.getNickName(), ((TextView) conversation.findViewById(R.id.tv_bar_title)).getText().toString());
        Fragment fragment = conversation.getSupportFragmentManager().findFragmentById(R.id.conversation);
        assertTrue(fragment instanceof ConversationFragment);
        View root = ((android.view.ViewGroup) conversation.findViewById(android.R.id.content)).getChildAt(0);
        // The conversation fragment must fill the whole content root below the toolbar: its height
        // equals the root height minus the toolbar height.
        assertEquals(root.getHeight() - conversation.findViewById(R.id.toolbar).getHeight(), fragment.requireView().getHeight());
        shot(conversation, "chat");
    }

    @Test
    public void chatWithoutUriCloses() {
        // With no intent data there is no target, so the activity finishes during setup and leaves
        // the title empty.
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        assertTrue(conversation.isFinishing());
        assertEquals("", ((TextView) conversation.findViewById(R.id.tv_bar_title)).getText().toString());
    }

    /** The signed-in user tops up points and the deposit (confirmed by the billing hook) and publishes a task. */
    private static int publishTask() {
        // Each created order's id is taken from the create response and confirmed through the test
        // server's markPaid, so the points and the deposit are in place before the task is posted.
        server.markPaid(UserApiManager.createOrderIntegralTopUp(1).blockingFirst().getData().getId());
        server.markPaid(UserApiManager.createOrdeDepositTopUp().blockingFirst().getData().getId());
        Map<String, Object> map = new HashMap<>();
        map.put("title", "铺地砖");
        // workTaskSizeObj is sent as a JSON array string with one entry per work type, keyed by
        // typeThreeId.
        map.put("workTaskSizeObj", "[{\"typeThreeId\":103}]");
        UserApiManager.putTask(map).blockingFirst();
        // The new task's id is not returned by putTask, so it is taken as the first record of the
        // user's own tasks.
        return UserApiManager.getSelfWorkTask(page()).blockingFirst().getData().getRecords().get(0).getId();
    }

    /**
     * First page with ten rows; callers add their own filters, such as a task id and status, to
     * this map.
     */
    private static Map<String, Object> page() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 10);
        return map;
    }

    /**
     * Switches the acting user on the client only, with no server call: both the stored bean and
     * the token are replaced, so the screens and the API calls that follow act as this user.
     */
    private static void signIn(UserBean user, String token) {
        UserInfoManager.getInstance().savaUserInfo(user);
        UserInfoManager.getInstance().savaToken(token);
    }

    /**
     * Looks the fragment up by its class-name tag and hides it until its view exists, so callers
     * can poll this safely while the tab is still being created.
     */
    private static MsgFragment msgFragment(MainActivity main) {
        MsgFragment fragment = (MsgFragment) main.getSupportFragmentManager().findFragmentByTag(MsgFragment.class.getName());
        return fragment != null && fragment.getView() != null ? fragment : null;
    }

    /**
     * Throws a NullPointerException if the position is not laid out, so callers wait for the rows
     * first.
     */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
