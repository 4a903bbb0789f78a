/*
 * Reads and writes Employee rows in a Room-managed SQLite table named Employee, implementing
 * EmployeeDao. The constructor builds the write helpers once: an insertion adapter that upserts
 * all 26 columns, and two shared statements that either delete the rows for a corpNumber or set
 * their status to 1. Each write runs inside its own begin/end transaction, so a throw rolls it
 * back. Reads bind arguments by 1-based index into a pooled RoomSQLiteQuery and copy each cursor
 * row into a new Employee through its setters, checking string columns for NULL first. The two
 * observe methods give their query to the invalidation tracker, which reruns it whenever Employee
 * changes, and they keep the bound query until the callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.enterprise.Employee;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds only final references set in the constructor, so one instance can serve many calls. Reads
 * never modify the Employee table. Writes touch it through insertAll, deleteByCorpNumber,
 * updateStatus and updateOnlineStatus, and each such write reruns the callables behind any active
 * observeOnlineEmployees or observeByUserId LiveData.
 */
public final class EmployeeDao2 implements EmployeeDao {
    /**
     * Every statement, query and transaction in this class runs against this database, and the
     * observers register with its invalidation tracker. Sharing one database is what lets a write
     * made here trigger a rerun of those observers.
     */
    public final RoomDatabase database;

    /**
     * Supplies the INSERT OR REPLACE text and the per-entity binding for insertAll. It is the only
     * path in this class that writes every column at once; the other writes change one column or
     * remove rows.
     */
    public final EntityInsertionAdapter<Employee> insertAdapter;

    /**
     * Shared compiled DELETE keyed by corpNumber. acquire returns the cached statement when no
     * other caller holds it and a new one otherwise, so deleteByCorpNumber pairs every acquire
     * with a release.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Shared compiled UPDATE that sets status to 1 for one corpNumber. Rows it changes stop
     * matching the status = 0 filter in observeOnlineEmployees. They still come back from
     * findByCorpNumber, findByUserId and findByUserIds, because none of those filters on status.
     */
    public final SharedSQLiteStatement deactivateStatement;

