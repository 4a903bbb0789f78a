/*
 * Implements DepartmentDao on a RoomDatabase with statements bound by hand. The constructor builds
 * one reusable insert adapter and one shared delete statement. Each write wraps these in a
 * transaction. Each read binds a pooled RoomSQLiteQuery, maps the cursor column by column into
 * Department objects and releases the query. The two observe methods give a Callable to the
 * invalidation tracker, which reruns it when the Department table changes, so their bound query
 * must outlive the call that built it and is released only in finalize.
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

import com.melvabex.sdk.api.enterprise.Department;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DepartmentDaoImpl implements DepartmentDao {
    /**
     * Every statement and query runs against this database, and every transaction begins and ends
     * on it.
     */
    public final RoomDatabase database;

    /**
     * Reused by every insertAll call; it maps one Department onto the six placeholders of the
     * INSERT OR REPLACE statement.
     */
    public final EntityInsertionAdapter<Department> insertAdapter;

    /**
     * Compiled once and handed out through acquire() and release(), so deleteByCorpNumber must
     * give it back on every path or the shared statement stays held.
     */
    public final SharedSQLiteStatement deleteByCorpStatement;

    public DepartmentDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Department>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) writes NULL instead of an id of 0, so an entity that still has id 0
                // does not claim key 0. OR REPLACE deletes any row that conflicts with the new one
                // before it is written.
                return "INSERT OR REPLACE INTO `Department` (`id`,`corpNumber`,`departmentId`,`name`,`displayPriority`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final Department entity) {
                // Placeholder indexes start at 1 and follow the column list above: id, corpNumber,
                // departmentId, name, displayPriority, status.
                statement.bindLong(1, entity.getId());
                // Nullable strings are bound with bindNull, because bindString does not accept
                // null. Primitive fields go straight to bindLong.
                if (entity.getCorpNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCorpNumber());
                }
                statement.bindLong(3, entity.getDepartmentId());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getDisplayPriority());
                statement.bindLong(6, entity.getStatus());
            }
        };
        this.deleteByCorpStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                // The corporation number is the only placeholder, bound at index 1 by
                // deleteByCorpNumber.
                final String _query = "DELETE FROM Department WHERE corpNumber == ?";
                return _query;
            }
        };
    }

    @Override
    public void insertAll(final List<Department> departments) {
        // Fails fast when called from inside a suspending transaction, where this blocking
        // transaction must not start.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // endTransaction() in finally runs even if insert() throws; setTransactionSuccessful() is
        // reached only after the whole list went through.
        try {
            // The whole list goes in one transaction, so if any element fails, the rows already
            // written by this call roll back. An empty list commits nothing.
            insertAdapter.insert(departments);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByCorpNumber(final String corpNumber) {
        database.assertNotSuspendingTransaction();
        // The statement is bound before the try; the outer finally hands it back through release()
        // on every path.
        final SupportSQLiteStatement _stmt = deleteByCorpStatement.acquire();
        int _argIndex = 1;
        // A null corpNumber is bound as NULL. In SQL, NULL == NULL is not true, so such a call
        // deletes no rows.
        if (corpNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, corpNumber);
        }
        try {
            database.beginTransaction();
            try {
                // The count of affected rows is dropped, so callers cannot tell whether any
                // department was removed.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByCorpStatement.release(_stmt);
        }
    }

    @Override
    public Department getByCorpAndDepartment(final String corpNumber, final long departmentId) {
        final String _sql = "SELECT * FROM Department WHERE corpNumber == ? AND departmentId == ?";
        // The query comes from a pool sized for two arguments. It goes back in the finally block
        // below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null corpNumber binds NULL, which no row compares equal to, so the lookup then returns
        // null.
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, departmentId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each column index is looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if the result lacks a column, so a table that no longer
            // matches the entity fails here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
            final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDisplayPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPriority");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final Department _result;
            // Only the first row is mapped. Further rows with the same corporation and department
            // id are ignored, and no row at all yields null.
            if (_cursor.moveToFirst()) {
                _result = new Department();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                final String _tmpCorpNumber;
                // Text columns are checked with isNull first, so a stored NULL stays null on the
                // entity.
                if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                    _tmpCorpNumber = null;
                } else {
                    _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                }
                _result.setCorpNumber(_tmpCorpNumber);
                _result.setDepartmentId(_cursor.getLong(_cursorIndexOfDepartmentId));
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                _result.setDisplayPriority(_cursor.getLong(_cursorIndexOfDisplayPriority));
                // status is read back as an int, while the insert adapter binds it with bindLong.
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both calls run even when mapping throws. The cursor closes before the pooled query
            // is handed back.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Department> observeByCorpAndDepartment(final String corpNumber,
            final long departmentId) {
        final String _sql = "SELECT * FROM Department WHERE corpNumber == ? AND departmentId == ?";
        // Unlike getByCorpAndDepartment, this query is not released when the method returns. The
        // Callable below reruns it on every change, so it is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, departmentId);
        // The tracker watches the Department table, so any write to it, including insertAll and
        // deleteByCorpNumber, makes the LiveData run call() again while it has active observers.
        // The false argument runs the query outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Department"}, false, new Callable<Department>() {
            @Override
            @Nullable
            public Department call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
                    final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPriority");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final Department _result;
                    // Maps the first row the same way getByCorpAndDepartment does. A missing row
                    // is delivered to observers as null.
                    if (_cursor.moveToFirst()) {
                        _result = new Department();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        final String _tmpCorpNumber;
                        if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                            _tmpCorpNumber = null;
                        } else {
                            _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                        }
                        _result.setCorpNumber(_tmpCorpNumber);
                        _result.setDepartmentId(_cursor.getLong(_cursorIndexOfDepartmentId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        _result.setDisplayPriority(_cursor.getLong(_cursorIndexOfDisplayPriority));
                        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor closes here. The bound query is kept for the next rerun.
                    _cursor.close();
                }
            }

            // The shared query lives as long as the observing callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<Department>> observeByCorpNumber(final String corpNumber) {
        // The status == 0 filter is applied in SQL. There is no ORDER BY, so the list comes in
        // whatever order SQLite returns.
        final String _sql = "SELECT * FROM Department WHERE corpNumber == ? AND status == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        // As in observeByCorpAndDepartment, any change to the Department table reruns the Callable
        // and pushes a fresh list.
        return database.getInvalidationTracker().createLiveData(new String[]{"Department"}, false, new Callable<List<Department>>() {
            @Override
            @Nullable
            public List<Department> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
                    final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfDisplayPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPriority");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    // The list is sized from the row count. An empty result gives an empty list,
                    // never null.
                    final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once.
                    // With three matching rows the loop runs three times.
                    while (_cursor.moveToNext()) {
                        final Department _item;
                        _item = new Department();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        final String _tmpCorpNumber;
                        if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                            _tmpCorpNumber = null;
                        } else {
                            _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                        }
                        _item.setCorpNumber(_tmpCorpNumber);
                        _item.setDepartmentId(_cursor.getLong(_cursorIndexOfDepartmentId));
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        _item.setDisplayPriority(_cursor.getLong(_cursorIndexOfDisplayPriority));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The shared query lives as long as the observing callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns no converters: each Department column is read and written as a plain string or
        // integer.
        return Collections.emptyList();
    }
}
