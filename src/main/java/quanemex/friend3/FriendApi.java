/*
 * Callback-based contract for friend, invite, blacklist and user-profile operations. Each method
 * takes its inputs plus a Callback2 that receives the outcome, instead of returning a value.
 * setListener registers a FriendListener for events outside these calls. Profile and friend
 * changes come in as UserInfoBuilder or FriendBuilder objects, whose build() results carry only
 * the fields that were set. The sync methods take an updateTime and report a Long, while
 * getFriends delivers a ContactCache.
 */
package quanemex.friend3;

import com.melvabex.sdk.api.user.User;

import quanemex.storage.Callback2;

import java.util.List;
import java.util.Set;

public interface FriendApi {

    int TYPE_ALL = 0;
    int TYPE_SINGLE = 1;

    int STATUS_NONE = 0;

    void setListener(FriendListener listener);

    void changeUserInfo(UserInfoBuilder builder, Callback2 callback);

    void changeSubUserInfo(int userId, UserInfoBuilder builder, Callback2 callback);

    void getBlackList(int pageIndex, int pageSize, Callback2<List<User>> callback);

    void searchUserByKey(String key, Callback2<List<User>> callback);

    void syncFriends(long updateTime, Callback2<Long> callback);

    void syncInviteList(long updateTime, Callback2<Long> callback);

    /**
     * The ContactCache result holds friend and user arrays, both keyed by user id.
     */
    void getFriends(int subUserId, long updateTime, Callback2<ContactCache> callback);

    void sendInvite(int toId, String detail, Callback2 callback);

    void answerInviteFromUser(int fromId, int status, Callback2 callback);

    /**
     * Taking a Set means each user id is passed at most once. The same holds for getOnlineFriends
     * and the blacklist methods.
     */
    void syncUsers(Set<Integer> userIdList, Callback2 callback);

    void getOnlineFriends(Set<Integer> userIdList, Callback2 callback);

    void updateFriendInfo(FriendBuilder builder, Callback2 callback);

    void deleteFriendById(int friendId, Callback2 callback);

    void removeFromBlackList(Set<Integer> userIdList, Callback2 callback);

    void addToBlackList(Set<Integer> userIdList, Callback2 callback);

    void deleteFriend(int subUserId, int toUserId, Callback2 callback);

    /**
     * subUserId is passed separately from the builder, even though the builder carries its own
     * friendId.
     */
    void changeFriendInfo(int subUserId, FriendBuilder builder, Callback2 callback);

    void answerInvite(int toId, int fromId, int status, Callback2 callback);

    void inviteFriend(int subUserId, int toUserId, String detail, Callback2 callback);

    void setConfig(int userId, String name, String value, Callback2 callback);
}
