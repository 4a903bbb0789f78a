/*
 * Stores and reads system notifications in the SystemNotification table through Room. Inserts skip
 * conflicting rows and report new row ids, and deletes match on the id column. Two reusable UPDATE
 * statements change status values, one for a single row and one for all rows whose readStatus is
 * 1. Observable reads register a Callable with the invalidation tracker, so they rerun on every
 * write to the table; blocking reads release their query right away. Each write runs in its own
 * transaction, so a batch is applied entirely or not at all.
 */
package quanemex.dao3;

import android.database.Cursor;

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

import com.melvabex.sdk.api.system.SystemNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SystemNotificationDaoImpl implements SystemNotificationDao {
    /**
     * Every adapter and statement below is built on this database, and every transaction here
     * begins and ends on it.
     */
    public final RoomDatabase database;

    /**
     * Binds a SystemNotification into the INSERT OR IGNORE statement; both insertNotification and
     * insertNotifications use it.
     */
    public final EntityInsertionAdapter<SystemNotification> insertionAdapter;

    /**
     * Despite its general type, this adapter only compiles the DELETE by id.
     */
    public final EntityDeletionOrUpdateAdapter<SystemNotification> deletionAdapter;

    /**
     * One compiled UPDATE reused across calls. acquire and release must be paired, as
     * updateStatusById does in its finally block.
     */
    public final SharedSQLiteStatement updateStatusStatement;

    public final SharedSQLiteStatement markAllReadStatement;

    public SystemNotificationDaoImpl(@androidx.annotation.NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SystemNotification>(database) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // OR IGNORE leaves an existing conflicting row untouched and skips the new one
                // instead of failing. There is no nullif here, so a non-null id is stored exactly
                // as given.
                return "INSERT OR IGNORE INTO `SystemNotification` (`id`,`notificationId`,`type`,`content`,`createdTime`,`readStatus`,`answerStatus`,`extend`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
                    final SystemNotification entity) {
                // A null id binds NULL, which leaves the key to SQLite when `id` is an integer
                // primary key; insertNotification then returns that assigned row id.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                statement.bindLong(2, entity.getNotificationId());
                statement.bindLong(3, entity.getType());
                if (entity.getContent() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getContent());
                }
                statement.bindLong(5, entity.getCreatedTime());
                statement.bindLong(6, entity.getReadStatus());
                statement.bindLong(7, entity.getAnswerStatus());
                if (entity.getExtend() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExtend());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SystemNotification>(database) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // Matches only on id, so the other fields of the passed object play no part.
                return "DELETE FROM `SystemNotification` WHERE `id` = ?";
            }

            @Override
            public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
                    final SystemNotification entity) {
                // A null id binds NULL, and `id = NULL` is never true, so such an object deletes
                // nothing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }
        };
        this.updateStatusStatement = new SharedSQLiteStatement(database) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // The placeholders are readStatus, answerStatus and id, in that order, which
                // updateStatusById binds at positions 1, 2 and 3.
                final String _query = "UPDATE SystemNotification SET readStatus = ?,  answerStatus = ? WHERE id == ?";
                return _query;
            }
        };
        this.markAllReadStatement = new SharedSQLiteStatement(database) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // Only rows with readStatus 1 change, to 2; rows with any other value keep it.
                // loadUnReadSystemNotificationCount counts readStatus 1, so its value drops to 0
                // after this runs.
                final String _query = "UPDATE SystemNotification SET readStatus = 2 WHERE readStatus == 1 ";
                return _query;
            }
        };
    }

    /**
     * Deletes every given notification by id in a single transaction. handleMultiple runs the
     * DELETE once per element, and its affected-row count is discarded.
     */
    @Override
    public void deleteNotifications(final SystemNotification... notifications) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handleMultiple(notifications);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts the batch in one transaction and returns one row id per element, in input order,
     * with -1 for an element skipped by OR IGNORE. For example, two notifications where the second
     * conflicts yield something like [57, -1].
     */
    @Override
    public List<Long> insertNotifications(final List<SystemNotification> notifications) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(notifications);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Single-row form of insertNotifications; returns the new row id, or -1 when the row was
     * ignored.
     */
    @Override
    public long insertNotification(final SystemNotification notification) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = insertionAdapter.insertAndReturnId(notification);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets both status fields of the row whose id matches; an unknown id changes nothing.
     */
    @Override
    public void updateStatusById(final long id, final int readStatus, final int answerStatus) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
        int _argIndex = 1;
        // Binding before the transaction starts is fine, because the statement belongs to this
        // call from acquire until release.
        _stmt.bindLong(_argIndex, readStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, answerStatus);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the shared statement is returned for reuse even if
            // the update or the transaction throws.
            updateStatusStatement.release(_stmt);
        }
    }

    /**
     * Changes every row with readStatus 1 to readStatus 2 in a single statement, inside a
     * transaction.
     */
    @Override
    public void setAllSystemNotificationRead() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = markAllReadStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            markAllReadStatement.release(_stmt);
        }
    }

    /**
     * Observable list of at most 100 notifications, newest createdTime first. Older rows stay in
     * the table but never appear here.
     */
    @Override
    public LiveData<List<SystemNotification>> loadRecentNotifications() {
        final String _sql = "SELECT * FROM SystemNotification ORDER BY createdTime DESC LIMIT 100";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns on every write to SystemNotification, including the status updates and deletes
        // above, so the list refreshes after them.
        return database.getInvalidationTracker().createLiveData(new String[] {"SystemNotification"}, false, new Callable<List<SystemNotification>>() {
            @Override
            @Nullable
            public List<SystemNotification> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
                    final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
                    final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
                    final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
                    final List<SystemNotification> _result = new ArrayList<SystemNotification>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SystemNotification _item;
                        _item = new SystemNotification();
                        // id is a nullable Long, so isNull is checked first to keep a SQL NULL as
                        // null instead of 0.
                        final Long _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        _item.setNotificationId(_cursor.getLong(_cursorIndexOfNotificationId));
                        _item.setType(_cursor.getInt(_cursorIndexOfType));
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _item.setContent(null);
                        } else {
                            _item.setContent(_cursor.getString(_cursorIndexOfContent));
                        }
                        _item.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
                        _item.setReadStatus(_cursor.getInt(_cursorIndexOfReadStatus));
                        _item.setAnswerStatus(_cursor.getInt(_cursorIndexOfAnswerStatus));
                        if (_cursor.isNull(_cursorIndexOfExtend)) {
                            _item.setExtend(null);
                        } else {
                            _item.setExtend(_cursor.getString(_cursorIndexOfExtend));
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

    @Override
    public LiveData<Integer> loadUnReadSystemNotificationCount() {
        // COUNT(*) always yields exactly one non-null row, so observers get the number of rows
        // with readStatus 1, or 0 when there are none. The null branches below only guard against
        // an absent or null first column.
        final String _sql = "SELECT COUNT(*) FROM SystemNotification WHERE readStatus == 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"SystemNotification"}, false, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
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
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup where notificationId, type and createdTime must all match exactly; returns
     * null when no row does.
     */
    @Override
    public SystemNotification findByKey(final long notificationId, final int type,
            final long createdTime) {
        final String _sql = "SELECT * FROM SystemNotification where notificationId == ? AND type == ? AND createdTime == ?";
        // Three arguments, bound in SQL order: notificationId, type, createdTime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, notificationId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        _argIndex = 3;
        _statement.bindLong(_argIndex, createdTime);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final SystemNotification _result;
            // If several rows share all three values, only the first one returned is mapped.
            if (_cursor.moveToFirst()) {
                _result = new SystemNotification();

                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                _result.setNotificationId(_cursor.getLong(_cursorIndexOfNotificationId));
                _result.setType(_cursor.getInt(_cursorIndexOfType));

                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _result.setContent(null);
                } else {
                    _result.setContent(_cursor.getString(_cursorIndexOfContent));
                }
                _result.setCreatedTime(_cursor.getLong(_cursorIndexOfCreatedTime));
                _result.setReadStatus(_cursor.getInt(_cursorIndexOfReadStatus));
                _result.setAnswerStatus(_cursor.getInt(_cursorIndexOfAnswerStatus));
                if (_cursor.isNull(_cursorIndexOfExtend)) {
                    _result.setExtend(null);
                } else {
                    _result.setExtend(_cursor.getString(_cursorIndexOfExtend));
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

    /**
     * No type converters are needed, since every column maps to a primitive, a Long or a String.
     */
    @androidx.annotation.NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
