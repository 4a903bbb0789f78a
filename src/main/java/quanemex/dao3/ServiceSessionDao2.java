/*
 * Stores and reads ServiceSession rows in a Room database, and rebuilds each session with its
 * Service and its customer User; each User in turn carries its Friend and OnlineUser rows. Writes
 * go through prepared statements held in fields, and each write runs inside its own transaction.
 * Session reads walk the cursor twice. The first pass gathers serviceId and customerId keys into
 * LongSparseArray maps with null values. fillServices and fillUsers then replace those nulls with
 * loaded objects, and the second pass builds the results and attaches the matching objects.
 * fillUsers repeats this pattern one level down through fillFriends and fillOnlineUsers, and the
 * LiveData methods rerun the whole load whenever any of the five tables involved changes.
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

import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.ServiceSession;
import com.melvabex.sdk.api.business.VIMService;
import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import quanemex.converter2.IntegerListConverter;

/**
 * The unchecked warnings come from the raw casts to LongSparseArray used when storing values back
 * into the typed maps in fillFriends and fillServices.
 */
@SuppressWarnings("unchecked")
public final class ServiceSessionDao2 implements ServiceSessionDao {
    /**
     * Every statement, query and transaction in this class runs against this one database,
     * including those inside the LiveData callables.
     */
    public final RoomDatabase database;

    /**
     * Turns the staffIds list into a JSON string on write and back into an Integer list on read;
     * insertAdapter and every session reader share this instance.
     */
    public final IntegerListConverter staffIdConverter = new IntegerListConverter();

    /**
     * Writes whole ServiceSession entities with INSERT OR REPLACE; insertSessions is its only
     * user.
     */
    public final EntityInsertionAdapter<ServiceSession> insertAdapter;

    /**
     * Reusable DELETE by session key; a statement taken with acquire() must be handed back with
     * release() once executed, as deleteBySessionKey does in its outer finally.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Reusable UPDATE whose placeholder 1 is the new status and placeholder 2 the session key;
     * updateStatus binds in that same order.
     */
    public final SharedSQLiteStatement updateStatusStatement;

