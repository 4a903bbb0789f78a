/*
 * Declares access to the settings table: insert replaces the stored row, and loadSystemConfig
 * observes only the row whose id is 0.
 */
package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.storage2.DeviceSettings;

@Dao
public interface SystemConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DeviceSettings systemConfig);

    @Query("SELECT * FROM SystemConfig WHERE id == 0")
    LiveData<DeviceSettings> loadSystemConfig();
}
