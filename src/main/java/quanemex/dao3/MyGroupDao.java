/*
 * Room data-access contract for the MyGroup table of GroupVersion rows. It upserts groups in
 * batches, deletes them by a list of group ids, and looks up one group or all ids, either as
 * LiveData that re-emits when the table changes or as a blocking call.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import quanemex.group.GroupVersion;

@Dao
public interface MyGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMyGroups(List<GroupVersion> groupVersionList);

    @Query("DELETE FROM MyGroup WHERE groupId IN (:ids)")
    void deleteByGroupIds(List<Long> ids);

    @Query("SELECT * FROM MyGroup WHERE groupId == :groupId")
    LiveData<GroupVersion> observeMyGroup(long groupId);

    @Query("SELECT groupId FROM MyGroup")
    LiveData<List<Long>> loadMyGroupIds();

    @Query("SELECT groupId FROM MyGroup")
    List<Long> getMyGroupIds();

    @Query("SELECT * FROM MyGroup WHERE groupId == :groupId")
    GroupVersion getMyGroup(long groupId);
}
