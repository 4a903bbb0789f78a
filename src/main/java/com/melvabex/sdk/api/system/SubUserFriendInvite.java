/*
 * Extends the base notification wrapper with data about both sides of a friend invite: id, name,
 * number and avatar for the inviter and for the invitee, plus a detail string. Both display-name
 * getters fall back in the same order: name, then number, then a synthetic label built from the
 * id. They never return null or empty. Raw getters return fields exactly as set, which may be
 * null.
 */
package com.melvabex.sdk.api.system;

import android.text.TextUtils;

public class SubUserFriendInvite extends SystemNotificationBuilder {

    /**
     * Both ids read 0 until set, so an invite with no name or number set displays as "User_0".
     */
    private int inviterId;
    private String inviterName;
    private String inviterAvatar;
    private String inviterNumber;
    private int inviteeId;
    private String inviteeName;
    private String inviteeNumber;
    private String inviteeAvatar;
    private String detail;

    public SubUserFriendInvite(SystemNotification systemNotification) {
        super(systemNotification);
    }

    public String getDetail() {
        return detail;
    }

    public String getInviteeAvatar() {
        return inviteeAvatar;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. With name "" and number "1001" the result is
     * "1001"; with both empty and id 42 it is "User_42". A name of " " is not empty and is
     * returned as is.
     */
    public String getInviteeDisplayName() {
        if (!TextUtils.isEmpty(inviteeName)) {
            return inviteeName;
        }
        if (!TextUtils.isEmpty(inviteeNumber)) {
            return inviteeNumber;
        }
        return "User_" + inviteeId;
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

    /**
     * Same fallback as the invitee: name, then number, then "User_" followed by the inviter id.
     */
    public String getInviterDisplayName() {
        if (!TextUtils.isEmpty(inviterName)) {
            return inviterName;
        }
        if (!TextUtils.isEmpty(inviterNumber)) {
            return inviterNumber;
        }
        return "User_" + inviterId;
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

    public void setDetail(String detail) {
        this.detail = detail;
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
