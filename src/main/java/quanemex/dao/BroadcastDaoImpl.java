package quanemex.dao;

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

import com.melvabex.sdk.api.group.VIMBroadcast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.entity.GroupBroadcast;

/**
 * Room implementation of BroadcastDao over the Broadcast table of the memory database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BroadcastDaoImpl implements BroadcastDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<GroupBroadcast> insertAdapter;
    private final EntityDeletionOrUpdateAdapter<GroupBroadcast> updateAdapter;

    public BroadcastDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<GroupBroadcast>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Broadcast` (`id`,`groupId`,`broadcastId`,`broadcastName`,`status`,`time`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final GroupBroadcast entity) {
                bindBroadcast(statement, entity);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<GroupBroadcast>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `Broadcast` SET `id` = ?,`groupId` = ?,`broadcastId` = ?,`broadcastName` = ?,`status` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final GroupBroadcast entity) {
                bindBroadcast(statement, entity);
                statement.bindLong(7, entity.getId());
            }
        };
    }

    /**
     * Binds the six columns in table order to parameters 1 to 6.
     */
    private static void bindBroadcast(@NonNull SupportSQLiteStatement statement, GroupBroadcast entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGroupId());
        statement.bindLong(3, entity.getBroadcastId());
        if (entity.getBroadcastName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getBroadcastName());
        }
        statement.bindLong(5, entity.getStatus());
        statement.bindLong(6, entity.getUpdateTime());
    }

    @Override
    public void insert(final GroupBroadcast broadcast) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(broadcast);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<GroupBroadcast> broadcasts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(broadcasts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateBroadcast(final GroupBroadcast broadcast) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(broadcast);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<GroupBroadcast> loadBroadcast() {
        final String _sql = "SELECT * FROM Broadcast WHERE status == 1 ORDER BY time ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"Broadcast"}, false, new Callable<GroupBroadcast>() {
            @Override
            @Nullable
            public GroupBroadcast call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        final GroupBroadcast _result = new GroupBroadcast();
                        _result.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
                        readBroadcast(_cursor, _result);
                        _result.setCreateTime(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "time")));
                        return _result;
                    }
                    return null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<VIMBroadcast> loadBroadcast(final long groupId) {
        final String _sql = "SELECT * FROM Broadcast WHERE groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, groupId);
        return database.getInvalidationTracker().createLiveData(new String[] {"Broadcast"}, false, new Callable<VIMBroadcast>() {
            @Override
            @Nullable
            public VIMBroadcast call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    if (_cursor.moveToFirst()) {
                        final VIMBroadcast _result = new VIMBroadcast();
                        readBroadcast(_cursor, _result);
                        return _result;
                    }
                    return null;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads the columns VIMBroadcast holds from the current row.
     */
    private static void readBroadcast(@NonNull Cursor cursor, @NonNull VIMBroadcast broadcast) {
        broadcast.setGroupId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "groupId")));
        broadcast.setBroadcastId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "broadcastId")));
        final int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "broadcastName");
        broadcast.setBroadcastName(cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName));
        broadcast.setStatus(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "status")));
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
