/*
 * Implements WorksDao on table_works using Room statement adapters. Inserts go through an INSERT
 * OR REPLACE adapter, deletes and updates go through adapters keyed on id, and delById and
 * updateParentName reuse shared prepared statements. Each write runs in its own transaction, which
 * is committed only if no exception is thrown before setTransactionSuccessful. getDataByParentId
 * runs a one-off query and maps each cursor row to a new WorksEntity, newest first.
 */
package com.jalvivan.lib_data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvivan.lib_data.entity.db.WorksEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WorksDao_Impl implements WorksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWorksEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWorksEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWorksEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateParentName;

  public WorksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorksEntity = new EntityInsertionAdapter<WorksEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next autoincrement id;
        // any other id replaces the existing row that has that id. For example, an entity with id
        // 0 gets a fresh id, while one with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `table_works`(`id`,`createTime`,`picUrl`,`parentId`,`parentName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreateTime());
        // picUrl and parentName may be null and are then bound as SQL NULL, which their TEXT
        // columns accept. The int and long fields are always bound as numbers.
        if (value.getPicUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicUrl());
        }
        stmt.bindLong(4, value.getParentId());
        if (value.getParentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentName());
        }
      }
    };
    this.__deletionAdapterOfWorksEntity = new EntityDeletionOrUpdateAdapter<WorksEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_works` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksEntity value) {
        // Only the id is bound, so the entity's other fields play no part in choosing which row is
        // removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWorksEntity = new EntityDeletionOrUpdateAdapter<WorksEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, then matches on the entity's id bound again at position
        // 6, so the row keeps its id. OR ABORT makes a constraint failure abort just this
        // statement.
        return "UPDATE OR ABORT `table_works` SET `id` = ?,`createTime` = ?,`picUrl` = ?,`parentId` = ?,`parentName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorksEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreateTime());
        if (value.getPicUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicUrl());
        }
        stmt.bindLong(4, value.getParentId());
        if (value.getParentName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentName());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_works WHERE id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParentName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on parentId, so one call rewrites the stored folder name on every work in that
        // folder.
        final String _query = "UPDATE table_works SET parentName = ? WHERE parentId == ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(WorksEntity t) {
    __db.beginTransaction();
    try {
      // Returns the row id SQLite used: a new id when the entity's id is 0, otherwise the id that
      // was given.
      long _result = __insertionAdapterOfWorksEntity.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert throws, setTransactionSuccessful is skipped and ending the transaction here
      // rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> bulkInsert(WorksEntity... t) {
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction, and the returned list holds their ids in
      // argument order. One failure rolls back the whole batch.
      List<Long> _result = __insertionAdapterOfWorksEntity.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> bulkInsert(List<WorksEntity> t) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfWorksEntity.insertAndReturnIdsList(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(WorksEntity t) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is 0 when no row has the entity's id.
      _total +=__deletionAdapterOfWorksEntity.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(WorksEntity... t) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows deleted for each entity, so this varargs delete gives the
      // same result as bulkDelete.
      _total +=__deletionAdapterOfWorksEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int bulkDelete(WorksEntity... t) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfWorksEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int bulkDelete(List<WorksEntity> t) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // List form of bulkDelete. An empty list deletes nothing and returns 0.
      _total +=__deletionAdapterOfWorksEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(WorksEntity t) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id exists and 0 otherwise; a missing row is not
      // inserted.
      _total +=__updateAdapterOfWorksEntity.handle(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int bulkUpdate(WorksEntity... t) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfWorksEntity.handleMultiple(t);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delById(int id) {
    // The shared statement is acquired before the transaction and released in finally after the
    // transaction ends, so the next call can reuse it whether this one succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      // Number of rows deleted, 0 for an unknown id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelById.release(_stmt);
    }
  }

  @Override
  public int updateParentName(int folderId, String name) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null name is bound as NULL, which clears parentName on every matching work.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, name);
      }
      // The name is bound first because it comes first in the SQL. Position 2 holds the parentId
      // the rows are matched on.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, folderId);
      // Number of works renamed: for example 3 for a folder holding three works, and 0 for an
      // empty or unknown folder.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParentName.release(_stmt);
    }
  }

  @Override
  public List<WorksEntity> getDataByParentId(int parentId) {
    final String _sql = "SELECT * FROM table_works WHERE parentId == ? ORDER BY createTime DESC";
    // Takes a pooled query object with one argument slot. It is released in finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow fails if a
      // column is missing from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
      final int _cursorIndexOfPicUrl = _cursor.getColumnIndexOrThrow("picUrl");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parentId");
      final int _cursorIndexOfParentName = _cursor.getColumnIndexOrThrow("parentName");
      // Sized to the row count. A parentId with no works gives an empty list, never null.
      final List<WorksEntity> _result = new ArrayList<WorksEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WorksEntity _item;
        _item = new WorksEntity();
        final int _tmpId;
        // id and parentId are read as int and createTime as long. getString returns null for a
        // NULL picUrl or parentName, and that null is passed on to the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpPicUrl;
        _tmpPicUrl = _cursor.getString(_cursorIndexOfPicUrl);
        _item.setPicUrl(_tmpPicUrl);
        final int _tmpParentId;
        _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final String _tmpParentName;
        _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
        _item.setParentName(_tmpParentName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
