/*
 * Friend-facing service contract that joins the IUser and ISubUser operations with user sync, id
 * lookup and login-config access. Its constants serve FriendServiceImpl as the contact re-sync
 * window and as event-bus keys.
 */
package quanemex.user;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.user.ISubUser;
import com.melvabex.sdk.api.user.IUser;

import java.util.Set;

import quanemex.login2.LoginConfig;
import quanemex.converter.ResultCallback;

public interface FriendApi extends IUser, ISubUser {
    int ONE_DAY_SECONDS = 86400;
    String FRIEND_INVITE_EVENT_KEY = "melvabex.event.key.friend.invite";
    String ANSWER_FRIEND_INVITE_EVENT_KEY = "melvabex.event.key.answer.friend.invite";
    String FRIEND_DELETE_EVENT_KEY = "melvabex.event.key.friend.delete";

    LiveData<VIMResult> syncUser();

    void loadUsersByIds(Set<Integer> idList, ResultCallback<VIMResult> callback);

    Set<Integer> getSystemUserIds();

    LiveData<LoginConfig> getConfigLiveData();
}
