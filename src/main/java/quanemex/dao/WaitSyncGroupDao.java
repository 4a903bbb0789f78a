/*
 * Declares Room access to the WaitSyncGroup table: bulk insert-or-replace and delete, clear all,
 * look up a row by groupId, take the row with the smallest groupId, and count rows whose groupId
 * is not null.
 */
package quanemex.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.model.WaitSyncGroup;

@Dao
public interface WaitSyncGroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WaitSyncGroup... versions);

    @Delete
    void delete(WaitSyncGroup... versions);

    @Query("DELETE FROM WaitSyncGroup")
    void deleteAll();

    @Query("SELECT * FROM WaitSyncGroup WHERE groupId == :groupId")
    WaitSyncGroup getGroup(long groupId);

    @Query("SELECT * FROM WaitSyncGroup ORDER BY groupId ASC LIMIT 1")
    WaitSyncGroup getFirst();

    @Query("SELECT COUNT(groupId) FROM WaitSyncGroup")
    int size();
}
