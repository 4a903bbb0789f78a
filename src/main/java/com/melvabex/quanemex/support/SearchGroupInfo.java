/*
 * Plain holder for one group search result: numeric id, class and auth type, plus name, avatar,
 * description, home and number as strings. It has only the implicit no-argument constructor, so
 * every field starts at 0 or null until its setter runs. Nothing validates the values or ties them
 * to one another.
 */
package com.melvabex.quanemex.support;

public class SearchGroupInfo {
    private int groupId;
    private int groupClass;
    private String groupName;
    private String groupAvatar;
    private int authType;
    private String groupDesc;
    private String groupHome;
    /**
     * Kept as a String, unlike the int groupId, so it is returned exactly as it was set.
     */
    private String groupNum;

    public int getAuthType() {
        return authType;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public int getGroupClass() {
        return groupClass;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupHome() {
        return groupHome;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public void setGroupClass(int groupClass) {
        this.groupClass = groupClass;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupHome(String groupHome) {
        this.groupHome = groupHome;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }
}
