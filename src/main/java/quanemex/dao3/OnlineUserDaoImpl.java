/*
 * Implements OnlineUserDao over a RoomDatabase, keeping a table of user ids and exposing any one
 * of them as LiveData. Each write runs in its own transaction. Each call acquires a shared
 * statement, binds and executes it, then releases it, so the compiled SQL is reused. Inserts use
 * INSERT OR IGNORE, and one delete removes the users named by matching StagingOperationData rows.
 * observeOnlineUser watches only the OnlineUser table, so every write here makes it query again
 * and emit either the user or null.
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

import com.melvabex.sdk.api.user.OnlineUser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OnlineUserDaoImpl implements OnlineUserDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<OnlineUser> __insertionAdapterOfOnlineUser;

    public final SharedSQLiteStatement __preparedStmtOfInsertIgnore;

    public final SharedSQLiteStatement __preparedStmtOfDeleteUser;

    public final SharedSQLiteStatement __preparedStmtOfDeleteStaged;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public OnlineUserDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // With OR IGNORE, a row that clashes with an existing one on a unique key is skipped
        // without an error, and the rest of the list still goes in.
        this.__insertionAdapterOfOnlineUser = new EntityInsertionAdapter<OnlineUser>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR IGNORE INTO `OnlineUser` (`userId`) VALUES (?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final OnlineUser entity) {
                statement.bindLong(1, entity.getUserId());
            }
        };
        // Inserts a single id with the same OR IGNORE rule. The int userId is widened to long when
        // it is bound.
        this.__preparedStmtOfInsertIgnore = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "INSERT OR IGNORE INTO OnlineUser (userId) VALUES (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM OnlineUser WHERE userId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteStaged = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Deletes each OnlineUser whose userId equals keyValueNumeric in at least one
                // StagingOperationData row with the given businessType and batchTag. For example,
                // staging rows (A, b, 5), (A, b, 5) and (A, c, 9) with arguments A and b delete
                // only user 5, and only once. The staging rows themselves are left in place.
                final String _query = "DELETE FROM OnlineUser WHERE EXISTS (    SELECT 1 FROM StagingOperationData sod     WHERE sod.businessType = ?       AND sod.batchTag = ?       AND sod.keyValueNumeric = OnlineUser.userId)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM OnlineUser";
                return _query;
            }
        };
    }

    @Override
    public void insertOnlineUsers(final List<OnlineUser> users) {
        // The whole list goes into one transaction, so if one insert throws, none of the list is
        // kept.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOnlineUser.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertUserIdIgnore(final int userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfInsertIgnore.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
            __db.beginTransaction();
            try {
                // The result of executeInsert is dropped, so an ignored duplicate is not reported
                // to the caller.
                _stmt.executeInsert();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfInsertIgnore.release(_stmt);
        }
    }

    @Override
    public void deleteByUserId(final int userId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteUser.release(_stmt);
        }
    }

    @Override
    public int deleteByBusinessTypeAndBatchTag(final String businessType, final String batchTag) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStaged.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and sod.businessType = NULL is never true. Passing
        // null for either argument therefore deletes nothing and returns 0.
        if (businessType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, businessType);
        }
        _argIndex = 2;
        if (batchTag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, batchTag);
        }
        try {
            __db.beginTransaction();
            try {
                // This count of OnlineUser rows removed is returned only after the transaction is
                // marked successful. On the way out, the finally blocks still end the transaction
                // and release the statement.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteStaged.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // There are no arguments to bind; the statement clears the whole table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public LiveData<OnlineUser> observeOnlineUser(final int userId) {
        final String _sql = "SELECT * FROM OnlineUser WHERE userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Only OnlineUser is watched. The staged delete re-triggers this query through the rows it
        // removes from OnlineUser, but a write to StagingOperationData alone does not.
        return __db.getInvalidationTracker().createLiveData(new String[] {"OnlineUser"}, false, new Callable<OnlineUser>() {
            @Override
            @Nullable
            public OnlineUser call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final OnlineUser _result;
                    // At most one row is mapped. After deleteByUserId(7), an observer of user 7
                    // receives null, and after insertUserIdIgnore(7) it receives a new
                    // OnlineUser(7).
                    if (_cursor.moveToFirst()) {
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result = new OnlineUser(_tmpUserId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only when the callable is collected, not after each run, because every
                // run reuses the same bound query.
                _statement.release();
            }
        });
    }

    // Empty because the only mapped column is an int passed straight to the OnlineUser
    // constructor.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
