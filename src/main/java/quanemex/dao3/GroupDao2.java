/*
 * Maps rows of the Group table to Group and VIMGroup objects and back through Room's runtime
 * helpers, all over the single RoomDatabase passed to the constructor. Writes go through four
 * helpers built once and reused: an insert-or-replace adapter that writes whole entities, a delete
 * adapter that matches on id, and two pooled single-column UPDATE statements keyed by groupId.
 * Each write runs in its own transaction. Reads either run at once on the calling thread and
 * return the first matching row or null, or return LiveData whose callable re-runs the query
 * whenever a tracked table changes. Every read binds its arguments when the method is called, and
 * each LiveData variant keeps its pooled query until its callable is garbage collected.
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

import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.VIMGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GroupDao by holding one prepared helper per write and building each read query on
 * demand. The helpers are created once in the constructor and reused for the life of the instance,
 * so all methods of one GroupDao2 share the same statements and the same database.
 */
public final class GroupDao2 implements GroupDao {
    /**
     * Shared by every method and by the anonymous helpers built in the constructor. Each
     * transaction begun on it is paired with endTransaction() in a finally block. Every blocking
     * method calls assertNotSuspendingTransaction() on it before it touches the data.
     */
    public final RoomDatabase database;

    /**
     * Binds all 29 columns of a Group for each row written; insertAll() is its only user here.
     */
    public final EntityInsertionAdapter<Group> insertAdapter;

    /**
     * Binds only the id of each Group; delete() is its only user here.
     */
    public final EntityDeletionOrUpdateAdapter<Group> deleteAdapter;

    /**
     * Pooled UPDATE of currentMemberVersion keyed by groupId; updateMemberVersion() acquires it
     * and releases it.
     */
    public final SharedSQLiteStatement updateCurrentMemberVersionStatement;

    /**
     * Pooled UPDATE of memberCount keyed by groupId; updateMemberCount() acquires it and releases
     * it.
     */
    public final SharedSQLiteStatement updateMemberCountStatement;

