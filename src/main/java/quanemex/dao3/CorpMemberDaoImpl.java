/*
 * Implements CorpMemberDao on top of a RoomDatabase. Writes go through a reusable insert adapter
 * and a shared DELETE statement, each run inside its own transaction on the caller's thread. The
 * two reads join Employee with CorpMember on quanemexUserId = userId and return LiveData whose
 * query runs again whenever either table is invalidated, copying each result row into an Employee
 * field by field. Each bound query object stays alive with the callable that uses it and goes back
 * to Room's pool only in that callable's finalize.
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

import com.melvabex.sdk.api.enterprise.CorpMember;
import com.melvabex.sdk.api.enterprise.Employee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CorpMemberDaoImpl implements CorpMemberDao {
    // Shared by every method and by both statement holders; all transactions, queries and
    // invalidation tracking go through this one database.
    public final RoomDatabase __db;

    // Its insert(list) reuses one compiled statement, binding and executing it once for each
    // member in turn.
    public final EntityInsertionAdapter<CorpMember> __insertionAdapterOfCorpMember;

    // Holds one compiled DELETE that deleteByGroupId acquires and releases on each call, so the
    // SQL is not recompiled every time.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

    // The holders only supply their SQL text through createQuery; the database compiles it when a
    // statement is first acquired, not here.
    public CorpMemberDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCorpMember = new EntityInsertionAdapter<CorpMember>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, which for an integer primary key
                // lets SQLite pick the value; any other id, say 42, is written as given. OR
                // REPLACE deletes an existing row that clashes on a unique key before inserting
                // the new one.
                return "INSERT OR REPLACE INTO `CorpMember` (`id`,`groupId`,`userId`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final CorpMember entity) {
                // Placeholders are 1-based and follow the column order in createQuery: 1 = id, 2 =
                // groupId, 3 = userId; changing one side alone would put values in the wrong
                // columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGroupId());
                statement.bindLong(3, entity.getUserId());
            }
        };
        this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM CorpMember WHERE groupId == ?";
                return _query;
            }
        };
    }

    @Override
    public void insertCorpMembers(final List<CorpMember> corpMembers) {
        // Room's guard against running this blocking write from within a suspending transaction;
        // it throws before any statement is touched.
        __db.assertNotSuspendingTransaction();
        // The whole list goes into one transaction, so if the third of five members fails, the
        // first two are rolled back too and none of the batch is stored. An empty list executes
        // nothing and commits no change.
        __db.beginTransaction();
        try {
            // Acquires the adapter's statement, binds each member through bind(...), executes it,
            // and then releases the statement.
            __insertionAdapterOfCorpMember.insert(corpMembers);
            // Reached only if insert(corpMembers) returned without throwing. endTransaction() in
            // the finally runs either way.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByGroupId(final long groupId) {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the try. release(_stmt) in the outer finally runs whether
        // or not the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
        // The single ? in the DELETE is argument 1, because SQLite bind indices start at 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        try {
            // Kept inside the outer try, so release is still reached if this or the inner block
            // throws.
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed, and that count is
                // dropped here; a groupId with no members deletes 0 rows and is not an error.
                _stmt.executeUpdateDelete();
                // Skipped if the delete throws, so endTransaction then rolls back instead of
                // committing.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteByGroupId.release(_stmt);
        }
    }

    @Override
    public LiveData<List<Employee>> loadEmployeesByGroup(final long groupId) {
        // Selecting emp.* keeps only Employee columns, so the "id" column read below is
        // Employee.id, never CorpMember.id.
        final String _sql = "SELECT emp.* FROM Employee emp INNER JOIN CorpMember cm ON emp.quanemexUserId = cm.userId WHERE cm.groupId = ? ";
        // Takes a pooled query object sized for one argument. It is bound once and reused for
        // every run of the callable, so it cannot be released when call() returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // groupId stays bound on _statement for the life of the LiveData, so every later run
        // queries the same group.
        _statement.bindLong(_argIndex, groupId);
        // Both joined tables are listed, so a write to either Employee or CorpMember invalidates
        // the LiveData and call() runs again to emit a fresh list. The false argument means the
        // query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Employee", "CorpMember"}, false, new Callable<List<Employee>>() {
            @Override
            @Nullable
            public List<Employee> call() throws Exception {
                // false means the cursor is used directly rather than copied; null means no
                // cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column position is looked up by name once per run rather than once per
                    // row. getColumnIndexOrThrow throws if a name is missing from the result, for
                    // example if the Employee table loses that column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
                    final int _cursorIndexOfQuanemexUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quanemexUserId");
                    final int _cursorIndexOfQuanemexNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "quanemexNumber");
                    final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "jobNumber");
                    final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCropManagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "cropManagerType");
                    final int _cursorIndexOfDepartManagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "departManagerType");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bindPhone");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfBindEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "bindEmail");
                    final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                    final int _cursorIndexOfTraceReportFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "traceReportFrequency");
                    final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "onLine");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    // Sized to the row count so the list need not grow. A group with no matching
                    // members yields an empty list, not null.
                    final List<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
                    // One Employee is built per joined row, so a user listed twice in the same
                    // group through two CorpMember rows appears twice in the list.
                    while (_cursor.moveToNext()) {
                        final Employee _item;
                        _item = new Employee();
                        final long _tmpId;
                        // Primitive long and int fields are read without a NULL check because they
                        // cannot hold null.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpCorpNumber;
                        // String columns are checked with isNull first, so a SQL NULL becomes a
                        // null field.
                        if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                            _tmpCorpNumber = null;
                        } else {
                            _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                        }
                        _item.setCorpNumber(_tmpCorpNumber);
                        final long _tmpQuanemexUserId;
                        // This is the join key, so it always equals the userId of the CorpMember
                        // row that matched.
                        _tmpQuanemexUserId = _cursor.getLong(_cursorIndexOfQuanemexUserId);
                        _item.setQuanemexUserId(_tmpQuanemexUserId);
                        final String _tmpQuanemexNumber;
                        if (_cursor.isNull(_cursorIndexOfQuanemexNumber)) {
                            _tmpQuanemexNumber = null;
                        } else {
                            _tmpQuanemexNumber = _cursor.getString(_cursorIndexOfQuanemexNumber);
                        }
                        _item.setQuanemexNumber(_tmpQuanemexNumber);
                        final String _tmpJobNumber;
                        if (_cursor.isNull(_cursorIndexOfJobNumber)) {
                            _tmpJobNumber = null;
                        } else {
                            _tmpJobNumber = _cursor.getString(_cursorIndexOfJobNumber);
                        }
                        _item.setJobNumber(_tmpJobNumber);
                        final long _tmpDepartmentId;
                        _tmpDepartmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
                        _item.setDepartmentId(_tmpDepartmentId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpCropManagerType;
                        _tmpCropManagerType = _cursor.getInt(_cursorIndexOfCropManagerType);
                        _item.setCropManagerType(_tmpCropManagerType);
                        final int _tmpDepartManagerType;
                        _tmpDepartManagerType = _cursor.getInt(_cursorIndexOfDepartManagerType);
                        _item.setDepartManagerType(_tmpDepartManagerType);
                        final String _tmpPosition;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmpPosition = null;
                        } else {
                            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        }
                        _item.setPosition(_tmpPosition);
                        final String _tmpNick;
                        if (_cursor.isNull(_cursorIndexOfNick)) {
                            _tmpNick = null;
                        } else {
                            _tmpNick = _cursor.getString(_cursorIndexOfNick);
                        }
                        _item.setNick(_tmpNick);
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _item.setAvatar(_tmpAvatar);
                        final int _tmpSex;
                        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                        _item.setSex(_tmpSex);
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        _item.setCountryCode(_tmpCountryCode);
                        final String _tmpBindPhone;
                        if (_cursor.isNull(_cursorIndexOfBindPhone)) {
                            _tmpBindPhone = null;
                        } else {
                            _tmpBindPhone = _cursor.getString(_cursorIndexOfBindPhone);
                        }
                        _item.setBindPhone(_tmpBindPhone);
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _item.setPhone(_tmpPhone);
                        final String _tmpBindEmail;
                        if (_cursor.isNull(_cursorIndexOfBindEmail)) {
                            _tmpBindEmail = null;
                        } else {
                            _tmpBindEmail = _cursor.getString(_cursorIndexOfBindEmail);
                        }
                        _item.setBindEmail(_tmpBindEmail);
                        final int _tmpLocationShare;
                        _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                        _item.setLocationShare(_tmpLocationShare);
                        final int _tmpTraceReportFrequency;
                        _tmpTraceReportFrequency = _cursor.getInt(_cursorIndexOfTraceReportFrequency);
                        _item.setTraceReportFrequency(_tmpTraceReportFrequency);
                        final int _tmpTts;
                        _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                        _item.setTts(_tmpTts);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _item.setState(_tmpState);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final int _tmpOnLine;
                        _tmpOnLine = _cursor.getInt(_cursorIndexOfOnLine);
                        _item.setOnLine(_tmpOnLine);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        _item.setCreated(_tmpCreated);
                        final long _tmpUpdated;
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                        _item.setUpdated(_tmpUpdated);
                        final String _tmpExtend;
                        if (_cursor.isNull(_cursorIndexOfExtend)) {
                            _tmpExtend = null;
                        } else {
                            _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                        }
                        _item.setExtend(_tmpExtend);
                        _result.add(_item);
                    }
                    // Becomes the LiveData's next value; each run builds a new list.
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is freed even if a column lookup or a
                    // setter throws.
                    _cursor.close();
                }
            }

            // Called when the callable is garbage collected, after nothing references it any more;
            // only then is the bound query given back.
            @Override
            public void finalize() {
                // Returns the query object to Room's shared pool so later acquire calls can reuse
                // it.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Employee> loadEmployeeByGroupAndUser(final long groupId, final long userId) {
        // Two placeholders, bound in order: 1 = groupId, 2 = userId.
        final String _sql = "SELECT emp.* FROM Employee emp INNER JOIN CorpMember cm ON emp.quanemexUserId = cm.userId WHERE cm.groupId = ? AND cm.userId = ?";
        // Uses the same pooling as loadEmployeesByGroup, here sized for two arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        // Watches the same two tables, so a change to the user's Employee row or to the group's
        // membership emits a new value.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Employee", "CorpMember"}, false, new Callable<Employee>() {
            @Override
            @Nullable
            public Employee call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // These lookups and the mapping below match loadEmployeesByGroup column for
                    // column, so a change to Employee's columns must be made in both places.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
                    final int _cursorIndexOfQuanemexUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "quanemexUserId");
                    final int _cursorIndexOfQuanemexNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "quanemexNumber");
                    final int _cursorIndexOfJobNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "jobNumber");
                    final int _cursorIndexOfDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCropManagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "cropManagerType");
                    final int _cursorIndexOfDepartManagerType = CursorUtil.getColumnIndexOrThrow(_cursor, "departManagerType");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfBindPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bindPhone");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfBindEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "bindEmail");
                    final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                    final int _cursorIndexOfTraceReportFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "traceReportFrequency");
                    final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "onLine");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    // Assigned exactly once, in one of the two branches: either a new Employee or
                    // null.
                    final Employee _result;
                    // Only the first row is mapped and any further rows are ignored. With no row,
                    // for example when the user is not in the group or has no Employee record, the
                    // result is null.
                    if (_cursor.moveToFirst()) {
                        _result = new Employee();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpCorpNumber;
                        if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                            _tmpCorpNumber = null;
                        } else {
                            _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                        }
                        _result.setCorpNumber(_tmpCorpNumber);
                        final long _tmpQuanemexUserId;
                        _tmpQuanemexUserId = _cursor.getLong(_cursorIndexOfQuanemexUserId);
                        _result.setQuanemexUserId(_tmpQuanemexUserId);
                        final String _tmpQuanemexNumber;
                        if (_cursor.isNull(_cursorIndexOfQuanemexNumber)) {
                            _tmpQuanemexNumber = null;
                        } else {
                            _tmpQuanemexNumber = _cursor.getString(_cursorIndexOfQuanemexNumber);
                        }
                        _result.setQuanemexNumber(_tmpQuanemexNumber);
                        final String _tmpJobNumber;
                        if (_cursor.isNull(_cursorIndexOfJobNumber)) {
                            _tmpJobNumber = null;
                        } else {
                            _tmpJobNumber = _cursor.getString(_cursorIndexOfJobNumber);
                        }
                        _result.setJobNumber(_tmpJobNumber);
                        final long _tmpDepartmentId;
                        _tmpDepartmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
                        _result.setDepartmentId(_tmpDepartmentId);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final int _tmpCropManagerType;
                        _tmpCropManagerType = _cursor.getInt(_cursorIndexOfCropManagerType);
                        _result.setCropManagerType(_tmpCropManagerType);
                        final int _tmpDepartManagerType;
                        _tmpDepartManagerType = _cursor.getInt(_cursorIndexOfDepartManagerType);
                        _result.setDepartManagerType(_tmpDepartManagerType);
                        final String _tmpPosition;
                        if (_cursor.isNull(_cursorIndexOfPosition)) {
                            _tmpPosition = null;
                        } else {
                            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                        }
                        _result.setPosition(_tmpPosition);
                        final String _tmpNick;
                        if (_cursor.isNull(_cursorIndexOfNick)) {
                            _tmpNick = null;
                        } else {
                            _tmpNick = _cursor.getString(_cursorIndexOfNick);
                        }
                        _result.setNick(_tmpNick);
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _result.setAvatar(_tmpAvatar);
                        final int _tmpSex;
                        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                        _result.setSex(_tmpSex);
                        final String _tmpCountryCode;
                        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                            _tmpCountryCode = null;
                        } else {
                            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        }
                        _result.setCountryCode(_tmpCountryCode);
                        final String _tmpBindPhone;
                        if (_cursor.isNull(_cursorIndexOfBindPhone)) {
                            _tmpBindPhone = null;
                        } else {
                            _tmpBindPhone = _cursor.getString(_cursorIndexOfBindPhone);
                        }
                        _result.setBindPhone(_tmpBindPhone);
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _result.setPhone(_tmpPhone);
                        final String _tmpBindEmail;
                        if (_cursor.isNull(_cursorIndexOfBindEmail)) {
                            _tmpBindEmail = null;
                        } else {
                            _tmpBindEmail = _cursor.getString(_cursorIndexOfBindEmail);
                        }
                        _result.setBindEmail(_tmpBindEmail);
                        final int _tmpLocationShare;
                        _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                        _result.setLocationShare(_tmpLocationShare);
                        final int _tmpTraceReportFrequency;
                        _tmpTraceReportFrequency = _cursor.getInt(_cursorIndexOfTraceReportFrequency);
                        _result.setTraceReportFrequency(_tmpTraceReportFrequency);
                        final int _tmpTts;
                        _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                        _result.setTts(_tmpTts);
                        final int _tmpState;
                        _tmpState = _cursor.getInt(_cursorIndexOfState);
                        _result.setState(_tmpState);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final int _tmpOnLine;
                        _tmpOnLine = _cursor.getInt(_cursorIndexOfOnLine);
                        _result.setOnLine(_tmpOnLine);
                        final long _tmpCreated;
                        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                        _result.setCreated(_tmpCreated);
                        final long _tmpUpdated;
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                        _result.setUpdated(_tmpUpdated);
                        final String _tmpExtend;
                        if (_cursor.isNull(_cursorIndexOfExtend)) {
                            _tmpExtend = null;
                        } else {
                            _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                        }
                        _result.setExtend(_tmpExtend);
                    } else {
                        // Null reaches observers as an ordinary value, meaning there is no match.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally, just as in the list query.
                    _cursor.close();
                }
            }

            // As in loadEmployeesByGroup, the two-argument query is released only when this
            // callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Empty because every mapped column is a long, int or String read straight from the cursor, so
    // this DAO needs no converter classes.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
