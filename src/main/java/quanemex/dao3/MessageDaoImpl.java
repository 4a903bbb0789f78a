/*
 * Stores and reads message rows in the Message table of a Room database, mapping them to and from
 * the Message2 entity and the lighter VIMMessage view. Each write runs one shared or adapter-built
 * SQL statement inside its own database transaction, releasing any shared statement afterwards, so
 * these methods must not be called from within a suspending transaction. Reads bind their
 * arguments into a pooled query, walk the cursor once, and close the cursor and release the query
 * in a finally block. Send progress is recorded through the sendStatus column, which the
 * statements set to 1, 2 or 3, with sendResultCode carrying the given code. One reader returns
 * LiveData that reruns its query whenever the Message table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.message4.Message2;

/**
 * Implements MessageDao over one RoomDatabase; every statement object is built once in the
 * constructor and reused for the life of the instance, so the instance is meant to be shared
 * rather than created per call.
 */
public final class MessageDaoImpl implements MessageDao {
    /**
     * The database that all transactions, queries and statement pools in this class go through; it
     * is also the invalidation source for the LiveData returned by observeById.
     */
    public final RoomDatabase __db;

    /**
     * Writes whole Message2 rows with INSERT OR REPLACE; used by both insert and insertAll so the
     * 17 bound columns stay in one place.
     */
    public final EntityInsertionAdapter<Message2> __insertionAdapterOfMessage;

    /**
     * Deletes Message2 rows by their id column only; no other field of the entity affects which
     * row is removed.
     */
    public final EntityDeletionOrUpdateAdapter<Message2> __deletionAdapterOfMessage;

    /**
     * Removes every row of Message, with no arguments to bind.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Removes rows whose createdTime is strictly less than the bound value.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteOlder;

    /**
     * Removes all rows of one session, matched on both sessionId and sessionType.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteSession;

    /**
     * Puts one row into sendStatus 1 and clears its result code to 0.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkSending;

    /**
     * Records the server side of a send for one row: new messageId, createdTime, tag 0, sendStatus
     * 2 and result code 0.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateMessageId;

    /**
     * Sets sendStatus 2 and a given result code and also clears tag to 0 for one row.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkSentUntagged;

    /**
     * Sets sendStatus 2 and a given result code for one row, leaving tag as it is.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkSent;

    /**
     * Sets sendStatus 3 and a given result code for one row.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkFailed;

    /**
     * Bulk statement that moves rows from sendStatus 1 to 3 when their id is listed in the
     * SendingMessage table.
     */
    public final SharedSQLiteStatement __preparedStmtOfMarkSendingAsFailed;

