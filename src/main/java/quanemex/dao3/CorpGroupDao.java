/*
 * Declares Room access to CorpGroup rows: blocking and observable lookup by groupId, lookup and
 * bulk deletion by corpNumber, replace-on-conflict inserts of one or many groups, and a version
 * update. Room supplies the implementation from these annotations.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.enterprise.CorpGroup;

import java.util.List;

@Dao
public interface CorpGroupDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCorpGroup(CorpGroup corpGroup);

    @Query("SELECT * FROM CorpGroup WHERE groupId == :groupId")
    CorpGroup getCorpGroup(long groupId);

    @Query("SELECT * FROM CorpGroup WHERE groupId == :groupId")
    LiveData<CorpGroup> loadCorpGroup(long groupId);

    @Query("SELECT * FROM CorpGroup WHERE corpNumber == :corpNumber")
    List<CorpGroup> getCorpGroupsByNumber(String corpNumber);

    /**
     * Returns only groups of corpNumber whose status equals validStatus and that have a CorpMember
     * row for currentUserId; because the query reads both tables, writes to either one refresh the
     * LiveData.
     */
    @Query("SELECT cg.* FROM CorpGroup cg INNER JOIN CorpMember cm ON cg.groupId = cm.groupId WHERE cg.corpNumber = :corpNumber AND cm.userId = :currentUserId AND cg.status = :validStatus")
    LiveData<List<CorpGroup>> getCorpGroupsLiveData(String corpNumber, long currentUserId, int validStatus);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCorpGroups(List<CorpGroup> corpGroups);

    @Query("DELETE FROM CorpGroup WHERE corpNumber == :corpNumber")
    void deleteByCorpNumber(String corpNumber);

    @Query("UPDATE CorpGroup SET currentMemberVersion = :memberVersion, memberVersion = :memberVersion WHERE groupId == :groupId")
    void updateMemberVersion(long groupId,long memberVersion);
}
