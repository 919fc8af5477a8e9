/*
 * Runs the mine-section screens end to end against the app's API. Each test first builds its data
 * through blocking UserApiManager calls: it logs in as a recruiter, posts and pays tasks,
 * registers workers who sign up, and passes them. It then builds activities with Robolectric,
 * reads rows out of their RecyclerViews and clicks, checking texts, started intents, popups and
 * toasts. The helpers share one session through UserInfoManager, so call order matters: worker()
 * puts the previous login back, while loginWorker() switches to the worker for the rest of the
 * test. The last two tests feed made-up rows into the two order adapters to check which buttons
 * each status shows.
 */
package com.PririTec.jxkj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.home.ui.PayActivity;
import com.PririTec.jxkj.home.ui.PutNeedActivity;
import com.PririTec.jxkj.mine.adapter.JdOrderAdapter;
import com.PririTec.jxkj.mine.adapter.RecruitOrderAdapter;
import com.PririTec.jxkj.mine.fragment.JdOrderFragment;
import com.PririTec.jxkj.mine.p.JdOrderP;
import com.PririTec.jxkj.mine.ui.AboutWeActivity;
import com.PririTec.jxkj.mine.ui.BankActivity;
import com.PririTec.jxkj.mine.ui.BuyInfoActivity;
import com.PririTec.jxkj.mine.ui.CooperationActivity;
import com.PririTec.jxkj.mine.ui.FeedActivity;
import com.PririTec.jxkj.mine.ui.InvitationActivity;
import com.PririTec.jxkj.mine.ui.JdOrderActivity;
import com.PririTec.jxkj.mine.ui.ModifyPasswordActivity;
import com.PririTec.jxkj.mine.ui.MyCollectActivity;
import com.PririTec.jxkj.mine.ui.PeopleCommentActivity;
import com.PririTec.jxkj.mine.ui.PeopleListActivity;
import com.PririTec.jxkj.mine.ui.RecruitActivity;
import com.PririTec.jxkj.mine.ui.RecruitOrderActivity;
import com.PririTec.jxkj.mine.ui.SetTopActivity;
import com.PririTec.jxkj.mine.ui.SettingActivity;
import com.PririTec.jxkj.mine.ui.WebActivity;
import com.PririTec.jxkj.mine.ui.WorkCommentActivity;
import com.PririTec.jxkj.mine.ui.WorkStatisticalActivity;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.CreateTaskOrder;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.TypeThreeBean;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.UserApiManager;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The recruiter's posts, applicants and orders, the worker's orders, bought contacts, statistics,
 * collections, invitation and settings. Each test posts its tasks through the app's API as a
 * recruiter (deposit and custody orders confirmed with markPaid) and then drives the screens.
 */
public class OrdersTest extends AppTest {

    /** 135000 followed by n in five digits; each test takes its own ten from a multiple of ten. */
    private static String phone(int n) {
        // %05d pads n to five digits, so phone(21) gives "13500000021" and distinct n give
        // distinct phones. The paging test is the exception to blocks of ten: it uses 300, 301 and
        // 310 to 320.
        return String.format("135000%05d", n);
    }

    /** Logs the phone in as a recruiter with a paid deposit and 100 points. */
    private static UserBean recruiter(String phone) {
        // The fixed password "123456" is the same one loginWorker() sends.
        UserBean boss = loginAs(phone, "123456");
        // The top-up only creates an order; server.markPaid confirms it, without a payment screen.
        server.markPaid(UserApiManager.createOrdeDepositTopUp().blockingFirst().getData().getId());
        // The argument 1 is passed as is; the paging test repeats this call to buy a second lot of
        // points.
        server.markPaid(UserApiManager.createOrderIntegralTopUp(1).blockingFirst().getData().getId());
        return boss;
    }

    /** Posts a tiling task with 300 in custody for 3 days; pay confirms the custody order. Returns its id. */
    private static int postTask(String title, boolean pay) {
        // The map carries the task fields the API takes. Type id 103 is the same id worker() gives
        // every tiler.
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("workInfo", "铺地砖");
        map.put("workTaskSizeObj", "[{\"typeThreeId\":103}]");
        // This contact phone comes back later as the boss's number, in the worker's contact popup
        // and its "tel:" dial intent.
        map.put("contactPhone", "13900000000");
        map.put("fundCustodyType", 1);
        // The 300 in custody is what the statistics screen later shows as "完成结款  300.00元" once the
        // work is done.
        map.put("fundCustodyMoney", 300);
        map.put("settlementMethodType", 1);
        map.put("settlementDayInfo", "3");
        map.put("provinceName", "浙江省");
        map.put("cityName", "杭州市");
        map.put("areaName", "西湖区");
        map.put("address", "文三路1号");
        // putTask returns the id of the custody order to pay, not the task, so the task id is
        // looked up by title afterwards.
        String order = UserApiManager.putTask(map).blockingFirst().getData().getId();
        // A task whose custody order is never paid stays in the recruiter's unpaid tab as "待支付".
        if (pay) server.markPaid(order);
        // The lookup scans only the records returned by a query with no filters, and the first
        // record whose title matches wins. Titles must therefore be unique for each recruiter.
        for (MyRecruitInfo info : UserApiManager.getSelfWorkTask(new HashMap<>()).blockingFirst().getData().getRecords()) {
            if (info.getTitle().equals(title)) return info.getId();
        }
        // This is reached when no returned record has the title, and the title is the message.
        throw new AssertionError(title);
    }

