/*
 * Reads and writes KeyEventEntity rows in the KeyConfig table of a RoomDatabase. Inserts share one
 * adapter built in the constructor, and each call runs in a single transaction. findKeyConfig and
 * getAllKeyConfigs query once on the calling thread. observeKeyConfig gives its query to the
 * invalidation tracker, which re-runs it on every change to the table. All three readers build
 * entities the same way: key code and key event go through the constructor, and the rest through
 * setters.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.storage2.KeyEventEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyConfigDaoImpl implements KeyConfigDao {
  // Database that every query and write goes through.
  public final RoomDatabase __db;

  // Reused by each insertKeyConfigs call to compile the INSERT OR REPLACE and to bind one entity
  // per row.
  public final EntityInsertionAdapter<KeyEventEntity> __insertionAdapterOfKeyEventEntity;

  public KeyConfigDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyEventEntity = new EntityInsertionAdapter<KeyEventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif passes a stored id of 0 as NULL, which lets SQLite choose the key; a row that
        // clashes on the key or on a unique column is replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `KeyConfig` (`id`,`keyEvent`,`keyCode`,`repeatCount`,`keyAction`,`extension`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final KeyEventEntity entity) {
        // The five integer fields bind without null checks; only extension can be NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getKeyEvent());
        statement.bindLong(3, entity.getKeyCode());
        statement.bindLong(4, entity.getRepeatCount());
        statement.bindLong(5, entity.getKeyAction());
        if (entity.getExtension() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getExtension());
        }
      }
    };
  }

  @Override
  public void insertKeyConfigs(final KeyEventEntity... keyEvent) {
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch is one transaction: an exception on any entity rolls back those
    // already written in this call, and an empty call just commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyEventEntity.insert(keyEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KeyEventEntity findKeyConfig(final int keyEvent) {
    final String _sql = "SELECT * FROM KeyConfig WHERE keyEvent == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int keyEvent is bound as a long, and matching is exact on that integer value.
    _statement.bindLong(_argIndex, keyEvent);
    // Blocking read on the calling thread; it throws inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "keyEvent");
      final int _cursorIndexOfKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCode");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
      final int _cursorIndexOfKeyAction = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAction");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final KeyEventEntity _result;
      // Only the first matching row is returned; with no match, the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpKeyEvent;
        _tmpKeyEvent = _cursor.getInt(_cursorIndexOfKeyEvent);
        final int _tmpKeyCode;
        _tmpKeyCode = _cursor.getInt(_cursorIndexOfKeyCode);
        // the constructor takes the key code first, then the key event
        _result = new KeyEventEntity(_tmpKeyCode,_tmpKeyEvent);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        _result.setRepeatCount(_tmpRepeatCount);
        final int _tmpKeyAction;
        _tmpKeyAction = _cursor.getInt(_cursorIndexOfKeyAction);
        _result.setKeyAction(_tmpKeyAction);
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
      _cursor.close();
      // The cursor and the pooled query are released on every path.
      _statement.release();
    }
  }

  @Override
  public LiveData<KeyEventEntity> observeKeyConfig(final int keyEvent) {
    final String _sql = "SELECT * FROM KeyConfig WHERE keyEvent == ?";
    // Kept for the lifetime of the LiveData and released in finalize, because each refresh re-runs
    // it with the same keyEvent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, keyEvent);
    // Tracks the KeyConfig table as a whole, so a write for any keyEvent re-runs this query;
    // observers get null while no row matches.
    return __db.getInvalidationTracker().createLiveData(new String[] {"KeyConfig"}, false, new Callable<KeyEventEntity>() {
      @Override
      @Nullable
      public KeyEventEntity call() throws Exception {
        // Runs on a background thread on each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "keyEvent");
          final int _cursorIndexOfKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCode");
          final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
          final int _cursorIndexOfKeyAction = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAction");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final KeyEventEntity _result;
          // Same mapping as findKeyConfig, and it must be kept in step with it.
          if (_cursor.moveToFirst()) {
            final int _tmpKeyEvent;
            _tmpKeyEvent = _cursor.getInt(_cursorIndexOfKeyEvent);;
            final int _tmpKeyCode;
            _tmpKeyCode = _cursor.getInt(_cursorIndexOfKeyCode);;
            _result = new KeyEventEntity(_tmpKeyCode,_tmpKeyEvent);;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpRepeatCount;
            _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
            _result.setRepeatCount(_tmpRepeatCount);
            final int _tmpKeyAction;
            _tmpKeyAction = _cursor.getInt(_cursorIndexOfKeyAction);
            _result.setKeyAction(_tmpKeyAction);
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
          // The query is not released here, because the next refresh reuses it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs only when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<KeyEventEntity> getAllKeyConfigs() {
    final String _sql = "SELECT * FROM KeyConfig";
    // The query takes no arguments, so the pool hands out one with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKeyEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "keyEvent");
      final int _cursorIndexOfKeyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "keyCode");
      final int _cursorIndexOfRepeatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatCount");
      final int _cursorIndexOfKeyAction = CursorUtil.getColumnIndexOrThrow(_cursor, "keyAction");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      // Capacity comes from the row count; an empty table gives an empty list rather than null.
      // With no ORDER BY, rows come back in whatever order SQLite scans them.
      final List<KeyEventEntity> _result = new ArrayList<KeyEventEntity>(_cursor.getCount());
      // Each row becomes a new entity; nothing is cached between calls.
      while (_cursor.moveToNext()) {
        final KeyEventEntity _item;
        final int _tmpKeyEvent;
        _tmpKeyEvent = _cursor.getInt(_cursorIndexOfKeyEvent);;
        final int _tmpKeyCode;
        _tmpKeyCode = _cursor.getInt(_cursorIndexOfKeyCode);;
        _item = new KeyEventEntity(_tmpKeyCode,_tmpKeyEvent);;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpRepeatCount;
        _tmpRepeatCount = _cursor.getInt(_cursorIndexOfRepeatCount);
        _item.setRepeatCount(_tmpRepeatCount);
        final int _tmpKeyAction;
        _tmpKeyAction = _cursor.getInt(_cursorIndexOfKeyAction);
        _item.setKeyAction(_tmpKeyAction);
        final String _tmpExtension;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmpExtension = null;
        } else {
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        }
        _item.setExtension(_tmpExtension);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because all columns are integers or text.
    return Collections.emptyList();
  }
}
