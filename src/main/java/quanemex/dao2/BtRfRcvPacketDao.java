/*
 * Declares the Room queries for received packets: a live list sorted newest first by created, a
 * batch insert that replaces conflicting rows, and a delete of every row.
 */
package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.bluetooth.BtRfRcvPacket;

import java.util.List;

@Dao
public interface BtRfRcvPacketDao {
    @Query("SELECT * FROM BtRfRcvPacket ORDER BY created DESC ")
    LiveData<List<BtRfRcvPacket>> loadPackets();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPackets(List<BtRfRcvPacket> packets);

    @Query("DELETE FROM BtRfRcvPacket")
    void deleteAll();
}