    /** Registers a tiler named name who signs up for the tasks; the app stays logged in as before. */
    private static UserBean worker(String phone, String name, int... tasks) {
        // The current session is saved before loginAs replaces it, so it can be put back once the
        // worker's calls are done.
        String token = UserInfoManager.getInstance().getToken();
        UserBean user = UserInfoManager.getInstance().getUserInfo();
        // From here on the profile edit and the sign-ups run as the new worker.
        UserBean worker = loginAs(phone, "123456");
        Map<String, Object> map = new HashMap<>();
        map.put("contactName", name);
        map.put("typeThreeIds", "103");
        map.put("workingAge", 5);
        // The contact name set here is the name the applicant lists and order screens show, such
        // as "李师傅".
        UserApiManager.editUserWorkerInfo(map).blockingFirst();
        // With no task ids the worker is only registered and given a profile, as the
        // bought-contact and collection tests need.
        for (int task : tasks) UserApiManager.signUpWorkTask(task).blockingFirst();
        // Putting the recruiter's session back matters. Without it, the passAll calls and screens
        // that follow would run as the worker.
        use(user, token);
        return worker;
    }

    /** The recruiter passes every waiting sign-up of the task, which makes them orders. */
    private static void passAll(int task) {
        // Status 0 selects the sign-ups still waiting. Only the records of the first page returned
        // are passed.
        Map<String, Object> map = new HashMap<>();
        map.put("id", task);
        map.put("status", 0);
        // Each record's own id is sent to passWorkTaskUser, one blocking call per applicant.
        UserApiManager.getWorkTaskUser(map).blockingFirst().getData().getRecords()
                .forEach(r -> UserApiManager.passWorkTaskUser(r.getId()).blockingFirst());
    }

    /**
     * Logs in through the API and stores the worker's user and token. Unlike worker(), it never
     * switches back, so every later call and screen acts as the worker.
     */
    private static void loginWorker(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", "123456");
        // The login response carries both the user and the access token that use() stores.
        com.jalnoza.common.entity.LoginBean login = UserApiManager.login(map).blockingFirst().getData();
        use(login.getUser(), login.getAccess_token());
    }

    /**
     * Stores the user and the token together, so the saved session always describes one account.
     */
    private static void use(UserBean user, String token) {
        UserInfoManager.getInstance().savaUserInfo(user);
        UserInfoManager.getInstance().savaToken(token);
    }

    /** The list of the pager's page (ViewPager2 tags its fragments "f" + position) once it holds expected rows. */
    private static RecyclerView page(FragmentActivity activity, int position, int expected) {
        // A one-element array lets the lambda pass the found list out, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] rv = new RecyclerView[1];
        waitFor("page " + position + " with " + expected + " rows", () -> {
            View view = pageView(activity, position);
            // The page's view is null until its fragment exists and has created a view, so the
            // search is skipped until then.
            rv[0] = view == null ? null : view.findViewById(R.id.rv_info);
            // The count must equal expected exactly. page(activity, 1, 0) therefore waits for a
            // list to empty, as it does after a cancel.
            return rv[0] != null && rv[0].getAdapter() != null && rows(rv[0]) == expected;
        });
        return rv[0];
    }

    /** The view of the pager's page once it has one. */
    private static View pageView(FragmentActivity activity, int position) {
        // The lookup gives null until the pager has added the fragment for that position.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
        return f == null ? null : f.getView();
    }

