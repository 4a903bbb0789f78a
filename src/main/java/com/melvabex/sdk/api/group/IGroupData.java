/*
 * Declares read-only group queries, each returning LiveData, together with the int codes used by
 * group fields and commands: group and public types, audio values, member and auth types,
 * broadcast, burst and silence settings, and notification types.
 */
package com.melvabex.sdk.api.group;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface IGroupData {
    LiveData<VIMGroup> getGroup(long groupId);
    LiveData<List<VIMGroup>> getMyGroupList();
    LiveData<List<VIMGroup>> getMyGroupList(int groupType);
    LiveData<List<VIMGroupNotice>> getGroupNoticeList(long groupId);
    LiveData<List<VIMGroupNotify>> getGroupNotifyList();
    LiveData<Integer> loadUnHandleGroupNotifyCount();
    LiveData<Boolean> isInGroup(long groupId);
    LiveData<List<Integer>> getGroupMemberIdList(long groupId);
    LiveData<Integer> getGroupOnlineMemberCount(long groupId);
    LiveData<VIMGroupNotice> loadGroupLatestNotice(long groupId);
    LiveData<Integer> getGroupOwnerId(long groupId);
    LiveData<List<Long>> loadMyGroupIds();
    LiveData<List<Group>> loadMyGroupList();
    LiveData<VIMMember> getGroupMember(long groupId, int userId);
    LiveData<List<VIMMember>> loadGroupMemberList(long groupId);
    LiveData<VIMBroadcast> getGroupBroadcast(long groupId);
    int GROUP_TYPE_NORMAL = 1;
    int GROUP_TYPE_TMP = 2;
    int PUBLIC_TYPE_CLOSE = 1;
    int PUBLIC_TYPE_OPEN = 2;
    int AUDIO_SATELLITE = 1;
    int AUDIO_LOW = 2;
    int AUDIO_MIDDLE = 4;
    int AUDIO_HIGH = 8;
    int AUDIO_MUSIC = 16;
    int MEMBER_TYPE_NORMAL = 1;
    int MEMBER_TYPE_ADMIN = 2;
    int AUTH_NONE = 1;
    int AUTH_CONFIRM = 2;
    int AUTH_CONFIRM_OR_PASSWORD = 3;
    int BROADCAST_STATUS_CLOSE = 0;//disable
    int BROADCAST_STATUS_OPEN = 1;//enable
    int BURST_PRIORITY_MIDDLE = 4;
    int BURST_PRIORITY_HIGH = 8;
    int BURST_PRIORITY_DEFAULT = 0;
    int BURST_TYPE_CONTROL = 1;
    int BURST_TYPE_INTERRUPT = 2;
    int BURST_TYPE_QUEUE = 0;


    /**
     * These equal GROUP_TYPE_NORMAL and GROUP_TYPE_TMP (1 and 2), so a comparison against one pair
     * cannot tell it from the other.
     */
    int GROUP_TYPE_PERSONAL_NORMAL = 1;
    int GROUP_TYPE_PERSONAL_TMP = 2;

    int KEEP_SILENCE_DISABLE = 0;
    int KEEP_SILENCE_ENABLE = 1;



    /**
     * A new GroupNotify has type 0, which matches neither code.
     */
    int NOTIFY_INVITE = 1;
    int NOTIFY_JOIN = 2;

}