    /**
     * Only builds the insert adapter and the two shared statements; their SQL is supplied through
     * createQuery, and each holds the same database reference.
     */
    public ServiceSessionDao2(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ServiceSession>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL instead of a literal zero, while any other
                // id, say 42, is written unchanged. OR REPLACE makes a row that clashes on a key
                // or unique column get deleted before the new one goes in, so inserting a session
                // again overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `ServiceSession` (`id`,`sessionKey`,`serviceId`,`customerId`,`status`,`staffIds`,`extra`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final ServiceSession entity) {
                // Indexes 1 to 9 follow the column list in createQuery one for one; changing the
                // order in one place without the other would write values into the wrong columns.
                statement.bindLong(1, entity.getId());
                if (entity.getSessionKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSessionKey());
                }
                statement.bindLong(3, entity.getServiceId());
                statement.bindLong(4, entity.getCustomerId());
                statement.bindLong(5, entity.getStatus());
                // A null from listToJson is stored as SQL NULL, and the readers pass that NULL
                // back to jsonToIntegerList as a null string.
                final String tmp = staffIdConverter.listToJson(entity.getStaffIds());
                if (tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tmp);
                }
                if (entity.getExtra() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExtra());
                }
                statement.bindLong(8, entity.getCreateTime());
                statement.bindLong(9, entity.getUpdateTime());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // With a null key bound, sessionKey == NULL is never true in SQLite, so deleting
                // with a null key removes no row.
                final String query =  "DELETE FROM ServiceSession WHERE sessionKey == ?";
                return query;
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                // As with the delete, a null key makes the WHERE clause match nothing, so no
                // status changes.
                final String query =  "UPDATE ServiceSession SET status = ? WHERE sessionKey == ?";
                return query;
            }
        };
    }

    @Override
    public void deleteBySessionKey(final String sessionKey) {
        // Room throws here if this blocking call is made from inside a suspending transaction on
        // this database.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteStatement.acquire();
        // The key is bound before the try, so the statement obtained from acquire() is handed back
        // to release() in the outer finally whichever way execution ends.
        if (sessionKey == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, sessionKey);
        }
        try {
            database.beginTransaction();
            // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally.
            // endTransaction() runs on every path, including when executeUpdateDelete() throws.
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(stmt);
        }
    }

    /**
     * Each entity in the list is bound through the adapter's bind() and executed as one insert. An
     * empty list writes nothing, but the empty transaction still commits.
     */
    @Override
    public void insertSessions(final List<ServiceSession> staffList) {
        // The whole list goes through one
        // beginTransaction()/setTransactionSuccessful()/endTransaction() bracket. If any row
        // throws, setTransactionSuccessful() is skipped for all of them.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A failure on any row propagates out of this method after endTransaction() rolls back
            // the rows already inserted in this call.
            insertAdapter.insert(staffList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Fills a map keyed by userId with the Friend row for each key. Keys come in with null values
     * and matching rows overwrite them, while a key with no row keeps null. For example, keys {7,
     * 9} with a Friend row only for 7 leave 7 mapped to a VIMFriend and 9 to null. If two rows
     * share a userId, the later one in cursor order wins, because each put replaces the previous
     * value.
     */
    public final void fillFriends(@NonNull final LongSparseArray<VIMFriend> _map) {
        // Returning early avoids building an IN () clause with no placeholders.
        if(_map.isEmpty()) {
            return;
        }
        // SQLite's long-standing default limit is 999 bound parameters. Above that many keys, the
        // work goes to RelationUtil.recursiveFetchLongSparseArray, whose callback re-enters this
        // method with a map.
        if(_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                fillFriends(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Cursor positions 0 to 9 used below follow this select list, not column lookup by name.
        _stringBuilder.append("SELECT `id`,`userId`,`status`,`remark`,`label`,`describe`,`shieldStatus`,`tts`,`locationShare`,`extension` FROM `Friend` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        // One placeholder goes in per key, so 3 keys give three question marks. The loop then
        // binds keyAt(0), keyAt(1) and keyAt(2) to indexes 1, 2 and 3, which keeps placeholder
        // count and bound arguments equal.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // Passing false suits this method, since it reads the cursor only once, front to back.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
            // Without a userId column no row can be matched, so the map keeps its null values; the
            // finally still closes the cursor.
            if (_cursorIndexOfUserId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                // Rows whose key fails _map.containsKey are skipped, so only requested keys receive a
                // value.
                if (_map.containsKey(_tmpKey)) {
                    final Friend _tmpValue;
                    _tmpValue = new VIMFriend();
                    _tmpValue.setId(_cursor.getLong(0));
                    // The key above is read as a long for the map, but the stored userId is
                    // narrowed to int by getInt.
                    _tmpValue.setUserId(_cursor.getInt(1));
                    _tmpValue.setStatus(_cursor.getInt(2));
                    _tmpValue.setRemark(_cursor.isNull(3) ? null : _cursor.getString(3));
                    _tmpValue.setLabel(_cursor.isNull(4) ? null : _cursor.getString(4));
                    _tmpValue.setDescribe(_cursor.isNull(5) ? null : _cursor.getString(5));
                    _tmpValue.setShieldStatus(_cursor.getInt(6));
                    _tmpValue.setTts(_cursor.getInt(7));
                    _tmpValue.setLocationShare(_cursor.getInt(8));
                    _tmpValue.setExtension(_cursor.isNull(9) ? null : _cursor.getString(9));
                    ((LongSparseArray) _map).put(_tmpKey, _tmpValue);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public VIMServiceSession getSessionByKey(final String sessionKey) {
        // With SELECT *, columns are found by name below; getColumnIndexOrThrow throws
        // IllegalArgumentException if one of the nine is absent.
        final String _sql = "SELECT * FROM ServiceSession WHERE sessionKey == ?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sessionKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sessionKey);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Passing true lets DBUtil.query hand back a cursor it may copy into memory, which
            // suits the two passes made over it here.
            final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfStaffIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIds");
                final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final LongSparseArray<VIMService> _collectionService = new LongSparseArray<VIMService>();
                final LongSparseArray<VIMUser> _collectionCustomer = new LongSparseArray<VIMUser>();
                // First pass: each row's serviceId and customerId become map keys with null
                // values. Duplicate ids collapse into one key, so each related row is queried only
                // once.
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfServiceId);
                    _collectionService.put(_tmpKey, null);
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCustomerId);
                    _collectionCustomer.put(_tmpKey_1, null);
                }
                // Rewinding to before the first row lets the later moveToFirst read from the start
                // after the first pass reached the end.
                _cursor.moveToPosition(-1);
                // These calls must come after key collection and before building the result, since
                // they swap each null value for a loaded object.
                fillServices(_collectionService);
                fillUsers(_collectionCustomer);
                final VIMServiceSession _result;
                // Only the first row becomes the result, though keys were gathered from every row
                // that matched.
                if (_cursor.moveToFirst()) {
                    final VIMService _tmpService;
                    final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfServiceId);
                    // When no Service row has this serviceId, get returns null and the session's
                    // service stays null; the customer lookup behaves the same way.
                    _tmpService = _collectionService.get(_tmpKey_2);
                    final VIMUser _tmpCustomer;
                    final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCustomerId);
                    _tmpCustomer = _collectionCustomer.get(_tmpKey_3);
                    _result = new VIMServiceSession();
                    _result.setId(_cursor.getLong(_cursorIndexOfId));
                    _result.setSessionKey(_cursor.isNull(_cursorIndexOfSessionKey) ? null : _cursor.getString(_cursorIndexOfSessionKey));
                    // The lookup above read serviceId as a long, while the setter receives the
                    // same column narrowed to int.
                    _result.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                    _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
                    _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                    final String _tmp;
                    _tmp = _cursor.isNull(_cursorIndexOfStaffIds) ? null : _cursor.getString(_cursorIndexOfStaffIds);
                    // A NULL staffIds column reaches jsonToIntegerList as null, so the list's
                    // value then depends on that converter.
                    _result.setStaffIds(staffIdConverter.jsonToIntegerList(_tmp));
                    _result.setExtra(_cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
                    _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                    _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                    _result.setService(_tmpService);
                    _result.setCustomer(_tmpCustomer);
                } else {
                    _result = null;
                }
                // setTransactionSuccessful() runs only after the result is fully built.
                // endTransaction() in the outer finally runs even when reading throws.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The query object belongs to this call alone, so it is released here; the
                // LiveData methods instead keep theirs until finalize.
                _stmt.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Replaces each userId key's null with an OnlineUser when the OnlineUser table has that
     * userId. A key left null means no such row, and fillUsers passes that null on to
     * setOnlineUser.
     */
    public final void fillOnlineUsers(@NonNull final LongSparseArray<OnlineUser> _map) {
        if(_map.isEmpty()) {
            return;
        }
        // Above 999 keys the same split as in fillFriends applies, with this method handling each
        // smaller map.
        if(_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                fillOnlineUsers(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Only userId is selected, so cursor position 0 below is the same column that is looked up
        // by name.
        _stringBuilder.append("SELECT `userId` FROM `OnlineUser` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_cursorIndexOfUserId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
                if(_map.containsKey(_tmpKey)){
                    // The value is built from the same column as the key, narrowed to int.
                    final int _tmpUserId = _cursor.getInt(0);
                    final OnlineUser _value = new OnlineUser(_tmpUserId);
                    _map.put(_tmpKey, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Same contract as fillFriends, but keyed by serviceId against the Service table. Every
     * session reader calls it to resolve the service of each session.
     */
    public final void fillServices(@NonNull final LongSparseArray<VIMService> _map) {
        if(_map.isEmpty()) {
            return;
        }
        if(_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                fillServices(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions 0 to 9 below follow this select list; position 1 is serviceId.
        _stringBuilder.append("SELECT `id`,`serviceId`,`number`,`name`,`avatar`,`serviceType`,`serviceClass`,`intro`,`url`,`createTime` FROM `Service` WHERE `serviceId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndex(_cursor, "serviceId");
            if (_cursorIndexOfServiceId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfServiceId);
                if(_map.containsKey(_tmpKey)){
                    final Service _value;
                    _value = new VIMService();
                    _value.setId(_cursor.getLong(0));
                    _value.setServiceId(_cursor.getInt(1));
                    _value.setNumber(_cursor.isNull(2) ? null : _cursor.getString(2));
                    _value.setName(_cursor.isNull(3) ? null : _cursor.getString(3));
                    _value.setAvatar(_cursor.isNull(4) ? null : _cursor.getString(4));
                    _value.setServiceType(_cursor.getInt(5));
                    _value.setServiceClass(_cursor.getInt(6));
                    _value.setIntro(_cursor.isNull(7) ? null : _cursor.getString(7));
                    _value.setUrl(_cursor.isNull(8) ? null : _cursor.getString(8));
                    _value.setCreateTime(_cursor.getLong(9));
                    ((LongSparseArray) _map).put(_tmpKey, _value);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills a map keyed by userId with VIMUser objects, each carrying its Friend and OnlineUser.
     * It uses the same two-pass walk as the session readers. The first pass collects userIds,
     * fillFriends and fillOnlineUsers load those rows, and the second pass builds each requested
     * user and attaches them. Keys with no User row keep their null value.
     */
    public final void fillUsers(@NonNull final LongSparseArray<VIMUser> _map) {
        if(_map.isEmpty()) {
            return;
        }
        if(_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                fillUsers(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Positions 0 to 13 below follow this select list. Position 1 is userId, which serves as
        // the nested lookup key.
        _stringBuilder.append("SELECT `id`,`userId`,`number`,`type`,`sex`,`nick`,`avatar`,`email`,`phone`,`countryCode`,`status`,`signature`,`createTime`,`extend` FROM `User` WHERE `userId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // As in the session readers, the cursor is walked twice, so DBUtil.query gets true here.
        final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
            if (_cursorIndexOfUserId == -1) {
                return;
            }
            // Both maps are keyed by the same userId, since Friend and OnlineUser rows are both
            // matched on userId.
            final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
            final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
            while (_cursor.moveToNext()) {
                // Position 1 is read directly; it is the same userId column that
                // _cursorIndexOfUserId resolves to by name.
                final long _tmpKey = _cursor.getLong(1);
                _collectionFriend.put(_tmpKey, null);
                final long _tmpKey_1 = _cursor.getLong(1);
                _collectionOnlineUser.put(_tmpKey_1, null);
            }
            // Rewinding to before the first row makes the second loop start again from the top.
            _cursor.moveToPosition(-1);
            // Both nested maps must be filled before the second pass, which only reads from them.
            fillFriends(_collectionFriend);
            fillOnlineUsers(_collectionOnlineUser);
            while (_cursor.moveToNext()) {
                final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
                // Only rows for keys the caller asked for are built; with a correct IN clause this
                // should cover every row returned.
                if(_map.containsKey(_tmpKey_2)){
                    final VIMFriend _tmpFriendsCollection;
                    final long _tmpKey_3 = _cursor.getLong(1);
                    // A null here means no Friend row for this userId, and it is passed on
                    // unchanged to setFriend.
                    _tmpFriendsCollection = _collectionFriend.get(_tmpKey_3);
                    final OnlineUser _tmpOnlineUsersCollection;
                    final long _tmpKey_4 = _cursor.getLong(1);
                    _tmpOnlineUsersCollection = _collectionOnlineUser.get(_tmpKey_4);
                    final VIMUser _item;
                    _item = new VIMUser();
                    _item.setId(_cursor.getLong(0));
                    _item.setUserId(_cursor.getInt(1));
                    _item.setNumber(_cursor.isNull(2) ? null : _cursor.getString(2));
                    _item.setType(_cursor.getInt(3));
                    _item.setSex(_cursor.getInt(4));
                    _item.setNick(_cursor.isNull(5) ? null : _cursor.getString(5));
                    _item.setAvatar(_cursor.isNull(6) ? null : _cursor.getString(6));
                    _item.setEmail(_cursor.isNull(7) ? null : _cursor.getString(7));
                    _item.setPhone(_cursor.isNull(8) ? null : _cursor.getString(8));
                    _item.setCountryCode(_cursor.isNull(9) ? null : _cursor.getString(9));
                    _item.setStatus(_cursor.getInt(10));
                    _item.setSignature(_cursor.isNull(11) ? null : _cursor.getString(11));
                    _item.setCreateTime(_cursor.getLong(12));
                    _item.setExtend(_cursor.isNull(13) ? null : _cursor.getString(13));
                    _item.setFriend(_tmpFriendsCollection);
                    _item.setOnlineUser(_tmpOnlineUsersCollection);
                    // Overwrites the caller's null placeholder, so after this method returns the
                    // caller's map holds the user for each userId found.
                    _map.put(_tmpKey_2, _item);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public LiveData<VIMServiceSession> loadServiceSession(final String sessionKey) {
        final String _sql = "SELECT * FROM ServiceSession WHERE sessionKey == ?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sessionKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, sessionKey);
        }
        // A change to any of these five tables reruns call(), since Service, User, Friend and
        // OnlineUser all feed the result through fillServices and fillUsers. The true argument has
        // Room run call() on its transaction executor, which suits call() opening its own
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Service","Friend","OnlineUser","User","ServiceSession"}, true, new Callable<VIMServiceSession>() {
            @Override
            @Nullable
            public VIMServiceSession call() throws Exception {
                // call() repeats the two-pass load of getSessionByKey. setTransactionSuccessful()
                // is reached only when the result is complete, and endTransaction() runs on every
                // path.
                database.beginTransaction();
                try {
                    // Same two-pass load as getSessionByKey: collect keys, rewind, fill the
                    // related maps, then build from the first row.
                    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                        final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfStaffIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIds");
                        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final LongSparseArray<VIMService> _collectionService = new LongSparseArray<VIMService>();
                        final LongSparseArray<VIMUser> _collectionCustomer = new LongSparseArray<VIMUser>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfServiceId);
                            _collectionService.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCustomerId);
                            _collectionCustomer.put(_tmpKey_1, null);
                        }
                        _cursor.moveToPosition(-1);
                        fillServices(_collectionService);
                        fillUsers(_collectionCustomer);
                        final VIMServiceSession _result;
                        // Only the first matching row is used; with no row, call() returns null
                        // and observers receive null.
                        if (_cursor.moveToFirst()) {
                            final VIMService _tmpService;
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfServiceId);
                            _tmpService = _collectionService.get(_tmpKey_2);
                            final VIMUser _tmpCustomer;
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCustomerId);
                            _tmpCustomer = _collectionCustomer.get(_tmpKey_3);
                            _result = new VIMServiceSession();
                            _result.setId(_cursor.getLong(_cursorIndexOfId));
                            _result.setSessionKey(_cursor.isNull(_cursorIndexOfSessionKey) ? null : _cursor.getString(_cursorIndexOfSessionKey));
                            _result.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                            _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
                            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            final String _tmp;
                            _tmp = _cursor.isNull(_cursorIndexOfStaffIds) ? null : _cursor.getString(_cursorIndexOfStaffIds);
                            _result.setStaffIds(staffIdConverter.jsonToIntegerList(_tmp));
                            _result.setExtra(_cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
                            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            _result.setService(_tmpService);
                            _result.setCustomer(_tmpCustomer);
                        } else {
                            _result = null;
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _stmt.release();
            }
        });
    }

    @Override
    public LiveData<List<VIMServiceSession>> loadServiceSessionByStatus(final int status) {
        final String _sql = "SELECT * FROM ServiceSession WHERE status == ?";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Status is bound once here and reused by every rerun of call().
        _stmt.bindLong(_argIndex, status);
        return database.getInvalidationTracker().createLiveData(new String[]{"Service","Friend","OnlineUser","User","ServiceSession"}, true, new Callable<List<VIMServiceSession>>() {
            @Override
            @Nullable
            public List<VIMServiceSession> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                        final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfStaffIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIds");
                        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final LongSparseArray<VIMService> _collectionService = new LongSparseArray<VIMService>();
                        final LongSparseArray<VIMUser> _collectionCustomer = new LongSparseArray<VIMUser>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfServiceId);
                            _collectionService.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCustomerId);
                            _collectionCustomer.put(_tmpKey_1, null);
                        }
                        _cursor.moveToPosition(-1);
                        fillServices(_collectionService);
                        fillUsers(_collectionCustomer);
                        // The list is sized to the row count. Rows come in cursor order, and the
                        // query has no ORDER BY, so SQLite leaves that order unspecified.
                        final List<VIMServiceSession> _result = new ArrayList<VIMServiceSession>(_cursor.getCount());
                        // Second pass: each row yields one item. Sessions with the same serviceId
                        // share one VIMService instance, and those with the same customerId share
                        // one VIMUser, since both come from the same map entry.
                        while (_cursor.moveToNext()) {
                            final VIMService _tmpService;
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfServiceId);
                            _tmpService = _collectionService.get(_tmpKey_2);
                            final VIMUser _tmpCustomer;
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCustomerId);
                            _tmpCustomer = _collectionCustomer.get(_tmpKey_3);
                            final VIMServiceSession _item;
                            _item = new VIMServiceSession();
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                            _item.setSessionKey(_cursor.isNull(_cursorIndexOfSessionKey) ? null : _cursor.getString(_cursorIndexOfSessionKey));
                            _item.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                            _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            final String _tmp;
                            _tmp = _cursor.isNull(_cursorIndexOfStaffIds) ? null : _cursor.getString(_cursorIndexOfStaffIds);
                            _item.setStaffIds(staffIdConverter.jsonToIntegerList(_tmp));
                            _item.setExtra(_cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
                            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            _item.setService(_tmpService);
                            _item.setCustomer(_tmpCustomer);
                            // A missing service or customer leaves a null field on the item but
                            // does not drop the item from the list.
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            // Released only here, for the same reason as in loadServiceSession: the bound
            // statement outlives each call().
            @Override
            public void finalize() {
                _stmt.release();
            }
        });
    }

    @Override
    public void updateStatus(final String sessionKey, final int status) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = updateStatusStatement.acquire();
        int _argIndex = 1;
        // Status goes to placeholder 1 and the key to placeholder 2, matching the order of the SET
        // and WHERE parts in updateStatusStatement.
        stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (sessionKey == null) {
            stmt.bindNull(_argIndex);
        } else {
            stmt.bindString(_argIndex, sessionKey);
        }
        try {
            database.beginTransaction();
            // The update commits only if executeUpdateDelete returns normally; endTransaction runs
            // either way, and release follows in the outer finally.
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateStatusStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<VIMServiceSession>> observeAllServiceSessions() {
        final String _sql = "SELECT * FROM ServiceSession";
        // The query has no placeholders, so the zero argument count leaves nothing to bind before
        // it is reused across reruns.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"Service","Friend","OnlineUser","User","ServiceSession"}, true, new Callable<List<VIMServiceSession>>() {
            @Override
            @Nullable
            public List<VIMServiceSession> call() throws Exception {
                database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                        final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                        final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfStaffIds = CursorUtil.getColumnIndexOrThrow(_cursor, "staffIds");
                        final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final LongSparseArray<VIMService> _collectionService = new LongSparseArray<VIMService>();
                        final LongSparseArray<VIMUser> _collectionCustomer = new LongSparseArray<VIMUser>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfServiceId);
                            _collectionService.put(_tmpKey, null);
                            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfCustomerId);
                            _collectionCustomer.put(_tmpKey_1, null);
                        }
                        _cursor.moveToPosition(-1);
                        fillServices(_collectionService);
                        fillUsers(_collectionCustomer);
                        final List<VIMServiceSession> _result = new ArrayList<VIMServiceSession>(_cursor.getCount());
                        // Each row becomes one item in cursor order, and related objects are
                        // shared between items that reference the same ids.
                        while (_cursor.moveToNext()) {
                            final VIMService _tmpService;
                            final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfServiceId);
                            _tmpService = _collectionService.get(_tmpKey_2);
                            final VIMUser _tmpCustomer;
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfCustomerId);
                            _tmpCustomer = _collectionCustomer.get(_tmpKey_3);
                            final VIMServiceSession _item;
                            _item = new VIMServiceSession();
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                            _item.setSessionKey(_cursor.isNull(_cursorIndexOfSessionKey) ? null : _cursor.getString(_cursorIndexOfSessionKey));
                            _item.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                            _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            final String _tmp;
                            _tmp = _cursor.isNull(_cursorIndexOfStaffIds) ? null : _cursor.getString(_cursorIndexOfStaffIds);
                            _item.setStaffIds(staffIdConverter.jsonToIntegerList(_tmp));
                            _item.setExtra(_cursor.isNull(_cursorIndexOfExtra) ? null : _cursor.getString(_cursorIndexOfExtra));
                            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            _item.setService(_tmpService);
                            _item.setCustomer(_tmpCustomer);
                            _result.add(_item);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _stmt.release();
            }
        });
    }

    @Override
    public List<String> getAllSessionKeys() {
        final String _sql = "SELECT sessionKey FROM ServiceSession";
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // A single forward pass is enough here, so false is passed.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.isNull(0) ? null : _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Closing the cursor and releasing the query both happen in the finally, whether the
            // loop ends normally or throws.
            _stmt.release();
        }

    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