    /**
     * getTabAt returns null for a position past the last tab, and select() would then throw.
     */
    private static void tab(Activity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tablayout)).getTabAt(position).select();
    }

    private static View row(RecyclerView rv, int position, int id) {
        // A RecyclerView in a test has no layout pass of its own. Measuring and laying it out at
        // 1080 by 8000 binds view holders for every row these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        // If the row is not bound, findViewHolderForAdapterPosition returns null and this throws.
        // A row without that id gives null, which the adapter helper checks for.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** A view of the popup shown last in the activity's window. */
    private static View popup(Activity activity, int id) {
        return popup(activity).findViewById(id);
    }

    private static Intent started() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call returns
        // the next one started, or null if none. This is why each click is checked right after it
        // happens.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void toast(String text) {
        // Waits instead of asserting at once, because these toasts follow an API reply. Only the
        // latest toast is compared, so an earlier one with the same text cannot satisfy it.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Phones 0 and 1. The paid post is the only one in the first tab and the unpaid post the only
     * one in the second, which is why each page waits for exactly one row.
     */
    @Test
    public void myPostsByPayStatusCancelEditTopAndApplicants() {
        recruiter(phone(0));
        int paid = postTask("客厅铺砖", true);
        postTask("卫生间防水", false);
        // The worker signs up for the paid task only, so its applicant count reads "1".
        worker(phone(1), "李师傅", paid);
        // setup() takes the activity through create, start, resume and visible before the lists
        // load.
        RecruitActivity activity = Robolectric.buildActivity(RecruitActivity.class).setup().get();

        RecyclerView going = page(activity, 0, 1);
        assertEquals("招工中", text(row(going, 0, R.id.tv_state)));
        assertEquals("1", text(row(going, 0, R.id.tv_num)));
        // On a post that is recruiting, btn_cancel is labelled "编辑信息" and opens PutNeedActivity
        // instead of cancelling.
        assertEquals("编辑信息", text(row(going, 0, R.id.btn_cancel)));
        row(going, 0, R.id.btn_cancel).performClick();
        Intent edit = started();
        assertEquals(PutNeedActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(paid, edit.getIntExtra(ApiConstants.EXTRA, 0));
        // The edit screen gets the task id in EXTRA and 1 in INFO.
        assertEquals(1, edit.getIntExtra(ApiConstants.INFO, 0));
        row(going, 0, R.id.tv_set_top).performClick();
        Intent top = started();
        assertEquals(SetTopActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(paid, top.getIntExtra(ApiConstants.EXTRA, 0));
        row(going, 0, R.id.btn_confirm).performClick();
        // btn_confirm on a recruiting post opens the applicant list.
        assertEquals("人员列表", text(next(PeopleListActivity.class).findViewById(R.id.tv_bar_title)));

        tab(activity, 1);
        RecyclerView unpaid = page(activity, 1, 1);
        assertEquals("待支付", text(row(unpaid, 0, R.id.tv_state)));
        assertEquals("去支付", text(row(unpaid, 0, R.id.btn_confirm)));
        // An unpaid post hides its set-top action.
        assertEquals(View.GONE, row(unpaid, 0, R.id.tv_set_top).getVisibility());
        row(unpaid, 0, R.id.btn_confirm).performClick();
        Intent pay = started();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen receives 7 in EXTRA and an order whose price is 315. Both are checked as
        // fixed values.
        assertEquals(7, pay.getIntExtra(ApiConstants.EXTRA, 0));
        assertEquals(315, ((CreateTaskOrder) pay.getSerializableExtra("bean")).getPrice(), 0);
        row(unpaid, 0, R.id.btn_cancel).performClick();
        assertEquals("是否取消该招工？", text(popup(activity, R.id.tv_info)));
        // Confirming the cancel popup removes the unpaid post, and page then waits for the list to
        // drop to zero rows.
        popup(activity, R.id.tv_confirm).performClick();
        page(activity, 1, 0);
    }

    /**
     * Phones 10 to 12. Both workers sign up for one task; one is refused, the other passed, and
     * both show up among the recommended workers.
     */
    @Test
    public void applicantsArePassedRefusedOpenedAndWorkersRecommended() {
        recruiter(phone(10));
        int task = postTask("阳台贴砖", true);
        UserBean li = worker(phone(11), "李师傅", task);
        UserBean zhao = worker(phone(12), "赵师傅", task);
        RecruitActivity posts = Robolectric.buildActivity(RecruitActivity.class).setup().get();
        row(page(posts, 0, 1), 0, R.id.btn_confirm).performClick();
        PeopleListActivity activity = next(PeopleListActivity.class);

        RecyclerView waiting = page(activity, 0, 2);
        // The later applicant, 赵师傅, is the first row of the waiting list.
        assertEquals("赵师傅", text(row(waiting, 0, R.id.tv_name)));
        row(waiting, 0, R.id.tv_refuse).performClick();
        // The refuse popup carries its question in tv_title, while the cancel popups in other
        // tests use tv_info.
        assertEquals("是否拒绝该用户的申请？", text(popup(activity, R.id.tv_title)));
        popup(activity, R.id.tv_confirm).performClick();
        waiting = page(activity, 0, 1);
        assertEquals("李师傅", text(row(waiting, 0, R.id.tv_name)));
        // Once 赵师傅 is refused, 李师傅 is the only row left, so index 0 is him.
        row(waiting, 0, R.id.tv_pass).performClick();
        popup(activity, R.id.tv_confirm).performClick();
        page(activity, 0, 0);

        tab(activity, 1);
        RecyclerView passed = page(activity, 1, 1);
        // A passed applicant's row hides its pass and refuse buttons (ll_btn).
        assertEquals(View.GONE, row(passed, 0, R.id.ll_btn).getVisibility());
        row(passed, 0, R.id.tv_look).performClick();
        // EXTRA holds the worker's string id; the opened screen is not named here.
        assertEquals(li.getId(), started().getStringExtra(ApiConstants.EXTRA));

        tab(activity, 2);
        Fragment recommend = activity.getSupportFragmentManager().findFragmentByTag("f2");
        // At least two rows are required, not exactly two, so other recommended workers may also
        // appear. The check below only needs both of these ids to be present.
        waitFor("recommended workers", () -> recommend.getView() != null && rows(recommend.getView().findViewById(R.id.rv_info)) >= 2);
        List<String> ids = new ArrayList<>();
        for (Object u : ((BaseQuickAdapter<?, ?>) ((RecyclerView) recommend.getView().findViewById(R.id.rv_info)).getAdapter()).getData()) {
            ids.add(((UserBean) u).getId());
        }
        assertTrue(ids.contains(li.getId()) && ids.contains(zhao.getId()));
    }

    /**
     * Phones 20 and 21. The recruiter drives one passed order from waiting to in service to
     * awaiting a review, then rates the worker with stars, text and a photo.
     */
    @Test
    public void recruiterStartsEndsCallsAndReviewsTheWorker() throws Exception {
        UserBean boss = recruiter(phone(20));
        int task = postTask("厨房墙砖", true);
        UserBean li = worker(phone(21), "李师傅", task);
        // Passing the sign-up is what puts the order into RecruitOrderActivity's lists.
        passAll(task);
        RecruitOrderActivity activity = Robolectric.buildActivity(RecruitOrderActivity.class).setup().get();

        RecyclerView all = page(activity, 0, 1);
        assertEquals("待服务", text(row(all, 0, R.id.tv_state)));
        row(all, 0, R.id.btn_contract).performClick();
        assertEquals("联系员工", text(popup(activity, R.id.tv_title)));
        popup(activity, R.id.btn_confirm).performClick();
        Intent dial = started();
        // The contact popup dials the worker's phone with ACTION_DIAL, as the "tel:" data shows.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone(21), dial.getDataString());

        // The same btn_confirm starts the service, then ends it, then opens the review, depending
        // on the order's state.
        assertEquals("开始服务", text(row(all, 0, R.id.btn_confirm)));
        row(all, 0, R.id.btn_confirm).performClick();
        assertEquals("是否开始服务？", text(popup(activity, R.id.tv_info)));
        popup(activity, R.id.tv_confirm).performClick();
        // The state changes only after the API replies, so the test waits for the new text instead
        // of asserting at once.
        waitFor("服务中", () -> "服务中".equals(text(row(all, 0, R.id.tv_state))));
        row(all, 0, R.id.btn_confirm).performClick();
        popup(activity, R.id.tv_confirm).performClick();
        waitFor("待评价", () -> "待评价".equals(text(row(all, 0, R.id.tv_state))));

        row(all, 0, R.id.btn_confirm).performClick();
        PeopleCommentActivity comment = next(PeopleCommentActivity.class);
        assertEquals("李师傅", text(comment.findViewById(R.id.tv_name)));
        ((ViewGroup) comment.findViewById(R.id.rb_zyjs)).getChildAt(3).performClick();
        ((ViewGroup) comment.findViewById(R.id.rb_gztd)).getChildAt(4).performClick();
        ((ViewGroup) comment.findViewById(R.id.rb_jkzt)).getChildAt(2).performClick();
        // Child indexes 3, 4 and 2 of the three star bars give 4, 5 and 3 stars, which the stored
        // review confirms below. setStarInfo(4) is the label for four stars.
        assertEquals(ApiConstants.setStarInfo(4), text(comment.findViewById(R.id.tv_technology)));
        type(comment, R.id.et_info, "手艺好");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in the first 600 ms
        // Row 0 of the image list is the add button, which starts the picture selector.
        row(comment.findViewById(R.id.rv_img), 0, R.id.add).performClick();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started().getComponent().getClassName());
        // The temp file holds three bytes, not a real image. Only the stored name is checked, by
        // its "tile.png" suffix.
        File photo = File.createTempFile("tile", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setFileName("tile.png");
        // selectSuccess is called directly with the chosen media, which stands in for a result
        // from the selector.
        comment.selectSuccess(Collections.singletonList(media));
        // The image list shows one row once the photo has been taken in, and only then is the
        // review submitted.
        waitFor("uploaded photo", () -> rows(comment.findViewById(R.id.rv_img)) == 1);
        comment.findViewById(R.id.tv_confirm).performClick();
        toast("评价成功");
        assertTrue(comment.isFinishing());

        Map<String, Object> query = new HashMap<>();
        query.put("showUserId", li.getId());
        // Reviews are fetched by the worker's id, and the first record is taken as the one just
        // written.
        UserCommentBean review = UserApiManager.workerCommentList(query).blockingFirst().getData().getRecords().get(0);
        assertEquals("手艺好", review.getCommentMsg());
        assertEquals(4, review.getTechnologyStar(), 0);
        assertEquals(5, review.getMannerStar(), 0);
        assertEquals(3, review.getHealthyStar(), 0);
        // The review is recorded as coming from the recruiter who created the task.
        assertEquals(boss.getId(), review.getWorkTaskCreateUser().getId());
        assertTrue(review.getCommentImg().endsWith("tile.png"));
    }

    /**
     * Phones 30 and 31. An order cancelled from the waiting tab leaves that tab and shows as "已取消"
     * in the all tab, where it still offers "去评价".
     */
    @Test
    public void recruiterCancelsAnOpenOrder() {
        recruiter(phone(30));
        int task = postTask("门厅铺砖", true);
        worker(phone(31), "李师傅", task);
        passAll(task);
        RecruitOrderActivity activity = Robolectric.buildActivity(RecruitOrderActivity.class).setup().get();
        tab(activity, 1);
        RecyclerView waiting = page(activity, 1, 1);
        row(waiting, 0, R.id.btn_cancel).performClick();
        assertEquals("是否取消订单？", text(popup(activity, R.id.tv_info)));
        popup(activity, R.id.tv_confirm).performClick();
        page(activity, 1, 0);
        tab(activity, 0);
        RecyclerView all = page(activity, 0, 1);
        waitFor("已取消", () -> "已取消".equals(text(row(all, 0, R.id.tv_state))));
        assertEquals("去评价", text(row(all, 0, R.id.btn_confirm)));
    }

    /**
     * Phones 40 and 41. The worker holds two orders: one is started through the presenter, the
     * other is cancelled and then used to review the boss.
     */
    @Test
    public void workerStartsCancelsAndCommentsTheTask() {
        UserBean boss = recruiter(phone(40));
        int first = postTask("过道铺砖", true);
        int second = postTask("露台铺砖", true);
        worker(phone(41), "李师傅", first, second);
        passAll(first);
        passAll(second);
        loginWorker(phone(41));
        JdOrderActivity activity = Robolectric.buildActivity(JdOrderActivity.class).setup().get();

        RecyclerView all = page(activity, 0, 2);
        // The f0 fragment serves as the view for a JdOrderP built here, so workStart runs the same
        // request as the screen would.
        JdOrderFragment fragment = (JdOrderFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        new JdOrderP(fragment).workStart(second);
        // The second task ends up in row 0, so the list shows the newer order first.
        waitFor("服务中", () -> "服务中".equals(text(row(all, 0, R.id.tv_state))));
        // An order in service hides its cancel button on the worker's side.
        assertEquals(View.GONE, row(all, 0, R.id.btn_cancel).getVisibility());

        assertEquals("待服务", text(row(all, 1, R.id.tv_state)));
        row(all, 1, R.id.btn_contract).performClick();
        assertEquals("联系老板", text(popup(activity, R.id.tv_title)));
        assertEquals("13900000000", text(popup(activity, R.id.tv_info)));
        popup(activity, R.id.btn_confirm).performClick();
        // The boss's number dialled here is the contactPhone set in postTask.
        assertEquals("tel:13900000000", started().getDataString());
        row(all, 1, R.id.btn_cancel).performClick();
        assertEquals("是否取消该订单？", text(popup(activity, R.id.tv_info)));
        popup(activity, R.id.tv_confirm).performClick();
        waitFor("已取消", () -> "已取消".equals(text(row(all, 1, R.id.tv_state))));

        // On a cancelled order btn_confirm opens WorkCommentActivity, whose name field shows the
        // boss's nickname.
        row(all, 1, R.id.btn_confirm).performClick();
        WorkCommentActivity comment = next(WorkCommentActivity.class);
        assertEquals(boss.getNickName(), text(comment.findViewById(R.id.tv_name)));
        ((ViewGroup) comment.findViewById(R.id.rb_star)).getChildAt(1).performClick();
        // Only child 1 of rb_star is tapped and the star value is not checked afterwards; only the
        // message is read back.
        type(comment, R.id.et_info, "老板爽快");
        comment.findViewById(R.id.tv_confirm).performClick();
        toast("评价成功");
        assertTrue(comment.isFinishing());
        Map<String, Object> query = new HashMap<>();
        query.put("showUserId", boss.getId());
        // The comment is stored under the boss's id and fetched from the task comment list.
        assertEquals("老板爽快", UserApiManager.workTaskCommentList(query).blockingFirst().getData().getRecords().get(0).getCommentMsg());
    }


    /**
     * Phones 50 and 51. The worker signs up for nothing; the recruiter buys his contact, and the
     * bought list opens his detail screen with his id.
     */
    @Test
    public void boughtContactsListTheWorker() {
        recruiter(phone(50));
        UserBean li = worker(phone(51), "李师傅");
        UserApiManager.buyWorkerInfo(li.getId()).blockingFirst();
        BuyInfoActivity activity = Robolectric.buildActivity(BuyInfoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_info);
        waitFor("bought worker", () -> rows(list) == 1);
        assertEquals("李师傅", text(row(list, 0, R.id.tv_name)));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent talent = started();
        assertEquals(TalentDetailActivity.class.getName(), talent.getComponent().getClassName());
        assertEquals(li.getId(), talent.getStringExtra(ApiConstants.EXTRA));
    }

    /** The worker of a task that was started and ended, logged in. */
    private static void finishedWorker(int n) {
        // Uses phones n and n+1. The recruiter starts and ends the work through the API, leaving
        // the order awaiting a review, and the session then ends as the worker.
        recruiter(phone(n));
        int task = postTask("浴室铺砖", true);
        worker(phone(n + 1), "李师傅", task);
        passAll(task);
        UserApiManager.workStart(task).blockingFirst();
        UserApiManager.workEnd(task).blockingFirst();
        loginWorker(phone(n + 1));
    }

    @Test
    public void workStatisticsShowCountsAndThisMonthsOrders() {
        // Phones 60 and 61. One finished order gives a count of 1 and a settled sum of 300.00, the
        // custody money of postTask.
        finishedWorker(60);
        WorkStatisticalActivity activity = Robolectric.buildActivity(WorkStatisticalActivity.class).setup().get();
        TextView num = activity.findViewById(R.id.tv_workNum);
        waitFor("counts", () -> "1".equals(text(num)));
        assertEquals("完成结款  300.00元", text(activity.findViewById(R.id.tv_workMoney)));
        Calendar now = Calendar.getInstance();
        // The month is shown without zero padding here, so month 3 reads "3月". After a pick the
        // next test expects "03月".
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(activity.findViewById(R.id.tv_day)));
        RecyclerView list = activity.findViewById(R.id.rv_info);
        waitFor("this month's order", () -> rows(list) == 1);
        assertEquals("浴室铺砖", text(row(list, 0, R.id.tv_title)));
        assertEquals("待评价", text(row(list, 0, R.id.tv_state)));
    }

    @Test
    public void anotherMonthListsOnlyItsOwnOrders() {
        finishedWorker(70);
        WorkStatisticalActivity activity = Robolectric.buildActivity(WorkStatisticalActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_info);
        waitFor("this month's order", () -> rows(list) == 1);
        activity.findViewById(R.id.tv_day).performClick();
        Dialog picker = latestDialog();
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // The picker is set to the first day of last month. The order was made this month, so the
        // list must empty.
        find(picker.getWindow().getDecorView(), DatePicker.class, null).updateDate(last.get(Calendar.YEAR), last.get(Calendar.MONTH), 1);
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        waitFor("last month's list", () -> rows(list) == 0);
        assertEquals(String.format("%d年%02d月", last.get(Calendar.YEAR), last.get(Calendar.MONTH) + 1),
                text(activity.findViewById(R.id.tv_day)));
    }

    /**
     * Phones 300, 301 and 310 to 320. Each list gets more than ten rows, so a second page exists
     * for the paging check.
     */
    @Test
    public void listsShowTheirFirstPageOnceOnReturnAndTheirOwnListWhenRecreated() {
        recruiter(phone(300));
        // A second points top-up before the eleven posts.
        server.markPaid(UserApiManager.createOrderIntegralTopUp(1).blockingFirst().getData().getId());
        int[] tasks = new int[11];
        for (int i = 0; i < tasks.length; i++) tasks[i] = postTask("翻页铺砖" + i, true);
        for (int i = 0; i < 11; i++) {
            // Eleven workers sign up for the first task. Each card is added after worker() has
            // switched back, so all eleven cards belong to the recruiter.
            worker(phone(310 + i), "师傅" + i, tasks[0]);
            Map<String, Object> card = new HashMap<>();
            card.put("userName", "张三");
            card.put("name", "工商银行");
            card.put("accountNumber", "62220000" + i);
            UserApiManager.addUserBank(card).blockingFirst();
        }
        // 李师傅 signs up for all eleven tasks, so the first task ends with 12 applicants and each of
        // the others with 1.
        worker(phone(301), "李师傅", tasks);
        // Screens with a pager use the view of page 0 as the list root; BankActivity has none, so
        // its content view is used.
        Function<Activity, View> firstPage = a -> pageView((FragmentActivity) a, 0);
        firstPageOnceThenRecreated(Robolectric.buildActivity(BankActivity.class).setup(), a -> a.findViewById(android.R.id.content), 11);
        firstPageOnceThenRecreated(Robolectric.buildActivity(RecruitActivity.class).setup(), firstPage, 11);
        Intent applicants = new Intent(RuntimeEnvironment.getApplication(), PeopleListActivity.class)
                .putExtra(ApiConstants.EXTRA, tasks[0]).putExtra(ApiConstants.INFO, new ArrayList<TypeThreeBean>());
        // The applicant list gets the first task's id and an empty type list in its extras; two
        // pages show its 12 rows.
        firstPageOnceThenRecreated(Robolectric.buildActivity(PeopleListActivity.class, applicants).setup(), firstPage, 12);
        for (int task : tasks) passAll(task);
        // Passing all sign-ups gives 12 + 10 = 22 orders, so two pages of ten show 20.
        firstPageOnceThenRecreated(Robolectric.buildActivity(RecruitOrderActivity.class).setup(), firstPage, 20);
        loginWorker(phone(301));
        for (int task : tasks) {
            Map<String, Object> map = new HashMap<>();
            map.put("objId", task);
            map.put("objType", 3);
            UserApiManager.addCollect(map).blockingFirst();
        }
        // As the worker, there is one order for each of the eleven tasks, and eleven collected
        // tasks.
        firstPageOnceThenRecreated(Robolectric.buildActivity(JdOrderActivity.class).setup(), firstPage, 11);
        firstPageOnceThenRecreated(Robolectric.buildActivity(MyCollectActivity.class).setup(), firstPage, 11);
    }

    /** Loads the second page of the list under root (then two pages show that many rows), leaves the screen and returns, then has the system recreate it. */
    private static void firstPageOnceThenRecreated(ActivityController<? extends Activity> screen, Function<Activity, View> root, int twoPages) {
        // root is applied to screen.get() on every check, so after recreate() the new activity's
        // views are the ones read.
        Function<Integer, Boolean> shows = n -> root.apply(screen.get()) != null && rows(root.apply(screen.get()).findViewById(R.id.rv_info)) == n;
        waitFor("the first page", () -> shows.apply(10));
        // autoLoadMore is the condition itself: it is called until it reports that a load has
        // started.
        waitFor("the load-more to start", ((SmartRefreshLayout) root.apply(screen.get()).findViewById(R.id.refresh))::autoLoadMore);
        waitFor("the second page", () -> shows.apply(twoPages));
        // Leaving and coming back must reload just the first page. Ten rows, not twenty or thirty,
        // shows the list was replaced, not appended to.
        screen.pause().stop().restart().start().resume();
        waitFor("the first page once", () -> shows.apply(10));
        // recreate() builds a new activity instance, which must also load only its own first page.
        screen.recreate();
        waitFor("the first page of the recreated screen", () -> shows.apply(10));
    }

    /**
     * Phones 80 to 82. 赵师傅 collects the task with type 3 and 李师傅 with type 4; each shows up in its
     * own tab and opens its own detail screen.
     */
    @Test
    public void collectionsShowCollectedTasksAndTalents() {
        recruiter(phone(80));
        int task = postTask("车库地坪", true);
        UserBean li = worker(phone(81), "李师傅");
        worker(phone(82), "赵师傅");
        loginWorker(phone(82));
        for (Object[] collect : new Object[][]{{task, 3}, {li.getId(), 4}}) {
            Map<String, Object> map = new HashMap<>();
            map.put("objId", collect[0]);
            map.put("objType", collect[1]);
            UserApiManager.addCollect(map).blockingFirst();
        }
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView tasks = page(activity, 0, 1);
        assertEquals("车库地坪", text(row(tasks, 0, R.id.tv_title)));
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = started();
        assertEquals(NeedDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(task, detail.getIntExtra(ApiConstants.EXTRA, 0));

        tab(activity, 1);
        RecyclerView talents = page(activity, 1, 1);
        assertEquals("李师傅", text(row(talents, 0, R.id.tv_name)));
        talents.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent talent = started();
        assertEquals(TalentDetailActivity.class.getName(), talent.getComponent().getClassName());
        assertEquals(li.getId(), talent.getStringExtra(ApiConstants.EXTRA));
    }

    @Test
    public void invitationShowsTheQrCodeAndShares() throws Exception {
        loginAs(phone(90), "123456");
        InvitationActivity activity = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.iv_info);
        waitFor("QR code", () -> qr.getDrawable() != null);
        // A new account has invited nobody, so the count reads "0".
        assertEquals("0", text(activity.findViewById(R.id.tv_inviteCount)));
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The bitmap's pixels are fed to the QR reader with the PURE_BARCODE hint, which expects
        // an image holding only the code.
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        assertEquals(UserApiManager.getPromoteInfo().blockingFirst().getData().getInvitationUrl(), url);
        // The decoded link must be the promote info's invitation URL and point at the server's
        // base URL.
        assertTrue(url.startsWith(server.baseUrl()));

        activity.findViewById(R.id.tv_share).performClick();
        Dialog share = latestDialog();
        assertTrue(share.isShowing());
        find(share.getWindow().getDecorView(), TextView.class, "微信").performClick();
        // Tapping "微信" in the share dialog closes it; no start of another app is checked.
        assertFalse(share.isShowing());
    }

    @Test
    public void settingsShowHotlineAgreementsPasswordAndClearCache() {
        loginAs(phone(100), "123456");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_hotline).performClick();
        // The test waits until the popup has its button before reading it.
        waitFor("hotline", () -> popup(activity, R.id.btn_confirm) != null);
        assertEquals("客服热线", text(popup(activity, R.id.tv_title)));
        assertEquals("4000000000", text(popup(activity, R.id.tv_info)));
        popup(activity, R.id.btn_confirm).performClick();
        // The confirm button dials the hotline number shown in the popup.
        assertEquals("tel:4000000000", started().getDataString());

        activity.findViewById(R.id.tv_contract).performClick();
        assertEquals("平台协议", text(next(WebActivity.class).findViewById(R.id.tv_bar_title)));
        activity.findViewById(R.id.tv_privacy).performClick();
        assertEquals("隐私政策", text(next(WebActivity.class).findViewById(R.id.tv_bar_title)));
        activity.findViewById(R.id.tv_modify_psd).performClick();
        next(ModifyPasswordActivity.class);
        activity.findViewById(R.id.tv_feed).performClick();
        next(FeedActivity.class);

        activity.findViewById(R.id.ll_clear_cache).performClick();
        assertEquals("确定要清空缓存吗？", text(popup(activity, R.id.tv_title)));
        popup(activity, R.id.tv_confirm).performClick();
        // Once the clear is confirmed, the cache size reads "0.0KB".
        assertEquals("0.0KB", text(activity.findViewById(R.id.tv_cache)));
    }

    @Test
    public void feedbackNeedsTextThenIsSent() {
        loginAs(phone(110), "123456");
        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
        activity.findViewById(R.id.tv_confirm).performClick();
        // The empty-text toast is checked at once, with no wait, because it comes before any
        // request is sent.
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_info, "希望增加夜间模式");
        activity.findViewById(R.id.tv_confirm).performClick();
        // With text entered, the request is sent, and the success toast and finish follow the
        // reply.
        toast("您的反馈已提交，非常感谢！");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutChecksTheVersionAndShowsTheAgreement() {
        // No login is done before this screen, unlike the other settings screens.
        AboutWeActivity activity = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        activity.findViewById(R.id.tv_check).performClick();
        toast("已是最新版本");
        activity.findViewById(R.id.tv_yhxy).performClick();
        assertEquals("用户协议", text(next(WebActivity.class).findViewById(R.id.tv_bar_title)));
    }

    @Test
    public void cooperationNeedsNameAndPhoneThenIsSent() {
        loginAs(phone(120), "123456");
        CooperationActivity activity = Robolectric.buildActivity(CooperationActivity.class).setup().get();
        activity.findViewById(R.id.btn_confirm).performClick();
        // Name is checked before phone, so with both empty only the name toast appears.
        assertEquals("请填写您的真实姓名", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_name, "王经理");
        activity.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "13800000000");
        activity.findViewById(R.id.btn_confirm).performClick();
        toast("您的合作请求已提交！");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void commentsNeedText() {
        // Both comment screens are built with no extras; the empty-text check comes before
        // anything they would submit.
        PeopleCommentActivity people = Robolectric.buildActivity(PeopleCommentActivity.class).setup().get();
        people.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        WorkCommentActivity work = Robolectric.buildActivity(WorkCommentActivity.class).setup().get();
        work.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
    }

    /** Each row as "state: visible buttons", from rows of the given statuses and comment flags. */
    private static List<String> rows(BaseQuickAdapter<MyRecruitInfo, ?> adapter, String statusKey, String commentKey) {
        // Six cases, each pairing a status with a comment flag, from 1 through 4 and then -1
        // twice; -1 is tried with flag 0 and with flag 1.
        List<String> json = new ArrayList<>();
        int[][] cases = {{1, 0}, {2, 0}, {3, 0}, {4, 1}, {-1, 0}, {-1, 1}};
        for (int[] c : cases) {
            // Each row carries a workerUser with an empty typeThreeList, and the status and flag
            // go under the key names the adapter's entity uses.
            json.add(String.format("{\"%s\":%d,\"%s\":%d,\"workerUser\":{\"typeThreeList\":[]}}", statusKey, c[0], commentKey, c[1]));
        }
        // Gson builds the MyRecruitInfo list from the joined JSON array, and TypeToken keeps the
        // generic element type.
        List<MyRecruitInfo> data = new Gson().fromJson("[" + String.join(",", json) + "]", new TypeToken<List<MyRecruitInfo>>() {}.getType());
        adapter.setList(data);
        // A set-up AppCompatActivity gives the list a themed context for inflating the adapter's
        // rows.
        RecyclerView rv = new RecyclerView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < cases.length; i++) {
            StringBuilder s = new StringBuilder(text(row(rv, i, R.id.tv_state)) + ":");
            // Buttons are read only when the ll_btn row is visible, so a hidden bar yields just
            // "state:".
            if (row(rv, i, R.id.ll_btn).getVisibility() == View.VISIBLE) {
                for (int id : new int[]{R.id.btn_cancel, R.id.btn_contract, R.id.btn_navigation, R.id.btn_confirm}) {
                    View b = row(rv, i, id);
                    // Button ids the layout lacks come back as null and are skipped, and
                    // getResourceEntryName prints the id's name, as in "btn_cancel". The order is
                    // fixed: cancel, contact, navigation, confirm.
                    if (b != null && b.getVisibility() == View.VISIBLE) s.append(' ').append(b.getResources().getResourceEntryName(id));
                }
            }
            out.add(s.toString());
        }
        return out;
    }

    @Test
    public void recruitmentOrderButtonsFollowTheStatus() {
        RecruitOrderAdapter adapter = new RecruitOrderAdapter(new ArrayList<>());
        assertEquals(List.of("待服务: btn_cancel btn_contract btn_confirm", "服务中: btn_cancel btn_contract btn_confirm",
                "待评价: btn_confirm", "已完成:", "已取消: btn_confirm", "已取消:"), rows(adapter, "status", "isWorkerComment"));
    }

    @Test
    public void workerOrderButtonsFollowTheWorkerStatus() {
        // The worker's side keys on workerStatus and isComment. Cancel shows only while the order
        // waits for service, and contact stays until a review is due.
        assertEquals(List.of("待服务: btn_cancel btn_contract btn_navigation", "服务中: btn_contract btn_navigation",
                "待评价: btn_contract btn_confirm", "已完成:", "已取消: btn_confirm", "已取消:"),
                rows(new JdOrderAdapter(), "workerStatus", "isComment"));
    }
}
