/*
 * Implements MemoryDatabase. j builds an open helper whose delegate does several jobs: it creates
 * the four tables and their unique indices, drops them, runs the registered callbacks, and
 * compares each table on disk with an expected column and index layout. i registers the same four
 * tables for change tracking, and f deletes every row from them. The four DAO getters each build
 * their DAO once, on first use. The table names are repeated in the create, drop, validate,
 * tracker and clear steps, so adding or renaming an entity means editing all of these together.
 */
package com.melvabex.service.api.db.memory;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.melvabex.service.api.db.memory.dao.BroadcastDao;
import com.melvabex.service.api.db.memory.dao.BroadcastDaoImpl;
import com.melvabex.service.api.db.memory.dao.GroupSyncDao;
import com.melvabex.service.api.db.memory.dao.GroupSyncDaoImpl;
import com.melvabex.service.api.db.memory.dao.OnlineSizeDao;
import com.melvabex.service.api.db.memory.dao.OnlineSizeDaoImpl;
import com.melvabex.service.api.db.memory.dao.ServiceNotifyDao;
import com.melvabex.service.api.db.memory.dao.ServiceNotifyDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.g1.b;
import quanemex.g1.c;
import quanemex.j1.e;
import quanemex.j1.f;

public final class MemoryDatabase_Impl extends MemoryDatabase {
  /**
   * Each DAO field is volatile so that the unlocked null check in its getter sees an instance
   * fully built by another thread.
   */
  private volatile BroadcastDao _broadcastDao;

  private volatile OnlineSizeDao _onlineSizeDao;

  private volatile ServiceNotifyDao _serviceNotifyDao;

  private volatile GroupSyncDao _groupSyncDao;

  // Builds the open helper that creates, opens and validates the schema.
  @Override
  public f j(DatabaseConfiguration configuration) {
    // The delegate is built with version 1, matching @Database. The first string after the
    // delegate must equal the value that a writes into room_master_table, because Room compares
    // the two on open to detect a schema change.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates all tables and indices.
      @Override
      public void a(e db) {
        // Every table has an autoincrement id key. IF NOT EXISTS lets these statements run again
        // on a file where some of the tables already exist.
        db.m("CREATE TABLE IF NOT EXISTS `Broadcast` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `broadcastId` INTEGER NOT NULL, `broadcastName` TEXT, `status` INTEGER NOT NULL, `time` INTEGER NOT NULL)");
        // The unique index allows at most one Broadcast row per groupId, so a second row with the
        // same groupId violates it.
        db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Broadcast_groupId` ON `Broadcast` (`groupId`)");
        db.m("CREATE TABLE IF NOT EXISTS `WaitSyncGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL)");
        db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_WaitSyncGroup_groupId` ON `WaitSyncGroup` (`groupId`)");
        db.m("CREATE TABLE IF NOT EXISTS `OnlineSize` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionKey` TEXT, `count` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // sessionKey is nullable, and SQLite treats NULLs as distinct in a unique index, so
        // several rows with a null sessionKey can coexist.
        db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_OnlineSize_sessionKey` ON `OnlineSize` (`sessionKey`)");
        db.m("CREATE TABLE IF NOT EXISTS `ServiceNotify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionKey` TEXT, `type` INTEGER NOT NULL, `serviceId` INTEGER NOT NULL, `serviceName` TEXT, `serviceAvatar` TEXT, `customerName` TEXT, `customerAvatar` TEXT, `staffId` INTEGER NOT NULL, `staffName` TEXT, `staffAvatar` TEXT, `inviteDescribe` TEXT, `answerInviteStatus` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        // Uniqueness is on the pair: for example, (k, 1) and (k, 2) may both exist, but a second
        // (k, 1) may not.
        db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceNotify_sessionKey_type` ON `ServiceNotify` (`sessionKey`, `type`)");
        // room_master_table keeps the schema identity in the fixed row id 42, and INSERT OR
        // REPLACE keeps that one row current instead of adding more.
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5631c346bbe09cba07e9dd3542567e87')");
      }

