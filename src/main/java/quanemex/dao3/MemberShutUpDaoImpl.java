/*
 * Implements MemberShutUpDao on a RoomDatabase for rows that hold a group id, a member id, a start
 * time and a stop time. Inserts and deletes go through adapters built once in the constructor and
 * run inside a transaction. findByGroupAndMember maps one row with a pooled query that is released
 * before it returns. getEarliestShutUp returns LiveData that reruns its query whenever the
 * MemberShutUp table changes, so that query is held until the Callable is finalized.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.group.MemberShutUp;

public final class MemberShutUpDaoImpl implements MemberShutUpDao {
    /**
     * Each adapter and query in this class runs on this database, and the write methods open their
     * transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Reused by every insert call; it binds one MemberShutUp to the five placeholders of INSERT OR
     * REPLACE.
     */
    public final EntityInsertionAdapter<MemberShutUp> insertAdapter;

    /**
     * Reused by every delete call; it binds only the id of each entity.
     */
    public final EntityDeletionOrUpdateAdapter<MemberShutUp> deleteAdapter;

    public MemberShutUpDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<MemberShutUp>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) writes NULL in place of an id of 0, so an entity that has no id yet
                // does not claim key 0. OR REPLACE removes a conflicting row first.
                return "INSERT OR REPLACE INTO `MemberShutUp` (`id`,`groupId`,`memberId`,`startTime`,`stopTime`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final MemberShutUp entity) {
                // The five fields are all bound with bindLong. memberId is read back with getInt
                // in the queries below.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getGroupId());
                statement.bindLong(3, entity.getMemberId());
                statement.bindLong(4, entity.getStartTime());
                statement.bindLong(5, entity.getStopTime());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<MemberShutUp>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Rows are matched on id alone, so groupId, memberId and the times of the entity
                // passed in are never compared.
                return "DELETE FROM `MemberShutUp` WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final MemberShutUp entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    @Override
    public void insert(final MemberShutUp... shutUps) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // endTransaction() sits in finally so it runs even when insert() throws;
        // setTransactionSuccessful() is reached only after every entity went through.
        try {
            // The whole varargs array goes in one transaction, so a failure part way through rolls
            // back the earlier rows. An empty array commits nothing.
            insertAdapter.insert(shutUps);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final MemberShutUp... shutUps) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once for each entity inside this transaction. An id
            // that matches no row is passed over without error.
            deleteAdapter.handleMultiple(shutUps);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public MemberShutUp findByGroupAndMember(final long groupId, final int memberId) {
        final String _sql = "SELECT * FROM MemberShutUp WHERE groupId == ? AND memberId == ?";
        // The query comes from a pool sized for two arguments and goes back in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both values are bound with bindLong, and memberId is widened from int.
        _statement.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, memberId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
            final MemberShutUp _result;
            // Only the first matching row is mapped, and no match returns null. With several rows
            // for one group and member, the row returned depends on the order SQLite reads them.
            if (_cursor.moveToFirst()) {
                _result = new MemberShutUp();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                _result.setStopTime(_cursor.getLong(_cursorIndexOfStopTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both calls run even when mapping throws. The cursor closes before the pooled query
            // is handed back.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<MemberShutUp> getEarliestShutUp() {
        // Sorting by stopTime ascending and keeping one row gives the entry whose stop time comes
        // first. Times are not compared with the current time, so an entry whose stop time has
        // passed is still returned until it is deleted. An empty table gives null.
        final String _sql = "SELECT * FROM MemberShutUp ORDER BY stopTime ASC LIMIT 1";
        // The query has no arguments but still comes from the pool. It is kept until finalize,
        // because every rerun uses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Any insert or delete on MemberShutUp, including this class's insert and delete, reruns
        // call() while the LiveData is observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"MemberShutUp"}, false, new Callable<MemberShutUp>() {
            @Override
            @Nullable
            public MemberShutUp call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
                    final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
                    final int _cursorIndexOfStopTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime");
                    final MemberShutUp _result;
                    if (_cursor.moveToFirst()) {
                        _result = new MemberShutUp();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setGroupId(_cursor.getLong(_cursorIndexOfGroupId));
                        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                        _result.setStartTime(_cursor.getLong(_cursorIndexOfStartTime));
                        _result.setStopTime(_cursor.getLong(_cursorIndexOfStopTime));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor closes here. The query stays bound for the next rerun.
                    _cursor.close();
                }
            }

            // The shared query lives as long as the observing callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns no converters; every MemberShutUp column is a plain integer type.
        return Collections.emptyList();
    }
}
