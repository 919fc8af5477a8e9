/*
 * Exercises the home list in MainActivity and in InfoFragment, against tasks that a boss first
 * posts through the API. The tests cover anonymous viewing and opening a detail, a user with no
 * saved types, the rank, city and work-type filters, paging by ten, saved worker types, and an
 * industry fragment reloaded by an event and by recreation. Filters are driven both by clicks and
 * by posting the EventBus events the screens react to. Checks wait on the adapter's data because
 * answers arrive asynchronously.
 */
package com.PririTec.jxkj.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.event.RefreshAddressEvent;
import com.PririTec.jxkj.event.RefreshDataEvent;
import com.PririTec.jxkj.home.adapter.HomeInfoAdapter;
import com.PririTec.jxkj.home.ui.FindWorkActivity;
import com.PririTec.jxkj.home.ui.InfoFragment;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.jalnoza.common.bean.LocationBean;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.UserApiManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/** The home tab: banners, today's count, the task list and its filters. */
public class HomeTest extends TasksBase {

    @Test
    public void homeShowsBannersCountAndTasksAndOpensOne() {
        boss("13900000001");
        TaskInfo task = postTask("首页招搬家工", "330200", 203);
        // Clearing the token after posting makes the home screen load as a logged-out visitor.
        UserInfoManager.getInstance().clearToken();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView count = main.findViewById(R.id.tv_num);
        RecyclerView list = main.findViewById(R.id.rv_info);
        waitFor("the task list", () -> row(list, task.getTitle()) != null);
        // The count sentence holds a number that varies, so it is matched against a pattern.
        assertTrue(count.getText().toString().matches("今天已为\\d+位商家推荐优质工人"));
        // getRealCount counts the banner's own items, so 2 is the number of banners served.
        assertEquals(2, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        shot(main, "home_list");

        // The row index is looked up in the adapter data, because other tasks may be listed before
        // this one.
        tapRow(list, ((HomeInfoAdapter) list.getAdapter()).getData().indexOf(row(list, task.getTitle())));
        NeedDetailActivity detail = next(NeedDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_title);
        waitFor("the task detail", () -> title.getText().length() > 0);
        assertEquals(task.getTitle(), title.getText().toString());
    }

    @Test
    public void userWithNoSavedWorkTypesSeesTasksOnTheFirstLoad() {
        boss("13900000051");
        TaskInfo task = postTask("首页无工种用户", "330200", 203);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_info);
        waitFor("the home list", () -> row(list, task.getTitle()) != null);
        // The empty label shows that the user has no saved types, yet the list filled on the first
        // load.
        assertEquals("", ((TextView) main.findViewById(R.id.tv_work_type)).getText().toString());

        main.findViewById(R.id.btn_find_work).performClick();
        RecyclerView found = next(FindWorkActivity.class).findViewById(R.id.rv_info);
        waitFor("the find-work list", () -> row(found, task.getTitle()) != null);
    }

    @Test
    public void filtersByRankWorkTypeAndPickedCity() {
        boss("13900000011");
        postTask("首页昆明包装工", "530100", 302);
        postTask("首页昆明流水线", "530100", 301);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_info);
        waitFor("the first load", () -> rows(list) > 0);
        TextView rank = main.findViewById(R.id.tv_rank);
        rank.performClick();
        // Here pick(1) gives 距离最近, while FindWorkTest uses pick(0) for the same label, so the
        // option order differs between the two screens.
        pick(1);
        assertEquals("距离最近", rank.getText().toString());

        LocationBean picked = new LocationBean();
        picked.setCity("昆明市");
        // Posting RefreshAddressEvent stands for a picked city. The label changes at once, but the
        // city code is fetched before the list reloads, which is why the wait also checks that
        // getCityInfo is set.
        EventBus.getDefault().post(new RefreshAddressEvent(picked, true));
        assertEquals("昆明市", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
        waitFor("Kunming's tasks", () -> UserInfoManager.getInstance().getCityInfo() != null && rows(list) >= 2
                && ((HomeInfoAdapter) list.getAdapter()).getData().stream().allMatch(task -> task.getCityId().equals("530100")));
        assertEquals("530100", UserInfoManager.getInstance().getCityInfo().getCityCode());

        main.findViewById(R.id.tv_work_type).performClick();
        // The choice leaves one type, held by the packing task (302) but not the assembly-line one
        // (301).
        chooseWorkType(main, 2, 0, 1);
        assertEquals("工种：1", ((TextView) main.findViewById(R.id.tv_work_type)).getText().toString());
        waitFor("the packers", () -> rows(list) == 1);
        assertEquals("首页昆明包装工", ((HomeInfoAdapter) list.getAdapter()).getData().get(0).getTitle());
    }

