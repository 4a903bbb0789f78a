/*
 * Room DAO over the FriendInvite table. LiveData reads give all invites newest first by
 * createTime, and the count of invites with answerStatus 0. Single lookups go by the (fromUserId,
 * toUserId) pair, as FriendInvite or VIMFriendInvite. Writes replace invites, set one pair's
 * status, or move all status-0 invites to 3.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvabex.sdk.api.user.FriendInvite;
import com.melvabex.sdk.api.user.VIMFriendInvite;

import java.util.List;

@Dao
public interface FriendInviteDao {
    @Query("SELECT * FROM FriendInvite ORDER BY createTime DESC")
    @Transaction
    LiveData<List<VIMFriendInvite>> loadAllFriendInvitesLive();

    @Query("SELECT COUNT(*) FROM FriendInvite WHERE answerStatus == 0")
    LiveData<Integer> loadUnHandleFriendInviteCount();

    @Transaction
    @Query("SELECT * FROM FriendInvite WHERE fromUserId == :fromId AND toUserId == :toId")
    VIMFriendInvite getVimFriendInvite(int fromId,int toId);

    /**
     * Returns null when no row has the pair, and the first row if several do.
     */
    @Query("SELECT * FROM FriendInvite WHERE fromUserId == :fromId AND toUserId == :toId")
    FriendInvite getFriendInvite(int fromId,int toId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFriendInvites(List<FriendInvite> friendInvites);

    /**
     * Afterwards loadUnHandleFriendInviteCount emits 0, since no row keeps status 0.
     */
    @Query("UPDATE FriendInvite SET answerStatus = 3 WHERE answerStatus == 0")
    void expireUnhandledInvites();

    @Query("UPDATE FriendInvite SET answerStatus = :status WHERE fromUserId == :fromId AND toUserId == :toId")
    void updateAnswerStatus(int status,int fromId,int toId);
}
