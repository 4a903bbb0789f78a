/*
 * Stores Session rows in a SQLite table through Room, and maps them to and from Session objects
 * and VIMSession summaries. Writes take one of two paths: whole-entity adapters for insert and
 * update, or small shared statements that change a few columns. Each write is acquired, run inside
 * its own transaction and handed back in finally blocks. Blocking reads bind arguments into a
 * pooled RoomSQLiteQuery, walk the cursor, and copy columns by name into new objects before
 * closing the cursor and releasing the query. The observe methods wrap similar queries in LiveData
 * that re-runs when the session table changes, so the write methods here feed those observers.
 * Several writes keep cross-row flags consistent, such as moving defaultBurst or bindDeviceKey
 * from one row to another in a single statement.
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

import com.melvabex.sdk.api.session.VIMSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import quanemex.message4.Session;

/**
 * Implements SessionDao over one RoomDatabase. Every field is final and built once in the
 * constructor, so the statement objects are shared by all calls on one instance. Each write method
 * checks the transaction state, runs its statement inside a transaction and frees what it acquired
 * in finally blocks. Each blocking read does the same with its cursor and pooled query.
 */
public final class SessionDaoImpl implements SessionDao {
    /**
     * Database handle used to open transactions, run queries, compile the per-call statement in
     * updateCustomBurstByKeys and reach the invalidation tracker behind the LiveData methods.
     */
    public final RoomDatabase db;

    /**
     * Writes a full Session row with INSERT OR REPLACE; only insertSession uses it.
     */
    public final EntityInsertionAdapter<Session> insertAdapter;

    /**
     * Rewrites every column of the row whose id equals the entity's dbId; only updateSession uses
     * it.
     */
    public final EntityDeletionOrUpdateAdapter<Session> updateAdapter;

    /**
     * Moves the defaultBurst flag between two rows by id in one UPDATE; setDefaultBurstSession
     * fills its six arguments.
     */
    public final SharedSQLiteStatement updateDefaultBurstQuery;

    /**
     * Sets onTop for one row by id; setTop binds it.
     */
    public final SharedSQLiteStatement updateOnTopQuery;

    /**
     * Sets customBurst for one row by id; setCustomBurst binds it.
     */
    public final SharedSQLiteStatement updateCustomBurstQuery;

    /**
     * Clears bindDeviceKey on one row and writes a key into another in one UPDATE;
     * updateBindDeviceKey binds it.
     */
    public final SharedSQLiteStatement updateBindDeviceKeyQuery;

    /**
     * Clears bindDeviceKey on every row that holds a given key; clearBindDeviceKey binds it.
     */
    public final SharedSQLiteStatement clearBindDeviceKeyQuery;

    /**
     * Replaces latestMessageData and forces status to 1 for one row; updateLatestMessageData binds
     * it.
     */
    public final SharedSQLiteStatement updateLatestMessageDataQuery;

    /**
     * Sets readMessageId and unReadCount for one row; updateReadMessage binds it.
     */
    public final SharedSQLiteStatement updateReadMessageQuery;

    /**
     * Resets the read, drop and latest-message columns of every row and takes no arguments;
     * resetLatestMessage runs it.
     */
    public final SharedSQLiteStatement resetSessionQuery;

    /**
     * Removes every row; deleteAll runs it.
     */
    public final SharedSQLiteStatement deleteAllQuery;

