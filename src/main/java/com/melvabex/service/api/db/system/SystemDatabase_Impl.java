/*
 * Backs SystemDatabase with seven SQLite tables. It hands out one lazily built DAO object per
 * table, wipes every table on request, and supplies an open callback that creates, drops and
 * checks the schema. Each DAO accessor builds its _Impl once, passing this database in, and caches
 * it in a volatile field guarded by a lock on this object. j() wraps an anonymous z0.a into a z0
 * together with the identity string that a() also writes into room_master_table, then feeds that
 * z0 into the helper built from the given t config. The table list in i(), the DELETE list in f(),
 * the CREATE statements in a(), the DROP list in b() and the expected descriptions in g() all name
 * the same seven tables and must be kept in step.
 */
package com.melvabex.service.api.db.system;

import androidx.annotation.NonNull;
import androidx.room.t;
import androidx.room.y0;
import androidx.room.z;
import androidx.room.z0;

import com.melvabex.service.api.db.system.dao.AccountDao;
import com.melvabex.service.api.db.system.dao.AccountDao_Impl;
import com.melvabex.service.api.db.system.dao.BroadcastKeyConfigDao;
import com.melvabex.service.api.db.system.dao.BroadcastKeyConfigDao_Impl;
import com.melvabex.service.api.db.system.dao.DeviceCustomSessionDao;
import com.melvabex.service.api.db.system.dao.DeviceCustomSessionDao_Impl;
import com.melvabex.service.api.db.system.dao.InvalidateUrlDao;
import com.melvabex.service.api.db.system.dao.InvalidateUrlDao_Impl;
import com.melvabex.service.api.db.system.dao.KeyConfigDao;
import com.melvabex.service.api.db.system.dao.KeyConfigDao_Impl;
import com.melvabex.service.api.db.system.dao.SystemConfigDao;
import com.melvabex.service.api.db.system.dao.SystemConfigDao_Impl;
import com.melvabex.service.api.db.system.dao.TtsMp3Dao;
import com.melvabex.service.api.db.system.dao.TtsMp3Dao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds one cached field per DAO. Each field is written only inside its own accessor, so after the
 * first call every later call of that accessor returns the same object.
 */
public final class SystemDatabase_Impl extends SystemDatabase {
    /**
     * Null until appConfigDao() first runs. Being volatile, it lets a thread that reads it without
     * the lock see a fully constructed AccountDao_Impl rather than a partly initialised one.
     */
    private volatile AccountDao accountDao;

    /**
     * Null until deviceCustomSessionDao() first runs, and written nowhere else.
     */
    private volatile DeviceCustomSessionDao deviceCustomSessionDao;

    /**
     * Filled on the first settingDao() call.
     */
    private volatile BroadcastKeyConfigDao broadcastKeyConfigDao;

    /**
     * Filled on the first sessionDao() call.
     */
    private volatile InvalidateUrlDao invalidateUrlDao;

    /**
     * Filled on the first cacheDao() call.
     */
    private volatile SystemConfigDao systemConfigDao;

    /**
     * Filled on the first serverDao() call.
     */
    private volatile KeyConfigDao keyConfigDao;

    /**
     * Filled on the first logDao() call.
     */
    private volatile TtsMp3Dao ttsMp3Dao;

    @Override
    public AccountDao appConfigDao() {
        // Fast path: once the instance exists it is returned without taking the lock.
        if (accountDao != null) {
            return accountDao;
        } else {
            // Two threads can both see null above. The lock plus the second null check lets only
            // the first of them construct the _Impl, and the second returns that same object.
            synchronized(this) {
                if(accountDao == null) {
                    accountDao = new AccountDao_Impl(this);
                }
                return accountDao;
            }
        }
    }

    /**
     * Same double-checked pattern, here for the SystemConfigDao_Impl. It is created on the first
     * call only.
     */
    @Override
    public SystemConfigDao cacheDao() {
        if (systemConfigDao != null) {
            return systemConfigDao;
        } else {
            // Locks on this database object, the same monitor every other accessor uses, so
            // building one DAO briefly blocks the first call of the others.
            synchronized(this) {
                if(systemConfigDao == null) {
                    systemConfigDao = new SystemConfigDao_Impl(this);
                }
                return systemConfigDao;
            }
        }
    }

