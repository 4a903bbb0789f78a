/*
 * Bundles a group with an admin member list and an in-group flag as the result of a detail load.
 */
package com.melvabex.sdk.api.group;

import java.util.List;

public class GroupDetail {
    private VIMGroup group;
    private List<VIMMember> adminMemberList;
    private boolean inGroup;
    /**
     * Only the group is set here; the admin list stays null and inGroup stays false until their
     * setters run.
     */
    public GroupDetail(VIMGroup group){
        this.group = group;
    }

    public List<VIMMember> getAdminMemberList() {
        return adminMemberList;
    }

    public VIMGroup getGroup() {
        return group;
    }

    public boolean isInGroup() {
        return inGroup;
    }

    public void setAdminMemberList(List<VIMMember> adminMemberList) {
        this.adminMemberList = adminMemberList;
    }

    public void setGroup(VIMGroup group) {
        this.group = group;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }
}
