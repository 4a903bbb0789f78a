/*
 * Room data-access interface over the RecommendUser table, whose rows map to ContactEntity. It
 * bulk-inserts and updates with replace-on-conflict, deletes by a set of user ids, looks up one
 * row by phone, and exposes the users not yet in the friend table.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvabex.sdk.api.user.VIMRecommendUser;

import java.util.List;
import java.util.Set;

import quanemex.friend3.ContactEntity;

@Dao
public interface RecommendUserDao {
    /**
     * Excludes rows whose userId is -1 and any userId present in friend. Since both tables appear
     * in the query, Room re-runs it when either one changes.
     */
    @Query("SELECT userId, name FROM RecommendUser WHERE userId != -1 AND userId NOT IN (SELECT userId FROM friend)")
    LiveData<List<VIMRecommendUser>> queryRecommendableUsers();

    @Query("SELECT * FROM RecommendUser WHERE phone == :phone")
    ContactEntity findByPhone(String phone);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ContactEntity> contacts);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(List<ContactEntity> contacts);

    /**
     * Room expands the set into one placeholder per element, so {3, 8} becomes IN (?,?). An empty
     * set matches and deletes nothing.
     */
    @Query("DELETE FROM RecommendUser WHERE userId IN (:ids)")
    void deleteByUserIds(Set<Integer> ids);
}