    /**
     * Builds the three write helpers against the given database. Each helper gets its SQL from a
     * createQuery override and compiles it when it is first acquired, not here. This order matters
     * because database must already be assigned before any helper that refers to it is used.
     */
    public EmployeeDao2(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Employee>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row that collides on a unique or primary
                // key and writes this one in its place, so inserting an Employee again overwrites
                // its row. nullif(?, 0) turns a bound id of 0 into NULL and passes any other id
                // through unchanged. For example, id 0 reaches SQLite as NULL and id 42 as 42.
                return "INSERT OR REPLACE INTO `Employee` (`id`,`corpNumber`,`quanemexUserId`,`quanemexNumber`,`jobNumber`,`departmentId`,`type`,`cropManagerType`,`departManagerType`,`position`,`nick`,`avatar`,`sex`,`countryCode`,`bindPhone`,`phone`,`bindEmail`,`locationShare`,`traceReportFrequency`,`tts`,`state`,`status`,`onLine`,`created`,`updated`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Employee entity) {
                // Slot 1 is the argument of nullif in the VALUES list, so an entity whose id is 0
                // is written with a NULL id rather than 0.
                statement.bindLong(1, entity.getId());
                // Each nullable string takes this branch, so the column holds SQL NULL. The find
                // methods check isNull before getString and turn that back into a Java null, so a
                // null field survives the round trip.
                if (entity.getCorpNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCorpNumber());
                }
                // This user id is written as a 64-bit value. findByUserId, observeByUserId,
                // updateOnlineStatus and findByUserIds match on it together with corpNumber.
                statement.bindLong(3, entity.getQuanemexUserId());
                if (entity.getQuanemexNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getQuanemexNumber());
                }
                if (entity.getJobNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getJobNumber());
                }
                // departmentId is bound and read back as a long. The int-typed fields that follow
                // widen to long here and are narrowed again by getInt when read.
                statement.bindLong(6, entity.getDepartmentId());
                // For example, a type of 3 is bound as 3L and comes back as 3 through getInt in
                // the find methods.
                statement.bindLong(7, entity.getType());
                statement.bindLong(8, entity.getCropManagerType());
                statement.bindLong(9, entity.getDepartManagerType());
                if (entity.getPosition() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPosition());
                }
                if (entity.getNick() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getNick());
                }
                if (entity.getAvatar() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getAvatar());
                }
                statement.bindLong(13, entity.getSex());
                if (entity.getCountryCode() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCountryCode());
                }
                if (entity.getBindPhone() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getBindPhone());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPhone());
                }
                if (entity.getBindEmail() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getBindEmail());
                }
                // The int-valued flags from locationShare through onLine are bound with bindLong
                // here. observeOnlineEmployees filters on state and status, and updateStatus and
                // updateOnlineStatus each overwrite one of status and onLine.
                statement.bindLong(18, entity.getLocationShare());
                statement.bindLong(19, entity.getTraceReportFrequency());
                statement.bindLong(20, entity.getTts());
                statement.bindLong(21, entity.getState());
                statement.bindLong(22, entity.getStatus());
                statement.bindLong(23, entity.getOnLine());
                // created and updated use bindLong and are read with getLong, so they keep the
                // full 64-bit value, unlike the int fields, which go through getInt.
                statement.bindLong(24, entity.getCreated());
                statement.bindLong(25, entity.getUpdated());
                // extend is the last column, slot 26. Its null branch follows the same rule as the
                // other strings, and it is also the last column mapped in each find method.
                if (entity.getExtend() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getExtend());
                }
            }
        };
        // The DELETE is compiled on the first acquire and reused by later deleteByCorpNumber calls
        // while the statement is free.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // When a null corpNumber is bound, corpNumber = NULL is never true in SQL, so
                // nothing is deleted. An empty string is compared like any other text.
                final String _query = "DELETE FROM Employee WHERE corpNumber = ?";
                return _query;
            }
        };
        this.deactivateStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Only status changes; state, onLine and every other column keep their values. All
                // rows that share the corpNumber are updated, so three such rows make updateStatus
                // return 3.
                final String _query = "UPDATE Employee SET status = 1 WHERE corpNumber = ?";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because every column is read and written directly as a long, int or
     * String, so no field needs a type converter.
     */
    @NonNull

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * All entities are written between beginTransaction and endTransaction.
     * setTransactionSuccessful is reached only after the last one is written, and endTransaction
     * runs even when a write throws.
     */
    @Override
    public void insertAll(final List<Employee> employees) {
        // Room's guard against running this blocking write while the thread is inside a suspending
        // transaction. It throws before any row is written.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Binds each Employee through bind and executes one INSERT OR REPLACE per entity, in
            // list order. An empty list writes nothing and still commits. If two entries collide
            // on a key, the later one in the list is the row left in the table.
            insertAdapter.insert(employees);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The bound statement comes from deleteStatement and is handed back through release in the
     * outer finally. It goes back whether the delete succeeds or throws.
     */
    @Override
    public void deleteByCorpNumber(final String corpNumber) {
        database.assertNotSuspendingTransaction();
        // Bindings are set again on every call, so a previous caller's corpNumber never carries
        // over to this delete.
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        // SQLite placeholder indices start at 1, so the single ? in the DELETE is slot 1.
        int _argIndex = 1;
        if (corpNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, corpNumber);
        }
        try {
            database.beginTransaction();
            try {
                // The deleted-row count is ignored here. updateStatus returns the same kind of
                // count instead of dropping it.
                _stmt.executeUpdateDelete();
                // Without this call, endTransaction would roll the delete back and the rows would
                // remain.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Sets status 1 on every row for corpNumber and returns the int that executeUpdateDelete gives.
     * The return sits inside the inner try, so endTransaction still runs after the value is
     * produced.
     */
    @Override
    public int updateStatus(final String corpNumber) {
        database.assertNotSuspendingTransaction();
        // The shared UPDATE is acquired here and handed back through release in the outer finally.
        // This lets another caller reuse the compiled statement once this call is done.
        final SupportSQLiteStatement _stmt = deactivateStatement.acquire();
        int _argIndex = 1;
        if (corpNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, corpNumber);
        }
        try {
            database.beginTransaction();
            try {
                // The value is the number of rows changed. For example, it is 0 when no row has
                // this corpNumber or when corpNumber is null, so a caller can tell a miss from a
                // hit.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            deactivateStatement.release(_stmt);
        }
    }

    @Override
    public List<Employee> findByCorpNumber(final String corpNumber) {
        // Reads every row for one corpNumber at once on the calling thread. Unlike
        // observeOnlineEmployees, it does not filter on state or status.
        final String _sql = "SELECT * FROM Employee WHERE corpNumber = ?";
        // Takes a pooled query sized for one argument. The finally at the end gives it back with
        // release after the cursor is closed, and does so whether the mapping succeeds or throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        // This is the same guard as in the write methods. Here it runs after binding and before
        // the cursor is opened.
        database.assertNotSuspendingTransaction();
        // false means the result is not copied into memory first, so rows are read from the open
        // cursor until close. null means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the row loop, and reused for
            // every row. getColumnIndexOrThrow throws if a name is absent from SELECT *, so a
            // table missing any of these 26 columns fails here instead of producing half-filled
            // Employees.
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
            // Pre-sizing the list to getCount avoids regrowth while rows are added. A query that
            // matches nothing returns an empty list, never null.
            final List<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
            // Rows arrive in SQLite's order because the query has no ORDER BY, so callers should
            // not rely on any sort.
            while (_cursor.moveToNext()) {
                final Employee _item;
                // Each row gets its own Employee filled only through setters, so this code needs
                // Employee to have a no-argument constructor and one setter for each column.
                _item = new Employee();
                final long _tmpId;
                // Numeric columns are not checked with isNull. On Android's cursor, a SQL NULL in
                // such a column reads as 0, so the setter receives 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpCorpNumber;
                // String columns are checked with isNull first, so a stored NULL maps to a Java
                // null, matching how bind wrote null fields.
                if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                    _tmpCorpNumber = null;
                } else {
                    _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                }
                _item.setCorpNumber(_tmpCorpNumber);
                final long _tmpQuanemexUserId;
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
                // int fields are read with getInt to match the int getters that bind widened to
                // long when writing.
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
                // status reads back as 1 for rows that updateStatus has touched, since this query
                // returns them regardless of status.
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpOnLine;
                _tmpOnLine = _cursor.getInt(_cursorIndexOfOnLine);
                _item.setOnLine(_tmpOnLine);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                // created and updated are read with getLong to keep the 64-bit value that bind
                // wrote.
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
            // The list belongs to the caller. Nothing here keeps a reference to it or to its
            // Employees.
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even if
            // a column lookup or a setter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Employee>> observeOnlineEmployees(final String corpNumber) {
        // Only rows with both state 0 and status 0 are included. Because updateStatus sets status
        // to 1, a row it deactivates drops out of this list on the next rerun.
        final String _sql = "SELECT * FROM Employee WHERE corpNumber = ? AND state = 0 AND status = 0";
        // The query is bound once here and reused on every rerun of the callable below, so
        // corpNumber is fixed for the life of the returned LiveData. Observing a different
        // corpNumber needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        // createLiveData watches the Employee table: the callable runs when the LiveData becomes
        // active and again after writes to Employee while it has observers. false means the
        // callable is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Employee"}, false, new Callable<List<Employee>>() {
            @Override
            @Nullable
            public List<Employee> call() throws Exception {
                // Runs on Room's query executor rather than the caller's thread, and opens a new
                // cursor on each rerun while reusing the same bound query.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // These are the same name lookups as in findByCorpNumber. They repeat on every
                    // rerun because each rerun gets a new cursor.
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
                    // Each rerun builds a new list. When no row matches, an empty list is
                    // delivered, not null.
                    final List<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
                    // The per-row mapping matches findByCorpNumber: strings are checked with
                    // isNull, numbers are read directly, and each value goes into one setter.
                    while (_cursor.moveToNext()) {
                        final Employee _item;
                        _item = new Employee();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpCorpNumber;
                        if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                            _tmpCorpNumber = null;
                        } else {
                            _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                        }
                        _item.setCorpNumber(_tmpCorpNumber);
                        final long _tmpQuanemexUserId;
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
                        // state is one of the two columns in this query's filter, so every
                        // Employee delivered here has state 0 and status 0.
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
                    // This list becomes the LiveData's new value and replaces the previous one,
                    // including when it is shorter because rows were deactivated or deleted.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query stays bound for the next rerun and
                    // is released in finalize.
                    _cursor.close();
                }
            }

            // finalize runs when the garbage collector reclaims this callable, which can happen
            // only after the LiveData that holds it is unreachable. Releasing the query inside
            // call instead would return it to the pool while later reruns still use it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<Employee> observeByUserId(final String corpNumber, final long quanemexUserId) {
        // Uses the same conditions as findByUserId, but delivers the result through LiveData and
        // refreshes it when Employee changes, instead of reading once.
        final String _sql = "SELECT * FROM Employee WHERE corpNumber = ? AND quanemexUserId = ?";
        // Takes a pooled query with two argument slots: corpNumber in slot 1 and the user id in
        // slot 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        _argIndex = 2;
        // quanemexUserId is a primitive, so the second placeholder always gets a number, never
        // NULL.
        _statement.bindLong(_argIndex, quanemexUserId);
        // Emits one Employee or null. The row is read again after any write to Employee, whether
        // or not that write touched this row.
        return database.getInvalidationTracker().createLiveData(new String[]{"Employee"}, false, new Callable<Employee>() {
            @Override
            @Nullable
            public Employee call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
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
                    // _result stays final by being assigned exactly once on each branch of the if
                    // below.
                    final Employee _result;
                    // moveToFirst maps only the first matching row. If more than one row matches,
                    // the query has no ORDER BY, so SQLite decides which row comes first.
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
                        // null is an ordinary value meaning no row matched, so observers of this
                        // LiveData must handle it. It happens, for example, after
                        // deleteByCorpNumber removes the row or when corpNumber is null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // As in observeOnlineEmployees, the query stays bound after the cursor closes
                    // so the next rerun can use it.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the two-argument query to the pool once the callable is collected. Until
                // then, every rerun matches the same corpNumber and user id.
                _statement.release();
            }
        });
    }

    @Override
    public Employee findByUserId(final String corpNumber, final long quanemexUserId) {
        // This is the blocking counterpart of observeByUserId, with the same SQL and bindings. It
        // reads once on the calling thread and releases the query before returning.
        final String _sql = "SELECT * FROM Employee WHERE corpNumber = ? AND quanemexUserId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        _argIndex = 2;
        // The id is a primitive long, so there is no null branch. For example, an id of 0 matches
        // only rows whose quanemexUserId is 0.
        _statement.bindLong(_argIndex, quanemexUserId);
        // The guard runs after both arguments are bound and before the cursor is opened, the same
        // order as in findByCorpNumber.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
            final Employee _result;
            // Only the first row is mapped. Any further matches are left unread and are dropped
            // when the cursor closes.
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
                // status is copied as stored, so a row that updateStatus set to 1 is still
                // returned here.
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
                // The caller gets null when nothing matches, including when corpNumber is null.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the query in that order, on both the found and the
            // not-found paths.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateOnlineStatus(final String corpNumber, final List<Long> quanemexUserIds,
                                   final int onLineStatus) {
        database.assertNotSuspendingTransaction();
        // The SQL text depends on how many ids are passed, so it is built on each call instead of
        // held in a shared statement like the delete and status updates.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Employee SET onLine = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" WHERE corpNumber = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND quanemexUserId IN (");
        // A null list still gets one placeholder, bound as NULL below. quanemexUserId IN (NULL) is
        // never true, so no row is updated.
        final int _inputSize = quanemexUserIds == null ? 1 : quanemexUserIds.size();
        // appendPlaceholders writes n comma-separated question marks; for example, 3 gives ?,?,?.
        // An empty list writes none and gives IN (), which SQLite treats as false, so no row
        // changes.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the placeholder count, and with it the SQL, depends on the
        // list.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Argument order follows the SQL text: onLineStatus is slot 1, corpNumber slot 2, and the
        // ids start at slot 3. For ids [7, 9, 11], slots 3, 4 and 5 get 7, 9 and 11.
        _stmt.bindLong(_argIndex, onLineStatus);
        _argIndex = 2;
        if (corpNumber == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, corpNumber);
        }
        _argIndex = 3;
        if (quanemexUserIds == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // _argIndex advances once per element, including null elements, so the number of bound
            // slots always equals the number of placeholders appended above.
            for (final Long _item : quanemexUserIds) {
                if (_item == null) {
                    // A null element binds NULL, which IN never matches, so that entry selects no
                    // row, and the elements after it keep their slots.
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The transaction wraps the single UPDATE so it commits as one unit and rolls back if
        // executeUpdateDelete throws.
        database.beginTransaction();
        try {
            // The changed-row count is discarded, so callers cannot tell how many listed users
            // existed. findByUserIds can show which rows are present.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the rows whose quanemexUserId is in the list. Ids with no row are simply absent. An
     * id listed twice still yields its row once, since IN only tests membership.
     */
    @Override
    public List<Employee> findByUserIds(final String corpNumber, final List<Long> quanemexUserIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Employee WHERE corpNumber = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND quanemexUserId IN (");
        // Uses the same sizing rule as updateOnlineStatus: a null list gets one placeholder bound
        // to NULL, which matches nothing, and an empty list gets IN ().
        final int _inputSize = quanemexUserIds == null ? 1 : quanemexUserIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One slot for corpNumber plus one per id. For example, three ids give 4 arguments, an
        // empty list gives 1, and a null list gives 2.
        final int _argCount = 1 + _inputSize;
        // The pooled query is sized to _argCount, so the binding loop below fills exactly the
        // slots the SQL text declares.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (corpNumber == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, corpNumber);
        }
        // Ids start at slot 2 here, not 3, because no onLine value comes before them in this
        // SELECT.
        _argIndex = 2;
        if (quanemexUserIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (final Long _item : quanemexUserIds) {
                // As in updateOnlineStatus, a null element binds NULL, so it matches nothing but
                // still uses up one slot.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The guard runs only after the variable-length binding, just before the cursor is opened.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
            // Results come in SQLite's order, not the order of the ids passed in. A caller that
            // needs the input order must match rows back by quanemexUserId.
            final List<Employee> _result = new ArrayList<Employee>(_cursor.getCount());
            // The row mapping is the same as in findByCorpNumber, so a column added there has to
            // be added here as well.
            while (_cursor.moveToNext()) {
                final Employee _item_1;
                _item_1 = new Employee();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final String _tmpCorpNumber;
                if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                    _tmpCorpNumber = null;
                } else {
                    _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                }
                _item_1.setCorpNumber(_tmpCorpNumber);
                final long _tmpQuanemexUserId;
                _tmpQuanemexUserId = _cursor.getLong(_cursorIndexOfQuanemexUserId);
                _item_1.setQuanemexUserId(_tmpQuanemexUserId);
                final String _tmpQuanemexNumber;
                if (_cursor.isNull(_cursorIndexOfQuanemexNumber)) {
                    _tmpQuanemexNumber = null;
                } else {
                    _tmpQuanemexNumber = _cursor.getString(_cursorIndexOfQuanemexNumber);
                }
                _item_1.setQuanemexNumber(_tmpQuanemexNumber);
                final String _tmpJobNumber;
                if (_cursor.isNull(_cursorIndexOfJobNumber)) {
                    _tmpJobNumber = null;
                } else {
                    _tmpJobNumber = _cursor.getString(_cursorIndexOfJobNumber);
                }
                _item_1.setJobNumber(_tmpJobNumber);
                final long _tmpDepartmentId;
                _tmpDepartmentId = _cursor.getLong(_cursorIndexOfDepartmentId);
                _item_1.setDepartmentId(_tmpDepartmentId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item_1.setType(_tmpType);
                final int _tmpCropManagerType;
                _tmpCropManagerType = _cursor.getInt(_cursorIndexOfCropManagerType);
                _item_1.setCropManagerType(_tmpCropManagerType);
                final int _tmpDepartManagerType;
                _tmpDepartManagerType = _cursor.getInt(_cursorIndexOfDepartManagerType);
                _item_1.setDepartManagerType(_tmpDepartManagerType);
                final String _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                }
                _item_1.setPosition(_tmpPosition);
                final String _tmpNick;
                if (_cursor.isNull(_cursorIndexOfNick)) {
                    _tmpNick = null;
                } else {
                    _tmpNick = _cursor.getString(_cursorIndexOfNick);
                }
                _item_1.setNick(_tmpNick);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _item_1.setAvatar(_tmpAvatar);
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                _item_1.setSex(_tmpSex);
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                _item_1.setCountryCode(_tmpCountryCode);
                final String _tmpBindPhone;
                if (_cursor.isNull(_cursorIndexOfBindPhone)) {
                    _tmpBindPhone = null;
                } else {
                    _tmpBindPhone = _cursor.getString(_cursorIndexOfBindPhone);
                }
                _item_1.setBindPhone(_tmpBindPhone);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item_1.setPhone(_tmpPhone);
                final String _tmpBindEmail;
                if (_cursor.isNull(_cursorIndexOfBindEmail)) {
                    _tmpBindEmail = null;
                } else {
                    _tmpBindEmail = _cursor.getString(_cursorIndexOfBindEmail);
                }
                _item_1.setBindEmail(_tmpBindEmail);
                final int _tmpLocationShare;
                _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                _item_1.setLocationShare(_tmpLocationShare);
                final int _tmpTraceReportFrequency;
                _tmpTraceReportFrequency = _cursor.getInt(_cursorIndexOfTraceReportFrequency);
                _item_1.setTraceReportFrequency(_tmpTraceReportFrequency);
                final int _tmpTts;
                _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                _item_1.setTts(_tmpTts);
                final int _tmpState;
                _tmpState = _cursor.getInt(_cursorIndexOfState);
                _item_1.setState(_tmpState);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item_1.setStatus(_tmpStatus);
                final int _tmpOnLine;
                _tmpOnLine = _cursor.getInt(_cursorIndexOfOnLine);
                _item_1.setOnLine(_tmpOnLine);
                final long _tmpCreated;
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
                _item_1.setCreated(_tmpCreated);
                final long _tmpUpdated;
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                _item_1.setUpdated(_tmpUpdated);
                final String _tmpExtend;
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmpExtend = null;
                } else {
                    _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                }
                _item_1.setExtend(_tmpExtend);
                // Each matched row adds one Employee. For ids [7, 8] where only 7 has a row for
                // this corpNumber, the list holds a single Employee.
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Closes the cursor first and then returns the query to the pool, even if mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
