/*
 * Shows a ConfirmDialogFragment on a live AppCompatActivity and presses its buttons by their
 * visible labels. show sets a listener that counts confirmations in confirmed. tap clicks the
 * labelled button and runs the main looper, so the dismissal has taken effect before isAdded is
 * checked. Confirm must call the listener once and close; cancel must close without calling it.
 */
package com.jalvivan.libbasecoreui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvivan.libbasecoreui.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogFragmentTest {
    private AppCompatActivity activity;
    private int confirmed;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private ConfirmDialogFragment show() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment("是否清空画布").setListener(() -> confirmed++);
        dialog.show(activity.getSupportFragmentManager());
        // DialogFragment.show commits its transaction asynchronously, so the looper must run
        // before requireView has a view to return.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static void tap(ConfirmDialogFragment dialog, String label) {
        ArrayList<View> found = new ArrayList<>();
        // The search matches text case-insensitively and the first match is clicked, so a label
        // shown twice would hit whichever view comes first.
        dialog.requireView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void confirmTellsTheListenerAndCloses() {
        ConfirmDialogFragment dialog = show();
        assertEquals("是否清空画布", ((TextView) dialog.requireView().findViewById(R.id.tvContent)).getText().toString());
        tap(dialog, "确定");
        assertEquals(1, confirmed);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void cancelOnlyCloses() {
        ConfirmDialogFragment dialog = show();
        tap(dialog, "取消");
        assertEquals(0, confirmed);
        assertFalse(dialog.isAdded());
    }
}
