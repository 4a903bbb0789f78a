/*
 * Declares a Room database whose four entity classes become tables at schema version 1, with one
 * abstract DAO accessor per table. MemoryDatabase_Impl supplies the accessors, and the two listed
 * converter classes apply to every entity and DAO of this database.
 */
package com.melvabex.service.api.db.memory;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.service.api.db.converter.StringListConverter;
import com.melvabex.service.api.db.converter.TimeConverter;
import com.melvabex.service.api.db.memory.dao.BroadcastDao;
import com.melvabex.service.api.db.memory.dao.GroupSyncDao;
import com.melvabex.service.api.db.memory.dao.OnlineSizeDao;
import com.melvabex.service.api.db.memory.dao.ServiceNotifyDao;

import quanemex.group.Broadcast;
import quanemex.group.WaitSyncGroup;
import quanemex.session.OnlineSize;

/**
 * MemoryDatabase_Impl builds its open-helper delegate with this same version 1, and it checks each
 * table against a layout taken from these entities.
 */
@Database(
        entities = {
                Broadcast.class, WaitSyncGroup.class, OnlineSize.class, ServiceNotify.class
        },
        version = 1
)
@TypeConverters({StringListConverter.class, TimeConverter.class})
public abstract class MemoryDatabase extends RoomDatabase {
    public abstract BroadcastDao getBroadcastDao();

    public abstract OnlineSizeDao getOnlineSizeDao();

    public abstract ServiceNotifyDao getServiceNotifyDao();

    public abstract GroupSyncDao getGroupSyncDao();
}
