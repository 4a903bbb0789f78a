/*
 * Declares a Room database at schema version 11 over the listed entity tables. Room generates the
 * concrete subclass, and each abstract method below returns a DAO bound to that one database
 * instance.
 */
package com.melvabex.data.api.db.system;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.BtRfRcvPacket;
import com.melvabex.sdk.api.bluetooth.RfChannel;
import com.melvabex.sdk.api.system.BroadcastKeyConfig;

import quanemex.dao2.AccountDao;
import quanemex.dao2.BroadcastKeyConfigDao;
import quanemex.dao2.BtRfDeviceDao;
import quanemex.dao2.BtRfRcvPacketDao;
import quanemex.dao2.DeviceCustomSessionDao;
import quanemex.dao2.InvalidateUrlDao;
import quanemex.dao2.KeyConfigDao;
import quanemex.dao2.MaintenanceDao;
import quanemex.dao2.RfChannelDao;
import quanemex.dao2.SystemConfigDao;
import quanemex.dao2.TtsMp3Dao;
import quanemex.storage2.DeviceEntity;
import quanemex.storage2.DeviceSettings;
import quanemex.storage2.KeyEventEntity;
import quanemex.storage2.LoginEntity;
import quanemex.storage2.MediaRecord;
import quanemex.storage2.UrlEntity;

/**
 * Room compares this version with the schema stored on the device when the database is opened, so
 * any change to a listed entity's columns needs this number raised.
 */
@Database(entities = { LoginEntity.class, DeviceSettings.class, KeyEventEntity.class,
        UrlEntity.class, BroadcastKeyConfig.class, DeviceEntity.class, MediaRecord.class,
        BtRfDevice.class, BtRfRcvPacket.class, RfChannel.class}, version = 11)
public abstract class SystemDatabase extends RoomDatabase {
    // DAO queries are checked by Room against the entity tables declared above, so a DAO can only
    // reference tables listed in this database.
    public abstract SystemConfigDao systemConfigDao();

    public abstract DeviceCustomSessionDao deviceCustomSessionDao();

    public abstract AccountDao accountDao();

    public abstract KeyConfigDao keyConfigDao();

    public abstract InvalidateUrlDao invalidateUrlDao();

    public abstract BroadcastKeyConfigDao broadcastKeyConfigDao();

    public abstract TtsMp3Dao ttsMp3Dao();

    public abstract BtRfDeviceDao btRfDeviceDao();

    public abstract BtRfRcvPacketDao btRfRcvPacketDao();

    public abstract RfChannelDao rfChannelDao();

    public abstract MaintenanceDao maintenanceDao();
}
