package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.melvabex.sdk.api.user.OnlineUser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.d8.p0;
import quanemex.d8.x0;

/**
 * Each statement text below must stay in step with the method it serves.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OnlineUserDaoImpl implements OnlineUserDao {
    public final p0 __db;

    public final quanemex.d8.j<OnlineUser> __insertionAdapterOfOnlineUser;

    public final x0 __preparedStmtOfInsertIgnore;

    public final x0 __preparedStmtOfDeleteUser;

    public final x0 __preparedStmtOfDeleteStaged;

    public final x0 __preparedStmtOfDeleteAll;

    public OnlineUserDaoImpl(@NonNull final p0 __db) {
        this.__db = __db;
        this.__insertionAdapterOfOnlineUser = new quanemex.d8.j<OnlineUser>(__db) {
            @Override
            @NonNull
            public String e() {
                // OR IGNORE skips a row that would break a constraint instead of raising an error.
                return "INSERT OR IGNORE INTO `OnlineUser` (`userId`) VALUES (?)";
            }

            @Override
            public void i(@NonNull final quanemex.j8.j statement,
                    final OnlineUser entity) {
                statement.r3(1, entity.getUserId());
            }
        };
        // Same insert as the adapter above, but bound from a bare int id, so callers need no
        // OnlineUser.
        this.__preparedStmtOfInsertIgnore = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                final String _query = "INSERT OR IGNORE INTO OnlineUser (userId) VALUES (?)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteUser = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                final String _query = "DELETE FROM OnlineUser WHERE userId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteStaged = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                // Removes only users whose userId equals keyValueNumeric of a staging row with
                // both the given businessType and batchTag. The staging table itself is left
                // unchanged.
                final String _query = "DELETE FROM OnlineUser WHERE EXISTS (    SELECT 1 FROM StagingOperationData sod     WHERE sod.businessType = ?       AND sod.batchTag = ?       AND sod.keyValueNumeric = OnlineUser.userId)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                final String _query = "DELETE FROM OnlineUser";
                return _query;
            }
        };
    }

    @Override
    public void insertOnlineUsers(final List<OnlineUser> users) {
        __db.d();
        __db.e();
        try {
            __insertionAdapterOfOnlineUser.j(users);
            __db.Q();
        } finally {
            __db.k();
        }
    }

    @Override
    public void insertUserIdIgnore(final int userId) {
        __db.d();
        final quanemex.j8.j _stmt = __preparedStmtOfInsertIgnore.b();
        int _argIndex = 1;
        _stmt.r3(_argIndex, userId);
        try {
            __db.e();
            try {
                _stmt.m2();
                __db.Q();
            } finally {
                __db.k();
            }
        } finally {
            // Runs in the outer finally, so it is reached even when the statement or the inner
            // block throws.
            __preparedStmtOfInsertIgnore.h(_stmt);
        }
    }

    @Override
    public void deleteByUserId(final int userId) {
        __db.d();
        final quanemex.j8.j _stmt = __preparedStmtOfDeleteUser.b();
        int _argIndex = 1;
        _stmt.r3(_argIndex, userId);
        try {
            __db.e();
            try {
                _stmt.r0();
                __db.Q();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfDeleteUser.h(_stmt);
        }
    }

    @Override
    public int deleteByBusinessTypeAndBatchTag(final String businessType, final String batchTag) {
        __db.d();
        final quanemex.j8.j _stmt = __preparedStmtOfDeleteStaged.b();
        int _argIndex = 1;
        // A null argument binds SQL NULL. "= NULL" is never true, so it matches no staging row and
        // deletes nothing.
        if (businessType == null) {
            _stmt.i4(_argIndex);
        } else {
            _stmt.F2(_argIndex, businessType);
        }
        _argIndex = 2;
        if (batchTag == null) {
            _stmt.i4(_argIndex);
        } else {
            _stmt.F2(_argIndex, batchTag);
        }
        try {
            __db.e();
            try {
                final int _result = _stmt.r0();
                __db.Q();
                return _result;
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfDeleteStaged.h(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.d();
        final quanemex.j8.j _stmt = __preparedStmtOfDeleteAll.b();
        try {
            __db.e();
            try {
                _stmt.r0();
                __db.Q();
            } finally {
                __db.k();
            }
        } finally {
            __preparedStmtOfDeleteAll.h(_stmt);
        }
    }

    @Override
    public LiveData<OnlineUser> observeOnlineUser(final int userId) {
        final String _sql = "SELECT * FROM OnlineUser WHERE userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        // Only OnlineUser is listed, matching the one table the SQL reads.
        return __db.p().f(new String[] {"OnlineUser"}, false, new Callable<OnlineUser>() {
            @Override
            @Nullable
            public OnlineUser call() throws Exception {
                final Cursor _cursor = quanemex.g8.b.f(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = quanemex.g8.a.e(_cursor, "userId");
                    final OnlineUser _result;
                    // No row for the id gives null.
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
                // Released only when the callable is finalized, since every call() reuses this
                // bound statement.
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
