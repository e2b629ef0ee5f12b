/*
 * Exercises WorksManager and WorksFolderManager on one context. Folders are inserted first, and
 * their ids and names become the parent id and parent name on each work. describe turns a list of
 * works into "picUrl parentName;" entries, so order and folder names are checked in one assertion.
 * folderName scans the full folder list by id and answers null once the folder is gone. The tests
 * cover listing order, updating a row in place, renaming and deleting a folder with its works, and
 * moving a work by inserting it again.
 */
package com.jalvivan.libbasecoreui.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.jalvivan.lib_data.entity.db.WorksEntity;
import com.jalvivan.lib_data.entity.db.WorksFolderEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Works and folders through the managers, called the way PaintingModel and ClassicDrawActivity
 * call them (on the main thread). Each test makes its own folders. A plain Application: the data
 * layer needs none of MyApplication's start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorksManagerTest {
    /**
     * JUnit builds a new instance for each test, so these lookups run once per test against
     * Robolectric's app.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final WorksManager works = WorksManager.getInstance(context);
    private final WorksFolderManager folders = WorksFolderManager.getInstance(context);

    private int newFolder(String name) {
        // The current time is the folder's first constructor argument. insert's long row id is
        // narrowed to int, the type setParentId and setId take.
        return (int) folders.insert(new WorksFolderEntity(System.currentTimeMillis(), name));
    }

    private WorksEntity newWork(int folderId, String folderName, long time) {
        // time is both the first constructor argument and part of the picture path, so "/w/3.png"
        // names the work made with time 3.
        WorksEntity work = new WorksEntity(time, "/w/" + time + ".png", folderName);
        work.setParentId(folderId);
        // The row id is written back so later updates and deletes address this row.
        work.setId((int) works.insert(work));
        return work;
    }

    /**
     * Gives an empty string for an empty list.
     */
    private static String describe(List<WorksEntity> list) {
        StringBuilder sb = new StringBuilder();
        for (WorksEntity w : list) {
            sb.append(w.getPicUrl()).append(' ').append(w.getParentName()).append(';');
        }
        return sb.toString();
    }

    private String folderName(int id) {
        for (WorksFolderEntity folder : folders.getData()) {
            if (folder.getId() == id) {
                return folder.getName();
            }
        }
        return null;
    }

    @Test
    public void savedWorksListNewestFirstAndResaveUpdatesInPlace() {
        int folder = newFolder("a");
        newWork(folder, "a", 1);
        WorksEntity middle = newWork(folder, "a", 3);
        newWork(folder, "a", 2);
        // Works inserted with times 1, 3, 2 are listed 3, 2, 1: the list runs newest first by
        // time, not by insertion order.
        assertEquals("/w/3.png a;/w/2.png a;/w/1.png a;", describe(works.getDataByParentId(folder)));

        middle.setPicUrl("/w/redrawn.png");
        // update touches exactly one row. The redrawn work stays at the top because its time has
        // not changed.
        assertEquals(1, works.update(middle));
        assertEquals("/w/redrawn.png a;/w/2.png a;/w/1.png a;", describe(works.getDataByParentId(folder)));
    }

    @Test
    public void renamingFolderRenamesItsWorksOnly() {
        int folder = newFolder("old");
        int other = newFolder("other");
        newWork(folder, "old", 1);
        newWork(other, "other", 2);

        // The folder name and its works' parent names change through two separate calls, so a
        // rename needs both. The other folder's work keeps its name.
        folders.updateFolder(folder, "new");
        works.updateParentName(folder, "new");

        assertEquals("new", folderName(folder));
        assertEquals("/w/1.png new;", describe(works.getDataByParentId(folder)));
        assertEquals("/w/2.png other;", describe(works.getDataByParentId(other)));
    }

    @Test
    public void deletingFolderDeletesItsWorksOnly() {
        int folder = newFolder("gone");
        int other = newFolder("kept");
        newWork(folder, "gone", 1);
        newWork(folder, "gone", 2);
        newWork(other, "kept", 3);

        // The folder's works are fetched before it goes. Each is then deleted by id, and every
        // delById reports one row.
        List<WorksEntity> inFolder = works.getDataByParentId(folder);
        assertEquals(1, folders.delById(folder));
        for (WorksEntity work : inFolder) {
            assertEquals(1, works.delById(work.getId()));
        }

        assertEquals(null, folderName(folder));
        assertTrue(works.getDataByParentId(folder).isEmpty());
        assertEquals("kept", folderName(other));
        assertEquals("/w/3.png kept;", describe(works.getDataByParentId(other)));
    }

    @Test
    public void workMovesFromNoFolderToFolderAndOn() {
        int first = newFolder("first");
        int second = newFolder("second");
        // As ClassicDrawActivity saves a new drawing: no folder (-1).
        long id = works.insert(new WorksEntity(System.nanoTime(), "/w/moved.png", "NO_FOLDER_NAME"));
        WorksEntity work = null;
        for (WorksEntity w : works.getDataByParentId(-1)) {
            if (w.getId() == id) {
                work = w;
            }
        }

        // Inserting the same entity again, now carrying its id, replaces its row. insert returns
        // the same id, and after the second move the work is listed only under the second folder
        // and no longer under -1.
        work.setParentId(first);
        work.setParentName("first");
        assertEquals(id, works.insert(work));
        assertEquals("/w/moved.png first;", describe(works.getDataByParentId(first)));

        work.setParentId(second);
        work.setParentName("second");
        works.insert(work);
        assertTrue(works.getDataByParentId(first).isEmpty());
        assertEquals("/w/moved.png second;", describe(works.getDataByParentId(second)));
        for (WorksEntity w : works.getDataByParentId(-1)) {
            assertTrue(w.getId() != id);
        }
    }
}
