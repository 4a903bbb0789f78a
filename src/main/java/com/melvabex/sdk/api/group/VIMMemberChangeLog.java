/*
 * Record of one membership change in a group. It gives the affected member's id, name and number,
 * the initiator's id, name and number, a creation time, and a type code from the constants
 * declared at the top. Only plain getters and setters are provided, and nothing ties the type to
 * which member fields are filled.
 */
package com.melvabex.sdk.api.group;

public class VIMMemberChangeLog {

    /**
     * Type codes 0 to 4 cover join, exit, kickout, and adding to and removing from the blacklist.
     * The mute codes 5 to 8 follow.
     */
    public static final int TYPE_JOIN = 0;

    public static final int TYPE_EXIT = 1;

    public static final int TYPE_KICKOUT = 2;

    public static final int TYPE_ADD_BLACKLIST = 3;

    public static final int TYPE_DELETE_BLACKLIST=4;

    /**
     * 禁言群成员
     */
    public static final int TYPE_SHUTUP_MEMBER = 5;

    /**
     * 取消禁言群成员
     */
    public static final int TYPE_SHUTUP_MEMBER_CANCEL = 6;

    /**
     * 全员禁言
     */
    public static final int TYPE_SHUTUP = 7;

    /**
     * 取消全员禁言
     */
    public static final int TYPE_SHUTUP_CANCEL = 8;


    private long groupId;

    private int memberId;

    private String memberName;

    private String memberNumber;

    /**
     * No absent marker is defined here, unlike the -1 in JoinAndExitGroupInfo, so an unset
     * initiator reads as 0.
     */
    private int initiatorId;

    private String initiatorName;

    private String initiatorNumber;

    private long createdTime;

    /**
     * Not checked against the TYPE_ constants, so any int can be stored and read back.
     */
    private int type;

    public long getCreatedTime() {
        return createdTime;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getInitiatorId() {
        return initiatorId;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public String getInitiatorNumber() {
        return initiatorNumber;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberNumber() {
        return memberNumber;
    }

    public int getType() {
        return type;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setInitiatorId(int initiatorId) {
        this.initiatorId = initiatorId;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public void setInitiatorNumber(String initiatorNumber) {
        this.initiatorNumber = initiatorNumber;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberNumber(String memberNumber) {
        this.memberNumber = memberNumber;
    }

    public void setType(int type) {
        this.type = type;
    }
}
