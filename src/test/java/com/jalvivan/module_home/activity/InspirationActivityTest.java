/*
 * Drives the inspiration screens end to end under Robolectric. It covers opening an inspiration
 * from the home page, the login gate on its rows, and the details screen that shows and saves the
 * picture. It also checks a recreated screen, the host's own inspiration tab and saves that fail.
 * Each test starts from a fresh MainActivity host built in setUp. The helpers wait for the list to
 * fill, prepare storage and permission before building DetailsActivity, and poll for the toast a
 * save ends with.
 */
package com.jalvivan.module_home.activity;

import static com.jalvivan.module_home.HomeFlows.row;
import static com.jalvivan.module_home.HomeFlows.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.galtalio.module_user.activity.UserFlows;
import com.jalvivan.libbasecoreui.download.InProcessDownloadService;
import com.jalvivan.module_home.HomeFlows;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.fragment.HomePageFragment;
import com.jalvivan.module_home.fragment.InspirationPageFragment;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InspirationActivityTest {
    @Rule
    public AppRule rule = new AppRule();

    private MainActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Waits until the page's list has an adapter with at least one row, so callers can read counts
     * and rows at once; the null check covers an adapter not yet set.
     */
    private static RecyclerView list(InspirationPageFragment page) {
        RecyclerView list = page.requireView().findViewById(com.wellemex.librecyclerview.R.id.refresh_recycler_list);
        UserFlows.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Mounts external storage, grants the write permission and binds the download service before
     * the screen is built, so a save from it can reach the gallery folder the tests read.
     */
    private DetailsActivity details(Intent intent) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InProcessDownloadService.bind(rule.app);
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String save(DetailsActivity details) throws InterruptedException {
        // Cleared first so a toast left by an earlier save cannot end the wait at once; the second
        // call in aSaveThatFailsSaysSo depends on this.
        ShadowToast.reset();
        details.findViewById(R.id.tv_save).performClick();
        // FileDownloader hands its messages on after a delay
        for (int i = 0; i < 100 && UserFlows.toast() == null; i++) {
            // Each round idles the main looper by 50 ms and sleeps 50 ms of real time; after 100
            // rounds, about 5 s of sleeping, the wait gives up and the result is null if no toast
            // came.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return UserFlows.toast();
    }

    @Test
    public void anInspirationOpensInDetailsAndIsSavedToTheGallery() throws Exception {
        UserFlows.tap(HomeFlows.page(host, HomePageFragment.class).requireView(), "灵感");
        InspirationActivity activity = Robolectric.buildActivity(InspirationActivity.class,
                HomeFlows.next()).setup().get();
        InspirationPageFragment page = HomeFlows.page(activity, InspirationPageFragment.class);
        RecyclerView list = list(page);
        assertEquals(12, list.getAdapter().getItemCount());

        // Before any user is set, a row click starts the login screen instead of the details.
        row(list, 1).performClick();
        assertEquals(PhoneLoginActivity.class.getName(), started());
        HomeFlows.user(rule);
        // After HomeFlows.user(rule) the same row yields the details intent, whose url extra is
        // row 1's image on the test server.
        row(list, 1).performClick();
        Intent open = HomeFlows.next();
        String url = rule.server.url() + "img/fb8500.png";
        assertEquals(url, open.getStringExtra("url"));

        DetailsActivity details = details(open);
        UserFlows.idleUntil(() -> ((ImageView) details.findViewById(R.id.iv_cover)).getDrawable() != null);
        assertNotNull(((ImageView) details.findViewById(R.id.iv_cover)).getDrawable());
        assertEquals("图片已保存至相册", save(details));
        // Exactly one file lands in DCIM/blackboard, byte for byte the served image.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/blackboard").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(new URL(url).openStream().readAllBytes(), Files.readAllBytes(saved[0].toPath()));
        // The last broadcast must be the media scanner request for that very file.
        Intent scan = shadowOf(rule.app).getBroadcastIntents().get(shadowOf(rule.app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());

        // The back view lives on the page, and in this launched screen it finishes the activity.
        page.requireView().findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRecreatedScreenHoldsOnePageWhoseBackCloses() {
        InspirationActivity activity = Robolectric.buildActivity(InspirationActivity.class).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        ViewGroup frame = activity.findViewById(R.id.frameLayout);
        // After recreate the frame still holds a single child, so the restored page is not stacked
        // under a new one.
        assertEquals(1, frame.getChildCount());
        frame.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theInspirationTabHasNoBack() {
        ((LinearLayout) host.findViewById(com.jalvivan.module_host.R.id.ll_tabs)).getChildAt(3).performClick();
        // The fourth child of ll_tabs opens the page inside the host, where the list still fills
        // with 12 rows but the back view is GONE.
        InspirationPageFragment page = HomeFlows.page(host, InspirationPageFragment.class);
        assertEquals(12, list(page).getAdapter().getItemCount());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.iv_back).getVisibility());
    }

    @Test
    public void aSaveThatFailsSaysSo() throws Exception {
        // With no url extra the save stops at the empty-path toast; with a url that fails to
        // download it ends with the retry toast, and neither writes a file.
        assertEquals("图片路径不能为空", save(details(new Intent(rule.app, DetailsActivity.class))));
        assertEquals("下载失败,请重试", save(details(new Intent(rule.app, DetailsActivity.class)
                .putExtra("url", rule.server.url() + "img/gone.png"))));
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), "DCIM/blackboard").listFiles().length);
    }
}
