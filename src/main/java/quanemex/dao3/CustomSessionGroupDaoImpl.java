/*
 * Implements a DAO for the CustomSessionGroup table, whose rows hold a name, a list of session
 * keys and a mute flag. The key list passes through StringListConverter in both directions: it is
 * written as one string column and parsed back on each read. insert and deleteById each run in
 * their own transaction. findById returns one SessionEntity or null, and loadCustomSessionGroup
 * returns LiveData of VIMCustomSessionGroup objects that is rebuilt when the tracked table
 * changes.
 */
package quanemex.dao3;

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

import com.melvabex.sdk.api.config.VIMCustomSessionGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.converter2.StringListConverter;
import quanemex.storage2.SessionEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomSessionGroupDaoImpl implements CustomSessionGroupDao {
  // One converter serves the insert binding and both read paths. listToJson and jsonToStringList
  // must stay inverse for stored lists to read back unchanged.
  private final StringListConverter __converter = new StringListConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SessionEntity> __insertionAdapterOfSessionEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public CustomSessionGroupDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSessionEntity = new EntityInsertionAdapter<SessionEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) makes a 0 id insert as NULL, and OR REPLACE overwrites a row whose key
        // already exists.
        return "INSERT OR REPLACE INTO `CustomSessionGroup` (`id`,`name`,`sessionKeyList`,`mute`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final SessionEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // A null converter result is stored as SQL NULL, and the readers later pass that NULL to
        // jsonToStringList as null.
        final String _tmp = __converter.listToJson(entity.getSessionKeyList());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // mute is stored as 1 or 0.
        final int _tmp_1 = entity.isMute() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CustomSessionGroup WHERE id == ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public long insert(final SessionEntity customSessionGroup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. The transaction commits only after
      // setTransactionSuccessful, so an exception rolls it back.
      final long _result = __insertionAdapterOfSessionEntity.insertAndReturnId(customSessionGroup);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public SessionEntity findById(final long id) {
    final String _sql = "SELECT * FROM CustomSessionGroup WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * leaves the column order to the table layout, so each index is looked up by name.
      // getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSessionKeyList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKeyList");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
      final SessionEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // name goes in through the constructor and the other fields through setters, so id, key
        // list and mute are set after construction.
        _result = new SessionEntity(_tmpName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpSessionKeyList;
        if (_cursor.isNull(_cursorIndexOfSessionKeyList)) {
          _tmpSessionKeyList = null;
        } else {
          _tmpSessionKeyList = _cursor.getString(_cursorIndexOfSessionKeyList);
        }
        // The stored string is parsed back into a list; a NULL column passes null to the
        // converter.
        _result.setSessionKeyList(__converter.jsonToStringList(_tmpSessionKeyList));
        final boolean _tmpMute;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMute);
        _tmpMute = _tmp != 0;
        _result.setMute(_tmpMute);
      } else {
        // No row with that id yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<VIMCustomSessionGroup>> loadCustomSessionGroup() {
    final String _sql = "SELECT id, name, sessionKeyList, mute FROM CUSTOMSESSIONGROUP";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"CUSTOMSESSIONGROUP"}, false, new Callable<List<VIMCustomSessionGroup>>() {
      @Override
      @Nullable
      public List<VIMCustomSessionGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The explicit SELECT list fixes the column order, so fields are read by position: 0 id,
          // 1 name, 2 sessionKeyList, 3 mute.
          final List<VIMCustomSessionGroup> _result = new ArrayList<VIMCustomSessionGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VIMCustomSessionGroup _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpName;
            if (_cursor.isNull(1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(1);
            }
            final String _tmpSessionKeyList;
            if (_cursor.isNull(2)) {
              _tmpSessionKeyList = null;
            } else {
              _tmpSessionKeyList = _cursor.getString(2);
            }
            final boolean _tmpMute;
            final int _tmp;
            _tmp = _cursor.getInt(3);
            // Any non-zero stored value counts as muted.
            _tmpMute = _tmp != 0;
            _item = new VIMCustomSessionGroup();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setSessionKeyList(__converter.jsonToStringList(_tmpSessionKeyList));
            _item.setMute(_tmpMute);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released here, not after each call, because the Callable reruns it every time
      // the table changes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
