/*
 * Asynchronous operations for the current user: friend invites, removing friends, profile edits,
 * per-friend settings, the blacklist and user search. Most calls return LiveData holding a
 * VIMResult. Invite replies and friend removals are pushed through the three Observable getters.
 */
package com.melvabex.sdk.api.user;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;

import java.util.List;
import java.util.Set;

public interface IUser {

    LiveData<VIMResult> delFriend(int userId);

    LiveData<VIMResult> inviteFriend(int toUserId,String detail);

    /**
     * Invites are found by the sender's id, because the current user is always the receiver.
     */
    LiveData<VIMResult> acceptInvite(int fromUserId);

    LiveData<VIMResult> rejectInvite(int fromUserId);

    LiveData<VIMResult> ignoreAllUnHandleInvite();

    LiveData<VIMResult> changeNick(String nick);

    LiveData<VIMResult> changeAvatar(String token);

    LiveData<VIMResult> changeFriendRemark(int friendUserId,String remark);

    LiveData<VIMResult> changeFriendDesc(int friendUserId,String desc);

    LiveData<VIMResult> changeSignature(String signature);

    LiveData<VIMResult> changeGenderMan();

    LiveData<VIMResult> changeGenderWoman();

    LiveData<VIMResult> enableLocationShare(int friendUserId);

    LiveData<VIMResult> disableLocationShare(int friendUserId);

    Observable<VIMFriendInvite> getFriendInviteObservable();

    Observable<VIMFriendInvite> getAnswerInviteObservable();

    /**
     * Emits an Integer for each friend removal.
     */
    Observable<Integer> getDelFriendObservable();

    /**
     * Returns nothing, so callers cannot watch for completion here.
     */
    void syncUserInfo(final int userId);

    LiveData<VIMResult<List<VIMUser>>> getBlackList();

    /**
     * Blacklist changes take a Set, so each user id is passed once per call.
     */
    LiveData<VIMResult> removeUserFromBlackList(Set<Integer> blackUserList);

    LiveData<VIMResult> addUserInBlackList(Set<Integer> blackUserList);

    /**
     * The result's SearchUserResult carries the search key back with the matches.
     */
    LiveData<VIMResult<SearchUserResult>> searchUser(String number);

    /**
     * 设置好友屏蔽状态
     */
    LiveData<VIMResult> setFriendShieldStatus(int friendUserId, int status);

    LiveData<VIMResult> enableTts(int friendUserId);

    LiveData<VIMResult> disableTts(int friendUserId);

    LiveData<VIMResult> syncFriendStatus();
}
