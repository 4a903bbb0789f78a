/*
 * Room DAO for the OnlineUser table. It adds user ids while skipping ones already present, deletes
 * by user, all at once or by staging batch, and observes one user as LiveData.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.user.OnlineUser;

import java.util.List;

@Dao
public interface OnlineUserDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertOnlineUsers(List<OnlineUser> users);

    @Query("INSERT OR IGNORE INTO OnlineUser (userId) VALUES (:userId)")
    void insertUserIdIgnore(int userId);

    @Query("DELETE FROM OnlineUser WHERE userId = :userId")
    void deleteByUserId(int userId);

    @Query("DELETE FROM OnlineUser")
    void deleteAll();

    /**
     * Removes every online user whose userId equals keyValueNumeric in some StagingOperationData
     * row with the given businessType and batchTag, and returns how many rows were deleted.
     */
    @Query("DELETE FROM OnlineUser WHERE EXISTS (" +
            "    SELECT 1 FROM StagingOperationData sod " +
            "    WHERE sod.businessType = :businessType " +
            "      AND sod.batchTag = :batchTag " +
            "      AND sod.keyValueNumeric = OnlineUser.userId" +
            ")")
    int deleteByBusinessTypeAndBatchTag(String businessType, String batchTag);

    @Query("SELECT * FROM OnlineUser WHERE userId = :userId")
    LiveData<OnlineUser> observeOnlineUser(int userId);
}
