package quanemex.model;

import com.melvabex.sdk.api.group.IGroupData;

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
}
