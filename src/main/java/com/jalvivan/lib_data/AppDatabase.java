package com.jalvivan.lib_data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jalvivan.lib_data.dao.WorksDao;
import com.jalvivan.lib_data.dao.WorksFolderDao;

/**
 * @Description 数据库
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "works.db";

    private static volatile AppDatabase instance;

    /**
     * One database for WorksManager and WorksFolderManager; the screens call them on the main
     * thread and wait for the result, so main-thread queries are allowed.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Room builds the concrete class; each DAO getter returns one shared instance per database.
     */
    public abstract WorksDao worksDao();

    public abstract WorksFolderDao worksFolderDao();
}
