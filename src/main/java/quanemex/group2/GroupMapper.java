/*
 * Converts group-related protobuf messages from Messages into the SDK and app group objects, and
 * builds fresh local notifications, broadcasts and notices. Most mappers read serverTime() once
 * and reuse that value for all their create, update and fallback times, so the times set in one
 * call agree. toGroup merges a received attribute batch over a possibly null stored Group field by
 * field, taking the message value when present, else the stored one, else a default.
 * encodeNoticeContent and toGroupNotice form a pair: the first packs a sender, title, content and
 * time into comma-separated encoded parts, and the second unpacks them.
 */
package quanemex.group2;

import android.text.TextUtils;

import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.group.VIMMemberChangeLog;

import quanemex.database.AppContext;
import quanemex.entity.GroupBroadcast;
import quanemex.group.GroupNotice;
import quanemex.group.GroupVersion;
import quanemex.proto.Messages;
import quanemex.util2.StringCodec;

public class GroupMapper {
    public static final int DEFAULT_STATUS = 0;
    public static final int DEFAULT_TYPE = 1;
    public static final int DEFAULT_MEMBER_LIMIT = 500;
    public static final int DEFAULT_PRIORITY = 1;
    public static final int DEFAULT_AUDIO_FRAME = 25;

    /**
     * Single source for the timestamps below; it goes through the AppContext singleton on each
     * call, so each mapper that needs a time calls it once and keeps the value in a local.
     */
    public static long serverTime() {
        return AppContext.getInstance().getTimeService().getServerTime();
    }

    /**
     * groupAttribute must not be null because it is read directly, while group may be null for a
     * group not yet stored. Example: a batch with a name but no avatar, merged over a stored group
     * whose avatar is "a.png", yields the batch's name and "a.png"; with group null the avatar
     * becomes "". The id is copied only from group, so a mapping with no stored group leaves it
     * unset.
     */
    public static Group toGroup(final Group group, final Messages.Batch groupAttribute) {
        Group vimGroup = new Group();
        long serverTime = serverTime();
        if (group != null)
            vimGroup.setId(group.getId());
        // The group id always comes from the batch, even when a stored group is given.
        vimGroup.setGroupId(groupAttribute.getStart());
        vimGroup.setGroupVersion(groupAttribute.hasVersion() ? groupAttribute.getVersion() : group != null ? group.getGroupVersion() : 0);
        vimGroup.setMemberVersion(groupAttribute.hasMemberVersion() ? groupAttribute.getMemberVersion() : group != null ? group.getMemberVersion() : 0);
        // The current member version never comes from the batch; it is kept from the stored group
        // or starts at 0.
        vimGroup.setCurrentMemberVersion(group != null ? group.getCurrentMemberVersion() : 0);
        vimGroup.setGroupName(groupAttribute.hasName() ? groupAttribute.getName() : group != null ? group.getGroupName() : "");
        vimGroup.setNumber(groupAttribute.hasNumber() ? groupAttribute.getNumber() : group != null ? group.getNumber() : "");
        vimGroup.setAvatar(groupAttribute.hasAvatar() ? groupAttribute.getAvatar() : group != null ? group.getAvatar() : "");
        vimGroup.setOwnerId(groupAttribute.hasOwnerId() ? groupAttribute.getOwnerId() : group != null ? group.getOwnerId() : 0);
        // Status is reset to DEFAULT_STATUS on every merge, whatever the stored group held.
        vimGroup.setStatus(DEFAULT_STATUS);
        vimGroup.setGroupType(groupAttribute.hasGroupType() ? groupAttribute.getGroupType() : group != null ? group.getGroupType() : 2);
        vimGroup.setGroupDesc(groupAttribute.hasDesc() ? groupAttribute.getDesc() : group != null ? group.getGroupDesc() : "");
        vimGroup.setHome(groupAttribute.hasHome() ? groupAttribute.getHome() : group != null ? group.getHome() : "");
        vimGroup.setLatitude(groupAttribute.hasLatitude() ? groupAttribute.getLatitude() : group != null ? group.getLatitude() : "");
        vimGroup.setLongitude(groupAttribute.hasLongitude() ? groupAttribute.getLongitude() : group != null ? group.getLongitude() : "");
        vimGroup.setPublicType(groupAttribute.hasPublicType() ? groupAttribute.getPublicType() : group != null ? group.getPublicType() : 2);
        vimGroup.setAuthType(groupAttribute.hasAuthType() ? groupAttribute.getAuthType() : group != null ? group.getAuthType() : 1);
        vimGroup.setGroupClass(groupAttribute.hasGroupClass() ? groupAttribute.getGroupClass() : group != null ? group.getGroupClass() : Integer.MAX_VALUE);
        vimGroup.setMemberLimit(groupAttribute.hasMemberLimit() ? groupAttribute.getMemberLimit() : group != null ? group.getMemberLimit() : DEFAULT_MEMBER_LIMIT);
        vimGroup.setMemberCount(groupAttribute.hasMemberCount() ? groupAttribute.getMemberCount() : group != null ? group.getMemberCount() : 1);
        // Only the batch's create time is narrowed to int, keeping its low 32 bits; the stored
        // value and serverTime pass unchanged, and serverTime is used only when neither source has
        // a create time.
        vimGroup.setCreateTime(groupAttribute.hasCreateTime() ? (int) groupAttribute.getCreateTime() : group != null ? group.getCreateTime() : serverTime);
        // The update time always records the moment of this merge.
        vimGroup.setUpdateTime(serverTime);
        vimGroup.setAudioQuality(groupAttribute.hasAudioQuality() ? groupAttribute.getAudioQuality() : group != null ? group.getAudioQuality() : 0x04);
        vimGroup.setAudioSupport(groupAttribute.hasAudioSupport() ? groupAttribute.getAudioSupport() : group != null ? group.getAudioSupport() : 0x06);
        vimGroup.setAudioFrame(groupAttribute.hasAudioFrame() ? groupAttribute.getAudioFrame() : group != null ? group.getAudioFrame() : DEFAULT_AUDIO_FRAME);
        vimGroup.setBurstType(groupAttribute.hasBurstType() ? groupAttribute.getBurstType() : group != null ? group.getBurstType() : 0);
        vimGroup.setShutUpStatus(groupAttribute.hasShutUpStatus() ? groupAttribute.getShutUpStatus() : group != null ? group.getShutUpStatus() : 0);
        // The auth password never comes from the batch, so a merge keeps the stored password or
        // leaves it empty.
        vimGroup.setAuthPassword(group != null ? group.getAuthPassword() : "");
        return vimGroup;
    }

