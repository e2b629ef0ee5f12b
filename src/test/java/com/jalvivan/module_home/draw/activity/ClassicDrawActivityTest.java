/*
 * Exercises the classic drawing board reached three ways: from the first item of the custom tab,
 * by the ARouter draw route, and from the works tab. It checks colours, the picker, pen kinds and
 * size, shake to clear, undo and redo, and clearing behind a confirm dialog. It also checks that
 * saving writes one work row and one picture file that later saves update. Native graphics mode
 * makes the canvas pixels real. setUp empties the database and mounts external storage so every
 * test starts with no works.
 */
package com.jalvivan.module_home.draw.activity;

import static com.jalvivan.module_home.DrawFlows.stroke;
import static com.jalvivan.module_home.DrawFlows.tab;
import static com.jalvivan.module_home.DrawFlows.tap;
import static com.galtalio.module_user.activity.UserFlows.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.AppDatabase;
import com.jalvivan.lib_data.entity.db.WorksEntity;
import com.jalvivan.libbasecoreui.manager.WorksManager;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.draw.view.YiDrawView2;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;

/**
 * The classic board as the app opens it: from the 自定义 tab, the route and the 作品 tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassicDrawActivityTest {
    @Rule
    public AppRule rule = new AppRule();
    private MainActivity host;

    @Before
    public void setUp() {
        AppDatabase.getInstance(rule.app).clearAllTables();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Every way of opening must resolve to this class; the assertion catches a route or tab that
     * started another screen.
     */
    private ClassicDrawActivity open(Intent intent) {
        assertEquals(ClassicDrawActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ClassicDrawActivity.class, intent).setup().get();
    }

    /**
     * Selects the first template of the custom tab, presses start, and builds the screen the host
     * was asked to open.
     */
    private ClassicDrawActivity openFromCustomTab() {
        View page = tab(host, "自定义");
        ((RecyclerView) page.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(page, "开始创作");
        return open(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void coloursPickerPensSizeAndShake() {
        SensorManager sensors = rule.app.getSystemService(SensorManager.class);
        // The accelerometer is added to the shadow sensor manager before the board is built, so it
        // is present whenever the screen looks for one.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ((ShadowSensorManager) shadowOf(sensors)).addSensor(accelerometer);
        ClassicDrawActivity draw = openFromCustomTab();
        View screen = draw.getWindow().getDecorView();
        YiDrawView2 canvas = draw.findViewById(R.id.dv_canvas);
        RecyclerView colours = draw.findViewById(R.id.recyclerView);

        // Swatch 3 paints 0xff3593ee; the checked pixel lies on the row passed to the stroke.
        colours.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.image).performClick();
        stroke(canvas, 20, 100, 0);
        assertEquals(0xff3593ee, canvas.getDrawData().getPixel(100, 100));
        // the last swatch opens the picker, which starts at black
        colours.scrollToPosition(8);
        // Position 8 needs a scroll and a layout pass before findViewHolderForAdapterPosition
        // returns a holder for it.
        ShadowLooper.idleMainLooper();
        colours.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment picker = (DialogFragment) draw.getSupportFragmentManager().findFragmentByTag("");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        stroke(canvas, 20, 150, 0);
        assertEquals(Color.BLACK, canvas.getDrawData().getPixel(100, 150));

        // the soft brush bleeds past the edge of a size-9 stroke, the plain pen does not
        tap(screen, "变细");
        // One press of the thinner button shows size 9; two presses of the thicker one later bring
        // it to 11.
        assertEquals("9", ((TextView) draw.findViewById(R.id.size)).getText().toString());
        stroke(canvas, 20, 200, 0);
        tap(screen, "画笔2");
        stroke(canvas, 20, 250, 0);
        Bitmap data = canvas.getDrawData();
        // (100, 230) lies between the strokes at 200 and 250 and serves as the background: 7 px
        // below the plain stroke it matches, 7 px below the brush stroke it does not.
        assertEquals(data.getPixel(100, 230), data.getPixel(100, 207));
        assertNotEquals(data.getPixel(100, 230), data.getPixel(100, 257));
        tap(screen, "变粗");
        tap(screen, "变粗");
        assertEquals("11", ((TextView) draw.findViewById(R.id.size)).getText().toString());

        // held still on its side, gravity alone is no shake; a hard shake clears the board
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{9.8f, 0, 0.5f}).build());
        // Values (9.8, 0, 0.5) have a magnitude of about 9.8, close to gravity, and keep the
        // drawing; (20, 0, 9.8) come to about 22.3 and clear it.
        assertTrue(canvas.hasData());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{20f, 0, 9.8f}).build());
        assertFalse(canvas.hasData());
    }

    @Test
    public void undoRedoAndClearAfterConfirm() {
        // The draw route with type_normal_model and an empty store path opens a blank board; the
        // started intent is read from the application's shadow.
        ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_normal_model")
                .withString("image_store_path", "").navigation();
        ClassicDrawActivity draw = open(shadowOf(rule.app).getNextStartedActivity());
        View screen = draw.getWindow().getDecorView();
        YiDrawView2 canvas = draw.findViewById(R.id.dv_canvas);
        // The blank board's colour at the test point, read before any stroke, is the reference for
        // undo and clear.
        int board = canvas.getDrawData().getPixel(100, 100);
        stroke(canvas, 20, 100, 0);
        tap(screen, "撤销");
        assertEquals(board, canvas.getDrawData().getPixel(100, 100));
        tap(screen, "重做");
        assertEquals(Color.BLACK, canvas.getDrawData().getPixel(100, 100));

        tap(screen, "清空");
        DialogFragment confirm = (DialogFragment) draw.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        // Cancelling the confirm dialog leaves the drawing as it was.
        tap(confirm.requireView(), "取消");
        assertTrue(canvas.hasData());
        tap(screen, "清空");
        confirm = (DialogFragment) draw.getSupportFragmentManager().findFragmentByTag("ConfirmDialogFragment");
        tap(confirm.requireView(), "确定");
        assertEquals("已经清空..", toast());
        assertEquals(board, canvas.getDrawData().getPixel(100, 100));
        // A clear cannot be redone: the stroke from before it stays gone.
        tap(screen, "重做");
        assertFalse(canvas.hasData());
    }

    @Test
    public void savingInsertsTheWorkOnceThenUpdatesIt() {
        ClassicDrawActivity draw = openFromCustomTab();
        View screen = draw.getWindow().getDecorView();
        View canvas = draw.findViewById(R.id.dv_canvas);
        stroke(canvas, 20, 100, 0);
        // The write permission is granted only after the board is open, just before the save that
        // needs it.
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen, "保存");
        assertEquals("已保存", toast());
        // Works are read by parent id -1; the first save inserts one row whose picture file holds
        // the stroke.
        List<WorksEntity> works = WorksManager.getInstance(rule.app).getDataByParentId(-1);
        assertEquals(1, works.size());
        String path = works.get(0).getPicUrl();
        assertEquals(Color.BLACK, BitmapFactory.decodeFile(path).getPixel(100, 100));
        // The save also stores a true flag in MMKV keyed by the picture path.
        assertTrue(MmkvUtils.get(path, false));

        stroke(canvas, 20, 200, 0);
        tap(screen, "保存");
        // A second save keeps the single row and its path and rewrites the file with the new
        // stroke at row 200.
        works = WorksManager.getInstance(rule.app).getDataByParentId(-1);
        assertEquals(1, works.size());
        assertEquals(path, works.get(0).getPicUrl());
        assertEquals(Color.BLACK, BitmapFactory.decodeFile(path).getPixel(100, 200));

        // the works grid opens it by the route with its row: saving there updates that row
        ARouter.getInstance().build("/home/route/DRAW").withString("preview_type", "type_my_works")
                .withString("image_store_path", path).withParcelable("type_data", works.get(0)).navigation();
        // Opened with type_my_works and the row as type_data, saving still leaves one row.
        ClassicDrawActivity routed = open(shadowOf(rule.app).getNextStartedActivity());
        tap(routed.getWindow().getDecorView(), "保存");
        assertEquals(1, WorksManager.getInstance(rule.app).getDataByParentId(-1).size());

        // the works tab heard of the saves and lists the work; renamed, it opens on the board
        Fragment worksTab = host.getSupportFragmentManager().findFragmentByTag("作品");
        RecyclerView list = tab(host, "作品").findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // A long click opens the rename dialog; idling lets the dialog fragment attach before it
        // is looked up.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowLooper.idleMainLooper();
        View rename = worksTab.getChildFragmentManager().findFragmentByTag("RenameDialogFragment").requireView();
        ((EditText) rename.findViewById(R.id.et_name)).setText("mine");
        tap(rename, "确定");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        // After renaming, a click opens the board with a path ending in mine.png, and that file
        // still shows the second stroke.
        assertTrue(open.getStringExtra("image_store_path").endsWith("/mine.png"));
        YiDrawView2 board = open(open).findViewById(R.id.dv_canvas);
        assertEquals(Color.BLACK, board.getDrawData().getPixel(100, 200));
    }
}
