/*
 * Gives the whole process one access point to the works-folder table. The single instance is made
 * on the first getInstance, takes the folder DAO from AppDatabase, and forwards each call to it
 * synchronously on the caller's thread.
 */
package com.jalvivan.libbasecoreui.manager;

import android.content.Context;

import com.jalvivan.lib_data.AppDatabase;
import com.jalvivan.lib_data.dao.WorksFolderDao;
import com.jalvivan.lib_data.entity.db.WorksFolderEntity;

import java.util.List;

/**
 * @Description 作品文件夹数据库操作，同步调用
 */
public class WorksFolderManager {
    private static volatile WorksFolderManager instance;

    private final WorksFolderDao worksFolderDao;

    private WorksFolderManager(Context context) {
        worksFolderDao = AppDatabase.getInstance(context).worksFolderDao();
    }

    public static WorksFolderManager getInstance(Context context) {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set.
        // The second check inside the lock stops two threads that both passed the first check from
        // building two instances.
        if (instance == null) {
            synchronized (WorksFolderManager.class) {
                if (instance == null) {
                    // Only the first caller's Context is used; contexts passed on later calls are
                    // ignored.
                    instance = new WorksFolderManager(context);
                }
            }
        }
        return instance;
    }

    public long insert(WorksFolderEntity folder) {
        return worksFolderDao.insert(folder);
    }

    public List<WorksFolderEntity> getData() {
        return worksFolderDao.getData();
    }

    /**
     * Removes the folder row only; the caller deletes its works (and their files).
     */
    public int delById(int id) {
        return worksFolderDao.delById(id);
    }

    /**
     * Renames the folder row only; the caller renames its works' parentName too.
     */
    public int updateFolder(int folderId, String name) {
        return worksFolderDao.updateFolder(folderId, name);
    }
}
