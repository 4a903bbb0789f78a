package quanemex.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.bluetooth.BtRfTextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of SyncGroupDao over the BtRfTextMessage table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncGroupDaoImpl implements SyncGroupDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<BtRfTextMessage> insertAdapter;
    private final SharedSQLiteStatement updateSendResultStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public SyncGroupDaoImpl(@NonNull final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<BtRfTextMessage>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BtRfTextMessage` (`id`,`sessionKey`,`text`,`btSendId`,`btSendResult`,`rssi`,`snr`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final BtRfTextMessage entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getSessionKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSessionKey());
                }
                if (entity.getText() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getText());
                }
                statement.bindLong(4, entity.getBtSendId());
                statement.bindLong(5, entity.getBtSendResult());
                statement.bindLong(6, entity.getRssi());
                statement.bindLong(7, entity.getSnr());
                statement.bindLong(8, entity.getCreateTime());
            }
        };
        this.updateSendResultStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE BtRfTextMessage SET btSendResult = ? WHERE btSendId == ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM BtRfTextMessage";
            }
        };
    }

    @Override
    public long insertTextMessage(final BtRfTextMessage message) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long _result = insertAdapter.insertAndReturnId(message);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BtRfTextMessage>> loadTextMessageList() {
        final String _sql = "SELECT * FROM BtRfTextMessage ORDER BY createTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[] {"BtRfTextMessage"}, false, new Callable<List<BtRfTextMessage>>() {
            @Override
            @Nullable
            public List<BtRfTextMessage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSessionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionKey");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfBtSendId = CursorUtil.getColumnIndexOrThrow(_cursor, "btSendId");
                    final int _cursorIndexOfBtSendResult = CursorUtil.getColumnIndexOrThrow(_cursor, "btSendResult");
                    final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
                    final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final List<BtRfTextMessage> _result = new ArrayList<BtRfTextMessage>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BtRfTextMessage _item = new BtRfTextMessage();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setSessionKey(_cursor.isNull(_cursorIndexOfSessionKey) ? null : _cursor.getString(_cursorIndexOfSessionKey));
                        _item.setText(_cursor.isNull(_cursorIndexOfText) ? null : _cursor.getString(_cursorIndexOfText));
                        _item.setBtSendId(_cursor.getLong(_cursorIndexOfBtSendId));
                        _item.setBtSendResult(_cursor.getInt(_cursorIndexOfBtSendResult));
                        _item.setRssi(_cursor.getInt(_cursorIndexOfRssi));
                        _item.setSnr(_cursor.getInt(_cursorIndexOfSnr));
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.add(_item);
                    }
                    return _result;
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
    public void updateSendResult(final long btSendId, final int result) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateSendResultStatement.acquire();
        _stmt.bindLong(1, result);
        _stmt.bindLong(2, btSendId);
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateSendResultStatement.release(_stmt);
        }
    }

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
            deleteAllStatement.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
