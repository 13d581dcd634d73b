/*
 * Implements EidtDataDao on a RoomDatabase. The constructor builds three statement adapters once:
 * insert, delete by uid, and full-row update. Each write method runs its adapter inside its own
 * transaction, so an exception ends the transaction without marking it successful and nothing is
 * committed. getAll reads every row of the EditData table, finds columns by name, and maps each
 * row to a new EditData. Each method first checks that no suspending transaction is open on this
 * database.
 */
package com.veldara.shop.ui.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EidtDataDao_Impl implements EidtDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EditData> __insertionAdapterOfEditData;

  private final EntityDeletionOrUpdateAdapter<EditData> __deletionAdapterOfEditData;

  private final EntityDeletionOrUpdateAdapter<EditData> __updateAdapterOfEditData;

  public EidtDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditData = new EntityInsertionAdapter<EditData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so an object with uid 0 is inserted without an
        // explicit key while uid 5 is written as 5. With OR ABORT, a row that breaks a table
        // constraint fails the statement instead of replacing anything.
        return "INSERT OR ABORT INTO `EditData` (`uid`,`type`,`title`,`content`,`img_list`,`tag_list`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditData value) {
        // Bind indexes 1 to 6 must follow the column order in the query above; getTitel feeds the
        // title column.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getType());
        // Null strings are bound with bindNull rather than passed to bindString, so nullable
        // fields are stored as SQL NULL.
        if (value.getTitel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitel());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getImgList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImgList());
        }
        if (value.getTagList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagList());
        }
      }
    };
    this.__deletionAdapterOfEditData = new EntityDeletionOrUpdateAdapter<EditData>(__db) {
      @Override
      public String createQuery() {
        // Only the uid identifies the row to delete; the object's other fields are ignored.
        return "DELETE FROM `EditData` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditData value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfEditData = new EntityDeletionOrUpdateAdapter<EditData>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten from the object, uid included, and the row is matched on that
        // same uid, so an update never moves a row to a different key.
        return "UPDATE OR ABORT `EditData` SET `uid` = ?,`type` = ?,`title` = ?,`content` = ?,`img_list` = ?,`tag_list` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditData value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getType());
        if (value.getTitel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitel());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        if (value.getImgList() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImgList());
        }
        if (value.getTagList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagList());
        }
        // The seventh parameter is the WHERE key, bound from the same getUid as the first.
        stmt.bindLong(7, value.getUid());
      }
    };
  }

  @Override
  public long insert(EditData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, which is what the interface
      // documents as the new uid.
      long _result = __insertionAdapterOfEditData.insertAndReturnId(user);
      // Marking success before endTransaction commits the insert. If insertAndReturnId throws,
      // this line is skipped and the finally block ends the transaction uncommitted.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(EditData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a uid that does not exist
      // completes without error.
      __deletionAdapterOfEditData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(EditData user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an object whose uid matches no row updates nothing and raises no error.
      __updateAdapterOfEditData.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EditData> getAll() {
    final String _sql = "SELECT * FROM editdata";
    // Takes a pooled query object with zero bind arguments; the finally block returns it with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and the call throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitel = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgList = CursorUtil.getColumnIndexOrThrow(_cursor, "img_list");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_list");
      // An empty table skips the loop and returns an empty list, never null.
      final List<EditData> _result = new ArrayList<EditData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditData _item;
        _item = new EditData();
        _item.setUid(_cursor.getInt(_cursorIndexOfUid));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setTitel(_cursor.getString(_cursorIndexOfTitel));
        _item.setContent(_cursor.getString(_cursorIndexOfContent));
        _item.setImgList(_cursor.getString(_cursorIndexOfImgList));
        _item.setTagList(_cursor.getString(_cursorIndexOfTagList));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
