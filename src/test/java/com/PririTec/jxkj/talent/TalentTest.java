/*
 * Exercises the talent tab, the worker detail, comments, projects, the boss page, my resume and
 * worker-info editing under Robolectric. Server state is built through UserApiManager: worker
 * registers a user and fills in worker info, project adds projects, points tops up and marks
 * orders paid, and hireAndRate carries a task from posting to mutual ratings. The acting user is
 * switched by saving a token with as. Screens are then built, and their loads are awaited with
 * waitFor. Popups, picker dialogs and wheels are driven by walking their view trees through
 * choose, content, submit and pick. Where no view shows a piece of private state, field reads it
 * by reflection.
 */
package com.PririTec.jxkj.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.common.MapActivity;
import com.PririTec.jxkj.home.ui.BossInfoActivity;
import com.PririTec.jxkj.home.ui.MoreTaskCommentActivity;
import com.PririTec.jxkj.mine.ui.AddProjectActivity;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.PririTec.jxkj.photo.PictureBrowsingActivity;
import com.PririTec.jxkj.talent.adapter.TalentAdapter;
import com.PririTec.jxkj.talent.ui.EditInfoActivity;
import com.PririTec.jxkj.talent.ui.MyResumeActivity;
import com.PririTec.jxkj.talent.ui.SelectTypeActivity;
import com.PririTec.jxkj.talent.ui.TalentCommentActivity;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.PririTec.jxkj.talent.ui.TalentFragment;
import com.PririTec.jxkj.talent.ui.UserProjectActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.UserApiManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Talent and resume jobs: the talent tab, a worker's detail, comments and projects, the boss page,
 * my resume and its editing. Workers, tasks and ratings they rest on are made through the server's API.
 */
public class TalentTest extends AppTest {
    /**
     * One password for every account these tests log in with.
     */
    private static final String PASSWORD = "pass123";

    @Test
    public void talentTabSearchesAndOpensTheDetail() {
        // Work type 105 shows as 木工, as the assertion below confirms.
        worker("13700000010", "搜索甲", "105", "330100");
        loginAs("13700000011", PASSWORD);
        TalentFragment talent = talentTab();
        RecyclerView list = talent.getView().findViewById(R.id.rv_info);
        waitFor("the workers", () -> list.getChildCount() > 0);
        EditText search = talent.getView().findViewById(R.id.et_search);
        search.setText("搜索甲");
        // Sends the keyboard's search action, which is what starts the search instead of each
        // keystroke.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // names joins every listed contact name, so an exact match means this worker is the only
        // result.
        waitFor("the search", () -> names(list).equals("搜索甲"));
        assertEquals("木工", text(list.getChildAt(0), R.id.tv_three_type));
        shot(talent.getActivity(), "talent_tab");
        list.getChildAt(0).performClick();
        TalentDetailActivity detail = next(TalentDetailActivity.class);
        // tv_name holds the account name, which here ends in the phone's last four digits, not the
        // contact name given in worker info.
        waitFor("the profile", () -> text(detail, R.id.tv_name).equals("用户0010"));
        // a user who has not filled in the worker info is sent to fill it in first
        talent.getView().findViewById(R.id.tv_my_resume).performClick();
        // The logged-in user never filled in worker info, so 我的简历 leads to EditInfoActivity and
        // not to a resume.
        next(EditInfoActivity.class);
    }

