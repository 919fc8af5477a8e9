/*
 * Checks that tapping the second picture of a talent's project opens the picture browser at that
 * same picture, and that tapping the page closes the browser. The project with three images is
 * created through the API as the talent, and the detail screen is then built for that user.
 */
package com.PririTec.jxkj.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.PririTec.jxkj.AppTest;
import com.PririTec.jxkj.R;
import com.PririTec.jxkj.talent.ui.TalentDetailActivity;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.ApiConstants;
import com.jalnoza.common.http.UserApiManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A project's picture opens the browser at that picture.
 */
public class PictureBrowsingTest extends AppTest {

    @Test
    public void aProjectPictureOpensTheBrowserAtIt() {
        UserBean talent = loginAs("13400000101", "123456");
        Map<String, Object> map = new HashMap<>();
        map.put("title", "别墅装修");
        // Three comma-separated image names become three cells in the project's picture grid.
        map.put("img", "a.png,b.png,c.png");
        UserApiManager.addUserProject(map).blockingFirst();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TalentDetailActivity.class)
                .putExtra(ApiConstants.EXTRA, talent.getId());
        TalentDetailActivity detail = Robolectric.buildActivity(TalentDetailActivity.class, open).setup().get();
        RecyclerView projects = detail.findViewById(R.id.rv_info);
        waitFor("the project", () -> projects.findViewHolderForAdapterPosition(0) != null);
        // The picture grid inside a project row reuses the id rv_info, so it is looked up on the
        // row view and not on the activity.
        ViewGroup grid = projects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_info);
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(1).performClick();

        PictureBrowsingActivity browser = next(PictureBrowsingActivity.class);
        // The browser's pager is the first child of the content root.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child, so
        // page 1 is found through that list.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        page.performClick();
        assertTrue(browser.isFinishing());
    }
}
