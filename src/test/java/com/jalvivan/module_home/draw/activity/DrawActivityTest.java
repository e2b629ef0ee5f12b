/*
 * Drives DrawActivity as reached from the canvas preview of a photo. setUp writes an 80×120 blue
 * PNG to app files and opens CanvasPreviewActivity on it as a camera picture. It then presses next
 * and builds the drawing screen from the intent the preview started, sharing host, screen and
 * canvas with the tests. The tests draw figures and use copy, paste, undo, redo, scale and turn,
 * then either save and check the works tab or send the saved picture to the effects screen.
 */
package com.jalvivan.module_home.draw.activity;

import static com.jalvivan.module_home.DrawFlows.stroke;
import static com.jalvivan.module_home.DrawFlows.tab;
import static com.jalvivan.module_home.DrawFlows.tap;
import static com.galtalio.module_user.activity.UserFlows.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivan.lib_data.AppDatabase;
import com.jalvivan.libbasecoreui.manager.WorksManager;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.activity.CanvasPreviewActivity;
import com.jalvivan.module_home.draw.view.YiDrawView;
import com.jalvivan.module_home.draw.yitu.ImageEffect;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The drawing screen opened from the canvas preview of a photo: figures over it, its tools, saving
 * it where the works tab lists it, and effects on the saved picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawActivityTest {
    /**
     * The colour drawn after choosing iv_color2 in the colour popup.
     */
    private static final int ORANGE = 0xffff883c;
    @Rule
    public AppRule rule = new AppRule();
    private MainActivity host;
    private DrawActivity draw;
    private View screen;
    private YiDrawView canvas;

    @Before
    public void setUp() throws Exception {
        AppDatabase.getInstance(rule.app).clearAllTables();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        File photo = new File(rule.app.getFilesDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(80, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CanvasPreviewActivity preview = Robolectric.buildActivity(CanvasPreviewActivity.class,
                new Intent(rule.app, CanvasPreviewActivity.class).putExtra("preview_type", "type_camera")
                        .putExtra("image_data", photo.getPath())).setup().get();
        tap(preview.getWindow().getDecorView(), "下一步");
        draw = Robolectric.buildActivity(DrawActivity.class, shadowOf(preview).getNextStartedActivity()).setup().get();
        screen = draw.getWindow().getDecorView();
        canvas = draw.findViewById(R.id.dv_canvas);
    }

    /**
     * Tool menus open popup windows; this reads the most recent one the application showed.
     */
    private View popup() {
        return shadowOf(rule.app).getLatestPopupWindow().getContentView();
    }

    /**
     * Calls getDrawData on every check, so each one sees the drawing as it is now.
     */
    private int pixel(int x, int y) {
        return canvas.getDrawData().getPixel(x, y);
    }

    @Test
    public void figuresAndToolsOverThePhotoSavedForTheWorksTab() {
        // The photo's blue is the starting colour at the test point.
        assertEquals(Color.BLUE, pixel(100, 100));
        tap(screen, "菜单");
        tap(screen, "更多");
        tap(screen, "画笔");
        tap(popup(), "矩形");
        tap(screen, "颜色");
        popup().findViewById(R.id.iv_color2).performClick();
        stroke(canvas, 40, 40, 80);
        // The point given to the rectangle stroke turns orange, while (120, 80) stays blue.
        assertEquals(ORANGE, pixel(40, 80));
        assertEquals(Color.BLUE, pixel(120, 80));

        // the copy lands 40 px down and to the right; undo takes it back, redo returns it
        tap(screen, "复制");
        assertEquals("已复制", toast());
        tap(screen, "粘贴");
        assertEquals(ORANGE, pixel(80, 140));
        tap(screen, "撤销");
        assertEquals(Color.BLUE, pixel(80, 140));
        tap(screen, "重做");
        assertEquals(ORANGE, pixel(80, 140));
        // the copy, the last figure, grows about its middle and turns
        tap(screen, "放大");
        // After growing, (80, 140) is blue again and (60, 140), further out, is orange.
        assertEquals(Color.BLUE, pixel(80, 140));
        assertEquals(ORANGE, pixel(60, 140));
        Bitmap before = canvas.getDrawData();
        tap(screen, "右转");
        // The turn is checked only as a change to the whole drawing.
        assertFalse(before.sameAs(canvas.getDrawData()));

        // saved twice: one work, listed by the works tab
        tap(screen, "保存");
        assertEquals("已保存", toast());
        tap(screen, "保存");
        // Two saves give one works row; its file keeps the orange at (40, 80).
        assertEquals(1, WorksManager.getInstance(rule.app).getDataByParentId(-1).size());
        String path = WorksManager.getInstance(rule.app).getDataByParentId(-1).get(0).getPicUrl();
        assertEquals(ORANGE, BitmapFactory.decodeFile(path).getPixel(40, 80));
        // The host's works tab lists the saved work.
        RecyclerView works = tab(host, "作品").findViewById(R.id.recyclerView);
        assertEquals(1, works.getAdapter().getItemCount());

        tap(screen, "清空");
        // Clearing empties the canvas; exit then finishes the screen.
        assertFalse(canvas.hasData());
        tap(screen, "退出");
        assertTrue(draw.isFinishing());
    }

    @Test
    public void effectsOnTheSavedPicture() {
        stroke(canvas, 40, 40, 0);
        tap(screen, "浏览");
        // The browse button hides the canvas, and a second press shows it again.
        assertEquals(View.GONE, canvas.getVisibility());
        tap(screen, "浏览");
        assertEquals(View.VISIBLE, canvas.getVisibility());
        tap(screen, "菜单");
        tap(screen, "更多");
        tap(screen, "效果");
        // The effects screen gets the saved picture's path in the IMAGE extra and, on confirm,
        // rewrites that file.
        Intent intent = shadowOf(draw).getNextStartedActivity();
        String path = intent.getStringExtra("IMAGE");
        ImageEffect effect = Robolectric.buildActivity(ImageEffect.class, intent).setup().get();
        View page = effect.getWindow().getDecorView();
        tap(page, "效果2");
        assertEquals("黑白", ((TextView) effect.findViewById(R.id.tv_ie_content)).getText().toString());
        tap(page, "确定");
        assertTrue(effect.isFinishing());
        // Turned grey, a blue pixel has equal red and blue channels and a blue level under 100.
        int grey = BitmapFactory.decodeFile(path).getPixel(100, 100);
        assertEquals(Color.red(grey), Color.blue(grey));
        assertTrue(Color.blue(grey) < 100);
    }
}
