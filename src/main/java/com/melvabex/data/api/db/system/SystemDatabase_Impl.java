/*
 * Defines a ten-table SQLite schema at version 11 on top of the Room runtime and hands out the
 * data-access objects that work on it. Room calls createOpenHelper once to get a helper whose
 * delegate builds the tables on a fresh database, drops them on a destructive migration, checks
 * each table against the expected columns and indices when the runtime asks, and records the
 * opened connection in onOpen. The CREATE statements, the expected TableInfo entries, the table
 * list given to the invalidation tracker and the DELETE list in clearAllTables all name the same
 * ten tables and must change together. Each DAO getter builds its implementation on the first call
 * under the instance lock and returns that same object on every later call.
 */
package com.melvabex.data.api.db.system;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.dao2.AccountDao;
import quanemex.dao2.AccountDaoImpl;
import quanemex.dao2.BroadcastKeyConfigDao;
import quanemex.dao2.BroadcastKeyConfigDaoImpl;
import quanemex.dao2.BtRfDeviceDao;
import quanemex.dao2.BtRfDeviceDaoImpl;
import quanemex.dao2.BtRfRcvPacketDao;
import quanemex.dao2.BtRfRcvPacketDaoImpl;
import quanemex.dao2.DeviceCustomSessionDao;
import quanemex.dao2.DeviceCustomSessionDaoImpl;
import quanemex.dao2.InvalidateUrlDao;
import quanemex.dao2.InvalidateUrlDaoImpl;
import quanemex.dao2.KeyConfigDao;
import quanemex.dao2.KeyConfigDaoImpl;
import quanemex.dao2.MaintenanceDao;
import quanemex.dao2.MaintenanceDaoImpl;
import quanemex.dao2.RfChannelDao;
import quanemex.dao2.RfChannelDaoImpl;
import quanemex.dao2.SystemConfigDao;
import quanemex.dao2.SystemConfigDaoImpl;
import quanemex.dao2.TtsMp3Dao;
import quanemex.dao2.TtsMp3DaoImpl;

