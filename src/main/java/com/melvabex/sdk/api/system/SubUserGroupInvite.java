/*
 * Extends the base notification wrapper with a group's id, name, number and avatar, plus id, name,
 * number and avatar for an inviter and an invitee. Every field is set after construction and
 * returned exactly as stored. There is no display-name fallback here, so callers must handle null
 * names themselves.
 */
package com.melvabex.sdk.api.system;

public class SubUserGroupInvite extends SystemNotificationBuilder {

    /**
     * The group id is a long while both user ids are int, so they need separate handling where ids
     * are compared or stored.
     */
    private long groupId;
    private String groupName;
    private String inviterNumber;
    private String inviterName;
    private String inviterAvatar;
    /**
     * Reads 0 until set, like inviteeId.
     */
    private int inviterId;
    private String inviteeNumber;
    private String inviteeName;
    private String inviteeAvatar;
    private int inviteeId;
    /**
     * Group number and avatar stay null until set.
     */
    private String groupNumber;
    private String groupAvatar;

    /**
     * The notification is passed unchanged to the superclass; no field here is read from it.
     */
    public SubUserGroupInvite(SystemNotification systemNotification) {
        super(systemNotification);
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getInviteeAvatar() {
        return inviteeAvatar;
    }

    public int getInviteeId() {
        return inviteeId;
    }

    public String getInviteeName() {
        return inviteeName;
    }

    public String getInviteeNumber() {
        return inviteeNumber;
    }

    public String getInviterAvatar() {
        return inviterAvatar;
    }

    public int getInviterId() {
        return inviterId;
    }

    public String getInviterName() {
        return inviterName;
    }

    public String getInviterNumber() {
        return inviterNumber;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setInviteeAvatar(String inviteeAvatar) {
        this.inviteeAvatar = inviteeAvatar;
    }

    public void setInviteeId(int inviteeId) {
        this.inviteeId = inviteeId;
    }

    public void setInviteeName(String inviteeName) {
        this.inviteeName = inviteeName;
    }

    public void setInviteeNumber(String inviteeNumber) {
        this.inviteeNumber = inviteeNumber;
    }

    public void setInviterAvatar(String inviterAvatar) {
        this.inviterAvatar = inviterAvatar;
    }

    public void setInviterId(int inviterId) {
        this.inviterId = inviterId;
    }

    public void setInviterName(String inviterName) {
        this.inviterName = inviterName;
    }

    public void setInviterNumber(String inviterNumber) {
        this.inviterNumber = inviterNumber;
    }
}