      // Drops all tables and notifies the callbacks.
      @Override
      public void b(e db) {
        // Only the four entity tables are dropped; room_master_table stays. Callbacks run after
        // every drop has finished.
        db.m("DROP TABLE IF EXISTS `Broadcast`");
        db.m("DROP TABLE IF EXISTS `WaitSyncGroup`");
        db.m("DROP TABLE IF EXISTS `OnlineSize`");
        db.m("DROP TABLE IF EXISTS `ServiceNotify`");
        // h_3 is read as the list of registered callbacks and may be null, so the loop is guarded.
        final List<? extends RoomDatabase.Callback> _callbacks = h_3;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.b(db);
          }
        }
      }

      // Notifies the callbacks that the database was created.
      @Override
      public void c(e db) {
        final List<? extends RoomDatabase.Callback> _callbacks = h_3;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.a(db);
          }
        }
      }

      // Keeps the opened database and notifies the callbacks.
      @Override
      public void d(e db) {
        // db is stored in a_4 and passed to A before any callback's c runs, so both steps are done
        // by the time callbacks see the open database.
        a_4 = db;
        A(db);
        final List<? extends RoomDatabase.Callback> _callbacks = h_3;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.c(db);
          }
        }
      }

      @Override
      public void e(e db) {
      }

      @Override
      public void f(e db) {
        // DBUtil removes Room's FTS sync triggers. None of the four create statements declares an
        // FTS table, so this has nothing of its own to remove.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the tables found in the database against the entities.
      @Override
      public RoomOpenHelper.ValidationResult g(e db) {
        // Each expected column gives its name, SQL type, not-null flag, primary-key position (1
        // for id, 0 for every other column) and a null default. The whole layout must equal the
        // one read from db.
        final HashMap<String, TableInfo.Column> _columnsBroadcast = new HashMap<String, TableInfo.Column>(6);
        _columnsBroadcast.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBroadcast.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsBroadcast.put("broadcastId", new TableInfo.Column("broadcastId", "INTEGER", true, 0, null, 1));
        // A column's not-null flag is false exactly where its create statement omits NOT NULL, as
        // for the TEXT column broadcastName.
        _columnsBroadcast.put("broadcastName", new TableInfo.Column("broadcastName", "TEXT", false, 0, null, 1));
        _columnsBroadcast.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBroadcast.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected, so a table on disk that has any fails the equality check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBroadcast = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBroadcast = new HashSet<TableInfo.Index>(1);
        _indicesBroadcast.add(new TableInfo.Index("index_Broadcast_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoBroadcast = new TableInfo("Broadcast", _columnsBroadcast, _foreignKeysBroadcast, _indicesBroadcast);
        // TableInfo.a reads the layout actually present in db. The first table that differs ends
        // validation, and the message holds the expected and found layouts side by side.
        final TableInfo _existingBroadcast = TableInfo.a(db, "Broadcast");
        if (!_infoBroadcast.equals(_existingBroadcast)) {
          return new RoomOpenHelper.ValidationResult(false, "Broadcast(com.melvabex.service.api.group.Broadcast).\n"
                  + " Expected:\n" + _infoBroadcast + "\n"
                  + " Found:\n" + _existingBroadcast);
        }
        final HashMap<String, TableInfo.Column> _columnsWaitSyncGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsWaitSyncGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWaitSyncGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsWaitSyncGroup.put("memberVersion", new TableInfo.Column("memberVersion", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitSyncGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitSyncGroup = new HashSet<TableInfo.Index>(1);
        _indicesWaitSyncGroup.add(new TableInfo.Index("index_WaitSyncGroup_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoWaitSyncGroup = new TableInfo("WaitSyncGroup", _columnsWaitSyncGroup, _foreignKeysWaitSyncGroup, _indicesWaitSyncGroup);
        final TableInfo _existingWaitSyncGroup = TableInfo.a(db, "WaitSyncGroup");
        if (!_infoWaitSyncGroup.equals(_existingWaitSyncGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "WaitSyncGroup(com.melvabex.service.api.group.WaitSyncGroup).\n"
                  + " Expected:\n" + _infoWaitSyncGroup + "\n"
                  + " Found:\n" + _existingWaitSyncGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsOnlineSize = new HashMap<String, TableInfo.Column>(4);
        _columnsOnlineSize.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOnlineSize.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, 1));
        _columnsOnlineSize.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsOnlineSize.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineSize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineSize = new HashSet<TableInfo.Index>(1);
        _indicesOnlineSize.add(new TableInfo.Index("index_OnlineSize_sessionKey", true, Arrays.asList("sessionKey"), Arrays.asList("ASC")));
        final TableInfo _infoOnlineSize = new TableInfo("OnlineSize", _columnsOnlineSize, _foreignKeysOnlineSize, _indicesOnlineSize);
        final TableInfo _existingOnlineSize = TableInfo.a(db, "OnlineSize");
        if (!_infoOnlineSize.equals(_existingOnlineSize)) {
          return new RoomOpenHelper.ValidationResult(false, "OnlineSize(com.melvabex.service.api.session.OnlineSize).\n"
                  + " Expected:\n" + _infoOnlineSize + "\n"
                  + " Found:\n" + _existingOnlineSize);
        }
        // The initial capacity of 14 matches the 14 columns in the ServiceNotify create statement.
        final HashMap<String, TableInfo.Column> _columnsServiceNotify = new HashMap<String, TableInfo.Column>(14);
        _columnsServiceNotify.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsServiceNotify.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsServiceNotify.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
        _columnsServiceNotify.put("serviceName", new TableInfo.Column("serviceName", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("serviceAvatar", new TableInfo.Column("serviceAvatar", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("customerAvatar", new TableInfo.Column("customerAvatar", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("staffId", new TableInfo.Column("staffId", "INTEGER", true, 0, null, 1));
        _columnsServiceNotify.put("staffName", new TableInfo.Column("staffName", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("staffAvatar", new TableInfo.Column("staffAvatar", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("inviteDescribe", new TableInfo.Column("inviteDescribe", "TEXT", false, 0, null, 1));
        _columnsServiceNotify.put("answerInviteStatus", new TableInfo.Column("answerInviteStatus", "INTEGER", true, 0, null, 1));
        _columnsServiceNotify.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceNotify = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceNotify = new HashSet<TableInfo.Index>(1);
        // Index columns and their ASC orders are listed in the same order as in the CREATE UNIQUE
        // INDEX statement, since equality compares them as lists.
        _indicesServiceNotify.add(new TableInfo.Index("index_ServiceNotify_sessionKey_type", true, Arrays.asList("sessionKey", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoServiceNotify = new TableInfo("ServiceNotify", _columnsServiceNotify, _foreignKeysServiceNotify, _indicesServiceNotify);
        final TableInfo _existingServiceNotify = TableInfo.a(db, "ServiceNotify");
        if (!_infoServiceNotify.equals(_existingServiceNotify)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceNotify(com.melvabex.sdk.api.business.ServiceNotify).\n"
                  + " Expected:\n" + _infoServiceNotify + "\n"
                  + " Found:\n" + _existingServiceNotify);
        }
        // This is reached only when all four tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5631c346bbe09cba07e9dd3542567e87", "65892457bd98abb714a9bb6b7b0a6013");
    // The open helper built above is wrapped in a configuration made from configuration.b and
    // configuration.c. It is passed to configuration.a, whose result is what j returns.
    final f.b _sqliteConfig = f.b.a(configuration.b).c(configuration.c).b(_openHelper).a();
    final f _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Tracks changes on all tables of this database.
  @Override
  public InvalidationTracker i() {
    // No shadow tables or views exist, so both maps are empty and only the four named tables are
    // tracked for invalidation.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Broadcast","WaitSyncGroup","OnlineSize","ServiceNotify");
  }

  // Deletes all rows from every table, then checkpoints and vacuums.
  @Override
  public void f() {
    super.c();
    final e _db = super.p().R0();
    try {
      super.e();
      // The order of these deletes does not matter, because no table declares a foreign key.
      _db.m("DELETE FROM `Broadcast`");
      _db.m("DELETE FROM `WaitSyncGroup`");
      _db.m("DELETE FROM `OnlineSize`");
      _db.m("DELETE FROM `ServiceNotify`");
      super.K();
    } finally {
      super.k();
      _db.T0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.j1()) {
        _db.m("VACUUM");
      }
    }
  }

  // Type converters required by each DAO.
  @Override
  public Map<Class<?>, List<Class<?>>> s() {
    // Maps each DAO interface to the converter list its implementation reports as required.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BroadcastDao.class, BroadcastDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupSyncDao.class, GroupSyncDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OnlineSizeDao.class, OnlineSizeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServiceNotifyDao.class, ServiceNotifyDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto migration specs are required.
  @Override
  public Set<Class<? extends b>> r() {
    // The set is empty because the database declares no auto migrations, matching the empty list
    // from getAutoMigrations.
    final HashSet<Class<? extends b>> _autoMigrationSpecsSet = new HashSet<Class<? extends b>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<c> getAutoMigrations(
      @NonNull Map<Class<? extends b>, b> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public BroadcastDao getBroadcastDao() {
    // Double-checked locking: once the DAO exists, the volatile read returns it without locking.
    // The recheck under the lock stops two racing threads from both building a BroadcastDaoImpl.
    if (_broadcastDao != null) {
      return _broadcastDao;
    } else {
      synchronized(this) {
        if(_broadcastDao == null) {
          _broadcastDao = new BroadcastDaoImpl(this);
        }
        return _broadcastDao;
      }
    }
  }

  @Override
  public OnlineSizeDao getOnlineSizeDao() {
    if (_onlineSizeDao != null) {
      return _onlineSizeDao;
    } else {
      // All four getters lock on this, so first-time creation of different DAOs is serialized as
      // well, while later calls never lock.
      synchronized(this) {
        if(_onlineSizeDao == null) {
          _onlineSizeDao = new OnlineSizeDaoImpl(this);
        }
        return _onlineSizeDao;
      }
    }
  }

  @Override
  public ServiceNotifyDao getServiceNotifyDao() {
    if (_serviceNotifyDao != null) {
      return _serviceNotifyDao;
    } else {
      synchronized(this) {
        if(_serviceNotifyDao == null) {
          _serviceNotifyDao = new ServiceNotifyDaoImpl(this);
        }
        return _serviceNotifyDao;
      }
    }
  }

  @Override
  public GroupSyncDao getGroupSyncDao() {
    if (_groupSyncDao != null) {
      return _groupSyncDao;
    } else {
      synchronized(this) {
        // Without this recheck, a thread that waited on the lock while another created the DAO
        // would build a second GroupSyncDaoImpl and overwrite the first. Callers would then hold
        // two different instances.
        if(_groupSyncDao == null) {
          _groupSyncDao = new GroupSyncDaoImpl(this);
        }
        return _groupSyncDao;
      }
    }
  }
}
