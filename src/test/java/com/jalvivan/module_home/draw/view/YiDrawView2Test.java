/*
 * Drives a YiDrawView2 on a 200 by 200 white bitmap with touch strokes and checks the result by
 * reading pixels back from getDrawData. Each test sets a pen colour or paint style and draws
 * horizontal strokes through stroke. It then applies undo and redo, or reads pixels just off the
 * stroke, to see which strokes remain and how they were painted.
 */
package com.jalvivan.module_home.draw.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class YiDrawView2Test {

    private YiDrawView2 view;

    @Before
    public void setUp() {
        // With a null attribute set the view is built without XML. The white background gives
        // every undrawn pixel the known value Color.WHITE, which the asserts compare against.
        view = new YiDrawView2(RuntimeEnvironment.getApplication(), null);
        Bitmap background = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.WHITE);
        view.setImageBitmap(background);
        // The emboss test reads the pixel 3 below the stroke line, which it expects to be painted,
        // and the pixel 8 below, which it expects to stay white, at this pen size of 10.
        view.setPenSize(10);
    }

    /** A horizontal stroke by touch across the canvas at height y. */
    private void stroke(float y) {
        // Down, move and up are sent in that order. The column x=140, which every test reads, lies
        // between the move point and the up point.
        touch(MotionEvent.ACTION_DOWN, 20, y);
        touch(MotionEvent.ACTION_MOVE, 100, y);
        touch(MotionEvent.ACTION_UP, 180, y);
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        // Asserting that dispatch returns true makes a test fail at once if the view stops taking
        // touches, instead of failing later on a pixel check.
        assertTrue(view.dispatchTouchEvent(event));
        event.recycle();
    }

    private int pixel(int x, int y) {
        return view.getDrawData().getPixel(x, y);
    }

    /** Undo, redo and clear by the board's buttons are in ClassicDrawActivityTest; here their rules. */
    @Test
    public void redoKeepsEachStrokesPenAndANewStrokeDropsIt() {
        view.setPenColor(Color.RED);
        stroke(100);
        view.setPenColor(Color.BLUE);
        stroke(40);
        // Two undos remove the blue stroke and then the red one. The single redo brings back only
        // the red stroke, and in red even though the current pen is blue.
        view.undo();
        view.undo();
        view.redo();
        assertEquals(Color.RED, pixel(140, 100));
        assertEquals(Color.WHITE, pixel(140, 40));
        // A new stroke drawn after an undo is expected to drop the pending blue redo, so the later
        // redo leaves y=40 white.
        view.setPenColor(Color.GREEN);
        stroke(160);
        view.redo();
        assertEquals(Color.WHITE, pixel(140, 40));
        assertEquals(Color.GREEN, pixel(140, 160));
    }

    @Test
    public void embossedBrushIsShadedInsideWithoutBleeding() {
        view.setPenColor(Color.RED);
        // With style 3 the pixel 3 below the line must differ from plain red, because it is
        // shaded, while the pixel 8 below must stay white, because nothing spreads past the pen.
        view.setPaintStyle(3);
        stroke(160);
        Bitmap data = view.getDrawData();
        assertNotEquals(Color.RED, data.getPixel(140, 160 + 3));
        assertEquals(Color.WHITE, data.getPixel(140, 160 + 8));
    }
}
