/*
 * Abstract Room database whose one accessor, regionDao(), hands callers the RegionDao instance.
 */
package com.galtalio.module_drawing.fillpainter.db;

import androidx.room.RoomDatabase;

import com.galtalio.module_drawing.fillpainter.db.dao.RegionDao;

/**
 * @Description 填色区域数据库
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract RegionDao regionDao();
}