    /**
     * Builds a pending type 1 notification (answer status 0) for a locally created invite; the
     * detail is empty and the create and update times are the same instant.
     */
    public static GroupNotify createInviteNotify(long groupId, int inviter) {
        long serverTime = serverTime();
        GroupNotify notify = new GroupNotify();
        notify.setType(1);
        notify.setGroupId(groupId);
        notify.setInitiatorId(inviter);
        notify.setDetail("");
        notify.setAnswerStatus(0);
        notify.setCreateTime(serverTime);
        notify.setUpdateTime(serverTime);
        return notify;
    }

    /**
     * Same as createInviteNotify but with type 2, and a null or empty alias is stored as "" so the
     * detail is never null.
     */
    public static GroupNotify createJoinNotify(long groupId, int requester, final String alias) {
        long serverTime = serverTime();
        GroupNotify notify = new GroupNotify();
        notify.setType(2);
        notify.setGroupId(groupId);
        notify.setInitiatorId(requester);
        notify.setDetail(TextUtils.isEmpty(alias) ? "" : alias);
        notify.setAnswerStatus(0);
        notify.setCreateTime(serverTime);
        notify.setUpdateTime(serverTime);
        return notify;
    }

    /**
     * Answer status is getCount() only when getBoolValue() is true, else 0; a flag of false with a
     * count of 3 still gives 0. Create time prefers getDuration2() when present, while the update
     * time is always now.
     */
    public static GroupNotify fromInviteInfo(final Messages.Sample2 inviteInfo) {
        long serverTime = serverTime();
        GroupNotify notify = new GroupNotify();
        notify.setType(1);
        notify.setGroupId(inviteInfo.getSeconds());
        notify.setInitiatorId(inviteInfo.getInitiatorId());
        notify.setDetail("");
        notify.setAnswerStatus(inviteInfo.getBoolValue() ? inviteInfo.getCount() : 0);
        notify.setCreateTime(inviteInfo.hasDuration2() ? inviteInfo.getDuration2() : serverTime);
        notify.setUpdateTime(serverTime);
        return notify;
    }

