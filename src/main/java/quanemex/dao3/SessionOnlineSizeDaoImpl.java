/*
 * Keeps the SessionOnlineSize table, one size and source per sessionKey, written through a
 * reusable Room insertion adapter. The table is cleared in bulk and read as LiveData that reruns
 * its query whenever the table changes. Writes assert they run off the main thread and commit
 * inside a transaction.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.message4.SessionOnlineSize;

public final class SessionOnlineSizeDaoImpl implements SessionOnlineSizeDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<SessionOnlineSize> __insertionAdapterOfSessionOnlineSize;

    public SessionOnlineSizeDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSessionOnlineSize = new EntityInsertionAdapter<SessionOnlineSize>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a row that conflicts with an existing one on a unique key
                // overwrites it instead of failing.
                return "INSERT OR REPLACE INTO `SessionOnlineSize` (`sessionKey`,`size`,`source`) VALUES (?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, SessionOnlineSize value) {
                // Null strings are bound explicitly as SQL NULL rather than passed to bindString;
                // the size always goes in as a number.
                if (value.getSessionKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSessionKey());
                }
                statement.bindLong(2, value.getSize());
                if (value.getSource() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getSource());
                }
            }
        };
    }

    @Override
    public void insert(SessionOnlineSize sessionOnlineSize) {
        // Throws if called on the main thread; if the insert throws, the transaction ends without
        // being marked successful and nothing is committed.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSessionOnlineSize.insert(sessionOnlineSize);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotMainThread();
        SupportSQLiteStatement statement = this.__db.compileStatement("DELETE FROM SessionOnlineSize");
        this.__db.beginTransaction();
        try {
            // Deletes every row in one statement; on failure the transaction rolls back, and the
            // statement is still closed.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public LiveData<Integer> observeSize(String sessionKey) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT size FROM SessionOnlineSize WHERE sessionKey = ?", 1);
        if (sessionKey == null) {
            // sessionKey = NULL is never true in SQL, so a null key makes the LiveData yield null.
            query.bindNull(1);
        } else {
            query.bindString(1, sessionKey);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"SessionOnlineSize"}, false, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(SessionOnlineSizeDaoImpl.this.__db, query, false, null);
                try {
                    // No row gives null and a NULL size gives null; otherwise the stored int is
                    // boxed, so a row with size 3 yields 3.
                    return cursor.moveToFirst() ? cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when the callable itself is garbage collected,
                // since each rerun needs it.
                query.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed for these columns.
        return Collections.EMPTY_LIST;
    }
}
