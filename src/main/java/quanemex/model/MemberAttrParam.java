package quanemex.model;

import com.melvabex.sdk.api.group.IGroupData;

import quanemex.proto.Messages;

/**
 * The attributes of one group member to change. Each setter marks its attribute as set and
 * returns this, so calls chain; attributes never set stay null and are left as they are.
 */
public class MemberAttrParam {

    private final long groupId;
    private final int memberId;
    private Integer type;
    private String nick;
    private Integer priority;
    private Integer shutUpStatus;
    private Integer shutUpTime;
    private Integer shieldStatus;
    private Integer locationShare;
    private Integer tts;

    public MemberAttrParam(long groupId, int memberId) {
        this.groupId = groupId;
        this.memberId = memberId;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMemberId() {
        return memberId;
    }

    public MemberAttrParam setTypeAdmin() {
        this.type = IGroupData.MEMBER_TYPE_ADMIN;
        return this;
    }

    public MemberAttrParam setTypeNormal() {
        this.type = IGroupData.MEMBER_TYPE_NORMAL;
        return this;
    }

    public MemberAttrParam setNick(String nick) {
        this.nick = nick;
        return this;
    }

    public MemberAttrParam setBurstPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * @param time how long the member stays silenced
     */
    public MemberAttrParam enableKeepSilence(int time) {
        this.shutUpStatus = IGroupData.KEEP_SILENCE_ENABLE;
        this.shutUpTime = time;
        return this;
    }

    public MemberAttrParam disableKeepSilence() {
        this.shutUpStatus = IGroupData.KEEP_SILENCE_DISABLE;
        this.shutUpTime = null;
        return this;
    }

    public MemberAttrParam setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
        return this;
    }

    public MemberAttrParam setLocationShare(int locationShare) {
        this.locationShare = locationShare;
        return this;
    }

    public MemberAttrParam setTts(int tts) {
        this.tts = tts;
        return this;
    }

    /**
     * The change-member request body; attributes never set stay out of it.
     */
    public Messages.Page toProto() {
        Messages.Page.Builder builder = Messages.Page.newBuilder().setGroupId(groupId).setMemberId(memberId);
        if (type != null) {
            builder.setType(type);
        }
        if (nick != null) {
            builder.setNick(nick);
        }
        if (priority != null) {
            builder.setPriority(priority);
        }
        if (shutUpStatus != null) {
            builder.setShutUpStatus(shutUpStatus);
        }
        if (shutUpTime != null) {
            builder.setShutUpTime(shutUpTime);
        }
        if (shieldStatus != null) {
            builder.setShieldStatus(shieldStatus);
        }
        if (locationShare != null) {
            builder.setLocationShare(locationShare);
        }
        if (tts != null) {
            builder.setTts(tts);
        }
        return builder.build();
    }
}
