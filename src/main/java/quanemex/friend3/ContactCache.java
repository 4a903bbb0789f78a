/*
 * Keeps in-memory SparseArrays of Friend and User objects keyed by user id. They are filled
 * through addFriend and addUser and handed out by the getters as the live arrays, so a caller's
 * changes show up in the cache.
 */
package quanemex.friend3;

import android.util.SparseArray;

import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.User;

public class ContactCache {
    public final SparseArray<Friend> friendCache = new SparseArray<>();
    public final SparseArray<User> userCache = new SparseArray<>();

    public ContactCache() {

    }

    public SparseArray<Friend> getFriends() {
        return friendCache;
    }

    /**
     * A null friend is ignored. A second friend with the same user id replaces the first, and
     * addUser behaves the same way.
     */
    public void addFriend(Friend friend) {
        if (null != friend)
            friendCache.put(friend.getUserId(), friend);
    }

    public void addUser(User user) {
        if (null != user)
            userCache.put(user.getUserId(), user);
    }

    public SparseArray<User> getUsers() {
        return userCache;
    }
}
