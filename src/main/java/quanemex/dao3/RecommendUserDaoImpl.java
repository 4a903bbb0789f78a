/*
 * Implements a DAO for the RecommendUser table, where each row holds a phone, userId, name,
 * recommend value and updateTime. Entities are written through an insert-or-replace adapter and
 * through an update adapter that matches rows by id; each batch method wraps its whole list in one
 * transaction. deleteByUserIds builds its SQL on each call because the placeholder count follows
 * the set size. findByPhone returns one ContactEntity or null. queryRecommendableUsers returns
 * LiveData of users whose userId is not -1 and is not in the friend table, refreshed when either
 * table changes.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.user.VIMRecommendUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import quanemex.friend3.ContactEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecommendUserDaoImpl implements RecommendUserDao {
    // Database used to compile statements, open transactions and track table changes for the
    // LiveData query.
    private final RoomDatabase __db;

    // Used by insertAll; binds the six columns in table order.
    private final EntityInsertionAdapter<ContactEntity> __insertionAdapterOfContactEntity;

    private final EntityDeletionOrUpdateAdapter<ContactEntity> __updateAdapterOfContactEntity;

    public RecommendUserDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContactEntity = new EntityInsertionAdapter<ContactEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) inserts an id of 0 as NULL. OR REPLACE removes any existing row the
                // new one conflicts with before inserting.
                return "INSERT OR REPLACE INTO `RecommendUser` (`id`,`phone`,`userId`,`name`,`recommend`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final ContactEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getPhone() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPhone());
                }
                statement.bindLong(3, entity.getUserId());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getRecommend());
                statement.bindLong(6, entity.getUpdateTime());
            }
        };
        this.__updateAdapterOfContactEntity = new EntityDeletionOrUpdateAdapter<ContactEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Rewrites every column, id included, on the row whose id equals the entity's id.
                // OR REPLACE lets the update delete another row that would otherwise break a
                // unique constraint.
                return "UPDATE OR REPLACE `RecommendUser` SET `id` = ?,`phone` = ?,`userId` = ?,`name` = ?,`recommend` = ?,`updateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final ContactEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getPhone() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getPhone());
                }
                statement.bindLong(3, entity.getUserId());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                statement.bindLong(5, entity.getRecommend());
                statement.bindLong(6, entity.getUpdateTime());
                // Parameter 7 is the WHERE id, bound to the same value as parameter 1, so the key
                // itself never changes.
                statement.bindLong(7, entity.getId());
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void insertAll(final List<ContactEntity> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list is inserted in a single transaction; a failure on any entity rolls back the
            // whole batch.
            __insertionAdapterOfContactEntity.insert(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<ContactEntity> userList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per entity. An entity whose id has no row
            // changes nothing, and the affected-row total it returns is dropped.
            __updateAdapterOfContactEntity.handleMultiple(userList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByUserIds(final Set<Integer> ids) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM RecommendUser WHERE userId IN (");
        // A null set still gets one placeholder, bound to NULL below; userId IN (NULL) matches no
        // row, so nothing is deleted. For ids {4, 9} the SQL becomes DELETE FROM RecommendUser
        // WHERE userId IN (?,?), with 4 and 9 bound in the set's iteration order.
        final int _inputSize = ids == null ? 1 : ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh for each call rather than shared, because the SQL text varies with the
        // set size. It is closed in the finally below.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        if (ids == null) {
            _stmt.bindNull(_argIndex);
        } else {
            for (Integer _item : ids) {
                // A null element binds NULL, which matches no userId.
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
            // An IOException from close is swallowed, so it neither masks the delete's own
            // exception nor replaces a normal return.
            try {
                _stmt.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public ContactEntity findByPhone(final String phone) {
        final String _sql = "SELECT * FROM RecommendUser WHERE phone == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null phone binds NULL. Since phone == NULL is never true in SQL, the method then
        // returns null.
        if (phone == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, phone);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // SELECT * has no fixed column order, so each index is looked up by name, and
            // getColumnIndexOrThrow throws if a column is missing.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final ContactEntity _result;
            // Only the first matching row is mapped. When several rows share the phone, which one
            // comes first is up to SQLite, since there is no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = new ContactEntity();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _result.setPhone(_tmpPhone);
                final int _tmpUserId;
                // userId is read with getInt, so stored values must fit in 32 bits to come back
                // unchanged.
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final int _tmpRecommend;
                _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                _result.setRecommend(_tmpRecommend);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<VIMRecommendUser>> queryRecommendableUsers() {
        // Rows with userId -1 are skipped, as are users whose userId already appears in the friend
        // table.
        final String _sql = "SELECT userId, name FROM RecommendUser WHERE userId != -1 AND userId NOT IN (SELECT userId FROM friend)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both RecommendUser and friend are observed because the subquery reads friend. Adding a
        // friend reruns the query and drops that user from the list.
        return __db.getInvalidationTracker().createLiveData(new String[] {"RecommendUser","friend"}, false, new Callable<List<VIMRecommendUser>>() {
            @Override
            @Nullable
            public List<VIMRecommendUser> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VIMRecommendUser> _result = new ArrayList<VIMRecommendUser>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VIMRecommendUser _item;
                        final int _tmpUserId;
                        // Columns are read by position, 0 userId and 1 name, matching the SELECT
                        // list.
                        _tmpUserId = _cursor.getInt(0);
                        final String _tmpName;
                        if (_cursor.isNull(1)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(1);
                        }
                        _item = new VIMRecommendUser();
                        _item.setUserId(_tmpUserId);
                        _item.setName(_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Released only when the Callable is finalized, since every rerun of the LiveData
                // reuses this query.
                _statement.release();
            }
        });
    }
}