    /**
     * Stores the database and builds the four write helpers. None of them prepares SQL at this
     * point, because each one compiles its statement from createQuery() the first time it is
     * acquired.
     */
    public GroupDao2(@NonNull final RoomDatabase __db) {
        this.database = __db;
        // Serves insertAll(). Its statement is compiled once and then reused, and bind() fills the
        // 29 placeholders again for each entity that is written.
        this.insertAdapter = new EntityInsertionAdapter<Group>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // INSERT OR REPLACE means that when a new row collides with an existing primary or
                // unique key, SQLite deletes the old row and stores this one whole. Values written
                // earlier by updateMemberCount or updateMemberVersion are then overwritten by
                // whatever the entity carries, not merged. nullif(?, 0) turns an id of 0 into
                // NULL, so a Group whose id was left at 0 is never stored with the literal id 0.
                // The column list fixes the placeholder positions used in bind() below: position n
                // binds the n-th listed column, 29 in all.
                return "INSERT OR REPLACE INTO `Group` (`id`,`groupId`,`groupName`,`avatar`,`number`,`ownerId`,`groupVersion`,`memberVersion`,`currentMemberVersion`,`status`,`groupType`,`groupClass`,`publicType`,`authType`,`authPassword`,`burstType`,`shutUpStatus`,`memberLimit`,`memberCount`,`audioSupport`,`audioQuality`,`audioFrame`,`groupDesc`,`home`,`latitude`,`longitude`,`createTime`,`updateTime`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills positions 1 to 29 in the exact order of the column list in createQuery().
            // Adding or moving a column means changing both places, and also the by-name column
            // lookups in every query. Nothing checks at compile time that they agree.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Group entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGroupId());
                // bindString() on Android statements throws IllegalArgumentException when given
                // null. Each String-typed column therefore has this branch and stores SQL NULL
                // instead. The readers turn that NULL back into a null field through their
                // isNull() checks.
                if (entity.getGroupName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getGroupName());
                }
                if (entity.getAvatar() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAvatar());
                }
                if (entity.getNumber() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getNumber());
                }
                // Numeric fields go through bindLong() with no null branch, so each is bound as a
                // 64-bit integer exactly as its getter returns it. A field left at 0 is stored as
                // 0, unlike position 1, which nullif turns into NULL.
                statement.bindLong(6, entity.getOwnerId());
                statement.bindLong(7, entity.getGroupVersion());
                statement.bindLong(8, entity.getMemberVersion());
                statement.bindLong(9, entity.getCurrentMemberVersion());
                statement.bindLong(10, entity.getStatus());
                statement.bindLong(11, entity.getGroupType());
                statement.bindLong(12, entity.getGroupClass());
                statement.bindLong(13, entity.getPublicType());
                statement.bindLong(14, entity.getAuthType());
                if (entity.getAuthPassword() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getAuthPassword());
                }
                statement.bindLong(16, entity.getBurstType());
                statement.bindLong(17, entity.getShutUpStatus());
                statement.bindLong(18, entity.getMemberLimit());
                statement.bindLong(19, entity.getMemberCount());
                statement.bindLong(20, entity.getAudioSupport());
                statement.bindLong(21, entity.getAudioQuality());
                statement.bindLong(22, entity.getAudioFrame());
                if (entity.getGroupDesc() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getGroupDesc());
                }
                if (entity.getHome() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getHome());
                }
                if (entity.getLatitude() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getLongitude());
                }
                // Timestamps are bound as full 64-bit values. The readers fetch them with
                // getLong(), so any long value written here comes back unchanged.
                statement.bindLong(27, entity.getCreateTime());
                statement.bindLong(28, entity.getUpdateTime());
                if (entity.getExtend() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getExtend());
                }
            }
        };
        // Serves delete(). It runs one DELETE per entity, keyed by id only, and reuses the same
        // statement for every entity in a call.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Group>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches on the id column, not groupId, while both UPDATE statements and every
                // SELECT here key on groupId. A Group must carry the id of its stored row to be
                // deleted. One that matches no row deletes nothing and raises no error.
                return "DELETE FROM `Group` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Group entity) {
                // Only the id is bound and every other field of the passed Group is ignored. A
                // Group whose other fields are empty but whose id is right still deletes the whole
                // row.
                statement.bindLong(1, entity.getId());
            }
        };
        // Pooled UPDATE used by updateMemberVersion(). acquire() hands out this cached statement
        // when it is free and a fresh one when another caller already holds it, so two callers at
        // once never share bindings.
        this.updateCurrentMemberVersionStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Position 1 is the new currentMemberVersion value and position 2 is the groupId.
                // The WHERE clause updates every row that has that groupId, not just the first.
                final String query = "UPDATE 'Group' SET currentMemberVersion = ? WHERE groupId == ? ";
                return query;
            }
        };
        // Pooled UPDATE used by updateMemberCount(). It follows the same acquire and release rule
        // as the statement above.
        this.updateMemberCountStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Changes only memberCount and leaves every other column of the matched rows as it
                // was. Position 1 is the count and position 2 is the groupId.
                final String query = "UPDATE 'Group' SET memberCount = ? WHERE groupId == ? ";
                return query;
            }
        };
    }

    /**
     * Reports that no query here needs a Room type converter, because every column maps straight
     * to a long, an int or a String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Sets memberCount on every row whose groupId equals groupId and returns nothing. A groupId
     * that has no row changes nothing and raises no error.
     */
    @Override
    public void updateMemberCount(final long groupId, final int memberCount) {
        // Fails fast with Room's IllegalStateException when called from a coroutine context
        // inherited from a suspending transaction that this thread has not entered. Without the
        // check, the blocking update would run outside that transaction.
        this.database.assertNotSuspendingTransaction();
        // The statement from acquire() is handed back through release() in the outer finally,
        // whether or not the update succeeds.
        final SupportSQLiteStatement _stmt = this.updateMemberCountStatement.acquire();
        // Binding order is the reverse of the method signature: the value goes first and the key
        // second. For example, updateMemberCount(1001, 42) runs UPDATE 'Group' SET memberCount =
        // 42 WHERE groupId == 1001.
        _stmt.bindLong(1, memberCount);
        _stmt.bindLong(2, groupId);
        try {
            // setTransactionSuccessful() is reached only when executeUpdateDelete() returns
            // normally. endTransaction() in the inner finally runs on every path, including when
            // executeUpdateDelete() throws.
            this.database.beginTransaction();
            try {
                // The affected-row count is discarded, so a caller cannot tell a group that does
                // not exist from an update that was applied.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateMemberCountStatement.release(_stmt);
        }
    }

    /**
     * Removes the row whose id matches each given Group, with all of them inside one transaction.
     */
    @Override
    public void delete(final Group... group) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple() binds and runs the DELETE once per array element and adds up the
            // affected-row counts, which this void method drops. An empty varargs call runs no
            // DELETE but still opens and commits an empty transaction. If one element throws, the
            // deletes already made in the same call are rolled back with it. When delete() runs
            // inside a caller's transaction, that outer transaction is marked to roll back
            // instead.
            this.deleteAdapter.handleMultiple(group);
            // setTransactionSuccessful() is reached only if handleMultiple() returns normally for
            // the whole array, while endTransaction() runs even when it throws.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Stores every Group in the list through the INSERT OR REPLACE adapter inside one transaction.
     * Either the whole list is written or, if one row fails, none of it is.
     */
    @Override
    public void insertAll(final List<Group> groups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert() runs the statement once per element in the list's iteration order. When two
            // elements collide on the same key, the later one is the row that remains. For
            // example, with two Groups sharing a non-zero id, the second replaces the first. An
            // empty list writes nothing.
            this.insertAdapter.insert(groups);
            // setTransactionSuccessful() is reached only if insert() returns normally for the whole
            // list, while endTransaction() runs even when it throws.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns LiveData of the VIMGroup rows whose groupType equals groupType and whose groupId is
     * in id. For id = [7, 9] and groupType = 2, the SQL becomes SELECT * FROM 'group' WHERE
     * groupType == ? AND groupId IN (?,?), with three arguments bound as 2, 7 and 9. Ids missing
     * from the table are simply absent from the list. An id listed twice still yields its row
     * once, because IN only tests membership.
     */
    @Override
    public LiveData<List<VIMGroup>> getGroupsByTypeAndIds(final List<Long> id,
            final int groupType) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // GROUP is an SQL keyword, so the table name must be quoted. SQLite resolves 'group' to
        // the same table the insert writes as `Group`, because its identifiers are not case
        // sensitive.
        _stringBuilder.append("SELECT * FROM 'group' WHERE groupType == ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND groupId IN (");
        // A null list still reserves one placeholder, which is bound to NULL below. groupId IN
        // (NULL) is never true, so a null list yields an empty result. An empty list gives a size
        // of 0 and IN (), which SQLite also treats as matching nothing.
        final int _inputSize = id == null ? 1 : id.size();
        // appendPlaceholders() writes the question marks separated by commas, for example ?,? for
        // a size of 2. No placeholder is written for a size of 0.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One argument for groupType plus one per id. For [7, 9] that is 1 + 2 = 3, and for a null
        // list it is 1 + 1 = 2.
        final int _argCount = 1 + _inputSize;
        // The query object comes from Room's shared pool and is sized by the argument count. It is
        // not released when this method returns. It stays bound inside the LiveData's callable and
        // goes back to the pool only through finalize() below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // groupType always takes position 1, so the ids start at position 2.
        _statement.bindLong(_argIndex, groupType);
        _argIndex = 2;
        // A null list binds a single NULL into the one reserved placeholder. No row matches it, so
        // the LiveData emits an empty list.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Each id is bound now, at positions 2, 3 and so on. Later changes to the caller's
            // list never reach the query. A null element binds NULL and matches no row, while the
            // other ids still apply.
            for (Long _item : id) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The LiveData runs the callable when it gains an active observer, and again each time
        // Room's invalidation tracker reports a write to the group table. The true argument sends
        // those runs to the database's transaction executor, and call() itself opens a transaction
        // around the read.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"group"}, true, new Callable<List<VIMGroup>>() {
            @Nullable
            @Override
            public List<VIMGroup> call() throws Exception {
                // Opened before the query, so the cursor is read inside this transaction. If
                // anything throws, setTransactionSuccessful() is skipped and the outer finally
                // ends the transaction without committing it.
                GroupDao2.this.database.beginTransaction();
                try {
                    // The cursor is closed in the inner finally, before endTransaction() runs in
                    // the outer finally.
                    final Cursor _cursor = DBUtil.query(GroupDao2.this.database, _statement, false, null);
                    try {
                        // Column positions are looked up by name once per run, before any row is
                        // read, so the mapping does not depend on the order in which SELECT *
                        // returns columns. getColumnIndexOrThrow() throws IllegalArgumentException
                        // when a column is missing. That fails the whole run instead of leaving a
                        // field at its default.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                        final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                        final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                        final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                        final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
                        final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
                        final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                        final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
                        final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
                        final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                        final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
                        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                        final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
                        final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
                        final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
                        final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
                        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                        // getCount() sizes the list up front to the number of matched rows, so the
                        // list never grows while rows are added.
                        final List<VIMGroup> _result = new ArrayList<VIMGroup>(_cursor.getCount());
                        // Rows arrive in whatever order SQLite returns them, because the query has
                        // no ORDER BY. One VIMGroup is built and added per row.
                        while (_cursor.moveToNext()) {
                            final VIMGroup _item_1 = new VIMGroup();
                            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                            _item_1.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                            final String _tmpGroupName;
                            // Text columns are tested with isNull() first, so a SQL NULL becomes a
                            // null field and any other value is read as a String. The same pattern
                            // repeats for every nullable text column that follows.
                            if (_cursor.isNull(_cursorIndexOfGroupName)) {
                                _tmpGroupName = null;
                            } else {
                                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                            }
                            _item_1.setGroupName(_tmpGroupName);
                            final String _tmpAvatar;
                            if (_cursor.isNull(_cursorIndexOfAvatar)) {
                                _tmpAvatar = null;
                            } else {
                                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            }
                            _item_1.setAvatar(_tmpAvatar);
                            final String _tmpNumber;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            }
                            _item_1.setNumber(_tmpNumber);
                            // Integer columns read with getInt() hold values that bindLong()
                            // wrote. A stored value outside the 32-bit int range does not read
                            // back unchanged, so these columns round-trip only int-sized values.
                            _item_1.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                            _item_1.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                            _item_1.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                            _item_1.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _item_1.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                            _item_1.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                            _item_1.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                            _item_1.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                            final String _tmpAuthPassword;
                            if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                                _tmpAuthPassword = null;
                            } else {
                                _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                            }
                            _item_1.setAuthPassword(_tmpAuthPassword);
                            _item_1.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                            _item_1.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                            _item_1.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                            _item_1.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                            _item_1.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                            _item_1.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                            _item_1.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                            final String _tmpGroupDesc;
                            if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                                _tmpGroupDesc = null;
                            } else {
                                _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                            }
                            _item_1.setGroupDesc(_tmpGroupDesc);
                            final String _tmpHome;
                            if (_cursor.isNull(_cursorIndexOfHome)) {
                                _tmpHome = null;
                            } else {
                                _tmpHome = _cursor.getString(_cursorIndexOfHome);
                            }
                            _item_1.setHome(_tmpHome);
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                            }
                            _item_1.setLatitude(_tmpLatitude);
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                            }
                            _item_1.setLongitude(_tmpLongitude);
                            // Read with getLong(), the same width bindLong() used when writing
                            // them.
                            _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            final String _tmpExtend;
                            if (_cursor.isNull(_cursorIndexOfExtend)) {
                                _tmpExtend = null;
                            } else {
                                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                            }
                            _item_1.setExtend(_tmpExtend);
                            // Rows are added in cursor order, so the list keeps the order SQLite
                            // produced.
                            _result.add(_item_1);
                        }
                        // setTransactionSuccessful() is reached only after every row has been
                        // mapped. An exception during mapping skips setTransactionSuccessful(),
                        // while endTransaction() in the outer finally still runs.
                        GroupDao2.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    GroupDao2.this.database.endTransaction();
                }
            }

            // Runs when the garbage collector reclaims this callable, which can only happen once
            // the LiveData holding it is no longer reachable. At that point the pooled query goes
            // back to the pool. Until then, every re-run reuses the query with the arguments bound
            // at creation.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads one Group by groupId on the calling thread, without a transaction. It returns the
     * Group, or null when no row has that groupId. Unlike the LiveData readers, it acquires, uses
     * and releases its query within this one call. For example, getGroup(1001) runs SELECT * FROM
     * 'group' where groupId == 1001 and maps the first row returned.
     */
    @Override
    public Group getGroup(final long id) {
        final String _sql = "SELECT * FROM 'group' where groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The same check the write methods make. It comes before the only database access in this
        // method.
        this.database.assertNotSuspendingTransaction();
        // DBUtil.query() with false and null runs the query without copying the cursor into memory
        // and without a cancellation signal. The cursor it returns is live and must be closed,
        // which the finally block does.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
            final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
            final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
            final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
            final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
            final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
            final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
            final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
            final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
            final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
            final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
            final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
            final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
            final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
            final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
            final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
            final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final Group _result;
            // Only the first row is mapped. If several rows share the groupId the others are
            // ignored, and which one comes first is up to SQLite, since there is no ORDER BY. With
            // no row, moveToFirst() returns false and the method returns null instead of throwing.
            if (_cursor.moveToFirst()) {
                _result = new Group();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                final String _tmpGroupName;
                if (_cursor.isNull(_cursorIndexOfGroupName)) {
                    _tmpGroupName = null;
                } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                }
                _result.setGroupName(_tmpGroupName);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _tmpAvatar = null;
                } else {
                    _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _result.setAvatar(_tmpAvatar);
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                _result.setNumber(_tmpNumber);
                _result.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                _result.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                _result.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                _result.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                _result.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                _result.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                _result.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                final String _tmpAuthPassword;
                if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                    _tmpAuthPassword = null;
                } else {
                    _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                }
                _result.setAuthPassword(_tmpAuthPassword);
                _result.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                _result.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                _result.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                _result.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                _result.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                _result.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                final String _tmpGroupDesc;
                if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                    _tmpGroupDesc = null;
                } else {
                    _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                }
                _result.setGroupDesc(_tmpGroupDesc);
                final String _tmpHome;
                if (_cursor.isNull(_cursorIndexOfHome)) {
                    _tmpHome = null;
                } else {
                    _tmpHome = _cursor.getString(_cursorIndexOfHome);
                }
                _result.setHome(_tmpHome);
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                final String _tmpExtend;
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _tmpExtend = null;
                } else {
                    _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                }
                _result.setExtend(_tmpExtend);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and the query is then returned to the pool, on every
            // path, including when mapping throws. After release() the query belongs to the pool
            // and must not be used again.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The LiveData form of getGroup. It emits the mapped Group, or null while no row has that
     * groupId, and emits again after each write to the group table. Unlike observeVIMGroupById, it
     * neither opens a transaction in call() nor asks for the transaction executor.
     */
    @Override
    public LiveData<Group> observeGroupById(final long id) {
        final String _sql = "SELECT * FROM 'group' WHERE groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // false selects the query executor rather than the transaction executor. This matches
        // call(), which opens no transaction of its own.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"group"}, false, new Callable<Group>() {
            @Nullable
            @Override
            public Group call() throws Exception {
                // Each run opens a new cursor on the same query object, bound once with id. The
                // cursor is closed in the finally at the end of each run, while the query is kept
                // for the next run.
                final Cursor _cursor = DBUtil.query(GroupDao2.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                    final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                    final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                    final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                    final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
                    final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
                    final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                    final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
                    final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
                    final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                    final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
                    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                    final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
                    final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
                    final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
                    final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
                    final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    final Group _result;
                    // Maps the first row only, as getGroup does. When nothing matches, the run
                    // yields null, and observers receive null. This happens, for example, after
                    // the Group row has been deleted.
                    if (_cursor.moveToFirst()) {
                        _result = new Group();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                        final String _tmpGroupName;
                        if (_cursor.isNull(_cursorIndexOfGroupName)) {
                            _tmpGroupName = null;
                        } else {
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                        }
                        _result.setGroupName(_tmpGroupName);
                        final String _tmpAvatar;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _tmpAvatar = null;
                        } else {
                            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        _result.setAvatar(_tmpAvatar);
                        final String _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                        }
                        _result.setNumber(_tmpNumber);
                        _result.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                        _result.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                        _result.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                        _result.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                        _result.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                        _result.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                        _result.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                        final String _tmpAuthPassword;
                        if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                            _tmpAuthPassword = null;
                        } else {
                            _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                        }
                        _result.setAuthPassword(_tmpAuthPassword);
                        _result.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                        _result.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                        _result.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                        _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                        _result.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                        _result.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                        _result.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                        final String _tmpGroupDesc;
                        if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                            _tmpGroupDesc = null;
                        } else {
                            _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                        }
                        _result.setGroupDesc(_tmpGroupDesc);
                        final String _tmpHome;
                        if (_cursor.isNull(_cursorIndexOfHome)) {
                            _tmpHome = null;
                        } else {
                            _tmpHome = _cursor.getString(_cursorIndexOfHome);
                        }
                        _result.setHome(_tmpHome);
                        final String _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        }
                        _result.setLatitude(_tmpLatitude);
                        final String _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        }
                        _result.setLongitude(_tmpLongitude);
                        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                        final String _tmpExtend;
                        if (_cursor.isNull(_cursorIndexOfExtend)) {
                            _tmpExtend = null;
                        } else {
                            _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                        }
                        _result.setExtend(_tmpExtend);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query to the pool once this callable is collected, on the same
            // lifetime rule as in getGroupsByTypeAndIds.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes the currentMemberVersion column, not memberVersion, on every row whose groupId equals
     * groupId. It uses the pooled statement built in the constructor and the same transaction and
     * release pattern as updateMemberCount. A groupId with no row changes nothing and raises no
     * error.
     */
    @Override
    public void updateMemberVersion(final long groupId, final int currentVersion) {
        this.database.assertNotSuspendingTransaction();
        // The statement from acquire() is handed back through release() in the outer finally,
        // whether or not the update succeeds.
        final SupportSQLiteStatement _stmt = this.updateCurrentMemberVersionStatement.acquire();
        // As in updateMemberCount, position 1 is the new value and position 2 is the key. For
        // example, updateMemberVersion(1001, 5) runs UPDATE 'Group' SET currentMemberVersion = 5
        // WHERE groupId == 1001.
        _stmt.bindLong(1, currentVersion);
        _stmt.bindLong(2, groupId);
        try {
            // setTransactionSuccessful() is reached only when executeUpdateDelete() returns
            // normally. endTransaction() in the inner finally runs on every path, including when
            // executeUpdateDelete() throws.
            this.database.beginTransaction();
            try {
                // The affected-row count is dropped, so zero matched rows counts as a normal
                // return.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateCurrentMemberVersionStatement.release(_stmt);
        }
    }

    /**
     * LiveData of the VIMGroup whose groupId equals id, or null while no such row exists. It
     * re-runs after each write to the group table. Each run is scheduled on the transaction
     * executor and opens its own transaction around the read. observeGroupById reads the same
     * columns into a Group without either.
     */
    @Override
    public LiveData<VIMGroup> observeVIMGroupById(final long id) {
        final String _sql = "SELECT * FROM 'group' WHERE groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Only the group table is tracked, so writes to other tables never re-run this query.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"group"}, true, new Callable<VIMGroup>() {
            @Nullable
            @Override
            public VIMGroup call() throws Exception {
                // Begun before the query, so that the cursor is read and closed inside the
                // transaction, and the transaction ends only after the cursor is closed.
                GroupDao2.this.database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(GroupDao2.this.database, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                        final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                        final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                        final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                        final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
                        final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
                        final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                        final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
                        final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
                        final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                        final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
                        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                        final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
                        final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
                        final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
                        final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
                        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                        final VIMGroup _result;
                        // Only the first matching row becomes a VIMGroup; further rows with the
                        // same groupId are skipped.
                        if (_cursor.moveToFirst()) {
                            _result = new VIMGroup();
                            _result.setId(_cursor.getLong(_cursorIndexOfId));
                            _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                            final String _tmpGroupName;
                            if (_cursor.isNull(_cursorIndexOfGroupName)) {
                                _tmpGroupName = null;
                            } else {
                                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                            }
                            _result.setGroupName(_tmpGroupName);
                            final String _tmpAvatar;
                            if (_cursor.isNull(_cursorIndexOfAvatar)) {
                                _tmpAvatar = null;
                            } else {
                                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            }
                            _result.setAvatar(_tmpAvatar);
                            final String _tmpNumber;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            }
                            _result.setNumber(_tmpNumber);
                            _result.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                            _result.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                            _result.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                            _result.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                            _result.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                            _result.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                            _result.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                            final String _tmpAuthPassword;
                            if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                                _tmpAuthPassword = null;
                            } else {
                                _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                            }
                            _result.setAuthPassword(_tmpAuthPassword);
                            _result.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                            _result.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                            _result.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                            _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                            _result.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                            _result.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                            _result.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                            final String _tmpGroupDesc;
                            if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                                _tmpGroupDesc = null;
                            } else {
                                _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                            }
                            _result.setGroupDesc(_tmpGroupDesc);
                            final String _tmpHome;
                            if (_cursor.isNull(_cursorIndexOfHome)) {
                                _tmpHome = null;
                            } else {
                                _tmpHome = _cursor.getString(_cursorIndexOfHome);
                            }
                            _result.setHome(_tmpHome);
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                            }
                            _result.setLatitude(_tmpLatitude);
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                            }
                            _result.setLongitude(_tmpLongitude);
                            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            final String _tmpExtend;
                            if (_cursor.isNull(_cursorIndexOfExtend)) {
                                _tmpExtend = null;
                            } else {
                                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                            }
                            _result.setExtend(_tmpExtend);
                        } else {
                            _result = null;
                        }
                        // setTransactionSuccessful() is reached on both outcomes, a mapped row or
                        // null; only an exception skips it.
                        GroupDao2.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    GroupDao2.this.database.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of the VIMGroups whose groupId is in groupIds, with no groupType filter. For
     * groupIds = [3, 5, 8] the SQL is SELECT  * FROM 'group' WHERE groupId IN (?,?,?) with three
     * arguments. A null list binds one NULL and an empty list binds none; either way the result is
     * an empty list.
     */
    @Override
    public LiveData<List<VIMGroup>> observeVIMGroupsByIds(final List<Long> groupIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The doubled space after SELECT has no effect on how SQLite parses the statement.
        _stringBuilder.append("SELECT  * FROM 'group' WHERE groupId IN (");
        // A null list reserves one placeholder for a NULL, exactly as in getGroupsByTypeAndIds.
        final int _inputSize = groupIds == null ? 1 : groupIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Unlike getGroupsByTypeAndIds, there is no leading groupType argument, so the argument
        // count equals the placeholder count. That is 3 for [3, 5, 8] and 1 for a null list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        if (groupIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            // Ids are bound from position 1 in list order, at call time. A null element binds NULL
            // and matches nothing.
            for (Long _item : groupIds) {
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindLong(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // Re-runs on every write to the group table, whichever ids that write touched, and runs on
        // the transaction executor because of the true argument.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"group"}, true, new Callable<List<VIMGroup>>() {
            @Nullable
            @Override
            public List<VIMGroup> call() throws Exception {
                GroupDao2.this.database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(GroupDao2.this.database, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                        final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                        final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                        final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                        final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
                        final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
                        final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                        final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
                        final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
                        final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                        final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
                        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                        final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
                        final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
                        final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
                        final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
                        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                        // The list is sized to the matched row count before any row is mapped.
                        final List<VIMGroup> _result = new ArrayList<VIMGroup>(_cursor.getCount());
                        // No ORDER BY is used, so the list order is not the order of groupIds;
                        // callers that need that order must sort the list themselves.
                        while (_cursor.moveToNext()) {
                            final VIMGroup _item_1;
                            _item_1 = new VIMGroup();
                            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                            _item_1.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                            final String _tmpGroupName;
                            if (_cursor.isNull(_cursorIndexOfGroupName)) {
                                _tmpGroupName = null;
                            } else {
                                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                            }
                            _item_1.setGroupName(_tmpGroupName);
                            final String _tmpAvatar;
                            if (_cursor.isNull(_cursorIndexOfAvatar)) {
                                _tmpAvatar = null;
                            } else {
                                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            }
                            _item_1.setAvatar(_tmpAvatar);
                            final String _tmpNumber;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            }
                            _item_1.setNumber(_tmpNumber);
                            _item_1.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                            _item_1.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                            _item_1.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                            _item_1.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                            _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _item_1.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                            _item_1.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                            _item_1.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                            _item_1.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                            final String _tmpAuthPassword;
                            if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                                _tmpAuthPassword = null;
                            } else {
                                _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                            }
                            _item_1.setAuthPassword(_tmpAuthPassword);
                            _item_1.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                            _item_1.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                            _item_1.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                            _item_1.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                            _item_1.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                            _item_1.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                            _item_1.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                            final String _tmpGroupDesc;
                            if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                                _tmpGroupDesc = null;
                            } else {
                                _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                            }
                            _item_1.setGroupDesc(_tmpGroupDesc);
                            final String _tmpHome;
                            if (_cursor.isNull(_cursorIndexOfHome)) {
                                _tmpHome = null;
                            } else {
                                _tmpHome = _cursor.getString(_cursorIndexOfHome);
                            }
                            _item_1.setHome(_tmpHome);
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                            }
                            _item_1.setLatitude(_tmpLatitude);
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                            }
                            _item_1.setLongitude(_tmpLongitude);
                            _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _item_1.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            final String _tmpExtend;
                            if (_cursor.isNull(_cursorIndexOfExtend)) {
                                _tmpExtend = null;
                            } else {
                                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                            }
                            _item_1.setExtend(_tmpExtend);
                            _result.add(_item_1);
                        }
                        GroupDao2.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    GroupDao2.this.database.endTransaction();
                }
            }

            // Releases the pooled query once the garbage collector reclaims this callable. Until
            // then, every re-run reuses the ids bound when the method was called.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking counterpart of observeVIMGroupById. It reads the first row with that groupId into a
     * VIMGroup, or returns null, inside a transaction opened on the calling thread. For example,
     * with no row for groupId 42, getVIMGroupById(42) commits the empty read and returns null.
     */
    @Override
    public VIMGroup getVIMGroupById(final long id) {
        final String _sql = "SELECT * FROM 'group' where groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Unlike getGroup, this check is followed by beginTransaction(). The whole read, including
        // closing the cursor and releasing the query, therefore happens inside the transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
                final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
                final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
                final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
                final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
                final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
                final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
                final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
                final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
                final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                final VIMGroup _result;
                // Maps only the first row. If several rows share the groupId, which one is
                // returned depends on SQLite's row order.
                if (_cursor.moveToFirst()) {
                    _result = new VIMGroup();
                    _result.setId(_cursor.getLong(_cursorIndexOfId));
                    _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                    final String _tmpGroupName;
                    if (_cursor.isNull(_cursorIndexOfGroupName)) {
                        _tmpGroupName = null;
                    } else {
                        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                    }
                    _result.setGroupName(_tmpGroupName);
                    final String _tmpAvatar;
                    if (_cursor.isNull(_cursorIndexOfAvatar)) {
                        _tmpAvatar = null;
                    } else {
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                    }
                    _result.setAvatar(_tmpAvatar);
                    final String _tmpNumber;
                    if (_cursor.isNull(_cursorIndexOfNumber)) {
                        _tmpNumber = null;
                    } else {
                        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                    }
                    _result.setNumber(_tmpNumber);
                    _result.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                    _result.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                    _result.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                    _result.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                    _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                    _result.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                    _result.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                    _result.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                    _result.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                    final String _tmpAuthPassword;
                    if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                        _tmpAuthPassword = null;
                    } else {
                        _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                    }
                    _result.setAuthPassword(_tmpAuthPassword);
                    _result.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                    _result.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                    _result.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                    _result.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                    _result.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                    _result.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                    _result.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                    final String _tmpGroupDesc;
                    if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                        _tmpGroupDesc = null;
                    } else {
                        _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                    }
                    _result.setGroupDesc(_tmpGroupDesc);
                    final String _tmpHome;
                    if (_cursor.isNull(_cursorIndexOfHome)) {
                        _tmpHome = null;
                    } else {
                        _tmpHome = _cursor.getString(_cursorIndexOfHome);
                    }
                    _result.setHome(_tmpHome);
                    final String _tmpLatitude;
                    if (_cursor.isNull(_cursorIndexOfLatitude)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                    }
                    _result.setLatitude(_tmpLatitude);
                    final String _tmpLongitude;
                    if (_cursor.isNull(_cursorIndexOfLongitude)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                    }
                    _result.setLongitude(_tmpLongitude);
                    _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                    _result.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                    final String _tmpExtend;
                    if (_cursor.isNull(_cursorIndexOfExtend)) {
                        _tmpExtend = null;
                    } else {
                        _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                    }
                    _result.setExtend(_tmpExtend);
                } else {
                    _result = null;
                }
                // setTransactionSuccessful() is also reached when no row matched, so a null result
                // counts as the normal path.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The statement is released in the inner finally: after the cursor is closed and
                // before endTransaction() runs in the outer finally.
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * LiveData of every Group whose groupId appears in the MyGroup table, returned as Group
     * entities. It tracks both tables, so adding or removing a MyGroup entry re-runs the query
     * even when the Group table itself is unchanged. Each Group row appears once at most: if
     * MyGroup lists groupId 1001 twice, the Group row with groupId 1001 is still returned once.
     */
    @Override
    public LiveData<List<Group>> getMyGroupEntities() {
        // 'GROUP' is quoted because GROUP is a keyword. The subquery yields MyGroup's groupId
        // values, so a Group row with no MyGroup entry is left out. A MyGroup entry with no
        // matching Group row produces nothing.
        final String _sql = "SELECT * FROM 'GROUP' WHERE groupId IN (SELECT groupId FROM MyGroup ) ";
        // No arguments are needed, because the whole filter comes from the subquery. The query is
        // acquired with 0 arguments and nothing is bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both GROUP and MyGroup are named, so a write to either table invalidates the LiveData.
        // Table names are case insensitive, so GROUP here denotes the same table as group
        // elsewhere.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"GROUP","MyGroup"}, true, new Callable<List<Group>>() {
            @Nullable
            @Override
            public List<Group> call() throws Exception {
                // Opened per run around the query, so the subquery on MyGroup and the outer read
                // of Group happen inside the same transaction.
                GroupDao2.this.database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(GroupDao2.this.database, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                        final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                        final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                        final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                        final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
                        final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
                        final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                        final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
                        final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
                        final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                        final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
                        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                        final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
                        final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
                        final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
                        final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
                        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                        // Sized to the matched row count before mapping; it stays empty when
                        // MyGroup is empty.
                        final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
                        // Rows come back without an ORDER BY. One Group is built per row, in
                        // cursor order.
                        while (_cursor.moveToNext()) {
                            final Group _item;
                            _item = new Group();
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                            _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                            final String _tmpGroupName;
                            if (_cursor.isNull(_cursorIndexOfGroupName)) {
                                _tmpGroupName = null;
                            } else {
                                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                            }
                            _item.setGroupName(_tmpGroupName);
                            final String _tmpAvatar;
                            if (_cursor.isNull(_cursorIndexOfAvatar)) {
                                _tmpAvatar = null;
                            } else {
                                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            }
                            _item.setAvatar(_tmpAvatar);
                            final String _tmpNumber;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            }
                            _item.setNumber(_tmpNumber);
                            _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                            _item.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                            _item.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                            _item.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                            _item.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                            _item.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                            _item.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                            final String _tmpAuthPassword;
                            if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                                _tmpAuthPassword = null;
                            } else {
                                _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                            }
                            _item.setAuthPassword(_tmpAuthPassword);
                            _item.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                            _item.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                            _item.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                            _item.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                            _item.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                            _item.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                            final String _tmpGroupDesc;
                            if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                                _tmpGroupDesc = null;
                            } else {
                                _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                            }
                            _item.setGroupDesc(_tmpGroupDesc);
                            final String _tmpHome;
                            if (_cursor.isNull(_cursorIndexOfHome)) {
                                _tmpHome = null;
                            } else {
                                _tmpHome = _cursor.getString(_cursorIndexOfHome);
                            }
                            _item.setHome(_tmpHome);
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                            }
                            _item.setLatitude(_tmpLatitude);
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                            }
                            _item.setLongitude(_tmpLongitude);
                            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            final String _tmpExtend;
                            if (_cursor.isNull(_cursorIndexOfExtend)) {
                                _tmpExtend = null;
                            } else {
                                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                            }
                            _item.setExtend(_tmpExtend);
                            _result.add(_item);
                        }
                        // The commit happens only after every row has been mapped.
                        GroupDao2.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    GroupDao2.this.database.endTransaction();
                }
            }

            // Releases the pooled query once this callable is collected. It was acquired with no
            // arguments, so there is nothing to rebind between runs.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs the same MyGroup-filtered query as getMyGroupEntities but maps each row into a VIMGroup
     * instead of a Group. It re-runs on writes to either table and uses the same transaction
     * pattern as the other list readers.
     */
    @Override
    public LiveData<List<VIMGroup>> getMyGroups() {
        final String _sql = "SELECT * FROM 'GROUP' WHERE groupId IN (SELECT groupId FROM MyGroup ) ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Tracks both GROUP and MyGroup, so a membership change re-runs the query as well as a
        // change to the group rows themselves.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"GROUP","MyGroup"}, true, new Callable<List<VIMGroup>>() {
            @Nullable
            @Override
            public List<VIMGroup> call() throws Exception {
                // Each run begins its own transaction. endTransaction() in the outer finally
                // closes it whether or not mapping succeeds.
                GroupDao2.this.database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(GroupDao2.this.database, _statement, false, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
                        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
                        final int _cursorIndexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "groupVersion");
                        final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
                        final int _cursorIndexOfCurrentMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentMemberVersion");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
                        final int _cursorIndexOfGroupClass = CursorUtil.getColumnIndexOrThrow(_cursor, "groupClass");
                        final int _cursorIndexOfPublicType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicType");
                        final int _cursorIndexOfAuthType = CursorUtil.getColumnIndexOrThrow(_cursor, "authType");
                        final int _cursorIndexOfAuthPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "authPassword");
                        final int _cursorIndexOfBurstType = CursorUtil.getColumnIndexOrThrow(_cursor, "burstType");
                        final int _cursorIndexOfShutUpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "shutUpStatus");
                        final int _cursorIndexOfMemberLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "memberLimit");
                        final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndexOrThrow(_cursor, "memberCount");
                        final int _cursorIndexOfAudioSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "audioSupport");
                        final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
                        final int _cursorIndexOfAudioFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "audioFrame");
                        final int _cursorIndexOfGroupDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "groupDesc");
                        final int _cursorIndexOfHome = CursorUtil.getColumnIndexOrThrow(_cursor, "home");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                        final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                        // Pre-sized from getCount(); an empty MyGroup table yields an empty list,
                        // not null.
                        final List<VIMGroup> _result = new ArrayList<VIMGroup>(_cursor.getCount());
                        // Every matched row becomes one VIMGroup, in the order SQLite returns
                        // them.
                        while (_cursor.moveToNext()) {
                            final VIMGroup _item;
                            _item = new VIMGroup();
                            _item.setId(_cursor.getLong(_cursorIndexOfId));
                            _item.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                            final String _tmpGroupName;
                            if (_cursor.isNull(_cursorIndexOfGroupName)) {
                                _tmpGroupName = null;
                            } else {
                                _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                            }
                            _item.setGroupName(_tmpGroupName);
                            final String _tmpAvatar;
                            if (_cursor.isNull(_cursorIndexOfAvatar)) {
                                _tmpAvatar = null;
                            } else {
                                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                            }
                            _item.setAvatar(_tmpAvatar);
                            final String _tmpNumber;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                            }
                            _item.setNumber(_tmpNumber);
                            _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
                            _item.setGroupVersion(_cursor.getInt(_cursorIndexOfGroupVersion));
                            _item.setMemberVersion(_cursor.getInt(_cursorIndexOfMemberVersion));
                            _item.setCurrentMemberVersion(_cursor.getInt(_cursorIndexOfCurrentMemberVersion));
                            _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                            _item.setGroupType(_cursor.getInt(_cursorIndexOfGroupType));
                            _item.setGroupClass(_cursor.getInt(_cursorIndexOfGroupClass));
                            _item.setPublicType(_cursor.getInt(_cursorIndexOfPublicType));
                            _item.setAuthType(_cursor.getInt(_cursorIndexOfAuthType));
                            final String _tmpAuthPassword;
                            if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
                                _tmpAuthPassword = null;
                            } else {
                                _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
                            }
                            _item.setAuthPassword(_tmpAuthPassword);
                            _item.setBurstType(_cursor.getInt(_cursorIndexOfBurstType));
                            _item.setShutUpStatus(_cursor.getInt(_cursorIndexOfShutUpStatus));
                            _item.setMemberLimit(_cursor.getInt(_cursorIndexOfMemberLimit));
                            _item.setMemberCount(_cursor.getInt(_cursorIndexOfMemberCount));
                            _item.setAudioSupport(_cursor.getInt(_cursorIndexOfAudioSupport));
                            _item.setAudioQuality(_cursor.getInt(_cursorIndexOfAudioQuality));
                            _item.setAudioFrame(_cursor.getInt(_cursorIndexOfAudioFrame));
                            final String _tmpGroupDesc;
                            if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
                                _tmpGroupDesc = null;
                            } else {
                                _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
                            }
                            _item.setGroupDesc(_tmpGroupDesc);
                            final String _tmpHome;
                            if (_cursor.isNull(_cursorIndexOfHome)) {
                                _tmpHome = null;
                            } else {
                                _tmpHome = _cursor.getString(_cursorIndexOfHome);
                            }
                            _item.setHome(_tmpHome);
                            final String _tmpLatitude;
                            if (_cursor.isNull(_cursorIndexOfLatitude)) {
                                _tmpLatitude = null;
                            } else {
                                _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                            }
                            _item.setLatitude(_tmpLatitude);
                            final String _tmpLongitude;
                            if (_cursor.isNull(_cursorIndexOfLongitude)) {
                                _tmpLongitude = null;
                            } else {
                                _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                            }
                            _item.setLongitude(_tmpLongitude);
                            _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                            _item.setUpdateTime(_cursor.getLong(_cursorIndexOfUpdateTime));
                            final String _tmpExtend;
                            if (_cursor.isNull(_cursorIndexOfExtend)) {
                                _tmpExtend = null;
                            } else {
                                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
                            }
                            _item.setExtend(_tmpExtend);
                            _result.add(_item);
                        }
                        // The commit is reached only once the loop has finished, which makes the
                        // read part of a completed transaction.
                        GroupDao2.this.database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    GroupDao2.this.database.endTransaction();
                }
            }

            // Returns the pooled query to the pool when the garbage collector reclaims this
            // callable; until then it is reused on every re-run.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
