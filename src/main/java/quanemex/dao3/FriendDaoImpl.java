/*
 * Maps Friend rows to and from Friend and VIMFriend objects over the RoomDatabase held in the
 * database field. Writes go through adapters or shared statements built once in the constructor,
 * each bound per call and executed inside a transaction; deleteFriendsByIds instead compiles a
 * fresh statement sized to its list. Blocking reads acquire a pooled RoomSQLiteQuery, resolve
 * columns by name, and release the query when done. The two LiveData reads keep their bound query
 * for the life of the returned LiveData and rerun it whenever the Friend table is invalidated.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.VIMFriend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements FriendDao over the RoomDatabase database. Every write runs between beginTransaction()
 * and endTransaction(), and every read closes its cursor before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDaoImpl implements FriendDao {
    // Shared by every method: it opens transactions for the writes, runs the cursors for blocking
    // reads and supplies the invalidation tracker behind both LiveData reads.
    public final RoomDatabase database;

    // Used only by insertFriends; it carries the INSERT OR REPLACE statement and its ten-position
    // binder.
    public final EntityInsertionAdapter<Friend> friendInsertAdapter;

    // Used by updateFriends and updateFriendList, which differ only in taking an array or a List.
    public final EntityDeletionOrUpdateAdapter<Friend> friendUpdateAdapter;

    // Reused across updateRemark calls through acquire() and release(), so each call must release
    // it in a finally to keep it available to the next caller.
    public final SharedSQLiteStatement updateRemarkStatement;

    // Same pattern as updateRemarkStatement, for updateDescribe.
    public final SharedSQLiteStatement updateDescribeStatement;

    // Builds the two entity adapters and two shared statements once; each holds its SQL text and
    // binds values per call, so the constructor itself touches no rows.
    public FriendDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        // Because of OR REPLACE, a row that collides on a unique column is deleted and the new one
        // written whole, so columns the Friend leaves null end up NULL rather than keeping their
        // old values.
        this.friendInsertAdapter = new EntityInsertionAdapter<Friend>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so 0 means "no id yet" and is never written
                // as a literal key. Positions 1 to 10 follow the column list, so reordering
                // columns means renumbering every bind in bind().
                return "INSERT OR REPLACE INTO `Friend` (`id`,`userId`,`status`,`remark`,`label`,`describe`,`shieldStatus`,`tts`,`locationShare`,`extension`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Friend entity) {
                // Primitive columns always go through bindLong. Each String column switches to
                // bindNull when its getter returns null, which keeps nullable text distinct from a
                // bound string.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getStatus());
                if (entity.getRemark() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRemark());
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLabel());
                }
                if (entity.getDescribe() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDescribe());
                }
                // shieldStatus, tts and locationShare come from primitive getters, so this adapter
                // never routes them through bindNull.
                statement.bindLong(7, entity.getShieldStatus());
                statement.bindLong(8, entity.getTts());
                statement.bindLong(9, entity.getLocationShare());
                if (entity.getExtension() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getExtension());
                }
            }
        };
        // Rows are matched on the id column, not by userId, so a Friend whose id has no stored row
        // updates nothing.
        this.friendUpdateAdapter = new EntityDeletionOrUpdateAdapter<Friend>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Position 11 feeds the WHERE clause. OR REPLACE means that if the new values
                // clash with another row on a unique column, SQLite deletes that other row and the
                // update proceeds.
                return "UPDATE OR REPLACE `Friend` SET `id` = ?,`userId` = ?,`status` = ?,`remark` = ?,`label` = ?,`describe` = ?,`shieldStatus` = ?,`tts` = ?,`locationShare` = ?,`extension` = ? WHERE `id` = ?";
            }

            // Binds positions 1 to 10 in the same order as the insert adapter, except that id goes
            // in as is, without the nullif that turns 0 into NULL there; an id of 0 therefore
            // stays 0.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Friend entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getUserId());
                statement.bindLong(3, entity.getStatus());
                if (entity.getRemark() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRemark());
                }
                if (entity.getLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getLabel());
                }
                if (entity.getDescribe() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDescribe());
                }
                statement.bindLong(7, entity.getShieldStatus());
                statement.bindLong(8, entity.getTts());
                statement.bindLong(9, entity.getLocationShare());
                if (entity.getExtension() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getExtension());
                }
                // The same id binds again at position 11 for WHERE `id` = ?, so an entity updates
                // the row carrying its own id; since positions 1 and 11 hold the same value, this
                // adapter never changes a row's id.
                statement.bindLong(11, entity.getId());
            }
        };
        // Binds remark at position 1 and userId at 2, and matches by userId, unlike the entity
        // update adapter, so every row with that userId gets the new remark.
        this.updateRemarkStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "UPDATE Friend SET remark = ? WHERE userId == ?";
                return query;
            }
        };
        // Same as the remark statement but writes describe; both change only their one column and
        // leave the rest of each matched row as stored.
        this.updateDescribeStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "UPDATE Friend SET describe = ? WHERE userId == ?";
                return query;
            }
        };
    }

    @Override
    public void insertFriends(final List<Friend> users) {
        // assertNotSuspendingTransaction() runs before any write begins. setTransactionSuccessful()
        // is reached only when the adapter call returns normally, while endTransaction() runs on
        // every path, so a throw partway through the list leaves setTransactionSuccessful()
        // uncalled.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert() binds and executes the statement once per list element in list order; an
            // empty list runs nothing and still commits the empty transaction.
            friendInsertAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Applies the update adapter to each Friend in the varargs array inside one transaction, so
    // the batch commits together or, when any element throws, not at all.
    @Override
    public void updateFriends(final Friend... users) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple returns the total of affected rows, which is discarded here; a Friend
            // whose id matches no row changes nothing and raises no error.
            friendUpdateAdapter.handleMultiple(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Same transaction and adapter as updateFriends; only the collection type differs.
    @Override
    public void updateFriendList(final List<Friend> friendList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            friendUpdateAdapter.handleMultiple(friendList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Sets describe on every Friend row whose userId matches; when none match, the update changes
    // zero rows and still commits.
    @Override
    public void updateDescribe(final int userId, final String describe) {
        database.assertNotSuspendingTransaction();
        // The shared statement from acquire() is bound before the transaction opens. The outer
        // finally passes it to release() even when execution or a transaction call throws, so it
        // must not be used after that.
        final SupportSQLiteStatement stmt = updateDescribeStatement.acquire();
        int _argIndex = 1;
        // A null describe takes bindNull instead of bindString at position 1, and userId always
        // fills position 2.
        if (describe == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, describe);
        }
        _argIndex = 2;
        stmt.bindLong(_argIndex, userId);
        try {
            database.beginTransaction();
            try {
                // The affected-row count from executeUpdateDelete is dropped, so callers cannot
                // tell whether any row matched.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateDescribeStatement.release(stmt);
        }
    }

    // Mirror of updateDescribe for the remark column: same bind order, transaction nesting and
    // release in the outer finally.
    @Override
    public void updateRemark(final int userId, final String remark) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = updateRemarkStatement.acquire();
        int _argIndex = 1;
        if (remark == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, remark);
        }
        _argIndex = 2;
        stmt.bindLong(_argIndex, userId);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateRemarkStatement.release(stmt);
        }
    }

    // Runs a blocking lookup by userId after asserting it is not inside a suspending transaction,
    // and returns the first matching row as a Friend, or null when there is none.
    @Override
    public Friend getFriend(final int friendId) {
        final String _sql = "SELECT * FROM Friend WHERE userId == ?";
        // acquire() takes a pooled query sized for one argument; the finally below gives it back,
        // after which _statement must not be touched.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, friendId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are resolved by name before checking for rows, so a missing column
            // throws even when no Friend matches.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
            final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
            final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
            final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final Friend _result;
            // Only the first row is read. If several rows share the userId, which one comes first
            // is up to SQLite, since the query has no ORDER BY.
            if(_cursor.moveToFirst()) {
                _result = new Friend();
                // id is read as a long and the other numeric columns as int, matching the types
                // passed to each setter.
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final String _tmpRemark;
                // NULL text stays null rather than becoming an empty string; the same check guards
                // label, describe and extension.
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _result.setRemark(_tmpRemark);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmpDescribe;
                if (_cursor.isNull(_cursorIndexOfDescribe)) {
                    _tmpDescribe = null;
                } else {
                    _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
                }
                _result.setDescribe(_tmpDescribe);
                final int _tmpShieldStatus;
                _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                _result.setShieldStatus(_tmpShieldStatus);
                final int _tmpTts;
                _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                _result.setTts(_tmpTts);
                final int _tmpLocationShare;
                _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                _result.setLocationShare(_tmpLocationShare);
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
            // The cursor closes before the query is released back to the pool, on the success,
            // null and exception paths alike.
            _cursor.close();
            _statement.release();
        }
    }

    // Builds a LiveData that queries nothing yet; the query runs when the LiveData is observed and
    // again each time a write invalidates the Friend table. Rows whose status is not 0 are
    // excluded, so a Friend whose status moves away from 0 makes the LiveData emit null.
    @Override
    public LiveData<VIMFriend> getFriendLiveData(final int friendId) {
        final String _sql = "SELECT * FROM Friend WHERE userId == ? AND status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // friendId is bound once here; every rerun of call() reuses this same bound query.
        _statement.bindLong(_argIndex, friendId);
        // The table list names only Friend, so writes to other tables never trigger a rerun; the
        // false flag runs each query outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Friend"},false,new Callable<VIMFriend>() {

            @Override
            @Nullable
            public VIMFriend call() throws Exception {
                // call() runs on Room's query executor rather than on the caller's thread.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
                    final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                    final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                    final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final VIMFriend _result;
                    // As in getFriend, only the first matching row is mapped, here into a
                    // VIMFriend instead of a Friend.
                    if(_cursor.moveToFirst()) {
                        _result = new VIMFriend();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        _result.setRemark(_tmpRemark);
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        _result.setLabel(_tmpLabel);
                        final String _tmpDescribe;
                        if (_cursor.isNull(_cursorIndexOfDescribe)) {
                            _tmpDescribe = null;
                        } else {
                            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
                        }
                        _result.setDescribe(_tmpDescribe);
                        final int _tmpShieldStatus;
                        _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                        _result.setShieldStatus(_tmpShieldStatus);
                        final int _tmpTts;
                        _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                        _result.setTts(_tmpTts);
                        final int _tmpLocationShare;
                        _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                        _result.setLocationShare(_tmpLocationShare);
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        _result.setExtension(_tmpExtension);
                    } else {
                        // With no row, call() returns null and the LiveData emits null to its
                        // observers.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound query outlives each call() and is released only when this Callable is
            // finalized, that is, once the LiveData and its Callable are garbage collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Observable list of every Friend with status 0, rebuilt in full from a fresh query each time
    // the Friend table is invalidated; it emits an empty list, not null, when no row qualifies.
    @Override
    public LiveData<List<VIMFriend>> getFriendsLiveData() {
        final String _sql = "SELECT * FROM Friend WHERE status == 0 ";
        // Zero arguments, so nothing is bound and the same query is reused unchanged on every
        // rerun.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"Friend"},false,new Callable<List<VIMFriend>>() {
            @Override
            @Nullable
            public List<VIMFriend> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
                    final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
                    final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                    final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                    final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    // getCount() sizes the list up front so adding each row never grows it.
                    final List<VIMFriend> _result = new ArrayList<VIMFriend>(_cursor.getCount());
                    // moveToNext() starts before the first row, so every row is visited in cursor
                    // order, which SQLite leaves unspecified without ORDER BY.
                    while(_cursor.moveToNext()) {
                        final VIMFriend _item;
                        _item = new VIMFriend();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item.setStatus(_tmpStatus);
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        _item.setRemark(_tmpRemark);
                        final String _tmpLabel;
                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                            _tmpLabel = null;
                        } else {
                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                        }
                        _item.setLabel(_tmpLabel);
                        final String _tmpDescribe;
                        if (_cursor.isNull(_cursorIndexOfDescribe)) {
                            _tmpDescribe = null;
                        } else {
                            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
                        }
                        _item.setDescribe(_tmpDescribe);
                        final int _tmpShieldStatus;
                        _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                        _item.setShieldStatus(_tmpShieldStatus);
                        final int _tmpTts;
                        _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                        _item.setTts(_tmpTts);
                        final int _tmpLocationShare;
                        _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                        _item.setLocationShare(_tmpLocationShare);
                        final String _tmpExtension;
                        if (_cursor.isNull(_cursorIndexOfExtension)) {
                            _tmpExtension = null;
                        } else {
                            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                        }
                        _item.setExtension(_tmpExtension);
                        _result.add(_item);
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

    // Returns every userId in Friend, whatever its status, in a single blocking read; an empty
    // table gives an empty list.
    @Override
    public List<Integer> getAllFriendUserIds() {
        final String _sql = "SELECT userId FROM Friend";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _item;
                // Only one column is selected, so index 0 is used directly; a NULL userId becomes
                // a null Integer in the list rather than 0.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Deletes by userId with one placeholder per list element. For ids [3, 5] the SQL becomes
    // DELETE FROM Friend WHERE userId IN (?,?).
    @Override
    public void deleteFriendsByIds(final List<Integer> ids) {
        database.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Friend WHERE userId IN (");
        // _inputSize must equal the number of positions bound below. A null list still counts as
        // one position and is filled through bindNull.
        final int _inputSize = ids == null ? 1 : ids.size();
        // An empty list appends no placeholders, giving IN (), which SQLite accepts and which
        // matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The placeholder count varies with the list, so the statement is compiled fresh on each
        // call instead of coming from a shared statement.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        if (ids == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // _argIndex advances once per element, so ids [7, null, 9] fill positions 1, 2 and 3,
            // with position 2 going through bindNull.
            for (Integer _item : ids) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // All binding happens before the transaction opens. Execution and
        // setTransactionSuccessful() run inside it, and endTransaction() runs on every path.
        database.beginTransaction();
        try {
            // The transaction wraps only execution, so a bind failure above throws before any
            // transaction opens.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // The columns mapped in this class are only primitives and Strings, so no type converter
    // classes are required.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
