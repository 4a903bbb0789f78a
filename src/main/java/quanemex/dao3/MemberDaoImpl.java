/*
 * Reads and writes rows of the Member table of a RoomDatabase, returning plain Member objects or
 * VIMMember objects with a nested VIMUser. Each write runs in its own transaction, through the
 * insertion adapter, a reusable shared statement or a DELETE whose IN list is built per call.
 * Detailed reads take two passes: the distinct userIds of the matched rows are gathered in a
 * LongSparseArray, loadUsers fills it from User (and fills each user's VIMFriend and OnlineUser
 * the same way), then the rewound cursor is turned into results. LiveData methods re-run their
 * query whenever one of their listed tables changes.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.group.VIMMember;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements GroupMemberDao on the RoomDatabase given to the constructor. Each read that builds a
 * VIMMember or Member looks up its fourteen Member columns by name through
 * CursorUtil.getColumnIndexOrThrow, so a renamed or dropped column fails with an exception at read
 * time instead of quietly yielding zeros or nulls.
 */
public final class MemberDaoImpl implements GroupMemberDao {
    /**
     * Database that every cursor, statement and transaction in this class uses; the insertion
     * adapter and both shared statements are bound to this same instance.
     */
    public final RoomDatabase __db;

    /**
     * Writes Member entities with INSERT OR REPLACE; insertMembers is its only user in this class.
     */
    public final EntityInsertionAdapter<Member> memberInsertionAdapter;

    /**
     * Reusable DELETE of a whole group's Member rows, with groupId as its single parameter;
     * deleteGroupMembers is its only user.
     */
    public final SharedSQLiteStatement deleteGroupMembersStatement;

    /**
     * Reusable UPDATE of shutUpStatus for one member of one group; setShutUpStatus binds
     * shutUpStatus, groupId and userId to its three parameters in that order.
     */
    public final SharedSQLiteStatement updateShutUpStatusStatement;