    /**
     * Only stores the database and builds the adapter and statement objects. The SQL text is
     * handed over through each createQuery and nothing is run against the database here.
     */
    public SessionDaoImpl(@NonNull final RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertionAdapter<Session>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The column order here fixes the bind indexes in bind() below: index 1 is id, 2
                // is sessionId, and so on up to 19 for customBurst. nullif(?, 0) turns a dbId of 0
                // into NULL, so such a Session is written with a NULL id instead of 0. OR REPLACE
                // means a row that clashes on a unique constraint, such as the same id, is deleted
                // and the new one is written in its place.
                return "INSERT OR REPLACE INTO `Session` (`id`,`sessionId`,`sessionType`,`sessionKey`,`readMessageId`,`dropMessageId`,`unReadCount`,`status`,`createTime`,`updateTime`,`latestMessageId`,`latestMessageData`,`latestMessageSenderId`,`latestMessageTime`,`latestSyncTime`,`onTop`,`defaultBurst`,`bindDeviceKey`,`customBurst`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    final Session entity) {
                // The indexes must stay in step with the column list in createQuery; adding a
                // column means shifting every later index by hand.
                stmt.bindLong(1, entity.getDbId());
                stmt.bindLong(2, entity.getSessionId());
                stmt.bindLong(3, entity.getSessionType());
                // sessionKey, latestMessageData and bindDeviceKey are the only String columns, and
                // each goes through bindNull when its getter returns null.
                if (entity.getSessionKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getSessionKey());
                }
                stmt.bindLong(5, entity.getReadMessageId());
                stmt.bindLong(6, entity.getDropMessageId());
                stmt.bindLong(7, entity.getUnReadCount());
                stmt.bindLong(8, entity.getStatus());
                stmt.bindLong(9, entity.getCreateTime());
                stmt.bindLong(10, entity.getUpdateTime());
                stmt.bindLong(11, entity.getLatestMessageId());
                if (entity.getLatestMessageData() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getLatestMessageData());
                }
                stmt.bindLong(13, entity.getLatestMessageSenderId());
                stmt.bindLong(14, entity.getLatestMessageTime());
                stmt.bindLong(15, entity.getLatestSyncTime());
                // Booleans are stored as 1 or 0; the read paths turn any non-zero value back into
                // true.
                stmt.bindLong(16, entity.isOnTop() ? 1L : 0L);
                stmt.bindLong(17, entity.isDefaultBurst() ? 1L : 0L);
                if (entity.getBindDeviceKey() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getBindDeviceKey());
                }
                stmt.bindLong(19, entity.isCustomBurst() ? 1L : 0L);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Session>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Sets all 19 columns from the entity and picks the row with the 20th argument,
                // which is the same dbId. So this path can never move a row to a new id, and a
                // Session whose dbId matches no row changes nothing. OR REPLACE lets a clash on a
                // unique column replace the other row instead of failing the update.
                return "UPDATE OR REPLACE `Session` SET `id` = ?,`sessionId` = ?,`sessionType` = ?,`sessionKey` = ?,`readMessageId` = ?,`dropMessageId` = ?,`unReadCount` = ?,`status` = ?,`createTime` = ?,`updateTime` = ?,`latestMessageId` = ?,`latestMessageData` = ?,`latestMessageSenderId` = ?,`latestMessageTime` = ?,`latestSyncTime` = ?,`onTop` = ?,`defaultBurst` = ?,`bindDeviceKey` = ?,`customBurst` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement stmt,
                    final Session entity) {
                stmt.bindLong(1, entity.getDbId());
                stmt.bindLong(2, entity.getSessionId());
                stmt.bindLong(3, entity.getSessionType());
                if (entity.getSessionKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getSessionKey());
                }
                stmt.bindLong(5, entity.getReadMessageId());
                stmt.bindLong(6, entity.getDropMessageId());
                stmt.bindLong(7, entity.getUnReadCount());
                stmt.bindLong(8, entity.getStatus());
                stmt.bindLong(9, entity.getCreateTime());
                stmt.bindLong(10, entity.getUpdateTime());
                stmt.bindLong(11, entity.getLatestMessageId());
                if (entity.getLatestMessageData() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.getLatestMessageData());
                }
                stmt.bindLong(13, entity.getLatestMessageSenderId());
                stmt.bindLong(14, entity.getLatestMessageTime());
                stmt.bindLong(15, entity.getLatestSyncTime());
                stmt.bindLong(16, entity.isOnTop() ? 1L : 0L);
                stmt.bindLong(17, entity.isDefaultBurst() ? 1L : 0L);
                if (entity.getBindDeviceKey() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, entity.getBindDeviceKey());
                }
                stmt.bindLong(19, entity.isCustomBurst() ? 1L : 0L);
                // Index 20 feeds the WHERE clause; binding dbId twice keeps the SET id and the row
                // being picked equal.
                stmt.bindLong(20, entity.getDbId());
            }
        };
        this.updateDefaultBurstQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Both rows named in the IN list get defaultBurst rewritten: the row matching the
                // first argument gets 1 and the other gets 0. status and updateTime change only on
                // the first-argument row. Rows outside the IN list keep their flag, so a single
                // default holds only if the caller passes the current default as the other id.
                // Example with ids 5 (old) and 9 (new) and time 700: row 9 becomes defaultBurst 1,
                // status 1, updateTime 700, and row 5 becomes defaultBurst 0 with status and
                // updateTime unchanged.
                final String _query = "UPDATE Session SET defaultBurst = CASE id WHEN ? THEN 1 ELSE 0 END, "
                        + " status = CASE id WHEN ? THEN 1 ELSE Session.status END, updateTime = CASE id WHEN ? Then ? ELSE Session.updateTime END "
                        + " WHERE id IN (?, ?)";
                return _query;
            }
        };
        this.updateOnTopQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Touches only rows whose id matches; an unknown id updates nothing and raises no
                // error.
                final String _query =
                        "UPDATE Session SET onTop = ? WHERE id == ?";
                return _query;
            }
        };
        this.updateCustomBurstQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Flips the flag for one id only; updateCustomBurstByKeys is the path that
                // rewrites this flag on every row at once.
                final String _query =
                        "UPDATE Session SET customBurst = ? WHERE id == ?";
                return _query;
            }
        };
        this.updateBindDeviceKeyQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Within the two ids of the IN list, the row equal to the first argument gets NULL
                // and the row equal to the second gets the key in the third argument. CASE tests
                // its WHEN branches in order, so when both ids are the same value the row ends up
                // NULL. Example: ids 5 and 9 with key K turn row 5 to NULL and row 9 to K, and no
                // other row changes.
                final String _query = "UPDATE Session SET bindDeviceKey = CASE id WHEN ? THEN NULL WHEN ? THEN ? END WHERE id IN (?, ?)";
                return _query;
            }
        };
        this.clearBindDeviceKeyQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // In SQL a comparison with NULL is never true, so a NULL argument here matches no
                // row and leaves the table unchanged.
                final String _query =
                        "UPDATE Session SET bindDeviceKey = NULL WHERE bindDeviceKey == ?";
                return _query;
            }
        };
        this.updateLatestMessageDataQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Setting status to 1 along with the text makes the row pass the status == 1
                // filter used by getSortedSessionKeys, getCustomBurstSessionKeys and
                // observeSessions.
                final String _query =
                        "UPDATE Session SET latestMessageData = ?, status = 1 WHERE id == ?";
                return _query;
            }
        };
        this.updateReadMessageQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Both values come straight from the caller, and nothing here derives unReadCount
                // from readMessageId, so the caller must keep the pair consistent.
                final String _query =
                        "UPDATE Session SET readMessageId = ?, unReadCount = ? WHERE id == ? ";
                return _query;
            }
        };
        this.resetSessionQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no WHERE clause, so every row is reset. SQLite evaluates each
                // right-hand side against the row as it was before the update, so readMessageId
                // and dropMessageId take the old latestMessageId even though latestMessageId is
                // set to 0 in the same statement. Example: a row with latestMessageId 42 and
                // unReadCount 3 ends with readMessageId 42, dropMessageId 42, unReadCount 0,
                // latestMessageId 0, empty latestMessageData, sender 0 and time 0. Its status,
                // flags and keys stay as they were.
                final String _query =
                        "UPDATE Session SET  readMessageId = Session.latestMessageId, "
                                + "dropMessageId = Session.latestMessageId, unReadCount = 0, "
                                + "latestMessageId = 0, latestMessageData = '', "
                                + "latestMessageSenderId = 0, latestMessageTime = 0";
                return _query;
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The statement has no arguments and no WHERE clause; its text never changes, so
                // one shared compiled copy serves every call.
                return "DELETE FROM Session";
            }
        };
    }

    /**
     * Inserts or replaces one Session and returns the row id of the written row. The write runs
     * inside its own transaction and is committed only if insertAndReturnId returns normally. On
     * an exception, endTransaction rolls back and the exception reaches the caller.
     */
    @Override
    public long insertSession(final Session session) {
        // Throws if called from inside a suspending transaction; every blocking method here starts
        // with this check.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The returned value is the SQLite row id of the inserted row; with OR REPLACE it is
            // the id of the new row that took the place of any clashing one.
            final long _result = insertAdapter.insertAndReturnId(session);
            db.setTransactionSuccessful();
            return _result;
        } finally {
            // This call sits in a finally block, so it runs even when the write throws.
            // setTransactionSuccessful() is only reached when the write succeeds.
            db.endTransaction();
        }
    }

    /**
     * Overwrites the row matching session.getDbId() and returns how many rows changed, which is 0
     * when no row has that id. Like insertSession, it commits only when handle returns normally.
     */
    @Override
    public int updateSession(final Session session) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // handle binds the entity through updateAdapter.bind and returns the number of rows
            // affected.
            final int _total = updateAdapter.handle(session);
            db.setTransactionSuccessful();
            return _total;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empties the table in one committed transaction; LiveData from the observe methods then
     * re-runs and sees empty lists or null.
     */
    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        // The try blocks are nested: the inner one pairs beginTransaction with endTransaction, and
        // the outer one pairs acquire with release. So the transaction is closed before the
        // statement is handed back, in reverse order of opening.
        final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
        try {
            db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows removed, but that count is
                // dropped and the method returns nothing.
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteAllQuery.release(_stmt);
        }
    }

    /**
     * Runs the reset statement on every row in one transaction; callers get no row count back.
     */
    @Override
    public void resetLatestMessage() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = resetSessionQuery.acquire();
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The statement from acquire() is handed back in the outer finally block, even when the
            // transaction step throws.
            resetSessionQuery.release(_stmt);
        }
    }

    /**
     * Looks up the first row with the given sessionId and sessionType, or returns null when none
     * matches. There is no ORDER BY, so when several rows match, SQLite decides which one comes
     * first.
     */
    @Override
    public Session getSessionByIdAndType(final long id, final int type) {
        final String _sql =
                "SELECT  * FROM 'session' WHERE sessionId == ? AND sessionType == ?";
        // Takes a pooled query object sized for two arguments. Indexes start at 1, so id goes to
        // index 1 and type to index 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        db.assertNotSuspendingTransaction();
        // maybeCopy is false, so the cursor comes straight from the database, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Columns are found by name, so SELECT * may return them in any order. A missing
            // column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfReadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "readMessageId");
            final int _cursorIndexOfDropMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropMessageId");
            final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
            final int _cursorIndexOfLatestMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageData");
            final int _cursorIndexOfLatestMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageSenderId");
            final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageTime");
            final int _cursorIndexOfLatestSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncTime");
            final int _cursorIndexOfOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "onTop");
            final int _cursorIndexOfDefaultBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBurst");
            final int _cursorIndexOfBindDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDeviceKey");
            final int _cursorIndexOfCustomBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "customBurst");
            final Session _result;
            // Only the first row is read; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                _result = new Session();
                final long _tmpDbId;
                _tmpDbId = _cursor.getLong(_cursorIndexOfId);
                _result.setDbId(_tmpDbId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _result.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                _result.setSessionType(_tmpSessionType);
                final String _tmpSessionKey;
                // A NULL column is kept as null instead of being read with getString; the same
                // check guards latestMessageData and bindDeviceKey.
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _result.setSessionKey(_tmpSessionKey);
                final int _tmpReadMessageId;
                _tmpReadMessageId = _cursor.getInt(_cursorIndexOfReadMessageId);
                _result.setReadMessageId(_tmpReadMessageId);
                final int _tmpDropMessageId;
                _tmpDropMessageId = _cursor.getInt(_cursorIndexOfDropMessageId);
                _result.setDropMessageId(_tmpDropMessageId);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _result.setUnReadCount(_tmpUnReadCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                // updateTime is written to the field directly, while the other columns go through
                // setters.
                _result.updateTime = _tmpUpdateTime;
                final int _tmpLatestMessageId;
                _tmpLatestMessageId = _cursor.getInt(_cursorIndexOfLatestMessageId);
                _result.setLatestMessageId(_tmpLatestMessageId);
                final String _tmpLatestMessageData;
                if (_cursor.isNull(_cursorIndexOfLatestMessageData)) {
                    _tmpLatestMessageData = null;
                } else {
                    _tmpLatestMessageData = _cursor.getString(_cursorIndexOfLatestMessageData);
                }
                _result.setLatestMessageData(_tmpLatestMessageData);
                final int _tmpLatestMessageSenderId;
                _tmpLatestMessageSenderId = _cursor.getInt(_cursorIndexOfLatestMessageSenderId);
                _result.setLatestMessageSenderId(_tmpLatestMessageSenderId);
                final long _tmpLatestMessageTime;
                _tmpLatestMessageTime = _cursor.getLong(_cursorIndexOfLatestMessageTime);
                _result.setLatestMessageTime(_tmpLatestMessageTime);
                final long _tmpLatestSyncTime;
                _tmpLatestSyncTime = _cursor.getLong(_cursorIndexOfLatestSyncTime);
                _result.setLatestSyncTime(_tmpLatestSyncTime);
                final boolean _tmpOnTop;
                // Any non-zero stored value reads back as true, matching the 1/0 written by the
                // adapters.
                _tmpOnTop = _cursor.getInt(_cursorIndexOfOnTop) != 0;
                _result.setOnTop(_tmpOnTop);
                final boolean _tmpDefaultBurst;
                _tmpDefaultBurst = _cursor.getInt(_cursorIndexOfDefaultBurst) != 0;
                _result.setDefaultBurst(_tmpDefaultBurst);
                final String _tmpBindDeviceKey;
                if (_cursor.isNull(_cursorIndexOfBindDeviceKey)) {
                    _tmpBindDeviceKey = null;
                } else {
                    _tmpBindDeviceKey = _cursor.getString(_cursorIndexOfBindDeviceKey);
                }
                _result.setBindDeviceKey(_tmpBindDeviceKey);
                final boolean _tmpCustomBurst;
                _tmpCustomBurst = _cursor.getInt(_cursorIndexOfCustomBurst) != 0;
                _result.setCustomBurst(_tmpCustomBurst);
            } else {
                // No match yields null, so callers must check the result before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the query is released back to the pool; neither may
            // be used after this point.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row with the given sessionKey, or null. A null key is bound as NULL, and
     * since sessionKey == NULL is never true in SQL, a null key always returns null.
     */
    @Override
    public Session getSessionByKey(final String sessionKey) {
        final String _sql =
                "SELECT  * FROM 'session' WHERE sessionKey == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfReadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "readMessageId");
            final int _cursorIndexOfDropMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropMessageId");
            final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
            final int _cursorIndexOfLatestMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageData");
            final int _cursorIndexOfLatestMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageSenderId");
            final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageTime");
            final int _cursorIndexOfLatestSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncTime");
            final int _cursorIndexOfOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "onTop");
            final int _cursorIndexOfDefaultBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBurst");
            final int _cursorIndexOfBindDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDeviceKey");
            final int _cursorIndexOfCustomBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "customBurst");
            final Session _result;
            if (_cursor.moveToFirst()) {
                _result = new Session();
                final long _tmpDbId;
                _tmpDbId = _cursor.getLong(_cursorIndexOfId);
                _result.setDbId(_tmpDbId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _result.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                _result.setSessionType(_tmpSessionType);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _result.setSessionKey(_tmpSessionKey);
                final int _tmpReadMessageId;
                _tmpReadMessageId = _cursor.getInt(_cursorIndexOfReadMessageId);
                _result.setReadMessageId(_tmpReadMessageId);
                final int _tmpDropMessageId;
                _tmpDropMessageId = _cursor.getInt(_cursorIndexOfDropMessageId);
                _result.setDropMessageId(_tmpDropMessageId);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _result.setUnReadCount(_tmpUnReadCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.updateTime = _tmpUpdateTime;
                final int _tmpLatestMessageId;
                _tmpLatestMessageId = _cursor.getInt(_cursorIndexOfLatestMessageId);
                _result.setLatestMessageId(_tmpLatestMessageId);
                final String _tmpLatestMessageData;
                if (_cursor.isNull(_cursorIndexOfLatestMessageData)) {
                    _tmpLatestMessageData = null;
                } else {
                    _tmpLatestMessageData = _cursor.getString(_cursorIndexOfLatestMessageData);
                }
                _result.setLatestMessageData(_tmpLatestMessageData);
                final int _tmpLatestMessageSenderId;
                _tmpLatestMessageSenderId = _cursor.getInt(_cursorIndexOfLatestMessageSenderId);
                _result.setLatestMessageSenderId(_tmpLatestMessageSenderId);
                final long _tmpLatestMessageTime;
                _tmpLatestMessageTime = _cursor.getLong(_cursorIndexOfLatestMessageTime);
                _result.setLatestMessageTime(_tmpLatestMessageTime);
                final long _tmpLatestSyncTime;
                _tmpLatestSyncTime = _cursor.getLong(_cursorIndexOfLatestSyncTime);
                _result.setLatestSyncTime(_tmpLatestSyncTime);
                final boolean _tmpOnTop;
                _tmpOnTop = _cursor.getInt(_cursorIndexOfOnTop) != 0;
                _result.setOnTop(_tmpOnTop);
                final boolean _tmpDefaultBurst;
                _tmpDefaultBurst = _cursor.getInt(_cursorIndexOfDefaultBurst) != 0;
                _result.setDefaultBurst(_tmpDefaultBurst);
                final String _tmpBindDeviceKey;
                if (_cursor.isNull(_cursorIndexOfBindDeviceKey)) {
                    _tmpBindDeviceKey = null;
                } else {
                    _tmpBindDeviceKey = _cursor.getString(_cursorIndexOfBindDeviceKey);
                }
                _result.setBindDeviceKey(_tmpBindDeviceKey);
                final boolean _tmpCustomBurst;
                _tmpCustomBurst = _cursor.getInt(_cursorIndexOfCustomBurst) != 0;
                _result.setCustomBurst(_tmpCustomBurst);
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
     * Returns every row of one sessionType as new Session objects, and an empty list rather than
     * null when none match. Row order is whatever SQLite returns, since no ORDER BY is given.
     */
    @Override
    public List<Session> getSessionsByType(final int type) {
        final String _sql =
                "SELECT  * FROM 'session' WHERE sessionType == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfReadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "readMessageId");
            final int _cursorIndexOfDropMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropMessageId");
            final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
            final int _cursorIndexOfLatestMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageData");
            final int _cursorIndexOfLatestMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageSenderId");
            final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageTime");
            final int _cursorIndexOfLatestSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncTime");
            final int _cursorIndexOfOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "onTop");
            final int _cursorIndexOfDefaultBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBurst");
            final int _cursorIndexOfBindDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDeviceKey");
            final int _cursorIndexOfCustomBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "customBurst");
            // The list is presized to the cursor's row count, so adding rows never grows it.
            final List<Session> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits each row once, and does
            // not run at all for an empty result.
            while (_cursor.moveToNext()) {
                final Session _item;
                _item = new Session();
                final long _tmpDbId;
                _tmpDbId = _cursor.getLong(_cursorIndexOfId);
                _item.setDbId(_tmpDbId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                _item.setSessionType(_tmpSessionType);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _item.setSessionKey(_tmpSessionKey);
                final int _tmpReadMessageId;
                _tmpReadMessageId = _cursor.getInt(_cursorIndexOfReadMessageId);
                _item.setReadMessageId(_tmpReadMessageId);
                final int _tmpDropMessageId;
                _tmpDropMessageId = _cursor.getInt(_cursorIndexOfDropMessageId);
                _item.setDropMessageId(_tmpDropMessageId);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _item.setUnReadCount(_tmpUnReadCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.updateTime = _tmpUpdateTime;
                final int _tmpLatestMessageId;
                _tmpLatestMessageId = _cursor.getInt(_cursorIndexOfLatestMessageId);
                _item.setLatestMessageId(_tmpLatestMessageId);
                final String _tmpLatestMessageData;
                if (_cursor.isNull(_cursorIndexOfLatestMessageData)) {
                    _tmpLatestMessageData = null;
                } else {
                    _tmpLatestMessageData = _cursor.getString(_cursorIndexOfLatestMessageData);
                }
                _item.setLatestMessageData(_tmpLatestMessageData);
                final int _tmpLatestMessageSenderId;
                _tmpLatestMessageSenderId = _cursor.getInt(_cursorIndexOfLatestMessageSenderId);
                _item.setLatestMessageSenderId(_tmpLatestMessageSenderId);
                final long _tmpLatestMessageTime;
                _tmpLatestMessageTime = _cursor.getLong(_cursorIndexOfLatestMessageTime);
                _item.setLatestMessageTime(_tmpLatestMessageTime);
                final long _tmpLatestSyncTime;
                _tmpLatestSyncTime = _cursor.getLong(_cursorIndexOfLatestSyncTime);
                _item.setLatestSyncTime(_tmpLatestSyncTime);
                final boolean _tmpOnTop;
                _tmpOnTop = _cursor.getInt(_cursorIndexOfOnTop) != 0;
                _item.setOnTop(_tmpOnTop);
                final boolean _tmpDefaultBurst;
                _tmpDefaultBurst = _cursor.getInt(_cursorIndexOfDefaultBurst) != 0;
                _item.setDefaultBurst(_tmpDefaultBurst);
                final String _tmpBindDeviceKey;
                if (_cursor.isNull(_cursorIndexOfBindDeviceKey)) {
                    _tmpBindDeviceKey = null;
                } else {
                    _tmpBindDeviceKey = _cursor.getString(_cursorIndexOfBindDeviceKey);
                }
                _item.setBindDeviceKey(_tmpBindDeviceKey);
                final boolean _tmpCustomBurst;
                _tmpCustomBurst = _cursor.getInt(_cursorIndexOfCustomBurst) != 0;
                _item.setCustomBurst(_tmpCustomBurst);
                // Each row becomes its own new Session, so the returned list shares no objects
                // with other calls.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same mapping as getSessionsByType but with no filter, so it loads the whole table
     * into memory at once.
     */
    @Override
    public List<Session> getAllSessions() {
        final String _sql =
                "SELECT  * FROM session ";
        // There are zero arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfReadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "readMessageId");
            final int _cursorIndexOfDropMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropMessageId");
            final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
            final int _cursorIndexOfLatestMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageData");
            final int _cursorIndexOfLatestMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageSenderId");
            final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageTime");
            final int _cursorIndexOfLatestSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncTime");
            final int _cursorIndexOfOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "onTop");
            final int _cursorIndexOfDefaultBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBurst");
            final int _cursorIndexOfBindDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDeviceKey");
            final int _cursorIndexOfCustomBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "customBurst");
            final List<Session> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Session _item;
                _item = new Session();
                final long _tmpDbId;
                _tmpDbId = _cursor.getLong(_cursorIndexOfId);
                _item.setDbId(_tmpDbId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _item.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                _item.setSessionType(_tmpSessionType);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _item.setSessionKey(_tmpSessionKey);
                final int _tmpReadMessageId;
                _tmpReadMessageId = _cursor.getInt(_cursorIndexOfReadMessageId);
                _item.setReadMessageId(_tmpReadMessageId);
                final int _tmpDropMessageId;
                _tmpDropMessageId = _cursor.getInt(_cursorIndexOfDropMessageId);
                _item.setDropMessageId(_tmpDropMessageId);
                final int _tmpUnReadCount;
                _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                _item.setUnReadCount(_tmpUnReadCount);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _item.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.updateTime = _tmpUpdateTime;
                final int _tmpLatestMessageId;
                _tmpLatestMessageId = _cursor.getInt(_cursorIndexOfLatestMessageId);
                _item.setLatestMessageId(_tmpLatestMessageId);
                final String _tmpLatestMessageData;
                if (_cursor.isNull(_cursorIndexOfLatestMessageData)) {
                    _tmpLatestMessageData = null;
                } else {
                    _tmpLatestMessageData = _cursor.getString(_cursorIndexOfLatestMessageData);
                }
                _item.setLatestMessageData(_tmpLatestMessageData);
                final int _tmpLatestMessageSenderId;
                _tmpLatestMessageSenderId = _cursor.getInt(_cursorIndexOfLatestMessageSenderId);
                _item.setLatestMessageSenderId(_tmpLatestMessageSenderId);
                final long _tmpLatestMessageTime;
                _tmpLatestMessageTime = _cursor.getLong(_cursorIndexOfLatestMessageTime);
                _item.setLatestMessageTime(_tmpLatestMessageTime);
                final long _tmpLatestSyncTime;
                _tmpLatestSyncTime = _cursor.getLong(_cursorIndexOfLatestSyncTime);
                _item.setLatestSyncTime(_tmpLatestSyncTime);
                final boolean _tmpOnTop;
                _tmpOnTop = _cursor.getInt(_cursorIndexOfOnTop) != 0;
                _item.setOnTop(_tmpOnTop);
                final boolean _tmpDefaultBurst;
                _tmpDefaultBurst = _cursor.getInt(_cursorIndexOfDefaultBurst) != 0;
                _item.setDefaultBurst(_tmpDefaultBurst);
                final String _tmpBindDeviceKey;
                if (_cursor.isNull(_cursorIndexOfBindDeviceKey)) {
                    _tmpBindDeviceKey = null;
                } else {
                    _tmpBindDeviceKey = _cursor.getString(_cursorIndexOfBindDeviceKey);
                }
                _item.setBindDeviceKey(_tmpBindDeviceKey);
                final boolean _tmpCustomBurst;
                _tmpCustomBurst = _cursor.getInt(_cursorIndexOfCustomBurst) != 0;
                _item.setCustomBurst(_tmpCustomBurst);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the sessionKey of every status-1 row. The default-burst row comes first, then pinned
     * rows, then the newest updateTime, with latestMessageTime breaking ties. Example: row A has
     * defaultBurst 1 and updateTime 10, row B has onTop 1 and updateTime 50, and row C has neither
     * and updateTime 90; the order is A, B, C. observeSessions uses the same filter and order, so
     * the two lists line up.
     */
    @Override
    public List<String> getSortedSessionKeys() {
        final String _sql =
                "SELECT sessionKey FROM 'session'WHERE status == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is the only selected column. A NULL sessionKey is added as a null entry
                // rather than skipped, so the list length equals the row count.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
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
     * Works like getSortedSessionKeys but keeps only rows whose customBurst is 1, with the same
     * status filter and sort order.
     */
    @Override
    public List<String> getCustomBurstSessionKeys() {
        final String _sql =
                "SELECT sessionKey FROM 'session'WHERE status == 1 AND customBurst == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime  DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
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
     * Builds a LiveData of VIMSession summaries for every status-1 row, in the same order as
     * getSortedSessionKeys. The query object is bound once here and reused on every re-run, so it
     * is released only when the callable is finalized, not after each run.
     */
    @Override
    public LiveData<List<VIMSession>> observeSessions() {
        final String _sql =
                "SELECT sessionId, sessionType, latestMessageSenderId, latestMessageData, latestMessageTime, unReadCount,onTop, defaultBurst, bindDeviceKey, customBurst FROM 'session'WHERE status == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches the session table and re-runs the callable when that table changes
        // while the LiveData has active observers. The false argument means the query is not
        // wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"session"}, false, new Callable<List<VIMSession>>() {
            @Override
            @Nullable
            public List<VIMSession> call() throws Exception {
                // There is no assertNotSuspendingTransaction here, unlike in the blocking reads,
                // because this runs when the LiveData refreshes rather than on the caller's
                // thread.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final List<VIMSession> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VIMSession _item;
                        final long _tmpSessionId;
                        // Columns are read by position, so indexes 0 to 9 must match the order of
                        // the SELECT list. Adding or moving a column in the SQL means renumbering
                        // every read below.
                        _tmpSessionId = _cursor.getLong(0);
                        final int _tmpSessionType;
                        _tmpSessionType = _cursor.getInt(1);
                        final int _tmpLatestMessageSenderId;
                        _tmpLatestMessageSenderId = _cursor.getInt(2);
                        final String _tmpLatestMessageData;
                        if (_cursor.isNull(3)) {
                            _tmpLatestMessageData = null;
                        } else {
                            _tmpLatestMessageData = _cursor.getString(3);
                        }
                        final long _tmpLatestMessageTime;
                        _tmpLatestMessageTime = _cursor.getLong(4);
                        final int _tmpUnReadCount;
                        _tmpUnReadCount = _cursor.getInt(5);
                        // The first six values go through the constructor, and the remaining three
                        // flags and the device key go through setters, so the VIMSession is
                        // complete only after index 9 is read.
                        _item = new VIMSession(_tmpSessionId, _tmpSessionType, _tmpLatestMessageSenderId, _tmpLatestMessageData, _tmpLatestMessageTime, _tmpUnReadCount);
                        final boolean _tmpOnTop;
                        _tmpOnTop = _cursor.getInt(6) != 0;
                        _item.setOnTop(_tmpOnTop);
                        final boolean _tmpDefaultBurst;
                        _tmpDefaultBurst = _cursor.getInt(7) != 0;
                        _item.setDefaultBurst(_tmpDefaultBurst);
                        final String _tmpBindDeviceKey;
                        if (_cursor.isNull(8)) {
                            _tmpBindDeviceKey = null;
                        } else {
                            _tmpBindDeviceKey = _cursor.getString(8);
                        }
                        _item.setBindDeviceKey(_tmpBindDeviceKey);
                        final boolean _tmpCustomBurst;
                        _tmpCustomBurst = _cursor.getInt(9) != 0;
                        _item.setCustomBurst(_tmpCustomBurst);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releasing here rather than inside call() keeps the bound query usable for every
            // refresh; it goes back to the pool only when the callable is finalized by the garbage
            // collector.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the full Session for the first row with the given key, or null when none matches; as
     * with getSessionByKey, a null key always yields null. Any change to the session table re-runs
     * the query, even a change to a different row, so observers can receive an equal value again.
     */
    @Override
    public LiveData<Session> observeSessionByKey(final String sessionKey) {
        final String _sql =
                "SELECT  * FROM session WHERE sessionKey == ?";
        // The key is bound once at creation and cannot change for the life of this LiveData, so a
        // different key needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sessionKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sessionKey);
        }
        return db.getInvalidationTracker().createLiveData(new String[]{"session"}, false, new Callable<Session>() {
            @Override
            @Nullable
            public Session call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
                    final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
                    final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                    final int _cursorIndexOfReadMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "readMessageId");
                    final int _cursorIndexOfDropMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "dropMessageId");
                    final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadCount");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
                    final int _cursorIndexOfLatestMessageData = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageData");
                    final int _cursorIndexOfLatestMessageSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageSenderId");
                    final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageTime");
                    final int _cursorIndexOfLatestSyncTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSyncTime");
                    final int _cursorIndexOfOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "onTop");
                    final int _cursorIndexOfDefaultBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultBurst");
                    final int _cursorIndexOfBindDeviceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bindDeviceKey");
                    final int _cursorIndexOfCustomBurst = CursorUtil.getColumnIndexOrThrow(_cursor, "customBurst");
                    final Session _result;
                    if (_cursor.moveToFirst()) {
                        _result = new Session();
                        final long _tmpDbId;
                        _tmpDbId = _cursor.getLong(_cursorIndexOfId);
                        _result.setDbId(_tmpDbId);
                        final long _tmpSessionId;
                        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                        _result.setSessionId(_tmpSessionId);
                        final int _tmpSessionType;
                        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                        _result.setSessionType(_tmpSessionType);
                        final String _tmpSessionKey;
                        if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                            _tmpSessionKey = null;
                        } else {
                            _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                        }
                        _result.setSessionKey(_tmpSessionKey);
                        final int _tmpReadMessageId;
                        _tmpReadMessageId = _cursor.getInt(_cursorIndexOfReadMessageId);
                        _result.setReadMessageId(_tmpReadMessageId);
                        final int _tmpDropMessageId;
                        _tmpDropMessageId = _cursor.getInt(_cursorIndexOfDropMessageId);
                        _result.setDropMessageId(_tmpDropMessageId);
                        final int _tmpUnReadCount;
                        _tmpUnReadCount = _cursor.getInt(_cursorIndexOfUnReadCount);
                        _result.setUnReadCount(_tmpUnReadCount);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _result.setStatus(_tmpStatus);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _result.setCreateTime(_tmpCreateTime);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _result.updateTime = _tmpUpdateTime;
                        final int _tmpLatestMessageId;
                        _tmpLatestMessageId = _cursor.getInt(_cursorIndexOfLatestMessageId);
                        _result.setLatestMessageId(_tmpLatestMessageId);
                        final String _tmpLatestMessageData;
                        if (_cursor.isNull(_cursorIndexOfLatestMessageData)) {
                            _tmpLatestMessageData = null;
                        } else {
                            _tmpLatestMessageData = _cursor.getString(_cursorIndexOfLatestMessageData);
                        }
                        _result.setLatestMessageData(_tmpLatestMessageData);
                        final int _tmpLatestMessageSenderId;
                        _tmpLatestMessageSenderId = _cursor.getInt(_cursorIndexOfLatestMessageSenderId);
                        _result.setLatestMessageSenderId(_tmpLatestMessageSenderId);
                        final long _tmpLatestMessageTime;
                        _tmpLatestMessageTime = _cursor.getLong(_cursorIndexOfLatestMessageTime);
                        _result.setLatestMessageTime(_tmpLatestMessageTime);
                        final long _tmpLatestSyncTime;
                        _tmpLatestSyncTime = _cursor.getLong(_cursorIndexOfLatestSyncTime);
                        _result.setLatestSyncTime(_tmpLatestSyncTime);
                        final boolean _tmpOnTop;
                        _tmpOnTop = _cursor.getInt(_cursorIndexOfOnTop) != 0;
                        _result.setOnTop(_tmpOnTop);
                        final boolean _tmpDefaultBurst;
                        _tmpDefaultBurst = _cursor.getInt(_cursorIndexOfDefaultBurst) != 0;
                        _result.setDefaultBurst(_tmpDefaultBurst);
                        final String _tmpBindDeviceKey;
                        if (_cursor.isNull(_cursorIndexOfBindDeviceKey)) {
                            _tmpBindDeviceKey = null;
                        } else {
                            _tmpBindDeviceKey = _cursor.getString(_cursorIndexOfBindDeviceKey);
                        }
                        _result.setBindDeviceKey(_tmpBindDeviceKey);
                        final boolean _tmpCustomBurst;
                        _tmpCustomBurst = _cursor.getInt(_cursorIndexOfCustomBurst) != 0;
                        _result.setCustomBurst(_tmpCustomBurst);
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
     * Emits the sessionKey of the first row with defaultBurst 1. It emits null both when no row
     * has the flag and when that row's key is NULL, and the two cases cannot be told apart.
     */
    @Override
    public LiveData<String> observeDefaultBurstSessionKey() {
        final String _sql =
                "SELECT sessionKey FROM session WHERE defaultBurst == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"session"}, false, new Callable<String>() {
            @Override
            @Nullable
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final String _result;
                    // Only the first matching row is read. setDefaultBurstSession, given the
                    // current default as its other id, keeps a single flagged row when one held
                    // before.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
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
     * Emits the sessionKey of the first row bound to deviceKey, or null. A null deviceKey never
     * matches, so rows whose bindDeviceKey is NULL are never returned.
     */
    @Override
    public LiveData<String> observeSessionKeyByDeviceKey(final String deviceKey) {
        final String _sql =
                "SELECT sessionKey FROM session WHERE bindDeviceKey == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceKey);
        }
        return db.getInvalidationTracker().createLiveData(new String[]{"session"}, false, new Callable<String>() {
            @Override
            @Nullable
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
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
     * Emits the sessionKey of every customBurst row in the usual sort order. Unlike
     * getCustomBurstSessionKeys, it has no status filter, so rows of any status are included.
     */
    @Override
    public LiveData<List<String>> observeCustomBurstSessionKeys() {
        final String _sql =
                "SELECT sessionKey FROM 'session' WHERE customBurst == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime  DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return db.getInvalidationTracker().createLiveData(new String[]{"session"}, false, new Callable<List<String>>() {
            @Override
            @Nullable
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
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

    /**
     * Moves the default-burst flag from oriId to newId, and stamps newId with status 1 and
     * updateTime, in one statement and one transaction. Example: oriId 5, newId 9 and updateTime
     * 700 leave row 9 at defaultBurst 1, status 1, updateTime 700, and row 5 at defaultBurst 0.
     * getDefaultBurstSessionId returns 0 when no row is flagged; passing that 0 as oriId limits
     * the change to newId unless some row has id 0.
     */
    @Override
    public void setDefaultBurstSession(final long oriId, final long newId, final long updateTime) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateDefaultBurstQuery.acquire();
        int _argIndex = 1;
        // The bind order follows the placeholders in the SQL: newId fills the three CASE tests,
        // updateTime fills the THEN value, and oriId and newId fill the IN list. Binding oriId in
        // the CASE slots instead would flag the old row.
        _stmt.bindLong(_argIndex, newId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, newId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updateTime);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, oriId);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, newId);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateDefaultBurstQuery.release(_stmt);
        }
    }

    /**
     * Pins or unpins one row by id in its own transaction; an unknown id changes nothing.
     */
    @Override
    public void setTop(final long id, final boolean onTop) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateOnTopQuery.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The boolean becomes 1 or 0 to match how the adapters store onTop.
        _tmp = onTop ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateOnTopQuery.release(_stmt);
        }
    }

    /**
     * Sets customBurst for one row. A later updateCustomBurstByKeys call rewrites this flag on
     * every row and can undo it.
     */
    @Override
    public void setCustomBurst(final long id, final boolean customBurst) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateCustomBurstQuery.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = customBurst ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateCustomBurstQuery.release(_stmt);
        }
    }

    /**
     * Moves the device binding in one statement: row oriId loses its bindDeviceKey and row newId
     * gets deviceKey. Example: oriId 5, newId 9 and key K leave row 5 NULL and row 9 holding K. If
     * oriId equals newId, the first CASE branch wins and the row ends with NULL. Other rows that
     * already hold K keep it, since the IN list limits the update to the two ids.
     */
    @Override
    public void updateBindDeviceKey(final long oriId, final long newId,
            final String deviceKey) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateBindDeviceKeyQuery.acquire();
        int _argIndex = 1;
        // Indexes 1 and 2 decide which row is cleared and which gets the key. Indexes 4 and 5 only
        // pick the two rows for the IN list, so their order does not matter.
        _stmt.bindLong(_argIndex, oriId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, newId);
        _argIndex = 3;
        if (deviceKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceKey);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, oriId);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, newId);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateBindDeviceKeyQuery.release(_stmt);
        }
    }

    /**
     * Clears the binding from every row that holds deviceKey, not only the first; a null deviceKey
     * changes nothing.
     */
    @Override
    public void clearBindDeviceKey(final String deviceKey) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = clearBindDeviceKeyQuery.acquire();
        int _argIndex = 1;
        if (deviceKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, deviceKey);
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
            clearBindDeviceKeyQuery.release(_stmt);
        }
    }

    /**
     * Rewrites customBurst on every row: 1 where sessionKey is one of the given keys, and 0
     * everywhere else. Example: keys {a, b} build IN (?, ?), bind a to index 1 and b to index 2,
     * and leave rows a and b at 1 and all others at 0. A null set binds one NULL, and because IN
     * (NULL) is never true, every row ends at 0.
     */
    @Override
    public void updateCustomBurstByKeys(final Set<String> sessionKeys) {
        db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The CASE sits in a statement with no WHERE clause, so the whole table is touched even
        // when the set holds a single key.
        _stringBuilder.append("UPDATE Session SET customBurst = CASE WHEN sessionKey IN (");
        // one placeholder per key; a null set binds a single NULL
        final int _inputSize = sessionKeys == null ? 1 : sessionKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") Then 1 ELSE 0 END ");
        final String _sql = _stringBuilder.toString();
        // A statement is compiled for each call because the placeholder count, and so the SQL
        // text, changes with the size of the set.
        final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        if (sessionKeys == null) {
            _stmt.bindNull(_argIndex);
        } else {
            // Keys are bound in the set's iteration order; since they only feed an IN list, that
            // order does not change the result. A null element is bound as NULL and matches no
            // row.
            for (String _item : sessionKeys) {
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
        }
        // The update and its commit run in one transaction, so observers of the session table see
        // all the flags change together.
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Replaces the latest message text of one row and sets its status to 1; a null msg is stored
     * as NULL rather than an empty string.
     */
    @Override
    public void updateLatestMessageData(final long id, final String msg) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateLatestMessageDataQuery.acquire();
        int _argIndex = 1;
        if (msg == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, msg);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateLatestMessageDataQuery.release(_stmt);
        }
    }

    /**
     * Stores the given readMessageId and unReadCount for one row in one transaction;
     * resetLatestMessage is the path that zeroes unReadCount on all rows.
     */
    @Override
    public void updateReadMessage(final long id, final int readMessageId,
            final int unReadCount) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateReadMessageQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, readMessageId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unReadCount);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
            db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateReadMessageQuery.release(_stmt);
        }
    }

    /**
     * Returns the id of the first row bound to deviceKey, or 0 when none matches or deviceKey is
     * null.
     */
    @Override
    public long getIdByDeviceKey(final String deviceKey) {
        final String _sql =
                "SELECT id FROM session WHERE bindDeviceKey == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (deviceKey == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deviceKey);
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // 0 stands for "no match" here, the same convention getDefaultBurstSessionId uses.
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the id of the first row flagged defaultBurst, or 0 when no row is flagged. The
     * result fits the oriId argument of setDefaultBurstSession.
     */
    @Override
    public long getDefaultBurstSessionId() {
        final String _sql =
                "SELECT id FROM session WHERE defaultBurst == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column maps to a long, int, boolean or String without
     * any type converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
