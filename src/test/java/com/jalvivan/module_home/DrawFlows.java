package com.jalvivan.module_home;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivan.module_host.MainActivity;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

/**
 * Steps the drawing and create tests share: tapping what a screen shows, strokes by finger, tabs.
 */
public class DrawFlows {
    /** Views under root that show this text or description (hidden ones are skipped). */
    public static ArrayList<View> shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matches on text or content description, so icon-only buttons can be found by their
        // description.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    /** Clicks the one view showing this text or description under root. */
    public static void tap(View root, String text) {
        ArrayList<View> found = shown(root, text);
        // Exactly one view must match. The assertion message is the text that was searched for.
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A finger stroke from (x, y) to (x + 160, y + dy). */
    public static void stroke(View canvas, float x, float y, float dy) {
        // Sends DOWN, MOVE and UP. With x=100, y=200, dy=40 the points are (100,200), (180,220)
        // and (260,240).
        for (int i = 0; i < 3; i++) {
            MotionEvent event = MotionEvent.obtain(0, 0, new int[]{MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}[i], x + i * 80, y + i * dy / 2, 0);
            canvas.dispatchTouchEvent(event);
            // Each event is recycled once it has been dispatched.
            event.recycle();
        }
    }

    /** The page of the host's tab with this title, shown. */
    public static View tab(MainActivity host, String title) {
        tap(host.findViewById(R.id.ll_tabs), title);
        // The tab's fragment is looked up by its title as tag. It is null if the tap above did not
        // add it.
        return host.getSupportFragmentManager().findFragmentByTag(title).requireView();
    }

}
