/*
 * Implements the BtRfDevice DAO on one Room database with four writers. An OR REPLACE insertion
 * adapter adds devices, an update adapter rewrites rows matched by row id, and shared statements
 * handle the channel update and the connection-status reset. Lookups by deviceId use pooled
 * queries: findByDeviceId runs once, while loadBtRfDevice re-runs inside LiveData whenever the
 * BtRfDevice table changes. Each write opens its own transaction and rolls back if the statement
 * throws. Both adapters bind the eleven columns in the same order and both lookups read them by
 * name, so a schema change touches all four places.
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

import com.melvabex.sdk.api.bluetooth.BtRfDevice;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BtRfDeviceDaoImpl implements BtRfDeviceDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<BtRfDevice> insertAdapter;

  // Writes every column of an entity over the row whose id equals the entity's id. Rows are
  // matched by id, not deviceId.
  public final EntityDeletionOrUpdateAdapter<BtRfDevice> updateAdapter;

  // Shared statements are compiled once, acquired per call and released afterwards so the next
  // call can reuse them.
  public final SharedSQLiteStatement updateChannelStatement;

  public final SharedSQLiteStatement resetConnectionStatusStatement;

  // The constructor only wires the adapters and statements to the database. Their SQL is supplied
  // through createQuery.
  public BtRfDeviceDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<BtRfDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so a new device with id 0 gets a generated key. Any
        // other id replaces the row with that key.
        return "INSERT OR REPLACE INTO `BtRfDevice` (`id`,`deviceId`,`channelIndex`,`featureCode`,`bandwidthIndex`,`name`,`avatar`,`audioQuality`,`imageQuality`,`connectionStatus`,`extra`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final BtRfDevice entity) {
        // Placeholders are 1-based and follow the column list. id comes first so nullif can
        // inspect it.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        statement.bindLong(3, entity.getChannelIndex());
        statement.bindLong(4, entity.getFeatureCode());
        statement.bindLong(5, entity.getBandwidthIndex());
        // Only name, avatar and extra are nullable strings. The remaining fields are numeric and
        // bound directly.
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvatar());
        }
        statement.bindLong(8, entity.getAudioQuality());
        statement.bindLong(9, entity.getImageQuality());
        // Connection status is stored as a plain number. resetConnectionStatus moves every status
        // 2 to 3 in bulk.
        statement.bindLong(10, entity.getConnectionStatus());
        if (entity.getExtra() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExtra());
        }
      }
    };
    // This adapter runs the UPDATE once per entity and reports the number of changed rows.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BtRfDevice>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE lets the update overwrite another row that would clash on a unique column
        // instead of aborting.
        return "UPDATE OR REPLACE `BtRfDevice` SET `id` = ?,`deviceId` = ?,`channelIndex` = ?,`featureCode` = ?,`bandwidthIndex` = ?,`name` = ?,`avatar` = ?,`audioQuality` = ?,`imageQuality` = ?,`connectionStatus` = ?,`extra` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final BtRfDevice entity) {
        // id is bound at 1 for SET and again at 12 for WHERE, so the matched row keeps its key. An
        // entity whose id is not stored updates nothing.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDeviceId());
        statement.bindLong(3, entity.getChannelIndex());
        statement.bindLong(4, entity.getFeatureCode());
        statement.bindLong(5, entity.getBandwidthIndex());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getName());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAvatar());
        }
        statement.bindLong(8, entity.getAudioQuality());
        statement.bindLong(9, entity.getImageQuality());
        statement.bindLong(10, entity.getConnectionStatus());
        if (entity.getExtra() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getExtra());
        }
        statement.bindLong(12, entity.getId());
      }
    };
    this.updateChannelStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE BtRfDevice SET channelIndex = ?, featureCode = ?, bandwidthIndex = ? WHERE deviceId == ?";
        return _query;
      }
    };
    this.resetConnectionStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only status 2 is moved to 3; all other statuses are left untouched.
        final String _query = "UPDATE BtRfDevice SET connectionStatus = 3 WHERE connectionStatus == 2 ";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because all columns are primitives or Strings, so no type converters are
    // registered.
    return Collections.emptyList();
  }

  @Override
  public void insertDevices(final BtRfDevice... btRfDevices) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole batch is one transaction: if any device fails to insert, none are kept.
      insertAdapter.insert(btRfDevices);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateDevice(final BtRfDevice btRfDevice) {
    // Blocking call. The assertion rejects use inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows changed. 0 means no row had this entity's id, and
      // nothing is inserted in that case.
      int _result = updateAdapter.handle(btRfDevice);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateChannel(final long deviceId, final int channelIndex, final int featureCode,
      final int bandwidthIndex) {
    database.assertNotSuspendingTransaction();
    // The statement's parameter order is channelIndex, featureCode, bandwidthIndex, then deviceId,
    // which differs from the method's argument order.
    final SupportSQLiteStatement _stmt = updateChannelStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, channelIndex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, featureCode);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, bandwidthIndex);
    _argIndex = 4;
    // deviceId feeds the WHERE clause, so every row with this deviceId is updated. The returned
    // count is 0 when none exists.
    _stmt.bindLong(_argIndex, deviceId);
    try {
      database.beginTransaction();
      try {
        // The changed-row count becomes the method result once the commit is marked.
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      // Released in the outer finally, so a failed update still frees the shared statement.
      updateChannelStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<BtRfDevice> loadBtRfDevice(final long deviceId) {
    final String _sql = "SELECT * FROM BtRfDevice WHERE deviceId == ?";
    // The pooled query is bound once here and reused for every re-run, so each LiveData always
    // tracks the deviceId it was created with.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    // The callable re-runs each time the BtRfDevice table is invalidated while observed, emitting
    // the first matching device or null.
    return database.getInvalidationTracker().createLiveData(new String[] {"BtRfDevice"}, false, new Callable<BtRfDevice>() {
      @Override
      @Nullable
      public BtRfDevice call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name, so column order in the table does not matter, but a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfChannelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIndex");
          final int _cursorIndexOfFeatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCode");
          final int _cursorIndexOfBandwidthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bandwidthIndex");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
          final int _cursorIndexOfImageQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "imageQuality");
          final int _cursorIndexOfConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionStatus");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final BtRfDevice _result;
          // If several rows share this deviceId, only the first one the cursor returns is emitted.
          if(_cursor.moveToFirst()) {
            _result = new BtRfDevice();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpDeviceId;
            _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
            // deviceId is a long column, read with getLong to match how it is bound.
            _result.setDeviceId(_tmpDeviceId);
            final int _tmpChannelIndex;
            _tmpChannelIndex = _cursor.getInt(_cursorIndexOfChannelIndex);
            // The channel, feature, bandwidth, quality and status fields are read as ints, though
            // the adapters bind them with bindLong.
            _result.setChannelIndex(_tmpChannelIndex);
            final int _tmpFeatureCode;
            _tmpFeatureCode = _cursor.getInt(_cursorIndexOfFeatureCode);
            _result.setFeatureCode(_tmpFeatureCode);
            final int _tmpBandwidthIndex;
            _tmpBandwidthIndex = _cursor.getInt(_cursorIndexOfBandwidthIndex);
            _result.setBandwidthIndex(_tmpBandwidthIndex);
            final String _tmpName;
            // NULL in name, avatar or extra becomes null on the entity, matching how the adapters
            // bind absent strings.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            final int _tmpAudioQuality;
            _tmpAudioQuality = _cursor.getInt(_cursorIndexOfAudioQuality);
            _result.setAudioQuality(_tmpAudioQuality);
            final int _tmpImageQuality;
            _tmpImageQuality = _cursor.getInt(_cursorIndexOfImageQuality);
            _result.setImageQuality(_tmpImageQuality);
            final int _tmpConnectionStatus;
            _tmpConnectionStatus = _cursor.getInt(_cursorIndexOfConnectionStatus);
            _result.setConnectionStatus(_tmpConnectionStatus);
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
          // The cursor is closed on each run, while the query itself stays alive until finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query to the pool when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public void resetConnectionStatus() {
    database.assertNotSuspendingTransaction();
    // No arguments are bound, since both statuses are literals in the SQL.
    final SupportSQLiteStatement _stmt = resetConnectionStatusStatement.acquire();
    try {
      // The transaction commits the bulk reset as one unit, however many rows it touches.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      resetConnectionStatusStatement.release(_stmt);
    }
  }

  @Override
  public BtRfDevice findByDeviceId(final long deviceId) {
    // Same SQL as loadBtRfDevice, but run once on the calling thread, with the pooled query
    // released in finally.
    final String _sql = "SELECT * FROM BtRfDevice WHERE deviceId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    // Blocking read: it asserts that no suspending transaction is active before querying.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfChannelIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "channelIndex");
      final int _cursorIndexOfFeatureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "featureCode");
      final int _cursorIndexOfBandwidthIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "bandwidthIndex");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAudioQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "audioQuality");
      final int _cursorIndexOfImageQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "imageQuality");
      final int _cursorIndexOfConnectionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionStatus");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final BtRfDevice _result;
      // Returns null when no row has this deviceId. With several matching rows, only the first is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = new BtRfDevice();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpDeviceId;
        _tmpDeviceId = _cursor.getLong(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpChannelIndex;
        _tmpChannelIndex = _cursor.getInt(_cursorIndexOfChannelIndex);
        _result.setChannelIndex(_tmpChannelIndex);
        final int _tmpFeatureCode;
        _tmpFeatureCode = _cursor.getInt(_cursorIndexOfFeatureCode);
        _result.setFeatureCode(_tmpFeatureCode);
        final int _tmpBandwidthIndex;
        _tmpBandwidthIndex = _cursor.getInt(_cursorIndexOfBandwidthIndex);
        _result.setBandwidthIndex(_tmpBandwidthIndex);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final int _tmpAudioQuality;
        _tmpAudioQuality = _cursor.getInt(_cursorIndexOfAudioQuality);
        _result.setAudioQuality(_tmpAudioQuality);
        final int _tmpImageQuality;
        _tmpImageQuality = _cursor.getInt(_cursorIndexOfImageQuality);
        _result.setImageQuality(_tmpImageQuality);
        final int _tmpConnectionStatus;
        _tmpConnectionStatus = _cursor.getInt(_cursorIndexOfConnectionStatus);
        _result.setConnectionStatus(_tmpConnectionStatus);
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
      _cursor.close();
      _statement.release();
    }
  }
}
