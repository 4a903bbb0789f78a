/*
 * Reads and writes a SyncState held in the UserConfig row whose id is 0, mapping 21 columns of
 * sync times, versions, flags and staff settings to and from the object. Writes go through one
 * Room insertion adapter inside a transaction. getUserConfig reads the row once, and the three
 * LiveData methods rerun their query whenever anything in UserConfig changes. The same column list
 * appears in the insert SQL, the bind method and both read mappings, so a new column has to be
 * added in all four places. Every reader filters on id == 0, so an object saved with another rowId
 * is never returned.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.storage2.SyncState;

public final class UserConfigDaoImpl implements UserConfigDao {
    public final RoomDatabase __db;
    /**
     * Created once in the constructor; insertUserConfig reuses it for every write.
     */
    public final EntityInsertionAdapter<SyncState> __insertionAdapterOfSync_State;

    public UserConfigDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSync_State = new EntityInsertionAdapter<SyncState>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Placeholder n takes the value bound at index n in bind below. With OR REPLACE, a
                // write that conflicts with an existing row on a unique key such as id replaces
                // that whole row, so every column comes from the passed object and none keep their
                // old values.
                return "INSERT OR REPLACE INTO `UserConfig` (`id`,`latestGetFriendListTime`,`latestGetFriendInviteListTime`,`latestGetGroupInviteListTime`,`latestGetGroupJoinListTime`,`latestGetSessionListTime`,`latestGetSubUserVersion`,`latestGetNotificationTime`,`globalMute`,`friendShareLocation`,`friendRecordQuality`,`autoGlobalMute`,`autoGlobalMuteOperation`,`autoReply`,`deviceLockBurstSession`,`customBurstSession`,`listenCurrentSession`,`maxServeNumber`,`staffStatus`,`colleaguesVersion`,`definitionLabelsVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, SyncState value) {
                // rowId fills the id column, and the readers only see the row written with rowId
                // 0.
                statement.bindLong(1, value.getRowId());
                statement.bindLong(2, value.getLatestGetFriendListTime());
                statement.bindLong(3, value.getLatestGetFriendInviteListTime());
                statement.bindLong(4, value.getLatestGetGroupInviteListTime());
                statement.bindLong(5, value.getLatestGetGroupJoinListTime());
                statement.bindLong(6, value.getLatestGetSessionListTime());
                statement.bindLong(7, value.getLatestGetSubUserVersion());
                statement.bindLong(8, value.getLatestGetNotificationTime());
                // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into
                // true.
                statement.bindLong(9, value.isGlobalMute() ? 1L : 0L);
                // The friendShareLocation column is written from isSessionFlag and read back
                // through setSessionFlag, so that column and that flag hold the same value under
                // two names.
                statement.bindLong(10, value.isSessionFlag() ? 1L : 0L);
                statement.bindLong(11, value.getFriendRecordQuality());
                // A null string is bound as SQL NULL and read back as null, not as an empty
                // string.
                if (value.getAutoGlobalMute() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getAutoGlobalMute());
                }
                if (value.getAutoGlobalMuteOperation() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getAutoGlobalMuteOperation());
                }
                statement.bindLong(14, value.isAutoReply() ? 1L : 0L);
                statement.bindLong(15, value.isDeviceLockBurstSession() ? 1L : 0L);
                statement.bindLong(16, value.isCustomBurstSession() ? 1L : 0L);
                statement.bindLong(17, value.isListenCurrentSession() ? 1L : 0L);
                // Integer settings and versions go in with bindLong and are read back with getInt.
                statement.bindLong(18, value.getMaxServeNumber());
                statement.bindLong(19, value.getStaffStatus());
                statement.bindLong(20, value.getColleaguesVersion());
                statement.bindLong(21, value.getDefinitionLabelsVersion());
            }
        };
    }

    @Override
    public SyncState getUserConfig() {
        // The id is fixed in the SQL, so the query takes no arguments, and the row with id 0 is
        // the only one ever read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserConfig WHERE id == 0", 0);
        // Throws when called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Each index is resolved by name, so the SELECT * column order does not matter; a
            // column missing from the table throws here, before any row is read.
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfLatestGetFriendListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetFriendListTime");
            int indexOfLatestGetFriendInviteListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetFriendInviteListTime");
            int indexOfLatestGetGroupInviteListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetGroupInviteListTime");
            int indexOfLatestGetGroupJoinListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetGroupJoinListTime");
            int indexOfLatestGetSessionListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetSessionListTime");
            int indexOfLatestGetSubUserVersion = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetSubUserVersion");
            int indexOfLatestGetNotificationTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetNotificationTime");
            int indexOfGlobalMute = CursorUtil.getColumnIndexOrThrow(cursor, "globalMute");
            int indexOfFriendShareLocation = CursorUtil.getColumnIndexOrThrow(cursor, "friendShareLocation");
            int indexOfFriendRecordQuality = CursorUtil.getColumnIndexOrThrow(cursor, "friendRecordQuality");
            int indexOfAutoGlobalMute = CursorUtil.getColumnIndexOrThrow(cursor, "autoGlobalMute");
            int indexOfAutoGlobalMuteOperation = CursorUtil.getColumnIndexOrThrow(cursor, "autoGlobalMuteOperation");
            int indexOfAutoReply = CursorUtil.getColumnIndexOrThrow(cursor, "autoReply");
            int indexOfDeviceLockBurstSession = CursorUtil.getColumnIndexOrThrow(cursor, "deviceLockBurstSession");
            int indexOfCustomBurstSession = CursorUtil.getColumnIndexOrThrow(cursor, "customBurstSession");
            int indexOfListenCurrentSession = CursorUtil.getColumnIndexOrThrow(cursor, "listenCurrentSession");
            int indexOfMaxServeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "maxServeNumber");
            int indexOfStaffStatus = CursorUtil.getColumnIndexOrThrow(cursor, "staffStatus");
            int indexOfColleaguesVersion = CursorUtil.getColumnIndexOrThrow(cursor, "colleaguesVersion");
            int indexOfDefinitionLabelsVersion = CursorUtil.getColumnIndexOrThrow(cursor, "definitionLabelsVersion");
            // Stays null when the row does not exist yet, for example before the first
            // insertUserConfig, so callers must handle a null result.
            SyncState syncState = null;
            if (cursor.moveToFirst()) {
                syncState = new SyncState();
                // The id column is copied into rowId, so saving the returned object writes back to
                // the same row.
                syncState.setRowId(cursor.getLong(indexOfId));
                syncState.setLatestGetFriendListTime(cursor.getLong(indexOfLatestGetFriendListTime));
                syncState.setLatestGetFriendInviteListTime(cursor.getLong(indexOfLatestGetFriendInviteListTime));
                syncState.setLatestGetGroupInviteListTime(cursor.getLong(indexOfLatestGetGroupInviteListTime));
                syncState.setLatestGetGroupJoinListTime(cursor.getLong(indexOfLatestGetGroupJoinListTime));
                syncState.setLatestGetSessionListTime(cursor.getLong(indexOfLatestGetSessionListTime));
                syncState.setLatestGetSubUserVersion(cursor.getLong(indexOfLatestGetSubUserVersion));
                syncState.setLatestGetNotificationTime(cursor.getLong(indexOfLatestGetNotificationTime));
                // Matches the 1 or 0 written by bind, so a stored 1 gives true and 0 gives false.
                syncState.setGlobalMute(cursor.getInt(indexOfGlobalMute) != 0);
                syncState.setSessionFlag(cursor.getInt(indexOfFriendShareLocation) != 0);
                syncState.setFriendRecordQuality(cursor.getInt(indexOfFriendRecordQuality));
                // isNull is checked first, so a NULL column becomes a null field.
                syncState.setAutoGlobalMute(cursor.isNull(indexOfAutoGlobalMute) ? null : cursor.getString(indexOfAutoGlobalMute));
                syncState.setAutoGlobalMuteOperation(cursor.isNull(indexOfAutoGlobalMuteOperation) ? null : cursor.getString(indexOfAutoGlobalMuteOperation));
                syncState.setAutoReply(cursor.getInt(indexOfAutoReply) != 0);
                syncState.setDeviceLockBurstSession(cursor.getInt(indexOfDeviceLockBurstSession) != 0);
                syncState.setCustomBurstSession(cursor.getInt(indexOfCustomBurstSession) != 0);
                syncState.setListenCurrentSession(cursor.getInt(indexOfListenCurrentSession) != 0);
                syncState.setMaxServeNumber(cursor.getInt(indexOfMaxServeNumber));
                syncState.setStaffStatus(cursor.getInt(indexOfStaffStatus));
                syncState.setColleaguesVersion(cursor.getInt(indexOfColleaguesVersion));
                syncState.setDefinitionLabelsVersion(cursor.getInt(indexOfDefinitionLabelsVersion));
            }
            return syncState;
        } finally {
            // The cursor is closed and the pooled query returned to Room in every case, including
            // when a column lookup throws.
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertUserConfig(SyncState syncState) {
        // Replaces the row in one transaction, and if the insert throws, nothing is committed.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSync_State.insert(syncState);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<Integer> getMaxServeNumberLiveData() {
        // Reads only maxServeNumber but is invalidated by any change to UserConfig, so writes that
        // change other columns also rerun this query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT maxServeNumber FROM UserConfig WHERE id == 0", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"UserConfig"}, false, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(UserConfigDaoImpl.this.__db, query, false, null);
                try {
                    // No row yields null and a NULL column also yields null; otherwise the int is
                    // boxed, so a stored 5 gives Integer 5.
                    return cursor.moveToFirst() ? cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query stays bound to this callable and is released only when the
                // callable is garbage collected.
                query.release();
            }
        });
    }

    @Override
    public LiveData<Integer> getStaffStatusLiveData() {
        // Follows the same pattern as getMaxServeNumberLiveData, reading the staffStatus column.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT staffStatus FROM UserConfig WHERE id == 0", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"UserConfig"}, false, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(UserConfigDaoImpl.this.__db, query, false, null);
                try {
                    return cursor.moveToFirst() ? cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public LiveData<SyncState> getUserConfigLiveData() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM UserConfig WHERE id == 0", 0);
        // Reruns the full mapping of getUserConfig on every UserConfig change, so the mapping here
        // and the one there must stay in step.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"UserConfig"}, false, new Callable<SyncState>() {
            @Override
            @Nullable
            public SyncState call() throws Exception {
                Cursor cursor = DBUtil.query(UserConfigDaoImpl.this.__db, query, false, null);
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfLatestGetFriendListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetFriendListTime");
                    int indexOfLatestGetFriendInviteListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetFriendInviteListTime");
                    int indexOfLatestGetGroupInviteListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetGroupInviteListTime");
                    int indexOfLatestGetGroupJoinListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetGroupJoinListTime");
                    int indexOfLatestGetSessionListTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetSessionListTime");
                    int indexOfLatestGetSubUserVersion = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetSubUserVersion");
                    int indexOfLatestGetNotificationTime = CursorUtil.getColumnIndexOrThrow(cursor, "latestGetNotificationTime");
                    int indexOfGlobalMute = CursorUtil.getColumnIndexOrThrow(cursor, "globalMute");
                    int indexOfFriendShareLocation = CursorUtil.getColumnIndexOrThrow(cursor, "friendShareLocation");
                    int indexOfFriendRecordQuality = CursorUtil.getColumnIndexOrThrow(cursor, "friendRecordQuality");
                    int indexOfAutoGlobalMute = CursorUtil.getColumnIndexOrThrow(cursor, "autoGlobalMute");
                    int indexOfAutoGlobalMuteOperation = CursorUtil.getColumnIndexOrThrow(cursor, "autoGlobalMuteOperation");
                    int indexOfAutoReply = CursorUtil.getColumnIndexOrThrow(cursor, "autoReply");
                    int indexOfDeviceLockBurstSession = CursorUtil.getColumnIndexOrThrow(cursor, "deviceLockBurstSession");
                    int indexOfCustomBurstSession = CursorUtil.getColumnIndexOrThrow(cursor, "customBurstSession");
                    int indexOfListenCurrentSession = CursorUtil.getColumnIndexOrThrow(cursor, "listenCurrentSession");
                    int indexOfMaxServeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "maxServeNumber");
                    int indexOfStaffStatus = CursorUtil.getColumnIndexOrThrow(cursor, "staffStatus");
                    int indexOfColleaguesVersion = CursorUtil.getColumnIndexOrThrow(cursor, "colleaguesVersion");
                    int indexOfDefinitionLabelsVersion = CursorUtil.getColumnIndexOrThrow(cursor, "definitionLabelsVersion");
                    // Yields null while the row with id 0 does not exist, so observers see null
                    // before the first write.
                    SyncState syncState = null;
                    if (cursor.moveToFirst()) {
                        syncState = new SyncState();
                        syncState.setRowId(cursor.getLong(indexOfId));
                        syncState.setLatestGetFriendListTime(cursor.getLong(indexOfLatestGetFriendListTime));
                        syncState.setLatestGetFriendInviteListTime(cursor.getLong(indexOfLatestGetFriendInviteListTime));
                        syncState.setLatestGetGroupInviteListTime(cursor.getLong(indexOfLatestGetGroupInviteListTime));
                        syncState.setLatestGetGroupJoinListTime(cursor.getLong(indexOfLatestGetGroupJoinListTime));
                        syncState.setLatestGetSessionListTime(cursor.getLong(indexOfLatestGetSessionListTime));
                        syncState.setLatestGetSubUserVersion(cursor.getLong(indexOfLatestGetSubUserVersion));
                        syncState.setLatestGetNotificationTime(cursor.getLong(indexOfLatestGetNotificationTime));
                        syncState.setGlobalMute(cursor.getInt(indexOfGlobalMute) != 0);
                        // The same pairing as in getUserConfig applies here: the
                        // friendShareLocation column feeds the session flag.
                        syncState.setSessionFlag(cursor.getInt(indexOfFriendShareLocation) != 0);
                        syncState.setFriendRecordQuality(cursor.getInt(indexOfFriendRecordQuality));
                        syncState.setAutoGlobalMute(cursor.isNull(indexOfAutoGlobalMute) ? null : cursor.getString(indexOfAutoGlobalMute));
                        syncState.setAutoGlobalMuteOperation(cursor.isNull(indexOfAutoGlobalMuteOperation) ? null : cursor.getString(indexOfAutoGlobalMuteOperation));
                        syncState.setAutoReply(cursor.getInt(indexOfAutoReply) != 0);
                        syncState.setDeviceLockBurstSession(cursor.getInt(indexOfDeviceLockBurstSession) != 0);
                        syncState.setCustomBurstSession(cursor.getInt(indexOfCustomBurstSession) != 0);
                        syncState.setListenCurrentSession(cursor.getInt(indexOfListenCurrentSession) != 0);
                        syncState.setMaxServeNumber(cursor.getInt(indexOfMaxServeNumber));
                        syncState.setStaffStatus(cursor.getInt(indexOfStaffStatus));
                        syncState.setColleaguesVersion(cursor.getInt(indexOfColleaguesVersion));
                        syncState.setDefinitionLabelsVersion(cursor.getInt(indexOfDefinitionLabelsVersion));
                    }
                    return syncState;
                } finally {
                    // Only the cursor is closed on each run; the query is kept for the next rerun
                    // and released in finalize.
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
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
