/*
 * Stores and checks the schema of one SQLite table, `tab_app`, holding one row per package name,
 * and hands out the single DAO that reads and writes it. `createOpenHelper` wires a
 * `RoomOpenHelper` delegate into the platform SQLite helper; that delegate creates, drops,
 * validates and opens the table. The open step must record the database and start invalidation
 * tracking before user callbacks run. The tracker built here watches only `tab_app`, and
 * `clearAllTables` empties it in a transaction, then checkpoints and compacts the file.
 */
package com.zaldelia.home.dao.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class LocalAppDB_Impl extends LocalAppDB {
  /**
   * Created on first use by `getLocalAppDao`; `volatile` lets other threads see the finished DAO
   * without taking the lock.
   */
  private volatile LocalAppDao localAppDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first hash passed below must equal the one `createAllTables` writes
    // into `room_master_table`, or the open helper treats the file as a different schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `pkgName` is the primary key, so each package has at most one row. The two flags are
        // stored as INTEGER 0/1, and every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_app` (`appName` TEXT NOT NULL, `proxySwitch` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL, `pkgName` TEXT NOT NULL, `appType` INTEGER NOT NULL, `certifyType` INTEGER NOT NULL, PRIMARY KEY(`pkgName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that later opens compare against the expected one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '45c62d28ff6037b8876435cb35b23b67')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for destructive migrations. Every registered callback is told after the table is
        // gone, so the data is lost before they see it.
        _db.execSQL("DROP TABLE IF EXISTS `tab_app`");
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
        // Set before `internalInitInvalidationTracker`, which works on this open database;
        // callbacks run last so they see a ready instance.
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
        // Removes full-text sync triggers before migration; `tab_app` has none, so this has no
        // effect on it.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of `tab_app`: only `pkgName` has primary-key position 1, the others 0,
        // and none has a default value.
        final HashMap<String, TableInfo.Column> _columnsTabApp = new HashMap<String, TableInfo.Column>(6);
        _columnsTabApp.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabApp.put("proxySwitch", new TableInfo.Column("proxySwitch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabApp.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabApp.put("pkgName", new TableInfo.Column("pkgName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabApp.put("appType", new TableInfo.Column("appType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabApp.put("certifyType", new TableInfo.Column("certifyType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabApp = new TableInfo("tab_app", _columnsTabApp, _foreignKeysTabApp, _indicesTabApp);
        final TableInfo _existingTabApp = TableInfo.read(_db, "tab_app");
        // Any difference in columns, keys or indices gives a failed result whose message shows the
        // expected and the found table side by side.
        if (! _infoTabApp.equals(_existingTabApp)) {
          return new RoomOpenHelper.ValidationResult(false, "tab_app(com.zaldelia.home.dao.db.LocalApp).\n"
                  + " Expected:\n" + _infoTabApp + "\n"
                  + " Found:\n" + _existingTabApp);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "45c62d28ff6037b8876435cb35b23b67", "d1d89de460014bb2b85da744e857f59f");
    // The file name comes from the Room configuration, and the factory there decides which SQLite
    // helper implementation is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so writes to `tab_app` are the only thing that triggers
    // invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_app");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread, because the delete and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tab_app`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deleted pages reach the main file before
      // compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalAppDao getLocalAppDao() {
    // Fast path without locking. The second null check inside `synchronized` stops two threads
    // that both saw null from each building a DAO.
    if (localAppDao != null) {
      return localAppDao;
    } else {
      synchronized(this) {
        if(localAppDao == null) {
          localAppDao = new LocalAppDao_Impl(this);
        }
        return localAppDao;
      }
    }
  }
}
