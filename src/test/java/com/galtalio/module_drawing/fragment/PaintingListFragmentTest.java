/*
 * Robolectric tests of the works grid as a tab of the host activity, on a tall screen so more grid
 * rows get laid out. Each test starts from empty tables, inserts folders and works through the
 * managers (each work with a real file), opens the host and taps the tab. It then drives tiles
 * through their bindings, long-press popups and the confirm dialog, checking both the views and
 * the stored rows. The helpers idle the main looper before each lookup so that pending binds,
 * popups and dialogs are in place. Tile positions follow the grid's order: folders, then works
 * newest first, then the new-folder tile.
 */
package com.galtalio.module_drawing.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalio.module_drawing.R;
import com.galtalio.module_drawing.databinding.FragmentPaintingListBinding;
import com.galtalio.module_drawing.databinding.ItemWorksBinding;
import com.jalvivan.lib_data.AppDatabase;
import com.jalvivan.lib_data.entity.db.WorksEntity;
import com.jalvivan.lib_data.entity.db.WorksFolderEntity;
import com.jalvivan.libbasecoreui.dialog.ConfirmDialogFragment;
import com.jalvivan.libbasecoreui.manager.WorksFolderManager;
import com.jalvivan.libbasecoreui.manager.WorksManager;
import com.jalvivan.module_home.draw.activity.ClassicDrawActivity;
import com.jalvivan.module_host.MainActivity;
import com.jalvivan.moduledev.AppRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The works grid as a tab of the host, on real works.db rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PaintingListFragmentTest {
    @Rule
    public AppRule rule = new AppRule();
    private PaintingListFragment fragment;
    private RecyclerView grid;

    @Before
    public void setUp() {
        // Clears every table so rows from an earlier test cannot show in the grid or shift
        // positions.
        AppDatabase.getInstance(rule.app).clearAllTables();
    }

    private int folder(String name) {
        // insert returns the new row id as a long; the tests treat ids as int.
        return (int) WorksFolderManager.getInstance(rule.app).insert(new WorksFolderEntity(System.nanoTime(), name));
    }

    private WorksEntity work(int folderId, String folderName) throws Exception {
        File file = new File(rule.app.getFilesDir(), System.nanoTime() + ".png");
        // The file holds its own name, so each file's bytes differ and the download test can tell
        // the copied work from the others.
        Files.write(file.toPath(), file.getName().getBytes());
        WorksEntity work = new WorksEntity(System.nanoTime(), file.getPath(), folderName);
        // A parentId of -1 with a null folder name is how these tests make a work that sits in no
        // folder.
        work.setParentId(folderId);
        // The inserted id is stored back so that intents and moved rows can be matched by id.
        work.setId((int) WorksManager.getInstance(rule.app).insert(work));
        return work;
    }

    private void open() {
        // setup() takes the activity through create, start and resume, so its tabs are laid out.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(host.findViewById(com.jalvivan.module_host.R.id.ll_tabs), "画作").performClick();
        // The tab's fragment is looked up by the same text as its tag.
        fragment = (PaintingListFragment) host.getSupportFragmentManager().findFragmentByTag("画作");
        grid = fragment.requireView().findViewById(R.id.recyclerView);
        ShadowLooper.idleMainLooper();
    }

    private ItemWorksBinding tile(int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // pending layout runs first.
        ShadowLooper.idleMainLooper();
        return DataBindingUtil.getBinding(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Views with this text under root that are shown (hidden panels are skipped). */
    private static ArrayList<View> findAll(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is a case-insensitive substring test, so a label that merely contains text also
        // counts.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static View shown(View root, String text) {
        ArrayList<View> found = findAll(root, text);
        // Exactly one match is required, and the label text is the failure message.
        assertEquals(text, 1, found.size());
        return found.get(0);
    }

    private View popup() {
        ShadowLooper.idleMainLooper();
        // The shadow application records popups, so this is whichever popup was shown last.
        return shadowOf(rule.app).getLatestPopupWindow().getContentView();
    }

    /** Long-press the tile, choose "移动", and return the folder list the popup shows. */
    private RecyclerView moveMenu(int position) {
        tile(position).main.performLongClick();
        shown(popup(), "移动").performClick();
        ViewGroup lists = (ViewGroup) popup();
        RecyclerView shownList = null;
        for (int i = 0; i < lists.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) lists.getChildAt(i);
            // Only one visible list with an adapter may be present; a second one fails the
            // assertion.
            if (list.getVisibility() == View.VISIBLE && list.getAdapter() != null) {
                assertEquals(null, shownList);
                shownList = list;
            }
        }
        return shownList;
    }

    private void confirm() {
        // The confirm dialog is expected as the first child fragment of the grid fragment.
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) fragment.getChildFragmentManager().getFragments().get(0);
        ShadowLooper.idleMainLooper();
        shown(dialog.requireView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
    }

    private void assertOpensDrawing(WorksEntity work) {
        // Each call takes the next recorded start, so a drawing opened earlier is not seen twice.
        Intent intent = shadowOf(rule.app).getNextStartedActivity();
        assertEquals(ClassicDrawActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("type_my_works", intent.getStringExtra("preview_type"));
        assertEquals(work.getPicUrl(), intent.getStringExtra("image_store_path"));
        assertEquals(work.getId(), ((WorksEntity) intent.getParcelableExtra("type_data")).getId());
    }

    @Test
    public void gridShowsFoldersWorksAndNewFolderTile() throws Exception {
        int a = folder("A");
        WorksEntity inA = work(a, "A");
        work(a, "A");
        folder("B");
        WorksEntity loose = work(-1, null);
        open();

        // A, B, the loose work and the new-folder tile make 4.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals("A", tile(0).edit.getText().toString());
        // A holds the two works made above.
        assertEquals("2", tile(0).num.getText().toString());
        assertEquals(View.VISIBLE, tile(0).card2.getVisibility());
        assertEquals(View.INVISIBLE, tile(0).card3.getVisibility());
        // B holds no works.
        assertEquals("0", tile(1).num.getText().toString());
        // Position 2 is the loose work, whose name field is hidden.
        assertEquals(View.INVISIBLE, tile(2).edit.getVisibility());
        assertEquals(View.VISIBLE, tile(3).newFolder.getVisibility());

        // Typing renames at once: the folder row and its works' parent names change with no save
        // step.
        tile(0).edit.setText("A2");
        assertEquals("A2", WorksFolderManager.getInstance(rule.app).getData().get(0).getName());
        assertEquals("A2", WorksManager.getInstance(rule.app).getDataByParentId(a).get(0).getParentName());

        // The new folder goes in after A2 and B at position 2, pushing the loose work to 3 and
        // this tile to 4.
        tile(3).newFolder.performClick();
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals("新建文件夹", tile(2).edit.getText().toString());

        tile(0).main.performClick();
        FragmentPaintingListBinding page = DataBindingUtil.getBinding(fragment.requireView());
        assertEquals(View.VISIBLE, page.folderLayout.getVisibility());
        assertEquals("A2", page.folderName.getText().toString());
        RecyclerView inFolder = page.folderRecycler;
        assertEquals(2, inFolder.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        // inA was added first of A's two works, so newest first puts it at position 1.
        inFolder.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        assertOpensDrawing(inA);
        assertEquals(View.GONE, page.folderLayout.getVisibility());

        // Position 3 is the loose work, since the new folder took position 2.
        tile(3).main.performClick();
        assertOpensDrawing(loose);
    }

    @Test
    public void longPressMovesDownloadsAndDeletesAfterConfirm() throws Exception {
        int a = folder("A");
        WorksEntity inA = work(a, "A");
        WorksEntity moved = work(-1, null);
        WorksEntity saved = work(-1, null);
        open();

        // newest first: saved at 1, moved at 2
        RecyclerView folders = moveMenu(2);
        ShadowLooper.idleMainLooper();
        ((View) shown(folders, "A").getParent()).performClick();
        // The moved work now lists under A, with A as its parent name, and leaves the top level:
        // A, saved and the new-folder tile remain.
        List<WorksEntity> nowInA = WorksManager.getInstance(rule.app).getDataByParentId(a);
        assertEquals(moved.getId(), nowInA.get(0).getId());
        assertEquals("A", nowInA.get(0).getParentName());
        assertEquals(3, grid.getAdapter().getItemCount());

        // Granted before the download so it can write to the public DCIM directory.
        shadowOf(rule.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tile(1).main.performLongClick();
        shown(popup(), "下载").performClick();
        ShadowLooper.idleMainLooper();
        File[] dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
        // Only one file exists there, and it must match saved's file byte for byte.
        assertEquals(1, dcim.length);
        assertArrayEquals(Files.readAllBytes(new File(saved.getPicUrl()).toPath()), Files.readAllBytes(dcim[0].toPath()));

        // a folder tile offers no edit or move; deleting it takes its works and their files
        tile(0).main.performLongClick();
        View menu = popup();
        assertEquals(new ArrayList<View>(), findAll(menu, "移动"));
        shown(menu, "删除").performClick();
        ShadowLooper.idleMainLooper();
        // Nothing is deleted before the confirm dialog is answered.
        assertEquals(1, WorksFolderManager.getInstance(rule.app).getData().size());
        confirm();
        assertTrue(WorksFolderManager.getInstance(rule.app).getData().isEmpty());
        assertTrue(WorksManager.getInstance(rule.app).getDataByParentId(a).isEmpty());
        assertFalse(new File(inA.getPicUrl()).exists());
        // Left are saved and the new-folder tile.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /** A finger held on the view until it long-presses, then lifted. */
    private static void holdAndLift(View view) {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling one second of main looper time lets the long-press timeout fire while the finger
        // is down.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLongPressOnlyOpensTheMenu() throws Exception {
        int a = folder("A");
        work(a, "A");
        work(-1, null);
        open();

        // Position 1 is the loose work; after the lift no drawing may open, only the menu.
        holdAndLift(tile(1).main);
        PopupWindow menu = shadowOf(rule.app).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertNull(shadowOf(rule.app).getNextStartedActivity());

        tile(0).main.performClick();
        FragmentPaintingListBinding page = DataBindingUtil.getBinding(fragment.requireView());
        ShadowLooper.idleMainLooper();
        // Same gesture on the work inside folder A: a new popup opens, still no drawing starts,
        // and the folder panel stays open.
        holdAndLift(page.folderRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card));
        assertNotSame(menu, shadowOf(rule.app).getLatestPopupWindow());
        assertNull(shadowOf(rule.app).getNextStartedActivity());
        assertEquals(View.VISIBLE, page.folderLayout.getVisibility());
    }

    @Test
    public void folderListSideFollowsTheGridColumnOnEveryRow() throws Exception {
        folder("A");
        folder("B");
        work(-1, null);
        work(-1, null);
        work(-1, null);
        open();

        // A and B fill the first row, so with two columns the works at 2 and 4 sit in column 0 and
        // the one at 3 in column 1; the shown list's id tells which side it opens on.
        RecyclerView column0 = moveMenu(2);
        RecyclerView column1 = moveMenu(3);
        RecyclerView row2column0 = moveMenu(4);
        assertNotEquals(column0.getId(), column1.getId());
        assertEquals(column0.getId(), row2column0.getId());
        // A loose work's list offers both folders.
        assertEquals(2, row2column0.getAdapter().getItemCount());
    }

    @Test
    public void recycledFolderTileRenamesOnlyItsOwnFolder() {
        int a = folder("A");
        int b = folder("B");
        open();
        RecyclerView.Adapter adapter = grid.getAdapter();
        // One holder is bound to position 0 and then 1, as when a tile is recycled; typing must
        // rename only B, the folder it now shows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        ItemWorksBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.edit.setText("typed");

        List<WorksFolderEntity> folders = WorksFolderManager.getInstance(rule.app).getData();
        // A keeps its id and name.
        assertEquals(a + " A", folders.get(0).getId() + " " + folders.get(0).getName());
        assertEquals(b + " typed", folders.get(1).getId() + " " + folders.get(1).getName());
    }
}
