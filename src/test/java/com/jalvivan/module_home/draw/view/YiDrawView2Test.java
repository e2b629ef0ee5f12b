package com.jalvivan.module_home.draw.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        view = new YiDrawView2(RuntimeEnvironment.getApplication(), null);
        Bitmap background = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.WHITE);
        view.setImageBitmap(background);
        view.setPenSize(10);
    }

    /** A horizontal stroke by touch across the canvas at height y. */
    private void stroke(float y) {
        touch(MotionEvent.ACTION_DOWN, 20, y);
        touch(MotionEvent.ACTION_MOVE, 100, y);
        touch(MotionEvent.ACTION_UP, 180, y);
    }

    private void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        assertTrue(view.dispatchTouchEvent(event));
        event.recycle();
    }

    private int pixel(int x, int y) {
        return view.getDrawData().getPixel(x, y);
    }

    @Test
    public void strokesByTouchUndoRedoAndClear() {
        assertFalse(view.hasData());
        view.setPenColor(Color.RED);
        stroke(100);
        view.setPenColor(Color.BLUE);
        stroke(40);
        assertTrue(view.hasData());
        assertEquals(Color.RED, pixel(140, 100));
        assertEquals(Color.BLUE, pixel(140, 40));
        assertEquals(Color.WHITE, pixel(140, 70));

        view.undo();
        assertEquals(Color.WHITE, pixel(140, 40));
        view.undo();
        assertFalse(view.hasData());
        assertEquals(Color.WHITE, pixel(140, 100));
        // redo brings strokes back in order, each with the pen it was drawn with
        view.redo();
        assertEquals(Color.RED, pixel(140, 100));
        assertEquals(Color.WHITE, pixel(140, 40));
        // a new stroke drops what was left to redo
        view.setPenColor(Color.GREEN);
        stroke(160);
        view.redo();
        assertEquals(Color.WHITE, pixel(140, 40));
        assertEquals(Color.GREEN, pixel(140, 160));

        view.clearAll();
        assertFalse(view.hasData());
        view.redo();
        view.undo();
        assertFalse(view.hasData());
        assertEquals(Color.WHITE, pixel(140, 100));

        // shaking the device wipes the board too
        stroke(100);
        view.setShaked(true);
        assertFalse(view.hasData());
    }

    @Test
    public void paintStyles() {
        view.setPenColor(Color.RED);
        view.setPaintStyle(1);
        stroke(40);
        view.setPaintStyle(2);
        stroke(100);
        view.setPaintStyle(3);
        stroke(160);
        Bitmap data = view.getDrawData();
        // plain pen: solid to its edge and no further
        assertEquals(Color.RED, data.getPixel(140, 40 + 3));
        assertEquals(Color.WHITE, data.getPixel(140, 40 + 8));
        // soft brush: bleeds past the edge
        assertNotEquals(Color.WHITE, data.getPixel(140, 100 + 8));
        // embossed brush: shaded inside, no bleed
        assertNotEquals(Color.RED, data.getPixel(140, 160 + 3));
        assertEquals(Color.WHITE, data.getPixel(140, 160 + 8));
    }
}
