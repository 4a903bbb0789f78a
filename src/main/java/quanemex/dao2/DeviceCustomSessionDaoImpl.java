/*
 * Stores device sessions keyed by deviceKey in a RoomDatabase. insertSessions writes any number of
 * DeviceEntity objects in one transaction, through an insertion adapter built in the constructor,
 * and replaces rows that conflict. findSession runs the lookup once on the calling thread and
 * returns the first matching row or null. observeSession gives the same query to the invalidation
 * tracker, which re-runs it whenever the DeviceCustomSession table changes. Both readers map the
 * eight columns in the same way, so a column added to the entity must be added to the insert and
 * to both mappers.
 */
package quanemex.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.storage2.DeviceEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceCustomSessionDaoImpl implements DeviceCustomSessionDao {
  // Database used by every method; observeSession also uses its invalidation tracker.
  public final RoomDatabase __db;

  // Created once; each insertSessions call reuses it to compile the INSERT OR REPLACE and to bind
  // each session.
  public final EntityInsertionAdapter<DeviceEntity> __insertionAdapterOfDeviceEntity;

  public DeviceCustomSessionDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceEntity = new EntityInsertionAdapter<DeviceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the table assigns a new key; with OR REPLACE, a row
        // that clashes on the key or on a unique column is deleted and the new row is written in
        // its place.
        return "INSERT OR REPLACE INTO `DeviceCustomSession` (`id`,`deviceKey`,`customSession1`,`customSession2`,`customSession3`,`customSession4`,`customSession5`,`extension`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final DeviceEntity entity) {
        // Bind positions 1 to 8 match the column order in createQuery.
        statement.bindLong(1, entity.getId());
        // Every string field is nullable, so each one binds NULL explicitly instead of passing
        // null to bindString.
        if (entity.getDeviceKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceKey());
        }
        if (entity.getCustomSession1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomSession1());
        }
        if (entity.getCustomSession2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCustomSession2());
        }
        if (entity.getCustomSession3() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCustomSession3());
        }
        if (entity.getCustomSession4() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomSession4());
        }
        if (entity.getCustomSession5() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCustomSession5());
        }
        if (entity.getExtension() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExtension());
        }
      }
    };
  }

  @Override
  public void insertSessions(final DeviceEntity... sessions) {
    // Rejects the call inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The varargs array is written in one transaction: an empty call commits nothing, and a
    // session that fails rolls back the earlier sessions of the same call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceEntity.insert(sessions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DeviceEntity findSession(final String key) {
    final String _sql = "SELECT * FROM DeviceCustomSession WHERE deviceKey == ?";
    // Pooled query with one argument slot; it is released in the finally block once the cursor has
    // been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and deviceKey == NULL is never true, so findSession(null) returns
    // null even when rows with a NULL deviceKey exist.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Blocking read on the calling thread; it throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name; if the table lacks one, getColumnIndexOrThrow throws before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
      final int _cursorIndexOfCustomSession1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession1");
      final int _cursorIndexOfCustomSession2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession2");
      final int _cursorIndexOfCustomSession3 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession3");
      final int _cursorIndexOfCustomSession4 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession4");
      final int _cursorIndexOfCustomSession5 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession5");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final DeviceEntity _result;
      // Only the first matching row is mapped. Further rows with the same deviceKey are ignored,
      // and with no ORDER BY, SQLite decides which row comes first.
      if (_cursor.moveToFirst()) {
        _result = new DeviceEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceKey;
        if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
          _tmpDeviceKey = null;
        } else {
          _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
        }
        _result.setDeviceKey(_tmpDeviceKey);
        final String _tmpCustomSession1;
        if (_cursor.isNull(_cursorIndexOfCustomSession1)) {
          _tmpCustomSession1 = null;
        } else {
          _tmpCustomSession1 = _cursor.getString(_cursorIndexOfCustomSession1);
        }
        _result.setCustomSession1(_tmpCustomSession1);
        final String _tmpCustomSession2;
        if (_cursor.isNull(_cursorIndexOfCustomSession2)) {
          _tmpCustomSession2 = null;
        } else {
          _tmpCustomSession2 = _cursor.getString(_cursorIndexOfCustomSession2);
        }
        _result.setCustomSession2(_tmpCustomSession2);
        final String _tmpCustomSession3;
        if (_cursor.isNull(_cursorIndexOfCustomSession3)) {
          _tmpCustomSession3 = null;
        } else {
          _tmpCustomSession3 = _cursor.getString(_cursorIndexOfCustomSession3);
        }
        _result.setCustomSession3(_tmpCustomSession3);
        final String _tmpCustomSession4;
        if (_cursor.isNull(_cursorIndexOfCustomSession4)) {
          _tmpCustomSession4 = null;
        } else {
          _tmpCustomSession4 = _cursor.getString(_cursorIndexOfCustomSession4);
        }
        _result.setCustomSession4(_tmpCustomSession4);
        final String _tmpCustomSession5;
        if (_cursor.isNull(_cursorIndexOfCustomSession5)) {
          _tmpCustomSession5 = null;
        } else {
          _tmpCustomSession5 = _cursor.getString(_cursorIndexOfCustomSession5);
        }
        _result.setCustomSession5(_tmpCustomSession5);
        final String _tmpExtension;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmpExtension = null;
        } else {
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        }
        _result.setExtension(_tmpExtension);
      } else {
        // No row for the key gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both returned here, on success and on exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DeviceEntity> observeSession(final String key) {
    final String _sql = "SELECT * FROM DeviceCustomSession WHERE deviceKey == ?";
    // This query object outlives the method: the LiveData re-runs it with the same bound key on
    // each refresh, and finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Observes only DeviceCustomSession, so a write to that table for any key triggers a re-query;
    // observers receive null while no row matches.
    return __db.getInvalidationTracker().createLiveData(new String[] {"DeviceCustomSession"}, false, new Callable<DeviceEntity>() {
      @Override
      @Nullable
      public DeviceEntity call() throws Exception {
        // Re-run on a background thread each time the table is invalidated while the LiveData has
        // active observers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceKey");
          final int _cursorIndexOfCustomSession1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession1");
          final int _cursorIndexOfCustomSession2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession2");
          final int _cursorIndexOfCustomSession3 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession3");
          final int _cursorIndexOfCustomSession4 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession4");
          final int _cursorIndexOfCustomSession5 = CursorUtil.getColumnIndexOrThrow(_cursor, "customSession5");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final DeviceEntity _result;
          // Same first-row mapping as findSession; the result is null when no row matches.
          if (_cursor.moveToFirst()) {
            _result = new DeviceEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDeviceKey;
            if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
              _tmpDeviceKey = null;
            } else {
              _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            }
            _result.setDeviceKey(_tmpDeviceKey);
            final String _tmpCustomSession1;
            if (_cursor.isNull(_cursorIndexOfCustomSession1)) {
              _tmpCustomSession1 = null;
            } else {
              _tmpCustomSession1 = _cursor.getString(_cursorIndexOfCustomSession1);
            }
            _result.setCustomSession1(_tmpCustomSession1);
            final String _tmpCustomSession2;
            if (_cursor.isNull(_cursorIndexOfCustomSession2)) {
              _tmpCustomSession2 = null;
            } else {
              _tmpCustomSession2 = _cursor.getString(_cursorIndexOfCustomSession2);
            }
            _result.setCustomSession2(_tmpCustomSession2);
            final String _tmpCustomSession3;
            if (_cursor.isNull(_cursorIndexOfCustomSession3)) {
              _tmpCustomSession3 = null;
            } else {
              _tmpCustomSession3 = _cursor.getString(_cursorIndexOfCustomSession3);
            }
            _result.setCustomSession3(_tmpCustomSession3);
            final String _tmpCustomSession4;
            if (_cursor.isNull(_cursorIndexOfCustomSession4)) {
              _tmpCustomSession4 = null;
            } else {
              _tmpCustomSession4 = _cursor.getString(_cursorIndexOfCustomSession4);
            }
            _result.setCustomSession4(_tmpCustomSession4);
            final String _tmpCustomSession5;
            if (_cursor.isNull(_cursorIndexOfCustomSession5)) {
              _tmpCustomSession5 = null;
            } else {
              _tmpCustomSession5 = _cursor.getString(_cursorIndexOfCustomSession5);
            }
            _result.setCustomSession5(_tmpCustomSession5);
            final String _tmpExtension;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmpExtension = null;
            } else {
              _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
            }
            _result.setExtension(_tmpExtension);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query is kept for the next refresh.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs only when the callable is garbage-collected, which is the point where the pooled
        // query goes back.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is a long or a string.
    return Collections.emptyList();
  }
}
