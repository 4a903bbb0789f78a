/*
 * Carries out each query of ServiceNotifyDao against a RoomDatabase. The constructor builds one
 * insert adapter and three shared statements for the fixed writes. Each write method acquires its
 * statement, binds arguments in placeholder order, runs it inside a transaction and then hands the
 * statement back. The two reads build a pooled RoomSQLiteQuery, walk the cursor and copy every
 * column into a VIMServiceNotify through its setters. getById runs once and releases its query at
 * once, while loadByType keeps its query for a LiveData that reruns it whenever the ServiceNotify
 * table changes.
 */
package quanemex.dao;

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

import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.sdk.api.business.VIMServiceNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceNotifyDaoImpl implements ServiceNotifyDao {
    // Database handle used by every method; it owns the transactions and the invalidation tracker
    // that loadByType relies on.
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ServiceNotify> insertAdapter;
    // Each SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire() below
    // must be matched by a release() before the next caller can take the same compiled statement
    // again.
    private final SharedSQLiteStatement deleteBySessionKeyAndTypeStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement updateStatusStatement;

    public ServiceNotifyDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        // Writes one ServiceNotify row with INSERT OR REPLACE, so a row that clashes with an
        // existing one on a unique key overwrites it instead of failing.
        this.insertAdapter = new EntityInsertionAdapter<ServiceNotify>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // An id of 0 is bound as NULL so that SQLite assigns a new one.
                return "INSERT OR REPLACE INTO `ServiceNotify` (`id`,`sessionKey`,`type`,`serviceId`,`serviceName`,`serviceAvatar`,`customerName`,`customerAvatar`,`staffId`,`staffName`,`staffAvatar`,`inviteDescribe`,`answerInviteStatus`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the fourteen placeholders in the same order as the column list in
            // createQuery(), so moving a column there means renumbering every index here. Null
            // string fields go in as SQL NULL, and numeric fields all go through bindLong.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final ServiceNotify entity
            ) {
                statement.bindLong(1, entity.getId());
                if (entity.getSessionKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSessionKey());
                }
                statement.bindLong(3, entity.getType());
                statement.bindLong(4, entity.getServiceId());
                if (entity.getServiceName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getServiceName());
                }
                if (entity.getServiceAvatar() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getServiceAvatar());
                }
                if (entity.getCustomerName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCustomerName());
                }
                if (entity.getCustomerAvatar() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCustomerAvatar());
                }
                statement.bindLong(9, entity.getStaffId());
                if (entity.getStaffName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getStaffName());
                }
                if (entity.getStaffAvatar() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getStaffAvatar());
                }
                if (entity.getInviteDescribe() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getInviteDescribe());
                }
                statement.bindLong(13, entity.getAnswerInviteStatus());
                statement.bindLong(14, entity.getCreateTime());
            }
        };
        // The fixed DELETE and UPDATE texts are compiled on the first acquire() and reused after
        // that; their placeholder order is what the methods below bind against.
        this.deleteBySessionKeyAndTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String query =
                        "DELETE FROM ServiceNotify WHERE sessionKey == ? AND type == ?";
                return query;
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "DELETE FROM ServiceNotify WHERE id == ?";
                return query;
            }
        };
        // Placeholder 1 is the new status and placeholder 2 is the session key, the reverse of the
        // parameter order of updateStatus().
        this.updateStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE ServiceNotify SET answerInviteStatus = ? WHERE sessionKey == ?";
            }
        };
    }

    // Returns the id from insertAndReturnId(); when the entity's id is 0 this is the id SQLite has
    // just assigned, which the caller needs to address the row later.
    @Override
    public long insert(final ServiceNotify serviceNotify) {
        // The insert sits inside try so that endTransaction() runs on every path.
        // setTransactionSuccessful() comes after the insert, so an insert that throws never reaches
        // setTransactionSuccessful().
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Runs the compiled insert for this single entity and yields the rowid SQLite reports
            // for it.
            final long _result = insertAdapter.insertAndReturnId(serviceNotify);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    // Returns the first matching row copied into a new VIMServiceNotify, or null when no row has
    // this id.
    @Override
    public VIMServiceNotify getById(final long id) {
        final String _sql = "SELECT * FROM ServiceNotify WHERE id == ?";
        // acquire() takes a pooled query sized for one argument; the finally block gives it back
        // through release(), so nothing may use it after the method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read; a column
            // missing from the result makes getColumnIndexOrThrow() throw IllegalArgumentException
            // instead of yielding -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
            final int _cursorIndexOfServiceAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceAvatar");
            final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
            final int _cursorIndexOfCustomerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAvatar");
            final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
            final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
            final int _cursorIndexOfStaffAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAvatar");
            final int _cursorIndexOfInviteDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteDescribe");
            final int _cursorIndexOfAnswerInviteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerInviteStatus");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final VIMServiceNotify _result;
            // Only the first row is read; any later rows with the same id are ignored.
            if (_cursor.moveToFirst()) {
                // A fresh object is built per call and filled through its setters one column at a
                // time.
                _result = new VIMServiceNotify();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpSessionKey;
                // Nullable text columns are checked with isNull() first, because what getString()
                // does on a NULL cell is left to the Cursor implementation; the primitive columns
                // are read without this check.
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _result.setSessionKey(_tmpSessionKey);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpServiceId;
                _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                _result.setServiceId(_tmpServiceId);
                final String _tmpServiceName;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                _result.setServiceName(_tmpServiceName);
                final String _tmpServiceAvatar;
                if (_cursor.isNull(_cursorIndexOfServiceAvatar)) {
                    _tmpServiceAvatar = null;
                } else {
                    _tmpServiceAvatar = _cursor.getString(_cursorIndexOfServiceAvatar);
                }
                _result.setServiceAvatar(_tmpServiceAvatar);
                final String _tmpCustomerName;
                if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                }
                _result.setCustomerName(_tmpCustomerName);
                final String _tmpCustomerAvatar;
                if (_cursor.isNull(_cursorIndexOfCustomerAvatar)) {
                    _tmpCustomerAvatar = null;
                } else {
                    _tmpCustomerAvatar = _cursor.getString(_cursorIndexOfCustomerAvatar);
                }
                _result.setCustomerAvatar(_tmpCustomerAvatar);
                final int _tmpStaffId;
                _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                _result.setStaffId(_tmpStaffId);
                final String _tmpStaffName;
                if (_cursor.isNull(_cursorIndexOfStaffName)) {
                    _tmpStaffName = null;
                } else {
                    _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
                }
                _result.setStaffName(_tmpStaffName);
                final String _tmpStaffAvatar;
                if (_cursor.isNull(_cursorIndexOfStaffAvatar)) {
                    _tmpStaffAvatar = null;
                } else {
                    _tmpStaffAvatar = _cursor.getString(_cursorIndexOfStaffAvatar);
                }
                _result.setStaffAvatar(_tmpStaffAvatar);
                final String _tmpInviteDescribe;
                if (_cursor.isNull(_cursorIndexOfInviteDescribe)) {
                    _tmpInviteDescribe = null;
                } else {
                    _tmpInviteDescribe = _cursor.getString(_cursorIndexOfInviteDescribe);
                }
                _result.setInviteDescribe(_tmpInviteDescribe);
                final int _tmpAnswerInviteStatus;
                _tmpAnswerInviteStatus = _cursor.getInt(_cursorIndexOfAnswerInviteStatus);
                _result.setAnswerInviteStatus(_tmpAnswerInviteStatus);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both run even when a column lookup throws, so neither the cursor nor the pooled
            // query is left open.
            _cursor.close();
            _statement.release();
        }
    }

    // Removes every row whose sessionKey and type both match; zero matches is not an error.
    @Override
    public void deleteBySessionKeyAndType(final String sessionKey, final int type) {
        database.assertNotSuspendingTransaction();
        // acquire() hands back the shared compiled statement, or a new one if another call is
        // still holding it.
        final SupportSQLiteStatement _stmt = deleteBySessionKeyAndTypeStatement.acquire();
        int _argIndex = 1;
        // A null key is bound as SQL NULL, and since sessionKey == NULL is never true in SQLite,
        // such a call deletes nothing.
        if (sessionKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sessionKey);
        }
        // type goes to placeholder 2, after sessionKey, matching the order in the WHERE clause.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, type);
        // release(_stmt) in the outer finally runs after endTransaction(), whether or not the
        // delete throws.
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteBySessionKeyAndTypeStatement.release(_stmt);
        }
    }

    // Sets answerInviteStatus on every row sharing this sessionKey, whatever its type; for
    // example, three rows with key "k" and statuses 0, 1 and 0 all end up with the status passed
    // in.
    @Override
    public void updateStatus(final String sessionKey, final int status) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
        _stmt.bindLong(1, status);
        // As with the delete, a null key compares as NULL and matches no row, so nothing is
        // updated.
        if (sessionKey == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, sessionKey);
        }
        try {
            database.beginTransaction();
            try {
                // setTransactionSuccessful() comes only after the update, so if the update throws,
                // the transaction ends unmarked and the change is not committed.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatusStatement.release(_stmt);
        }
    }

    // Deletes the row with this id; an id with no row leaves the table unchanged.
    @Override
    public void deleteById(final long id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByIdStatement.release(_stmt);
        }
    }

    // Returns a LiveData whose value is every row of this type, recomputed by call() whenever the
    // invalidation tracker sees a write to ServiceNotify while the LiveData is being observed.
    @Override
    public LiveData<List<VIMServiceNotify>> loadByType(final int type) {
        final String _sql = "SELECT * FROM ServiceNotify WHERE type == ?";
        // The query is bound once here and reused by every run of call(), so the type stays fixed
        // for the life of the returned LiveData.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        // false makes call() run outside a transaction, and the table array names what the tracker
        // watches, so writes to other tables do not trigger a reload.
        return database.getInvalidationTracker().createLiveData(new String[]{"ServiceNotify"}, false, new Callable<List<VIMServiceNotify>>() {
            @Override
            @Nullable
            public List<VIMServiceNotify> call() throws Exception {
                // Each run opens and closes its own cursor over the same bound query.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                    final int _cursorIndexOfServiceName = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceName");
                    final int _cursorIndexOfServiceAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceAvatar");
                    final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
                    final int _cursorIndexOfCustomerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "customerAvatar");
                    final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
                    final int _cursorIndexOfStaffName = CursorUtil.getColumnIndexOrThrow(_cursor, "staffName");
                    final int _cursorIndexOfStaffAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "staffAvatar");
                    final int _cursorIndexOfInviteDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteDescribe");
                    final int _cursorIndexOfAnswerInviteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerInviteStatus");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final List<VIMServiceNotify> _result;
                    // Sized from getCount() so that adding rows never grows the list; a type with
                    // no rows yields an empty list, not null.
                    _result = new ArrayList<>(_cursor.getCount());
                    // moveToNext() starts before the first row, so every row is visited once; with
                    // no ORDER BY, the list order is whatever SQLite returns.
                    while(_cursor.moveToNext()) {
                        final VIMServiceNotify _item;
                        _item = new VIMServiceNotify();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpSessionKey;
                        if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                            _tmpSessionKey = null;
                        } else {
                            _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                        }
                        _item.setSessionKey(_tmpSessionKey);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpServiceId;
                        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                        _item.setServiceId(_tmpServiceId);
                        final String _tmpServiceName;
                        if (_cursor.isNull(_cursorIndexOfServiceName)) {
                            _tmpServiceName = null;
                        } else {
                            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                        }
                        _item.setServiceName(_tmpServiceName);
                        final String _tmpServiceAvatar;
                        if (_cursor.isNull(_cursorIndexOfServiceAvatar)) {
                            _tmpServiceAvatar = null;
                        } else {
                            _tmpServiceAvatar = _cursor.getString(_cursorIndexOfServiceAvatar);
                        }
                        _item.setServiceAvatar(_tmpServiceAvatar);
                        final String _tmpCustomerName;
                        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                            _tmpCustomerName = null;
                        } else {
                            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                        }
                        _item.setCustomerName(_tmpCustomerName);
                        final String _tmpCustomerAvatar;
                        if (_cursor.isNull(_cursorIndexOfCustomerAvatar)) {
                            _tmpCustomerAvatar = null;
                        } else {
                            _tmpCustomerAvatar = _cursor.getString(_cursorIndexOfCustomerAvatar);
                        }
                        _item.setCustomerAvatar(_tmpCustomerAvatar);
                        final int _tmpStaffId;
                        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                        _item.setStaffId(_tmpStaffId);
                        final String _tmpStaffName;
                        if (_cursor.isNull(_cursorIndexOfStaffName)) {
                            _tmpStaffName = null;
                        } else {
                            _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
                        }
                        _item.setStaffName(_tmpStaffName);
                        final String _tmpStaffAvatar;
                        if (_cursor.isNull(_cursorIndexOfStaffAvatar)) {
                            _tmpStaffAvatar = null;
                        } else {
                            _tmpStaffAvatar = _cursor.getString(_cursorIndexOfStaffAvatar);
                        }
                        _item.setStaffAvatar(_tmpStaffAvatar);
                        final String _tmpInviteDescribe;
                        if (_cursor.isNull(_cursorIndexOfInviteDescribe)) {
                            _tmpInviteDescribe = null;
                        } else {
                            _tmpInviteDescribe = _cursor.getString(_cursorIndexOfInviteDescribe);
                        }
                        _item.setInviteDescribe(_tmpInviteDescribe);
                        final int _tmpAnswerInviteStatus;
                        _tmpAnswerInviteStatus = _cursor.getInt(_cursorIndexOfAnswerInviteStatus);
                        _item.setAnswerInviteStatus(_tmpAnswerInviteStatus);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        _result.add(_item);
                    }
                    // Each returned list is a new object, which the LiveData delivers as its next
                    // value.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query is shared by every run of the callable, so it is released only when the
            // callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Reports that no type converters are needed, since every column here is bound and read as a
    // plain string or number.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
