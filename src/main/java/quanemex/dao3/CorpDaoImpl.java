/*
 * Implements CorpDao over a Room database with explicit SQL against the Corp table: one INSERT OR
 * REPLACE adapter, three reusable write statements, one blocking single-row lookup and two
 * LiveData queries. The delete and both version updates follow the same order: assert the caller
 * is not in a suspending transaction, acquire the shared statement, bind arguments, run it between
 * beginTransaction, setTransactionSuccessful and endTransaction, then release the statement in an
 * outer finally. Reads map each cursor row into a new Corp by resolving all 22 column indices by
 * name. The LiveData queries keep one pooled RoomSQLiteQuery for their lifetime and re-run it
 * whenever the invalidation tracker reports a change to Corp.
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

import com.melvabex.sdk.api.enterprise.Corp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here runs its SQL synchronously on the calling thread, except loadAllCorps and
 * loadCorpLiveData, which only build a LiveData and defer the query until it is observed.
 */
public final class CorpDaoImpl implements CorpDao {
    /**
     * The database that every statement, transaction and query in this class runs against; the
     * adapters below are bound to this same instance.
     */
    public final RoomDatabase db;

    /**
     * Upserts Corp rows and manages its own compiled statement, so insertCorps only has to wrap it
     * in a transaction.
     */
    public final EntityInsertionAdapter<Corp> insertAdapter;

    /**
     * Shared statement that empties the Corp table; the acquire and release pair in deleteAllCorps
     * lets repeated calls reuse it.
     */
    public final SharedSQLiteStatement deleteAllAdapter;

    /**
     * Shared statement that writes currentMemberVersion for rows with a given number; both
     * parameters are bound fresh on each updateMemberVersion call.
     */
    public final SharedSQLiteStatement updateMemberVersionAdapter;

    /**
     * Same pattern as the member-version statement, but for currentGroupVersion, used by
     * updateGroupVersion.
     */
    public final SharedSQLiteStatement updateGroupVersionAdapter;

