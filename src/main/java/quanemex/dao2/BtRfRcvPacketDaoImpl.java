/*
 * Carries out the packet queries against a RoomDatabase. Writes use two statements built once in
 * the constructor: an insertion adapter that maps each packet's thirteen fields onto an INSERT OR
 * REPLACE, and a shared DELETE. Each write runs in its own transaction. Reads return LiveData; the
 * invalidation tracker watches the BtRfRcvPacket table and re-runs the SELECT after it changes, so
 * inserts and deleteAll made here reach active observers with no extra calls. No type converters
 * are needed because every field maps to an integer or text column.
 */
package quanemex.dao2;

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

import com.melvabex.sdk.api.bluetooth.BtRfRcvPacket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BtRfRcvPacketDaoImpl implements BtRfRcvPacketDao {
  // Database that every statement and query runs against; loadPackets also uses its invalidation
  // tracker.
  public final RoomDatabase __db;

  // Built once and reused by every insertPackets call: createQuery supplies the SQL and bind fills
  // it for each packet.
  public final EntityInsertionAdapter<BtRfRcvPacket> __insertionAdapterOfBtRfRcvPacket;

  // Shared DELETE: acquire lends out a compiled copy, and it must be handed back with release,
  // which deleteAll does in a finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BtRfRcvPacketDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBtRfRcvPacket = new EntityInsertionAdapter<BtRfRcvPacket>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif makes an id of 0 reach SQLite as NULL, so a packet not yet saved gets a key
        // assigned by the table, while a nonzero id replaces the row that already holds it.
        return "INSERT OR REPLACE INTO `BtRfRcvPacket` (`id`,`rssi`,`snr`,`signalInfo`,`blockNum`,`codeNum`,`rcvBlockCount`,`blockSize`,`created`,`updated`,`totalSize`,`rate`,`lossRate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final BtRfRcvPacket entity) {
        // Placeholder numbers follow the column list in createQuery, so reordering columns there
        // means renumbering every bind here.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRssi());
        statement.bindLong(3, entity.getSnr());
        // Nullable text fields bind NULL explicitly instead of passing null to bindString.
        if (entity.getSignalInfo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSignalInfo());
        }
        statement.bindLong(5, entity.getBlockNum());
        statement.bindLong(6, entity.getCodeNum());
        statement.bindLong(7, entity.getRcvBlockCount());
        statement.bindLong(8, entity.getBlockSize());
        statement.bindLong(9, entity.getCreated());
        statement.bindLong(10, entity.getUpdated());
        statement.bindLong(11, entity.getTotalSize());
        if (entity.getRate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getRate());
        }
        if (entity.getLossRate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLossRate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BtRfRcvPacket";
        return _query;
      }
    };
  }

  @Override
  public void insertPackets(final List<BtRfRcvPacket> packets) {
    // Throws if called inside a suspending Room transaction, where this blocking write must not
    // run.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: if any packet fails, endTransaction runs without
    // setTransactionSuccessful and every packet from this call is rolled back; an empty list
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBtRfRcvPacket.insert(packets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed here and handed back in the outer finally, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BtRfRcvPacket>> loadPackets() {
    final String _sql = "SELECT * FROM BtRfRcvPacket ORDER BY created DESC ";
    // Acquired once and kept for the life of the LiveData, because the callable re-runs it on
    // every refresh; finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the BtRfRcvPacket table; false means the re-run query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BtRfRcvPacket"}, false, new Callable<List<BtRfRcvPacket>>() {
      @Override
      @Nullable
      public List<BtRfRcvPacket> call() throws Exception {
        // Runs on a background thread each time the table is invalidated while an observer is
        // active, and builds a fresh list every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRssi = CursorUtil.getColumnIndexOrThrow(_cursor, "rssi");
          final int _cursorIndexOfSnr = CursorUtil.getColumnIndexOrThrow(_cursor, "snr");
          final int _cursorIndexOfSignalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "signalInfo");
          final int _cursorIndexOfBlockNum = CursorUtil.getColumnIndexOrThrow(_cursor, "blockNum");
          final int _cursorIndexOfCodeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "codeNum");
          final int _cursorIndexOfRcvBlockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rcvBlockCount");
          final int _cursorIndexOfBlockSize = CursorUtil.getColumnIndexOrThrow(_cursor, "blockSize");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfLossRate = CursorUtil.getColumnIndexOrThrow(_cursor, "lossRate");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<BtRfRcvPacket> _result = new ArrayList<BtRfRcvPacket>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BtRfRcvPacket _item;
            _item = new BtRfRcvPacket();
            final long _tmpId;
            // Numeric columns are read without a null check; only signalInfo, rate and lossRate
            // test isNull, so a NULL there stays null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpRssi;
            _tmpRssi = _cursor.getInt(_cursorIndexOfRssi);
            _item.setRssi(_tmpRssi);
            final int _tmpSnr;
            _tmpSnr = _cursor.getInt(_cursorIndexOfSnr);
            _item.setSnr(_tmpSnr);
            final String _tmpSignalInfo;
            if (_cursor.isNull(_cursorIndexOfSignalInfo)) {
              _tmpSignalInfo = null;
            } else {
              _tmpSignalInfo = _cursor.getString(_cursorIndexOfSignalInfo);
            }
            _item.setSignalInfo(_tmpSignalInfo);
            final int _tmpBlockNum;
            _tmpBlockNum = _cursor.getInt(_cursorIndexOfBlockNum);
            _item.setBlockNum(_tmpBlockNum);
            final int _tmpCodeNum;
            _tmpCodeNum = _cursor.getInt(_cursorIndexOfCodeNum);
            _item.setCodeNum(_tmpCodeNum);
            final int _tmpRcvBlockCount;
            _tmpRcvBlockCount = _cursor.getInt(_cursorIndexOfRcvBlockCount);
            _item.setRcvBlockCount(_tmpRcvBlockCount);
            final int _tmpBlockSize;
            _tmpBlockSize = _cursor.getInt(_cursorIndexOfBlockSize);
            _item.setBlockSize(_tmpBlockSize);
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item.setCreated(_tmpCreated);
            final long _tmpUpdated;
            _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            _item.setUpdated(_tmpUpdated);
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            _item.setTotalSize(_tmpTotalSize);
            final String _tmpRate;
            if (_cursor.isNull(_cursorIndexOfRate)) {
              _tmpRate = null;
            } else {
              _tmpRate = _cursor.getString(_cursorIndexOfRate);
            }
            _item.setRate(_tmpRate);
            final String _tmpLossRate;
            if (_cursor.isNull(_cursorIndexOfLossRate)) {
              _tmpLossRate = null;
            } else {
              _tmpLossRate = _cursor.getString(_cursorIndexOfLossRate);
            }
            _item.setLossRate(_tmpLossRate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // finalize runs only when the callable is garbage-collected, so the pooled query stays
        // bound for every re-run until then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because no TypeConverter classes are needed for these columns.
    return Collections.emptyList();
  }
}
