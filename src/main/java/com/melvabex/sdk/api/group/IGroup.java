/*
 * Declares the group operations. Each command returns LiveData carrying a VIMResult, with a typed
 * payload where the call yields data such as a created group, search results or a member change
 * log. Separate getters return the Observable type for group notifications and for join and exit
 * events. Many settings come as paired methods, such as open and close or enable and disable,
 * rather than one method that takes a flag.
 */
package com.melvabex.sdk.api.group;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.List;
import java.util.Set;

public interface IGroup {
    /**
     * The param's has flags mark which optional fields were set. The returned CreateGroupResult
     * holds the new groupId and a sub-user id list whose size reads as 0 when the list is null.
     */
    LiveData<VIMResult<CreateGroupResult>> createGroup(final CreateGroupParam param);

    LiveData<VIMResult> openBroadcast(long groupId);

    LiveData<VIMResult> closeBroadcast(long groupId);


    LiveData<VIMResult> setGroupOpen(long groupId);

    LiveData<VIMResult> setGroupClose(long groupId);


    /**
     * A member's type is changed by choosing between this call and setGroupMemberTypeNormal; no
     * method here takes a type value.
     */
    LiveData<VIMResult> setGroupMemberTypeAdmin(long groupId, int userId);

    LiveData<VIMResult> setGroupMemberTypeNormal(long groupId, int userId);


    LiveData<VIMResult<SearchGroupByClassResult>> searchGroupByClass(int groupClass, int partitionIndex);

    LiveData<VIMResult<VIMGroup>> searchGroupByNumber(String number);

    LiveData<VIMResult<SearchGroupByKeyResult>> searchGroupByKey(int partitionIndex, String keyword);

    LiveData<VIMResult> joinGroup(long groupId, String joinMessage, String nickname);

    LiveData<VIMResult> inviteMember(long groupId, Set<Integer> invitees);

    LiveData<VIMResult> disableTts(long groupId);

    LiveData<VIMResult> enableTts(long groupId);

    LiveData<VIMResult> setGroupLocation(long groupId, double latitude, double longitude);

    LiveData<VIMResult> disableLocationShare(long groupId);

    LiveData<VIMResult> enableLocationShare(long groupId);

    LiveData<VIMResult> setGroupHome(long groupId, String home);

    LiveData<VIMResult> setGroupDesc(long groupId, String desc);

    LiveData<VIMResult> setGroupMemberNick(long groupId, String nick);

    LiveData<VIMResult> rejectJoin(long notifyId, int initiatorId);

    LiveData<VIMResult> acceptJoin(long notifyId, int initiatorId);

    LiveData<VIMResult> rejectInvite(long notifyId, int initiatorId);

    LiveData<VIMResult> acceptInvite(long notifyId, int initiatorId);

    /**
     * Takes a noticeId, while setNoticeRead below takes a groupId; both are longs, so a mixed-up
     * argument still compiles.
     */
    LiveData<VIMResult> setGroupNoticeRead(long noticeId);

    LiveData<VIMResult> setNoticeRead(long groupId);

    LiveData<VIMResult<List<VIMMemberChangeLog>>> loadGroupMemberChangeLog(long groupId);

    LiveData<VIMResult> ignoreAllUnHandleNotify();

    LiveData<VIMResult> syncGroupMemberOnlineStatus(long groupId);

    /**
     * priority takes IGroupData.BURST_PRIORITY_DEFAULT (0), MIDDLE (4) or HIGH (8). It follows
     * memberId, and both are ints, so a swapped call compiles.
     */
    LiveData<VIMResult> setGroupMemberBurstPriority(long groupId, int memberId, int priority);

    /**
     * The three auth calls correspond to the IGroupData AUTH_* values, and only the
     * confirm-or-password variant carries a password.
     */
    LiveData<VIMResult> setGroupAuthTypeNone(long groupId);

    LiveData<VIMResult> setGroupAuthTypeConfirm(long groupId);

    LiveData<VIMResult> setGroupAuthTypeConfirmOrPassword(long groupId, String password);

    /**
     * burstType is a plain int; IGroupData defines BURST_TYPE_QUEUE (0), CONTROL (1) and INTERRUPT
     * (2).
     */
    LiveData<VIMResult> setGroupBurstType(long groupId, int burstType);

    LiveData<VIMResult> delGroup(long groupId);


    LiveData<VIMResult> enableGroupKeepSilence(long groupId);

    LiveData<VIMResult> disableGroupKeepSilence(long groupId);

    /**
     * keepSilenceTime comes before userId and both are ints, so a call with the two swapped still
     * compiles.
     */
    LiveData<VIMResult> enableGroupMemberKeepSilence(long groupId, int keepSilenceTime, int userId);

    LiveData<VIMResult> disableGroupMemberKeepSilence(long groupId, int userId);

    LiveData<VIMResult> syncNotice(long groupId);

    LiveData<VIMResult> addNotice(long groupId, String title, String content);

    /**
     * groupId comes before noticeId and both are longs, so a swapped call still compiles;
     * delNotice uses the same order.
     */
    LiveData<VIMResult> changeNotice(long groupId, long noticeId, String content);

    LiveData<VIMResult> delNotice(long groupId, long noticeId);

    LiveData<VIMResult> changeGroupAvatar(long groupId, String avatar);

    LiveData<VIMResult> changeGroupName(long groupId, String name);

    /**
     * Because the ids come as a Set, duplicates collapse before the call.
     */
    LiveData<VIMResult> delMember(long groupId, Set<Integer> subUserIds);

    LiveData<VIMResult> changeGroupOwner(long groupId, int newOwnerId);

    LiveData<VIMResult> changeGroupOwnerAndExit(long groupId, int newOwnerId);


    LiveData<VIMResult> addUserInBlackList(long groupId, int userId);

    LiveData<VIMResult> removeUserFromBlackList(long groupId, int userId);

    LiveData<VIMResult<List<Integer>>> addSubHardware(long groupId, Set<Integer> subUsers);
    LiveData<VIMResult<GroupDetail>> loadGroupDetail(long groupId);
    LiveData<VIMResult<List<VIMUser>>> getBlackList(long groupId);
    /**
     * These six getters return the Observable type rather than LiveData of a VIMResult.
     */
    Observable<VIMGroupNotify> getGroupNotifyObservable();
    Observable<VIMGroupNotify> getAnswerGroupNotifyObservable();
    Observable<JoinAndExitGroupInfo> getJoinGroupObservable();
    Observable<JoinAndExitGroupInfo> getExitGroupObservable();
    Observable<UserJoinAndExitGroupInfo> getUserExitGroupObservable();
    Observable<UserJoinAndExitGroupInfo> getUserJoinGroupObservable();

    LiveData<VIMResult> setGroupShieldStatus(long groupId,int status);

    LiveData<VIMResult> setGroupClass(long groupId, int groupClass);

    LiveData<VIMResult> changeGroupAudioQuality(long groupId, int audioQuality);



}
