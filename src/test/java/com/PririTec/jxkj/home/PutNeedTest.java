/*
 * Robolectric tests drive the task-posting screen the way a user would. open and loaded build
 * PutNeedActivity and wait until it has read its user, point price and first-level work types.
 * fill then completes every field, answering the map and nation screens through receiveResult. The
 * tests post a task and pay its custody money from the balance, then find it in the main list.
 * They also leave an order unpaid through Alipay and WeChat, walk the form's checks and the points
 * and deposit gates, edit a published task, and convert map places both ways. Each test logs in
 * with its own phone number through the TasksBase helpers, which work against the shared server.
 */
package com.PririTec.jxkj.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.ui.NationActivity;
import com.PririTec.jxkj.home.ui.PayActivity;
import com.PririTec.jxkj.home.ui.PaySuccessActivity;
import com.PririTec.jxkj.home.ui.PutNeedActivity;
import com.PririTec.jxkj.mine.ui.DepositActivity;
import com.PririTec.jxkj.mine.ui.IntegralActivity;
import com.PririTec.jxkj.common.DataConversionUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.jalnoza.common.entity.CreateTaskOrder;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.UserApiManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Posting and editing a task, and paying its custody money. */
public class PutNeedTest extends TasksBase {

    /**
     * The activity goes through ActivityController.setup, so it is created, started and resumed
     * before the wait begins; null extras open an empty form for a new task.
     */
    private static PutNeedActivity open(Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PutNeedActivity.class);
        // Only the edit test passes extras: the task id under ApiConstants.EXTRA and 1 under
        // ApiConstants.INFO.
        if (extras != null) intent.putExtras(extras);
        return loaded(Robolectric.buildActivity(PutNeedActivity.class, intent).setup().get());
    }

    /** Waits, as a user would, until the screen has its user, point price and work types (nothing shows them). */
    private static PutNeedActivity loaded(PutNeedActivity put) {
        // The private fields are read by name, so renaming userBean, configBean or oneType breaks
        // this wait. oneType must hold at least one row because fill picks its row 0.
        waitFor("the form's data", () -> ReflectionHelpers.getField(put, "userBean") != null
                && ReflectionHelpers.getField(put, "configBean") != null && ReflectionHelpers.<List<?>>getField(put, "oneType").size() > 0);
        return put;
    }

    /** Fills the whole form as a user does: texts, the three pickers, the map picker's answer and two nations. */
    private static void fill(PutNeedActivity put) {
        type(put, R.id.et_title, "发布招水电工");
        type(put, R.id.et_introduction, "新房水电改造");
        type(put, R.id.et_username, "王老板");
        type(put, R.id.et_phone, "13912345678");
        type(put, R.id.et_jsfs, "5");
        // The work-address picker has three wheels; rows 1, 1 and 0 produce the region text that
        // the posting test asserts.
        put.findViewById(R.id.tv_work_address).performClick();
        pick(1, 1, 0);
        // The detail address comes from an activity started for result. The test takes that
        // pending request and answers it with RESULT_OK and a PoiItem under "data", and the screen
        // then shows the item's title.
        put.findViewById(R.id.tv_detail_address).performClick();
        ShadowActivity.IntentForResult map = shadowOf(put).getNextStartedActivityForResult();
        PoiItem place = new PoiItem("p1", new LatLonPoint(29.87, 121.55), "天一广场", "中山东路");
        shadowOf(put).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("data", place));
        // The first-level type must be chosen before the second-level picker.
        // formRulesPointsDepositAndSums shows that tapping tv_work_two_type first only raises a
        // toast.
        put.findViewById(R.id.tv_work_one_type).performClick();
        pick(0);
        put.findViewById(R.id.tv_work_two_type).performClick();
        pick(0, 0, 0);
        put.findViewById(R.id.rb_woman).performClick();
        put.findViewById(R.id.tv_age).performClick();
        // The age and work-age pickers are dialogs. pick works on the latest dialog, so it must
        // wait until this one shows, or it would turn the wheels of the previous picker.
        waitFor("the age picker", () -> latestDialog().isShowing());
        pick(1);
        put.findViewById(R.id.tv_work_year).performClick();
        waitFor("the work-age picker", () -> latestDialog().isShowing());
        pick(0);
        put.findViewById(R.id.tv_nation).performClick();
        // The nation picker is another activity for result. The test builds NationActivity from
        // the captured intent, ticks its first two rows and confirms, then hands the result intent
        // back. The form then joins the names with a comma.
        ShadowActivity.IntentForResult request = shadowOf(put).getNextStartedActivityForResult();
        NationActivity nation = Robolectric.buildActivity(NationActivity.class, request.intent).setup().get();
        RecyclerView nations = nation.findViewById(R.id.rv_info);
        // More than two rows must be bound before rows 0 and 1 can be tapped through rowView.
        waitFor("the nations", () -> rows(nations) > 2);
        tapRow(nations, 0);
        tapRow(nations, 1);
        nation.findViewById(R.id.tv_confirm).performClick();
        shadowOf(put).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(nation).getResultIntent());
    }

    @Test
    public void bossPostsTaskPaysCustodyByBalanceAndItIsListed() {
        // boss already supplies the points and the deposit; this balance top-up of 500 is what the
        // custody payment draws on.
        boss("13900000301");
        pay(UserApiManager.createTopUpOrder(500).blockingFirst().getData().getId());
        // MainActivity is kept so its task list can be refreshed after the post; the post screen
        // is opened from its btn_put.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_put).performClick();
        PutNeedActivity put = loaded(next(PutNeedActivity.class));
        fill(put);
        assertEquals("浙江省宁波市海曙区", text(put, R.id.tv_work_address));
        assertEquals("天一广场", text(put, R.id.tv_detail_address));
        assertEquals("水电水电工", text(put, R.id.tv_work_two_type));
        assertEquals("18—30", text(put, R.id.tv_age));
        assertEquals("不限", text(put, R.id.tv_work_year));
        assertEquals("汉族,回族", text(put, R.id.tv_nation));
        type(put, R.id.et_money, "200");
        // The service price follows the custody money: 200 gives 10.00, and the pay screen later
        // shows 210.00, the money plus that fee.
        assertEquals("10.00", text(put, R.id.tv_server_price));
        shot(put, "put_need");

        // The form finishes only once the post is accepted, and only then has PayActivity been
        // started for next to return.
        put.findViewById(R.id.btn_confirm).performClick();
        waitFor("the pay screen", put::isFinishing);
        PayActivity pay = next(PayActivity.class);
        assertEquals("210.00", text(pay, R.id.tv_price));
        // Unlike the unpaid test, no payment method is tapped. The payment succeeds and ends with
        // the 发布成功 toast.
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the payment", pay::isFinishing);
        assertEquals("发布成功", toast());

        RecyclerView list = main.findViewById(R.id.rv_info);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh)).autoRefresh();
        waitFor("the new task listed", () -> row(list, "发布招水电工") != null);
        TaskInfo task = row(list, "发布招水电工");
        TaskInfo.WorkTaskSizesBean size = task.getWorkTaskSizes().get(0);
        // One joined string checks the city, address, type, gender, age range, work age and nation
        // count together, so a failure shows every field at once; the final 2 is the two nations
        // ticked in fill.
        assertEquals("330200 天一广场 101 2 18 30 -1 2", task.getCityId() + " " + task.getAddress() + " " + size.getTypeThreeId() + " "
                + size.getGender() + " " + size.getMinAge() + " " + size.getMaxAge() + " " + size.getWorkingMinAge() + " " + size.getNations().size());
    }

    @Test
    public void alipayAndWechatLeaveTheTaskUnpaid() {
        boss("13900000311");
        // The task is created through the API with custody type 1 and money 100, so only the pay
        // screen is exercised.
        Map<String, Object> form = new HashMap<>();
        form.put("title", "托管未付");
        form.put("fundCustodyType", 1);
        form.put("fundCustodyMoney", 100);
        form.put("workTaskSizeObj", "[{\"typeThreeId\":101}]");
        CreateTaskOrder order = UserApiManager.putTask(form).blockingFirst().getData();
        // Each method gets a fresh PayActivity for the same order, and both must end on the
        // failure screen.
        for (int method : new int[]{R.id.rb_alipay, R.id.rb_wechat}) {
            Bundle bundle = new Bundle();
            // The pay screen is opened with 7 under ApiConstants.EXTRA and the created order under
            // "bean".
            bundle.putInt(ApiConstants.EXTRA, 7);
            bundle.putSerializable("bean", order);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtras(bundle);
            PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
            // 100 of custody money shows 105.00, matching 200 giving 210.00 in the posting test.
            assertEquals("105.00", text(pay, R.id.tv_price));
            pay.findViewById(method).performClick();
            pay.findViewById(R.id.tv_pay).performClick();
            waitFor("the pay provider's answer", pay::isFinishing);
            assertEquals("支付失败", text(next(PaySuccessActivity.class), R.id.tv_state));
        }
        Map<String, Object> mine = new HashMap<>();
        mine.put("payStatus", 0);
        // Querying with payStatus 0 must find exactly one unpaid task. So the two failed attempts
        // neither paid the task nor duplicated it.
        assertEquals(1, UserApiManager.getSelfWorkTask(mine).blockingFirst().getData().getTotal());
    }

    @Test
    public void formRulesPointsDepositAndSums() {
        // loginAs alone gives this user no points and no deposit, so confirming stops at the
        // points popup, whose 确定 opens IntegralActivity.
        loginAs("13900000321", "123456");
        PutNeedActivity put = open(null);
        put.findViewById(R.id.btn_confirm).performClick();
        click(popup(put), "确定");
        next(IntegralActivity.class);

        // Points are bought but no deposit. A fresh form therefore gets past the points check and
        // stops at the deposit check further down.
        pay(UserApiManager.createOrderIntegralTopUp(1).blockingFirst().getData().getId());
        PutNeedActivity form = open(null);
        form.findViewById(R.id.btn_confirm).performClick();
        // The empty title is the first thing the form refuses.
        assertEquals("请输入标题", toast());
        form.findViewById(R.id.tv_work_two_type).performClick();
        assertEquals("请选择招聘行业", toast());
        // A lone "." is not a number; the service price falls back to 0.00 instead of failing.
        type(form, R.id.et_money, ".");
        assertEquals("0.00", text(form, R.id.tv_server_price));
        type(form, R.id.et_money, "200");
        assertEquals("200", text(form, R.id.tv_tgje));
        // Choosing no custody clears both money texts to 0 and hides ll_money.
        form.findViewById(R.id.rb_not_need).performClick();
        assertEquals("0 0 " + View.GONE, text(form, R.id.tv_tgje) + " " + text(form, R.id.tv_server_price) + " " + form.findViewById(R.id.ll_money).getVisibility());

        // With every field filled, confirming reaches the deposit check. Its 去充值 opens
        // DepositActivity; boss pays this deposit up front for the other tests.
        fill(form);
        form.findViewById(R.id.btn_confirm).performClick();
        click(popup(form), "去充值");
        next(DepositActivity.class);
    }

    @Test
    public void bossEditsAPublishedTaskKeepingItsSizes() {
        boss("13900000331");
        // The task is posted with type 105 and postTask's default sizes, with minAge and
        // workingMinAge at -1.
        TaskInfo task = postTask("编辑前标题", "330200", 105);
        Bundle bundle = new Bundle();
        bundle.putInt(ApiConstants.EXTRA, task.getId());
        bundle.putInt(ApiConstants.INFO, 1);
        PutNeedActivity put = open(bundle);
        // The task loads after open has returned, and a non-empty title marks it as shown.
        waitFor("the task", () -> text(put, R.id.et_title).length() > 0);
        // The stored sizes come back as texts: type 105 shows as 木作木工, and the -1 ages, no nations
        // and work age show as their 不限 texts. ll_yj is visible in this mode.
        assertEquals("木作木工 年龄不限 民族不限 工龄不限 " + View.VISIBLE, text(put, R.id.tv_work_two_type) + " " + text(put, R.id.tv_age)
                + " " + text(put, R.id.tv_nation) + " " + text(put, R.id.tv_work_year) + " " + put.findViewById(R.id.ll_yj).getVisibility());
        // Only the title is changed. The reloaded details must keep type 105, minAge -1 and the
        // city, so saving keeps the task's existing sizes.
        type(put, R.id.et_title, "编辑后标题");
        put.findViewById(R.id.btn_confirm).performClick();
        waitFor("the edit", put::isFinishing);
        TaskInfo edited = UserApiManager.workTaskDetails(task.getId()).blockingFirst().getData();
        assertEquals("编辑后标题 105 -1 330200", edited.getTitle() + " " + edited.getWorkTaskSizes().get(0).getTypeThreeId()
                + " " + edited.getWorkTaskSizes().get(0).getMinAge() + " " + edited.getCityId());
    }

    @Test
    public void mapPlacesConvertBothWays() {
        PoiItem place = new PoiItem("p1", new LatLonPoint(29.87, 121.55), "天一广场", "中山东路");
        place.setProvinceName("浙江省");
        place.setCityName("宁波市");
        place.setAdName("海曙区");
        // The address is built from province, city, area and the item's snippet, and the POI name
        // from its title.
        AMapLocation location = DataConversionUtils.changeToAMapLocation(place);
        assertEquals("浙江省宁波市海曙区中山东路 天一广场", location.getAddress() + " " + location.getPoiName());
        // Converting back keeps the title, the city and the latitude.
        PoiItem back = DataConversionUtils.changeToPoiItem(location);
        assertEquals("天一广场 宁波市 29.87", back.getTitle() + " " + back.getCityName() + " " + back.getLatLonPoint().getLatitude());
        // A location without a POI name turns into a PoiItem titled "[位置]".
        assertEquals("[位置]", DataConversionUtils.changeToPoiItem(new AMapLocation("lbs")).getTitle());
        // A PoiItem without a LatLonPoint converts to null rather than to a location.
        assertEquals(null, DataConversionUtils.changeToAMapLocation(new PoiItem("p2", null, "无坐标", "")));
    }
}
