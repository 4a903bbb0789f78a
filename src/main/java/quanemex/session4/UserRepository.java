package quanemex.session4;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.group.Group;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.executor.AppExecutors;
import quanemex.user.FriendApi;

/**
 * Fetches the user and member rows that the session views need from the server. A user asked for
 * with requestUser is fetched once until {@link #resume()} (logout) clears the record, or again
 * after a failed fetch; syncUserInfo always fetches. A group's members are synced through the
 * group registry from the group's current member version.
 */
public class UserRepository {

    private final FriendApi friendApi;
    private final Set<Integer> requestedUsers = ConcurrentHashMap.newKeySet();

    public UserRepository(FriendApi friendApi) {
        this.friendApi = friendApi;
    }

    public void requestUser(int userId) {
        if (requestedUsers.add(userId)) {
            friendApi.loadUsersByIds(Collections.singleton(userId), result -> {
                if (result == null || !result.isSuccess()) {
                    requestedUsers.remove(userId);
                }
            });
        }
    }

    public void syncUserInfo(int userId) {
        requestedUsers.add(userId);
        friendApi.loadUsersByIds(Collections.singleton(userId), result -> {
            if (result == null || !result.isSuccess()) {
                requestedUsers.remove(userId);
            }
        });
    }

    public void syncGroupMembers(long groupId) {
        AppExecutors.background().execute(() -> {
            UserDatabase database = DatabaseManager.getInstance().getUserDatabase();
            Group group = database == null ? null : database.groupDao().getGroup(groupId);
            AppContext.getInstance().getGroupRegistry().addSyncGroupTask(groupId,
                    group == null ? 0 : group.getCurrentMemberVersion());
        });
    }

    public void resume() {
        requestedUsers.clear();
    }
}
