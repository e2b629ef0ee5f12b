package com.jalvivan.libbasecoreui.manager;

import android.content.Context;

import com.jalvivan.lib_data.AppDatabase;
import com.jalvivan.lib_data.dao.WorksDao;
import com.jalvivan.lib_data.entity.db.WorksEntity;

import java.util.List;

/**
 * @Description 作品数据库操作，同步调用
 */
public class WorksManager {
    private static volatile WorksManager instance;

    private final WorksDao worksDao;

    private WorksManager(Context context) {
        worksDao = AppDatabase.getInstance(context).worksDao();
    }

    /**
     * Double-checked locking. The volatile field makes the built instance visible to other
     * threads.
     */
    public static WorksManager getInstance(Context context) {
        if (instance == null) {
            synchronized (WorksManager.class) {
                if (instance == null) {
                    // Only the first caller's context reaches the database, and contexts passed
                    // later are ignored.
                    instance = new WorksManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A work that already has an id replaces its row, which is how a work moves to a folder.
     */
    public long insert(WorksEntity works) {
        return worksDao.insert(works);
    }

    public int update(WorksEntity works) {
        return worksDao.update(works);
    }

    public int delById(int id) {
        return worksDao.delById(id);
    }

    /**
     * Keeps the folder name copied into each work in step with WorksFolderManager.updateFolder.
     */
    public int updateParentName(int folderId, String name) {
        return worksDao.updateParentName(folderId, name);
    }

    /**
     * -1 gives the works in no folder; newest first.
     */
    public List<WorksEntity> getDataByParentId(int parentId) {
        return worksDao.getDataByParentId(parentId);
    }
}
