/*
 * A boss posts two tasks that differ in city, work type and position. Then a worker, whose saved
 * types and position are set through the API, opens find-work from the home screen. The test
 * narrows the list step by step: a keyword search, a rank choice, a city from
 * SelectAddressActivity returned by hand through receiveResult, and a work-type choice. After each
 * step it checks the row count or the first title. Each step keeps the earlier filters, which is
 * why the last one leaves no rows.
 */
package com.PririTec.jxkj.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.MainActivity;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.adapter.HomeInfoAdapter;
import com.PririTec.jxkj.home.ui.FindWorkActivity;
import com.PririTec.jxkj.home.ui.SelectAddressActivity;
import com.jalnoza.common.http.UserApiManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

/** Find work: the task list searched and filtered by rank, work type and city. */
public class FindWorkTest extends TasksBase {

    /**
     * Reads the adapter's data rather than a laid-out row, so it gives the first task in list
     * order. It throws if the list is empty.
     */
    private static String first(RecyclerView list) {
        return ((HomeInfoAdapter) list.getAdapter()).getData().get(0).getTitle();
    }

    @Test
    public void workerSearchesAndFiltersByRankTypeAndCity() {
        boss("13900000401");
        // The Ningbo task's position lies closer to the worker's saved 29.88, 121.54 than the
        // Hangzhou one, which is what the distance rank later relies on.
        postTask("找活宁波木工", "330200", 105, "latitude", 29.87, "longitude", 121.55);
        postTask("找活杭州保洁", "330100", 201, "latitude", 30.25, "longitude", 120.16);
        loginAs("13900000402", "123456");
        Map<String, Object> worker = new HashMap<>();
        // Two saved type ids make the work-type label read 工种：2 once the screen loads.
        worker.put("typeThreeIds", "105,201");
        worker.put("currentAddressLatitude", 29.88);
        worker.put("currentAddressLongitude", 121.54);
        // blockingFirst waits for the save to finish, so the find screen reads the new profile.
        UserApiManager.editUserWorkerInfo(worker).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_find_work).performClick();
        FindWorkActivity find = next(FindWorkActivity.class);
        RecyclerView list = find.findViewById(R.id.rv_info);
        waitFor("the worker's types", () -> rows(list) > 0);
        assertEquals("工种：2", ((TextView) find.findViewById(R.id.tv_work_type)).getText().toString());

        EditText input = find.findViewById(R.id.et_search);
        input.setText("找活");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Before any rank is chosen, the newer task, posted second, comes first.
        waitFor("the newest first", () -> rows(list) == 2 && first(list).equals("找活杭州保洁"));
        find.findViewById(R.id.tv_rank).performClick();
        // Option 0 here sets 距离最近, which moves the Ningbo task, nearer the worker, to the top.
        pick(0);
        assertEquals("距离最近", ((TextView) find.findViewById(R.id.tv_rank)).getText().toString());
        waitFor("the nearest first", () -> first(list).equals("找活宁波木工"));

        find.findViewById(R.id.tv_type).performClick();
        // The city picker is started for a result; its intent is taken from the shadow and used to
        // build the picker by hand.
        ShadowActivity.IntentForResult request = shadowOf(find).getNextStartedActivityForResult();
        SelectAddressActivity cities = Robolectric.buildActivity(SelectAddressActivity.class, request.intent).setup().get();
        RecyclerView cityList = cities.findViewById(R.id.rv_info);
        waitFor("the cities", () -> rows(cityList) > 2);
        // Row 1 is 杭州市, so only the Hangzhou cleaning task remains.
        tapRow(cityList, 1);
        shadowOf(find).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        assertEquals("杭州市", ((TextView) find.findViewById(R.id.tv_type)).getText().toString());
        waitFor("the city's task", () -> rows(list) == 1 && first(list).equals("找活杭州保洁"));
        shot(find, "find_work");

        find.findViewById(R.id.tv_work_type).performClick();
        // The work-type choice leaves one type, as the label 工种：1 shows. The Hangzhou filter still
        // applies, and the only Hangzhou task does not match, so the list empties.
        chooseWorkType(find, 1, 0, 0);
        assertEquals("工种：1", ((TextView) find.findViewById(R.id.tv_work_type)).getText().toString());
        waitFor("no carpentry in Hangzhou", () -> rows(list) == 0);
    }
}
