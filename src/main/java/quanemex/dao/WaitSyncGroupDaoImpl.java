/*
 * Carries out WaitSyncGroupDao against a RoomDatabase. Inserts and entity deletes go through
 * adapters that handle each array element inside one transaction per call, while deleteAll reuses
 * a shared statement. The three reads each acquire a pooled query, copy only the first row or the
 * count, and release the query in a finally block.
 */
package quanemex.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import quanemex.model.WaitSyncGroup;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaitSyncGroupDaoImpl implements WaitSyncGroupDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<WaitSyncGroup> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<WaitSyncGroup> deleteAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public WaitSyncGroupDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        // INSERT OR REPLACE with three placeholders; the bind order below must follow the column
        // list in this text.
        this.insertAdapter = new EntityInsertionAdapter<WaitSyncGroup>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // An id of 0 is bound as NULL so that SQLite assigns a new one.
                return "INSERT OR REPLACE INTO `WaitSyncGroup` (`id`,`groupId`,`memberVersion`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final WaitSyncGroup entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGroupId());
                statement.bindLong(3, entity.getMemberVersion());
            }
        };
        // Deletes match on id alone, and the groupId and memberVersion of the passed object are
        // ignored, so an object read back through getGroup() or getFirst() already carries the id
        // this needs.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<WaitSyncGroup>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `WaitSyncGroup` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final WaitSyncGroup entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "DELETE FROM WaitSyncGroup";
                return query;
            }
        };
    }

    @Override
    public void insert(final WaitSyncGroup... versions) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole array goes through before setTransactionSuccessful(). If any element
            // throws, setTransactionSuccessful() is skipped for the whole batch, and
            // endTransaction() still runs. An empty array writes nothing.
            insertAdapter.insert(versions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // All elements are deleted in one transaction, running the statement once per element; an
    // element whose id matches no row changes nothing, and the count of deleted rows is discarded.
    @Override
    public void delete(final WaitSyncGroup... versions) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handleMultiple(versions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Empties the table with one statement inside a transaction.
    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement is handed back through release() even when the delete throws.
            deleteAllStatement.release(_stmt);
        }
    }

    // Returns the first row with this groupId, or null when there is none; if several rows share a
    // groupId, which one comes first is left to SQLite.
    @Override
    public WaitSyncGroup getGroup(final long groupId) {
        final String _sql = "SELECT * FROM WaitSyncGroup WHERE groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
            final WaitSyncGroup _result;
            if (_cursor.moveToFirst()) {
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                final int _tmpMemberVersion;
                _tmpMemberVersion = _cursor.getInt(_cursorIndexOfMemberVersion);
                // groupId and memberVersion go through the constructor and id is set afterwards,
                // so the returned object holds the row id that delete() matches on.
                _result = new WaitSyncGroup(_tmpGroupId, _tmpMemberVersion);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the row with the smallest groupId, or null on an empty table; for example, rows with
    // groupIds 7, 3 and 9 give the one with 3.
    @Override
    public WaitSyncGroup getFirst() {
        final String _sql = "SELECT * FROM WaitSyncGroup ORDER BY groupId ASC LIMIT 1";
        // The query takes zero arguments, so nothing is bound before it runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "memberVersion");
            final WaitSyncGroup _result;
            if (_cursor.moveToFirst()) {
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                final int _tmpMemberVersion;
                _tmpMemberVersion = _cursor.getInt(_cursorIndexOfMemberVersion);
                _result = new WaitSyncGroup(_tmpGroupId, _tmpMemberVersion);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // COUNT(groupId) skips rows whose groupId is NULL, so the result counts only rows that have a
    // groupId.
    @Override
    public int size() {
        final String _sql = "SELECT COUNT(groupId) FROM WaitSyncGroup";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            // An aggregate query always yields one row, so the 0 branch only covers a cursor that
            // comes back empty.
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

    // No type converters are needed, since all three columns are bound and read as plain numbers.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
