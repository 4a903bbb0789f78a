/*
 * Room queries over SystemNotification: inserts that skip duplicates, lookup by a three-column
 * key, deletion, a capped recent list, and read-status handling.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.system.SystemNotification;

import java.util.List;

@Dao
public interface SystemNotificationDao {
    /**
     * Returns one row id per input, in order, with -1 for each notification skipped by IGNORE.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    List<Long> insertNotifications(List<SystemNotification> notifications);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    long insertNotification(SystemNotification notification);

    @Query("SELECT * FROM SystemNotification where notificationId == :notificationId AND type == :type AND createdTime == :createdTime")
    SystemNotification findByKey(long notificationId, int type, long createdTime);

    @Delete
    void deleteNotifications(SystemNotification ...notifications);

    /**
     * At most the 100 newest by createdTime; older rows stay stored but are not emitted.
     */
    @Query("SELECT * FROM SystemNotification ORDER BY createdTime DESC LIMIT 100")
    LiveData<List<SystemNotification>> loadRecentNotifications();

    /**
     * Turns every status 1 into 2. loadUnReadSystemNotificationCount counts status 1, so it drops
     * to 0 and re-emits; for example, 4 unread become 4 read.
     */
    @Query("UPDATE SystemNotification SET readStatus = 2 WHERE readStatus == 1 ")
    void setAllSystemNotificationRead();

    @Query("UPDATE SystemNotification SET readStatus = :readStatus,  answerStatus = :answerStatus WHERE id == :id")
    void updateStatusById(long id, int readStatus, int answerStatus);

    @Query("SELECT COUNT(*) FROM SystemNotification WHERE readStatus == 1 ")
    LiveData<Integer> loadUnReadSystemNotificationCount();
}
