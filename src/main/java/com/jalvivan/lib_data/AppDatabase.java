package com.jalvivan.lib_data;

import androidx.room.RoomDatabase;

import com.jalvivan.lib_data.dao.WorksDao;
import com.jalvivan.lib_data.dao.WorksFolderDao;

/**
 * @Description 数据库
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Room builds the concrete class; each DAO getter returns one shared instance per database.
     */
    public abstract WorksDao worksDao();

    public abstract WorksFolderDao worksFolderDao();
}