    /**
     * Returns the single KeyConfigDao_Impl, created under the lock the first time through.
     */
    @Override
    public KeyConfigDao serverDao() {
        if (keyConfigDao != null) {
            return keyConfigDao;
        } else {
            synchronized(this) {
                if(keyConfigDao == null) {
                    keyConfigDao = new KeyConfigDao_Impl(this);
                }
                return keyConfigDao;
            }
        }
    }

    /**
     * Returns the single InvalidateUrlDao_Impl. The unsynchronized read serves every call after
     * the first.
     */
    @Override
    public InvalidateUrlDao sessionDao() {
        if (invalidateUrlDao != null) {
            return invalidateUrlDao;
        } else {
            synchronized(this) {
                if(invalidateUrlDao == null) {
                    invalidateUrlDao = new InvalidateUrlDao_Impl(this);
                }
                return invalidateUrlDao;
            }
        }
    }

    /**
     * Returns the single BroadcastKeyConfigDao_Impl, built once with this database as its
     * argument.
     */
    @Override
    public BroadcastKeyConfigDao settingDao() {
        if (broadcastKeyConfigDao != null) {
            return broadcastKeyConfigDao;
        } else {
            synchronized(this) {
                if(broadcastKeyConfigDao == null) {
                    broadcastKeyConfigDao = new BroadcastKeyConfigDao_Impl(this);
                }
                return broadcastKeyConfigDao;
            }
        }
    }

    /**
     * Returns the single DeviceCustomSessionDao_Impl by the same check, lock and recheck sequence.
     */
    @Override
    public DeviceCustomSessionDao deviceCustomSessionDao() {
        if (deviceCustomSessionDao != null) {
            return deviceCustomSessionDao;
        } else {
            synchronized(this) {
                if(deviceCustomSessionDao == null) {
                    deviceCustomSessionDao = new DeviceCustomSessionDao_Impl(this);
                }
                return deviceCustomSessionDao;
            }
        }
    }

    /**
     * Returns the single TtsMp3Dao_Impl. The null recheck inside the lock stops a second instance
     * when two first calls race.
     */
    @Override
    public TtsMp3Dao logDao() {
        if (ttsMp3Dao != null) {
            return ttsMp3Dao;
        } else {
            synchronized(this) {
                if(ttsMp3Dao == null) {
                    ttsMp3Dao = new TtsMp3Dao_Impl(this);
                }
                return ttsMp3Dao;
            }
        }
    }

    /**
     * Empties all seven tables, then checkpoints the write-ahead log and compacts the file. The
     * table structure stays in place, only rows go.
     */
    @Override
    public void f() {
        // super.c() runs before the handle is fetched and outside the try, so if it throws,
        // nothing below runs and super.k() is not reached.
        super.c();
        // The handle is taken before the try, so the finally block can use db knowing it was
        // assigned.
        final quanemex.j1.e db = super.p().R0();
        try {
            // super.e() and super.K() bracket the deletes. If any DELETE throws, K() is skipped,
            // while k() in the finally block still runs.
            super.e();
            // No table declares a foreign key (every foreign key set in g() is empty), so the
            // order of these statements does not matter for constraints. DELETE without WHERE
            // removes every row but leaves SQLite's sqlite_sequence alone, so an AUTOINCREMENT
            // table whose ids had reached 7 hands out 8 next, not 1.
            db.m("DELETE FROM `Account`");
            db.m("DELETE FROM `SystemConfig`");
            db.m("DELETE FROM `KeyConfig`");
            db.m("DELETE FROM `InvalidateUrl`");
            db.m("DELETE FROM `BroadcastKeyConfig`");
            db.m("DELETE FROM `DeviceCustomSession`");
            db.m("DELETE FROM `TtsMp3`");
            super.K();
        } finally {
            // Runs whether the deletes succeeded or failed, before the file maintenance below.
            super.k();
            db.T0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM rebuilds the file and gives back the pages the deletes freed. It is sent only
            // when db.j1() returns false. Because this sits in finally, the checkpoint and this
            // check also happen after a failed delete.
            if (!db.j1()) {
                db.m("VACUUM");
            }
        }
    }

