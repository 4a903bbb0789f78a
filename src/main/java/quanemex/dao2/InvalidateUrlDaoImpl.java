/*
 * Stores and looks up UrlEntity rows in the InvalidateUrl table. Inserts from one call run as a
 * single transaction, through an adapter built in the constructor. The lookup runs its query once
 * on the calling thread and maps at most one row back to an entity.
 */
package quanemex.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import quanemex.storage2.UrlEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InvalidateUrlDaoImpl implements InvalidateUrlDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<UrlEntity> __insertionAdapterOfUrlEntity;

  public InvalidateUrlDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUrlEntity = new EntityInsertionAdapter<UrlEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif sends an id of 0 as NULL so the table assigns the key; OR REPLACE overwrites a
        // row that clashes on the key or on a unique column.
        return "INSERT OR REPLACE INTO `InvalidateUrl` (`id`,`url`,`createTimestamp`,`extension`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final UrlEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        statement.bindLong(3, entity.getCreateTimestamp());
        if (entity.getExtension() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtension());
        }
      }
    };
  }

  @Override
  public void insertInvalidateUrls(final UrlEntity... invalidateUrls) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All URLs from one call commit together; if any insert throws, none of them are kept.
      __insertionAdapterOfUrlEntity.insert(invalidateUrls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UrlEntity findInvalidateUrl(final String url) {
    final String _sql = "SELECT * FROM InvalidateUrl WHERE url == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url never matches, because url == NULL is not true in SQL, so the method then returns
    // null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "createTimestamp");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final UrlEntity _result;
      // Only the first row is mapped; when nothing matches, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        // url goes in through the constructor and the other three columns through setters, so a
        // change to the constructor's parameters must be mirrored here.
        _result = new UrlEntity(_tmpUrl);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpCreateTimestamp;
        _tmpCreateTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _result.setCreateTimestamp(_tmpCreateTimestamp);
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
      // The cursor and the pooled query are released whether or not mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
