/*
 * Stores and reads CorpGroup rows in a Room-managed SQLite table. Objects are written column by
 * column through a reusable insert adapter, removed or version-stamped through two shared compiled
 * statements, and read back by copying cursor columns onto new CorpGroup objects through their
 * setters. Each write runs in its own transaction on the shared RoomDatabase, and each blocking
 * method first checks that it is not inside a suspending transaction. Two readers return LiveData
 * whose query runs again whenever the invalidation tracker reports a change to the tables it
 * lists. The other two readers run once on the calling thread and return plain values. The insert
 * column list, its bind indices and the by-name cursor lookups in all four readers name the same
 * seventeen columns, so a schema change must update all of them together.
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

import com.melvabex.sdk.api.enterprise.CorpGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.dao3.CorpGroupDao;

/**
 * Implements the CorpGroupDao contract against one RoomDatabase. Its only state is the database
 * and three statement helpers built once in the constructor and reused by every call, so one
 * instance can serve the whole app.
 */
public final class CorpGroupDaoImpl implements CorpGroupDao {
    /**
     * Shared handle for transactions, queries and the invalidation tracker. Every method here goes
     * through it, and the statement helpers are bound to it.
     */
    public final RoomDatabase database;

    /**
     * Compiles the insert-or-replace statement once and rebinds it for each object. Both insert
     * methods use it, for one object and for a list.
     */
    public final EntityInsertionAdapter<CorpGroup> insertAdapter;

    /**
     * Holds the compiled delete-by-corpNumber statement. Between acquire and release it is used by
     * one caller only, so the release in deleteByCorpNumber must always run.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Holds the compiled statement that sets both member-version columns for one groupId. It is
     * acquired and released only by updateMemberVersion.
     */
    public final SharedSQLiteStatement updateVersionStatement;

