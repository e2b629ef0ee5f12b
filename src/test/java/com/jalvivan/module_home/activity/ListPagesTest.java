/*
 * Opens the home module's list screens and checks what each shows. It covers the
 * more-recommendations list and the web page its rows open once a user is set, HomeActivity's
 * loading page giving way to its content, and the two list demos. Screens are started either from
 * the host's home page or by class name through the manifest.
 */
package com.jalvivan.module_home.activity;

import static com.jalvivan.module_home.HomeFlows.row;
import static com.wellemex.libpagemanager.Pages.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.UserFlows;
import com.jalvivan.libbasecoreui.ui.PrivacyV2WebActivity;
import com.jalvivan.module_home.HomeFlows;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListPagesTest {
    @Rule
    public AppRule rule = new AppRule();

    /**
     * Only the row count is awaited, so the adapter must already be set when the screen is built.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(com.wellemex.librecyclerview.R.id.refresh_recycler_list);
        UserFlows.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Starts the manifest's activity of this name. */
    private Activity start(String name) throws Exception {
        // Resolving the intent first fails the test when the manifest does not declare the class;
        // asSubclass then throws if the named class is not an Activity.
        Intent intent = new Intent().setClassName(rule.app, name);
        assertNotNull(rule.app.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void moreRecommendationsOpenAsWebPages() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserFlows.tap(HomeFlows.page(host, HomePageFragment.class).requireView(), "更多推荐");
        Activity more = Robolectric.buildActivity(MoreTjActivity.class, HomeFlows.next()).setup().get();
        RecyclerView list = list(more);
        assertEquals(3, list.getAdapter().getItemCount());
        HomeFlows.user(rule);
        // Row 2 opens the shared web screen with a fixed title and that row's image url.
        row(list, 2).performClick();
        Intent web = HomeFlows.next();
        assertEquals(PrivacyV2WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("精彩推荐", web.getStringExtra("title"));
        assertEquals(rule.server.url() + "img/1d3557.png", web.getStringExtra("url"));
    }

    @Test
    public void homeActivityLoadsThenShowsContent() throws Exception {
        // the server's reply waits until the loading page has been seen
        List<Runnable> held = new ArrayList<>();
        // Work sent to the io scheduler is queued in held instead of run, so the screen stays on
        // its loading page until the test releases it.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        try {
            View content = start("com.jalvivan.module_home.activity.HomeActivity").findViewById(R.id.rl_content);
            assertEquals("加载中…", shown(content));
            // The default scheduler is restored before the queued work runs; the finally block
            // resets again so a failed assertion does not leave the handler for later tests.
            RxJavaPlugins.reset();
            held.forEach(Runnable::run);
            // shown returns the loading text while loading and the content view itself once it is
            // displayed.
            UserFlows.idleUntil(() -> shown(content) == content);
            assertSame(content, shown(content));
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void listDemosShowTheFirstPageUnderOneName() throws Exception {
        for (String demo : new String[]{"ListDemoActivity", "ListDemoActivity2"}) {
            RecyclerView list = list(start("com.jalvivan.module_home.activity." + demo));
            assertEquals(20, list.getAdapter().getItemCount());
            ArrayList<View> named = new ArrayList<>();
            // Both demos must put exactly one view with the text 12313 in the first row.
            row(list, 0).findViewsWithText(named, "12313", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, named.size());
        }
    }
}
