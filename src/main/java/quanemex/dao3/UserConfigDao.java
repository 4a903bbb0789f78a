/*
 * Reads and writes the UserConfig table as SyncState, with every query targeting only the row
 * whose id is 0, exposed both blocking and as LiveData, plus two single-column observable reads;
 * inserts replace on conflict.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.storage2.SyncState;

@Dao
public interface UserConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserConfig(SyncState userConfigEntity);

    @Query("SELECT * FROM UserConfig WHERE id == 0")
    SyncState getUserConfig();

    @Query("SELECT * FROM UserConfig WHERE id == 0")
    LiveData<SyncState> getUserConfigLiveData();

    @Query("SELECT staffStatus FROM UserConfig WHERE id == 0")
    LiveData<Integer> getStaffStatusLiveData();

    @Query("SELECT maxServeNumber FROM UserConfig WHERE id == 0")
    LiveData<Integer> getMaxServeNumberLiveData();
}