    @Test
    public void talentFiltersByWorkTypeAndArea() {
        worker("13700000020", "筛选甲", "105", "330100");
        // Gives 筛选甲 coordinates; 筛选乙 gets none.
        UserApiManager.editUserWorkerInfo(map("currentAddressLatitude", 30.3, "currentAddressLongitude", 120.2)).blockingFirst();
        worker("13700000021", "筛选乙", "101", "440300");
        worker("13700000022", "看人", "101", "330100");
        // 看人 is logged in last and is the viewer. Its spot is nearer 筛选甲 than 筛选乙, which gives
        // 距离最近 an order to check.
        UserApiManager.editUserWorkerInfo(map("currentAddressLatitude", 30.2, "currentAddressLongitude", 120.1)).blockingFirst();
        TalentFragment talent = talentTab();
        RecyclerView list = talent.getView().findViewById(R.id.rv_info);
        waitFor("the first load", () -> rows(list) > 0);
        EditText search = talent.getView().findViewById(R.id.et_search);
        search.setText("筛选");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // By default 筛选乙 is listed before 筛选甲, so the reversal after the rank change below is
        // visible.
        waitFor("both workers", () -> names(list).equals("筛选乙,筛选甲"));
        // 距离最近: the worker near me first
        talent.getView().findViewById(R.id.tv_rank).performClick();
        // Row 1 of the rank popup is 距离最近, as the title assertion confirms.
        choose(talent.getActivity(), R.id.rv_info, 1);
        waitFor("the nearest first", () -> names(list).equals("筛选甲,筛选乙"));
        assertEquals("距离最近", text(talent.getView(), R.id.tv_rank));
        // 建筑装修 > 木作 > 木工: the list loads once the third level is picked
        talent.getView().findViewById(R.id.tv_work_type).performClick();
        // The work-type popup reuses the rv_province, rv_city and rv_area column ids of the area
        // picker.
        choose(talent.getActivity(), R.id.rv_province, 1);
        choose(talent.getActivity(), R.id.rv_city, 3);
        choose(talent.getActivity(), R.id.rv_area, 1);
        waitFor("the carpenter", () -> names(list).equals("筛选甲"));
        assertEquals("木工", text(talent.getView(), R.id.tv_work_type));
        // 广东省 > 深圳市 > 全深圳市, still only carpenters: nobody
        talent.getView().findViewById(R.id.tv_area).performClick();
        choose(talent.getActivity(), R.id.rv_province, 3);
        choose(talent.getActivity(), R.id.rv_city, 2);
        choose(talent.getActivity(), R.id.rv_area, 0);
        // The area filter is combined with the carpenter filter still in force, so the list is
        // empty.
        waitFor("no one", () -> names(list).isEmpty());
        // 全部 work types: the worker in Shenzhen
        talent.getView().findViewById(R.id.tv_work_type).performClick();
        // Row 0 of the first column is 全部, and a single pick reloads the list, unlike a specific
        // type, which needs all three levels.
        choose(talent.getActivity(), R.id.rv_province, 0);
        waitFor("the electrician", () -> names(list).equals("筛选乙"));
        // Clearing the work type leaves the area pick unchanged.
        assertEquals("全深圳市", text(talent.getView(), R.id.tv_area));
    }

    @Test
    public void anotherPickInTheFirstColumnEmptiesTheThirdOfBothPickers() {
        TalentFragment talent = talentTab();
        Activity activity = talent.getActivity();
        // Waits for the fragment's private typeList to hold more than one entry before any picker
        // is opened.
        waitFor("the work types", () -> ((List<?>) field(talent, "typeList")).size() > 1);
        for (int picker : new int[]{R.id.tv_work_type, R.id.tv_area}) {
            talent.getView().findViewById(picker).performClick();
            choose(activity, R.id.rv_province, 1);
            choose(activity, R.id.rv_city, 1);
            // After picks in the first two columns, the third column is filled.
            assertTrue(rows(popup(activity).findViewById(R.id.rv_area)) > 0);
            choose(activity, R.id.rv_province, 2);
            // A different first-column pick must clear the third column rather than keep rows of
            // the earlier choice.
            assertEquals(0, rows(popup(activity).findViewById(R.id.rv_area)));
            // The popup root is clicked to close it before the next picker is opened.
            popup(activity).performClick();
        }
    }