    /**
     * No SQL runs here. The INSERT, DELETE and UPDATE texts are compiled when their statements are
     * first acquired, and each holder keeps its compiled statement for reuse on later calls.
     */
    public MemberDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Anonymous adapter whose createQuery and bind describe one INSERT per entity;
        // insert(list) in insertMembers binds and executes the same compiled statement once for
        // each element.
        this.memberInsertionAdapter = new EntityInsertionAdapter<Member>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholders 1–14 follow this column list, and bind() below must bind them in the
                // same order. nullif(?, 0) sends NULL instead of an id of 0, so an unset id is
                // never stored as 0. OR REPLACE overwrites a conflicting row instead of aborting
                // the insert.
                return "INSERT OR REPLACE INTO `Member` (`id`,`groupId`,`userId`,`status`,`type`,`remark`,`priority`,`shutUpStatus`,`shutUpTimeout`,`shieldStatus`,`tts`,`locationShare`,`createTime`,`extension`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Member entity) {
                // Positions here mirror the column list in createQuery(): 1 id, 2 groupId, 3 userId
                // and so on up to 14 extension. Reordering either side silently stores values in
                // the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGroupId());
                statement.bindLong(3, entity.getUserId());
                statement.bindLong(4, entity.getStatus());
                statement.bindLong(5, entity.getType());
                // remark and extension are the only object-typed fields. A null one takes the
                // bindNull branch, so bindString only ever receives a non-null string.
                if (entity.getRemark() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getRemark());
                }
                statement.bindLong(7, entity.getPriority());
                statement.bindLong(8, entity.getShutUpStatus());
                statement.bindLong(9, entity.getShutUpTimeout());
                statement.bindLong(10, entity.getShieldStatus());
                statement.bindLong(11, entity.getTts());
                statement.bindLong(12, entity.getLocationShare());
                statement.bindLong(13, entity.getCreateTime());
                if (entity.getExtension() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getExtension());
                }
            }
        };
        // In SQLite == is the same test as =, so this removes every row whose groupId equals the
        // bound value, whatever its status, unlike the reads below that only match status 0.
        this.deleteGroupMembersStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "DELETE FROM Member WHERE groupId == ? ";
                return query;
            }
        };
        // Touches only rows matching both groupId and userId, with no status condition, so a row
        // whose status is not 0 is updated as well.
        this.updateShutUpStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "UPDATE Member SET shutUpStatus = ? WHERE groupId == ? AND userId == ?";
                return query;
            }
        };
    }

    /**
     * No TypeConverter classes are listed because every column here is bound and read as a long,
     * an int or a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The whole list is written inside one
     * beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If any row throws,
     * setTransactionSuccessful() is skipped and endTransaction() still runs.
     */
    @Override
    public void insertMembers(final List<Member> memberList) {
        // Rejects the call when it is made from inside a suspending (coroutine) transaction of
        // this database; each blocking method in this class starts with this check before it
        // touches the database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Because of OR REPLACE, a row that breaks a uniqueness constraint replaces the stored
            // row instead of aborting the batch, so re-inserting a known member overwrites it. An
            // empty list writes nothing and the empty transaction still commits.
            memberInsertionAdapter.insert(memberList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Live list of the userIds of the group's rows whose status is 0. Only the Member table is
     * watched, so while observed the list is recomputed after changes to Member and never because
     * of changes to other tables.
     */
    @Override
    public LiveData<List<Integer>> observeMemberIds(final long groupId) {
        final String _sql = "SELECT userId FROM Member  WHERE groupId == ? AND status == 0 ";
        // Pooled query with one parameter slot. It is not released after a run, because the
        // Callable below executes the same bound query again on every invalidation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        // false means the Callable runs without a transaction of its own, which is enough here
        // because it reads one table in a single query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Member"}, false, new Callable<List<Integer>>() {
            @Override
            @Nullable
            public List<Integer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Capacity comes from the row count. A NULL userId becomes a null element
                    // instead of being skipped, so the list size always equals the number of
                    // matched rows.
                    final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Integer _item;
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
                }
            }

            // Returns the pooled query only when the Callable itself is garbage collected, since
            // every re-run of the LiveData needs the bound query until then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking snapshot of the query observeMemberIds watches: userIds of the group's status-0
     * rows in the order SQLite returns them, with NULL userIds kept as null entries and no match
     * giving an empty list.
     */
    @Override
    public List<Integer> getMemberUserIds(final long groupId) {
        final String _sql = "SELECT userId FROM Member WHERE groupId == ? AND status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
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
            // The pooled query goes back in finally, so it is returned even when reading the
            // cursor throws.
            _statement.release();
        }
    }

    /**
     * Live single VIMMember for one userId in one group, or null while no row with status 0
     * matches. The value carries the member's VIMUser together with that user's friend and online
     * data.
     */
    @Override
    public LiveData<VIMMember> observeGroupMember(final long groupId, final int userId) {
        // Placeholder 1 is userId and 2 is groupId, following the WHERE clause, which is why the
        // binds below run opposite to the method's parameter order.
        final String _sql = "SELECT * FROM Member WHERE userId == ? AND groupId == ? AND  status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        // All four tables are listed because the result nests data from each of them: a change to
        // Friend, OnlineUser or User re-runs the query just as a Member change does. true tells
        // the tracker the Callable opens a transaction of its own, as it does below.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User","Member"}, true, new Callable<VIMMember>() {
            @Override
            @Nullable
            public VIMMember call() throws Exception {
                // The member read and the nested user, friend and online-user reads all sit between
                // beginTransaction() and endTransaction(). setTransactionSuccessful() is reached
                // only if every one of them completes.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                        final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                        final int _cursorIndexOfShutUpTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpTimeout");
                        final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                        final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                        final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                        // Gathers distinct userIds: putting an existing key only overwrites its
                        // null, so rows with userIds 7, 7 and 9 leave two keys and loadUsers binds
                        // two parameters. Each value starts as null and stays null when User has
                        // no row for that userId.
                        final LongSparseArray<VIMUser> _collectionUser = new LongSparseArray<VIMUser>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                            _collectionUser.put(_tmpKey, null);
                        }
                        // Rewinds after the key-collecting pass so the cursor can be read again
                        // from its first row.
                        _cursor.moveToPosition(-1);
                        // Runs before any VIMMember is built, so each lookup below finds either a
                        // loaded VIMUser or null.
                        loadUsers(_collectionUser);
                        final VIMMember _result;
                        // Only the first matching row becomes a VIMMember; with no ORDER BY, which
                        // row that is when several match is left to SQLite. An empty cursor gives
                        // null.
                        if (_cursor.moveToFirst()) {
                            final VIMUser _tmpUser;
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                            // Null when User has no row with this userId; the member is still
                            // returned, carrying setUser(null) below.
                            _tmpUser = _collectionUser.get(_tmpKey_1);
                            _result = new VIMMember();
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _result.setId(_tmpId);
                            final long _tmpGroupId;
                            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                            _result.setGroupId(_tmpGroupId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            _result.setUserId(_tmpUserId);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            _result.setStatus(_tmpStatus);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _result.setType(_tmpType);
                            final String _tmpRemark;
                            if (_cursor.isNull(_cursorIndexOfRemark)) {
                                _tmpRemark = null;
                            } else {
                                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                            }
                            _result.setRemark(_tmpRemark);
                            final int _tmpPriority;
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                            _result.setPriority(_tmpPriority);
                            final int _tmpShutUpStatus;
                            _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
                            _result.setShutUpStatus(_tmpShutUpStatus);
                            final long _tmpShutUpTimeout;
                            _tmpShutUpTimeout = _cursor.getLong(_cursorIndexOfShutUpTimeout);
                            _result.setShutUpTimeout(_tmpShutUpTimeout);
                            final int _tmpShieldStatus;
                            _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                            _result.setShieldStatus(_tmpShieldStatus);
                            final int _tmpTts;
                            _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                            _result.setTts(_tmpTts);
                            final int _tmpLocationShare;
                            _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                            _result.setLocationShare(_tmpLocationShare);
                            final long _tmpCreateTime;
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            _result.setCreateTime(_tmpCreateTime);
                            final String _tmpExtension;
                            if (_cursor.isNull(_cursorIndexOfExtension)) {
                                _tmpExtension = null;
                            } else {
                                _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                            }
                            _result.setExtension(_tmpExtension);
                            _result.setUser(_tmpUser);
                        } else {
                            _result = null;
                        }
                        // The reads change nothing, but marking success lets endTransaction commit
                        // normally; the point of the transaction is that the Member query and the
                        // User, Friend and OnlineUser loads all see one database state.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Same lifetime rule as in observeMemberIds: the pooled query is released only
            // together with the Callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Live list of the group's status-0 members, each with a nested VIMUser, recomputed when
     * Member, User, Friend or OnlineUser changes. When nothing matches, the Callable returns an
     * empty list, not null.
     */
    @Override
    public LiveData<List<VIMMember>> observeMembers(final long groupId) {
        final String _sql = "SELECT * FROM Member WHERE groupId == ? AND status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User","Member"}, true, new Callable<List<VIMMember>>() {
            @Override
            @Nullable
            public List<VIMMember> call() throws Exception {
                // Opened before the query so the Member rows and the nested loads come from one
                // consistent state; endTransaction in the outer finally runs even if the cursor
                // cannot be opened.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                        final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                        final int _cursorIndexOfShutUpTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpTimeout");
                        final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                        final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                        final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                        // Same distinct-userId pass as observeGroupMember; each userId is fetched
                        // once no matter how many of the group's rows share it.
                        final LongSparseArray<VIMUser> _collectionUser = new LongSparseArray<VIMUser>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                            _collectionUser.put(_tmpKey, null);
                        }
                        // The rewind is required: the key pass left the cursor after the last row,
                        // and without it the moveToNext loop below would return false at once and
                        // the list would come back empty.
                        _cursor.moveToPosition(-1);
                        loadUsers(_collectionUser);
                        // Sized from the row count, one VIMMember per row; rows sharing a userId
                        // get the very same VIMUser instance from the map.
                        final List<VIMMember> _result = new ArrayList<VIMMember>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final VIMMember _item;
                            final VIMUser _tmpUser;
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                            // A member whose userId has no User row gets a null VIMUser instead of
                            // being dropped from the list.
                            _tmpUser = _collectionUser.get(_tmpKey_1);
                            _item = new VIMMember();
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item.setId(_tmpId);
                            final long _tmpGroupId;
                            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                            _item.setGroupId(_tmpGroupId);
                            final int _tmpUserId;
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                            _item.setUserId(_tmpUserId);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            _item.setStatus(_tmpStatus);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item.setType(_tmpType);
                            final String _tmpRemark;
                            if (_cursor.isNull(_cursorIndexOfRemark)) {
                                _tmpRemark = null;
                            } else {
                                _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                            }
                            _item.setRemark(_tmpRemark);
                            final int _tmpPriority;
                            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                            _item.setPriority(_tmpPriority);
                            final int _tmpShutUpStatus;
                            _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
                            _item.setShutUpStatus(_tmpShutUpStatus);
                            final long _tmpShutUpTimeout;
                            _tmpShutUpTimeout = _cursor.getLong(_cursorIndexOfShutUpTimeout);
                            _item.setShutUpTimeout(_tmpShutUpTimeout);
                            final int _tmpShieldStatus;
                            _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                            _item.setShieldStatus(_tmpShieldStatus);
                            final int _tmpTts;
                            _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                            _item.setTts(_tmpTts);
                            final int _tmpLocationShare;
                            _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                            _item.setLocationShare(_tmpLocationShare);
                            final long _tmpCreateTime;
                            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                            _item.setCreateTime(_tmpCreateTime);
                            final String _tmpExtension;
                            if (_cursor.isNull(_cursorIndexOfExtension)) {
                                _tmpExtension = null;
                            } else {
                                _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                            }
                            _item.setExtension(_tmpExtension);
                            _item.setUser(_tmpUser);
                            _result.add(_item);
                        }
                        // Reached only after every row is mapped; an exception while mapping skips
                        // it, so endTransaction ends the read-only transaction without marking it
                        // successful.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking counterpart of observeGroupMember, with the same query, bind order and two-pass
     * load; it returns once instead of re-running when tables change.
     */
    @Override
    public VIMMember getMemberWithUser(final long groupId, final int userId) {
        final String _sql = "SELECT * FROM Member WHERE userId == ? AND groupId == ? AND status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        // The check comes before beginTransaction, so a rejected call fails without opening a
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                final int _cursorIndexOfShutUpTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpTimeout");
                final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                final LongSparseArray<VIMUser> _collectionUser = new LongSparseArray<VIMUser>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                    _collectionUser.put(_tmpKey, null);
                }
                _cursor.moveToPosition(-1);
                loadUsers(_collectionUser);
                final VIMMember _result;
                // As in observeGroupMember, only the first matching row is used and an empty
                // cursor yields null.
                if (_cursor.moveToFirst()) {
                    final VIMUser _tmpUser;
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                    _tmpUser = _collectionUser.get(_tmpKey_1);
                    _result = new VIMMember();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.setId(_tmpId);
                    final long _tmpGroupId;
                    _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                    _result.setGroupId(_tmpGroupId);
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                    _result.setUserId(_tmpUserId);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _result.setStatus(_tmpStatus);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _result.setType(_tmpType);
                    final String _tmpRemark;
                    if (_cursor.isNull(_cursorIndexOfRemark)) {
                        _tmpRemark = null;
                    } else {
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                    }
                    _result.setRemark(_tmpRemark);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                    _result.setPriority(_tmpPriority);
                    final int _tmpShutUpStatus;
                    _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
                    _result.setShutUpStatus(_tmpShutUpStatus);
                    final long _tmpShutUpTimeout;
                    _tmpShutUpTimeout = _cursor.getLong(_cursorIndexOfShutUpTimeout);
                    _result.setShutUpTimeout(_tmpShutUpTimeout);
                    final int _tmpShieldStatus;
                    _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                    _result.setShieldStatus(_tmpShieldStatus);
                    final int _tmpTts;
                    _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                    _result.setTts(_tmpTts);
                    final int _tmpLocationShare;
                    _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                    _result.setLocationShare(_tmpLocationShare);
                    final long _tmpCreateTime;
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                    _result.setCreateTime(_tmpCreateTime);
                    final String _tmpExtension;
                    if (_cursor.isNull(_cursorIndexOfExtension)) {
                        _tmpExtension = null;
                    } else {
                        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                    }
                    _result.setExtension(_tmpExtension);
                    _result.setUser(_tmpUser);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor is closed and the query released here, inside the outer try, so both
                // happen before endTransaction even when mapping throws.
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Plain Member row without a VIMUser, so there are no nested loads and no
     * beginTransaction()/endTransaction() bracket. Returns null when nothing matches.
     */
    @Override
    public Member getGroupMember(final long groupId, final int userId) {
        final String _sql = "SELECT * FROM Member WHERE userId == ? AND groupId == ? AND status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
            final int _cursorIndexOfShutUpTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpTimeout");
            final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
            final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
            final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final Member _result;
            // moveToFirst picks a single row when several match; no matching row gives null.
            if (_cursor.moveToFirst()) {
                _result = new Member();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                _result.setGroupId(_tmpGroupId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _result.setRemark(_tmpRemark);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _result.setPriority(_tmpPriority);
                final int _tmpShutUpStatus;
                _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
                _result.setShutUpStatus(_tmpShutUpStatus);
                final long _tmpShutUpTimeout;
                _tmpShutUpTimeout = _cursor.getLong(_cursorIndexOfShutUpTimeout);
                _result.setShutUpTimeout(_tmpShutUpTimeout);
                final int _tmpShieldStatus;
                _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                _result.setShieldStatus(_tmpShieldStatus);
                final int _tmpTts;
                _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                _result.setTts(_tmpTts);
                final int _tmpLocationShare;
                _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                _result.setLocationShare(_tmpLocationShare);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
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
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live plain Member for one userId in one group, with no user data loaded, so only Member is
     * watched and the Callable runs without a transaction. The value is null while no status-0 row
     * matches.
     */
    @Override
    public LiveData<Member> observeMemberInfo(final long groupId, final int userId) {
        final String _sql = "SELECT * FROM Member WHERE  userId == ? AND groupId == ? AND status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // userId fills placeholder 1 and groupId placeholder 2, following the WHERE clause rather
        // than the parameter list.
        _statement.bindLong(_argIndex, userId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, groupId);
        return __db.getInvalidationTracker().createLiveData(new String[]{"Member"}, false, new Callable<Member>() {
            @Override
            @Nullable
            public Member call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                    final int _cursorIndexOfShutUpTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpTimeout");
                    final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                    final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                    final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                    final Member _result;
                    if (_cursor.moveToFirst()) {
                        _result = new Member();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final long _tmpGroupId;
                        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                        _result.setGroupId(_tmpGroupId);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result.setUserId(_tmpUserId);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _result.setType(_tmpType);
                        final String _tmpRemark;
                        if (_cursor.isNull(_cursorIndexOfRemark)) {
                            _tmpRemark = null;
                        } else {
                            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                        }
                        _result.setRemark(_tmpRemark);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _result.setPriority(_tmpPriority);
                        final int _tmpShutUpStatus;
                        _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
                        _result.setShutUpStatus(_tmpShutUpStatus);
                        final long _tmpShutUpTimeout;
                        _tmpShutUpTimeout = _cursor.getLong(_cursorIndexOfShutUpTimeout);
                        _result.setShutUpTimeout(_tmpShutUpTimeout);
                        final int _tmpShieldStatus;
                        _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                        _result.setShieldStatus(_tmpShieldStatus);
                        final int _tmpTts;
                        _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                        _result.setTts(_tmpTts);
                        final int _tmpLocationShare;
                        _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                        _result.setLocationShare(_tmpLocationShare);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _result.setCreateTime(_tmpCreateTime);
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking list of userIds whose row in the group has type 2 and status 0; NULL userIds come
     * back as null entries, and no match gives an empty list.
     */
    @Override
    public List<Integer> getAdminUserIds(final long groupId) {
        final String _sql = "SELECT userId FROM Member WHERE groupId == ? AND type == 2 AND status == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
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

    /**
     * Number of the group's rows with status 0, returned as an int.
     */
    @Override
    public int countMembers(final long groupId) {
        final String _sql = "SELECT COUNT (*) FROM Member WHERE groupId == ? AND status == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) with no GROUP BY always yields one row, holding 0 for a group without rows;
            // the else branch only covers a cursor that comes back empty.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * groupIds in which the given memberId appears as userId with status 0, limited to groups that
     * also have a row in MyGroup.
     */
    @Override
    public List<Long> getJoinedGroupIds(final int memberId) {
        // The subquery keeps only groupIds present in MyGroup. There is no DISTINCT, so if this
        // userId has two status-0 rows in one group, that groupId appears twice in the result.
        final String _sql = "SELECT groupId FROM Member WHERE groupId IN (SELECT groupId FROM MyGroup) AND userId == ?  AND status == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, memberId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A NULL groupId becomes a null element, keeping one entry per matched row.
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like getJoinedGroupIds with the extra condition type == 2: groupIds in MyGroup where this
     * memberId's status-0 row has type 2, with duplicates kept.
     */
    @Override
    public List<Long> getManagedGroupIds(final int memberId) {
        final String _sql = "SELECT groupId FROM Member WHERE groupId IN (SELECT groupId FROM MyGroup) AND userId == ? AND type == 2 AND status == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, memberId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Sets shutUpStatus on the rows matching groupId and memberId, where memberId is compared with
     * the userId column.
     */
    @Override
    public void setShutUpStatus(final long groupId, final int memberId, final int shutUpStatus) {
        __db.assertNotSuspendingTransaction();
        // Obtained before the try, so the outer finally always passes it back to release(), even
        // when binding or the write throws.
        final SupportSQLiteStatement _stmt = updateShutUpStatusStatement.acquire();
        int _argIndex = 1;
        // Binds follow the UPDATE text, not the parameter list: 1 shutUpStatus, 2 groupId, 3
        // memberId. For groupId 40, memberId 7 and shutUpStatus 1, rows with groupId 40 and userId
        // 7 get shutUpStatus 1.
        _stmt.bindLong(_argIndex, shutUpStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, memberId);
        try {
            // beginTransaction sits inside the outer try, so the statement is released even if the
            // transaction cannot be started.
            __db.beginTransaction();
            try {
                // The affected-row count is dropped, so a groupId and memberId pair with no row
                // changes nothing and raises no error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            updateShutUpStatusStatement.release(_stmt);
        }
    }

    /**
     * Deletes the listed userIds from one group, whatever their status, in a single DELETE built
     * for the list's length.
     */
    @Override
    public void deleteMembers(final long groupId, final List<Integer> memberIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Member WHERE userId IN (");
        // A null list still gets one placeholder, bound to NULL below; userId IN (NULL) is never
        // true, so nothing is deleted. An empty list gives IN (), which SQLite accepts as matching
        // no row.
        final int _inputSize = memberIds == null ? 1 : memberIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The groupId placeholder follows the list, so for memberIds [5, 8] the SQL is DELETE FROM
        // Member WHERE userId IN (?,?) AND groupId == ? with three parameters.
        _stringBuilder.append(") AND groupId == ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        final String _sql = _stringBuilder.toString();
        // Compiled on each call because the placeholder count depends on the list, so unlike the
        // shared statements it is not pooled.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (memberIds == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // Elements take positions 1, 2, 3 and so on; a null element binds NULL, which matches
            // no userId.
            for (Integer _item : memberIds) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        _argIndex = 1;
        // The groupId position is 1 plus the placeholder count: 3 for [5, 8], 2 for a null list
        // with its single slot, and 1 for an empty list.
        _argIndex += _inputSize;
        _stmt.bindLong(_argIndex, groupId);
        // Binding happens before the transaction starts and only the execute runs inside it; a
        // failure there skips setTransactionSuccessful, so endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes every Member row of the group regardless of status, reusing the shared DELETE
     * statement.
     */
    @Override
    public void deleteGroupMembers(final long groupId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteGroupMembersStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        try {
            __db.beginTransaction();
            try {
                // The affected-row count is ignored, so a group with no rows is not an error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // The shared statement is passed back to release() even when the delete throws.
            deleteGroupMembersStatement.release(_stmt);
        }
    }

    /**
     * Deletes one memberId, compared with userId, from each listed group, whatever the row's
     * status.
     */
    @Override
    public void deleteMemberFromGroups(final int memberId, final List<Long> groupIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM Member WHERE userId == ");
        _stringBuilder.append("?");
        _stringBuilder.append("  AND groupId IN (");
        // A null groupIds gives one placeholder bound to NULL and an empty list gives IN ();
        // neither matches a row. Unlike deleteMembers, the fixed parameter comes first here.
        final int _inputSize = groupIds == null ? 1 : groupIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // For memberId 7 and groupIds [10, 20] the SQL is DELETE FROM Member WHERE userId == ?
        // AND groupId IN (?,?) with 7 at 1, 10 at 2 and 20 at 3, so list binding starts at 2.
        _stmt.bindLong(_argIndex, memberId);
        _argIndex = 2;
        if (groupIds == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (Long _item : groupIds) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Synchronous list of a group's live members with their VIMUser. The reads and nested loads
     * share one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket.
     */
    @Override
    public List<VIMMember> getMembersDetail(final long groupId) {
        final String _sql = "SELECT * FROM Member WHERE groupId == ? AND status == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                final int _cursorIndexOfShutUpTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpTimeout");
                final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                // Same key pass as observeMembers; each distinct userId is looked up once however
                // many of the group's rows share it.
                final LongSparseArray<VIMUser> _collectionUser = new LongSparseArray<VIMUser>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                    _collectionUser.put(_tmpKey, null);
                }
                _cursor.moveToPosition(-1);
                loadUsers(_collectionUser);
                final List<VIMMember> _result = new ArrayList<VIMMember>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final VIMMember _item;
                    final VIMUser _tmpUser;
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                    _tmpUser = _collectionUser.get(_tmpKey_1);
                    _item = new VIMMember();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final long _tmpGroupId;
                    _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                    _item.setGroupId(_tmpGroupId);
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                    _item.setUserId(_tmpUserId);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _item.setStatus(_tmpStatus);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _item.setType(_tmpType);
                    final String _tmpRemark;
                    if (_cursor.isNull(_cursorIndexOfRemark)) {
                        _tmpRemark = null;
                    } else {
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                    }
                    _item.setRemark(_tmpRemark);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                    _item.setPriority(_tmpPriority);
                    final int _tmpShutUpStatus;
                    _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
                    _item.setShutUpStatus(_tmpShutUpStatus);
                    final long _tmpShutUpTimeout;
                    _tmpShutUpTimeout = _cursor.getLong(_cursorIndexOfShutUpTimeout);
                    _item.setShutUpTimeout(_tmpShutUpTimeout);
                    final int _tmpShieldStatus;
                    _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                    _item.setShieldStatus(_tmpShieldStatus);
                    final int _tmpTts;
                    _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                    _item.setTts(_tmpTts);
                    final int _tmpLocationShare;
                    _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                    _item.setLocationShare(_tmpLocationShare);
                    final long _tmpCreateTime;
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                    _item.setCreateTime(_tmpCreateTime);
                    final String _tmpExtension;
                    if (_cursor.isNull(_cursorIndexOfExtension)) {
                        _tmpExtension = null;
                    } else {
                        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                    }
                    _item.setExtension(_tmpExtension);
                    _item.setUser(_tmpUser);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Blocking list of the group's rows with type 2 and status 0, each with its VIMUser; the work
     * differs from getMembersDetail only by the type condition.
     */
    @Override
    public List<VIMMember> getAdminMembers(final long groupId) {
        final String _sql = "SELECT * FROM Member WHERE groupId == ? AND type == 2 AND status == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
                final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                final int _cursorIndexOfShutUpTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpTimeout");
                final int _cursorIndexOfShieldStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldStatus");
                final int _cursorIndexOfTts = CursorUtil.getColumnIndexOrThrow(_cursor, "tts");
                final int _cursorIndexOfLocationShare = CursorUtil.getColumnIndexOrThrow(_cursor, "locationShare");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
                final LongSparseArray<VIMUser> _collectionUser = new LongSparseArray<VIMUser>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                    _collectionUser.put(_tmpKey, null);
                }
                // Needed for the mapping loop below, exactly as in observeMembers.
                _cursor.moveToPosition(-1);
                loadUsers(_collectionUser);
                final List<VIMMember> _result = new ArrayList<VIMMember>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final VIMMember _item;
                    final VIMUser _tmpUser;
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
                    _tmpUser = _collectionUser.get(_tmpKey_1);
                    _item = new VIMMember();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    final long _tmpGroupId;
                    _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                    _item.setGroupId(_tmpGroupId);
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                    _item.setUserId(_tmpUserId);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _item.setStatus(_tmpStatus);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _item.setType(_tmpType);
                    final String _tmpRemark;
                    if (_cursor.isNull(_cursorIndexOfRemark)) {
                        _tmpRemark = null;
                    } else {
                        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                    }
                    _item.setRemark(_tmpRemark);
                    final int _tmpPriority;
                    _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                    _item.setPriority(_tmpPriority);
                    final int _tmpShutUpStatus;
                    _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
                    _item.setShutUpStatus(_tmpShutUpStatus);
                    final long _tmpShutUpTimeout;
                    _tmpShutUpTimeout = _cursor.getLong(_cursorIndexOfShutUpTimeout);
                    _item.setShutUpTimeout(_tmpShutUpTimeout);
                    final int _tmpShieldStatus;
                    _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                    _item.setShieldStatus(_tmpShieldStatus);
                    final int _tmpTts;
                    _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                    _item.setTts(_tmpTts);
                    final int _tmpLocationShare;
                    _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                    _item.setLocationShare(_tmpLocationShare);
                    final long _tmpCreateTime;
                    _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                    _item.setCreateTime(_tmpCreateTime);
                    final String _tmpExtension;
                    if (_cursor.isNull(_cursorIndexOfExtension)) {
                        _tmpExtension = null;
                    } else {
                        _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                    }
                    _item.setExtension(_tmpExtension);
                    _item.setUser(_tmpUser);
                    _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Fills the given map, keyed by userId, with a VIMFriend built from the Friend row of the same
     * userId. Keys with no Friend row keep whatever value they had, which is null when called from
     * loadUsers. The map is changed in place and nothing is returned.
     */
    public final void loadFriends(@NonNull final LongSparseArray<VIMFriend> _map) {
        // An empty map needs no query at all, and returning here also avoids building IN () with
        // no parameters.
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (_map.size() > 999) {
            // recursiveFetchLongSparseArray passes this method sub-maps of up to 999 keys and
            // copies their filled values back into the full map; 2,500 keys become calls with 999,
            // 999 and 502 keys.
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
                loadFriends(_tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Columns are listed one by one so that the fixed indexes 0 to 9 below line up with them.
        _stringBuilder.append("SELECT `id`,`userId`,`status`,`remark`,`label`,`describe`,`shieldStatus`,`tts`,`locationShare`,`extension` FROM `Friend` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // LongSparseArray keeps its keys in ascending order, so keys {9, 7} bind as 7 at position
        // 1 and 9 at position 2; the order has no effect on the result.
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            final long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Looked up by name although the select list places userId at index 1; if the column
            // were absent, the map would be left untouched.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions taken from the SELECT list above; adding or reordering a selected
            // column means changing these as well.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfStatus = 2;
            final int _cursorIndexOfRemark = 3;
            final int _cursorIndexOfLabel = 4;
            final int _cursorIndexOfDescribe = 5;
            final int _cursorIndexOfShieldStatus = 6;
            final int _cursorIndexOfTts = 7;
            final int _cursorIndexOfLocationShare = 8;
            final int _cursorIndexOfExtension = 9;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Skips rows whose userId is not one of the requested keys, so no new keys are
                // ever added to the map.
                if (!_map.containsKey(_tmpKey)) {
                    continue;
                }
                final VIMFriend _item_1;
                _item_1 = new VIMFriend();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item_1.setUserId(_tmpUserId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item_1.setStatus(_tmpStatus);
                final String _tmpRemark;
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _tmpRemark = null;
                } else {
                    _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
                }
                _item_1.setRemark(_tmpRemark);
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item_1.setLabel(_tmpLabel);
                final String _tmpDescribe;
                if (_cursor.isNull(_cursorIndexOfDescribe)) {
                    _tmpDescribe = null;
                } else {
                    _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
                }
                _item_1.setDescribe(_tmpDescribe);
                final int _tmpShieldStatus;
                _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
                _item_1.setShieldStatus(_tmpShieldStatus);
                final int _tmpTts;
                _tmpTts = _cursor.getInt(_cursorIndexOfTts);
                _item_1.setTts(_tmpTts);
                final int _tmpLocationShare;
                _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
                _item_1.setLocationShare(_tmpLocationShare);
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                _item_1.setExtension(_tmpExtension);
                // put replaces the null placeholder; if Friend holds two rows with the same
                // userId, the one read last wins.
                _map.put(_tmpKey, _item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Records which of the given userIds have a row in OnlineUser: a key with a row gets an
     * OnlineUser built from that userId, a key without one keeps its value, null when called from
     * loadUsers.
     */
    public final void loadOnlineUsers(@NonNull final LongSparseArray<OnlineUser> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
                loadOnlineUsers(_tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only userId is selected, because the OnlineUser object is constructed from the userId
        // alone.
        _stringBuilder.append("SELECT `userId` FROM `OnlineUser` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            final long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Index 0 is the only column selected.
            final int _cursorIndexOfUserId = 0;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (!_map.containsKey(_tmpKey)) {
                    continue;
                }
                final OnlineUser _item_1;
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                // The object carries only the userId, so a non-null entry records that the row
                // exists rather than adding any other data.
                _item_1 = new OnlineUser(_tmpUserId);
                _map.put(_tmpKey, _item_1);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills the given map of userId keys with VIMUser objects from the User table, each with its
     * VIMFriend and OnlineUser attached. It is the nested step behind every VIMMember read and
     * repeats the two-pass pattern one level down. Keys with no User row keep their value, null
     * when called from the member reads.
     */
    public final void loadUsers(@NonNull final LongSparseArray<VIMUser> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Too many keys for one statement's bind parameters: fetch in chunks
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
                loadUsers(_tmpMap);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Fourteen explicit columns, so the constant indexes 0 to 13 below match their positions;
        // userId is column 1, which the key reads below use directly.
        _stringBuilder.append("SELECT `id`,`userId`,`number`,`type`,`sex`,`nick`,`avatar`,`email`,`phone`,`countryCode`,`status`,`signature`,`createTime`,`extend` FROM `User` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _mapIndex = 0; _mapIndex < _map.size(); _mapIndex++) {
            final long _item = _map.keyAt(_mapIndex);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_itemKeyIndex == -1) {
                return;
            }
            // One map per nested relation, both keyed by userId and filled from the User rows
            // actually found rather than from every requested key.
            final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
            final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
            while (_cursor.moveToNext()) {
                // Index 1 is userId in the select list, so this reads the same value as
                // _itemKeyIndex does.
                final long _tmpKey = _cursor.getLong(1);
                _collectionFriend.put(_tmpKey, null);
                _collectionOnlineUser.put(_tmpKey, null);
            }
            // Rewinds so the mapping loop below can visit every User row again after the key pass.
            _cursor.moveToPosition(-1);
            // Both nested loads finish before any VIMUser is built. Each runs its own query, so a
            // loadUsers call that finds at least one User row issues at least three queries, while
            // one that finds none stops after the first.
            loadFriends(_collectionFriend);
            loadOnlineUsers(_collectionOnlineUser);
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfNumber = 2;
            final int _cursorIndexOfType = 3;
            final int _cursorIndexOfSex = 4;
            final int _cursorIndexOfNick = 5;
            final int _cursorIndexOfAvatar = 6;
            final int _cursorIndexOfEmail = 7;
            final int _cursorIndexOfPhone = 8;
            final int _cursorIndexOfCountryCode = 9;
            final int _cursorIndexOfStatus = 10;
            final int _cursorIndexOfSignature = 11;
            final int _cursorIndexOfCreateTime = 12;
            final int _cursorIndexOfExtend = 13;
            // Second pass: one VIMUser per User row whose userId was among the requested keys.
            while (_cursor.moveToNext()) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                // Guards against rows outside the requested keys, so the caller's map gains no new
                // entries.
                if (!_map.containsKey(_tmpKey_1)) {
                    continue;
                }
                final VIMFriend _tmpFriend;
                final long _tmpKey_2 = _cursor.getLong(1);
                // Null when the user has no Friend row; the OnlineUser lookup just below follows
                // the same null-for-missing rule.
                _tmpFriend = _collectionFriend.get(_tmpKey_2);
                final OnlineUser _tmpOnlineUser;
                final long _tmpKey_3 = _cursor.getLong(1);
                _tmpOnlineUser = _collectionOnlineUser.get(_tmpKey_3);
                final VIMUser _item_1;
                _item_1 = new VIMUser();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item_1.setId(_tmpId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _item_1.setUserId(_tmpUserId);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _item_1.setNumber(_tmpNumber);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item_1.setType(_tmpType);
                final int _tmpSex;
                _tmpSex = _cursor.getInt(_cursorIndexOfSex);
                _item_1.setSex(_tmpSex);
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                _item_1.setEmail(_tmpEmail);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _item_1.setPhone(_tmpPhone);
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                _item_1.setCountryCode(_tmpCountryCode);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item_1.setStatus(_tmpStatus);
                final String _tmpSignature;
                if (_cursor.isNull(_cursorIndexOfSignature)) {
                    _tmpSignature = null;
                } else {
                    _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
                }
                _item_1.setSignature(_tmpSignature);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item_1.setCreateTime(_tmpCreateTime);
                final String _tmpExtend;
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmpExtend = null;
                } else {
                    _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                }
                _item_1.setExtend(_tmpExtend);
                // setFriend and setOnlineUser receive null whenever the related row is missing,
                // which code reading a VIMUser must allow for.
                _item_1.setFriend(_tmpFriend);
                _item_1.setOnlineUser(_tmpOnlineUser);
                // Replaces the null placeholder for this userId; if User has several rows with the
                // same userId, the last one read is kept, and every member sharing that userId
                // receives it.
                _map.put(_tmpKey_1, _item_1);
            }
        } finally {
            _cursor.close();
        }
    }
}