    /**
     * Builds the three statement helpers but compiles no SQL yet. Each helper's createQuery runs
     * later, when its statement is first needed.
     */
    public CorpGroupDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // The bind method below fills the seventeen placeholders of createQuery in the order of
        // its column list. Parameter indices start at 1, so index 1 is id and index 17 is extend.
        // Adding a column means adding it to the list, to the VALUES placeholders and to a new
        // bind index.
        this.insertAdapter = new EntityInsertionAdapter<CorpGroup>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL and leaves any other id as it is. For
                // example, id 0 is stored as NULL for the key column, while id 42 is written as
                // 42. OR REPLACE makes SQLite delete any existing row that breaks a unique or
                // primary-key constraint and then insert the new one, so writing a group again
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `CorpGroup` (`id`,`corpNumber`,`groupId`,`ownerId`,`name`,`avatar`,`type`,`intro`,`burstMode`,`beMute`,`userCount`,`memberVersion`,`currentMemberVersion`,`status`,`created`,`updated`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final CorpGroup value) {
                // The id goes in as a plain long. Turning 0 into NULL happens inside the SQL
                // through nullif, not here.
                statement.bindLong(1, value.getId());
                // bindString cannot take a null value, so each nullable String field (corpNumber,
                // name, avatar, intro, extend) is tested first and written as SQL NULL when
                // absent.
                if (value.getCorpNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCorpNumber());
                }
                statement.bindLong(3, value.getGroupId());
                statement.bindLong(4, value.getOwnerId());
                if (value.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getName());
                }
                if (value.getAvatar() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAvatar());
                }
                // The int fields type, burstMode and beMute are widened to long, because SQLite
                // integers are bound only through bindLong.
                statement.bindLong(7, value.getType());
                if (value.getIntro() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getIntro());
                }
                statement.bindLong(9, value.getBurstMode());
                statement.bindLong(10, value.getBeMute());
                statement.bindLong(11, value.getUserCount());
                statement.bindLong(12, value.getMemberVersion());
                statement.bindLong(13, value.getCurrentMemberVersion());
                statement.bindLong(14, value.getStatus());
                statement.bindLong(15, value.getCreated());
                statement.bindLong(16, value.getUpdated());
                if (value.getExtend() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getExtend());
                }
            }
        };
        // A null corpNumber can still be bound here, but in SQL "corpNumber == NULL" never
        // evaluates true, so that delete removes no rows.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM CorpGroup WHERE corpNumber == ?";
                return _query;
            }
        };
        // The first two placeholders are the two version columns and the third is the groupId
        // filter. updateMemberVersion binds them in exactly that order.
        this.updateVersionStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE CorpGroup SET currentMemberVersion = ?, memberVersion = ? WHERE groupId == ?";
                return _query;
            }
        };
    }

    /**
     * The list is empty because every column maps to a long, an int or a String, so no type
     * converter has to be registered for this DAO.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Writes one group inside its own transaction. If insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back.
     */
    @Override
    public void insertCorpGroup(final CorpGroup corpGroup) {
        // Throws if the current thread is inside a suspending transaction, where a blocking call
        // like this one must not run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(corpGroup);
            // Marks the transaction as committed only after the insert returned normally. Moving
            // this call before the insert would commit even a failed write.
            this.database.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is always closed and the
            // database is not left locked.
            this.database.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction, so either every group is stored or, if any insert
     * throws, none of them is. An empty list commits an empty transaction and changes nothing.
     */
    @Override
    public void insertCorpGroups(final List<CorpGroup> corpGroups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter binds and runs its shared statement once for each element in list order.
            // Two elements that clash on a unique key leave only the later one, because of OR
            // REPLACE.
            this.insertAdapter.insert(corpGroups);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the groups of one corpNumber and status in which the given user has a CorpMember
     * row. The query runs again when either table changes, for as long as the LiveData is active.
     */
    @Override
    public LiveData<List<CorpGroup>> getCorpGroupsLiveData(final String corpNumber, final long userId,
                                                           final int status) {
        // The inner join yields one row per matching CorpMember row. A group with no row for
        // userId is dropped, and a group with two rows for the same userId would appear twice.
        // Only cg.* is selected, so the cursor holds only CorpGroup columns and the lookups below
        // find them by name.
        final String _sql = "SELECT cg.* FROM CorpGroup cg INNER JOIN CorpMember cm ON cg.groupId = cm.groupId WHERE cg.corpNumber = ? AND cm.userId = ? AND cg.status = ?";
        // The 3 is the number of placeholders. The pooled query object stays bound to these values
        // for the whole life of the LiveData, not just for one run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null corpNumber is bound as NULL, and "cg.corpNumber = NULL" matches nothing, so the
        // LiveData then always yields an empty list.
        if (corpNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, corpNumber);
        }
        _statement.bindLong(2, userId);
        _statement.bindLong(3, status);
        // Both joined tables are listed, so adding or removing a membership refreshes the result
        // just as a change to a group does. The false means each run is not wrapped in a
        // transaction. The Callable is not run here but later, off the main thread, while the
        // LiveData has observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CorpGroup","CorpMember"}, false, new Callable<List<CorpGroup>>() {
            @Override
            @Nullable
            public List<CorpGroup> call() throws Exception {
                // Runs on each refresh with the same bound query. No cancellation signal is
                // passed, and the false keeps the cursor as returned instead of copying it.
                final Cursor _cursor = DBUtil.query(CorpGroupDaoImpl.this.database, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run, before the loop. A
                    // missing column makes getColumnIndexOrThrow throw instead of reading the
                    // wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfBurstMode = CursorUtil.getColumnIndexOrThrow(_cursor, "burstMode");
                    final int _cursorIndexOfBeMute = CursorUtil.getColumnIndexOrThrow(_cursor, "beMute");
                    final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
                    final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                    final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    // getCount sizes the list to the number of rows up front. With no matching
                    // rows the loop never runs, and observers get an empty list, not null.
                    final List<CorpGroup> _result = new ArrayList<CorpGroup>(_cursor.getCount());
                    // Each row becomes a fresh CorpGroup, so objects already handed to observers
                    // are never changed by a later refresh.
                    while (_cursor.moveToNext()) {
                        final CorpGroup _item;
                        _item = new CorpGroup();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpCorpNumber;
                        // String columns are checked with isNull and turned into Java null.
                        // Numeric columns are read directly without that check.
                        if (_cursor.isNull(_cursorIndexOfCorpNumber)) {
                            _tmpCorpNumber = null;
                        } else {
                            _tmpCorpNumber = _cursor.getString(_cursorIndexOfCorpNumber);
                        }
                        _item.setCorpNumber(_tmpCorpNumber);
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        _item.setGroupId(_tmpGroupId);
                        final long _tmpOwnerId;
                        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                        _item.setOwnerId(_tmpOwnerId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _item.setAvatar(_tmpAvatar);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final String _tmpIntro;
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _tmpIntro = null;
                        } else {
                            _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                        }
                        _item.setIntro(_tmpIntro);
                        final int _tmpBurstMode;
                        _tmpBurstMode = _cursor.getInt(_cursorIndexOfBurstMode);
                        _item.setBurstMode(_tmpBurstMode);
                        final int _tmpBeMute;
                        _tmpBeMute = _cursor.getInt(_cursorIndexOfBeMute);
                        _item.setBeMute(_tmpBeMute);
                        final long _tmpUserCount;
                        _tmpUserCount = _cursor.getLong(_cursorIndexOfUserCount);
                        _item.setUserCount(_tmpUserCount);
                        final long _tmpMemberVersion;
                        _tmpMemberVersion = _cursor.getLong(_cursorIndexOfMemberVersion);
                        _item.setMemberVersion(_tmpMemberVersion);
                        final long _tmpCurrentMemberVersion;
                        _tmpCurrentMemberVersion = _cursor.getLong(_cursorIndexOfCurrentMemberVersion);
                        _item.setCurrentMemberVersion(_tmpCurrentMemberVersion);
                        // status is read with getLong here, while the query filter bound it from
                        // an int. The same long read is used in all four readers.
                        final long _tmpStatus;
                        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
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
                    // The list is built completely before it is returned, and the cursor is closed
                    // in finally whether or not mapping succeeds.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object is released only when this Callable is collected, because every
            // refresh reuses it. Releasing it after one run would leave later refreshes with a
            // statement that had gone back to the pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads every group with the given corpNumber once, on the calling thread. The result is a
     * snapshot that does not follow later changes. A null corpNumber matches no rows, so the
     * result is an empty list.
     */
    @Override
    public List<CorpGroup> getCorpGroupsByNumber(final String corpNumber) {
        final String _sql = "SELECT * FROM CorpGroup WHERE corpNumber == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (corpNumber == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, corpNumber);
        }
        // This check follows the binding and comes before the blocking query runs.
        this.database.assertNotSuspendingTransaction();
        // Unlike the LiveData readers, this query runs right away on the calling thread.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfBurstMode = CursorUtil.getColumnIndexOrThrow(_cursor, "burstMode");
            final int _cursorIndexOfBeMute = CursorUtil.getColumnIndexOrThrow(_cursor, "beMute");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
            final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
            final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            // The result is never null. No matching rows gives an empty list of capacity 0.
            final List<CorpGroup> _result = new ArrayList<CorpGroup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CorpGroup _item;
                _item = new CorpGroup();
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
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                _item.setGroupId(_tmpGroupId);
                final long _tmpOwnerId;
                _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                _item.setOwnerId(_tmpOwnerId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _item.setAvatar(_tmpAvatar);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                _item.setIntro(_tmpIntro);
                final int _tmpBurstMode;
                _tmpBurstMode = _cursor.getInt(_cursorIndexOfBurstMode);
                _item.setBurstMode(_tmpBurstMode);
                final int _tmpBeMute;
                _tmpBeMute = _cursor.getInt(_cursorIndexOfBeMute);
                _item.setBeMute(_tmpBeMute);
                final long _tmpUserCount;
                _tmpUserCount = _cursor.getLong(_cursorIndexOfUserCount);
                _item.setUserCount(_tmpUserCount);
                final long _tmpMemberVersion;
                _tmpMemberVersion = _cursor.getLong(_cursorIndexOfMemberVersion);
                _item.setMemberVersion(_tmpMemberVersion);
                final long _tmpCurrentMemberVersion;
                _tmpCurrentMemberVersion = _cursor.getLong(_cursorIndexOfCurrentMemberVersion);
                _item.setCurrentMemberVersion(_tmpCurrentMemberVersion);
                final long _tmpStatus;
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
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
            return _result;
        } finally {
            // The cursor is closed first and the pooled query released second, both in finally, so
            // an exception while mapping still returns the statement to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Watches the single group with this groupId. Only CorpGroup is tracked, so changes to
     * CorpMember do not rerun it. The value is null while no such row exists, and a new object is
     * emitted after each change to the table.
     */
    @Override
    public LiveData<CorpGroup> loadCorpGroup(final long groupId) {
        final String _sql = "SELECT * FROM CorpGroup WHERE groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, groupId);
        // The query stays bound to groupId for the life of the LiveData and is released in
        // finalize below, as in getCorpGroupsLiveData.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CorpGroup"}, false, new Callable<CorpGroup>() {
            @Override
            @Nullable
            public CorpGroup call() throws Exception {
                final Cursor _cursor = DBUtil.query(CorpGroupDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfBurstMode = CursorUtil.getColumnIndexOrThrow(_cursor, "burstMode");
                    final int _cursorIndexOfBeMute = CursorUtil.getColumnIndexOrThrow(_cursor, "beMute");
                    final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
                    final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                    final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    final CorpGroup _result;
                    // Only the first row is mapped. If several rows share the groupId, the rest
                    // are ignored, and which one comes first is not fixed because the query has no
                    // ORDER BY.
                    if (_cursor.moveToFirst()) {
                        _result = new CorpGroup();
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
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        _result.setGroupId(_tmpGroupId);
                        final long _tmpOwnerId;
                        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                        _result.setOwnerId(_tmpOwnerId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _result.setAvatar(_tmpAvatar);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpIntro;
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _tmpIntro = null;
                        } else {
                            _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                        }
                        _result.setIntro(_tmpIntro);
                        final int _tmpBurstMode;
                        _tmpBurstMode = _cursor.getInt(_cursorIndexOfBurstMode);
                        _result.setBurstMode(_tmpBurstMode);
                        final int _tmpBeMute;
                        _tmpBeMute = _cursor.getInt(_cursorIndexOfBeMute);
                        _result.setBeMute(_tmpBeMute);
                        final long _tmpUserCount;
                        _tmpUserCount = _cursor.getLong(_cursorIndexOfUserCount);
                        _result.setUserCount(_tmpUserCount);
                        final long _tmpMemberVersion;
                        _tmpMemberVersion = _cursor.getLong(_cursorIndexOfMemberVersion);
                        _result.setMemberVersion(_tmpMemberVersion);
                        final long _tmpCurrentMemberVersion;
                        _tmpCurrentMemberVersion = _cursor.getLong(_cursorIndexOfCurrentMemberVersion);
                        _result.setCurrentMemberVersion(_tmpCurrentMemberVersion);
                        final long _tmpStatus;
                        _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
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
                        // No matching row gives null and not an empty object, so observers must
                        // handle null.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the shared query only when this Callable is collected, because every rerun
            // of call depends on it staying bound.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Sets memberVersion and currentMemberVersion of every row with this groupId to the same
     * value, in one transaction. For example, updateMemberVersion(7, 12) leaves both columns at 12
     * for group 7. If no row has that groupId, nothing changes and no error is raised.
     */
    @Override
    public void updateMemberVersion(final long groupId, final long version) {
        this.database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement. It must be returned in the outer finally, or later
        // calls would have to compile a new one.
        final SupportSQLiteStatement _stmt = this.updateVersionStatement.acquire();
        // current and stored member version are both set to the given version
        _stmt.bindLong(1, version);
        _stmt.bindLong(2, version);
        // The groupId fills the WHERE placeholder, which is the third, after the two version
        // values.
        _stmt.bindLong(3, groupId);
        try {
            // The transaction is opened after binding and inside the try that releases the
            // statement, so the statement is returned even if beginTransaction fails.
            this.database.beginTransaction();
            try {
                // The count of changed rows is ignored, so the caller cannot tell whether any row
                // matched.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The release runs after the transaction has ended, so the statement goes back only
            // once this update is finished.
            this.updateVersionStatement.release(_stmt);
        }
    }

    /**
     * Deletes every group of one corpNumber in a single transaction. CorpMember rows are not
     * touched here, so memberships of deleted groups stay unless something else removes them.
     */
    @Override
    public void deleteByCorpNumber(final String corpNumber) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        // Same null handling as the insert adapter: a null corpNumber is bound as NULL, which no
        // row equals, so nothing is deleted.
        if (corpNumber == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, corpNumber);
        }
        try {
            this.database.beginTransaction();
            try {
                // Either every row of the corpNumber is removed or, if the statement throws, the
                // transaction rolls back and none is.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Returns the shared delete statement whether or not the delete or the transaction
            // threw.
            this.deleteStatement.release(_stmt);
        }
    }

    /**
     * The blocking version of loadCorpGroup. It reads the group with this groupId once on the
     * calling thread and returns null when none exists.
     */
    @Override
    public CorpGroup getCorpGroup(final long groupId) {
        final String _sql = "SELECT * FROM CorpGroup WHERE groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, groupId);
        this.database.assertNotSuspendingTransaction();
        // The query runs right away, so this method must not be called where blocking I/O is
        // disallowed, such as the main thread under Room's default settings.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCorpNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "corpNumber");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfBurstMode = CursorUtil.getColumnIndexOrThrow(_cursor, "burstMode");
            final int _cursorIndexOfBeMute = CursorUtil.getColumnIndexOrThrow(_cursor, "beMute");
            final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "userCount");
            final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
            final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final CorpGroup _result;
            // As in loadCorpGroup, only the first matching row is used and any further rows with
            // the same groupId are ignored.
            if (_cursor.moveToFirst()) {
                _result = new CorpGroup();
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
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                _result.setGroupId(_tmpGroupId);
                final long _tmpOwnerId;
                _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                _result.setOwnerId(_tmpOwnerId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _result.setAvatar(_tmpAvatar);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpIntro;
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
                }
                _result.setIntro(_tmpIntro);
                final int _tmpBurstMode;
                _tmpBurstMode = _cursor.getInt(_cursorIndexOfBurstMode);
                _result.setBurstMode(_tmpBurstMode);
                final int _tmpBeMute;
                _tmpBeMute = _cursor.getInt(_cursorIndexOfBeMute);
                _result.setBeMute(_tmpBeMute);
                final long _tmpUserCount;
                _tmpUserCount = _cursor.getLong(_cursorIndexOfUserCount);
                _result.setUserCount(_tmpUserCount);
                final long _tmpMemberVersion;
                _tmpMemberVersion = _cursor.getLong(_cursorIndexOfMemberVersion);
                _result.setMemberVersion(_tmpMemberVersion);
                final long _tmpCurrentMemberVersion;
                _tmpCurrentMemberVersion = _cursor.getLong(_cursorIndexOfCurrentMemberVersion);
                _result.setCurrentMemberVersion(_tmpCurrentMemberVersion);
                final long _tmpStatus;
                _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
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
                // No row for this groupId gives null, so callers must check before using the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData readers, this method owns its query for one run only, so it
            // returns the query to the pool as soon as the cursor is closed.
            _statement.release();
        }
    }
}