    /**
     * Only builds the four statement holders against the given database; each one supplies its SQL
     * text through createQuery when the statement is needed.
     */
    public CorpDaoImpl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<Corp>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The parameter order here is the contract that bind() follows: position 1 is id
                // and position 22 is extend. nullif(?, 0) turns an id of 0 into NULL, so a Corp
                // with id 0 is written with a NULL id rather than a literal 0. OR REPLACE deletes
                // any existing row that conflicts on a unique key before inserting the new one.
                return "INSERT OR REPLACE INTO `Corp` (`id`,`number`,`name`,`avatar`,`intro`,`ownerUserId`,`ownerNumber`,`ownerName`,`ownerAvatar`,`ownerSex`,`memberCount`,`memberVersion`,`currentMemberVersion`,`groupCount`,`groupVersion`,`currentGroupVersion`,`deviceCount`,`deviceVersion`,`currentDeviceVersion`,`created`,`updated`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt, final Corp value) {
                stmt.bindLong(1, value.getId());
                // Each String field is checked first, so a null getter value is stored as SQL NULL
                // through bindNull.
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAvatar());
                }
                if (value.getIntro() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getIntro());
                }
                // Numeric fields are bound directly with bindLong; ownerSex at position 10 is
                // widened to long here and read back with getInt.
                stmt.bindLong(6, value.getOwnerUserId());
                if (value.getOwnerNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOwnerNumber());
                }
                if (value.getOwnerName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getOwnerName());
                }
                if (value.getOwnerAvatar() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getOwnerAvatar());
                }
                stmt.bindLong(10, value.getOwnerSex());
                stmt.bindLong(11, value.getMemberCount());
                stmt.bindLong(12, value.getMemberVersion());
                stmt.bindLong(13, value.getCurrentMemberVersion());
                stmt.bindLong(14, value.getGroupCount());
                stmt.bindLong(15, value.getGroupVersion());
                stmt.bindLong(16, value.getCurrentGroupVersion());
                stmt.bindLong(17, value.getDeviceCount());
                stmt.bindLong(18, value.getDeviceVersion());
                stmt.bindLong(19, value.getCurrentDeviceVersion());
                stmt.bindLong(20, value.getCreated());
                stmt.bindLong(21, value.getUpdated());
                if (value.getExtend() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getExtend());
                }
            }
        };
        // DELETE without a WHERE clause removes every Corp row; afterwards loadAllCorps observers
        // get an empty list and loadCorpLiveData observers get null.
        this.deleteAllAdapter = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Corp";
                return _query;
            }
        };
        this.updateMemberVersionAdapter = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches rows by number, not id, and changes only currentMemberVersion; the
                // memberVersion column is left as it is.
                final String _query = "UPDATE Corp SET currentMemberVersion = ? WHERE number == ?";
                return _query;
            }
        };
        this.updateGroupVersionAdapter = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Corp SET currentGroupVersion = ? WHERE number == ?";
                return _query;
            }
        };
    }

    /**
     * Clears the whole Corp table in its own transaction, so observers see either all rows or none
     * and never a partial delete.
     */
    @Override
    public void deleteAllCorps() {
        db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, so the release in the outer
        // finally always pairs with it, even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Reached only if the delete did not throw; endTransaction then commits, and
                // without this call it rolls back.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllAdapter.release(_stmt);
        }
    }

    /**
     * Blocking lookup of the Corp whose number equals the argument. It returns the first matching
     * row, or null when no row matches. A null number is bound as SQL NULL, and number == NULL is
     * never true in SQL, so getCorpByNumber(null) always returns null.
     */
    @Override
    public Corp getCorpByNumber(final String number) {
        final String _sql = "SELECT * FROM Corp WHERE number == ?";
        // A pooled query object sized for one argument; it must be returned through release() in
        // the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        // The check comes after binding but before any database access, so a call from inside a
        // suspending transaction fails before a query runs.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Indices are looked up by column name rather than position, so the SELECT * column
            // order does not have to match the insert order; a missing column throws here instead
            // of silently reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
            final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
            final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
            final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
            final int _cursorIndexOfOwnerSex = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerSex");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
            final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
            final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
            final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCount");
            final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
            final int _cursorIndexOfCurrentGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGroupVersion");
            final int _cursorIndexOfDeviceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCount");
            final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
            final int _cursorIndexOfCurrentDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDeviceVersion");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final Corp _result;
            // moveToFirst reads only the first row; if several rows share the number, the rest are
            // ignored.
            if (_cursor.moveToFirst()) {
              _result = new Corp();
              _result.setId(_cursor.getLong(_cursorIndexOfId));
              _result.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
              _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
              _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
              _result.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
              _result.setOwnerUserId(_cursor.getLong(_cursorIndexOfOwnerUserId));
              _result.setOwnerNumber(_cursor.isNull(_cursorIndexOfOwnerNumber) ? null : _cursor.getString(_cursorIndexOfOwnerNumber));
              _result.setOwnerName(_cursor.isNull(_cursorIndexOfOwnerName) ? null : _cursor.getString(_cursorIndexOfOwnerName));
              _result.setOwnerAvatar(_cursor.isNull(_cursorIndexOfOwnerAvatar) ? null : _cursor.getString(_cursorIndexOfOwnerAvatar));
              _result.setOwnerSex(_cursor.getInt(_cursorIndexOfOwnerSex));
              _result.setMemberCount(_cursor.getLong(_cursorIndexOfMemberCount));
              _result.setMemberVersion(_cursor.getLong(_cursorIndexOfMemberVersion));
              _result.setCurrentMemberVersion(_cursor.getLong(_cursorIndexOfCurrentMemberVersion));
              _result.setGroupCount(_cursor.getLong(_cursorIndexOfGroupCount));
              _result.setGroupVersion(_cursor.getLong(_cursorIndexOfGroupVersion));
              _result.setCurrentGroupVersion(_cursor.getLong(_cursorIndexOfCurrentGroupVersion));
              _result.setDeviceCount(_cursor.getLong(_cursorIndexOfDeviceCount));
              _result.setDeviceVersion(_cursor.getLong(_cursorIndexOfDeviceVersion));
              _result.setCurrentDeviceVersion(_cursor.getLong(_cursorIndexOfCurrentDeviceVersion));
              _result.setCreated(_cursor.getLong(_cursorIndexOfCreated));
              _result.setUpdated(_cursor.getLong(_cursorIndexOfUpdated));
              _result.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
            } else {
              // An empty cursor means no Corp has this number, and null is returned rather than an
              // empty object.
              _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both steps run even
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the value into the currentMemberVersion column of every row whose number matches,
     * which is zero rows if nothing matches. The affected-row count from executeUpdateDelete is
     * discarded, so callers cannot tell whether any row was changed.
     */
    @Override
    public void updateMemberVersion(final String number, final long memberVersion) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMemberVersionAdapter.acquire();
        int _argIndex = 1;
        // Position 1 is the SET value and position 2 is the WHERE key, matching the order of the
        // two ? marks in the UPDATE text.
        _stmt.bindLong(_argIndex, memberVersion);
        _argIndex = 2;
        // A null number binds SQL NULL, and WHERE number == NULL matches no row, so the call then
        // changes nothing.
        if (number == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, number);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released after the transaction ends, so the shared statement is free for the next
            // caller even when the update throws.
            updateMemberVersionAdapter.release(_stmt);
        }
    }

    /**
     * Same flow as updateMemberVersion, but it targets currentGroupVersion and leaves groupVersion
     * unchanged; a number with no matching row changes nothing.
     */
    @Override
    public void updateGroupVersion(final String number, final long groupVersion) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateGroupVersionAdapter.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupVersion);
        _argIndex = 2;
        if (number == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, number);
        }
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateGroupVersionAdapter.release(_stmt);
        }
    }

    /**
     * Writes all the given Corps in one transaction: either every row is upserted or, if any bind
     * or insert throws, none is kept. With no arguments, the transaction commits without writing
     * anything.
     */
    @Override
    public void insertCorps(final Corp... corps) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The adapter binds and executes each element in turn through bind() above.
            insertAdapter.insert(corps);
            db.setTransactionSuccessful();
        } finally {
            // On success this commits, and the invalidation tracker then re-runs the Corp LiveData
            // queries.
            db.endTransaction();
        }
    }

    /**
     * Returns a LiveData that runs SELECT * FROM Corp when it is observed and again after each
     * change to the Corp table; an empty table yields an empty list, never null.
     */
    @Override
    public LiveData<List<Corp>> loadAllCorps() {
        final String _sql = "SELECT * FROM Corp";
        // Acquired once here and reused on every re-run of call(); it is not released in call's
        // finally because later invalidations still need it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only the Corp table is watched, so writes to other tables do not trigger a re-query; the
        // false flag means call() is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"Corp"}, false, new Callable<List<Corp>>() {
            @Override
            @Nullable
            public List<Corp> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
                    final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
                    final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
                    final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
                    final int _cursorIndexOfOwnerSex = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerSex");
                    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                    final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                    final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                    final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCount");
                    final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                    final int _cursorIndexOfCurrentGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGroupVersion");
                    final int _cursorIndexOfDeviceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCount");
                    final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
                    final int _cursorIndexOfCurrentDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDeviceVersion");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    // The list's capacity comes from the row count so it does not grow while
                    // filling; for example, three rows give an initial capacity of 3.
                    final List<Corp> _result = new ArrayList<Corp>(_cursor.getCount());
                    // The cursor starts before the first row, so this visits every row once, in
                    // whatever order SQLite returns them, because the query has no ORDER BY.
                    while (_cursor.moveToNext()) {
                        final Corp _item;
                        _item = new Corp();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                        _item.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
                        _item.setOwnerUserId(_cursor.getLong(_cursorIndexOfOwnerUserId));
                        _item.setOwnerNumber(_cursor.isNull(_cursorIndexOfOwnerNumber) ? null : _cursor.getString(_cursorIndexOfOwnerNumber));
                        _item.setOwnerName(_cursor.isNull(_cursorIndexOfOwnerName) ? null : _cursor.getString(_cursorIndexOfOwnerName));
                        _item.setOwnerAvatar(_cursor.isNull(_cursorIndexOfOwnerAvatar) ? null : _cursor.getString(_cursorIndexOfOwnerAvatar));
                        _item.setOwnerSex(_cursor.getInt(_cursorIndexOfOwnerSex));
                        _item.setMemberCount(_cursor.getLong(_cursorIndexOfMemberCount));
                        _item.setMemberVersion(_cursor.getLong(_cursorIndexOfMemberVersion));
                        _item.setCurrentMemberVersion(_cursor.getLong(_cursorIndexOfCurrentMemberVersion));
                        _item.setGroupCount(_cursor.getLong(_cursorIndexOfGroupCount));
                        _item.setGroupVersion(_cursor.getLong(_cursorIndexOfGroupVersion));
                        _item.setCurrentGroupVersion(_cursor.getLong(_cursorIndexOfCurrentGroupVersion));
                        _item.setDeviceCount(_cursor.getLong(_cursorIndexOfDeviceCount));
                        _item.setDeviceVersion(_cursor.getLong(_cursorIndexOfDeviceVersion));
                        _item.setCurrentDeviceVersion(_cursor.getLong(_cursorIndexOfCurrentDeviceVersion));
                        _item.setCreated(_cursor.getLong(_cursorIndexOfCreated));
                        _item.setUpdated(_cursor.getLong(_cursorIndexOfUpdated));
                        _item.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query when the callable is garbage-collected, since call() may
            // run many times and cannot release it itself.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Observable form of getCorpByNumber. The number is bound once here, so watching a different
     * number needs a new LiveData. It emits null while no row matches, then the mapped Corp once a
     * row with that number is inserted.
     */
    @Override
    public LiveData<Corp> loadCorpLiveData(final String number) {
        final String _sql = "SELECT * FROM Corp WHERE number == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        // Re-runs on any change to Corp, including changes to rows with other numbers, so
        // observers may receive an equal Corp again.
        return db.getInvalidationTracker().createLiveData(new String[]{"Corp"}, false, new Callable<Corp>() {
            @Override
            @Nullable
            public Corp call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
                    final int _cursorIndexOfOwnerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerNumber");
                    final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerName");
                    final int _cursorIndexOfOwnerAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerAvatar");
                    final int _cursorIndexOfOwnerSex = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerSex");
                    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                    final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                    final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                    final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCount");
                    final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                    final int _cursorIndexOfCurrentGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentGroupVersion");
                    final int _cursorIndexOfDeviceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceCount");
                    final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
                    final int _cursorIndexOfCurrentDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDeviceVersion");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    final Corp _result;
                    // As in getCorpByNumber, only the first matching row is mapped.
                    if (_cursor.moveToFirst()) {
                        _result = new Corp();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                        _result.setIntro(_cursor.isNull(_cursorIndexOfIntro) ? null : _cursor.getString(_cursorIndexOfIntro));
                        _result.setOwnerUserId(_cursor.getLong(_cursorIndexOfOwnerUserId));
                        _result.setOwnerNumber(_cursor.isNull(_cursorIndexOfOwnerNumber) ? null : _cursor.getString(_cursorIndexOfOwnerNumber));
                        _result.setOwnerName(_cursor.isNull(_cursorIndexOfOwnerName) ? null : _cursor.getString(_cursorIndexOfOwnerName));
                        _result.setOwnerAvatar(_cursor.isNull(_cursorIndexOfOwnerAvatar) ? null : _cursor.getString(_cursorIndexOfOwnerAvatar));
                        _result.setOwnerSex(_cursor.getInt(_cursorIndexOfOwnerSex));
                        _result.setMemberCount(_cursor.getLong(_cursorIndexOfMemberCount));
                        _result.setMemberVersion(_cursor.getLong(_cursorIndexOfMemberVersion));
                        _result.setCurrentMemberVersion(_cursor.getLong(_cursorIndexOfCurrentMemberVersion));
                        _result.setGroupCount(_cursor.getLong(_cursorIndexOfGroupCount));
                        _result.setGroupVersion(_cursor.getLong(_cursorIndexOfGroupVersion));
                        _result.setCurrentGroupVersion(_cursor.getLong(_cursorIndexOfCurrentGroupVersion));
                        _result.setDeviceCount(_cursor.getLong(_cursorIndexOfDeviceCount));
                        _result.setDeviceVersion(_cursor.getLong(_cursorIndexOfDeviceVersion));
                        _result.setCurrentDeviceVersion(_cursor.getLong(_cursorIndexOfCurrentDeviceVersion));
                        _result.setCreated(_cursor.getLong(_cursorIndexOfCreated));
                        _result.setUpdated(_cursor.getLong(_cursorIndexOfUpdated));
                        _result.setExtend(_cursor.isNull(_cursorIndexOfExtend) ? null : _cursor.getString(_cursorIndexOfExtend));
                    } else {
                        // null is a normal emission here; with a null number it is the only value
                        // ever emitted, because NULL never equals NULL in the WHERE clause.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Type converters needed by this DAO: none.
    @NonNull
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
