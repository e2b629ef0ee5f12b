/*
 * Concrete AppDatabase that builds the SQLite helper for the works and work-folder tables and
 * hands out their DAOs. createOpenHelper wraps a RoomOpenHelper delegate at schema version 1. The
 * delegate creates both tables with an index on id, checks an existing file's columns and indexes
 * after a migration, and records the opened database before running user callbacks. worksDao and
 * worksFolderDao each create their DAO at most once per database. clearAllTables empties both
 * tables in one transaction.
 */
package com.jalvivan.lib_data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalvivan.lib_data.dao.WorksDao;
import com.jalvivan.lib_data.dao.WorksDao_Impl;
import com.jalvivan.lib_data.dao.WorksFolderDao;
import com.jalvivan.lib_data.dao.WorksFolderDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Filled lazily by worksDao(). It is volatile so that the unlocked first read in that method
   * sees a fully built instance created by another thread.
   */
  private volatile WorksDao _worksDao;

  private volatile WorksFolderDao _worksFolderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. The first hash string passed after the delegate is the same string
    // that createAllTables writes into room_master_table, and RoomOpenHelper compares the two when
    // it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_works` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `picUrl` TEXT, `parentId` INTEGER NOT NULL, `parentName` TEXT)");
        // validateMigration expects this index under exactly this name, as non-unique on id, so a
        // rename here has to be made there too.
        _db.execSQL("CREATE  INDEX `index_table_works_id` ON `table_works` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_work_folder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `name` TEXT)");
        _db.execSQL("CREATE  INDEX `index_table_work_folder_id` ON `table_work_folder` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string must stay equal to the first hash passed to RoomOpenHelper below, or later
        // opens will report a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"64ec671f0ec8230cee0e72058882d541\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the two app tables but leaves room_master_table in place; Room calls this when it
        // falls back to a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `table_works`");
        _db.execSQL("DROP TABLE IF EXISTS `table_work_folder`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder. It can be null, so the
        // loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before user onOpen
        // callbacks run, so observers are ready if a callback touches the tables.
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
        // Builds the expected shape of table_works: for each column its name, SQL type, NOT NULL
        // flag and primary-key position (1 for id, 0 for the rest), plus no foreign keys and one
        // non-unique index on id. TableInfo.read loads what the file actually contains, and any
        // difference throws, which stops the open.
        final HashMap<String, TableInfo.Column> _columnsTableWorks = new HashMap<String, TableInfo.Column>(5);
        _columnsTableWorks.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTableWorks.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsTableWorks.put("picUrl", new TableInfo.Column("picUrl", "TEXT", false, 0));
        _columnsTableWorks.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0));
        _columnsTableWorks.put("parentName", new TableInfo.Column("parentName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWorks = new HashSet<TableInfo.Index>(1);
        _indicesTableWorks.add(new TableInfo.Index("index_table_works_id", false, Arrays.asList("id")));
        final TableInfo _infoTableWorks = new TableInfo("table_works", _columnsTableWorks, _foreignKeysTableWorks, _indicesTableWorks);
        final TableInfo _existingTableWorks = TableInfo.read(_db, "table_works");
        if (! _infoTableWorks.equals(_existingTableWorks)) {
          throw new IllegalStateException("Migration didn't properly handle table_works(com.jalvivan.lib_data.entity.db.WorksEntity).\n"
                  + " Expected:\n" + _infoTableWorks + "\n"
                  + " Found:\n" + _existingTableWorks);
        }
        // The same check for table_work_folder and its three columns. It runs after the
        // table_works check, so a table_works mismatch is reported first.
        final HashMap<String, TableInfo.Column> _columnsTableWorkFolder = new HashMap<String, TableInfo.Column>(3);
        _columnsTableWorkFolder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTableWorkFolder.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsTableWorkFolder.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWorkFolder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWorkFolder = new HashSet<TableInfo.Index>(1);
        _indicesTableWorkFolder.add(new TableInfo.Index("index_table_work_folder_id", false, Arrays.asList("id")));
        final TableInfo _infoTableWorkFolder = new TableInfo("table_work_folder", _columnsTableWorkFolder, _foreignKeysTableWorkFolder, _indicesTableWorkFolder);
        final TableInfo _existingTableWorkFolder = TableInfo.read(_db, "table_work_folder");
        if (! _infoTableWorkFolder.equals(_existingTableWorkFolder)) {
          throw new IllegalStateException("Migration didn't properly handle table_work_folder(com.jalvivan.lib_data.entity.db.WorksFolderEntity).\n"
                  + " Expected:\n" + _infoTableWorkFolder + "\n"
                  + " Found:\n" + _existingTableWorkFolder);
        }
      }
    }, "64ec671f0ec8230cee0e72058882d541", "d8148877d8d2ad3e6a13d4c552ab0c79");
    // The factory from the configuration builds the real SQLite helper, using the configured file
    // name and the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to the tables listed here notify observers, so a new entity table has to be
    // added to this list.
    return new InvalidationTracker(this, "table_works","table_work_folder");
  }

  @Override
  public void clearAllTables() {
    // The thread check runs before the writable database is opened, so a call it rejects leaves
    // both tables untouched.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction: either both tables are emptied, or, if a statement
      // fails, neither is.
      _db.execSQL("DELETE FROM `table_works`");
      _db.execSQL("DELETE FROM `table_work_folder`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the WAL checkpoint writes the changes into the main file.
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WorksDao worksDao() {
    // Double-checked locking on this database: the fast path returns the cached DAO without taking
    // the lock, and the synchronized block makes sure only one WorksDao_Impl is ever created for
    // this database.
    if (_worksDao != null) {
      return _worksDao;
    } else {
      synchronized(this) {
        if(_worksDao == null) {
          _worksDao = new WorksDao_Impl(this);
        }
        return _worksDao;
      }
    }
  }

  @Override
  public WorksFolderDao worksFolderDao() {
    // Same once-per-database creation for the folder DAO, using the same lock object as
    // worksDao().
    if (_worksFolderDao != null) {
      return _worksFolderDao;
    } else {
      synchronized(this) {
        if(_worksFolderDao == null) {
          _worksFolderDao = new WorksFolderDao_Impl(this);
        }
        return _worksFolderDao;
      }
    }
  }
}
