package quanemex.friend3;

import com.melvabex.sdk.api.user.User;

import quanemex.storage.Callback2;

import java.util.List;
import java.util.Set;

/**
 * Every operation returns void, so results come back only through the Callback2 argument.
 */
public interface FriendApi {

    int TYPE_ALL = 0;
    int TYPE_SINGLE = 1;

    int STATUS_NONE = 0;

    void setFriendListener(FriendListener listener);

    void saveUserInfo(UserInfoBuilder builder, Callback2 callback);

    void updateUserInfo(int userId, UserInfoBuilder builder, Callback2 callback);

    void queryUsers(int page, int size, Callback2<List<User>> callback);

    void queryUsersByName(String name, Callback2<List<User>> callback);

    void queryCount(long id, Callback2<Long> callback);

    void queryLongById(long id, Callback2<Long> callback);

    /**
     * The result is a ContactCache that holds friends and users keyed by user id.
     */
    void queryContacts(int queryType, long queryId, Callback2<ContactCache> callback);

    void queryByPhone(int userId, String phone, Callback2 callback);

    void queryFriend(int userId, int type, Callback2 callback);

    void queryFriendsByIds(Set<Integer> userIds, Callback2 callback);

    void queryFriendsStatus(Set<Integer> userIds, Callback2 callback);

    void addFriend(FriendBuilder builder, Callback2 callback);

    void deleteFriend(int friendId, Callback2 callback);

    void deleteFriends(Set<Integer> userIds, Callback2 callback);

    void blockFriends(Set<Integer> userIds, Callback2 callback);

    void updateStatus(int userId, int status, Callback2 callback);

    /**
     * userId is passed separately from the builder, even though the builder carries its own
     * friendId.
     */
    void updateFriend(int userId, FriendBuilder builder, Callback2 callback);

    void updateSetting(int userId, int type, int value, Callback2 callback);

    void sendInvite(int userId, int type, String message, Callback2 callback);

    void setLabel(int userId, String friendId, String label, Callback2 callback);
}
