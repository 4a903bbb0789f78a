/*
 * Implements StaffDao2 over a RoomDatabase: it writes Staff rows in a batch and reads them back as
 * VIMStaff objects, either once or as LiveData. Each of the four reads runs its Staff query in a
 * transaction, collects the staffId of every row and passes those ids to loadUsers. loadUsers
 * fetches matching User rows and, through loadFriends and loadOnlineUsers, attaches each user's
 * Friend row and OnlineUser entry. Each loader takes a LongSparseArray whose keys are the ids to
 * look up and whose values start as null, then overwrites the value for every key it finds. The
 * observable reads re-run whenever Staff, User, Friend or OnlineUser changes.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.business.Staff;
import com.melvabex.sdk.api.business.VIMStaff;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StaffDao implements StaffDao2 {
    /**
     * Every query, transaction and relation load in this class runs against this one database.
     */
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insertStaffs; it holds the Staff INSERT
     * statement and the binding from entity fields to parameters.
     */
    public final EntityInsertionAdapter<Staff> staffInsertionAdapter;

    public StaffDao(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The adapter is created with __db, so it is built only after the field is assigned. Its
        // createQuery and bind must stay in step with each other.
        this.staffInsertionAdapter = new EntityInsertionAdapter<Staff>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Staff` (`id`,`serviceId`,`staffId`,`type`,`admin`,`staffClass`,`operator`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Staff entity) {
                // Parameter indices 1 to 8 follow the column order in createQuery; reordering
                // either side would write values into the wrong columns.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getServiceId());
                statement.bindLong(3, entity.getStaffId());
                statement.bindLong(4, entity.getType());
                statement.bindLong(5, entity.getAdmin());
                statement.bindLong(6, entity.getStaffClass());
                statement.bindLong(7, entity.getOperator());
                statement.bindLong(8, entity.getCreatedTime());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getDependencies() {
        // Always returns an empty list, which cannot be modified.
        return Collections.emptyList();
    }

    /**
     * The arguments are bound once, so the LiveData keeps querying the same serviceId and staffId
     * on every refresh.
     */
    @Override
    public LiveData<VIMStaff> observeStaff(final int serviceId, final int staffId) {
        final String _sql = "SELECT * FROM Staff WHERE serviceId == ? AND staffId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serviceId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, staffId);
        // User, Friend and OnlineUser are watched as well as Staff because the result nests data
        // from them. A change to a user's profile, friend row or online state therefore also
        // produces a fresh VIMStaff.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User","Staff"}, true, new Callable<VIMStaff>() {
            @Override
            @Nullable
            public VIMStaff call() throws Exception {
                // One transaction covers the Staff query and the nested loads in loadUsers, so a
                // staff row and its user, friend and online data are read from the same database
                // state.
                __db.beginTransaction();
                try {
                    // This cursor is read twice, once to gather keys and once to build the result.
                    // It passes true, as loadUsers does for its own twice-read cursor, while
                    // loadFriends and loadOnlineUsers read once and pass false.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // SELECT * leaves column positions to the table layout, so each index is
                        // found by name, and a missing column throws instead of reading the wrong
                        // field.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                        final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
                        final int _cursorIndexOfStaffClass = CursorUtil.getColumnIndexOrThrow(_cursor, "staffClass");
                        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
                        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                        // build LongSparseArray for relation
                        final LongSparseArray<VIMUser> _userMap = new LongSparseArray<VIMUser>();
                        // Each staffId becomes a key with a null value. LongSparseArray keeps one
                        // entry per key, so staff rows that share a staffId cause only one user
                        // lookup.
                        while(_cursor.moveToNext()) {
                            _userMap.put(_cursor.getLong(_cursorIndexOfStaffId), null);
                        }
                        // Rewinds to before the first row, so the later moveToFirst starts again
                        // at row 0.
                        _cursor.moveToPosition(-1);
                        // Replaces each null with the VIMUser whose userId equals that staffId;
                        // keys with no matching User row stay null.
                        loadUsers(_userMap);
                        final VIMStaff _result;
                        // Only the first row is mapped. Any further matching rows are ignored, and
                        // with no rows the result is null.
                        if(_cursor.moveToFirst()) {
                            // The row's staffId is the key into the user map, so setUser below
                            // receives null when no User row has that id.
                            final VIMUser _tmpUser = _userMap.get(_cursor.getLong(_cursorIndexOfStaffId));
                            _result = new VIMStaff();
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _result.setId(_tmpId);
                            final int _tmpServiceId;
                            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                            _result.setServiceId(_tmpServiceId);
                            final int _tmpStaffId;
                            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                            _result.setStaffId(_tmpStaffId);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _result.setType(_tmpType);
                            final int _tmpAdmin;
                            _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin);
                            _result.setAdmin(_tmpAdmin);
                            final int _tmpStaffClass;
                            _tmpStaffClass = _cursor.getInt(_cursorIndexOfStaffClass);
                            _result.setStaffClass(_tmpStaffClass);
                            final int _tmpOperator;
                            _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
                            _result.setOperator(_tmpOperator);
                            final long _tmpCreatedTime;
                            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                            _result.setCreatedTime(_tmpCreatedTime);
                            _result.setUser(_tmpUser);
                        } else {
                            _result = null;
                        }
                        // Marking success before returning lets endTransaction in the outer
                        // finally commit. An exception skips this line and the transaction is
                        // rolled back.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement is not released after call because the LiveData runs it again on each
            // change. It goes back to Room's pool only when this callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * assertNotSuspendingTransaction checks that the call is not made from inside a suspending
     * Room transaction. The explicit transaction then commits the whole list together, so a
     * failure on one Staff leaves none of the list written.
     */
    @Override
    public void insertStaffs(final List<Staff> staffs) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            staffInsertionAdapter.insert(staffs);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Builds the IN list to fit the ids. For serviceId 5 and ids [4, 9], the SQL ends in IN (?,?),
     * slot 1 gets 5, slots 2 and 3 get 4 and 9, and _argCount is 3.
     */
    @Override
    public LiveData<List<VIMStaff>> observeStaffsByIds(final int serviceId,
            final List<Integer> ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Staff WHERE serviceId == ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND staffId IN (");
        // With a null list, one placeholder is still written and bound to NULL below; IN (NULL)
        // matches no row, so the result is empty.
        final int _inputSize = ids == null ? 1 : ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One slot for serviceId plus one per id; slots are numbered from 1, so the ids fill slots
        // 2 to _argCount.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serviceId);
        _argIndex = 2;
        if (ids == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (Integer _item : ids) {
                // A null element is bound as NULL and never equals a staffId, so it takes a slot
                // but matches nothing.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The ids were bound above as values, so later changes to the caller's list do not change
        // what this LiveData queries.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User","Staff"}, true, new Callable<List<VIMStaff>>() {
            @Override
            @Nullable
            public List<VIMStaff> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                        final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
                        final int _cursorIndexOfStaffClass = CursorUtil.getColumnIndexOrThrow(_cursor, "staffClass");
                        final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
                        final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                        // build LongSparseArray for relation
                        final LongSparseArray<VIMUser> _userMap = new LongSparseArray<VIMUser>();
                        while(_cursor.moveToNext()) {
                            _userMap.put(_cursor.getLong(_cursorIndexOfStaffId), null);
                        }
                        _cursor.moveToPosition(-1);
                        loadUsers(_userMap);
                        // The SQL has no ORDER BY, so rows come back in SQLite's order and not
                        // necessarily in the order of ids. An id listed twice still gives only one
                        // entry per matching Staff row.
                        final List<VIMStaff> _result = new ArrayList<VIMStaff>(_cursor.getCount());
                        // Second pass over the rewound cursor: each row gets the VIMUser found
                        // under its staffId, or null.
                        while(_cursor.moveToNext()) {
                            final VIMStaff _item_1;
                            final VIMUser _tmpUser = _userMap.get(_cursor.getLong(_cursorIndexOfStaffId));
                            _item_1 = new VIMStaff();
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            _item_1.setId(_tmpId);
                            final int _tmpServiceId;
                            _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                            _item_1.setServiceId(_tmpServiceId);
                            final int _tmpStaffId;
                            _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                            _item_1.setStaffId(_tmpStaffId);
                            final int _tmpType;
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                            _item_1.setType(_tmpType);
                            final int _tmpAdmin;
                            _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin);
                            _item_1.setAdmin(_tmpAdmin);
                            final int _tmpStaffClass;
                            _tmpStaffClass = _cursor.getInt(_cursorIndexOfStaffClass);
                            _item_1.setStaffClass(_tmpStaffClass);
                            final int _tmpOperator;
                            _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
                            _item_1.setOperator(_tmpOperator);
                            final long _tmpCreatedTime;
                            _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                            _item_1.setCreatedTime(_tmpCreatedTime);
                            _item_1.setUser(_tmpUser);
                            _result.add(_item_1);
                        }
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
     * Blocking form of observeStaff: same query and mapping, run once on the caller's thread,
     * returning null when no row matches.
     */
    @Override
    public VIMStaff getStaff(final int serviceId, final int staffId) {
        final String _sql = "SELECT * FROM Staff WHERE serviceId == ? AND staffId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serviceId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, staffId);
        // The statement is bound before this check, so if the assertion throws, the statement is
        // not released.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
                final int _cursorIndexOfStaffClass = CursorUtil.getColumnIndexOrThrow(_cursor, "staffClass");
                final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
                final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                // build LongSparseArray for relation
                final LongSparseArray<VIMUser> _userMap = new LongSparseArray<VIMUser>();
                while(_cursor.moveToNext()) {
                    _userMap.put(_cursor.getLong(_cursorIndexOfStaffId), null);
                }
                _cursor.moveToPosition(-1);
                loadUsers(_userMap);
                final VIMStaff _result;
                if(_cursor.moveToFirst()) {
                    final VIMUser _tmpUser = _userMap.get(_cursor.getLong(_cursorIndexOfStaffId));
                    _result = new VIMStaff();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _result.setId(_tmpId);
                    final int _tmpServiceId;
                    _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                    _result.setServiceId(_tmpServiceId);
                    final int _tmpStaffId;
                    _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                    _result.setStaffId(_tmpStaffId);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _result.setType(_tmpType);
                    final int _tmpAdmin;
                    _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin);
                    _result.setAdmin(_tmpAdmin);
                    final int _tmpStaffClass;
                    _tmpStaffClass = _cursor.getInt(_cursorIndexOfStaffClass);
                    _result.setStaffClass(_tmpStaffClass);
                    final int _tmpOperator;
                    _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
                    _result.setOperator(_tmpOperator);
                    final long _tmpCreatedTime;
                    _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                    _result.setCreatedTime(_tmpCreatedTime);
                    _result.setUser(_tmpUser);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // Unlike the LiveData versions, this statement is used only once, so it is
                // released as soon as the cursor closes.
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same placeholder building and binding as observeStaffsByIds, followed by one blocking read.
     * It always returns a list, which is empty when nothing matches.
     */
    @Override
    public List<VIMStaff> getStaffsByIds(final int serviceId, final List<Integer> ids) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM Staff WHERE serviceId == ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND staffId IN (");
        final int _inputSize = ids == null ? 1 : ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serviceId);
        _argIndex = 2;
        if (ids == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (Integer _item : ids) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                final int _cursorIndexOfStaffId = CursorUtil.getColumnIndexOrThrow(_cursor, "staffId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "admin");
                final int _cursorIndexOfStaffClass = CursorUtil.getColumnIndexOrThrow(_cursor, "staffClass");
                final int _cursorIndexOfOperator = CursorUtil.getColumnIndexOrThrow(_cursor, "operator");
                final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                // build LongSparseArray for relation
                final LongSparseArray<VIMUser> _userMap = new LongSparseArray<VIMUser>();
                while(_cursor.moveToNext()) {
                    _userMap.put(_cursor.getLong(_cursorIndexOfStaffId), null);
                }
                _cursor.moveToPosition(-1);
                loadUsers(_userMap);
                final List<VIMStaff> _result = new ArrayList<VIMStaff>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final VIMStaff _item_1;
                    final VIMUser _tmpUser = _userMap.get(_cursor.getLong(_cursorIndexOfStaffId));
                    _item_1 = new VIMStaff();
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item_1.setId(_tmpId);
                    final int _tmpServiceId;
                    _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                    _item_1.setServiceId(_tmpServiceId);
                    final int _tmpStaffId;
                    _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                    _item_1.setStaffId(_tmpStaffId);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    _item_1.setType(_tmpType);
                    final int _tmpAdmin;
                    _tmpAdmin = _cursor.getInt(_cursorIndexOfAdmin);
                    _item_1.setAdmin(_tmpAdmin);
                    final int _tmpStaffClass;
                    _tmpStaffClass = _cursor.getInt(_cursorIndexOfStaffClass);
                    _item_1.setStaffClass(_tmpStaffClass);
                    final int _tmpOperator;
                    _tmpOperator = _cursor.getInt(_cursorIndexOfOperator);
                    _item_1.setOperator(_tmpOperator);
                    final long _tmpCreatedTime;
                    _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                    _item_1.setCreatedTime(_tmpCreatedTime);
                    _item_1.setUser(_tmpUser);
                    _result.add(_item_1);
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
     * Fills _map in place: keys are user ids, and each key found in Friend.userId gets a
     * VIMFriend. The caller reads the results from the same map it passed in. This method opens no
     * transaction of its own; in this class it runs only inside the transaction of a read that
     * reaches it through loadUsers.
     */
    public final void loadFriends(@NonNull final LongSparseArray<VIMFriend> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // SQLite's default limit is 999 bound parameters per statement, so larger maps go to
        // recursiveFetchLongSparseArray, which calls back here with sub-maps. Any sub-map still
        // above 999 takes this branch again.
        if(_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                loadFriends(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Columns are listed explicitly, which is why the indices below are fixed positions 0 to 9
        // instead of name lookups; changing this list means renumbering them.
        _stringBuilder.append("SELECT `id`,`userId`,`status`,`remark`,`label`,`describe`,`shieldStatus`,`tts`,`locationShare`,`extension` FROM `Friend` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            // Keys are bound in the map's index order, so slots 1 to n line up with the n
            // placeholders.
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // false here because this cursor is walked only once.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            // If the result has no userId column, the method returns with every value still null.
            if (_itemKeyIndex == -1) {
                return;
            }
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
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // The containsKey check keeps only rows for requested ids. When two Friend rows
                // share a userId, the one read later overwrites the earlier one in the map.
                if (_map.containsKey(_tmpKey)) {
                    final Friend _item_1;
                    // The item is built as a VIMFriend but held as a Friend, which is why the put
                    // below goes through a raw LongSparseArray cast.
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
                    ((LongSparseArray) _map).put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Checks presence only. A key gets an OnlineUser built from its userId when an OnlineUser row
     * exists and stays null otherwise, so callers read null as no such row.
     */
    public final void loadOnlineUsers(@NonNull final LongSparseArray<OnlineUser> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if(_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                loadOnlineUsers(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only userId is selected, so the fixed index 0 serves both as the key column and as the
        // constructor argument.
        _stringBuilder.append("SELECT `userId` FROM `OnlineUser` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfUserId = 0;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final OnlineUser _item_1;
                    final int _tmpUserId;
                    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                    _item_1 = new OnlineUser(_tmpUserId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Turns a map keyed by user ids into VIMUser objects. For every user found, it also loads that
     * user's friend row and online entry through loadFriends and loadOnlineUsers, using maps of
     * its own, before it builds the users.
     */
    public final void loadUsers(@NonNull final LongSparseArray<VIMUser> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if(_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                loadUsers(map);
                return Unit.INSTANCE;
            });
            return;
        }
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The explicit column list fixes the order that indices 0 to 13 below depend on.
        _stringBuilder.append("SELECT `id`,`userId`,`number`,`type`,`sex`,`nick`,`avatar`,`email`,`phone`,`countryCode`,`status`,`signature`,`createTime`,`extend` FROM `User` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // true here because this cursor is rewound and read a second time.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_itemKeyIndex == -1) {
                return;
            }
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
            // build LongSparseArray for relation
            final LongSparseArray<VIMFriend> _friendMap = new LongSparseArray<VIMFriend>();
            // build LongSparseArray for relation
            final LongSparseArray<OnlineUser> _onlineUserMap = new LongSparseArray<OnlineUser>();
            // Both relation maps are keyed by the same userId values, so one pass seeds both with
            // null placeholders.
            while(_cursor.moveToNext()) {
                _friendMap.put(_cursor.getLong(_cursorIndexOfUserId), null);
                _onlineUserMap.put(_cursor.getLong(_cursorIndexOfUserId), null);
            }
            // The nested loads must finish before the second pass, because that pass only reads
            // their results out of _friendMap and _onlineUserMap.
            _cursor.moveToPosition(-1);
            loadFriends(_friendMap);
            loadOnlineUsers(_onlineUserMap);
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final VIMUser _item_1;
                    // A user with no Friend row or OnlineUser entry gets null for that part, which
                    // is then set on the VIMUser as it is.
                    final VIMFriend _tmpFriend = _friendMap.get(_cursor.getLong(_cursorIndexOfUserId));
                    final OnlineUser _tmpOnlineUser = _onlineUserMap.get(_cursor.getLong(_cursorIndexOfUserId));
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
                    _item_1.setFriend(_tmpFriend);
                    _item_1.setOnlineUser(_tmpOnlineUser);
                    // Overwrites this user id's placeholder. If User held two rows with the same
                    // userId, the one read last is kept.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