    @Test
    public void talentDetailShowsProfileCommentsAndProjectsAndCollectsReportsSharesChats() {
        // Two type ids give two work types, which the detail shows joined by " / ".
        UserBean worker = worker("13700000030", "详情甲", "101,103", "330100");
        // The worker's token is kept for hireAndRate, which needs to act as the worker again.
        String workerToken = token();
        // The project is added while the worker is still logged in, so it belongs to the worker.
        project("南湖小区水电改造", "");
        loginAs("13700000031", PASSWORD);
        String boss = token();
        // The boss needs points and a deposit before hireAndRate can post a task.
        points(true);
        hireAndRate(boss, workerToken, worker.getId(), 5, "");
        // hireAndRate ends logged in as the worker, so the boss's token is restored before the
        // screen is built.
        as(boss);
        TalentDetailActivity detail = detail(worker.getId());
        waitFor("the profile", () -> text(detail, R.id.tv_three_type).equals("水电工 / 瓦工"));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        RecyclerView projects = detail.findViewById(R.id.rv_info);
        waitFor("the comment preview and the project", () -> comments.getChildCount() == 1 && projects.getChildCount() == 1);
        assertEquals("南湖小区水电改造", text(projects.getChildAt(0), R.id.tv_project_name));
        assertEquals("十年经验", text(detail, R.id.tv_info));
        shot(detail, "talent_detail");

        TextView collect = detail.findViewById(R.id.tv_collect);
        // Index 1 of getCompoundDrawables is the top drawable. The old instance is kept so that
        // the wait can detect its replacement by identity.
        Drawable before = collect.getCompoundDrawables()[1];
        collect.performClick();
        waitFor("the collect", () -> collect.getCompoundDrawables()[1] != before);
        // The resource id from which the new top drawable was created proves it is the collected
        // icon.
        assertEquals(R.mipmap.ic_d_collect_true, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());

        // The report popup's text field reuses the id et_num.
        detail.findViewById(R.id.tv_report).performClick();
        ((EditText) popup(detail).findViewById(R.id.et_num)).setText("虚假信息");
        popup(detail).findViewById(R.id.tv_confirm).performClick();
        waitFor("the report", () -> "您已举报成功！".equals(ShadowToast.getTextOfLatestToast()));

        detail.findViewById(R.id.tv_share).performClick();
        Dialog share = latestDialog();
        assertTrue(share.isShowing());
        // 微信: the sharing stand-in has no account and cancels
        ((ViewGroup) content(share).getChildAt(0)).getChildAt(0).performClick();
        // Picking the first share target dismisses the share dialog.
        assertFalse(share.isShowing());

        detail.findViewById(R.id.tv_dl).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The chat URI carries the worker's id as its targetId query parameter.
        assertEquals(worker.getId(), chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void aWorkerWhoseProfileDidNotLoadOpensNothing() {
        loginAs("13700000121", PASSWORD);
        // No user has this id, so the profile request fails with 用户不存在.
        TalentDetailActivity detail = detail("no-such-user");
        waitFor("the failed profile", () -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The phone, more-projects and chat buttons are tapped in turn on a profile that never
        // loaded.
        for (int id : new int[]{R.id.btn_phone, R.id.tv_more, R.id.tv_dl}) detail.findViewById(id).performClick();
        // None of them started a screen, because no profile data was there to act on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void buyingTheWorkersPhoneWithPointsShowsItThenDirectly() {
        UserBean worker = worker("13700000040", "电话甲", "101", "330100");
        loginAs("13700000041", PASSWORD);
        // The controller is kept so that pause and resume can make the screen reload later.
        ActivityController<TalentDetailActivity> controller = detailController(worker.getId());
        TalentDetailActivity detail = controller.get();
        // myInfo is the viewer's own private user data, which holds the points; the phone button
        // needs it as well as the profile.
        waitFor("the profile and my points", () -> text(detail, R.id.tv_name).length() > 0 && field(detail, "myInfo") != null);
        detail.findViewById(R.id.btn_phone).performClick();
        waitFor("the recharge prompt", () -> popup(detail).findViewById(R.id.tv_confirm) != null);
        // With no points the phone cannot be bought, and the popup offers a recharge.
        assertEquals("您的积分不足，是否去充值？", text(popup(detail), R.id.tv_title));
        popup(detail).findViewById(R.id.tv_confirm).performClick();
        next(IntegralActivity.class);

        // Buys points only, without a deposit, which is enough to pay for the phone.
        points(false);
        // Cycling pause and resume makes the screen fetch myInfo again, as the wait for 100 points
        // shows.
        controller.pause().resume();
        waitFor("my new points", () -> ((UserBean) field(detail, "myInfo")).getIntegral() == 100);
        detail.findViewById(R.id.btn_phone).performClick();
        // The phone popup is told apart from the recharge prompt by its btn_confirm.
        waitFor("the phone", () -> popup(detail).findViewById(R.id.btn_confirm) != null);
        assertEquals("13700000040", text(popup(detail), R.id.tv_info));

        // A fresh detail screen for the same worker shows the number at once under 联系电话, so the
        // purchase is remembered by the server and not by the first screen.
        TalentDetailActivity again = detail(worker.getId());
        waitFor("the profile", () -> text(again, R.id.tv_name).length() > 0);
        again.findViewById(R.id.btn_phone).performClick();
        assertEquals("联系电话", text(popup(again), R.id.tv_title));
        assertEquals("13700000040", text(popup(again), R.id.tv_info));
    }

    @Test
    public void commentsArePagedFilteredByRatingAndOpenTheirPictures() {
        UserBean worker = worker("13700000050", "评价甲", "101", "330100");
        String workerToken = token();
        loginAs("13700000051", PASSWORD);
        String boss = token();
        points(true);
        // Two finished tasks: a 5-star rating with two pictures and a 2-star rating without any.
        hireAndRate(boss, workerToken, worker.getId(), 5, "p1.png,p2.png");
        hireAndRate(boss, workerToken, worker.getId(), 2, "");
        TalentDetailActivity detail = detail(worker.getId());
        detail.findViewById(R.id.tv_all_comment).performClick();
        TalentCommentActivity comments = next(TalentCommentActivity.class);
        // The counts put 5 stars under 好评 and 2 stars under 差评; neither rating counts as 中评.
        waitFor("the counts", () -> text(comments, R.id.rb_all).equals("全部2"));
        assertEquals("好评1", text(comments, R.id.rb_good));
        assertEquals("中评0", text(comments, R.id.rb_mid));
        assertEquals("差评1", text(comments, R.id.rb_bad));
        RecyclerView list = comments.findViewById(R.id.rv_info);
        waitFor("both comments", () -> list.getAdapter().getItemCount() == 2);
        comments.findViewById(R.id.rb_bad).performClick();
        // Each rating tab replaces the adapter data with only the matching comments.
        waitFor("the bad one", () -> list.getAdapter().getItemCount() == 1 && text(list.getChildAt(0), R.id.tv_info).equals("2星评价"));
        comments.findViewById(R.id.rb_good).performClick();
        waitFor("the good one", () -> list.getAdapter().getItemCount() == 1 && text(list.getChildAt(0), R.id.tv_info).equals("5星评价"));
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.rv_info)).getChildAt(1).performClick();
        PictureBrowsingActivity pictures = next(PictureBrowsingActivity.class);
        // The picture browser is opened at the tapped index, with the comment's pictures in their
        // stored order.
        assertEquals(1, pictures.getIntent().getIntExtra("currentItem", -1));
        assertEquals("p2.png", pictures.getIntent().getStringArrayListExtra("images").get(1));
    }

    @Test
    public void projectsOfAWorkerArePaged() {
        UserBean worker = worker("13700000060", "项目甲", "101", "330100");
        // Eleven projects are one more than a page of ten.
        for (int i = 1; i <= 11; i++) project("项目" + i, "");
        loginAs("13700000061", PASSWORD);
        TalentDetailActivity detail = detail(worker.getId());
        waitFor("the profile", () -> text(detail, R.id.tv_name).length() > 0);
        detail.findViewById(R.id.tv_more).performClick();
        UserProjectActivity projects = next(UserProjectActivity.class);
        RecyclerView list = projects.findViewById(R.id.rv_info);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        // The newest project is listed first.
        assertEquals("项目11", text(list.getChildAt(0), R.id.tv_project_name));
        // The delete button is hidden when another user's projects are shown.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_del).getVisibility());
        // pull up for the next page
        ((SmartRefreshLayout) projects.findViewById(R.id.refresh)).autoLoadMore();
        waitFor("the second page", () -> {
            // Each poll moves the main looper's clock forward, so that the delayed load-more work
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 11;
        });
    }

    @Test
    public void myResumeShowsMyProjectsAndDeletesOne() {
        UserBean me = worker("13700000070", "简历甲", "101", "330100");
        project("旧房翻新", "");
        project("厨房改造", "");
        // The resume of the logged-in worker, whose own projects can be deleted.
        MyResumeActivity resume = resume(me.getId());
        RecyclerView list = resume.findViewById(R.id.rv_info);
        waitFor("my projects and name", () -> list.getChildCount() == 2 && text(resume, R.id.tv_name).equals("简历甲"));
        // 旧房翻新 is row 0, so deleting it leaves 厨房改造.
        list.getChildAt(0).findViewById(R.id.tv_del).performClick();
        assertEquals("确定要删除该经验吗？", text(popup(resume), R.id.tv_title));
        // Deletion only happens after the confirm popup is accepted.
        popup(resume).findViewById(R.id.tv_confirm).performClick();
        waitFor("the deletion", () -> list.getChildCount() == 1);
        assertEquals("厨房改造", text(list.getChildAt(0), R.id.tv_project_name));
    }

    @Test
    public void addedProjectWithUploadedImagesAppearsOnTheResumeAndIsEdited() throws IOException {
        UserBean me = worker("13700000080", "项目乙", "101", "330100");
        // The controller is kept so that the resume can be reloaded after each save.
        ActivityController<MyResumeActivity> controller = Robolectric.buildActivity(MyResumeActivity.class, extra(me.getId())).setup();
        MyResumeActivity resume = controller.get();
        resume.findViewById(R.id.tv_add_project).performClick();
        AddProjectActivity add = next(AddProjectActivity.class);
        type(add, R.id.et_name, "别墅水电");
        add.findViewById(R.id.tv_start_time).performClick();
        ((DatePicker) content(latestDialog()).getChildAt(1)).updateDate(2023, 2, 1);
        // submit taps the dialog bar's submit button; the start date is set the same way as the
        // end date.
        submit(latestDialog());
        add.findViewById(R.id.tv_end_time).performClick();
        ((DatePicker) content(latestDialog()).getChildAt(1)).updateDate(2023, 5, 30);
        submit(latestDialog());
        // DatePicker months start at zero, so month 5 appears as the sixth month, written with two
        // digits.
        assertEquals("2023年06月30日", text(add, R.id.tv_end_time));
        type(add, R.id.et_address, "杭州西湖");
        type(add, R.id.et_info, "全屋水电");
        // the gallery hands back the picked file, which is uploaded to the server
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.png");
        // A few bytes are enough for a file the upload can send.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        media.setFileName("room.png");
        // Calls the gallery callback directly with the one picked file.
        add.selectSuccess(new ArrayList<>(Collections.singletonList(media)));
        RecyclerView images = add.findViewById(R.id.rv_img);
        // The image list grows to two items once the picked image has been uploaded.
        waitFor("the upload", () -> images.getAdapter().getItemCount() == 2);
        // tv_right saves the project; the screen finishes and shows 添加完成.
        add.findViewById(R.id.tv_right).performClick();
        waitFor("the save", add::isFinishing);
        assertEquals("添加完成", ShadowToast.getTextOfLatestToast());

        // Cycling pause and resume makes the resume reload its projects.
        controller.pause().resume();
        RecyclerView list = resume.findViewById(R.id.rv_info);
        waitFor("the new project", () -> list.getChildCount() == 1);
        // The project time shows both dates joined by an em dash, in year-month-day form with
        // hyphens.
        assertEquals("2023-03-01 — 2023-06-30", text(list.getChildAt(0), R.id.tv_time));
        // The row's picture grid holds the one uploaded image.
        assertEquals(1, ((ViewGroup) list.getChildAt(0).findViewById(R.id.rv_info)).getChildCount());
        // Tapping the row reopens AddProjectActivity filled in, and saving there reports 修改完成
        // instead of 添加完成.
        list.getChildAt(0).performClick();
        AddProjectActivity edit = next(AddProjectActivity.class);
        assertEquals("全屋水电", ((EditText) edit.findViewById(R.id.et_info)).getText().toString());
        type(edit, R.id.et_name, "别墅水电改造");
        edit.findViewById(R.id.tv_right).performClick();
        waitFor("the edit", edit::isFinishing);
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        waitFor("the new name", () -> text(list.getChildAt(0), R.id.tv_project_name).equals("别墅水电改造"));
    }

    @Test
    public void editInfoIsSavedAndShownOnTheResume() {
        // A fresh account with no worker info, so every field starts empty.
        loginAs("13700000001", PASSWORD);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        type(edit, R.id.et_name, "张师傅");
        edit.findViewById(R.id.rb_woman).performClick();
        edit.findViewById(R.id.tv_birthdate).performClick();
        ((DatePicker) content(latestDialog()).getChildAt(1)).updateDate(1990, 4, 6);
        submit(latestDialog());
        // pick sets the first wheel of the nation picker to 1 and submits.
        pick(edit, R.id.tv_nation, 1);
        type(edit, R.id.et_work_year, "8");
        // The work-type view first shows an options picker, and submitting its first option opens
        // SelectTypeActivity.
        pick(edit, R.id.tv_work_type, 0);
        SelectTypeActivity select = next(SelectTypeActivity.class);
        RecyclerView groups = select.findViewById(R.id.rv_info);
        // The first chip of each of the first two groups; they later show as 水电工 / 瓦工.
        chip(groups, 0, 0).performClick();
        chip(groups, 1, 0).performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        // Hands the select screen's result back to the edit screen, as the system would on return.
        returnTo(edit, select);
        // Work address: the first option of each wheel, which the resume later shows as 北京市.
        pick(edit, R.id.tv_work_address, 0, 0);
        edit.findViewById(R.id.tv_now_address).performClick();
        Intent map = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // what the map screen hands back for the picked place
        Intent place = new Intent().putExtra("data", new PoiItem("p1", new LatLonPoint(30.27, 120.15), "西湖文化广场", "下城区"));
        // Delivers the map screen's result, a PoiItem under the extra "data", to the
        // current-address request.
        shadowOf(edit).receiveResult(map, Activity.RESULT_OK, place);
        type(edit, R.id.et_phone, "13700000001");
        type(edit, R.id.et_introduction, "十年水电经验");
        edit.findViewById(R.id.btn_confirm).performClick();
        waitFor("the save", edit::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // the screen reloads my info as it closes; then 我的简历 on the talent tab opens the resume
        waitFor("my saved info", () -> UserInfoManager.getInstance().getUserInfo().getWorkInfoStatus() == 1);
        talentTab().getView().findViewById(R.id.tv_my_resume).performClick();
        MyResumeActivity resume = next(MyResumeActivity.class);
        waitFor("the resume", () -> text(resume, R.id.tv_name).equals("张师傅"));
        assertEquals("水电工 / 瓦工", text(resume, R.id.tv_work_type));
        // The address line joins the work city, the nation and the years of work with four spaces.
        assertEquals("北京市    回族    8年工龄", text(resume, R.id.tv_address));
        // and the talent list finds the worker in the city picked, not one in Hangzhou
        worker("13700000003", "杭州乙", "101", "330100");
        loginAs("13700000002", PASSWORD);
        TalentFragment talent = talentTab();
        talent.getView().findViewById(R.id.tv_area).performClick();
        choose(talent.getActivity(), R.id.rv_province, 1);
        choose(talent.getActivity(), R.id.rv_city, 1);
        choose(talent.getActivity(), R.id.rv_area, 0);
        TalentAdapter workers = (TalentAdapter) ((RecyclerView) talent.getView().findViewById(R.id.rv_info)).getAdapter();
        // Every listed worker must be in 北京市, so the Hangzhou worker is gone, and the one saved
        // above must be among them.
        waitFor("the workers in Beijing", () -> !workers.getData().isEmpty()
                && workers.getData().stream().allMatch(worker -> "北京市".equals(worker.getCityName())));
        assertTrue(workers.getData().stream().anyMatch(worker -> "张师傅".equals(worker.getContactName())));
    }

    @Test
    public void editInfoShowsSavedInfoAndRefusesAnIncompleteForm() {
        // worker leaves this user logged in, so EditInfoActivity loads the saved info.
        worker("13700000090", "校验甲", "101", "330100");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        waitFor("my saved info", () -> text(edit, R.id.et_name).equals("校验甲"));
        assertEquals("水电工", text(edit, R.id.tv_work_type));
        // A ten-digit phone number fails the phone check.
        type(edit, R.id.et_phone, "1370000009");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入正确的联系电话", ShadowToast.getTextOfLatestToast());
        // With an empty name and a bad phone, the name toast wins, so the name is checked before
        // the phone.
        type(edit, R.id.et_name, "");
        edit.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Neither failed submit closes the screen.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void workTypePicksAcrossGroupsAreReturnedAndKeptForTheNextOpening() {
        loginAs("13700000100", PASSWORD);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        pick(edit, R.id.tv_work_type, 0);
        SelectTypeActivity select = next(SelectTypeActivity.class);
        RecyclerView groups = select.findViewById(R.id.rv_info);
        // Chip 1 of group 0, then two chips of group 2; chip 1 is tapped twice, which unselects
        // it.
        chip(groups, 0, 1).performClick();
        chip(groups, 2, 0).performClick();
        chip(groups, 2, 1).performClick();
        chip(groups, 2, 1).performClick();
        select.findViewById(R.id.tv_confirm).performClick();
        Intent picked = shadowOf(select).getResultIntent();
        // Picks from different groups come back as one comma-joined list of names and one of ids.
        assertEquals("电焊工,木工", picked.getStringExtra("name"));
        assertEquals("102,105", picked.getStringExtra("tyId"));
        returnTo(edit, select);
        assertEquals("电焊工,木工", text(edit, R.id.tv_work_type));
        // On reopening, the earlier picks are already selected, so confirming with no taps returns
        // the same ids.
        pick(edit, R.id.tv_work_type, 0);
        SelectTypeActivity again = next(SelectTypeActivity.class);
        again.findViewById(R.id.tv_confirm).performClick();
        assertEquals("102,105", shadowOf(again).getResultIntent().getStringExtra("tyId"));
    }

    @Test
    public void bossInfoShowsTheBossAndTheWorkersComments() {
        UserBean worker = worker("13700000110", "老板页甲", "101", "330100");
        String workerToken = token();
        UserBean boss = loginAs("13700000111", PASSWORD);
        String bossToken = token();
        points(true);
        // hireAndRate makes the worker rate the boss with 4 stars, which the boss page shows as
        // 4.0.
        hireAndRate(bossToken, workerToken, worker.getId(), 5, "");
        BossInfoActivity page = Robolectric.buildActivity(BossInfoActivity.class, extra(boss.getId())).setup().get();
        RecyclerView comments = page.findViewById(R.id.rv_comment);
        // The boss's name is the account name, and the worker's single comment is listed.
        waitFor("the boss and comments", () -> text(page, R.id.tv_name).equals("用户0111") && comments.getChildCount() == 1);
        assertEquals("4.0", text(page, R.id.tv_star));
        // The contract button opens a chat whose targetId is the boss.
        page.findViewById(R.id.btn_contract).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(boss.getId(), chat.getData().getQueryParameter("targetId"));
        page.findViewById(R.id.tv_more).performClick();
        next(MoreTaskCommentActivity.class);
    }

    // ------------------------------------------------------------ screens

    private static TalentFragment talentTab() {
        // A fresh MainActivity on each call, so the tab loads as whoever is logged in now.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_talent).performClick();
        String tag = TalentFragment.class.getName();
        // After the tab is tapped, the fragment is added under its class-name tag; the wait covers
        // the time before it is added.
        waitFor("the talent tab", () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (TalentFragment) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The user id under ApiConstants.EXTRA tells each screen whose data to load.
     */
    private static Intent extra(String userId) {
        return new Intent().putExtra(ApiConstants.EXTRA, userId);
    }

    /**
     * Returns the controller after setup, so that tests can pause and resume the screen to make it
     * reload.
     */
    private static ActivityController<TalentDetailActivity> detailController(String userId) {
        return Robolectric.buildActivity(TalentDetailActivity.class, extra(userId)).setup();
    }

    private static TalentDetailActivity detail(String userId) {
        return detailController(userId).get();
    }

    private static MyResumeActivity resume(String userId) {
        return Robolectric.buildActivity(MyResumeActivity.class, extra(userId)).setup().get();
    }

    /** Hands the finished screen's result to the one that started it for a result. */
    private static void returnTo(Activity caller, Activity finished) {
        ShadowActivity shadow = shadowOf(caller);
        // Takes the caller's next started-for-result intent and pairs it with the finished
        // screen's result, always as RESULT_OK; call it once for each screen started for a result.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(finished).getResultIntent());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Joins contact names with commas, and gives an empty string for an empty list, as the
        // no-one case expects.
        for (UserBean user : ((TalentAdapter) list.getAdapter()).getData()) names.append(names.length() > 0 ? "," : "").append(user.getContactName());
        return names.toString();
    }

    private static Object field(Object owner, String name) {
        try {
            // getDeclaredField only finds fields declared by the runtime class itself, not
            // inherited ones.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** Taps a row of one column of the popup shown last. */
    private static void choose(Activity activity, int column, int row) {
        RecyclerView list = popup(activity).findViewById(column);
        waitFor("the column's rows", () -> {
            // Each poll moves the looper's clock forward by 20 ms, so the popup column can load
            // and lay out its rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getChildCount() > row;
        });
        // Child index stands for the row, which holds only while the column is not scrolled.
        list.getChildAt(row).performClick();
    }

    /** The views of a picker dialog: its bar (cancel, title, submit) and then its wheels. */
    private static ViewGroup content(Dialog dialog) {
        // The content view's first child is the dialog's root, whose children are the bar and then
        // the wheels.
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void submit(Dialog dialog) {
        ((ViewGroup) content(dialog).getChildAt(0)).getChildAt(2).performClick();
    }

    /** Opens the options picker behind the view once its data is in, sets its wheels and submits. */
    private static void pick(Activity activity, int id, int... values) {
        // Each poll opens the picker and dismisses it again if its first wheel has no options yet,
        // so the wheels are only set once the data is loaded.
        waitFor("the picker's data", () -> {
            activity.findViewById(id).performClick();
            ViewGroup wheels = (ViewGroup) content(latestDialog()).getChildAt(1);
            if (((NumberPicker) wheels.getChildAt(0)).getMaxValue() > 0) return true;
            latestDialog().dismiss();
            return false;
        });
        ViewGroup wheels = (ViewGroup) content(latestDialog()).getChildAt(1);
        // The values go to the wheels in order; wheels without a value keep their current one.
        for (int i = 0; i < values.length; i++) ((NumberPicker) wheels.getChildAt(i)).setValue(values[i]);
        submit(latestDialog());
    }

    /** The chip of a work-type group on the select-type screen. */
    private static View chip(RecyclerView groups, int group, int index) {
        // Each group row holds its own list of chips under rv_info, and the chip is picked by
        // child index, so the row must be laid out.
        RecyclerView chips = groups.getChildAt(group).findViewById(R.id.rv_info);
        return chips.getChildAt(index);
    }

    // ------------------------------------------------------------ server state, through its API

    private static String token() {
        return UserInfoManager.getInstance().getToken();
    }

    private static void as(String token) {
        // Only the token is replaced, so API calls act as that user while the stored user bean
        // stays as it was.
        UserInfoManager.getInstance().savaToken(token);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        // Reads the arguments as key-value pairs; the keys must be Strings, and an odd count
        // throws an ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    /** Registers a worker with their worker info filled in; they stay logged in. */
    private static UserBean worker(String phone, String name, String typeThreeIds, String cityCode) {
        UserBean user = loginAs(phone, PASSWORD);
        // The province id is the city code's first two digits followed by "0000", so "330100"
        // gives "330000".
        UserApiManager.editUserWorkerInfo(map("contactName", name, "contactPhone", phone, "gender", 1,
                "birthday", "1988-03-02", "nation", "汉族", "workingAge", 6, "introduction", "十年经验",
                "typeThreeIds", typeThreeIds, "provinceId", cityCode.substring(0, 2) + "0000", "cityId", cityCode,
                "cityName", "杭州市", "currentAddress", "文三路")).blockingFirst();
        return user;
    }

    private static void project(String title, String img) {
        // An empty img means a project without pictures.
        UserApiManager.addUserProject(map("title", title, "startTime", "2022-01-01", "endTime", "2022-03-01",
                "address", "杭州", "info", "水电", "img", img)).blockingFirst();
    }

    /** Buys 100 points and, with deposit, pays the deposit; the billing is confirmed as only a test may. */
    private static void points(boolean deposit) {
        server.markPaid(UserApiManager.createOrderIntegralTopUp(1).blockingFirst().getData().getId());
        // The deposit order is only created and confirmed when a task is to be posted.
        if (deposit) server.markPaid(UserApiManager.createOrdeDepositTopUp().blockingFirst().getData().getId());
    }

    /**
     * The boss posts a task, takes the worker on and ends the work, then rates the worker with the stars
     * and the pictures; the worker rates the boss with 4 stars.
     */
    private static void hireAndRate(String boss, String worker, String workerId, int stars, String img) {
        as(boss);
        // The task is posted by the boss, whose points and deposit the caller has already paid.
        UserApiManager.putTask(map("title", "铺地砖", "workTaskSizeObj", "[{\"typeThreeId\":103}]")).blockingFirst();
        // A page of one row takes the boss's newest task, which is the one just posted.
        int task = UserApiManager.getSelfWorkTask(map("current", 1, "size", 1)).blockingFirst().getData().getRecords().get(0).getId();
        as(worker);
        UserApiManager.signUpWorkTask(task).blockingFirst();
        as(boss);
        // The task's first sign-up is the worker's, the only one made.
        int signUp = UserApiManager.getWorkTaskUser(map("id", task)).blockingFirst().getData().getRecords().get(0).getId();
        UserApiManager.passWorkTaskUser(signUp).blockingFirst();
        // Work is started and ended before either side rates, in the order the server's task flow
        // uses.
        UserApiManager.workStart(task).blockingFirst();
        UserApiManager.workEnd(task).blockingFirst();
        // All three star fields get the same count, and the message "N星评价" is what the comment
        // tests look for.
        UserApiManager.commentWorkTaskUser(map("id", task, "workerUserId", workerId, "technologyStar", stars,
                "mannerStar", stars, "healthyStar", stars, "commentMsg", stars + "星评价", "commentImg", img)).blockingFirst();
        as(worker);
        // The worker's 4-star rating of the boss; the call is made with the worker's token set
        // just before.
        UserApiManager.commentWorkTask(map("id", task, "starNum", 4, "commentMsg", "老板爽快")).blockingFirst();
    }
}
