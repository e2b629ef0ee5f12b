/*
 * Opens the create page the way a user does: a tap on 画板 on the host's home page, then
 * CreateActivity started with the intent that tap produced. setUp waits until both theme lists
 * report items before any test looks up rows by position. The tests tap rows and read which
 * activity or popup follows. Login and VIP state are changed through HomeFlows on the shared
 * AppRule between taps, so each tap sees the state set just before it.
 */
package com.jalvivan.module_home.fragment;

import static com.jalvivan.module_home.HomeFlows.row;
import static com.jalvivan.module_home.HomeFlows.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.UserFlows;
import com.jalvivan.module_home.HomeFlows;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CreateActivity;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The create page as the home page's board shortcut opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreatePageFragmentTest {
    @Rule
    public AppRule rule = new AppRule();

    private CreatePageFragment page;
    private RecyclerView common;
    private RecyclerView special;

    @Before
    public void setUp() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFlows.tap(HomeFlows.page(host, HomePageFragment.class).requireView(), "画板");
        // HomeFlows.next() gives the intent the shortcut tap started. Building CreateActivity from
        // it keeps whatever extras the home page put in.
        Intent create = HomeFlows.next();
        page = HomeFlows.page(Robolectric.buildActivity(CreateActivity.class, create).setup().get(), CreatePageFragment.class);
        common = page.requireView().findViewById(R.id.common_recycler);
        special = page.requireView().findViewById(R.id.special_recycler);
        // Both lists must hold items before rows are looked up by position, so the wait covers the
        // common list and the special list together.
        UserFlows.idleUntil(() -> common.getAdapter().getItemCount() > 0 && special.getAdapter().getItemCount() > 0);
    }

    private void tapSpecial(int position) {
        row(special, position).performClick();
        // A tap on a special row ends either in a started activity, such as login or drawing, or
        // in a popup, as the single-purchase test expects. The wait stops on whichever comes
        // first.
        UserFlows.idleUntil(() -> shadowOf(rule.app).peekNextStartedActivity() != null || HomeFlows.popup() != null);
    }

    @Test
    public void aRecreatedBoardScreenHoldsOnePage() {
        // recreate() rebuilds the activity as a configuration change would. The frame must still
        // hold exactly one child, so the page is not added a second time on restore.
        CreateActivity create = Robolectric.buildActivity(CreateActivity.class).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) create.findViewById(R.id.frameLayout)).getChildCount());
    }

    @Test
    public void listsCountAndMarkThemesAndOpenDrawing() throws Exception {
        // Both counters read "4", the same number as the special rows checked below.
        assertEquals("4", ((TextView) page.requireView().findViewById(R.id.common_num)).getText().toString());
        assertEquals("4", ((TextView) page.requireView().findViewById(R.id.special_num)).getText().toString());
        // Expected for each special row: rows 0 and 1 show both marks. Rows 2 and 3 hide the lock
        // as GONE and hide the hot mark as INVISIBLE, which keeps its space.
        int[] lock = {View.VISIBLE, View.VISIBLE, View.GONE, View.GONE};
        int[] hot = {View.VISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE};
        for (int i = 0; i < 4; i++) {
            assertEquals(lock[i], row(special, i).findViewById(R.id.lock).getVisibility());
            assertEquals(hot[i], row(special, i).findViewById(R.id.hot).getVisibility());
        }
        // A common theme draws without any login. The asserted URL is the image the rule's server
        // gives for row 1.
        row(common, 1).performClick();
        HomeFlows.assertDraws(rule.server.url() + "img/2a9d8f.png");

        // Row 2 has no lock but still needs a login. Logged out, the tap starts
        // PhoneLoginActivity; after HomeFlows.user the same tap opens the drawing.
        tapSpecial(2);
        assertEquals(PhoneLoginActivity.class.getName(), started());
        HomeFlows.user(rule);
        tapSpecial(2);
        HomeFlows.assertDraws(rule.server.url() + "img/6d597a.png");
        // Row 0 shows the lock, and only after HomeFlows.vip does a tap on it draw directly.
        HomeFlows.vip(rule);
        tapSpecial(0);
        HomeFlows.assertDraws(rule.server.url() + "img/e76f51.png");
    }

    @Test
    public void aLockedThemeBoughtSinglyIsUnlocked() throws Exception {
        HomeFlows.user(rule);
        tapSpecial(0);
        // A successful single purchase returns the toast 开通成功！. Row 0's lock then goes GONE while
        // row 1 stays locked, so the purchase unlocks that one theme only.
        assertEquals("开通成功！", HomeFlows.buySingle(rule, page, true));
        UserFlows.idleUntil(() -> row(special, 0).findViewById(R.id.lock).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(special, 0).findViewById(R.id.lock).getVisibility());
        assertEquals(View.VISIBLE, row(special, 1).findViewById(R.id.lock).getVisibility());
    }
}