    /**
     * Overwrites readStatus of one row.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

    /**
     * Overwrites the status column of one row, which the range and previous-id queries later
     * filter on.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

    /**
     * Overwrites content of one row; the content may be bound as NULL.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateContent;

    /**
     * Builds every adapter and shared statement against the same database; the SQL text is only
     * requested through createQuery, so nothing touches the database while constructing.
     */
    public MessageDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message2>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder positions 1 to 17 follow the column list order here, so bind below
                // must use the same numbering; a row that conflicts on a unique key such as id is
                // deleted and the new values written in its place.
                return "INSERT OR REPLACE INTO `Message` (`id`,`messageId`,`messageType`,`senderId`,`sessionId`,`sessionType`,`autoReply`,`tag`,`senderName`,`content`,`createdTime`,`sendStatus`,`sendResultCode`,`readStatus`,`status`,`updateTime`,`location`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Message2 entity) {
                // A null database id binds NULL for the id column, letting SQLite choose the row
                // id, so a freshly built Message2 without an id is inserted as a new row.
                if (entity.getDbId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getDbId());
                }
                statement.bindLong(2, entity.getMessageId());
                statement.bindLong(3, entity.getMessageType());
                // The senderId column is filled from getFromClientId, and getMessage reads it back
                // through setFromClientId.
                statement.bindLong(4, entity.getFromClientId());
                statement.bindLong(5, entity.getSessionId());
                statement.bindLong(6, entity.getSessionType());
                statement.bindLong(7, entity.getAutoReply());
                statement.bindLong(8, entity.getTag());
                // senderName, content and location are the only nullable text columns; each is
                // bound NULL when the getter returns null instead of calling bindString with null.
                if (entity.getFromUserName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFromUserName());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getContent());
                }
                // createdTime and updateTime are stored as longs; deleteCreatedBefore and
                // getPreviousCreatedTime compare and sort on createdTime.
                statement.bindLong(11, entity.getCreatedTime());
                statement.bindLong(12, entity.getSendStatus());
                statement.bindLong(13, entity.getSendResultCode());
                statement.bindLong(14, entity.getReadStatus());
                statement.bindLong(15, entity.getStatus());
                statement.bindLong(16, entity.getUpdateTime());
                if (entity.getLocation() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getLocation());
                }
            }
        };
        // Builds the delete statement used by delete(Message2...), bound once per entity.
        this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message2>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `Message` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final Message2 entity) {
                // With a null id the WHERE clause becomes id = NULL, which in SQL matches no row,
                // so such an entity is silently not deleted.
                if (entity.getDbId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getDbId());
                }
            }
        };
        // The shared statements below are compiled on first acquire and handed out again after
        // release, so each method must release what it acquires.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Message";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Message WHERE createdTime < ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSession = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM Message WHERE sessionId == ? AND sessionType == ?";
                return _query;
            }
        };
        this.__preparedStmtOfMarkSending = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Setting sendResultCode to 0 here clears any code left by an earlier failed
                // attempt when a send is retried.
                final String _query = "UPDATE Message SET sendStatus = 1, sendResultCode = 0 WHERE id == ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMessageId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder order is messageId, then createdTime, then id; updateSentMessage
                // binds its arguments in that order.
                final String _query = "UPDATE Message SET messageId = ?, tag = 0, sendStatus = 2, sendResultCode = 0, createdTime = ? WHERE id == ? ";
                return _query;
            }
        };
        this.__preparedStmtOfMarkSentUntagged = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Message SET tag = 0,  sendStatus = 2, sendResultCode = ? WHERE id == ? ";
                return _query;
            }
        };
        this.__preparedStmtOfMarkSent = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Message SET sendStatus = 2, sendResultCode = ? WHERE id == ? ";
                return _query;
            }
        };
        this.__preparedStmtOfMarkFailed = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Message SET sendStatus = 3, sendResultCode = ? WHERE id == ? ";
                return _query;
            }
        };
        this.__preparedStmtOfMarkSendingAsFailed = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The subquery compares Message.id with SendingMessage.messageId, so only rows
                // that are both in sendStatus 1 and listed there are changed; rows in status 1
                // with no SendingMessage entry keep status 1.
                final String _query = "UPDATE Message SET sendStatus = 3, sendResultCode = ? WHERE Message.sendStatus = 1 AND Message.id IN (SELECT sm.messageId FROM SendingMessage sm)";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Message SET readStatus = ? WHERE id == ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Message SET status = ? WHERE id == ? ";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateContent = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE Message SET content = ? WHERE id == ? ";
                return _query;
            }
        };
    }

    @Override
    public long insert(final Message2 message) {
        // Fails fast when the caller is inside a suspending transaction, because this blocking
        // call would otherwise run outside that transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite assigned or reused; with REPLACE on an existing id, that
            // same id comes back.
            final long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
            // Only after this mark does endTransaction commit; if insertAndReturnId throws, the
            // finally ends the transaction unmarked and the insert is rolled back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Message2... messages) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per array element inside this single transaction, so either all
            // matching rows are removed or none are if a statement throws.
            __deletionAdapterOfMessage.handleMultiple(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int markSendingAsFailed(final int code) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; it has to be returned in the outer finally even
        // if binding or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSendingAsFailed.acquire();
        int _argIndex = 1;
        // The result code fills the only placeholder, the SET value; the status filter and
        // subquery take no arguments.
        _stmt.bindLong(_argIndex, code);
        try {
            __db.beginTransaction();
            try {
                // Returns how many rows changed, for example 2 when two listed rows were in
                // sendStatus 1 and a third listed row was already 2.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releasing after endTransaction lets the next caller reuse the same compiled
            // statement.
            __preparedStmtOfMarkSendingAsFailed.release(_stmt);
        }
    }

    @Override
    public VIMMessage getMessageById(final long id) {
        // The cursor is read by fixed position 0 to 11 in this SELECT order, so adding or
        // reordering columns here needs the getX indexes below moved to match.
        final String _sql = "SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message where id == ?";
        // Acquires a pooled query sized for one argument; it is released in the finally below and
        // must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal; the cursor is closed in the finally even
        // if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            VIMMessage _result = null;
            // When no row has this id the method returns null rather than an empty VIMMessage.
            if (_cursor.moveToFirst()) {
                // Only twelve columns are copied; tag, messageType, senderName, updateTime and
                // location are not read into the VIMMessage.
                _result = new com.melvabex.sdk.api.session.message.VIMMessage();
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                _result.setId(_tmpId);
                final int _tmpMessageId;
                _tmpMessageId = _cursor.getInt(1);
                _result.setMessageId(_tmpMessageId);
                final int _tmpSenderId;
                _tmpSenderId = _cursor.getInt(2);
                _result.setSenderId(_tmpSenderId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(3);
                _result.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(4);
                _result.setSessionType(_tmpSessionType);
                final int _tmpAutoReply;
                _tmpAutoReply = _cursor.getInt(5);
                _result.setAutoReply(_tmpAutoReply);
                final String _tmpContent;
                // Content is the only nullable column in this projection, so it alone is checked
                // with isNull before reading.
                if (_cursor.isNull(6)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(6);
                }
                _result.setContent(_tmpContent);
                final long _tmpCreatedTime;
                _tmpCreatedTime = _cursor.getLong(7);
                _result.setCreatedTime(_tmpCreatedTime);
                final int _tmpSendStatus;
                _tmpSendStatus = _cursor.getInt(8);
                _result.setSendStatus(_tmpSendStatus);
                final int _tmpSendResultCode;
                _tmpSendResultCode = _cursor.getInt(9);
                _result.setSendResultCode(_tmpSendResultCode);
                final int _tmpReadStatus;
                _tmpReadStatus = _cursor.getInt(10);
                _result.setReadStatus(_tmpReadStatus);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(11);
                _result.setStatus(_tmpStatus);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Message2 getMessage(final long id) {
        // SELECT * means columns are located by name below rather than by position, so this
        // mapping follows the table's column names, not their order.
        final String _sql = "SELECT * FROM Message WHERE id == ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the named column is absent from the cursor, so a table without
            // one of these 17 columns fails here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfSendResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sendResultCode");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final Message2 _result;
            // Returns null when no row has this id; with a match every one of the 17 columns is
            // copied onto a new Message2.
            if (_cursor.moveToFirst()) {
                _result = new Message2();
                final Long _tmpId;
                // The id is read as a nullable Long to match setDbId, even though a stored row id
                // is normally present.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setDbId(_tmpId);
                final int _tmpMessageId;
                _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _result.setMessageType(_tmpMessageType);
                final int _tmpSenderId;
                _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
                // The senderId column goes into the entity's fromClientId field, mirroring how the
                // insert adapter reads it.
                _result.setFromClientId(_tmpSenderId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _result.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                _result.setSessionType(_tmpSessionType);
                final int _tmpAutoReply;
                _tmpAutoReply = _cursor.getInt(_cursorIndexOfAutoReply);
                _result.setAutoReply(_tmpAutoReply);
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                _result.setTag(_tmpTag);
                final String _tmpSenderName;
                if (_cursor.isNull(_cursorIndexOfSenderName)) {
                    _tmpSenderName = null;
                } else {
                    _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                }
                _result.setFromUserName(_tmpSenderName);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _result.setContent(_tmpContent);
                final long _tmpCreatedTime;
                _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                _result.setCreatedTime(_tmpCreatedTime);
                final int _tmpSendStatus;
                _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                _result.setSendStatus(_tmpSendStatus);
                final int _tmpSendResultCode;
                _tmpSendResultCode = _cursor.getInt(_cursorIndexOfSendResultCode);
                _result.setSendResultCode(_tmpSendResultCode);
                final int _tmpReadStatus;
                _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
                _result.setReadStatus(_tmpReadStatus);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                _result.setLocation(_tmpLocation);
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
    public Integer getSendStatus(final long id) {
        // Returns the status alone without building a whole row object.
        final String _sql = "SELECT sendStatus FROM Message WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            // Null is returned both when no row has this id and when the row's sendStatus is NULL,
            // so callers cannot tell the two apart from the value.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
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
    public List<Long> insertAll(final List<Message2> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in through one transaction; the returned ids are in the same order as
            // the input list, and an empty list commits nothing and returns an empty list.
            final List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBySession(final long sessionId, final int sessionType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSession.acquire();
        int _argIndex = 1;
        // sessionId fills placeholder 1 and sessionType placeholder 2, matching the order in the
        // DELETE text.
        _stmt.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sessionType);
        try {
            __db.beginTransaction();
            try {
                // The affected row count is ignored; deleting a session with no rows still
                // succeeds.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteSession.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Clears the whole table in one statement within a transaction.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteCreatedBefore(final long createdTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
        int _argIndex = 1;
        // Rows with createdTime equal to this value are kept, since the comparison is strictly
        // less than.
        _stmt.bindLong(_argIndex, createdTime);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteOlder.release(_stmt);
        }
    }

    @Override
    public void markSending(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSending.acquire();
        int _argIndex = 1;
        // The id fills the single WHERE placeholder; if no row has this id nothing changes and no
        // error is raised.
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkSending.release(_stmt);
        }
    }

    @Override
    public void updateSentMessage(final long id, final int messageId, final long ts) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageId.acquire();
        int _argIndex = 1;
        // Arguments are bound in SQL placeholder order: messageId first, then the timestamp ts as
        // the new createdTime, then the row id.
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, ts);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateMessageId.release(_stmt);
        }
    }

    @Override
    public void updateSendSuccess(final long id, final int code) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSentUntagged.acquire();
        int _argIndex = 1;
        // The code fills the SET placeholder and the id the WHERE placeholder, in that statement
        // order.
        _stmt.bindLong(_argIndex, code);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkSentUntagged.release(_stmt);
        }
    }

    @Override
    public void markSendingFailed(final long id, final int code) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkSent.acquire();
        int _argIndex = 1;
        // The code is bound first and the id second, following the placeholder order of the shared
        // statement.
        _stmt.bindLong(_argIndex, code);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkSent.release(_stmt);
        }
    }

    @Override
    public void markSendFailed(final long id, final int code) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFailed.acquire();
        int _argIndex = 1;
        // The code becomes sendResultCode and the row id fills the WHERE placeholder.
        _stmt.bindLong(_argIndex, code);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfMarkFailed.release(_stmt);
        }
    }

    @Override
    public void updateReadStatus(final long id, final int readStatus) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
        int _argIndex = 1;
        // The new readStatus fills placeholder 1 and the id placeholder 2.
        _stmt.bindLong(_argIndex, readStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateReadStatus.release(_stmt);
        }
    }

    @Override
    public void updateStatus(final long id, final int status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // The new status fills placeholder 1 and the id placeholder 2; the range and previous-id
        // queries filter on this column.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateStatus.release(_stmt);
        }
    }

    @Override
    public void updateContent(final long id, final String content) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContent.acquire();
        int _argIndex = 1;
        // A null content is stored as SQL NULL, which the readers map back to a null string.
        if (content == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, content);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateContent.release(_stmt);
        }
    }

    @Override
    public LiveData<VIMMessage> observeById(final long id) {
        // Uses the same twelve-column projection as getMessageById, so the same positional indexes
        // apply inside call.
        final String _sql = "SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message where id == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Watches only the Message table, not in a transaction; while observed, call reruns
        // whenever that table is written, and a deleted row is delivered as null.
        return __db.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new Callable<VIMMessage>() {
            @Override
            @Nullable
            public VIMMessage call() throws Exception {
                // The pooled query is reused on every rerun, so it is not released here; only the
                // cursor is closed after each run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final VIMMessage _result;
                    if (_cursor.moveToFirst()) {
                        _result = new com.melvabex.sdk.api.session.message.VIMMessage();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(0);
                        _result.setId(_tmpId);
                        final int _tmpMessageId;
                        _tmpMessageId = _cursor.getInt(1);
                        _result.setMessageId(_tmpMessageId);
                        final int _tmpSenderId;
                        _tmpSenderId = _cursor.getInt(2);
                        _result.setSenderId(_tmpSenderId);
                        final long _tmpSessionId;
                        _tmpSessionId = _cursor.getLong(3);
                        _result.setSessionId(_tmpSessionId);
                        final int _tmpSessionType;
                        _tmpSessionType = _cursor.getInt(4);
                        _result.setSessionType(_tmpSessionType);
                        final int _tmpAutoReply;
                        _tmpAutoReply = _cursor.getInt(5);
                        _result.setAutoReply(_tmpAutoReply);
                        final String _tmpContent;
                        if (_cursor.isNull(6)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(6);
                        }
                        _result.setContent(_tmpContent);
                        final long _tmpCreatedTime;
                        _tmpCreatedTime = _cursor.getLong(7);
                        _result.setCreatedTime(_tmpCreatedTime);
                        final int _tmpSendStatus;
                        _tmpSendStatus = _cursor.getInt(8);
                        _result.setSendStatus(_tmpSendStatus);
                        final int _tmpSendResultCode;
                        _tmpSendResultCode = _cursor.getInt(9);
                        _result.setSendResultCode(_tmpSendResultCode);
                        final int _tmpReadStatus;
                        _tmpReadStatus = _cursor.getInt(10);
                        _result.setReadStatus(_tmpReadStatus);
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(11);
                        _result.setStatus(_tmpStatus);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The bound query lives as long as the Callable and is released only when the Callable
            // object is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public VIMMessage getUntaggedMessage(final long sessionId, final int sessionType,
            final int messageId) {
        // The placeholders are in sessionType, sessionId, messageId order, so the bindings below
        // follow that order rather than the parameter list; only rows with tag 0 can match.
        final String _sql = "SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message WHERE sessionType == ? AND sessionId == ? AND messageId ==? AND tag == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // sessionType is bound to placeholder 1 because it comes first in the WHERE clause.
        _statement.bindLong(_argIndex, sessionType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, messageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            VIMMessage _result = null;
            // With several matching rows only the first the cursor returns is used; with none the
            // result stays null.
            if (_cursor.moveToFirst()) {
                _result = new com.melvabex.sdk.api.session.message.VIMMessage();
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                _result.setId(_tmpId);
                final int _tmpMessageId;
                _tmpMessageId = _cursor.getInt(1);
                _result.setMessageId(_tmpMessageId);
                final int _tmpSenderId;
                _tmpSenderId = _cursor.getInt(2);
                _result.setSenderId(_tmpSenderId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(3);
                _result.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(4);
                _result.setSessionType(_tmpSessionType);
                final int _tmpAutoReply;
                _tmpAutoReply = _cursor.getInt(5);
                _result.setAutoReply(_tmpAutoReply);
                final String _tmpContent;
                if (_cursor.isNull(6)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(6);
                }
                _result.setContent(_tmpContent);
                final long _tmpCreatedTime;
                _tmpCreatedTime = _cursor.getLong(7);
                _result.setCreatedTime(_tmpCreatedTime);
                final int _tmpSendStatus;
                _tmpSendStatus = _cursor.getInt(8);
                _result.setSendStatus(_tmpSendStatus);
                final int _tmpSendResultCode;
                _tmpSendResultCode = _cursor.getInt(9);
                _result.setSendResultCode(_tmpSendResultCode);
                final int _tmpReadStatus;
                _tmpReadStatus = _cursor.getInt(10);
                _result.setReadStatus(_tmpReadStatus);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(11);
                _result.setStatus(_tmpStatus);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Message2 getUntaggedEntity(final long sessionId, final int sessionType,
            final int messageId) {
        // Same filter and binding order as getUntaggedMessage, but every column is mapped into a
        // full Message2.
        final String _sql = "SELECT * FROM Message WHERE sessionType == ? AND sessionId == ? AND messageId ==? AND tag == 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionType);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, messageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are located by name, so the mapping does not depend on the table's column
            // order.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfAutoReply = CursorUtil.getColumnIndexOrThrow(_cursor, "autoReply");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfSendResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "sendResultCode");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final Message2 _result;
            // Returns null when no tag 0 row matches the session and messageId.
            if (_cursor.moveToFirst()) {
                _result = new Message2();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setDbId(_tmpId);
                final int _tmpMessageId;
                _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
                _result.setMessageId(_tmpMessageId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _result.setMessageType(_tmpMessageType);
                final int _tmpSenderId;
                _tmpSenderId = _cursor.getInt(_cursorIndexOfSenderId);
                _result.setFromClientId(_tmpSenderId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                _result.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                _result.setSessionType(_tmpSessionType);
                final int _tmpAutoReply;
                _tmpAutoReply = _cursor.getInt(_cursorIndexOfAutoReply);
                _result.setAutoReply(_tmpAutoReply);
                final int _tmpTag;
                _tmpTag = _cursor.getInt(_cursorIndexOfTag);
                _result.setTag(_tmpTag);
                final String _tmpSenderName;
                if (_cursor.isNull(_cursorIndexOfSenderName)) {
                    _tmpSenderName = null;
                } else {
                    _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
                }
                _result.setFromUserName(_tmpSenderName);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _result.setContent(_tmpContent);
                final long _tmpCreatedTime;
                _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
                _result.setCreatedTime(_tmpCreatedTime);
                final int _tmpSendStatus;
                _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
                _result.setSendStatus(_tmpSendStatus);
                final int _tmpSendResultCode;
                _tmpSendResultCode = _cursor.getInt(_cursorIndexOfSendResultCode);
                _result.setSendResultCode(_tmpSendResultCode);
                final int _tmpReadStatus;
                _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
                _result.setReadStatus(_tmpReadStatus);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(_tmpStatus);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final String _tmpLocation;
                if (_cursor.isNull(_cursorIndexOfLocation)) {
                    _tmpLocation = null;
                } else {
                    _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
                }
                _result.setLocation(_tmpLocation);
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
    public List<VIMMessage> getMessagesInRange(final long sessionId, final int sessionType,
            final int minMsgId, final int maxMsgId) {
        // BETWEEN includes both bounds and only rows with status 1 or 3 are returned; rows sharing
        // a messageId are ordered by createdTime.
        final String _sql = "SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message WHERE sessionId = ?   AND sessionType = ?   AND messageId BETWEEN ? AND ?   AND status IN (1, 3) ORDER BY messageId ASC, createdTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionType);
        // The SQL takes the lower bound first: minMsgId goes to placeholder 3, maxMsgId to 4.
        _argIndex = 3;
        _statement.bindLong(_argIndex, minMsgId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, maxMsgId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The list is presized from the cursor's row count; when minMsgId is greater than
            // maxMsgId no row satisfies BETWEEN and an empty list comes back.
            final List<VIMMessage> _result = new ArrayList<VIMMessage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VIMMessage _item;
                _item = new com.melvabex.sdk.api.session.message.VIMMessage();
                final long _tmpId;
                _tmpId = _cursor.getLong(0);
                _item.setId(_tmpId);
                final int _tmpMessageId;
                _tmpMessageId = _cursor.getInt(1);
                _item.setMessageId(_tmpMessageId);
                final int _tmpSenderId;
                _tmpSenderId = _cursor.getInt(2);
                _item.setSenderId(_tmpSenderId);
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(3);
                _item.setSessionId(_tmpSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(4);
                _item.setSessionType(_tmpSessionType);
                final int _tmpAutoReply;
                _tmpAutoReply = _cursor.getInt(5);
                _item.setAutoReply(_tmpAutoReply);
                final String _tmpContent;
                if (_cursor.isNull(6)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(6);
                }
                _item.setContent(_tmpContent);
                final long _tmpCreatedTime;
                _tmpCreatedTime = _cursor.getLong(7);
                _item.setCreatedTime(_tmpCreatedTime);
                final int _tmpSendStatus;
                _tmpSendStatus = _cursor.getInt(8);
                _item.setSendStatus(_tmpSendStatus);
                final int _tmpSendResultCode;
                _tmpSendResultCode = _cursor.getInt(9);
                _item.setSendResultCode(_tmpSendResultCode);
                final int _tmpReadStatus;
                _tmpReadStatus = _cursor.getInt(10);
                _item.setReadStatus(_tmpReadStatus);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(11);
                _item.setStatus(_tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countMessagesInRange(final long sessionId, final int sessionType, final int minMsgId,
            final int maxMsgId) {
        // DISTINCT counts each messageId once, unlike getMessagesInRange it ignores status; for
        // range 5 to 8 with rows having messageId 5, 5 and 7, the count is 2.
        final String _sql = "SELECT COUNT(DISTINCT messageId) FROM Message WHERE sessionId = ?   AND sessionType = ?   AND messageId BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, minMsgId);
        _argIndex = 4;
        _statement.bindLong(_argIndex, maxMsgId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // A COUNT query always yields one row, so the 0 fallback covers only a cursor with no
            // row.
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

    @Override
    public int getPreviousMessageId(final long sessionId, final int sessionType, final int msgId) {
        // Looks for the largest messageId strictly below msgId in the session, skipping rows whose
        // status is 2; for stored ids 3, 7 and 9 with msgId 9, the result is 7 unless row 7 has
        // status 2.
        final String _sql = "SELECT messageId FROM Message WHERE sessionId = ?   AND sessionType = ?   AND messageId < ?   AND status != 2 ORDER BY messageId DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, msgId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Returns 0 when no earlier row qualifies, which reads the same as finding a row
                // whose messageId is 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getPreviousCreatedTime(final long sessionId, final int sessionType,
            final int messageId) {
        // Filters on messageId but orders on createdTime, so the result is the latest createdTime
        // among all lower messageIds; with messageId 4 at time 500 and messageId 2 at time 900, a
        // call with 5 returns 900.
        final String _sql = "SELECT createdTime FROM Message WHERE sessionId = ? AND sessionType = ? AND messageId < ?  ORDER BY createdTime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionType);
        _argIndex = 3;
        _statement.bindLong(_argIndex, messageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                // Null is returned when no earlier row exists or when its createdTime is NULL.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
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
    public int getLatestMessageId(final long sessionId, final int sessionType) {
        // Takes the highest messageId in the session regardless of status or tag.
        final String _sql = "SELECT messageId FROM Message WHERE sessionId == ? AND sessionType == ?  ORDER BY messageId DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, sessionType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // An empty session yields 0.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getLastSequence() {
        // sqlite_sequence holds the last row id SQLite issued for an AUTOINCREMENT table, which
        // can be higher than the largest id still in Message after deletions.
        final String _sql = "SELECT seq FROM sqlite_sequence WHERE name='Message'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Returns 0 when sqlite_sequence has no entry for Message, such as before the
                // first insert.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column here is bound and read as a long, int or String
     * with no type converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
