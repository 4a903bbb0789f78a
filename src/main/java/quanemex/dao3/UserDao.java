/*
 * Room access to the User table, looked up by userId or number, with writes that either insert
 * whole rows or update one column. LiveData methods re-run when the User table changes; the rest
 * run directly and must be called off the main thread.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.List;
import java.util.Set;

@Dao
public interface UserDao {

    @Query("SELECT * FROM User WHERE userId == :userId")
    @Transaction
    LiveData<VIMUser> loadUser(int userId);

    @Query("SELECT * FROM User WHERE userId == :userId")
    @Transaction
    VIMUser getUserDetail(int userId);

    @Transaction
    @Query("SELECT * FROM User WHERE userId IN (:ids)")
    LiveData<List<VIMUser>> observeUsers(Set<Integer> ids);

    @Transaction
    @Query("SELECT * FROM User WHERE userId IN (:ids)")
    List<VIMUser> getUsersDetail(Set<Integer> ids);

    /**
     * Overloads loadUser by number instead of userId; if several rows share a number, Room returns
     * the first.
     */
    @Transaction
    @Query("SELECT * FROM User WHERE number == :number")
    LiveData<VIMUser> loadUser(String number);


    /**
     * Friends are users whose id appears in Friend with status 0.
     */
    @Transaction
    @Query("SELECT * FROM User WHERE userId IN (SELECT userId FROM Friend WHERE status == 0)")
    LiveData<List<VIMUser>> loadFriends();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUsers(User... users);

    /**
     * Same REPLACE behaviour as insertUsers, taking a list instead of varargs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUserList(List<User> users);

    @Query("SELECT * FROM User WHERE userId == :userId")
    User getUser(int userId);

    /**
     * The nick of one user, or null when the user is not stored.
     */
    @Query("SELECT nick FROM User WHERE userId == :userId")
    String getNick(int userId);

    /**
     * The gender parameter is written to the sex column.
     */
    @Query("UPDATE User SET sex = :gender WHERE userId == :userId")
    void setGender(int userId, int gender);

    @Query("UPDATE User SET nick = :nick WHERE userId == :userId")
    void setNick(int userId, String nick);

    @Query("UPDATE User SET avatar = :url WHERE userId == :userId")
    void setAvatar(int userId, String url);

    @Query("UPDATE User SET signature = :Signature WHERE userId == :userId")
    void setSignature(int userId, String Signature);
}
