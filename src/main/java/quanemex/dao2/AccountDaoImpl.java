/*
 * Implements the account DAO on one Room database. A compiled insertion adapter writes a
 * LoginEntity with INSERT OR REPLACE inside a transaction. observeAccount wraps a pooled query for
 * row id 1 in LiveData, which re-reads the Account table whenever Room's invalidation tracker
 * reports a change. The eight columns are bound and read in matching order with matching null
 * handling, so a new column needs edits to the SQL, to bind and to the cursor mapping together.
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

import quanemex.storage2.LoginEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountDaoImpl implements AccountDao {
  public final RoomDatabase database2;

  public final EntityInsertionAdapter<LoginEntity> insertAdapter;

  public AccountDaoImpl(@NonNull final RoomDatabase __db) {
    this.database2 = __db;
    // The adapter compiles the insert SQL once and calls bind for each entity. Placeholders are
    // 1-based and follow the column list in createQuery.
    this.insertAdapter = new EntityInsertionAdapter<LoginEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that inserting an entity whose id already exists overwrites the stored
        // row instead of failing on the key conflict.
        return "INSERT OR REPLACE INTO `Account` (`id`,`clientType`,`deviceToken`,`userId`,`account`,`countryCode`,`password`,`supportAutoLogin`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final LoginEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getClientType());
        // When absent, each nullable String column is bound as SQL NULL, and observeAccount maps
        // NULL back to null, so a null value survives a round trip.
        if (entity.getDeviceToken() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceToken());
        }
        statement.bindLong(4, entity.getUserId());
        if (entity.getAccount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAccount());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCountryCode());
        }
        if (entity.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPassword());
        }
        // The flag is stored as 1 or 0. Reading it back treats any nonzero value as true.
        final int _tmp;
        _tmp = entity.isSupportAutoLogin() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
  }

  // The list is empty because every column maps to a primitive, boolean or String, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAccount(final LoginEntity account) {
    database2.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    database2.beginTransaction();
    try {
      insertAdapter.insert(account);
      database2.setTransactionSuccessful();
    } finally {
      database2.endTransaction();
    }
  }

  @Override
  public LiveData<LoginEntity> observeAccount() {
    final String _sql = "SELECT * FROM Account WHERE id == 1";
    // Takes a pooled query with zero bind arguments. It is held for the LiveData's whole life and
    // goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call whenever the Account table is invalidated while the LiveData is active.
    // false means the query does not run inside a transaction.
    return database2.getInvalidationTracker().createLiveData(new String[] {"Account"}, false, new Callable<LoginEntity>() {
      @Override
      @Nullable
      public LoginEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(database2, _statement, false, null);
        try {
          // Column indexes are resolved by name before the cursor moves, so a table missing one of
          // these columns throws even when no row exists.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfClientType = CursorUtil.getColumnIndexOrThrow(_cursor, "clientType");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfSupportAutoLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "supportAutoLogin");
          final LoginEntity _result;
          // Only the first row is read, and the id filter allows just one. With no row the
          // LiveData emits null rather than an empty entity.
          if(_cursor.moveToFirst()) {
            _result = new LoginEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpClientType;
            _tmpClientType = _cursor.getInt(_cursorIndexOfClientType);
            _result.setClientType(_tmpClientType);
            final String _tmpDeviceToken;
            if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
              _tmpDeviceToken = null;
            } else {
              _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            }
            _result.setDeviceToken(_tmpDeviceToken);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _result.setAccount(_tmpAccount);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _result.setPassword(_tmpPassword);
            final boolean _tmpSupportAutoLogin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSupportAutoLogin);
            _tmpSupportAutoLogin = _tmp != 0;
            _result.setSupportAutoLogin(_tmpSupportAutoLogin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this callable is garbage-collected, because the query must
      // outlive every re-run of call.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
