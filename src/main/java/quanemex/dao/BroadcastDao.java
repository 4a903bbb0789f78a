package quanemex.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvabex.sdk.api.group.VIMBroadcast;

import java.util.List;

import quanemex.entity.GroupBroadcast;

@Dao
public interface BroadcastDao {
    /**
     * groupId is unique, so a broadcast for a group that already has one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupBroadcast broadcast);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GroupBroadcast> broadcasts);

    @Update
    void updateBroadcast(GroupBroadcast broadcast);

    /**
     * Emits the open broadcast that was written first, so the earliest one to time out comes
     * first; null when no broadcast is open.
     */
    @Query("SELECT * FROM Broadcast WHERE status == 1 ORDER BY time ASC LIMIT 1")
    LiveData<GroupBroadcast> loadBroadcast();

    @Query("SELECT * FROM Broadcast WHERE groupId == :groupId")
    LiveData<VIMBroadcast> loadBroadcast(long groupId);
}
