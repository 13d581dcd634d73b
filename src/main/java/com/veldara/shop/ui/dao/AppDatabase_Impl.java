/*
 * Builds the Room database behind AppDatabase. createOpenHelper wires a RoomOpenHelper whose
 * delegate creates, drops and validates the single EditData table and passes lifecycle events on
 * to the registered callbacks. createInvalidationTracker watches that table so that observers
 * learn of writes, clearAllTables empties it, and eidtDataDao hands out one DAO that is made on
 * first use. The CREATE statement, the column list in onValidateSchema and IDENTITY_HASH describe
 * the same schema and must change together.
 */
package com.veldara.shop.ui.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room 2.3.0 generates (no room-compiler runs in this build).
 * Room.databaseBuilder(context, AppDatabase.class, name) finds this class by its name. Schema
 * version 1 holds the one table EditData; the identity hash is the MD5 of its CREATE statement
 * and must change whenever the schema does.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in the master table when the file is created and compared on every open; if they
  // differ, Room refuses to open the file rather than read it with the wrong columns.
  private static final String IDENTITY_HASH = "1abc477741dbcdf6f1e3a1045f47e222";

  // volatile, so the unlocked read in eidtDataDao sees a fully built DAO once another thread has
  // stored it.
  private volatile EidtDataDao _eidtDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version; raising it without a migration or a destructive fallback
    // makes Room fail on upgrade. The same hash is passed as both the identity hash and the legacy
    // hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uid is AUTOINCREMENT, so SQLite never reuses the id of a deleted row; only uid and type
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EditData` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `img_list` TEXT, `tag_list` TEXT)");
        // The master table and its hash are written in the same step, so a new file passes the
        // identity check on its next open.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration, and the callbacks are then told that the data is gone.
        _db.execSQL("DROP TABLE IF EXISTS `EditData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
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
        // Set before the callbacks run, so they can already use the database through Room.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text sync triggers before a migration; this schema has no such tables,
        // so nothing matches.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Compares the table found in the file with the one EditData describes.
        final HashMap<String, TableInfo.Column> _columnsEditData = new HashMap<String, TableInfo.Column>(6);
        // Arguments are name, type, notNull, primary-key position, default value and origin; uid
        // is the first and only key column, and any difference fails validation.
        _columnsEditData.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditData.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditData.put("img_list", new TableInfo.Column("img_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditData.put("tag_list", new TableInfo.Column("tag_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditData = new TableInfo("EditData", _columnsEditData, _foreignKeysEditData, _indicesEditData);
        final TableInfo _existingEditData = TableInfo.read(_db, "EditData");
        // TableInfo.equals compares columns, foreign keys and indices; on failure Room throws with
        // this message showing both versions.
        if (! _infoEditData.equals(_existingEditData)) {
          return new RoomOpenHelper.ValidationResult(false, "EditData(com.veldara.shop.ui.dao.EditData).\n"
                  + " Expected:\n" + _infoEditData + "\n"
                  + " Found:\n" + _existingEditData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is whatever the builder was given; by default it is the framework SQLite helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only EditData is tracked; with no views and no shadow tables, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EditData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete and the VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, so a failure leaves the table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EditData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction, a full WAL checkpoint writes the change into the main file, and
      // VACUUM, which SQLite refuses inside a transaction, shrinks the file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // EditData has only int and String fields, so no DAO needs a type converter.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EidtDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EidtDataDao eidtDataDao() {
    // Fast path without a lock; the synchronized block below makes sure that only one DAO is made
    // even when threads race.
    if (_eidtDataDao != null) {
      return _eidtDataDao;
    } else {
      synchronized(this) {
        if(_eidtDataDao == null) {
          _eidtDataDao = new EidtDataDao_Impl(this);
        }
        return _eidtDataDao;
      }
    }
  }
}
