/*
 * Implements the BroadcastKeyConfig DAO on one Room database. Inserts go through a compiled
 * insertion adapter. The two updates use reusable shared statements that are acquired, bound and
 * released on each call. Reads use pooled one-shot queries. Each write runs in its own transaction
 * and rolls back if the statement throws. observeConfigs re-queries whenever Room reports that
 * BroadcastKeyConfig changed, so writes made through the other methods reach observers without
 * extra calls.
 */
package quanemex.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.system.BroadcastKeyConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadcastKeyConfigDaoImpl implements BroadcastKeyConfigDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<BroadcastKeyConfig> insertAdapter;

  // Shared statements are compiled once. acquire hands one out per call, and release lets the next
  // call reuse it.
  public final SharedSQLiteStatement updateEventCaseStatement;

  public final SharedSQLiteStatement clearEventStatement;

  public BroadcastKeyConfigDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<BroadcastKeyConfig>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a config with id 0 gets a database-generated key
        // instead of replacing a row with id 0.
        return "INSERT OR REPLACE INTO `BroadcastKeyConfig` (`id`,`intentAction`,`event`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final BroadcastKeyConfig entity) {
        // A nonzero id is bound as given and, with OR REPLACE, overwrites the row with that key.
        statement.bindLong(1, entity.getId());
        if (entity.getIntentAction() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIntentAction());
        }
        // -1 is stored like any other event value; observeConfigs is what filters it out.
        statement.bindLong(3, entity.getEvent());
      }
    };
    this.updateEventCaseStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE BroadcastKeyConfig SET event = CASE intentAction WHEN ? THEN ? ELSE -1 END WHERE event == ? OR intentAction == ?";
        return _query;
      }
    };
    this.clearEventStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE BroadcastKeyConfig SET event = -1 WHERE intentAction == ? ";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertConfigs(final BroadcastKeyConfig... configs) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All configs are written in one transaction, so if any one fails, none of them are stored.
      insertAdapter.insert(configs);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public BroadcastKeyConfig findByIntentAction(final String intentAction) {
    final String _sql = "SELECT * FROM BroadcastKeyConfig WHERE intentAction == ? ";
    // Pooled query with one argument, released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null action binds NULL, and intentAction == NULL is never true in SQL, so the lookup then
    // returns null.
    if (intentAction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, intentAction);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIntentAction = CursorUtil.getColumnIndexOrThrow(_cursor, "intentAction");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final BroadcastKeyConfig _result;
      // Only the first matching row is returned, and null when none matches.
      if(_cursor.moveToFirst()) {
        _result = new BroadcastKeyConfig();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIntentAction;
        if (_cursor.isNull(_cursorIndexOfIntentAction)) {
          _tmpIntentAction = null;
        } else {
          _tmpIntentAction = _cursor.getString(_cursorIndexOfIntentAction);
        }
        _result.setIntentAction(_tmpIntentAction);
        final int _tmpEvent;
        _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
        _result.setEvent(_tmpEvent);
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
  public void updateEvent(final String intentAction, final int event) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateEventCaseStatement.acquire();
    // The SQL uses positional placeholders. The action is bound twice, at 1 for the CASE and at 4
    // for the WHERE, and the event at 2 and 3.
    int _argIndex = 1;
    // With a null action neither the CASE nor the WHERE comparison on intentAction matches, so the
    // call only resets every row holding this event to -1.
    if (intentAction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, intentAction);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, event);
    _argIndex = 4;
    if (intentAction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, intentAction);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Released in the outer finally, after the transaction ends even on failure, so the shared
      // statement is free for the next update.
      updateEventCaseStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BroadcastKeyConfig>> observeConfigs() {
    final String _sql = "SELECT * FROM BroadcastKeyConfig WHERE event != -1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only BroadcastKeyConfig. The callable maps every row whose event is not -1 and runs
    // again on each invalidation.
    return database.getInvalidationTracker().createLiveData(new String[] {"BroadcastKeyConfig"}, false, new Callable<List<BroadcastKeyConfig>>() {
      @Override
      @Nullable
      public List<BroadcastKeyConfig> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIntentAction = CursorUtil.getColumnIndexOrThrow(_cursor, "intentAction");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          // Presized from the row count. No matching rows give an empty list, never null.
          final List<BroadcastKeyConfig> _result = new ArrayList<BroadcastKeyConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BroadcastKeyConfig _item;
            _item = new BroadcastKeyConfig();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpIntentAction;
            if (_cursor.isNull(_cursorIndexOfIntentAction)) {
              _tmpIntentAction = null;
            } else {
              _tmpIntentAction = _cursor.getString(_cursorIndexOfIntentAction);
            }
            _item.setIntentAction(_tmpIntentAction);
            final int _tmpEvent;
            _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
            _item.setEvent(_tmpEvent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is kept for all re-runs and returned only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clearEventForAction(final String intentAction) {
    // Clearing an action that no row has changes nothing, but still commits an empty transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearEventStatement.acquire();
    int _argIndex = 1;
    if (intentAction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, intentAction);
    }
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearEventStatement.release(_stmt);
    }
  }

  @Override
  public List<String> getDistinctIntentActions() {
    final String _sql = "SELECT DISTINCT intentAction FROM BroadcastKeyConfig";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Rows with a NULL intentAction come back as a single null entry, since DISTINCT treats
      // NULLs as one value.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
