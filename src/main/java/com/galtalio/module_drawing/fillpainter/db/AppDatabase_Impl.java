/*
 * Room's concrete database for one table, region_info, at schema version 1. createOpenHelper
 * builds a RoomOpenHelper delegate that creates or drops the table and checks, after a migration,
 * that the live table has exactly the expected columns. On open, the delegate hands the connection
 * to the invalidation tracker and then to any user callbacks. clearAllTables empties the table in
 * a transaction and then compacts the file. regionDao lazily builds one RegionDao_Impl that all
 * callers share.
 */
package com.galtalio.module_drawing.fillpainter.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galtalio.module_drawing.fillpainter.db.dao.RegionDao;
import com.galtalio.module_drawing.fillpainter.db.dao.RegionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked read in regionDao sees a DAO that another thread has fully
   * built.
   */
  private volatile RegionDao _regionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror RegionInfo's stored fields: id and number are NOT NULL because they are
        // Java ints, while the string columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT, `regionId` TEXT, `color` TEXT, `number` INTEGER NOT NULL)");
        // The master table keeps a single row holding the schema's identity hash, which
        // RoomOpenHelper compares on later opens to detect a changed schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"3c64b0825112498cc8d56fdbfb0392e8\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `region_info`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and change tracking is started on it before the user onOpen
        // callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of region_info: the third Column argument is NOT NULL and the fourth is
        // the position in the primary key, which is 1 for id and 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsRegionInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsRegionInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRegionInfo.put("imageId", new TableInfo.Column("imageId", "TEXT", false, 0));
        _columnsRegionInfo.put("regionId", new TableInfo.Column("regionId", "TEXT", false, 0));
        _columnsRegionInfo.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsRegionInfo.put("number", new TableInfo.Column("number", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionInfo = new TableInfo("region_info", _columnsRegionInfo, _foreignKeysRegionInfo, _indicesRegionInfo);
        final TableInfo _existingRegionInfo = TableInfo.read(_db, "region_info");
        // Any mismatch, such as a missing column or changed nullability, stops the open with both
        // the expected and found shapes in the message.
        if (! _infoRegionInfo.equals(_existingRegionInfo)) {
          throw new IllegalStateException("Migration didn't properly handle region_info(com.galtalio.module_drawing.fillpainter.bean.RegionInfo).\n"
                  + " Expected:\n" + _infoRegionInfo + "\n"
                  + " Found:\n" + _existingRegionInfo);
        }
      }
    }, "3c64b0825112498cc8d56fdbfb0392e8", "ff99c7a3f9c30d6a6512a6e84cda50de");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the real SQLite helper, which uses the file name from the
    // configuration and the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // region_info is the only table whose changes are tracked.
    return new InvalidationTracker(this, "region_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `region_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is fully checkpointed. VACUUM then shrinks
      // the file, but SQLite refuses to run it inside a transaction, hence the inTransaction
      // check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RegionDao regionDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two racing threads from each creating one.
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          _regionDao = new RegionDao_Impl(this);
        }
        return _regionDao;
      }
    }
  }
}
