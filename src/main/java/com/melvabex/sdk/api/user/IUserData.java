/*
 * Read side of user data: LiveData queries for friends, invites, users and online state, plus
 * synchronous checks, along with user-type and invalid-id constants.
 */
package com.melvabex.sdk.api.user;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface IUserData {

    /**
     * Sentinel value for "no user".
     */
    int INVALID_USER_ID = -1;

    int USER_TYPE_NORMAL = 0;

    /**
     * VIMUser.isDeviceUser compares a user's type against this value.
     */
    int USER_TYPE_DEVICE = 1;

    int USER_TYPE_ENTERPRISE = 2;

    LiveData<Integer> loadUnHandleFriendInviteCount();

    LiveData<UserBasicInfo> loadUserBasicInfo(int userId);

    LiveData<List<VIMFriendInvite>> loadFriendInvites();

    LiveData<List<VIMFriend>> loadFriends();

    LiveData<List<VIMUser>> loadFriendList();

    LiveData<List<VIMUser>> loadSystemUserList();

    LiveData<VIMFriend> loadFriend(int friendUserId);

    LiveData<VIMUser> loadUser(int friendUserId);

    /**
     * Overload that looks the user up by number string instead of numeric id.
     */
    LiveData<VIMUser> loadUser(String friendNum);

    LiveData<Boolean> isFriend(int friendUserId);

    LiveData<String> loadUserDisplayName(int userId);

    boolean isSystemUser(int userId);

    boolean userValid(int userId);

    LiveData<Boolean> loadOnline(int userId);
}