    @Test
    public void listPagesTenAtATime() {
        boss("13900000021");
        // Eleven tasks in city 440100 guarantee more than one page of ten.
        for (int i = 0; i < 11; i++) postTask("首页广州搬运" + i, "440100", 204);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_info);
        SmartRefreshLayout refresh = main.findViewById(R.id.refresh);
        waitFor("the first load", () -> rows(list) > 0);
        // The city is saved before the refresh so that the refreshed query asks for Guangzhou.
        UserInfoManager.getInstance().savaCityInfo(UserApiManager.getIdByName("广州").blockingFirst().getData());
        refresh.autoRefresh();
        waitFor("the first page", () -> rows(list) == 10 && ((HomeInfoAdapter) list.getAdapter()).getData().stream().allMatch(t -> "440100".equals(t.getCityId())));
        Map<String, Object> query = new HashMap<>();
        query.put("cityId", "440100");
        // The server's total for the city can include tasks posted by other tests, so the expected
        // counts are derived from it. With a total of 11, the second load shows 11 rows and
        // load-more turns off; with 25 it shows 20 and stays on.
        int total = UserApiManager.getAllTask(query).blockingFirst().getData().getTotal();
        // autoLoadMore returns false when it cannot start, so the call is repeated until it does.
        waitFor("the load-more to start", refresh::autoLoadMore);
        waitFor("the second page", () -> rows(list) == Math.min(total, 20));
        // The private flag is read by reflection, and it must still be on exactly when more than
        // 20 tasks exist.
        assertEquals(total > 20, ReflectionHelpers.<Boolean>getField(refresh, "mEnableLoadMore"));
    }

    @Test
    public void workerSeesTheWorkTypesTheySaved() {
        boss("13900000031");
        postTask("首页存工种", "330200", 302);
        loginAs("13900000032", "123456");
        Map<String, Object> worker = new HashMap<>();
        worker.put("typeThreeIds", "302");
        // With only type 302 saved, every listed task's first work size must carry type id 302.
        UserApiManager.editUserWorkerInfo(worker).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.rv_info);
        waitFor("the worker's tasks", () -> rows(list) > 0);
        assertEquals("工种：1", ((TextView) main.findViewById(R.id.tv_work_type)).getText().toString());
        for (TaskInfo task : ((HomeInfoAdapter) list.getAdapter()).getData()) {
            assertEquals(302, task.getWorkTaskSizes().get(0).getTypeThreeId());
        }
    }

    @Test
    public void categoryListShowsOneIndustryAndReloadsOnRequest() {
        boss("13900000041");
        postTask("分类流水线", "330200", 301);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the fragment for industry 3 synchronously, so its list view can be found
        // on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, InfoFragment.getInstance(3)).commitNow();
        RecyclerView list = host.get().findViewById(R.id.rv_info);
        waitFor("the industry's tasks", () -> rows(list) > 0);
        for (TaskInfo task : ((HomeInfoAdapter) list.getAdapter()).getData()) {
            assertEquals(3, task.getTypeThree().get(0).getTypeOneId());
        }
        postTask("分类包装", "330200", 302);
        int before = rows(list);
        // The reload should add the newly posted task, but a page holds at most ten, so with 4
        // rows before it expects 5 and with 10 it stays at 10.
        EventBus.getDefault().post(new RefreshDataEvent(true));
        waitFor("the reload", () -> rows(list) == Math.min(10, before + 1));
        // recreated by the system, it still lists only its industry
        postTask("分类瓦工", "330200", 103);
        // recreate destroys and rebuilds the host and its fragment, and the rebuilt fragment must
        // still list only industry 3, without the 103 task.
        host.recreate();
        RecyclerView again = host.get().findViewById(R.id.rv_info);
        waitFor("the recreated list", () -> rows(again) > 0);
        for (TaskInfo task : ((HomeInfoAdapter) again.getAdapter()).getData()) {
            assertEquals(3, task.getTypeThree().get(0).getTypeOneId());
        }
    }
}
