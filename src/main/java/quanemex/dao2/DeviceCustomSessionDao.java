/*
 * Declares lookups of a DeviceCustomSession row by deviceKey, either one-off or as LiveData that
 * follows the row, and a session insert that replaces conflicting rows.
 */
package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.storage2.DeviceEntity;

@Dao
public interface DeviceCustomSessionDao {
  @Query("SELECT * FROM DeviceCustomSession WHERE deviceKey == :key")
  DeviceEntity findSession(String key);

  @Query("SELECT * FROM DeviceCustomSession WHERE deviceKey == :key")
  LiveData<DeviceEntity> observeSession(String key);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertSessions(DeviceEntity... sessions);
}
