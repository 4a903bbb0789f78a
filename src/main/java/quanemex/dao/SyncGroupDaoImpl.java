package quanemex.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.bluetooth.BtRfTextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.d8.RoomSQLiteQuery;
import quanemex.d8.j;
import quanemex.d8.p0;
import quanemex.d8.x0;

/**
 * Room implementation of SyncGroupDao over the BtRfTextMessage table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncGroupDaoImpl implements SyncGroupDao {
    private final p0 database;
    private final j<BtRfTextMessage> insertAdapter;
    private final x0 updateSendResultStatement;
    private final x0 deleteAllStatement;

    public SyncGroupDaoImpl(@NonNull final p0 __db) {
        this.database = __db;
        this.insertAdapter = new j<BtRfTextMessage>(__db) {
            @Override
            @NonNull
            public String e() {
                return "INSERT OR REPLACE INTO `BtRfTextMessage` (`id`,`sessionKey`,`text`,`btSendId`,`btSendResult`,`rssi`,`snr`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void i(@NonNull final quanemex.j8.j statement, final BtRfTextMessage entity) {
                statement.r3(1, entity.getId());
                if (entity.getSessionKey() == null) {
                    statement.i4(2);
                } else {
                    statement.F2(2, entity.getSessionKey());
                }
                if (entity.getText() == null) {
                    statement.i4(3);
                } else {
                    statement.F2(3, entity.getText());
                }
                statement.r3(4, entity.getBtSendId());
                statement.r3(5, entity.getBtSendResult());
                statement.r3(6, entity.getRssi());
                statement.r3(7, entity.getSnr());
                statement.r3(8, entity.getCreateTime());
            }
        };
        this.updateSendResultStatement = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                return "UPDATE BtRfTextMessage SET btSendResult = ? WHERE btSendId == ?";
            }
        };
        this.deleteAllStatement = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                return "DELETE FROM BtRfTextMessage";
            }
        };
    }

    @Override
    public long insertTextMessage(final BtRfTextMessage message) {
        database.d();
        database.e();
        try {
            final long _result = insertAdapter.m(message);
            database.Q();
            return _result;
        } finally {
            database.k();
        }
    }

    @Override
    public LiveData<List<BtRfTextMessage>> loadTextMessageList() {
        final String _sql = "SELECT * FROM BtRfTextMessage ORDER BY createTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 0);
        return database.p().f(new String[] {"BtRfTextMessage"}, false, new Callable<List<BtRfTextMessage>>() {
            @Override
            @Nullable
            public List<BtRfTextMessage> call() throws Exception {
                final Cursor _cursor = quanemex.g8.b.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = quanemex.g8.a.e(_cursor, "id");
                    final int _cursorIndexOfSessionKey = quanemex.g8.a.e(_cursor, "sessionKey");
                    final int _cursorIndexOfText = quanemex.g8.a.e(_cursor, "text");
                    final int _cursorIndexOfBtSendId = quanemex.g8.a.e(_cursor, "btSendId");
                    final int _cursorIndexOfBtSendResult = quanemex.g8.a.e(_cursor, "btSendResult");
                    final int _cursorIndexOfRssi = quanemex.g8.a.e(_cursor, "rssi");
                    final int _cursorIndexOfSnr = quanemex.g8.a.e(_cursor, "snr");
                    final int _cursorIndexOfCreateTime = quanemex.g8.a.e(_cursor, "createTime");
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
        database.d();
        final quanemex.j8.j _stmt = updateSendResultStatement.b();
        _stmt.r3(1, result);
        _stmt.r3(2, btSendId);
        try {
            database.e();
            try {
                _stmt.r0();
                database.Q();
            } finally {
                database.k();
            }
        } finally {
            updateSendResultStatement.h(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.d();
        final quanemex.j8.j _stmt = deleteAllStatement.b();
        try {
            database.e();
            try {
                _stmt.r0();
                database.Q();
            } finally {
                database.k();
            }
        } finally {
            deleteAllStatement.h(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
