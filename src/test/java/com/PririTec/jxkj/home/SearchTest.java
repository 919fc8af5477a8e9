/*
 * Robolectric tests of the search screen. search types a key and fires the keyboard's search
 * action. searchType switches the result list between tasks, talent and bosses through the type
 * picker, and waits until the old key's re-search is done. The first test creates a task, a
 * real-name-approved boss and a worker under separate accounts, logs out, finds each by keyword
 * and checks the history. The second covers hot tags, the refused empty key and a failed search.
 */
package com.PririTec.jxkj.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.PririTec.jxkj.R;
import com.PririTec.jxkj.home.ui.BossInfoActivity;
import com.PririTec.jxkj.home.ui.NeedDetailActivity;
import com.PririTec.jxkj.home.ui.SearchActivity;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.http.UserApiManager;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Search: tasks, talent and bosses by keyword, hot tags and the history. */
public class SearchTest extends TasksBase {

    private static void search(SearchActivity search, String key) {
        EditText input = search.findViewById(R.id.et_search);
        input.setText(key);
        // The search is run through the editor action, as with the keyboard's search key; no
        // button is tapped.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Picks a search type; the screen searches the last key again in that list, which finds nothing here. */
    private static void searchType(SearchActivity search, int row) {
        // Toasts are reset first, so the wait below sees the toast from this re-search and not an
        // earlier one with the same text.
        ShadowToast.reset();
        search.findViewById(R.id.tv_type).performClick();
        pick(row);
        // In these tests, re-searching the old key in the new list always finds nothing, so this
        // toast marks that the re-search has finished before the next key goes in.
        waitFor("the last key searched again", () -> "未搜索到相关信息".equals(toast()));
    }

    private static String text(TagFlowLayout tags, int i) {
        // Each tag is a TextView and a direct child of the flow layout.
        return ((TextView) tags.getChildAt(i)).getText().toString();
    }

    @Test
    public void searchesTasksTalentAndBossesAndKeepsHistory() {
        // The boss posts a task under type 201, then applies for real-name checking, which
        // server.reviewAuth approves before the boss search runs.
        String bossId = boss("13900000201").getId();
        postTask("搜索招保洁", "330100", 201);
        Map<String, Object> auth = new HashMap<>();
        auth.put("type", 1);
        auth.put("realName", "王五");
        auth.put("idCard", "330102199001011234");
        UserApiManager.userRealApply(auth).blockingFirst();
        server.reviewAuth(bossId, true, "");
        // A second account becomes a worker of type 201 with the contact name searched later; its
        // token is then cleared so the search screen runs logged out.
        loginAs("13900000202", "123456");
        Map<String, Object> worker = new HashMap<>();
        worker.put("contactName", "搜索张师傅");
        worker.put("typeThreeIds", "201");
        UserApiManager.editUserWorkerInfo(worker).blockingFirst();
        UserInfoManager.getInstance().clearToken();

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout hot = search.findViewById(R.id.tf_hot);
        TagFlowLayout history = search.findViewById(R.id.tf_history);
        RecyclerView results = search.findViewById(R.id.rv_info);
        waitFor("the hot tags", () -> hot.getChildCount() == 5);
        assertEquals("水电工", text(hot, 0));

        search(search, "搜索招保洁");
        waitFor("the tasks found", () -> rows(results) == 1);
        // ll_info, which holds the hot tags and history, hides while results show.
        assertEquals(View.GONE, search.findViewById(R.id.ll_info).getVisibility());
        tapRow(results, 0);
        next(NeedDetailActivity.class);

        searchType(search, 1);
        search(search, "搜索张师傅");
        waitFor("the talent found", () -> rows(results) == 1);
        tapRow(results, 0);
        next(TalentDetailActivity.class);

        searchType(search, 2);
        // The boss is found by the nickname that BossInfoActivity then shows.
        search(search, "用户0201");
        waitFor("the boss found", () -> rows(results) == 1);
        tapRow(results, 0);
        BossInfoActivity boss = next(BossInfoActivity.class);
        TextView name = boss.findViewById(R.id.tv_name);
        waitFor("the boss", () -> "用户0201".contentEquals(name.getText()));

        ((EditText) search.findViewById(R.id.et_search)).setText("");
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_info).getVisibility());
        assertEquals(3, history.getChildCount());
        assertEquals("用户0201", text(history, 0));
        search.findViewById(R.id.btn_del).performClick();
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void tagsSearchWithoutHistoryAndEmptyKeyIsRefused() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout hot = search.findViewById(R.id.tf_hot);
        waitFor("the hot tags", () -> hot.getChildCount() == 5);
        // An empty key is refused with a toast and no search.
        search(search, "");
        assertEquals("请输入搜索关键字", toast());

        // Tapping the fifth hot tag only fills the box. The single history entry at the end is the
        // typed key, so a key goes into history even when its search finds nothing.
        hot.getChildAt(4).performClick();
        assertEquals("搬家", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        search(search, "没有这种活");
        waitFor("nothing found", () -> "未搜索到相关信息".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        assertEquals(1, ((TagFlowLayout) search.findViewById(R.id.tf_history)).getChildCount());
    }
}
