/*
 * Stores and reads folder rows in the table_work_folder table through an Android Room database.
 * Each write method opens a transaction, runs a reusable insert, delete or update adapter or a
 * shared compiled statement, marks the transaction successful and ends it in a finally block, so a
 * failure rolls the work back. The adapters and shared statements are built once in the
 * constructor and reused by every call on this instance. getData reads the whole table and maps
 * each row back into a WorksFolderEntity.
 */
package com.jalvivan.lib_data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvivan.lib_data.entity.db.WorksFolderEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WorksFolderDao_Impl implements WorksFolderDao {
  // Every method opens its transaction or query on this database, so all of them see the same
  // data.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WorksFolderEntity> __insertionAdapterOfWorksFolderEntity;

  private final EntityDeletionOrUpdateAdapter<WorksFolderEntity> __deletionAdapterOfWorksFolderEntity;

  private final EntityDeletionOrUpdateAdapter<WorksFolderEntity> __updateAdapterOfWorksFolderEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFolder;

  public WorksFolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The INSERT OR REPLACE with nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a
    // fresh key. Any other id replaces the row that already has that id. For example, new
    // WorksFolderEntity(t, "A") has id 0 and gets the next free id, while an entity with id 7
    // overwrites folder 7.
    this.__insertionAdapterOfWorksFolderEntity = new EntityInsertionAdapter<WorksFolderEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_work_folder`(`id`,`createTime`,`name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksFolderEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCreateTime());
        // A null name is bound as SQL NULL explicitly instead of being passed to bindString.
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
      }
    };
    // Rows are matched only by id, so the entity's other fields play no part in a delete.
    this.__deletionAdapterOfWorksFolderEntity = new EntityDeletionOrUpdateAdapter<WorksFolderEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_work_folder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksFolderEntity entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWorksFolderEntity = new EntityDeletionOrUpdateAdapter<WorksFolderEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, at position 1 and position 4, from the same getter, so the key
        // never changes. An entity whose id is not in the table updates nothing and counts 0.
        return "UPDATE OR ABORT `table_work_folder` SET `id` = ?,`createTime` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksFolderEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getCreateTime());
        if (entity.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getName());
        }
        stmt.bindLong(4, entity.getId());
      }
    };
    // The statement is compiled once and handed out by acquire(). Each acquire() must be paired
    // with release(), as delById does.
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_work_folder WHERE id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE table_work_folder SET name = ? WHERE id == ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(WorksFolderEntity entity) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      // The row id that SQLite assigned is returned, which is the folder's id.
      long _result = __insertionAdapterOfWorksFolderEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> bulkInsert(WorksFolderEntity... entity) {
    __db.beginTransaction();
    try {
      // The ids come back in input order, and the whole batch commits together or not at all.
      List<Long> _result = __insertionAdapterOfWorksFolderEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> bulkInsert(List<WorksFolderEntity> entity) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorksFolderEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(WorksFolderEntity entity) {
    // The count starts at 0 and adds the number of rows removed, so an entity that is not stored
    // adds 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfWorksFolderEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(WorksFolderEntity... entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity and sums the counts.
      _total +=__deletionAdapterOfWorksFolderEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int bulkDelete(WorksFolderEntity... entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // This takes the same path as the varargs delete above.
      _total +=__deletionAdapterOfWorksFolderEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int bulkDelete(List<WorksFolderEntity> entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfWorksFolderEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(WorksFolderEntity entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The result is 1 when a row with this id existed and 0 otherwise.
      _total +=__updateAdapterOfWorksFolderEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int bulkUpdate(WorksFolderEntity... entity) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWorksFolderEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delById(int id) {
    // The statement is acquired before the transaction begins. It is released in the finally block
    // after endTransaction, so it goes back even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // The result is the number of rows removed, at most 1 because id is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelById.release(_stmt);
    }
  }

  @Override
  public int updateFolder(int id, String name) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFolder.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Only the name column changes, and createTime keeps its value. A null name clears the
      // stored name to NULL.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      // The result is 0 when no folder has this id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFolder.release(_stmt);
    }
  }

  @Override
  public List<WorksFolderEntity> getData() {
    final String _sql = "SELECT * FROM table_work_folder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The read runs without a transaction.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if the table lacks the column, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The list is sized from the row count. An empty table yields an empty list, not null.
      final List<WorksFolderEntity> _result = new ArrayList<WorksFolderEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorksFolderEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        final String _tmpName;
        // getString returns null for a NULL name, so stored nulls survive the round trip.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new WorksFolderEntity();
        _item.setId(_tmpId);
        _item.setCreateTime(_tmpCreateTime);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping throws partway through.
      _cursor.close();
      _statement.release();
    }
  }
}
