/*
 * Room access to the Member table, where rows are found by groupId plus userId. Every read filters
 * on status 0, while the deletes and the shut-up update match rows whatever their status. LiveData
 * methods are re-run by Room when the table changes; the others query directly and must run off
 * the main thread. VIMMember reads are marked @Transaction so each result is built from one
 * consistent read.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.group.VIMMember;

import java.util.List;

@Dao
public interface GroupMemberDao {
    /**
     * Emits an empty list, not null, when the group has no matching rows.
     */
    @Transaction
    @Query("SELECT * FROM Member WHERE groupId == :groupId AND status == 0 ")
    LiveData<List<VIMMember>> observeMembers(long groupId);

    @Transaction
    @Query("SELECT * FROM Member WHERE groupId == :groupId AND status == 0 ")
    List<VIMMember> getMembersDetail(long groupId);

    @Transaction
    @Query("SELECT * FROM Member WHERE userId == :userId AND groupId == :groupId AND  status == 0 ")
    LiveData<VIMMember> observeGroupMember(long groupId, int userId);

    @Transaction
    @Query("SELECT * FROM Member WHERE userId == :userId AND groupId == :groupId AND status == 0 ")
    VIMMember getMemberWithUser(long groupId, int userId);

    /**
     * Returns only the user ids of rows whose type is 2, the same filter getAdminMembers uses for
     * full records.
     */
    @Query("SELECT userId FROM Member WHERE groupId == :groupId AND type == 2 AND status == 0")
    List<Integer> getAdminUserIds(long groupId);

    @Query("SELECT * FROM Member WHERE  userId == :userId AND groupId == :groupId AND status == 0 ")
    LiveData<Member> observeMemberInfo(long groupId, int userId);

    @Transaction
    @Query("SELECT * FROM Member WHERE groupId == :groupId AND type == 2 AND status == 0")
    List<VIMMember> getAdminMembers(long groupId);

    /**
     * With REPLACE, an incoming row that clashes with a stored key removes the stored row first,
     * so the row is overwritten rather than merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMembers(List<Member> members);

    /**
     * Limits results to groups that also appear in MyGroup, so memberships in other stored groups
     * are left out.
     */
    @Query("SELECT groupId FROM Member WHERE groupId IN (SELECT groupId FROM MyGroup) AND userId == :memberId  AND status == 0")
    List<Long> getJoinedGroupIds(int memberId);

    /**
     * Removes rows whatever their status; an empty groupIds list deletes nothing.
     */
    @Query("DELETE FROM Member WHERE userId == :memberId  AND groupId IN (:groupIds) ")
    void deleteMemberFromGroups(int memberId, List<Long> groupIds);

    @Query("SELECT groupId FROM Member WHERE groupId IN (SELECT groupId FROM MyGroup) AND userId == :memberId AND type == 2 AND status == 0")
    List<Long> getManagedGroupIds(int memberId);

    @Query("SELECT userId FROM Member  WHERE groupId == :groupId AND status == 0 ")
    LiveData<List<Integer>> observeMemberIds(long groupId);

    @Query("SELECT userId FROM Member WHERE groupId == :groupId AND status == 0 ")
    List<Integer> getMemberUserIds(long groupId);

    @Query("SELECT COUNT (*) FROM Member WHERE groupId == :groupId AND status == 0")
    int countMembers(long groupId);

    @Query("DELETE FROM Member WHERE groupId == :groupId ")
    void deleteGroupMembers(long groupId);

    @Query("DELETE FROM Member WHERE userId IN (:ids) AND groupId == :groupId ")
    void deleteMembers(long groupId, List<Integer> ids);

    @Query("SELECT * FROM Member WHERE userId == :userId AND groupId == :groupId AND status == 0 ")
    Member getGroupMember(long groupId, int userId);

    /**
     * The shut-up value comes before the member id, unlike the other group-and-user methods.
     */
    @Query("UPDATE Member SET shutUpStatus = :shutUpStatus WHERE groupId == :groupId AND userId == :memberId")
    void setShutUpStatus(long groupId, int shutUpStatus, int memberId);
}
