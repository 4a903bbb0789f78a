/*
 * Room database declaration holding four entity tables at schema version 1 with two list type
 * converters; Room generates MemoryDatabase_Impl, which builds the DAO returned by each abstract
 * getter.
 */
package com.melvabex.data.api.db.memory;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.melvabex.sdk.api.bluetooth.BtRfTextMessage;
import com.melvabex.sdk.api.business.ServiceNotify;

import quanemex.converter2.IntegerListConverter;
import quanemex.converter2.StringListConverter;
import quanemex.dao.BroadcastDao;
import quanemex.dao.ServiceNotifyDao;
import quanemex.dao.SyncGroupDao;
import quanemex.dao.WaitSyncGroupDao;
import quanemex.entity.GroupBroadcast;
import quanemex.model.WaitSyncGroup;

/**
 * Raising the version needs a Migration or a destructive fallback on the builder, since no
 * auto-migrations are declared.
 */
@Database(entities = {GroupBroadcast.class, WaitSyncGroup.class, ServiceNotify.class, BtRfTextMessage.class}, version = 1)
@TypeConverters({IntegerListConverter.class, StringListConverter.class})
public abstract class MemoryDatabase extends RoomDatabase {

    public abstract BroadcastDao broadcastDao();

    public abstract WaitSyncGroupDao waitSyncGroupDao();

    public abstract SyncGroupDao btRfTextMessageDao();

    public abstract ServiceNotifyDao serviceNotifyDao();
}
