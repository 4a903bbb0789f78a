/*
 * Callbacks for friend events: an invite received or accepted, a friend removed by id, and status
 * updates carried in a LoginConfig.
 */
package quanemex.friend3;

import com.melvabex.sdk.api.user.FriendInvite;

import quanemex.login2.LoginConfig;

public interface FriendListener {

    void onInviteReceived(FriendInvite invite);

    void onInviteAccepted(FriendInvite invite);

    void onFriendDeleted(int friendId);

    void onFriendStatus(LoginConfig notifyData);
}
