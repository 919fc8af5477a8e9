/*
 * Shared fixtures for the task tests, built on AppTest. boss, pay and postTask set up accounts,
 * paid orders and tasks through UserApiManager and server.markPaid, with no pay screen involved.
 * The screen helpers turn picker wheels, tap popup texts, read toasts and tap list rows the way a
 * user does. They find views by walking a view tree with collect, and rowView lays a RecyclerView
 * out first so its row holders exist.
 */
package com.PririTec.jxkj.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.UserApiManager;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Fixtures and screen helpers shared by the task tests. */
@SuppressWarnings("unchecked")
abstract class TasksBase extends AppTest {

    /**
     * Preferences, the search history and EventBus subscribers outlive a test in this JVM (their holders are
     * static): each test starts without them, as a new app process would.
     */
    /** A logged-in boss with 500 points and the 100 deposit, both bought and confirmed as the pay provider would. */
    static UserBean boss(String phone) {
        // Every boss uses the password 123456.
        UserBean user = loginAs(phone, "123456");
        // Both orders are created through the API and then marked paid straight on the server,
        // giving the points and deposit that PutNeedActivity checks.
        pay(UserApiManager.createOrderIntegralTopUp(2).blockingFirst().getData().getId());
        pay(UserApiManager.createOrdeDepositTopUp().blockingFirst().getData().getId());
        return user;
    }

    static void pay(String orderId) {
        // The test fails here when the server does not mark the order, instead of later at a
        // points or deposit check.
        assertTrue(server.markPaid(orderId));
    }

    /** Publishes a task without custody money (unless extra says otherwise) as the logged-in user; returns it as the list shows it. */
    static TaskInfo postTask(String title, String cityCode, int typeThreeId, Object... extra) {
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("workInfo", title + "的介绍");
        map.put("contactName", "王老板");
        map.put("contactPhone", "13912345678");
        map.put("fundCustodyType", 0);
        map.put("needDeposit", 0);
        map.put("settlementMethodType", 1);
        map.put("settlementDayInfo", "3");
        map.put("provinceId", "330000");
        map.put("provinceName", "浙江省");
        map.put("cityName", "宁波市");
        map.put("cityId", cityCode);
        map.put("areaId", "330203");
        map.put("areaName", "海曙区");
        map.put("address", "天一广场");
        // One size is sent as a JSON string, and the edit test expects its type and -1 ages back.
        map.put("workTaskSizeObj", "[{\"typeThreeId\":" + typeThreeId + ",\"gender\":0,\"minAge\":-1,\"workingMinAge\":-1}]");
        // extra is read as key/value pairs and overrides the defaults above: ("fundCustodyType",
        // 1) replaces the 0. An odd count throws on the last key.
        for (int i = 0; i < extra.length; i += 2) map.put((String) extra[i], extra[i + 1]);
        UserApiManager.putTask(map).blockingFirst();
        Map<String, Object> query = new HashMap<>();
        query.put("selectKey", title);
        // The first record matching the title is returned, so a title shared with another task on
        // the server could return that task instead.
        return UserApiManager.getAllTask(query).blockingFirst().getData().getRecords().get(0);
    }

    /** Turns the wheels of the picker shown last to the given rows, as a user scrolls them, and taps 确定. */
    static void pick(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are gathered depth-first in layout order: rows[i] turns the i-th wheel,
        // wheels past rows.length stay as they are, and more rows than wheels throws.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < rows.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(rows[i]);
            // NumberPicker.setValue does not call the value-change listener. The private listener
            // is therefore called by hand, so the dialog reacts as it does to a scroll.
            NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
            if (listener != null) listener.onValueChange(wheel, old, rows[i]);
        }
        click(dialog.getWindow().getDecorView(), "确定");
    }

    /** The text of the toast shown last, also when the toast carries its text in its own view (utilcode's ToastUtils). */
    static String toast() {
        // Draining the main looper shows any toast that has been posted but not yet displayed.
        shadowOf(Looper.getMainLooper()).idle();
        // If the shadow recorded the text, or no toast exists at all, that value is returned,
        // possibly null. Otherwise the text sits in the toast's own view, and the first TextView
        // is read.
        if (ShadowToast.getTextOfLatestToast() != null || ShadowToast.getLatestToast() == null) return ShadowToast.getTextOfLatestToast();
        List<TextView> views = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), TextView.class, views);
        return views.get(0).getText().toString();
    }

    /** Taps the first view under root that shows text. */
    static void click(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // Only shown views count, so a hidden view with the same text is skipped; among shown
            // ones the first in depth-first order wins.
            if (view.isShown() && text.contentEquals(view.getText())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " on screen");
    }

    /** The view of row position, the list laid out first. */
    static View rowView(RecyclerView list, int position) {
        // An exact 1080×4000 measure and layout make the list bind holders for the rows that fit.
        // A position past them has no holder, and the next line then throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        rowView(list, position).performClick();
    }

    /** In the work-type popup shown last: taps level one row one, ticks chip three of group two and confirms. */
    static void chooseWorkType(Activity activity, int one, int two, int three) {
        ViewGroup popup = popup(activity);
        tapRow(popup.findViewById(R.id.rv_one), one);
        // Group two of rv_child is laid out first so that its nested rv_info exists, then chip
        // three inside it is tapped.
        tapRow(rowView(popup.findViewById(R.id.rv_child), two).findViewById(R.id.rv_info), three);
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    /** The row of a task list showing title, or null. */
    static TaskInfo row(RecyclerView list, String title) {
        // The cast expects a BaseQuickAdapter of TaskInfo. Only the adapter's data is read, so no
        // layout is needed, and a task with a null title would throw.
        for (TaskInfo task : ((BaseQuickAdapter<TaskInfo, ?>) list.getAdapter()).getData()) {
            if (task.getTitle().equals(title)) return task;
        }
        return null;
    }

    static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        // A view is added before its children, so parents come ahead of what they contain.
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, into);
        }
    }
}
