/*
 * Mutable holder for one user's profile and membership details within a group, together with the
 * role of the user given as ownerId; MemberInfoMerger fills and updates one instance in place from
 * SDK data. The constructor sets every string to empty, both roles to normal member and priority
 * and shut-up status to SDK default constants, so getters return those values until a merger
 * callback runs.
 */
package quanemex.groupmember;

import com.melvabex.sdk.api.group.IGroupData;

public class MemberInfo {
    /**
     * The three ids are fixed at construction and pick which group, member and user sources the
     * merger observes.
     */
    public final long groupId;
    public final int userId;
    public final int ownerId;
    // Role values: 16 = group owner, 2 = admin, 1 = normal member, 0 = not a member
    public int userRole;
    /**
     * Uses the same role values as userRole, but for the user given as ownerId.
     */
    public int ownerRole;
    public boolean friend;
    public String displayName;
    public String remark;
    public String createTime;
    public int priority;
    public String avatar;
    public String signature;
    public String number;
    public int shutUpStatus;

    public MemberInfo(long groupId, int userId, int ownerId) {
        this.groupId = groupId;
        this.userId = userId;
        this.ownerId = ownerId;
        // Both roles start as normal member; only the merger's group and member callbacks raise
        // them to 16 or 2, or lower them to 0.
        userRole = 1;
        ownerRole = 1;
        friend = false;
        // Empty strings, not null, are the defaults, but setters store any value given, null
        // included.
        displayName = "";
        createTime = "";
        avatar = "";
        signature = "";
        number = "";
        remark = "";
        // Defaults come from SDK constants whose values are kept in IGroupData.
        priority = IGroupData.BURST_PRIORITY_DEFAULT;
        shutUpStatus = IGroupData.KEEP_SILENCE_DISABLE;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getOwnerRole() {
        return ownerRole;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRemark() {
        return remark;
    }

    public String getNumber() {
        return number;
    }

    public int getShutUpStatus() {
        return shutUpStatus;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }

    public void setOwnerRole(int ownerRole) {
        this.ownerRole = ownerRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setShutUpStatus(int shutUpStatus) {
        this.shutUpStatus = shutUpStatus;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