    /**
     * Follows fromInviteInfo's rules for answer status and times, with type 2 and the initiator
     * taken from getKind().
     */
    public static GroupNotify fromJoinInfo(final Messages.Record joinInfo) {
        long serverTime = serverTime();
        GroupNotify notify = new GroupNotify();
        notify.setType(2);
        notify.setGroupId(joinInfo.getSeconds());
        notify.setInitiatorId(joinInfo.getKind());
        notify.setDetail(joinInfo.hasName7() ? joinInfo.getName6() : "");
        notify.setAnswerStatus(joinInfo.getBoolValue() ? joinInfo.getCount() : 0);
        notify.setCreateTime(joinInfo.hasDuration2() ? joinInfo.getDuration2() : serverTime);
        notify.setUpdateTime(serverTime);
        return notify;
    }

    /**
     * Each optional field has a fallback: type 1, priority BURST_PRIORITY_DEFAULT, shut-up status
     * KEEP_SILENCE_DISABLE, tts 1, shield and location share 0, and now for shut-up timeout and
     * create time. Status uses the same getBoolValue()-gated getCount() rule as the notify
     * mappers, and the extension is always empty.
     */
    public static Member toGroupMember(long groupId, final Messages.Item2 groupMemberInfo) {
        long serverTime = serverTime();
        Member vimMember = new Member();
        vimMember.setGroupId(groupId);
        vimMember.setUserId(groupMemberInfo.getHeight2());
        vimMember.setStatus(groupMemberInfo.getBoolValue() ? groupMemberInfo.getCount() : 0);
        vimMember.setType(groupMemberInfo.hasSize() ? groupMemberInfo.getSize() : 1);
        vimMember.setRemark(groupMemberInfo.hasName5() ? groupMemberInfo.getName7() : "");
        vimMember.setPriority(groupMemberInfo.hasOffset() ? groupMemberInfo.getNodeCount() : IGroupData.BURST_PRIORITY_DEFAULT);
        vimMember.setShutUpStatus(groupMemberInfo.hasHeight() ? groupMemberInfo.getShutUpStatus() : IGroupData.KEEP_SILENCE_DISABLE);
        vimMember.setShutUpTimeout(groupMemberInfo.hasNu() ? groupMemberInfo.getGamma() : serverTime);
        vimMember.setShieldStatus(groupMemberInfo.hasMaxSize() ? groupMemberInfo.getMaxSize() : 0);
        vimMember.setTts(groupMemberInfo.hasMinSize() ? groupMemberInfo.getHeight() : 1);
        vimMember.setLocationShare(groupMemberInfo.hasStride() ? groupMemberInfo.getBatchSize() : 0);
        vimMember.setCreateTime(groupMemberInfo.hasDuration() ? groupMemberInfo.getDuration() : serverTime);
        vimMember.setExtension("");
        return vimMember;
    }

    /**
     * Only the created time has a fallback (now); initiator, member and type are copied straight
     * from the message getters.
     */
    public static VIMMemberChangeLog toMemberChangeLog(long groupId, final Messages.SizedMessage memberChangeLogInfo) {
        long serverTime = serverTime();
        VIMMemberChangeLog changeLog = new VIMMemberChangeLog();
        changeLog.setGroupId(groupId);
        changeLog.setInitiatorId(memberChangeLogInfo.getKeyCount());
        changeLog.setMemberId(memberChangeLogInfo.getValueCount());
        changeLog.setType(memberChangeLogInfo.getSize());
        changeLog.setCreatedTime(memberChangeLogInfo.hasDuration() ? memberChangeLogInfo.getDuration() : serverTime);
        return changeLog;
    }

