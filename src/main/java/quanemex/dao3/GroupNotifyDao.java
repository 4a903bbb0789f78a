/*
 * Declares Room access to GroupNotify rows, where an answer is matched by the combination of type,
 * groupId and initiatorId. Rows with answerStatus 0 are counted by observeUnansweredCount;
 * expireUnanswered moves every such row to 3, and updateAnswer sets a caller-chosen status, so
 * both can lower that count.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.VIMGroupNotify;

import java.util.List;

@Dao
public interface GroupNotifyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(GroupNotify groupNotify);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GroupNotify> notifies);

    /**
     * The read runs inside a transaction, and the newest createTime comes first.
     */
    @Transaction
    @Query("SELECT * FROM GroupNotify ORDER BY createTime DESC")
    LiveData<List<VIMGroupNotify>> observeAll();

    @Transaction
    @Query("SELECT * FROM GroupNotify WHERE GroupNotify.id == :id")
    VIMGroupNotify findById(long id);

    @Query("SELECT * FROM GroupNotify WHERE type == :type AND groupId == :groupId AND initiatorId == :initiatorId ")
    GroupNotify findByTypeGroupInitiator(int type, long groupId, int initiatorId);

    @Query("SELECT COUNT(*) FROM GroupNotify WHERE answerStatus == 0")
    LiveData<Integer> observeUnansweredCount();

    @Query("UPDATE GroupNotify SET answerStatus = 3 WHERE answerStatus == 0")
    void expireUnanswered();


    @Query("UPDATE GroupNotify SET answerId = :answerId, answerStatus = :answerStatus, updateTime = :updateTime WHERE type == :type AND groupId == :groupId AND initiatorId == :initiatorId")
    void updateAnswer(int type, long groupId, int initiatorId, int answerId, int answerStatus, long updateTime);
}
