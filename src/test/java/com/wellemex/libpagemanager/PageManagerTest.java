/*
 * Checks that PageManager, wrapping a list that sits inside the refresh layout, keeps that layout
 * working: the list's new parent frame must be the refresh layout's direct child and get a
 * non-zero size.
 */
package com.wellemex.libpagemanager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.wellemex.librecyclerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageManagerTest {

    @Test
    public void contentOfARefreshLayoutStaysItsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.layout_refresh_recycler_view, root, true);
        activity.setContentView(root);
        View refresh = root.findViewById(R.id.refresh_recycler_refresh);
        View list = root.findViewById(R.id.refresh_recycler_list);

        PageManager pageManager = new PageManager(list, null);
        pageManager.showEmpty("");
        // Runs pending main-looper work, the layout pass among it, so the sizes read below are
        // set.
        ShadowLooper.idleMainLooper();

        // The test requires the frame that PageManager puts the list in to take the list's place
        // directly under the refresh layout.
        View frame = (View) list.getParent();
        assertSame(refresh, frame.getParent());
        // the refresh layout lays the frame out as its content
        assertTrue(frame.getWidth() > 0 && frame.getHeight() > 0);
    }
}
