/*
 * Declares a Room database of seven system-level tables at schema version 9, with one abstract DAO
 * getter per table that Room's generated subclass implements. The getter names differ from the DAO
 * types they return, so callers have to pick a getter by its return type.
 */
package com.melvabex.service.api.db.system;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.melvabex.sdk.api.system.BroadcastKeyConfig;
import com.melvabex.service.api.config.Account;
import com.melvabex.service.api.config.DeviceCustomSession;
import com.melvabex.service.api.config.InvalidateUrl;
import com.melvabex.service.api.config.KeyConfig;
import com.melvabex.service.api.config.SystemConfig;
import com.melvabex.service.api.config.TtsMp3;
import com.melvabex.service.api.db.system.dao.AccountDao;
import com.melvabex.service.api.db.system.dao.BroadcastKeyConfigDao;
import com.melvabex.service.api.db.system.dao.DeviceCustomSessionDao;
import com.melvabex.service.api.db.system.dao.InvalidateUrlDao;
import com.melvabex.service.api.db.system.dao.KeyConfigDao;
import com.melvabex.service.api.db.system.dao.SystemConfigDao;
import com.melvabex.service.api.db.system.dao.TtsMp3Dao;

/**
 * BroadcastKeyConfig comes from the sdk api package while the other entities come from service
 * config. Any change to them alters the schema and needs a higher version with a migration.
 */
@Database(entities = {
    Account.class, SystemConfig.class, KeyConfig.class, InvalidateUrl.class, BroadcastKeyConfig.class,
    DeviceCustomSession.class, TtsMp3.class}, version = 9)
public abstract class SystemDatabase extends RoomDatabase {

    public abstract AccountDao appConfigDao();

    // Returns the DAO for SystemConfig rows.
    public abstract SystemConfigDao cacheDao();

    public abstract KeyConfigDao serverDao();

    // Returns the DAO for InvalidateUrl rows.
    public abstract InvalidateUrlDao sessionDao();

    public abstract BroadcastKeyConfigDao settingDao();

    public abstract DeviceCustomSessionDao deviceCustomSessionDao();

    // Returns the DAO for TtsMp3 rows.
    public abstract TtsMp3Dao logDao();

}
