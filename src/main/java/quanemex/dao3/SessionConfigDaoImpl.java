/*
 * Maps rows of the SessionConfig table to ConversationEntity objects and back, through Room.
 * Writes go through one insert adapter, built in the constructor, inside a transaction with
 * replace-on-conflict. One-shot reads run on the caller's thread and return a list or a single
 * entity. LiveData reads wrap the same kind of query in a callable that Room re-runs whenever
 * SessionConfig changes. Each read acquires a pooled RoomSQLiteQuery, binds its arguments, finds
 * columns by name and turns 0/1 integers back into booleans. One-shot reads release the query
 * after closing the cursor, while LiveData reads keep it until the callable is finalized.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.storage2.ConversationEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionConfigDaoImpl implements SessionConfigDao {
    // Shared by every method here: the insert transaction, each one-shot query and each LiveData's
    // invalidation tracker all go through this one database.
    public final RoomDatabase database;

    // Built once and reused by every insertSessionConfig call. It prepares the statement from
    // createQuery() and fills it through bind() for each entity.
    public final EntityInsertionAdapter<ConversationEntity> insertAdapter;

    // The bind order in bind() must match the column list in createQuery(): eleven placeholders,
    // bound as arguments 1 to 11 in that order.
    public SessionConfigDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ConversationEntity>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a clash on the primary key or any unique constraint deletes the
                // old row and inserts this one. nullif(?, 0) turns an id of 0 into NULL, so an
                // entity whose id is still 0 is not stored with 0 as its key; if id is an INTEGER
                // PRIMARY KEY, SQLite then assigns a fresh one.
                return "INSERT OR REPLACE INTO `SessionConfig` (`id`,`sessionId`,`sessionType`,`sessionKey`,`userId`,`priority`,`mute`,`text2audio`,`shareLocation`,`latestGetNoticeTime`,`playAudioMode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement stmt, ConversationEntity value) {
                // Positions are 1-based, and position 1 feeds the nullif placeholder, so setId(0)
                // here reaches the table as NULL.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSessionId());
                stmt.bindLong(3, value.getSessionType());
                // sessionKey is the only nullable value bound here; a null key is stored as SQL
                // NULL rather than an empty string.
                if (value.getSessionKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSessionKey());
                }
                stmt.bindLong(5, value.getUserId());
                stmt.bindLong(6, value.getPriority());
                // The three flags are stored as 1 or 0. The readers below treat any nonzero value
                // as true.
                stmt.bindLong(7, value.isMute() ? 1L : 0L);
                stmt.bindLong(8, value.isText2audio() ? 1L : 0L);
                stmt.bindLong(9, value.isShareLocation() ? 1L : 0L);
                stmt.bindLong(10, value.getLatestGetNoticeTime());
                stmt.bindLong(11, value.getPlayAudioMode());
            }
        };
    }

    @Override
    public long insertSessionConfig(final ConversationEntity userPriorityConfig) {
        // endTransaction() sits in finally, so it runs whether insertAndReturnId() returns or
        // throws. setTransactionSuccessful() is reached only after insertAndReturnId() has
        // returned, so it is skipped when the insert throws.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the rowid of the inserted row. When OR REPLACE removed a clashing row, this
            // is the rowid of the newly inserted one.
            long _result = insertAdapter.insertAndReturnId(userPriorityConfig);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ConversationEntity> getAllSessionConfigs() {
        final String _sql = "SELECT * FROM SessionConfig";
        // Takes a statement object from Room's pool, sized for zero arguments; it must be released
        // in the finally block below.
        final RoomSQLiteQuery _statementQuery = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal, so the query runs to completion on this thread.
        final Cursor _cursor = DBUtil.query(database, _statementQuery, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so the table's column
            // order does not matter. A missing column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final int _cursorIndexOfText2audio = CursorUtil.getColumnIndexOrThrow(_cursor, "text2audio");
            final int _cursorIndexOfShareLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocation");
            final int _cursorIndexOfLatestGetNoticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestGetNoticeTime");
            final int _cursorIndexOfPlayAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "playAudioMode");
            // Pre-sizes the list to the row count. An empty table yields an empty list, never
            // null.
            final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConversationEntity _item;
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                // The three constructor arguments are read first, and the remaining columns are
                // applied through setters. Example: a row with id 7, sessionId 42, sessionType 1,
                // userId 3 and mute 1 becomes new ConversationEntity(42, 1, 3), then setId(7),
                // then setMute(true).
                _item = new ConversationEntity(_tmpSessionId,_tmpSessionType,_tmpUserId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpSessionKey;
                // Checked before getString, so a NULL key comes back as null on the entity.
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _item.setSessionKey(_tmpSessionKey);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final boolean _tmpMute;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfMute);
                // Any nonzero stored value reads as true: 1 gives true, 2 also gives true, and
                // only 0 gives false.
                _tmpMute = _tmp != 0;
                _item.setMute(_tmpMute);
                final boolean _tmpText2audio;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfText2audio);
                _tmpText2audio = _tmp_1 != 0;
                _item.setText2audio(_tmpText2audio);
                final boolean _tmpShareLocation;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShareLocation);
                _tmpShareLocation = _tmp_2 != 0;
                _item.setShareLocation(_tmpShareLocation);
                final long _tmpLatestGetNoticeTime;
                _tmpLatestGetNoticeTime = _cursor.getLong(_cursorIndexOfLatestGetNoticeTime);
                _item.setLatestGetNoticeTime(_tmpLatestGetNoticeTime);
                final int _tmpPlayAudioMode;
                _tmpPlayAudioMode = _cursor.getInt(_cursorIndexOfPlayAudioMode);
                _item.setPlayAudioMode(_tmpPlayAudioMode);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool; after release() the
            // statement must not be used again.
            _cursor.close();
            _statementQuery.release();
        }
    }

    @Override
    public ConversationEntity getSessionConfig(final long sessionId, final int sessionType,
            final long userId) {
        final String _sql = "SELECT * FROM SessionConfig WHERE sessionId == ? AND sessionType == ? AND userId == ?";
        // Pooled statement sized for the three arguments bound just below.
        final RoomSQLiteQuery _statementQuery = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Arguments are bound by 1-based position in the order sessionId, sessionType, userId; the
        // int sessionType is widened to long.
        _statementQuery.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statementQuery.bindLong(_argIndex, sessionType);
        _argIndex = 3;
        _statementQuery.bindLong(_argIndex, userId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statementQuery, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
            final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
            final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final int _cursorIndexOfText2audio = CursorUtil.getColumnIndexOrThrow(_cursor, "text2audio");
            final int _cursorIndexOfShareLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocation");
            final int _cursorIndexOfLatestGetNoticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestGetNoticeTime");
            final int _cursorIndexOfPlayAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "playAudioMode");
            final ConversationEntity _result;
            // Only the first row is read. With no ORDER BY, which row comes first when several
            // match is up to SQLite.
            if (_cursor.moveToFirst()) {
                final long _tmpSessionId;
                _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                final int _tmpSessionType;
                _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                _result = new ConversationEntity(_tmpSessionId,_tmpSessionType,_tmpUserId);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _result.setSessionKey(_tmpSessionKey);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _result.setPriority(_tmpPriority);
                final boolean _tmpMute;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfMute);
                _tmpMute = _tmp != 0;
                _result.setMute(_tmpMute);
                final boolean _tmpText2audio;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfText2audio);
                _tmpText2audio = _tmp_1 != 0;
                _result.setText2audio(_tmpText2audio);
                final boolean _tmpShareLocation;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfShareLocation);
                _tmpShareLocation = _tmp_2 != 0;
                _result.setShareLocation(_tmpShareLocation);
                final long _tmpLatestGetNoticeTime;
                _tmpLatestGetNoticeTime = _cursor.getLong(_cursorIndexOfLatestGetNoticeTime);
                _result.setLatestGetNoticeTime(_tmpLatestGetNoticeTime);
                final int _tmpPlayAudioMode;
                _tmpPlayAudioMode = _cursor.getInt(_cursorIndexOfPlayAudioMode);
                _result.setPlayAudioMode(_tmpPlayAudioMode);
            } else {
                // No row matches these three values, so the caller gets null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statementQuery.release();
        }
    }

    @Override
    public LiveData<ConversationEntity> loadSessionConfigLive(final long sessionId,
            final int sessionType, final long userId) {
        final String _sql = "SELECT * FROM SessionConfig WHERE sessionId == ? AND sessionType == ? AND userId == ?";
        final RoomSQLiteQuery _statementQuery = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statementQuery.bindLong(_argIndex, sessionId);
        _argIndex = 2;
        _statementQuery.bindLong(_argIndex, sessionType);
        _argIndex = 3;
        _statementQuery.bindLong(_argIndex, userId);
        // Room re-runs the callable below whenever SessionConfig is invalidated while the LiveData
        // is observed. false means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"SessionConfig"},
                false, new Callable<ConversationEntity>() {
            @Override
            @Nullable
            public ConversationEntity call() throws Exception {
                // Runs on Room's query executor each time the LiveData refreshes, reusing the
                // statement bound once above; for that reason there is no main-thread or
                // transaction assertion here.
                final Cursor _cursor = DBUtil.query(database, _statementQuery, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
                    final int _cursorIndexOfSessionType = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionType");
                    final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
                    final int _cursorIndexOfText2audio = CursorUtil.getColumnIndexOrThrow(_cursor, "text2audio");
                    final int _cursorIndexOfShareLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "shareLocation");
                    final int _cursorIndexOfLatestGetNoticeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latestGetNoticeTime");
                    final int _cursorIndexOfPlayAudioMode = CursorUtil.getColumnIndexOrThrow(_cursor, "playAudioMode");
                    final ConversationEntity _result;
                    // The same column-to-entity mapping as getSessionConfig. The LiveData emits
                    // null while no row matches, and a real entity once a matching row is
                    // inserted.
                    if (_cursor.moveToFirst()) {
                        final long _tmpSessionId;
                        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
                        final int _tmpSessionType;
                        _tmpSessionType = _cursor.getInt(_cursorIndexOfSessionType);
                        final int _tmpUserId;
                        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        _result = new ConversationEntity(_tmpSessionId,_tmpSessionType,_tmpUserId);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpSessionKey;
                        if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                            _tmpSessionKey = null;
                        } else {
                            _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                        }
                        _result.setSessionKey(_tmpSessionKey);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _result.setPriority(_tmpPriority);
                        final boolean _tmpMute;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfMute);
                        _tmpMute = _tmp != 0;
                        _result.setMute(_tmpMute);
                        final boolean _tmpText2audio;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfText2audio);
                        _tmpText2audio = _tmp_1 != 0;
                        _result.setText2audio(_tmpText2audio);
                        final boolean _tmpShareLocation;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShareLocation);
                        _tmpShareLocation = _tmp_2 != 0;
                        _result.setShareLocation(_tmpShareLocation);
                        final long _tmpLatestGetNoticeTime;
                        _tmpLatestGetNoticeTime = _cursor.getLong(_cursorIndexOfLatestGetNoticeTime);
                        _result.setLatestGetNoticeTime(_tmpLatestGetNoticeTime);
                        final int _tmpPlayAudioMode;
                        _tmpPlayAudioMode = _cursor.getInt(_cursorIndexOfPlayAudioMode);
                        _result.setPlayAudioMode(_tmpPlayAudioMode);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run. The bound statement must stay alive for
                    // later re-runs.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is returned to the pool only when the callable is
                // garbage-collected, since every refresh reuses it.
                _statementQuery.release();
            }
        });
    }

    @Override
    public LiveData<List<Boolean>> getMuteStates(final List<String> sessionKeyList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The userId filter is fixed at 0 in the SQL. Only rows stored with userId 0 are ever
        // reported, whatever keys are passed.
        _stringBuilder.append("SELECT mute FROM SessionConfig WHERE userId == 0 AND sessionKey IN (");
        // A null list still binds a single NULL placeholder
        final int _inputSize = sessionKeyList == null ? 1 : sessionKeyList.size();
        // Appends one comma-separated placeholder per key: a two-key list gives "IN (?,?)". An
        // empty list appends none, giving "IN ()", which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The pool statement is sized to the placeholder count, so the bind loop below must bind
        // exactly _inputSize arguments.
        final RoomSQLiteQuery _statementQuery = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // The single NULL makes the clause "IN (NULL)", which is never true in SQL, so a null list
        // yields an empty result.
        if (sessionKeyList == null) {
            _statementQuery.bindNull(_argIndex);
        } else {
            // Keys are bound in list order starting at position 1. A null element binds NULL and
            // so matches no row.
            for (String _item : sessionKeyList) {
                if (_item == null) {
                    _statementQuery.bindNull(_argIndex);
                } else {
                    _statementQuery.bindString(_argIndex, _item);
                }
                _argIndex ++;
            }
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"SessionConfig"},
                false, new Callable<List<Boolean>>() {
                    @Override
                    @Nullable
                    public List<Boolean> call() throws Exception {
                        final Cursor _cursor = DBUtil.query(database, _statementQuery, false, null);
                        try {
                            // Results follow the table's row order, not the order of
                            // sessionKeyList. Keys with no row add no entry, and a duplicated key
                            // does not duplicate a row. Position i of the result therefore need
                            // not belong to key i.
                            final List<Boolean> _result = new ArrayList<Boolean>(_cursor.getCount());
                            while(_cursor.moveToNext()) {
                                final Boolean _item_1;
                                final Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                // A NULL mute column becomes a null Boolean; otherwise any nonzero
                                // value reads as true.
                                _item_1 = _tmp == null ? null : _tmp != 0;
                                _result.add(_item_1);
                            }
                            return _result;
                        }  finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // Releases the pooled statement once the callable is collected, matching
                        // loadSessionConfigLive.
                        _statementQuery.release();
                    }
                });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Room asks for this list to learn which type converters the DAO needs. None are needed
        // here, because every column maps to a long, int, boolean or String.
        return Collections.emptyList();
    }
}
