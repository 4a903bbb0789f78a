package quanemex.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import quanemex.d8.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import quanemex.d8.p0;
import quanemex.storage2.UrlEntity;

/**
 * DAO for InvalidateUrl rows, keyed by url for lookup.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvalidateUrlDaoImpl implements InvalidateUrlDao {
  public final p0 __db;

  public final quanemex.d8.j<UrlEntity> __insertionAdapterOfUrlEntity;

  public InvalidateUrlDaoImpl(@NonNull final p0 __db) {
    this.__db = __db;
    this.__insertionAdapterOfUrlEntity = new quanemex.d8.j<UrlEntity>(__db) {
      @Override
      @NonNull
      public String e() {
        // An id of 0 is stored as NULL, so SQLite picks a new id. createTimestamp is stored
        // exactly as given.
        return "INSERT OR REPLACE INTO `InvalidateUrl` (`id`,`url`,`createTimestamp`,`extension`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void i(@NonNull final quanemex.j8.j statement, final UrlEntity entity) {
        statement.r3(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.i4(2);
        } else {
          statement.F2(2, entity.getUrl());
        }
        statement.r3(3, entity.getCreateTimestamp());
        if (entity.getExtension() == null) {
          statement.i4(4);
        } else {
          statement.F2(4, entity.getExtension());
        }
      }
    };
  }

  @Override
  public void insertInvalidateUrls(final UrlEntity... invalidateUrls) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfUrlEntity.l(invalidateUrls);
      __db.Q();
    } finally {
      __db.k();
    }
  }

  @Override
  public UrlEntity findInvalidateUrl(final String url) {
    final String _sql = "SELECT * FROM InvalidateUrl WHERE url == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.i4(_argIndex);
    } else {
      _statement.F2(_argIndex, url);
    }
    __db.d();
    final Cursor _cursor = quanemex.g8.b.f(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = quanemex.g8.a.e(_cursor, "id");
      final int _cursorIndexOfUrl = quanemex.g8.a.e(_cursor, "url");
      final int _cursorIndexOfCreateTimestamp = quanemex.g8.a.e(_cursor, "createTimestamp");
      final int _cursorIndexOfExtension = quanemex.g8.a.e(_cursor, "extension");
      final UrlEntity _result;
      if (_cursor.moveToFirst()) {
        // The url is read first because UrlEntity takes it in its constructor. The other fields
        // are set afterwards.
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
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
      // The statement is used only once, so it is released right after the cursor closes.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a long or a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
