/*
 * Room DAO over the CorpMember table of (groupId, userId) rows. Members are written with
 * replace-on-conflict or cleared per group. Two LiveData reads turn a group's user ids into
 * Employee records through an inner join on quanemexUserId.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.enterprise.CorpMember;
import com.melvabex.sdk.api.enterprise.Employee;

import java.util.List;

@Dao
public interface CorpMemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCorpMembers(List<CorpMember> corpMembers);

    @Query("DELETE FROM CorpMember WHERE groupId == :groupId")
    void deleteByGroupId(long groupId);

    /**
     * Inner join: a member whose userId matches no Employee quanemexUserId is left out.
     */
    @Query(  "SELECT emp.* FROM Employee emp INNER JOIN CorpMember cm "
            + "ON emp.quanemexUserId = cm.userId "
            + "WHERE cm.groupId = :groupId ")
    LiveData<List<Employee>> loadEmployeesByGroup(long groupId);

    /**
     * Emits null when the user is not in the group or has no matching Employee. When several
     * joined rows match, only the first is used.
     */
    @Query(  "SELECT emp.* FROM Employee emp INNER JOIN CorpMember cm "
            + "ON emp.quanemexUserId = cm.userId "
            + "WHERE cm.groupId = :groupId AND cm.userId = :userId")
    LiveData<Employee> loadEmployeeByGroupAndUser(long groupId, long userId);
}
