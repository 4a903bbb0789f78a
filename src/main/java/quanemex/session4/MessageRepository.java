/*
 * Combines the user, session, business, group and system data interfaces with message operations.
 * These cover status updates, recall and delete, mute checks, session-user lookups and user sync.
 * loadMessageLiveData returns a LiveData<Boolean> for a session key, a load action and a direction
 * flag.
 */
package quanemex.session4;

import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.business.IBusinessData;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.session.ISessionData;
import com.melvabex.sdk.api.session.SessionUser;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.user.IUserData;

public interface MessageRepository extends IUserData, ISessionData, IBusinessData, IGroupData, ISystemData {

    String MESSAGE_DISPLAY_CHANGED = "melvabex.repository.message.display.changed";

    void updateMessageStatus(long msgId,int status);

    LiveData<Boolean> loadMessageLiveData(String sessionKey,int loadAction,boolean isDesc);

    boolean isSessionMuted(String sessionKey,int userType,boolean isVol);

    SessionUser getSessionUser(String sessionKey, int userId);

    SessionUser getSessionUserByName(String sessionKey,int userId,String userName);

    void recallMessage(VIMMessage message);

    void deleteMessage(VIMMessage message);

    void syncUserInfo(int userId);
}
