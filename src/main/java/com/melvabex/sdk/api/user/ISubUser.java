/*
 * Asynchronous friend and profile operations run on behalf of a given sub-user, so each call names
 * the acting user explicitly; each result arrives through LiveData.
 */
package com.melvabex.sdk.api.user;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.system.SubUserFriendInvite;

import java.util.List;

public interface ISubUser {

    LiveData<VIMResult> inviteFriend(int fromUserId, int toUserId, String detail);

    /**
     * Accept and reject take the whole invite object, where IUser takes only the sender id.
     */
    LiveData<VIMResult> acceptInvite(SubUserFriendInvite sub);

    LiveData<VIMResult> rejectInvite(SubUserFriendInvite sub);

    LiveData<VIMResult> delFriend(int fromUserId, int toUserId);

    LiveData<VIMResult> changeAvatar(int fromUserId, String avatar);

    LiveData<VIMResult> changeNick(int fromUserId, String nick);

    LiveData<VIMResult> enableLocationShare(int fromUserId, int friendUserId);

    LiveData<VIMResult> disableLocationShare(int fromUserId, int friendUserId);

    LiveData<VIMResult<List<VIMUser>>> getFriendList(int fromUserId);
}
