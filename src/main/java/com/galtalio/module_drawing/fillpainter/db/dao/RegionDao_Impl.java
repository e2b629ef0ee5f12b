/*
 * Room implementation of RegionDao over one RoomDatabase. The constructor builds three statement
 * adapters once; they bind RegionInfo fields to insert, delete-by-id and update-by-id SQL. Each
 * write method wraps its adapter call in a transaction, so a varargs batch commits together or not
 * at all. Both queries bind their arguments to a pooled RoomSQLiteQuery and map each cursor row to
 * a new RegionInfo. They close the cursor and release the statement even when mapping throws.
 */
package com.galtalio.module_drawing.fillpainter.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galtalio.module_drawing.fillpainter.bean.RegionInfo;

import java.util.ArrayList;
import java.util.List;

public final class RegionDao_Impl implements RegionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRegionInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRegionInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRegionInfo;

  public RegionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegionInfo = new EntityInsertionAdapter<RegionInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL so SQLite autoincrements. For example,
        // id 0 is stored as the next free id, while id 7 is inserted as 7 and, if 7 is taken, OR
        // ABORT makes the insert throw.
        return "INSERT OR ABORT INTO `region_info`(`id`,`imageId`,`regionId`,`color`,`number`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
        // Bind positions follow the column list in the SQL, and a null string field is bound with
        // bindNull rather than passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.regionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.regionId);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
        stmt.bindLong(5, value.number);
      }
    };
    this.__deletionAdapterOfRegionInfo = new EntityDeletionOrUpdateAdapter<RegionInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone; every other field of the object is ignored.
        return "DELETE FROM `region_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRegionInfo = new EntityDeletionOrUpdateAdapter<RegionInfo>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 6 both come from getId, so SET id writes back the same value and the
        // row keeps its key while its other columns are overwritten.
        return "UPDATE OR REPLACE `region_info` SET `id` = ?,`imageId` = ?,`regionId` = ?,`color` = ?,`number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.regionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.regionId);
        }
        if (value.color == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.color);
        }
        stmt.bindLong(5, value.number);
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(RegionInfo... regionInfos) {
    // If any row in the batch throws, endTransaction runs without setTransactionSuccessful, which
    // rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegionInfo.insert(regionInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RegionInfo... regionInfos) {
    __db.beginTransaction();
    try {
      // The delete runs once per object; an object whose id matches no row deletes nothing and
      // raises no error.
      __deletionAdapterOfRegionInfo.handleMultiple(regionInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(RegionInfo... regionInfos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The adapter returns the total number of rows changed. For example, updating three objects
      // when one has no stored row gives 2.
      _total += __updateAdapterOfRegionInfo.handleMultiple(regionInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public RegionInfo queryRegion(String imageId, int colorId) {
    final String _sql = "SELECT * FROM region_info where imageId=? and number=?";
    // A pooled statement sized for two arguments; it must be released in the finally block so that
    // it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null imageId binds NULL, and imageId=NULL is never true in SQL, so the method then returns
    // null.
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, colorId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, so SELECT * maps correctly whatever the column
      // order is.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final RegionInfo _result;
      // Only the first row is read. With several regions of the same image and number, and no
      // ORDER BY, which one is returned depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        _result = new RegionInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.imageId = _cursor.getString(_cursorIndexOfImageId);
        _result.regionId = _cursor.getString(_cursorIndexOfRegionId);
        _result.color = _cursor.getString(_cursorIndexOfColor);
        _result.number = _cursor.getInt(_cursorIndexOfNumber);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RegionInfo> queryByImageId(String imageId) {
    final String _sql = "SELECT * FROM region_info where imageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null imageId, the comparison matches no row and the result is an empty list.
    if (imageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfImageId = _cursor.getColumnIndexOrThrow("imageId");
      final int _cursorIndexOfRegionId = _cursor.getColumnIndexOrThrow("regionId");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      // getCount sizes the list up front; an image with no rows yields an empty list, never null.
      final List<RegionInfo> _result = new ArrayList<RegionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RegionInfo _item;
        // path is not set, so each item's Path stays null.
        _item = new RegionInfo();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        _item.regionId = _cursor.getString(_cursorIndexOfRegionId);
        _item.color = _cursor.getString(_cursorIndexOfColor);
        _item.number = _cursor.getInt(_cursorIndexOfNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
