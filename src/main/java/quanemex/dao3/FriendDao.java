/*
 * Declares Room access to Friend rows: blocking reads by userId, observable reads limited to
 * status 0 and mapped to VIMFriend, replace-on-conflict inserts and updates, single-column edits
 * by userId, and bulk deletion by a list of userIds.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.VIMFriend;

import java.util.List;

@Dao
public interface FriendDao {
    /**
     * Entity updates locate rows by the id column, while updateDescribe and updateRemark locate
     * them by userId.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFriends(Friend... users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFriends(List<Friend> users);

    @Query("UPDATE Friend SET describe = :desc WHERE userId == :userId")
    void updateDescribe(int userId, String desc);

    @Query("UPDATE Friend SET remark = :remark WHERE userId == :userId")
    void updateRemark(int userId, String remark);

    @Query("SELECT * FROM Friend WHERE userId == :friendId")
    Friend getFriend(int friendId);

    @Query("SELECT * FROM Friend WHERE userId == :friendId AND status == 0 ")
    LiveData<VIMFriend> getFriendLiveData(int friendId);

    @Query("SELECT * FROM Friend WHERE status == 0 ")
    LiveData<List<VIMFriend>> getFriendsLiveData();

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateFriendList(List<Friend> friendList);

    /**
     * Includes rows of every status, not only status 0.
     */
    @Query("SELECT userId FROM Friend")
    List<Integer> getAllFriendUserIds();

    @Query("DELETE FROM Friend WHERE userId IN (:ids)")
    void deleteFriendsByIds(List<Integer> ids);
}
