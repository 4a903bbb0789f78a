/*
 * Implements MemoryDatabase for Room. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops and validates the four tables and forwards create and open events to registered
 * callbacks; the SQLite helper built from the configuration drives that delegate.
 * createInvalidationTracker watches the same four tables, clearAllTables empties them, and each
 * DAO getter lazily builds one shared implementation under double-checked locking. The table SQL,
 * the validation TableInfo, the tracker table list and the identity hash in room_master_table
 * describe one schema, so an entity change must update all of them together.
 */
package com.melvabex.data.api.db.memory;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.dao.BroadcastDao;
import quanemex.dao.BroadcastDaoImpl;
import quanemex.dao.ServiceNotifyDao;
import quanemex.dao.ServiceNotifyDaoImpl;
import quanemex.dao.SyncGroupDao;
import quanemex.dao.SyncGroupDaoImpl;
import quanemex.dao.WaitSyncGroupDao;
import quanemex.dao.WaitSyncGroupDaoImpl;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class MemoryDatabase_Impl extends MemoryDatabase {
  /**
   * Volatile so that the unlocked null check in the getters below sees a fully constructed DAO
   * once another thread has published it inside the synchronized block.
   */
  public volatile BroadcastDao broadcastDao;

  public volatile WaitSyncGroupDao waitSyncGroupDao;

  public volatile ServiceNotifyDao serviceNotifyDao;

  public volatile SyncGroupDao btRfTextMessageDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 1 given to the delegate must equal the @Database version; RoomOpenHelper
    // compares it with the stored database version to choose between creating, migrating or simply
    // opening.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // INTEGER columns are NOT NULL and TEXT columns nullable here, and onValidateSchema
        // repeats exactly these flags, so editing one without the other makes validation fail on
        // open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Broadcast` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `broadcastId` INTEGER NOT NULL, `broadcastName` TEXT, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        // Unique on groupId, so Broadcast holds at most one row per group; a second insert for the
        // same groupId hits a constraint conflict whose outcome depends on the DAO's conflict
        // strategy.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Broadcast_groupId` ON `Broadcast` (`groupId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WaitSyncGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL)");
        // Same one-row-per-groupId rule for WaitSyncGroup.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WaitSyncGroup_groupId` ON `WaitSyncGroup` (`groupId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceNotify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionKey` TEXT, `type` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, `serviceName` TEXT, `serviceAvatar` TEXT, `customerName` TEXT, `customerAvatar` TEXT, `staffId` INTEGER NOT NULL, `staffName` TEXT, `staffAvatar` TEXT, `inviteDescribe` TEXT, `answerInviteStatus` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        // Unique on the pair (sessionKey, type); because SQLite treats NULLs as distinct in a
        // unique index, rows with a null sessionKey never conflict with each other.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceNotify_sessionKey_type` ON `ServiceNotify` (`sessionKey`, `type`)");
        // BtRfTextMessage has no index, matching the empty index set built for it in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BtRfTextMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionKey` TEXT, `text` TEXT, `btSendId` INTEGER NOT NULL, `btSendResult` INTEGER NOT NULL, `rssi` INTEGER NOT NULL, `snr` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity hash into the fixed row 42; on later opens RoomOpenHelper
        // reads it back and compares it with the first hash string passed to its constructor, so
        // both literals must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89fbe44c39c4dee9e2e2e44dc2605281')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for destructive migrations; the tables are dropped first and only then are
        // callbacks told, so they see the emptied schema.
        db.execSQL("DROP TABLE IF EXISTS `Broadcast`");
        db.execSQL("DROP TABLE IF EXISTS `WaitSyncGroup`");
        db.execSQL("DROP TABLE IF EXISTS `ServiceNotify`");
        db.execSQL("DROP TABLE IF EXISTS `BtRfTextMessage`");
        // mCallbacks is null when no callback was added, hence the guard; the indexed loop with a
        // cached size repeats in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a new database, so callbacks can work on the freshly
        // created tables.
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before internalInitInvalidationTracker and the callbacks so both can already use the open database.
        mDatabase = db;
        // Installs the tracker's bookkeeping in this database before the callbacks run, so changes
        // they make are already observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers after a migration; no FTS entity is declared in
        // this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected TableInfo for each table in turn and compares it with TableInfo.read
        // from the file; the first mismatch returns an invalid result with both descriptions,
        // which RoomOpenHelper turns into an exception on open. Column arguments are name,
        // affinity, notNull, primary-key position (1 only for id) and default value.
        final HashMap<String, TableInfo.Column> _columnsBroadcast = new HashMap<String, TableInfo.Column>(6);
        _columnsBroadcast.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcastId", new TableInfo.Column("broadcastId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("broadcastName", new TableInfo.Column("broadcastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBroadcast.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroadcast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroadcast = new HashSet<TableInfo.Index>(1);
        // The index must be unique, on groupId ascending, and carry the exact name used in
        // createAllTables, since index equality checks name, uniqueness, columns and orders.
        _indicesBroadcast.add(new TableInfo.Index("index_Broadcast_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoBroadcast = new TableInfo("Broadcast", _columnsBroadcast, _foreignKeysBroadcast, _indicesBroadcast);
        final TableInfo _existingBroadcast = TableInfo.read(db, "Broadcast");
        // TableInfo equality covers columns, foreign keys and indices, so a changed nullability or
        // an extra index in the file also fails here.
        if (! _infoBroadcast.equals(_existingBroadcast)) {
          return new RoomOpenHelper.ValidationResult(false, "Broadcast(com.melvabex.data.api.group.Broadcast).\n"
                  + " Expected:\n" + _infoBroadcast + "\n"
                  + " Found:\n" + _existingBroadcast);
        }
        final HashMap<String, TableInfo.Column> _columnsWaitSyncGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsWaitSyncGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitSyncGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWaitSyncGroup.put("memberVersion", new TableInfo.Column("memberVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitSyncGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitSyncGroup = new HashSet<TableInfo.Index>(1);
        _indicesWaitSyncGroup.add(new TableInfo.Index("index_WaitSyncGroup_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoWaitSyncGroup = new TableInfo("WaitSyncGroup", _columnsWaitSyncGroup, _foreignKeysWaitSyncGroup, _indicesWaitSyncGroup);
        final TableInfo _existingWaitSyncGroup = TableInfo.read(db, "WaitSyncGroup");
        if (! _infoWaitSyncGroup.equals(_existingWaitSyncGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "WaitSyncGroup(com.melvabex.data.api.group.WaitSyncGroup).\n"
                  + " Expected:\n" + _infoWaitSyncGroup + "\n"
                  + " Found:\n" + _existingWaitSyncGroup);
        }
        // Capacity 14 equals the column count; the nullable TEXT columns pass notNull false to
        // match the CREATE TABLE text.
        final HashMap<String, TableInfo.Column> _columnsServiceNotify = new HashMap<String, TableInfo.Column>(14);
        _columnsServiceNotify.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("serviceAvatar", new TableInfo.Column("serviceAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("customerAvatar", new TableInfo.Column("customerAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("staffId", new TableInfo.Column("staffId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("staffName", new TableInfo.Column("staffName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("staffAvatar", new TableInfo.Column("staffAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("inviteDescribe", new TableInfo.Column("inviteDescribe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("answerInviteStatus", new TableInfo.Column("answerInviteStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceNotify.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceNotify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceNotify = new HashSet<TableInfo.Index>(1);
        // The composite index lists its columns and sort orders in the same order as the CREATE
        // INDEX statement.
        _indicesServiceNotify.add(new TableInfo.Index("index_ServiceNotify_sessionKey_type", true, Arrays.asList("sessionKey","type"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoServiceNotify = new TableInfo("ServiceNotify", _columnsServiceNotify, _foreignKeysServiceNotify, _indicesServiceNotify);
        final TableInfo _existingServiceNotify = TableInfo.read(db, "ServiceNotify");
        if (! _infoServiceNotify.equals(_existingServiceNotify)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceNotify(com.melvabex.sdk.api.business.ServiceNotify).\n"
                  + " Expected:\n" + _infoServiceNotify + "\n"
                  + " Found:\n" + _existingServiceNotify);
        }
        final HashMap<String, TableInfo.Column> _columnsBtRfTextMessage = new HashMap<String, TableInfo.Column>(8);
        _columnsBtRfTextMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtRfTextMessage.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtRfTextMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtRfTextMessage.put("btSendId", new TableInfo.Column("btSendId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtRfTextMessage.put("btSendResult", new TableInfo.Column("btSendResult", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtRfTextMessage.put("rssi", new TableInfo.Column("rssi", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtRfTextMessage.put("snr", new TableInfo.Column("snr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBtRfTextMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBtRfTextMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set: adding an index to BtRfTextMessage needs both a CREATE INDEX in
        // createAllTables and an entry here.
        final HashSet<TableInfo.Index> _indicesBtRfTextMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBtRfTextMessage = new TableInfo("BtRfTextMessage", _columnsBtRfTextMessage, _foreignKeysBtRfTextMessage, _indicesBtRfTextMessage);
        final TableInfo _existingBtRfTextMessage = TableInfo.read(db, "BtRfTextMessage");
        if (! _infoBtRfTextMessage.equals(_existingBtRfTextMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "BtRfTextMessage(com.melvabex.sdk.api.bluetooth.BtRfTextMessage).\n"
                  + " Expected:\n" + _infoBtRfTextMessage + "\n"
                  + " Found:\n" + _existingBtRfTextMessage);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "89fbe44c39c4dee9e2e2e44dc2605281", "e169f25fe4af4c47a98ee912fceb578b");
    // The SQLite helper gets the database name and this RoomOpenHelper as its callback, so create,
    // upgrade and open events reach the delegate above; a null name, as Room's in-memory builder
    // passes, yields an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(openHelper)
        .build();
    // The factory comes from the builder configuration, so a custom
    // SupportSQLiteOpenHelper.Factory set there replaces the framework default.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty; only the four named tables can
    // trigger observer invalidation, and a new table left out of this list would not notify
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Broadcast","WaitSyncGroup","ServiceNotify","BtRfTextMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed on the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes run in one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Broadcast`");
      _db.execSQL("DELETE FROM `WaitSyncGroup`");
      _db.execSQL("DELETE FROM `ServiceNotify`");
      _db.execSQL("DELETE FROM `BtRfTextMessage`");
      // Without this mark endTransaction rolls back the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, even when a DELETE throws.
      super.endTransaction();
      // A full WAL checkpoint copies the write-ahead log into the main file before VACUUM; the
      // cursor is closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // Reclaims file space. Skipped when an outer transaction is still open, since VACUUM
        // cannot run there.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its generated implementation declares; Room
    // checks that every listed converter was supplied or can be created.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BroadcastDao.class, BroadcastDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WaitSyncGroupDao.class, WaitSyncGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServiceNotifyDao.class, ServiceNotifyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncGroupDao.class, SyncGroupDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so both collections stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BroadcastDao broadcastDao() {
    // Unlocked fast path once the DAO exists; all four getters use this same double-checked
    // pattern.
    if (broadcastDao != null) {
      return broadcastDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so that two threads that both saw null create only one
        // instance.
        if(broadcastDao == null) {
          broadcastDao = new BroadcastDaoImpl(this);
        }
        return broadcastDao;
      }
    }
  }

  @Override
  public WaitSyncGroupDao waitSyncGroupDao() {
    if (waitSyncGroupDao != null) {
      return waitSyncGroupDao;
    } else {
      synchronized(this) {
        if(waitSyncGroupDao == null) {
          waitSyncGroupDao = new WaitSyncGroupDaoImpl(this);
        }
        return waitSyncGroupDao;
      }
    }
  }

  @Override
  public ServiceNotifyDao serviceNotifyDao() {
    if (serviceNotifyDao != null) {
      return serviceNotifyDao;
    } else {
      synchronized(this) {
        if(serviceNotifyDao == null) {
          serviceNotifyDao = new ServiceNotifyDaoImpl(this);
        }
        return serviceNotifyDao;
      }
    }
  }

  @Override
  public SyncGroupDao btRfTextMessageDao() {
    if (btRfTextMessageDao != null) {
      return btRfTextMessageDao;
    } else {
      synchronized(this) {
        if(btRfTextMessageDao == null) {
          btRfTextMessageDao = new SyncGroupDaoImpl(this);
        }
        return btRfTextMessageDao;
      }
    }
  }
}
