/*
 * Declares RfChannel access: a live list sorted by newest usageTime first, a lookup that needs
 * both channelIndex and featureCode to match, a replacing insert that returns the row id, a delete
 * by id that returns the number of rows removed, and an update by entity that returns the number
 * of rows changed.
 */
package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvabex.sdk.api.bluetooth.RfChannel;

import java.util.List;

@Dao
public interface RfChannelDao {
    @Query("SELECT * FROM RfChannel ORDER BY usageTime DESC ")
    LiveData<List<RfChannel>> loadRfChannels();

    @Query("SELECT * FROM RfChannel WHERE channelIndex == :channelIndex AND featureCode == :featureCode ")
    RfChannel findRfChannel(int channelIndex, int featureCode);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertRfChannel(RfChannel rfChannel);

    @Query("DELETE FROM RfChannel WHERE id == :rfChannelId ")
    int deleteRfChannel(long rfChannelId);

    @Update
    int updateRfChannel(RfChannel rfChannel);
}
