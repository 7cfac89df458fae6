/*
 * Reads and writes `LocalApp` records in `tab_app` through one `RoomDatabase`. Writes go through
 * three entity adapters (insert-or-replace, delete by key, update by key) or three reusable shared
 * statements. Each write follows the same order: assert there is no suspending transaction, bind,
 * begin a transaction, execute, mark it successful, end it, and release the statement if one was
 * taken. Reads acquire a pooled `RoomSQLiteQuery`, bind, run it, map each cursor row into a new
 * `LocalApp` (INTEGER flags become booleans as non-zero = true), and close the cursor and release
 * the query in `finally`.
 */
package com.zaldelia.home.dao.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class LocalAppDao_Impl implements LocalAppDao {
  /**
   * Shared with every adapter and statement below; the DAO does not open or close it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles its SQL lazily and reuses the statement across inserts.
   */
  private final EntityInsertionAdapter<LocalApp> __insertionAdapterOfLocalApp;

  /**
   * Deletes by primary key only; other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<LocalApp> __deletionAdapterOfLocalApp;

  private final EntityDeletionOrUpdateAdapter<LocalApp> __updateAdapterOfLocalApp;

  /**
   * One reusable compiled statement per bulk query. Each `acquire` must be paired with `release`
   * so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocal;

  private final SharedSQLiteStatement __preparedStmtOfClearLocalAppKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalAppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalApp = new EntityInsertionAdapter<LocalApp>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a second insert with the same `pkgName` into an overwrite of the whole
        // row, so this acts as an upsert.
        return "INSERT OR REPLACE INTO `tab_app` (`appName`,`proxySwitch`,`isSelect`,`pkgName`,`appType`,`certifyType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalApp value) {
        // A null name is bound as SQL NULL, which the NOT NULL column rejects, so the insert fails
        // rather than storing an empty value.
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
        final int _tmp;
        // Booleans become 1 or 0 to fit the INTEGER columns; reads turn any non-zero back into
        // true.
        _tmp = value.getProxySwitch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelect() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getPkgName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPkgName());
        }
        stmt.bindLong(5, value.getAppType());
        stmt.bindLong(6, value.getCertifyType());
      }
    };
    this.__deletionAdapterOfLocalApp = new EntityDeletionOrUpdateAdapter<LocalApp>(__db) {
      @Override
      public String createQuery() {
        // Matches one row at most, because `pkgName` is the primary key.
        return "DELETE FROM `tab_app` WHERE `pkgName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalApp value) {
        if (value.getPkgName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPkgName());
        }
      }
    };
    this.__updateAdapterOfLocalApp = new EntityDeletionOrUpdateAdapter<LocalApp>(__db) {
      @Override
      public String createQuery() {
        // The row is found by the object's own `pkgName`, which is also written back unchanged, so
        // this cannot rename a key; an object whose key has no row updates nothing.
        return "UPDATE OR REPLACE `tab_app` SET `appName` = ?,`proxySwitch` = ?,`isSelect` = ?,`pkgName` = ?,`appType` = ?,`certifyType` = ? WHERE `pkgName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalApp value) {
        if (value.getAppName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppName());
        }
        final int _tmp;
        _tmp = value.getProxySwitch() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelect() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getPkgName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPkgName());
        }
        stmt.bindLong(5, value.getAppType());
        stmt.bindLong(6, value.getCertifyType());
        // Parameter 7 repeats the key for the WHERE clause; it must match parameter 4 for the row
        // to be found.
        if (value.getPkgName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPkgName());
        }
      }
    };
    this.__preparedStmtOfUpdateLocal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Bulk change across all rows of one `appType`, unlike the adapter above, which touches a
        // single row.
        final String _query = "UPDATE tab_app SET certifyType = ? WHERE appType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearLocalAppKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter, but keyed by a raw string instead of a `LocalApp`.
        final String _query = "DELETE FROM tab_app WHERE pkgName =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed.
        final String _query = "DELETE FROM tab_app";
        return _query;
      }
    };
  }

  @Override
  public void insertApp(final LocalApp localApp) {
    // Blocking calls are refused while a coroutine-style transaction is suspended on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so a failing insert rolls back and `endTransaction` still
      // runs.
      __insertionAdapterOfLocalApp.insert(localApp);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(final LocalApp... app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by its `pkgName` in one transaction, so either all rows go or none
      // do; an empty array deletes nothing.
      __deletionAdapterOfLocalApp.handleMultiple(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocalApp(final LocalApp app) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns no count; a missing row is not reported.
      __updateAdapterOfLocalApp.handle(app);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateLocal(final int aType, final int cType) {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in `finally`, so a thrown update still frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocal.acquire();
    int _argIndex = 1;
    // The argument order is swapped against the SQL: `cType` fills `certifyType` (parameter 1) and
    // `aType` fills the filter (parameter 2). For example, `updateLocal(3, 1)` sets `certifyType`
    // to 1 on every row whose `appType` is 3.
    _stmt.bindLong(_argIndex, cType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, aType);
    __db.beginTransaction();
    try {
      // Number of rows changed; 0 when no row has that `appType`.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocal.release(_stmt);
    }
  }

  @Override
  public void clearLocalAppKeys(final String pkg) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocalAppKeys.acquire();
    int _argIndex = 1;
    // A null `pkg` binds NULL, and `pkgName = NULL` is never true in SQL, so nothing is deleted.
    if (pkg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pkg);
    }
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so callers cannot tell whether the key existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearLocalAppKeys.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs in its own transaction, so observers see the table go empty in one step.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LocalApp localAppKeys(final String pkg) {
    // `pkgName` is the primary key, so this yields zero or one row.
    final String _sql = "SELECT * FROM tab_app WHERE pkgName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkg);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfProxySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "proxySwitch");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCertifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "certifyType");
      final LocalApp _result;
      // Only the first row is mapped; an empty result, or a null `pkg` as above, returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final boolean _tmpProxySwitch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProxySwitch);
        // Any non-zero value, not only 1, counts as true.
        _tmpProxySwitch = _tmp != 0;
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        final String _tmpPkgName;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkgName = null;
        } else {
          _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        }
        final int _tmpAppType;
        _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
        final int _tmpCertifyType;
        _tmpCertifyType = _cursor.getInt(_cursorIndexOfCertifyType);
        _result = new LocalApp(_tmpAppName,_tmpProxySwitch,_tmpIsSelect,_tmpPkgName,_tmpAppType,_tmpCertifyType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned only after the cursor is closed, since the cursor is backed
      // by it.
      _statement.release();
    }
  }

  @Override
  public List<LocalApp> localAppWithoutKeys(final int type) {
    // Every row except those of the given `appType`, sorted by `appType` ascending; ties keep no
    // defined order.
    final String _sql = "SELECT * FROM tab_app WHERE appType <> ? ORDER BY appType ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfProxySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "proxySwitch");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCertifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "certifyType");
      // Sized from the row count so the list does not grow while filling.
      final List<LocalApp> _result = new ArrayList<LocalApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalApp _item;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final boolean _tmpProxySwitch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProxySwitch);
        _tmpProxySwitch = _tmp != 0;
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        final String _tmpPkgName;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkgName = null;
        } else {
          _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        }
        final int _tmpAppType;
        _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
        final int _tmpCertifyType;
        _tmpCertifyType = _cursor.getInt(_cursorIndexOfCertifyType);
        _item = new LocalApp(_tmpAppName,_tmpProxySwitch,_tmpIsSelect,_tmpPkgName,_tmpAppType,_tmpCertifyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalApp> localAppKeys(final int type) {
    // Same filter as `localAppWithoutKeys` with the opposite order: `type` 2 over rows typed 1, 2
    // and 3 returns the type-3 rows before the type-1 rows.
    final String _sql = "SELECT * FROM tab_app WHERE appType <> ? ORDER BY appType DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfProxySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "proxySwitch");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCertifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "certifyType");
      final List<LocalApp> _result = new ArrayList<LocalApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalApp _item;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final boolean _tmpProxySwitch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProxySwitch);
        _tmpProxySwitch = _tmp != 0;
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        final String _tmpPkgName;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkgName = null;
        } else {
          _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        }
        final int _tmpAppType;
        _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
        final int _tmpCertifyType;
        _tmpCertifyType = _cursor.getInt(_cursorIndexOfCertifyType);
        _item = new LocalApp(_tmpAppName,_tmpProxySwitch,_tmpIsSelect,_tmpPkgName,_tmpAppType,_tmpCertifyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalApp> searchLike(final String pkg) {
    // Substring match on `appName`, not on the package. `%` and `_` inside the argument still act
    // as wildcards, SQLite matches ASCII letters without regard to case, and a null argument makes
    // the pattern NULL, so it matches nothing.
    final String _sql = "SELECT * FROM tab_app WHERE appName LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pkg == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pkg);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfProxySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "proxySwitch");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCertifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "certifyType");
      // An empty match gives an empty list, never null.
      final List<LocalApp> _result = new ArrayList<LocalApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalApp _item;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final boolean _tmpProxySwitch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProxySwitch);
        _tmpProxySwitch = _tmp != 0;
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        final String _tmpPkgName;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkgName = null;
        } else {
          _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        }
        final int _tmpAppType;
        _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
        final int _tmpCertifyType;
        _tmpCertifyType = _cursor.getInt(_cursorIndexOfCertifyType);
        _item = new LocalApp(_tmpAppName,_tmpProxySwitch,_tmpIsSelect,_tmpPkgName,_tmpAppType,_tmpCertifyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalApp> localGameAppKeys(final int type) {
    // Exact match on `appType`, with no ORDER BY, so row order is not defined.
    final String _sql = "SELECT * FROM tab_app WHERE appType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfProxySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "proxySwitch");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCertifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "certifyType");
      final List<LocalApp> _result = new ArrayList<LocalApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalApp _item;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final boolean _tmpProxySwitch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProxySwitch);
        _tmpProxySwitch = _tmp != 0;
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        final String _tmpPkgName;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkgName = null;
        } else {
          _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        }
        final int _tmpAppType;
        _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
        final int _tmpCertifyType;
        _tmpCertifyType = _cursor.getInt(_cursorIndexOfCertifyType);
        _item = new LocalApp(_tmpAppName,_tmpProxySwitch,_tmpIsSelect,_tmpPkgName,_tmpAppType,_tmpCertifyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalApp> localAllapp() {
    final String _sql = "SELECT * FROM tab_app";
    // Zero bind arguments; the pooled query is still acquired and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfProxySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "proxySwitch");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfPkgName = CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "appType");
      final int _cursorIndexOfCertifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "certifyType");
      // Returns every stored row, or an empty list when the table is empty.
      final List<LocalApp> _result = new ArrayList<LocalApp>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalApp _item;
        final String _tmpAppName;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpAppName = null;
        } else {
          _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
        }
        final boolean _tmpProxySwitch;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProxySwitch);
        _tmpProxySwitch = _tmp != 0;
        final boolean _tmpIsSelect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp_1 != 0;
        final String _tmpPkgName;
        if (_cursor.isNull(_cursorIndexOfPkgName)) {
          _tmpPkgName = null;
        } else {
          _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
        }
        final int _tmpAppType;
        _tmpAppType = _cursor.getInt(_cursorIndexOfAppType);
        final int _tmpCertifyType;
        _tmpCertifyType = _cursor.getInt(_cursorIndexOfCertifyType);
        _item = new LocalApp(_tmpAppName,_tmpProxySwitch,_tmpIsSelect,_tmpPkgName,_tmpAppType,_tmpCertifyType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping a row throws, so neither the cursor nor the pooled query leaks.
      _cursor.close();
      _statement.release();
    }
  }
}