/**
 * Concrete database class that the Room runtime instantiates; every DAO it builds receives this
 * instance, so all of them share one open helper, one invalidation tracker and one transaction
 * state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemDatabase_Impl extends SystemDatabase {
  // Volatile so that a thread reading it outside the lock in accountDao() sees a fully constructed
  // AccountDaoImpl once another thread has published it; without volatile the unlocked fast path
  // could observe a half-built object.
  public volatile AccountDao accountDao;

  // Holds the SystemConfigDao instance built in systemConfigDao().
  public volatile SystemConfigDao btRfRcvPacketDao;

  // Holds the KeyConfigDao instance built in keyConfigDao().
  public volatile KeyConfigDao ttsMp3Dao;

  // Holds the InvalidateUrlDao instance built in invalidateUrlDao().
  public volatile InvalidateUrlDao deviceCustomSessionDao;

  // Holds the BroadcastKeyConfigDao instance built in broadcastKeyConfigDao().
  public volatile BroadcastKeyConfigDao systemConfigDao;

  // Holds the DeviceCustomSessionDao instance built in deviceCustomSessionDao().
  public volatile DeviceCustomSessionDao broadcastKeyConfigDao;

  // Holds the TtsMp3Dao instance built in ttsMp3Dao().
  public volatile TtsMp3Dao rfChannelDao;

  // Holds the BtRfDeviceDao instance built in btRfDeviceDao().
  public volatile BtRfDeviceDao keyConfigDao;

  // Holds the BtRfRcvPacketDao instance built in btRfRcvPacketDao().
  public volatile BtRfRcvPacketDao invalidateUrlDao;

  // Holds the RfChannelDao instance built in rfChannelDao().
  public volatile RfChannelDao btRfDeviceDao;

  // Cached MaintenanceDao for maintenanceDao(); it is volatile for the same unlocked fast-path
  // read as the other DAO fields. No table below belongs to it, so it works only on the tables
  // listed here.
  public volatile MaintenanceDao maintenanceDao;

  // Builds the open helper around the schema delegate for version 11.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first string after the delegate must equal the hash written into room_master_table in
    // createAllTables(). Change one without the other and the two no longer match.
    final RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Creates every table and index, then stores the schema identity hash.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Account's id is a plain INTEGER primary key without AUTOINCREMENT, so the caller
        // supplies it; inserting a second row with an existing id conflicts instead of getting a
        // new number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `clientType` INTEGER NOT NULL, `deviceToken` TEXT, `userId` INTEGER NOT NULL, `account` TEXT, `countryCode` TEXT, `password` TEXT, `supportAutoLogin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // userId must be unique across rows even though id is the key, so two accounts with ids 1
        // and 2 but the same userId 500 conflict; what happens then depends on the conflict
        // strategy of the insert.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_userId` ON `Account` (`userId`)");
        // SystemConfig has 26 columns and no index; like Account, its id is supplied by the caller
        // rather than assigned by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemConfig` (`id` INTEGER NOT NULL, `deviceId` TEXT, `bootComplete` INTEGER NOT NULL, `playBurstTone` INTEGER NOT NULL, `playListenerTone` INTEGER NOT NULL, `playCommandRingMessageTone` INTEGER NOT NULL, `useTurboResident` INTEGER NOT NULL, `useDeNoise` INTEGER NOT NULL, `useRemotePickup` INTEGER NOT NULL, `volumeAdjust` INTEGER NOT NULL, `burstKeyUseClickMode` INTEGER NOT NULL, `useNoVoiceDetect` INTEGER NOT NULL, `btRecordMode` INTEGER NOT NULL, `btHandMicUseHandSet` INTEGER NOT NULL, `btHandMicPlayTone` INTEGER NOT NULL, `btHandMicScreenSleepInterval` INTEGER NOT NULL, `btHandMicNormalSleepTime` INTEGER NOT NULL, `connectedBleMacs` TEXT, `useGrabOrderBleMacs` TEXT, `toneDelayTime` INTEGER NOT NULL, `burstRequestToneDelayTime` INTEGER NOT NULL, `burstReleaseToneDelayTime` INTEGER NOT NULL, `presetBroadcastKey` INTEGER NOT NULL, `toneGain` INTEGER NOT NULL, `playerAudioFocus` INTEGER NOT NULL, `userPhoneMic` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids above any id used before, tracked in
        // sqlite_sequence, so a deleted row's id is not reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyEvent` INTEGER NOT NULL, `keyCode` INTEGER NOT NULL, `repeatCount` INTEGER NOT NULL, `keyAction` INTEGER NOT NULL, `extension` TEXT)");
        // keyEvent and keyCode carry two separate unique indices, not one composite index, so each
        // value may occur only once on its own: rows (keyEvent 1, keyCode 5) and (keyEvent 2,
        // keyCode 5) conflict on keyCode.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyConfig_keyEvent` ON `KeyConfig` (`keyEvent`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyConfig_keyCode` ON `KeyConfig` (`keyCode`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InvalidateUrl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `createTimestamp` INTEGER NOT NULL, `extension` TEXT)");
        // url is nullable, and SQLite treats NULLs as distinct in a unique index, so many rows
        // with a NULL url can coexist while each non-null url appears at most once.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_InvalidateUrl_url` ON `InvalidateUrl` (`url`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BroadcastKeyConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intentAction` TEXT, `event` INTEGER NOT NULL)");
        // Each non-null intentAction maps to at most one row; as with url above, rows whose
        // intentAction is NULL are not limited by this index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BroadcastKeyConfig_intentAction` ON `BroadcastKeyConfig` (`intentAction`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceCustomSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceKey` TEXT, `customSession1` TEXT, `customSession2` TEXT, `customSession3` TEXT, `customSession4` TEXT, `customSession5` TEXT, `extension` TEXT)");
        // deviceKey is unique and nullable, so each device key has at most one row holding its
        // five customSession values.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeviceCustomSession_deviceKey` ON `DeviceCustomSession` (`deviceKey`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TtsMp3` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `url` TEXT, `path` TEXT, `localCreateTime` INTEGER NOT NULL, `extension` TEXT)");
        // A given text can be stored once; a second row with the same non-null text conflicts with
        // the first.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TtsMp3_text` ON `TtsMp3` (`text`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BtRfDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `channelIndex` INTEGER NOT NULL, `featureCode` INTEGER NOT NULL, `bandwidthIndex` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `audioQuality` INTEGER NOT NULL, `imageQuality` INTEGER NOT NULL, `connectionStatus` INTEGER NOT NULL, `extra` TEXT)");
        // deviceId here is INTEGER NOT NULL, unlike the TEXT deviceId in SystemConfig; the unique
        // index allows one BtRfDevice row per deviceId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BtRfDevice_deviceId` ON `BtRfDevice` (`deviceId`)");
        // BtRfRcvPacket stores rate and lossRate as TEXT while the counters and timestamps are
        // INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BtRfRcvPacket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rssi` INTEGER NOT NULL, `snr` INTEGER NOT NULL, `signalInfo` TEXT, `blockNum` INTEGER NOT NULL, `codeNum` INTEGER NOT NULL, `rcvBlockCount` INTEGER NOT NULL, `blockSize` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `rate` TEXT, `lossRate` TEXT)");
        // The three BtRfRcvPacket indices are non-unique, so many rows may share a created, rate
        // or lossRate value; they only speed lookups and ordering on those columns.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BtRfRcvPacket_created` ON `BtRfRcvPacket` (`created`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BtRfRcvPacket_lossRate` ON `BtRfRcvPacket` (`lossRate`)");
        // Because rate has TEXT affinity, values are stored and compared as text through this
        // index, so "10" sorts before "9".
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_BtRfRcvPacket_rate` ON `BtRfRcvPacket` (`rate`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RfChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `channelIndex` INTEGER NOT NULL, `featureCode` INTEGER NOT NULL, `description` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `usageTime` INTEGER NOT NULL, `extra` TEXT)");
        // The unique index covers the pair, so rows (channelIndex 3, featureCode 7) and (3, 8)
        // coexist while a second (3, 7) conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RfChannel_channelIndex_featureCode` ON `RfChannel` (`channelIndex`, `featureCode`)");
        // Room keeps the schema identity in this single-row table and compares it with the
        // expected hash when the database opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id overwrites the one row rather than adding another; the
        // quoted hash must equal the first string passed after the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee42f5f2d7b8e540749a57091f570013')");
      }

      // Drops every table, then notifies the registered callbacks.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // No table declares a foreign key; every foreign-key set in onValidateSchema() is empty.
        // The drop order therefore does not matter.
        db.execSQL("DROP TABLE IF EXISTS `Account`");
        db.execSQL("DROP TABLE IF EXISTS `SystemConfig`");
        db.execSQL("DROP TABLE IF EXISTS `KeyConfig`");
        db.execSQL("DROP TABLE IF EXISTS `InvalidateUrl`");
        db.execSQL("DROP TABLE IF EXISTS `BroadcastKeyConfig`");
        db.execSQL("DROP TABLE IF EXISTS `DeviceCustomSession`");
        db.execSQL("DROP TABLE IF EXISTS `TtsMp3`");
        db.execSQL("DROP TABLE IF EXISTS `BtRfDevice`");
        db.execSQL("DROP TABLE IF EXISTS `BtRfRcvPacket`");
        db.execSQL("DROP TABLE IF EXISTS `RfChannel`");
        // mCallbacks may be null, and then no callback is called.
        final List<? extends RoomDatabase.Callback> _callbacks = SystemDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // These callbacks run after the tables are gone and before the runtime calls
            // createAllTables again, so a callback sees an empty schema here.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = SystemDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // The runtime calls this after createAllTables, so each callback already sees every
            // table and index of the current schema.
            _callback.onCreate(db);
          }
        }
      }

      // Keeps the opened database, starts invalidation tracking and notifies the callbacks.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The field is set before internalInitInvalidationTracker and the callbacks run. Moving
        // this line later would let them run while the field still holds its previous value.
        SystemDatabase_Impl.this.mDatabase = db;
        // Sets up change tracking on this connection for the tracker built in
        // createInvalidationTracker(); the DAOs' observable queries depend on it.
        SystemDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = SystemDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after migrations have run; it clears FTS content-sync triggers, which this schema,
      // having no FTS tables, does not create.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each TableInfo.Column gives name, type, not-null flag, primary-key position, default
        // value and origin. Every entry must mirror the CREATE statement in createAllTables()
        // exactly. For example, id is INTEGER, not null, at key position 1, and each nullable TEXT
        // column passes false. Editing a CREATE string without the matching edit here makes this
        // check fail.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(8);
        // Primary-key position 1 marks id as the first and only key column; 0 on the other columns
        // means they are not part of the key, and the final 1 marks each column as coming from the
        // entity.
        _columnsAccount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAccount.put("clientType", new TableInfo.Column("clientType", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", false, 0, null, 1));
        _columnsAccount.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsAccount.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, 1));
        _columnsAccount.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsAccount.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsAccount.put("supportAutoLogin", new TableInfo.Column("supportAutoLogin", "INTEGER", true, 0, null, 1));
        // An empty foreign-key set means the live table must also declare no foreign keys, or the
        // comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders. The name and the UNIQUE
        // keyword must repeat the CREATE INDEX statement in createAllTables().
        _indicesAccount.add(new TableInfo.Index("index_Account_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        // Bundles the expected columns, foreign keys and indices under the table name for a single
        // equality check.
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        // Reads the live table's columns, foreign keys and indices from the open database, so the
        // check reflects what a migration or earlier version actually left on disk.
        final TableInfo _existingAccount = TableInfo.read(db, "Account");
        // Column maps are keyed by name, so column order does not matter, but any extra, missing
        // or differently typed column, or any differing index, makes the two unequal.
        if (!_infoAccount.equals(_existingAccount)) {
          // Returning here stops at the first table that differs; later tables are not checked,
          // and the runtime fails the open with this Expected/Found text.
          return new RoomOpenHelper.ValidationResult(false, "Account(com.melvabex.data.api.config.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The map is filled with all 26 columns of SystemConfig; each boolean column of the entity
        // appears as INTEGER NOT NULL and each nullable string as TEXT with false.
        final HashMap<String, TableInfo.Column> _columnsSystemConfig = new HashMap<String, TableInfo.Column>(26);
        _columnsSystemConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSystemConfig.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, 1));
        _columnsSystemConfig.put("bootComplete", new TableInfo.Column("bootComplete", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("playBurstTone", new TableInfo.Column("playBurstTone", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("playListenerTone", new TableInfo.Column("playListenerTone", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("playCommandRingMessageTone", new TableInfo.Column("playCommandRingMessageTone", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("useTurboResident", new TableInfo.Column("useTurboResident", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("useDeNoise", new TableInfo.Column("useDeNoise", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("useRemotePickup", new TableInfo.Column("useRemotePickup", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("volumeAdjust", new TableInfo.Column("volumeAdjust", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("burstKeyUseClickMode", new TableInfo.Column("burstKeyUseClickMode", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("useNoVoiceDetect", new TableInfo.Column("useNoVoiceDetect", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("btRecordMode", new TableInfo.Column("btRecordMode", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("btHandMicUseHandSet", new TableInfo.Column("btHandMicUseHandSet", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("btHandMicPlayTone", new TableInfo.Column("btHandMicPlayTone", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("btHandMicScreenSleepInterval", new TableInfo.Column("btHandMicScreenSleepInterval", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("btHandMicNormalSleepTime", new TableInfo.Column("btHandMicNormalSleepTime", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("connectedBleMacs", new TableInfo.Column("connectedBleMacs", "TEXT", false, 0, null, 1));
        _columnsSystemConfig.put("useGrabOrderBleMacs", new TableInfo.Column("useGrabOrderBleMacs", "TEXT", false, 0, null, 1));
        _columnsSystemConfig.put("toneDelayTime", new TableInfo.Column("toneDelayTime", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("burstRequestToneDelayTime", new TableInfo.Column("burstRequestToneDelayTime", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("burstReleaseToneDelayTime", new TableInfo.Column("burstReleaseToneDelayTime", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("presetBroadcastKey", new TableInfo.Column("presetBroadcastKey", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("toneGain", new TableInfo.Column("toneGain", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("playerAudioFocus", new TableInfo.Column("playerAudioFocus", "INTEGER", true, 0, null, 1));
        _columnsSystemConfig.put("userPhoneMic", new TableInfo.Column("userPhoneMic", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemConfig = new HashSet<TableInfo.ForeignKey>(0);
        // SystemConfig declares no index, so the live table must have none either; an index added
        // by hand would make validation fail.
        final HashSet<TableInfo.Index> _indicesSystemConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSystemConfig = new TableInfo("SystemConfig", _columnsSystemConfig, _foreignKeysSystemConfig, _indicesSystemConfig);
        final TableInfo _existingSystemConfig = TableInfo.read(db, "SystemConfig");
        if (!_infoSystemConfig.equals(_existingSystemConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "SystemConfig(com.melvabex.data.api.config.SystemConfig).\n"
                  + " Expected:\n" + _infoSystemConfig + "\n"
                  + " Found:\n" + _existingSystemConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyConfig = new HashMap<String, TableInfo.Column>(6);
        _columnsKeyConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKeyConfig.put("keyEvent", new TableInfo.Column("keyEvent", "INTEGER", true, 0, null, 1));
        _columnsKeyConfig.put("keyCode", new TableInfo.Column("keyCode", "INTEGER", true, 0, null, 1));
        _columnsKeyConfig.put("repeatCount", new TableInfo.Column("repeatCount", "INTEGER", true, 0, null, 1));
        _columnsKeyConfig.put("keyAction", new TableInfo.Column("keyAction", "INTEGER", true, 0, null, 1));
        _columnsKeyConfig.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyConfig = new HashSet<TableInfo.ForeignKey>(0);
        // Both unique KeyConfig indices must be present with these exact names and unique flags; a
        // live database holding only one of them does not match.
        final HashSet<TableInfo.Index> _indicesKeyConfig = new HashSet<TableInfo.Index>(2);
        _indicesKeyConfig.add(new TableInfo.Index("index_KeyConfig_keyEvent", true, Arrays.asList("keyEvent"), Arrays.asList("ASC")));
        _indicesKeyConfig.add(new TableInfo.Index("index_KeyConfig_keyCode", true, Arrays.asList("keyCode"), Arrays.asList("ASC")));
        final TableInfo _infoKeyConfig = new TableInfo("KeyConfig", _columnsKeyConfig, _foreignKeysKeyConfig, _indicesKeyConfig);
        final TableInfo _existingKeyConfig = TableInfo.read(db, "KeyConfig");
        if (!_infoKeyConfig.equals(_existingKeyConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyConfig(com.melvabex.data.api.config.KeyConfig).\n"
                  + " Expected:\n" + _infoKeyConfig + "\n"
                  + " Found:\n" + _existingKeyConfig);
        }
        // InvalidateUrl expects four columns and one unique index on url, mirroring its CREATE
        // statements.
        final HashMap<String, TableInfo.Column> _columnsInvalidateUrl = new HashMap<String, TableInfo.Column>(4);
        _columnsInvalidateUrl.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsInvalidateUrl.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsInvalidateUrl.put("createTimestamp", new TableInfo.Column("createTimestamp", "INTEGER", true, 0, null, 1));
        _columnsInvalidateUrl.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvalidateUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInvalidateUrl = new HashSet<TableInfo.Index>(1);
        _indicesInvalidateUrl.add(new TableInfo.Index("index_InvalidateUrl_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
        final TableInfo _infoInvalidateUrl = new TableInfo("InvalidateUrl", _columnsInvalidateUrl, _foreignKeysInvalidateUrl, _indicesInvalidateUrl);
        final TableInfo _existingInvalidateUrl = TableInfo.read(db, "InvalidateUrl");
        if (!_infoInvalidateUrl.equals(_existingInvalidateUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "InvalidateUrl(com.melvabex.data.api.config.InvalidateUrl).\n"
                  + " Expected:\n" + _infoInvalidateUrl + "\n"
                  + " Found:\n" + _existingInvalidateUrl);
        }
        // BroadcastKeyConfig expects three columns; event is INTEGER NOT NULL, so it can never be
        // NULL in a matching table.
        final HashMap<String, TableInfo.Column> _columnsBroadcastKeyConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsBroadcastKeyConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBroadcastKeyConfig.put("intentAction", new TableInfo.Column("intentAction", "TEXT", false, 0, null, 1));
        _columnsBroadcastKeyConfig.put("event", new TableInfo.Column("event", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroadcastKeyConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroadcastKeyConfig = new HashSet<TableInfo.Index>(1);
        _indicesBroadcastKeyConfig.add(new TableInfo.Index("index_BroadcastKeyConfig_intentAction", true, Arrays.asList("intentAction"), Arrays.asList("ASC")));
        final TableInfo _infoBroadcastKeyConfig = new TableInfo("BroadcastKeyConfig", _columnsBroadcastKeyConfig, _foreignKeysBroadcastKeyConfig, _indicesBroadcastKeyConfig);
        final TableInfo _existingBroadcastKeyConfig = TableInfo.read(db, "BroadcastKeyConfig");
        if (!_infoBroadcastKeyConfig.equals(_existingBroadcastKeyConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "BroadcastKeyConfig(com.melvabex.sdk.api.system.BroadcastKeyConfig).\n"
                  + " Expected:\n" + _infoBroadcastKeyConfig + "\n"
                  + " Found:\n" + _existingBroadcastKeyConfig);
        }
        // All seven DeviceCustomSession text columns are nullable, so only id is required when a
        // row is written.
        final HashMap<String, TableInfo.Column> _columnsDeviceCustomSession = new HashMap<String, TableInfo.Column>(8);
        _columnsDeviceCustomSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDeviceCustomSession.put("deviceKey", new TableInfo.Column("deviceKey", "TEXT", false, 0, null, 1));
        _columnsDeviceCustomSession.put("customSession1", new TableInfo.Column("customSession1", "TEXT", false, 0, null, 1));
        _columnsDeviceCustomSession.put("customSession2", new TableInfo.Column("customSession2", "TEXT", false, 0, null, 1));
        _columnsDeviceCustomSession.put("customSession3", new TableInfo.Column("customSession3", "TEXT", false, 0, null, 1));
        _columnsDeviceCustomSession.put("customSession4", new TableInfo.Column("customSession4", "TEXT", false, 0, null, 1));
        _columnsDeviceCustomSession.put("customSession5", new TableInfo.Column("customSession5", "TEXT", false, 0, null, 1));
        _columnsDeviceCustomSession.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceCustomSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceCustomSession = new HashSet<TableInfo.Index>(1);
        _indicesDeviceCustomSession.add(new TableInfo.Index("index_DeviceCustomSession_deviceKey", true, Arrays.asList("deviceKey"), Arrays.asList("ASC")));
        final TableInfo _infoDeviceCustomSession = new TableInfo("DeviceCustomSession", _columnsDeviceCustomSession, _foreignKeysDeviceCustomSession, _indicesDeviceCustomSession);
        final TableInfo _existingDeviceCustomSession = TableInfo.read(db, "DeviceCustomSession");
        if (!_infoDeviceCustomSession.equals(_existingDeviceCustomSession)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceCustomSession(com.melvabex.data.api.config.DeviceCustomSession).\n"
                  + " Expected:\n" + _infoDeviceCustomSession + "\n"
                  + " Found:\n" + _existingDeviceCustomSession);
        }
        // localCreateTime is the only NOT NULL column besides id; text, url, path and extension
        // may each be NULL.
        final HashMap<String, TableInfo.Column> _columnsTtsMp3 = new HashMap<String, TableInfo.Column>(6);
        _columnsTtsMp3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTtsMp3.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsTtsMp3.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsTtsMp3.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsTtsMp3.put("localCreateTime", new TableInfo.Column("localCreateTime", "INTEGER", true, 0, null, 1));
        _columnsTtsMp3.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTtsMp3 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTtsMp3 = new HashSet<TableInfo.Index>(1);
        _indicesTtsMp3.add(new TableInfo.Index("index_TtsMp3_text", true, Arrays.asList("text"), Arrays.asList("ASC")));
        final TableInfo _infoTtsMp3 = new TableInfo("TtsMp3", _columnsTtsMp3, _foreignKeysTtsMp3, _indicesTtsMp3);
        final TableInfo _existingTtsMp3 = TableInfo.read(db, "TtsMp3");
        if (!_infoTtsMp3.equals(_existingTtsMp3)) {
          return new RoomOpenHelper.ValidationResult(false, "TtsMp3(com.melvabex.data.api.config.TtsMp3).\n"
                  + " Expected:\n" + _infoTtsMp3 + "\n"
                  + " Found:\n" + _existingTtsMp3);
        }
        // Eleven BtRfDevice columns are expected; the connection and quality fields are INTEGER
        // NOT NULL, while name, avatar and extra are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsBtRfDevice = new HashMap<String, TableInfo.Column>(11);
        _columnsBtRfDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBtRfDevice.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0, null, 1));
        _columnsBtRfDevice.put("channelIndex", new TableInfo.Column("channelIndex", "INTEGER", true, 0, null, 1));
        _columnsBtRfDevice.put("featureCode", new TableInfo.Column("featureCode", "INTEGER", true, 0, null, 1));
        _columnsBtRfDevice.put("bandwidthIndex", new TableInfo.Column("bandwidthIndex", "INTEGER", true, 0, null, 1));
        _columnsBtRfDevice.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBtRfDevice.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsBtRfDevice.put("audioQuality", new TableInfo.Column("audioQuality", "INTEGER", true, 0, null, 1));
        _columnsBtRfDevice.put("imageQuality", new TableInfo.Column("imageQuality", "INTEGER", true, 0, null, 1));
        _columnsBtRfDevice.put("connectionStatus", new TableInfo.Column("connectionStatus", "INTEGER", true, 0, null, 1));
        _columnsBtRfDevice.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBtRfDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBtRfDevice = new HashSet<TableInfo.Index>(1);
        _indicesBtRfDevice.add(new TableInfo.Index("index_BtRfDevice_deviceId", true, Arrays.asList("deviceId"), Arrays.asList("ASC")));
        final TableInfo _infoBtRfDevice = new TableInfo("BtRfDevice", _columnsBtRfDevice, _foreignKeysBtRfDevice, _indicesBtRfDevice);
        final TableInfo _existingBtRfDevice = TableInfo.read(db, "BtRfDevice");
        if (!_infoBtRfDevice.equals(_existingBtRfDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "BtRfDevice(com.melvabex.sdk.api.bluetooth.BtRfDevice).\n"
                  + " Expected:\n" + _infoBtRfDevice + "\n"
                  + " Found:\n" + _existingBtRfDevice);
        }
        // Thirteen BtRfRcvPacket columns are expected, with rate and lossRate as nullable TEXT to
        // match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBtRfRcvPacket = new HashMap<String, TableInfo.Column>(13);
        _columnsBtRfRcvPacket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBtRfRcvPacket.put("rssi", new TableInfo.Column("rssi", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("snr", new TableInfo.Column("snr", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("signalInfo", new TableInfo.Column("signalInfo", "TEXT", false, 0, null, 1));
        _columnsBtRfRcvPacket.put("blockNum", new TableInfo.Column("blockNum", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("codeNum", new TableInfo.Column("codeNum", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("rcvBlockCount", new TableInfo.Column("rcvBlockCount", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("blockSize", new TableInfo.Column("blockSize", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, 1));
        _columnsBtRfRcvPacket.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, 1));
        _columnsBtRfRcvPacket.put("lossRate", new TableInfo.Column("lossRate", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBtRfRcvPacket = new HashSet<TableInfo.ForeignKey>(0);
        // The three indices pass false for the unique flag, matching the plain CREATE INDEX
        // statements; a UNIQUE index of the same name on disk would not match.
        final HashSet<TableInfo.Index> _indicesBtRfRcvPacket = new HashSet<TableInfo.Index>(3);
        _indicesBtRfRcvPacket.add(new TableInfo.Index("index_BtRfRcvPacket_created", false, Arrays.asList("created"), Arrays.asList("ASC")));
        _indicesBtRfRcvPacket.add(new TableInfo.Index("index_BtRfRcvPacket_lossRate", false, Arrays.asList("lossRate"), Arrays.asList("ASC")));
        _indicesBtRfRcvPacket.add(new TableInfo.Index("index_BtRfRcvPacket_rate", false, Arrays.asList("rate"), Arrays.asList("ASC")));
        final TableInfo _infoBtRfRcvPacket = new TableInfo("BtRfRcvPacket", _columnsBtRfRcvPacket, _foreignKeysBtRfRcvPacket, _indicesBtRfRcvPacket);
        final TableInfo _existingBtRfRcvPacket = TableInfo.read(db, "BtRfRcvPacket");
        if (!_infoBtRfRcvPacket.equals(_existingBtRfRcvPacket)) {
          return new RoomOpenHelper.ValidationResult(false, "BtRfRcvPacket(com.melvabex.sdk.api.bluetooth.BtRfRcvPacket).\n"
                  + " Expected:\n" + _infoBtRfRcvPacket + "\n"
                  + " Found:\n" + _existingBtRfRcvPacket);
        }
        // RfChannel expects nine columns, with createTime, updateTime and usageTime as INTEGER NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsRfChannel = new HashMap<String, TableInfo.Column>(9);
        _columnsRfChannel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRfChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRfChannel.put("channelIndex", new TableInfo.Column("channelIndex", "INTEGER", true, 0, null, 1));
        _columnsRfChannel.put("featureCode", new TableInfo.Column("featureCode", "INTEGER", true, 0, null, 1));
        _columnsRfChannel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRfChannel.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsRfChannel.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        _columnsRfChannel.put("usageTime", new TableInfo.Column("usageTime", "INTEGER", true, 0, null, 1));
        _columnsRfChannel.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRfChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRfChannel = new HashSet<TableInfo.Index>(1);
        // Column order inside the composite index counts: listing featureCode before channelIndex
        // would describe a different index and fail the comparison.
        _indicesRfChannel.add(new TableInfo.Index("index_RfChannel_channelIndex_featureCode", true, Arrays.asList("channelIndex","featureCode"), Arrays.asList("ASC","ASC")));
        final TableInfo _infoRfChannel = new TableInfo("RfChannel", _columnsRfChannel, _foreignKeysRfChannel, _indicesRfChannel);
        final TableInfo _existingRfChannel = TableInfo.read(db, "RfChannel");
        if (!_infoRfChannel.equals(_existingRfChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "RfChannel(com.melvabex.sdk.api.bluetooth.RfChannel).\n"
                  + " Expected:\n" + _infoRfChannel + "\n"
                  + " Found:\n" + _existingRfChannel);
        }
        // Reached only when all ten tables matched their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee42f5f2d7b8e540749a57091f570013", "66bc7961320c8cf156bc9cf5d98b4be8");
    // config.name is the database file name; when it is null the framework helper opens an
    // in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openHelper);
    // Creating the helper does not open the database yet; the delegate's callbacks run on the
    // first request for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteBuilder.build());
    return _helper;
  }

  // Builds the invalidation tracker over all tables.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table created in createAllTables() must be named here, or changes to a missing table go
    // unobserved. The shadow-table and view maps are empty because the schema has no FTS tables and
    // no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Account","SystemConfig","KeyConfig","InvalidateUrl","BroadcastKeyConfig","DeviceCustomSession","TtsMp3","BtRfDevice","BtRfRcvPacket","RfChannel");
  }

  // Deletes all rows from every table, then checkpoints and vacuums the database.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Getting the writable database may trigger the first open, with its create or migrate
    // callbacks, before any delete runs.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The ten deletes form one transaction, so either all tables are emptied or, if one
      // statement fails, none of the deletes is kept.
      super.beginTransaction();
      // DELETE removes rows but does not reset the AUTOINCREMENT counters, so new rows in those
      // tables continue above the ids used before.
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `SystemConfig`");
      _db.execSQL("DELETE FROM `KeyConfig`");
      _db.execSQL("DELETE FROM `InvalidateUrl`");
      _db.execSQL("DELETE FROM `BroadcastKeyConfig`");
      _db.execSQL("DELETE FROM `DeviceCustomSession`");
      _db.execSQL("DELETE FROM `TtsMp3`");
      _db.execSQL("DELETE FROM `BtRfDevice`");
      _db.execSQL("DELETE FROM `BtRfRcvPacket`");
      _db.execSQL("DELETE FROM `RfChannel`");
      // Without this mark, endTransaction in the finally block rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // The steps in this block run even when a delete threw, so the checkpoint and VACUUM are
      // attempted after a rollback too.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only outside a transaction, which is why it follows endTransaction, and only
      // when write-ahead logging is off.
      if (!_db.isWriteAheadLoggingEnabled()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Type converters required by each DAO.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so the runtime
    // can check that every one was supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AccountDao.class, AccountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SystemConfigDao.class, SystemConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KeyConfigDao.class, KeyConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(InvalidateUrlDao.class, InvalidateUrlDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BroadcastKeyConfigDao.class, BroadcastKeyConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DeviceCustomSessionDao.class, DeviceCustomSessionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TtsMp3Dao.class, TtsMp3DaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BtRfDeviceDao.class, BtRfDeviceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BtRfRcvPacketDao.class, BtRfRcvPacketDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RfChannelDao.class, RfChannelDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because getAutoMigrations() defines no automatic migration that would need a spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto migrations are defined.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list, so moving from an older version relies only on the migrations in the
    // configuration, or on a destructive rebuild where that is allowed.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first check skips the lock once the DAO exists; the second check inside the lock stops two
  // threads that both saw null from building two AccountDaoImpl objects.
  @Override
  public AccountDao accountDao() {
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new AccountDaoImpl(this);
        }
        return accountDao;
      }
    }
  }

  // Uses the field named systemConfigDao, whose declared type is BroadcastKeyConfigDao; the same
  // double-checked pattern keeps one instance per database.
  @Override
  public BroadcastKeyConfigDao broadcastKeyConfigDao() {
    if (systemConfigDao != null) {
      return systemConfigDao;
    } else {
      synchronized(this) {
        if(systemConfigDao == null) {
          systemConfigDao = new BroadcastKeyConfigDaoImpl(this);
        }
        return systemConfigDao;
      }
    }
  }

  // Caches in the field named keyConfigDao, typed BtRfDeviceDao, so the first caller builds
  // BtRfDeviceDaoImpl and every later caller gets that object.
  @Override
  public BtRfDeviceDao btRfDeviceDao() {
    if (keyConfigDao != null) {
      return keyConfigDao;
    } else {
      synchronized(this) {
        if(keyConfigDao == null) {
          keyConfigDao = new BtRfDeviceDaoImpl(this);
        }
        return keyConfigDao;
      }
    }
  }

  // The field named invalidateUrlDao holds this getter's BtRfRcvPacketDao; locking on this
  // serializes the first construction with every other DAO getter here.
  @Override
  public BtRfRcvPacketDao btRfRcvPacketDao() {
    if (invalidateUrlDao != null) {
      return invalidateUrlDao;
    } else {
      synchronized(this) {
        if(invalidateUrlDao == null) {
          invalidateUrlDao = new BtRfRcvPacketDaoImpl(this);
        }
        return invalidateUrlDao;
      }
    }
  }

  // Stores the DeviceCustomSessionDaoImpl in the field named broadcastKeyConfigDao; only the null
  // check inside the lock decides whether a new instance is built.
  @Override
  public DeviceCustomSessionDao deviceCustomSessionDao() {
    if (broadcastKeyConfigDao != null) {
      return broadcastKeyConfigDao;
    } else {
      synchronized(this) {
        if(broadcastKeyConfigDao == null) {
          broadcastKeyConfigDao = new DeviceCustomSessionDaoImpl(this);
        }
        return broadcastKeyConfigDao;
      }
    }
  }

  // The field named deviceCustomSessionDao is typed InvalidateUrlDao and backs this getter; a null
  // value means no instance has been built yet.
  @Override
  public InvalidateUrlDao invalidateUrlDao() {
    if (deviceCustomSessionDao != null) {
      return deviceCustomSessionDao;
    } else {
      synchronized(this) {
        if(deviceCustomSessionDao == null) {
          deviceCustomSessionDao = new InvalidateUrlDaoImpl(this);
        }
        return deviceCustomSessionDao;
      }
    }
  }

  // The field named ttsMp3Dao is typed KeyConfigDao, so this getter and ttsMp3Dao() each use a
  // separate cached object.
  @Override
  public KeyConfigDao keyConfigDao() {
    if (ttsMp3Dao != null) {
      return ttsMp3Dao;
    } else {
      synchronized(this) {
        if(ttsMp3Dao == null) {
          ttsMp3Dao = new KeyConfigDaoImpl(this);
        }
        return ttsMp3Dao;
      }
    }
  }

  // The RfChannelDaoImpl built here lives in the field named btRfDeviceDao; repeated calls return
  // that one instance.
  @Override
  public RfChannelDao rfChannelDao() {
    if (btRfDeviceDao != null) {
      return btRfDeviceDao;
    } else {
      synchronized(this) {
        if(btRfDeviceDao == null) {
          btRfDeviceDao = new RfChannelDaoImpl(this);
        }
        return btRfDeviceDao;
      }
    }
  }

  // Backed by the field named btRfRcvPacketDao, typed SystemConfigDao; the volatile read on the
  // fast path avoids taking the lock after the first call.
  @Override
  public SystemConfigDao systemConfigDao() {
    if (btRfRcvPacketDao != null) {
      return btRfRcvPacketDao;
    } else {
      synchronized(this) {
        if(btRfRcvPacketDao == null) {
          btRfRcvPacketDao = new SystemConfigDaoImpl(this);
        }
        return btRfRcvPacketDao;
      }
    }
  }

  // Backed by the field named rfChannelDao, typed TtsMp3Dao; the check inside synchronized covers
  // a second caller that waited for the lock.
  @Override
  public TtsMp3Dao ttsMp3Dao() {
    if (rfChannelDao != null) {
      return rfChannelDao;
    } else {
      synchronized(this) {
        if(rfChannelDao == null) {
          rfChannelDao = new TtsMp3DaoImpl(this);
        }
        return rfChannelDao;
      }
    }
  }

  // Builds MaintenanceDaoImpl once with this database instance; MaintenanceDao has no entry in
  // getRequiredTypeConverters().
  @Override
  public MaintenanceDao maintenanceDao() {
    if (maintenanceDao != null) {
      return maintenanceDao;
    } else {
      synchronized(this) {
        if(maintenanceDao == null) {
          maintenanceDao = new MaintenanceDaoImpl(this);
        }
        return maintenanceDao;
      }
    }
  }
}
