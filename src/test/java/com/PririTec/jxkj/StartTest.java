/*
 * Drives the start sequence from SplashActivity into MainActivity under three starting states: a
 * first start that accepts the agreement, a later start by a logged-in user, and a first start
 * that refuses. The first test follows control from the confirm button into MainActivity, then
 * clicks each bottom tab and waits for the fragment tagged with that tab's class name to become
 * visible, saving a screenshot at each step. The first-start flag in UserInfoManager decides which
 * path the splash takes: the second test sets it before building the splash, and the third checks
 * that refusing leaves it set.
 */
package com.PririTec.jxkj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.PririTec.jxkj.home.ui.HomeFragment;
import com.PririTec.jxkj.mine.fragment.MineFragment;
import com.PririTec.jxkj.msg.MsgFragment;
import com.PririTec.jxkj.talent.ui.TalentFragment;
import com.google.gson.Gson;
import com.jalnoza.common.common.UserInfoManager;
import com.jalnoza.common.entity.VersionBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: SplashActivity, the agreement on a first start, then MainActivity and its four tabs.
 * Run alone (mvn test -Dtest=StartTest) it is the README's start command; the PNGs go to target/screens/.
 */
public class StartTest extends AppTest {

    @Test
    public void firstStartAgreesThenShowsEachTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = splash.findViewById(R.id.tv_title);
        // The expected title comes from the string resource, so the check follows the app's
        // current wording.
        assertEquals(splash.getString(R.string.agreement_welcome), text.getText().toString());
        shot(splash, "1_agreement");

        splash.findViewById(R.id.tv_confirm).performClick();
        // Accepting finishes the splash, and the next line expects MainActivity to have been
        // started by it.
        assertTrue(splash.isFinishing());
        MainActivity main = next(MainActivity.class);
        TextView todayCount = main.findViewById(R.id.tv_num);
        // The count text is filled in from a request, so the test waits for its prefix instead of
        // reading it at once.
        waitFor("the home tab's data", () -> todayCount.getText().toString().startsWith("今天已为"));
        View banner = main.findViewById(R.id.banner);
        // The image lookup sits inside the condition so it is retried on every check, because the
        // view may not exist yet, which is why null is allowed.
        waitFor("a banner image", () -> {
            ImageView image = banner.findViewById(R.id.iv_info);
            return image != null && image.getDrawable() != null;
        });
        shot(main, "2_home");
        // tabs and fragments are parallel arrays: clicking tabs[i] should make fragments[i]
        // visible.
        int[] tabs = {R.id.rb_talent, R.id.rb_msg, R.id.rb_mine};
        Class<?>[] fragments = {TalentFragment.class, MsgFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The lookup uses the fragment class's full name as the tag, so the test depends on
            // MainActivity tagging its tab fragments that way.
            String tag = fragments[i].getName();
            waitFor(fragments[i].getSimpleName(), () -> {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
                return fragment != null && fragment.isVisible();
            });
            // Numbering continues after 1_agreement and 2_home: i = 0, 1 and 2 give
            // 3_TalentFragment, 4_MsgFragment and 5_MineFragment.
            shot(main, (i + 3) + "_" + fragments[i].getSimpleName());
        }
    }

    @Test
    public void laterStartOpensMainAtOnceAndChecksTheVersion() {
        // Setting the first-start flag before building the splash makes it skip the agreement, so
        // it finishes without any click.
        UserInfoManager.getInstance().savaFirst("firstCome");
        loginAs("13200000001", "pass1234");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        MainActivity main = next(MainActivity.class);
        // the server's version code is the app's own: no update dialog
        TextView todayCount = main.findViewById(R.id.tv_num);
        waitFor("the server's answers", () -> todayCount.getText().toString().startsWith("今天已为"));
        // getLatestDialog is null only if no dialog was created at all, and waiting for the count
        // first lets the version answer arrive before this check.
        assertNull(ShadowDialog.getLatestDialog());

        // A hand-built answer with code "6" and status 0 goes straight to versionData, skipping
        // the network, and must bring up a showing dialog.
        main.versionData(new Gson().fromJson("{\"code\":\"6\",\"status\":0}", VersionBean.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusingTheAgreementEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing finishes the splash but leaves the first-start flag set, so the agreement path
        // still applies to the next start.
        splash.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(UserInfoManager.getInstance().isFirstCome());
    }
}