     /**
      * Each of the four parts is encoded on its own and joined with commas, giving
      * "<user>,<title>,<content>,<time>". toGroupNotice reads the time back with Integer.parseInt,
      * so that parse succeeds only while the time fits in an int; otherwise the notice keeps its
      * create time.
      */
     public static String encodeNoticeContent(int userId, final String title, final String content) {
         long timeStamp = serverTime();
         return String.format("%s,%s,%s,%s",
                 StringCodec.encode(userId + ""), StringCodec.encode(title),
                 StringCodec.encode(content), StringCodec.encode(timeStamp + ""));
     }

    /**
     * Stores the name and status as given and stamps the create time with now.
     */
    public static GroupBroadcast createBroadcast(long groupId, int broadcastId, final String broadcastName, int status) {
        long serverTime = serverTime();
        GroupBroadcast broadcast = new GroupBroadcast();
        broadcast.setGroupId(groupId);
        broadcast.setBroadcastId(broadcastId);
        broadcast.setBroadcastName(broadcastName);
        broadcast.setStatus(status);
        broadcast.setCreateTime(serverTime);
        return broadcast;
    }

    /**
     * No name is set, and the create time is always now rather than read from the message.
     */
    public static GroupBroadcast fromBroadcastInfo(final Messages.Measurement groupBroadcastInfo) {
        long serverTime = serverTime();
        GroupBroadcast broadcast = new GroupBroadcast();
        broadcast.setGroupId(groupBroadcastInfo.getSeconds());
        broadcast.setBroadcastId(groupBroadcastInfo.getDepth4());
        broadcast.setStatus(groupBroadcastInfo.getCount());
        broadcast.setCreateTime(serverTime);
        return broadcast;
    }

    /**
     * The read status is 2 when the notice's sender is uid, and 1 otherwise. If the detail is
     * empty or has fewer than four parts, the sender is 0, the title and content are empty, and
     * the time is the create time.
     */
    public static GroupNotice toGroupNotice(long groupId, int uid, final Messages.Option noticeInfo) {
        long serverTime = serverTime();
        GroupNotice notice = new GroupNotice();
        notice.setGroupId(groupId);
        notice.setNoticeId(noticeInfo.getNanos());
        notice.setStatus(noticeInfo.getCount());
        long createTime = noticeInfo.hasDuration() ? noticeInfo.getDuration() : serverTime;
        notice.setCreateTime(createTime);
        // The raw detail is kept on the notice as well as being parsed below.
        final String detail = noticeInfo.hasName6() ? noticeInfo.getName8() : "";
        notice.setNotice(detail);
        int userId = 0;
        String nickName = "", avatar = "";
        // falls back to the create time when the detail carries no time
        long updateTime = createTime;
        // Any failure in decoding or number parsing is caught, and the finally block then writes
        // whatever was parsed before it. For example, if the first three parts decode but the
        // fourth is not a number, sender, title and content are set and the time stays the create
        // time.
        try {
            if (!TextUtils.isEmpty(detail)) {
                // String.split drops trailing empty parts, so a detail such as "a,b,," yields two
                // parts and takes the defaults; parts after the fourth are ignored.
                String[] arr = detail.split(",");
                if (arr.length >= 4) {
                    userId = Integer.parseInt(StringCodec.decode(arr[0]));
                    nickName = StringCodec.decode(arr[1]);
                    avatar = StringCodec.decode(arr[2]);
                    updateTime = Integer.parseInt(StringCodec.decode(arr[3]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            notice.setSendUserId(userId);
            notice.setTitle(nickName);
            notice.setContent(avatar);
            notice.setTime(updateTime);
        }

        notice.setReadStatus(notice.getSendUserId() != uid ? 1 : 2);
        return notice;
    }

    /**
     * A null group gives versions of 0; the group id comes from the parameter, not from group.
     */
    public static GroupVersion toGroupVersion(long groupId, final Group group) {
        GroupVersion version = new GroupVersion();
        version.setGroupId(groupId);
        version.setGroupVersion(group != null ? group.getGroupVersion() : 0);
        version.setMemberVersion(group != null ? group.getMemberVersion() : 0);
        return version;
    }

    public static GroupVersion fromVersionInfo(final Messages.Notice versionInfo) {
        GroupVersion version = new GroupVersion();
        version.setGroupId(versionInfo.getSeconds());
        version.setGroupVersion(versionInfo.getRank());
        version.setMemberVersion(versionInfo.getDepth());
        return version;
    }
}