    /**
     * Passes z this database, two empty maps and the seven table names. The names must match the
     * tables that a() creates and f() clears.
     */
    @Override
    public z i() {
        // Both maps start empty because the schema declares no views and no shadow tables.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new z(this, shadowTablesMap, viewTables, "Account","SystemConfig","KeyConfig","InvalidateUrl","BroadcastKeyConfig","DeviceCustomSession","TtsMp3");
    }

    /**
     * Builds the database helper from config, wiring in the callback below that owns schema
     * creation, dropping and checking.
     */
    @Override
    public quanemex.j1.f j(final t config) {
        // The first string passed after the callback is the same one a() stores in
        // room_master_table's identity_hash column. Changing the schema text in one place without
        // the other breaks that match.
        final z0 _openCallback = new z0(config, new z0.a(9) {
            // Creates the whole schema. Every statement uses IF NOT EXISTS, so running it on a
            // file that already holds some of these tables leaves those tables untouched.
            @Override
            public void a(final quanemex.j1.e _db) {
                // Account's id uses a table-level PRIMARY KEY without AUTOINCREMENT. The unique
                // index on userId rejects a second row with a userId already present, e.g. two
                // rows both with userId 5.
                _db.m("CREATE TABLE IF NOT EXISTS `Account` (`id` INTEGER NOT NULL, `clientType` INTEGER NOT NULL, `deviceToken` TEXT, `userId` INTEGER NOT NULL, `account` TEXT, `countryCode` TEXT, `password` TEXT, `supportAutoLogin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Account_userId` ON `Account` (`userId`)");
                // SystemConfig has 25 columns and no index beyond its primary key. Only deviceId
                // and connectedBleMacs may hold NULL.
                _db.m("CREATE TABLE IF NOT EXISTS `SystemConfig` (`id` INTEGER NOT NULL, `deviceId` TEXT, `bootComplete` INTEGER NOT NULL, `playBurstTone` INTEGER NOT NULL, `playListenerTone` INTEGER NOT NULL, `playCommandRingMessageTone` INTEGER NOT NULL, `useTurboResident` INTEGER NOT NULL, `useDeNoise` INTEGER NOT NULL, `useRemotePickup` INTEGER NOT NULL, `volumeAdjust` INTEGER NOT NULL, `burstKeyUseClickMode` INTEGER NOT NULL, `useNoVoiceDetect` INTEGER NOT NULL, `btRecordMode` INTEGER NOT NULL, `btHandMicUseHandSet` INTEGER NOT NULL, `btHandMicPlayTone` INTEGER NOT NULL, `btHandMicScreenSleepInterval` INTEGER NOT NULL, `btHandMicNormalSleepTime` INTEGER NOT NULL, `connectedBleMacs` TEXT, `toneDelayTime` INTEGER NOT NULL, `burstRequestToneDelayTime` INTEGER NOT NULL, `burstReleaseToneDelayTime` INTEGER NOT NULL, `presetBroadcastKey` INTEGER NOT NULL, `toneGain` INTEGER NOT NULL, `playerAudioFocus` INTEGER NOT NULL, `userPhoneMic` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The id is AUTOINCREMENT, so a deleted id is never handed out again.
                _db.m("CREATE TABLE IF NOT EXISTS `KeyConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyEvent` INTEGER NOT NULL, `keyCode` INTEGER NOT NULL, `repeatCount` INTEGER NOT NULL, `keyAction` INTEGER NOT NULL, `extension` TEXT)");
                // The two unique indexes are separate, so keyEvent and keyCode are each unique on
                // their own. Rows (keyEvent 1, keyCode 24) and (keyEvent 2, keyCode 24) cannot
                // both exist.
                _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyConfig_keyEvent` ON `KeyConfig` (`keyEvent`)");
                _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyConfig_keyCode` ON `KeyConfig` (`keyCode`)");
                // url is nullable TEXT.
                _db.m("CREATE TABLE IF NOT EXISTS `InvalidateUrl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `createTimestamp` INTEGER NOT NULL, `extension` TEXT)");
                // SQLite treats NULLs in a unique index as distinct, so many rows with a null url
                // can coexist, while two rows with the same non-null url cannot.
                _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_InvalidateUrl_url` ON `InvalidateUrl` (`url`)");
                _db.m("CREATE TABLE IF NOT EXISTS `BroadcastKeyConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intentAction` TEXT, `event` INTEGER NOT NULL)");
                // Same rule for intentAction: duplicate non-null values are refused, while NULLs
                // may repeat.
                _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_BroadcastKeyConfig_intentAction` ON `BroadcastKeyConfig` (`intentAction`)");
                _db.m("CREATE TABLE IF NOT EXISTS `DeviceCustomSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceKey` TEXT, `customSession1` TEXT, `customSession2` TEXT, `customSession3` TEXT, `customSession4` TEXT, `customSession5` TEXT, `extension` TEXT)");
                // deviceKey is nullable, so only non-null keys are kept unique.
                _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeviceCustomSession_deviceKey` ON `DeviceCustomSession` (`deviceKey`)");
                _db.m("CREATE TABLE IF NOT EXISTS `TtsMp3` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `url` TEXT, `path` TEXT, `localCreateTime` INTEGER NOT NULL, `extension` TEXT)");
                // A given non-null text can appear in at most one TtsMp3 row.
                _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_TtsMp3_text` ON `TtsMp3` (`text`)");
                // room_master_table holds a single row keyed by id.
                _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites that row when a() runs again, instead of failing on
                // the primary key.
                _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4efb9e35b565e9f15e21bbd11ac20f2')");
            }

            // Undoes a(): it drops all seven tables, then calls b(_db) on every registered
            // callback. IF EXISTS keeps it from failing when a table is already gone.
            @Override
            public void b(final quanemex.j1.e _db) {
                _db.m("DROP TABLE IF EXISTS `Account`");
                _db.m("DROP TABLE IF EXISTS `SystemConfig`");
                _db.m("DROP TABLE IF EXISTS `KeyConfig`");
                _db.m("DROP TABLE IF EXISTS `InvalidateUrl`");
                _db.m("DROP TABLE IF EXISTS `BroadcastKeyConfig`");
                _db.m("DROP TABLE IF EXISTS `DeviceCustomSession`");
                _db.m("DROP TABLE IF EXISTS `TtsMp3`");
                // mCallbacks may be null, in which case nothing is notified. The size is read
                // once, before the loop starts.
                if (SystemDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SystemDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((y0.b) SystemDatabase_Impl.this.mCallbacks.get(_i)).b(_db);
                    }
                }
            }

            // Only forwards _db to each registered callback's a(). It touches no table itself.
            @Override
            public void c(final quanemex.j1.e _db) {
                if (SystemDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SystemDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((y0.b) SystemDatabase_Impl.this.mCallbacks.get(_i)).a(_db);
                    }
                }
            }

            // Assigns mDatabase before A(_db) and the callbacks run, so the field already holds
            // this handle when they start.
            @Override
            public void d(final quanemex.j1.e _db) {
                SystemDatabase_Impl.this.mDatabase = _db;
                SystemDatabase_Impl.this.A(_db);
                if (SystemDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = SystemDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        ((y0.b) SystemDatabase_Impl.this.mCallbacks.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void f(final quanemex.j1.e _db) {
                androidx.room.util.a.b(_db);
            }

            // Checks the tables on disk against what a() creates, one table at a time in the same
            // order as a(). It stops at the first mismatch and returns z0.b(false, text), where
            // the text shows the expected and the found description. It returns z0.b(true, null)
            // only after all seven tables match.
            @Override
            public z0.b g(final quanemex.j1.e _db) {
                // The capacity equals the column count, 8 here. In each entry the boolean is true
                // exactly for the NOT NULL columns of the CREATE statement, and the int after it
                // is 1 only for id, the primary key. A column added to a() must also be added
                // here, or this check fails.
                final HashMap<String, androidx.room.util.d.a> _columnsAccount = new HashMap<String, androidx.room.util.d.a>(8);
                _columnsAccount.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsAccount.put("clientType", new androidx.room.util.d.a("clientType", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("deviceToken", new androidx.room.util.d.a("deviceToken", "TEXT", false, 0, null, 1));
                _columnsAccount.put("userId", new androidx.room.util.d.a("userId", "INTEGER", true, 0, null, 1));
                _columnsAccount.put("account", new androidx.room.util.d.a("account", "TEXT", false, 0, null, 1));
                _columnsAccount.put("countryCode", new androidx.room.util.d.a("countryCode", "TEXT", false, 0, null, 1));
                _columnsAccount.put("password", new androidx.room.util.d.a("password", "TEXT", false, 0, null, 1));
                _columnsAccount.put("supportAutoLogin", new androidx.room.util.d.a("supportAutoLogin", "INTEGER", true, 0, null, 1));
                // Empty, because Account declares no foreign keys.
                final HashSet<androidx.room.util.d.b> _foreignKeysAccount = new HashSet<androidx.room.util.d.b>(0);
                final HashSet<androidx.room.util.d.Index> _indicesAccount = new HashSet<androidx.room.util.d.Index>(1);
                // The true flag mirrors UNIQUE in index_Account_userId. The column list and the
                // ASC order describe that index as a() creates it.
                _indicesAccount.add(new androidx.room.util.d.Index("index_Account_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
                final androidx.room.util.d _infoAccount = new androidx.room.util.d("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
                // The value obtained for the live Account table is compared with the expected
                // description. Any difference ends the whole check at this table.
                final androidx.room.util.d _existingAccount = androidx.room.util.d.a(_db, "Account");
                if (! _infoAccount.equals(_existingAccount)) {
                    // The text names the table and its config class, then prints both descriptions
                    // so they can be compared side by side.
                    return new z0.b(false, "Account(com.melvabex.service.api.config.Account).\n"
                            + " Expected:\n" + _infoAccount + "\n"
                            + " Found:\n" + _existingAccount);
                }
                // Capacity 25, one entry per SystemConfig column. Dropping or renaming any one of
                // them in a() makes the comparison below fail.
                final HashMap<String, androidx.room.util.d.a> _columnsSystemConfig = new HashMap<String, androidx.room.util.d.a>(25);
                _columnsSystemConfig.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsSystemConfig.put("deviceId", new androidx.room.util.d.a("deviceId", "TEXT", false, 0, null, 1));
                _columnsSystemConfig.put("bootComplete", new androidx.room.util.d.a("bootComplete", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("playBurstTone", new androidx.room.util.d.a("playBurstTone", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("playListenerTone", new androidx.room.util.d.a("playListenerTone", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("playCommandRingMessageTone", new androidx.room.util.d.a("playCommandRingMessageTone", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("useTurboResident", new androidx.room.util.d.a("useTurboResident", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("useDeNoise", new androidx.room.util.d.a("useDeNoise", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("useRemotePickup", new androidx.room.util.d.a("useRemotePickup", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("volumeAdjust", new androidx.room.util.d.a("volumeAdjust", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("burstKeyUseClickMode", new androidx.room.util.d.a("burstKeyUseClickMode", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("useNoVoiceDetect", new androidx.room.util.d.a("useNoVoiceDetect", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("btRecordMode", new androidx.room.util.d.a("btRecordMode", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("btHandMicUseHandSet", new androidx.room.util.d.a("btHandMicUseHandSet", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("btHandMicPlayTone", new androidx.room.util.d.a("btHandMicPlayTone", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("btHandMicScreenSleepInterval", new androidx.room.util.d.a("btHandMicScreenSleepInterval", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("btHandMicNormalSleepTime", new androidx.room.util.d.a("btHandMicNormalSleepTime", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("connectedBleMacs", new androidx.room.util.d.a("connectedBleMacs", "TEXT", false, 0, null, 1));
                _columnsSystemConfig.put("toneDelayTime", new androidx.room.util.d.a("toneDelayTime", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("burstRequestToneDelayTime", new androidx.room.util.d.a("burstRequestToneDelayTime", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("burstReleaseToneDelayTime", new androidx.room.util.d.a("burstReleaseToneDelayTime", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("presetBroadcastKey", new androidx.room.util.d.a("presetBroadcastKey", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("toneGain", new androidx.room.util.d.a("toneGain", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("playerAudioFocus", new androidx.room.util.d.a("playerAudioFocus", "INTEGER", true, 0, null, 1));
                _columnsSystemConfig.put("userPhoneMic", new androidx.room.util.d.a("userPhoneMic", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysSystemConfig = new HashSet<androidx.room.util.d.b>(0);
                // Capacity 0, matching a(), which creates no index for SystemConfig.
                final HashSet<androidx.room.util.d.Index> _indicesSystemConfig = new HashSet<androidx.room.util.d.Index>(0);
                final androidx.room.util.d _infoSystemConfig = new androidx.room.util.d("SystemConfig", _columnsSystemConfig, _foreignKeysSystemConfig, _indicesSystemConfig);
                final androidx.room.util.d _existingSystemConfig = androidx.room.util.d.a(_db, "SystemConfig");
                if (! _infoSystemConfig.equals(_existingSystemConfig)) {
                    return new z0.b(false, "SystemConfig(com.melvabex.service.api.config.SystemConfig).\n"
                            + " Expected:\n" + _infoSystemConfig + "\n"
                            + " Found:\n" + _existingSystemConfig);
                }
                // KeyConfig expects six columns; only extension may be NULL.
                final HashMap<String, androidx.room.util.d.a> _columnsKeyConfig = new HashMap<String, androidx.room.util.d.a>(6);
                _columnsKeyConfig.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsKeyConfig.put("keyEvent", new androidx.room.util.d.a("keyEvent", "INTEGER", true, 0, null, 1));
                _columnsKeyConfig.put("keyCode", new androidx.room.util.d.a("keyCode", "INTEGER", true, 0, null, 1));
                _columnsKeyConfig.put("repeatCount", new androidx.room.util.d.a("repeatCount", "INTEGER", true, 0, null, 1));
                _columnsKeyConfig.put("keyAction", new androidx.room.util.d.a("keyAction", "INTEGER", true, 0, null, 1));
                _columnsKeyConfig.put("extension", new androidx.room.util.d.a("extension", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysKeyConfig = new HashSet<androidx.room.util.d.b>(0);
                // Both unique indexes must be present on disk for KeyConfig to match.
                final HashSet<androidx.room.util.d.Index> _indicesKeyConfig = new HashSet<androidx.room.util.d.Index>(2);
                _indicesKeyConfig.add(new androidx.room.util.d.Index("index_KeyConfig_keyEvent", true, Arrays.asList("keyEvent"), Arrays.asList("ASC")));
                _indicesKeyConfig.add(new androidx.room.util.d.Index("index_KeyConfig_keyCode", true, Arrays.asList("keyCode"), Arrays.asList("ASC")));
                final androidx.room.util.d _infoKeyConfig = new androidx.room.util.d("KeyConfig", _columnsKeyConfig, _foreignKeysKeyConfig, _indicesKeyConfig);
                final androidx.room.util.d _existingKeyConfig = androidx.room.util.d.a(_db, "KeyConfig");
                if (! _infoKeyConfig.equals(_existingKeyConfig)) {
                    return new z0.b(false, "KeyConfig(com.melvabex.service.api.config.KeyConfig).\n"
                            + " Expected:\n" + _infoKeyConfig + "\n"
                            + " Found:\n" + _existingKeyConfig);
                }
                // InvalidateUrl expects four columns, with url and extension nullable.
                final HashMap<String, androidx.room.util.d.a> _columnsInvalidateUrl = new HashMap<String, androidx.room.util.d.a>(4);
                _columnsInvalidateUrl.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsInvalidateUrl.put("url", new androidx.room.util.d.a("url", "TEXT", false, 0, null, 1));
                _columnsInvalidateUrl.put("createTimestamp", new androidx.room.util.d.a("createTimestamp", "INTEGER", true, 0, null, 1));
                _columnsInvalidateUrl.put("extension", new androidx.room.util.d.a("extension", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysInvalidateUrl = new HashSet<androidx.room.util.d.b>(0);
                final HashSet<androidx.room.util.d.Index> _indicesInvalidateUrl = new HashSet<androidx.room.util.d.Index>(1);
                // Expects the unique index on url that a() creates.
                _indicesInvalidateUrl.add(new androidx.room.util.d.Index("index_InvalidateUrl_url", true, Arrays.asList("url"), Arrays.asList("ASC")));
                final androidx.room.util.d _infoInvalidateUrl = new androidx.room.util.d("InvalidateUrl", _columnsInvalidateUrl, _foreignKeysInvalidateUrl, _indicesInvalidateUrl);
                final androidx.room.util.d _existingInvalidateUrl = androidx.room.util.d.a(_db, "InvalidateUrl");
                if (! _infoInvalidateUrl.equals(_existingInvalidateUrl)) {
                    return new z0.b(false, "InvalidateUrl(com.melvabex.service.api.config.InvalidateUrl).\n"
                            + " Expected:\n" + _infoInvalidateUrl + "\n"
                            + " Found:\n" + _existingInvalidateUrl);
                }
                // BroadcastKeyConfig expects three columns; only intentAction may be NULL.
                final HashMap<String, androidx.room.util.d.a> _columnsBroadcastKeyConfig = new HashMap<String, androidx.room.util.d.a>(3);
                _columnsBroadcastKeyConfig.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsBroadcastKeyConfig.put("intentAction", new androidx.room.util.d.a("intentAction", "TEXT", false, 0, null, 1));
                _columnsBroadcastKeyConfig.put("event", new androidx.room.util.d.a("event", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysBroadcastKeyConfig = new HashSet<androidx.room.util.d.b>(0);
                final HashSet<androidx.room.util.d.Index> _indicesBroadcastKeyConfig = new HashSet<androidx.room.util.d.Index>(1);
                _indicesBroadcastKeyConfig.add(new androidx.room.util.d.Index("index_BroadcastKeyConfig_intentAction", true, Arrays.asList("intentAction"), Arrays.asList("ASC")));
                final androidx.room.util.d _infoBroadcastKeyConfig = new androidx.room.util.d("BroadcastKeyConfig", _columnsBroadcastKeyConfig, _foreignKeysBroadcastKeyConfig, _indicesBroadcastKeyConfig);
                final androidx.room.util.d _existingBroadcastKeyConfig = androidx.room.util.d.a(_db, "BroadcastKeyConfig");
                if (! _infoBroadcastKeyConfig.equals(_existingBroadcastKeyConfig)) {
                    return new z0.b(false, "BroadcastKeyConfig(com.melvabex.sdk.api.system.BroadcastKeyConfig).\n"
                            + " Expected:\n" + _infoBroadcastKeyConfig + "\n"
                            + " Found:\n" + _existingBroadcastKeyConfig);
                }
                // Every DeviceCustomSession column except id is nullable TEXT: deviceKey, five
                // customSession columns and extension.
                final HashMap<String, androidx.room.util.d.a> _columnsDeviceCustomSession = new HashMap<String, androidx.room.util.d.a>(8);
                _columnsDeviceCustomSession.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsDeviceCustomSession.put("deviceKey", new androidx.room.util.d.a("deviceKey", "TEXT", false, 0, null, 1));
                _columnsDeviceCustomSession.put("customSession1", new androidx.room.util.d.a("customSession1", "TEXT", false, 0, null, 1));
                _columnsDeviceCustomSession.put("customSession2", new androidx.room.util.d.a("customSession2", "TEXT", false, 0, null, 1));
                _columnsDeviceCustomSession.put("customSession3", new androidx.room.util.d.a("customSession3", "TEXT", false, 0, null, 1));
                _columnsDeviceCustomSession.put("customSession4", new androidx.room.util.d.a("customSession4", "TEXT", false, 0, null, 1));
                _columnsDeviceCustomSession.put("customSession5", new androidx.room.util.d.a("customSession5", "TEXT", false, 0, null, 1));
                _columnsDeviceCustomSession.put("extension", new androidx.room.util.d.a("extension", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysDeviceCustomSession = new HashSet<androidx.room.util.d.b>(0);
                final HashSet<androidx.room.util.d.Index> _indicesDeviceCustomSession = new HashSet<androidx.room.util.d.Index>(1);
                // Expects the unique index on deviceKey.
                _indicesDeviceCustomSession.add(new androidx.room.util.d.Index("index_DeviceCustomSession_deviceKey", true, Arrays.asList("deviceKey"), Arrays.asList("ASC")));
                final androidx.room.util.d _infoDeviceCustomSession = new androidx.room.util.d("DeviceCustomSession", _columnsDeviceCustomSession, _foreignKeysDeviceCustomSession, _indicesDeviceCustomSession);
                final androidx.room.util.d _existingDeviceCustomSession = androidx.room.util.d.a(_db, "DeviceCustomSession");
                if (! _infoDeviceCustomSession.equals(_existingDeviceCustomSession)) {
                    return new z0.b(false, "DeviceCustomSession(com.melvabex.service.api.config.DeviceCustomSession).\n"
                            + " Expected:\n" + _infoDeviceCustomSession + "\n"
                            + " Found:\n" + _existingDeviceCustomSession);
                }
                // Besides id, only localCreateTime is NOT NULL in TtsMp3.
                final HashMap<String, androidx.room.util.d.a> _columnsTtsMp3 = new HashMap<String, androidx.room.util.d.a>(6);
                _columnsTtsMp3.put("id", new androidx.room.util.d.a("id", "INTEGER", true, 1, null, 1));
                _columnsTtsMp3.put("text", new androidx.room.util.d.a("text", "TEXT", false, 0, null, 1));
                _columnsTtsMp3.put("url", new androidx.room.util.d.a("url", "TEXT", false, 0, null, 1));
                _columnsTtsMp3.put("path", new androidx.room.util.d.a("path", "TEXT", false, 0, null, 1));
                _columnsTtsMp3.put("localCreateTime", new androidx.room.util.d.a("localCreateTime", "INTEGER", true, 0, null, 1));
                _columnsTtsMp3.put("extension", new androidx.room.util.d.a("extension", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.d.b> _foreignKeysTtsMp3 = new HashSet<androidx.room.util.d.b>(0);
                final HashSet<androidx.room.util.d.Index> _indicesTtsMp3 = new HashSet<androidx.room.util.d.Index>(1);
                // Expects the unique index on text.
                _indicesTtsMp3.add(new androidx.room.util.d.Index("index_TtsMp3_text", true, Arrays.asList("text"), Arrays.asList("ASC")));
                final androidx.room.util.d _infoTtsMp3 = new androidx.room.util.d("TtsMp3", _columnsTtsMp3, _foreignKeysTtsMp3, _indicesTtsMp3);
                final androidx.room.util.d _existingTtsMp3 = androidx.room.util.d.a(_db, "TtsMp3");
                if (! _infoTtsMp3.equals(_existingTtsMp3)) {
                    return new z0.b(false, "TtsMp3(com.melvabex.service.api.config.TtsMp3).\n"
                            + " Expected:\n" + _infoTtsMp3 + "\n"
                            + " Found:\n" + _existingTtsMp3);
                }
                // Reached only when all seven tables matched their expected descriptions.
                return new z0.b(true, null);
            }

            @Override
            public void e(final quanemex.j1.e _db) {
            }
        }, "f4efb9e35b565e9f15e21bbd11ac20f2", "8c0ebcf03aaed26f7e7c3482c97d0088");
        // Feeds config.b and config.c into the builder, attaches the open callback built above,
        // and finishes the build.
        final quanemex.j1.f.b _sqliteConfig = quanemex.j1.f.b.a(config.b).c(config.c).b(_openCallback).a();
        // Hands the finished builder result to config.a. Whatever that returns is the helper this
        // method gives back.
        final quanemex.j1.f _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    /**
     * Returns an empty list for any map passed in, so no quanemex.g1.c objects are offered for
     * this database.
     */
    @Override
    public List<quanemex.g1.c> l(@NonNull
            final Map<Class<? extends quanemex.g1.b>, quanemex.g1.b> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    /**
     * Returns a new, empty set on each call.
     */
    @Override
    public Set<Class<? extends quanemex.g1.b>> r() {
        final HashSet<Class<? extends quanemex.g1.b>> _autoMigrationSpecsSet = new HashSet<Class<? extends quanemex.g1.b>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Builds a fresh map on each call, one entry per DAO interface, seven entries in all, each
     * matching an accessor above. Each value comes from a static method on the matching _Impl
     * class.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> s() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.d());
        _typeConvertersMap.put(DeviceCustomSessionDao.class, DeviceCustomSessionDao_Impl.d());
        _typeConvertersMap.put(BroadcastKeyConfigDao.class, BroadcastKeyConfigDao_Impl.e());
        _typeConvertersMap.put(InvalidateUrlDao.class, InvalidateUrlDao_Impl.c());
        _typeConvertersMap.put(SystemConfigDao.class, SystemConfigDao_Impl.h());
        _typeConvertersMap.put(KeyConfigDao.class, KeyConfigDao_Impl.e());
        _typeConvertersMap.put(TtsMp3Dao.class, TtsMp3Dao_Impl.c());
        return _typeConvertersMap;
    }
}
