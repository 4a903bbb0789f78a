/*
 * Writes and looks up MediaRecord rows in the TtsMp3 table through Room. One reusable
 * insert-or-replace adapter stores any number of records in a single transaction. findByText runs
 * a one-shot query on the calling thread and copies the first row whose text matches into a new
 * MediaRecord, or returns null.
 */
package quanemex.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import quanemex.storage2.MediaRecord;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TtsMp3DaoImpl implements TtsMp3Dao {
    // Supplies the connection and the transactions for both methods.
    public final RoomDatabase database;

    public final EntityInsertionAdapter<MediaRecord> insertionAdapter;

    public TtsMp3DaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MediaRecord>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif makes a rowId of 0 bind as NULL so that the database picks the id, while
                // any other rowId is kept. OR REPLACE lets a clashing row be replaced instead of
                // failing.
                return "INSERT OR REPLACE INTO `TtsMp3` (`id`,`text`,`url`,`path`,`localCreateTime`,`extension`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final MediaRecord entity) {
                statement.bindLong(1, entity.getRowId());
                if (entity.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getText());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUrl());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPath());
                }
                // localCreateTime is a long, while the four text fields around it may be null and
                // are then bound as SQL NULL.
                statement.bindLong(5, entity.getLocalCreateTime());
                if (entity.getExtension() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getExtension());
                }
            }
        };
    }

    @Override
    public void insert(final MediaRecord... record) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All records go in one transaction: if any insert throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back the records already written, so none of them
            // is kept. An empty array inserts nothing and still commits.
            this.insertionAdapter.insert(record);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public MediaRecord findByText(final String text) {
        final String _sql = "SELECT * FROM TtsMp3 WHERE text == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null text binds NULL, and in SQL text == NULL is never true, so findByText(null)
        // returns null even when some rows have NULL text.
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        // Throws on the main thread before any cursor is opened.
        this.database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfLocalCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localCreateTime");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final MediaRecord _result;
            // Only the first match is read. There is no ORDER BY, so when several rows have the
            // same text, the query does not fix which one comes first.
            if (_cursor.moveToFirst()) {
                _result = new MediaRecord();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setRowId(_tmpId);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _result.setText(_tmpText);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _result.setPath(_tmpPath);
                final long _tmpLocalCreateTime;
                _tmpLocalCreateTime = _cursor.getLong(_cursorIndexOfLocalCreateTime);
                _result.setLocalCreateTime(_tmpLocalCreateTime);
                final String _tmpExtension;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmpExtension = null;
                } else {
                    _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
                }
                _result.setExtension(_tmpExtension);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // This query object is not reused, so it is released along with the cursor when the
            // method ends.
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
