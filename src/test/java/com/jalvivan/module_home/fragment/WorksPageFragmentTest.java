/*
 * Tests the 作品 tab of the host against works saved as image files in the app's external cache dir.
 * setUp mounts external storage, grants the write permission and sets work_times to 0, then runs
 * one short-lived host start so the version check stores KEY_AD_FLAG. openTab starts a fresh host
 * and keeps the tab's fragment and list in fields. One test saves works from ClassicDrawActivity
 * and DrawActivity and follows them through listing, refresh, reopening and renaming. The other
 * posts 1011 events to see when 新建 is gated and when the banner shows.
 */
package com.jalvivan.module_home.fragment;

import static com.galtalio.module_user.activity.UserFlows.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_user.activity.PhoneLoginActivity;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.activity.CreateActivity;
import com.jalvivan.module_home.databinding.WorkHeadBinding;
import com.jalvivan.module_home.dialogfragment.RenameDialogFragment;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;
import com.jalvivan.module_home.draw.activity.DrawActivity;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellemex.libdatarepository.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The works tab of the host, on works saved by the drawing screens into the external cache dir.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksPageFragmentTest {
    @Rule
    public AppRule rule = new AppRule();
    private WorksPageFragment page;
    private RecyclerView list;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Starting work_times at 0 makes the counts asserted later exact: 2 after two saves, and
        // the change in 新建 after the fourth event.
        MmkvUtils.save("work_times", 0);
        // the first start's version check stores the ad switch; the tests' starts show by it
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        // The destroyed first host exists only to get KEY_AD_FLAG stored. Every later start shows
        // or hides the banner by it.
        idleUntil(() -> MmkvUtils.get("KEY_AD_FLAG", false));
        first.destroy();
    }

    private void openTab() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only ll_tabs is searched, so the tap lands on the tab button. The fragment is then
        // looked up by the same tag.
        tap(host.findViewById(com.jalvivan.module_host.R.id.ll_tabs), "作品");
        page = (WorksPageFragment) host.getSupportFragmentManager().findFragmentByTag("作品");
        list = page.requireView().findViewById(R.id.recyclerView);
    }

    /** Clicks the view under root whose text or description is exactly this. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches parts of the text and ignores case. Each hit is therefore
        // checked for an exact match of its text, or of its content description for views without
        // text, and if none matches the test fails with the text.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (text.contentEquals(view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription())) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail(text);
    }

    private WorkHeadBinding row(int position) {
        // Idles first so any pending list update is bound before the row's WorkHeadBinding is
        // read.
        ShadowLooper.idleMainLooper();
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private String opened() {
        Intent intent = shadowOf(rule.app).getNextStartedActivity();
        // Null when nothing was started, so a missing start shows up as an assert mismatch and not
        // as an exception.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void listsSavedWorksOpensAndRenamesThem() throws Exception {
        openTab();
        assertEquals(0, list.getAdapter().getItemCount());

        // saved on the classic board, then on the drawing screen: each save reloads the list
        Intent board = new Intent(rule.app, ClassicDrawActivity.class).putExtra("preview_type", "type_normal_model");
        // Saving on the classic board and clicking third_6 on DrawActivity each add a work. The
        // tab's list reloads after each save, reaching 2 items with work_times at 2.
        tap(Robolectric.buildActivity(ClassicDrawActivity.class, board).setup().get().getWindow().getDecorView(), "保存");
        Robolectric.buildActivity(DrawActivity.class).setup().get().findViewById(R.id.third_6).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, MmkvUtils.get("work_times", 0));
        // Row 0 is taken as the board's work and row 1 as the drawing screen's. Row 1's file must
        // sit directly in the external cache dir.
        File classic = new File(row(0).getItemData().filePath);
        File drawn = new File(row(1).getItemData().filePath);
        assertEquals(rule.app.getExternalCacheDir(), drawn.getParentFile());

        // a file put there meanwhile shows on pull-to-refresh
        Files.copy(drawn.toPath(), new File(drawn.getParentFile(), "z.png").toPath());
        ((SmartRefreshLayout) page.requireView().findViewById(R.id.refreshLayout)).autoRefresh();
        // autoRefresh is driven by looper time. Idling three seconds lets it finish and reload,
        // after which the copied z.png is row 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("z.png", row(2).getItemData().fileName);

        // the board's work reopens on the board, and saving there keeps to its file
        row(0).getRoot().performClick();
        // Reopening the board's work passes type_my_works and the work's own path as
        // image_store_path.
        Intent reopen = shadowOf(rule.app).getNextStartedActivity();
        assertEquals("type_my_works", reopen.getStringExtra("preview_type"));
        assertEquals(classic.getPath(), reopen.getStringExtra("image_store_path"));
        tap(Robolectric.buildActivity(ClassicDrawActivity.class, reopen).setup().get().getWindow().getDecorView(), "保存");
        // The count stays 3 after this save, so saving the reopened work writes no new file.
        assertEquals(3, list.getAdapter().getItemCount());

        // the drawing screen's work opens in the preview
        row(1).getRoot().performClick();
        Intent preview = shadowOf(rule.app).getNextStartedActivity();
        assertEquals(CanvasPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // A work from the drawing screen opens CanvasPreviewActivity with its path in image_data.
        assertEquals(drawn.getPath(), preview.getStringExtra("image_data"));

        // long-press renames it, keeping the extension; a renamed work then opens on the board
        row(1).getRoot().performLongClick();
        ShadowLooper.idleMainLooper();
        // The rename dialog is taken as the page's first child fragment.
        RenameDialogFragment dialog = (RenameDialogFragment) page.getChildFragmentManager().getFragments().get(0);
        ((EditText) dialog.requireView().findViewById(R.id.et_name)).setText("mine");
        tap(dialog.requireView(), "确定");
        // The old file is gone and mine.png exists in the same dir. The rename moves the file and
        // keeps the .png extension after the typed name.
        assertFalse(drawn.exists());
        assertTrue(new File(drawn.getParentFile(), "mine.png").exists());
        assertEquals("mine.png", row(1).getItemData().fileName);
        row(1).getRoot().performClick();
        // After the rename, row 1 opens ClassicDrawActivity instead of the preview.
        assertEquals(ClassicDrawActivity.class.getName(), opened());
    }

    @Test
    public void addIsGatedAfterFourSavesAndTheBannerShowsOnlyToNonVips() {
        openTab();
        FrameLayout banner = page.requireView().findViewById(R.id.banner_ad);
        // With KEY_AD_FLAG stored and no VIP user, the banner holds one child.
        assertEquals(1, banner.getChildCount());
        for (int i = 0; i < 3; i++) {
            // After three 1011 events, 新建 still opens CreateActivity. After a fourth, the same tap
            // goes to PhoneLoginActivity.
            EventBus.getDefault().post(new EventEntity(1011));
        }
        tap(page.requireView(), "新建");
        assertEquals(CreateActivity.class.getName(), opened());

        EventBus.getDefault().post(new EventEntity(1011));
        tap(page.requireView(), "新建");
        assertEquals(PhoneLoginActivity.class.getName(), opened());

        UserInfoBean vip = new UserInfoBean();
        vip.type = "1";
        vip.level = 1;
        // With a user info of type "1" and level 1 set, 新建 opens CreateActivity again without a
        // login.
        UserInfoUtils.getInstance().setUserInfo(vip);
        tap(page.requireView(), "新建");
        assertEquals(CreateActivity.class.getName(), opened());

        // A fresh host and tab are opened under this user info. Its banner must hold no child.
        openTab();
        assertEquals(0, ((FrameLayout) page.requireView().findViewById(R.id.banner_ad)).getChildCount());
    }
}
