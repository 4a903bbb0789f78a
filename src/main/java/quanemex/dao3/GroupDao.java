/*
 * Declares Room queries on the group table, whose name is quoted because GROUP is an SQL keyword.
 * Reads return Group or VIMGroup rows, either once or as LiveData. Writes replace groups by key,
 * delete the given groups, or set memberCount or currentMemberVersion for one groupId. Methods
 * marked @Transaction run their read inside one transaction.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.VIMGroup;

import java.util.List;

@Dao
public interface GroupDao {
    @Query("SELECT * FROM 'group' WHERE groupId == :groupId")
    LiveData<Group> observeGroupById(long groupId);

    /**
     * Selects the groups whose groupId appears in MyGroup. The next method runs the same query and
     * differs only in its return type.
     */
    @Query("SELECT * FROM 'GROUP' WHERE groupId IN (SELECT groupId FROM MyGroup ) ")
    @Transaction
    LiveData<List<Group>> getMyGroupEntities();

    @Query("SELECT * FROM 'GROUP' WHERE groupId IN (SELECT groupId FROM MyGroup ) ")
    @Transaction
    LiveData<List<VIMGroup>> getMyGroups();

    @Query("UPDATE 'Group' SET currentMemberVersion = :newMemberVersion WHERE groupId == :groupId ")
    void updateMemberVersion(long groupId, int newMemberVersion);

    @Delete
    void delete(Group... groups);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Group> groups);

    /**
     * A group is returned only when it matches both groupType and one of the given ids.
     */
    @Query("SELECT * FROM 'group' WHERE groupType == :groupType AND groupId IN (:ids)")
    @Transaction
    LiveData<List<VIMGroup>> getGroupsByTypeAndIds(List<Long> ids, int groupType);

    @Query("UPDATE 'Group' SET memberCount = :memberCount WHERE groupId == :groupId ")
    void updateMemberCount(long groupId, int memberCount);

    @Query("SELECT * FROM 'group' where groupId == :groupId")
    Group getGroup(long groupId);

    @Query("SELECT  * FROM 'group' WHERE groupId IN (:ids)")
    @Transaction
    LiveData<List<VIMGroup>> observeVIMGroupsByIds(List<Long> ids);

    @Query("SELECT * FROM 'group' where groupId == :groupId")
    @Transaction
    VIMGroup getVIMGroupById(long groupId);

    @Query("SELECT * FROM 'group' WHERE groupId == :groupId")
    @Transaction
    LiveData<VIMGroup> observeVIMGroupById(long groupId);
}
