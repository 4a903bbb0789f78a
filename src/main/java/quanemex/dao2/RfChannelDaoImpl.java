/*
 * Stores and reads RfChannel rows in the RfChannel table through Room. The constructor builds
 * three reusable statements on the shared database: an insert-or-replace adapter, an update
 * adapter keyed on id, and a delete-by-id statement. insertRfChannel, updateRfChannel and
 * deleteRfChannel each wrap one of these in its own transaction and refuse to run on the main
 * thread. Reads copy each cursor row, column by column, into a new RfChannel and turn SQL NULL
 * text into Java null. loadRfChannels returns LiveData that re-runs its query whenever the table
 * changes, while findRfChannel queries once on the calling thread.
 */
package quanemex.dao2;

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

import com.melvabex.sdk.api.bluetooth.RfChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements RfChannelDao by mapping each method onto a fixed SQL statement. The column lists,
 * bind positions and cursor column names must all stay in step with the nine RfChannel columns, or
 * values land in the wrong column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RfChannelDaoImpl implements RfChannelDao {
    // Database that owns the connection, the transactions and the invalidation tracking; every
    // statement below is created against it and every method runs through it.
    public final RoomDatabase database;

    // Reused for every insert; it is built once here so its compiled statement can be shared
    // across calls.
    public final EntityInsertionAdapter<RfChannel> insertionAdapter;

    // Reused for every update; it matches rows by id only.
    public final EntityDeletionOrUpdateAdapter<RfChannel> updateAdapter;

    // Delete-by-id statement shared between calls; each use must acquire it and then release it so
    // the next caller gets it back.
    public final SharedSQLiteStatement deleteStatement;

    public RfChannelDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RfChannel>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a new RfChannel with id 0 gets an id
                // chosen by the database, while any other id is written as given. OR REPLACE makes
                // a row that clashes on a unique key be removed and replaced by this one instead
                // of failing.
                return "INSERT OR REPLACE INTO `RfChannel` (`id`,`name`,`channelIndex`,`featureCode`,`description`,`createTime`,`updateTime`,`usageTime`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final RfChannel entity) {
                // Bind positions follow the column list above, from id at 1 to extra at 9. Each
                // nullable text field is checked first so that a null field is stored as SQL NULL.
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getChannelIndex());
                statement.bindLong(4, entity.getFeatureCode());
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                statement.bindLong(6, entity.getCreateTime());
                statement.bindLong(7, entity.getUpdateTime());
                statement.bindLong(8, entity.getUsageTime());
                if (entity.getExtra() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getExtra());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RfChannel>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Position 10 binds the entity's id again for the WHERE clause, so the row is
                // found by its current id and id is rewritten with the same value. OR ABORT makes
                // a constraint failure abort the statement with an exception.
                return "UPDATE OR ABORT `RfChannel` SET `id` = ?,`name` = ?,`channelIndex` = ?,`featureCode` = ?,`description` = ?,`createTime` = ?,`updateTime` = ?,`usageTime` = ?,`extra` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final RfChannel entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                statement.bindLong(3, entity.getChannelIndex());
                statement.bindLong(4, entity.getFeatureCode());
                if (entity.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDescription());
                }
                statement.bindLong(6, entity.getCreateTime());
                statement.bindLong(7, entity.getUpdateTime());
                statement.bindLong(8, entity.getUsageTime());
                if (entity.getExtra() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getExtra());
                }
                statement.bindLong(10, entity.getId());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM RfChannel WHERE id == ? ";
            }
        };
    }

    @Override
    public long insertRfChannel(final RfChannel rfChannel) {
        // Throws when called on the main thread, so callers must use a background thread; the
        // transaction lets the insert commit only if it completes without throwing.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Returns the row id of the inserted or replacing row. For an entity with id 0, this
            // is the id the database assigned; for example, 0 goes in and 7 comes back if the
            // database picks 7.
            long _result = this.insertionAdapter.insertAndReturnId(rfChannel);
            // Marks the work to commit; if insertAndReturnId throws, this line is skipped and
            // endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateRfChannel(final RfChannel rfChannel) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handle returns how many rows the update changed, which is 0 when no row has this id,
            // so callers can detect a missing row from the result.
            int _total = this.updateAdapter.handle(rfChannel);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteRfChannel(final long id) {
        this.database.assertNotMainThread();
        // acquire hands out the shared statement and the id is bound before the try. The outer
        // finally releases the statement even if the delete or the transaction throws, so it is
        // never left held.
        final SupportSQLiteStatement stmt = this.deleteStatement.acquire();
        stmt.bindLong(1, id);
        try {
            this.database.beginTransaction();
            try {
                // Returns the number of rows removed, which is 0 when no row had that id.
                int _result = stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteStatement.release(stmt);
        }
    }

    @Override
    public LiveData<List<RfChannel>> loadRfChannels() {
        // Orders by usageTime descending, so the largest usage time comes first: usage times 100,
        // 300 and 200 come back as 300, 200, 100. The query takes no arguments, hence 0 bind
        // slots.
        final String _sql = "SELECT * FROM RfChannel ORDER BY usageTime DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The LiveData watches the RfChannel table and runs the Callable again each time that
        // table is written, delivering a fresh list. The false flag means the query is not wrapped
        // in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"RfChannel"}, false, new Callable<List<RfChannel>>() {
            @Override
            @Nullable
            public List<RfChannel> call() throws Exception {
                // Each run opens a new cursor on the same acquired query. The cursor is closed in
                // finally, but the query object is released only in finalize because later runs
                // still need it.
                final Cursor _cursor = DBUtil.query(RfChannelDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once per run, and a missing column
                    // throws at once rather than reading from a wrong index.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChannelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIndex");
                    final int _cursorIndexOfFeatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCode");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                    final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                    // Sizing the list from the row count avoids regrowth; an empty table gives an
                    // empty list, not null.
                    final List<RfChannel> _result = new ArrayList<RfChannel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RfChannel _item;
                        _item = new RfChannel();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final int _tmpChannelIndex;
                        _tmpChannelIndex = _cursor.getInt(_cursorIndexOfChannelIndex);
                        _item.setChannelIndex(_tmpChannelIndex);
                        final int _tmpFeatureCode;
                        _tmpFeatureCode = _cursor.getInt(_cursorIndexOfFeatureCode);
                        _item.setFeatureCode(_tmpFeatureCode);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmpUpdateTime);
                        final long _tmpUsageTime;
                        _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
                        _item.setUsageTime(_tmpUsageTime);
                        final String _tmpExtra;
                        if (_cursor.isNull(_cursorIndexOfExtra)) {
                            _tmpExtra = null;
                        } else {
                            _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                        }
                        _item.setExtra(_tmpExtra);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the shared query when the Callable is garbage collected, the point after
            // which no further run can use it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public RfChannel findRfChannel(final int channelIndex, final int featureCode) {
        // Matches on both channelIndex and featureCode. There is no ORDER BY, so when several rows
        // match, the query does not fix which one comes first.
        final String _sql = "SELECT * FROM RfChannel WHERE channelIndex == ? AND featureCode == ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, channelIndex);
        _argIndex = 2;
        _statement.bindLong(_argIndex, featureCode);
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfChannelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIndex");
            final int _cursorIndexOfFeatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCode");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
            final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
            final RfChannel _result;
            // Only the first matching row is read; when nothing matches, the result is null, which
            // the caller must handle.
            if (_cursor.moveToFirst()) {
                _result = new RfChannel();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final int _tmpChannelIndex;
                _tmpChannelIndex = _cursor.getInt(_cursorIndexOfChannelIndex);
                _result.setChannelIndex(_tmpChannelIndex);
                final int _tmpFeatureCode;
                _tmpFeatureCode = _cursor.getInt(_cursorIndexOfFeatureCode);
                _result.setFeatureCode(_tmpFeatureCode);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.setUpdateTime(_tmpUpdateTime);
                final long _tmpUsageTime;
                _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
                _result.setUsageTime(_tmpUsageTime);
                final String _tmpExtra;
                if (_cursor.isNull(_cursorIndexOfExtra)) {
                    _tmpExtra = null;
                } else {
                    _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
                }
                _result.setExtra(_tmpExtra);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and this one-shot query are released here because, unlike in
            // loadRfChannels, nothing reuses the query after the method returns.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
