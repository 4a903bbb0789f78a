/*
 * Holds a fence's id, name, creator id, member count and list of FencePosition, with nothing
 * beyond plain accessors.
 */
package com.melvabex.sdk.api.enterprise;

import java.util.List;

public class CorpFence {

    private long fenceId;
    private String name;
    private long createUserId;
    private long memberCount;
    private List<FencePosition> positionList;

    public long getCreateUserId() {
        return createUserId;
    }

    public long getFenceId() {
        return fenceId;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * fence; it stays null until setPositionList runs.
     */
    public List<FencePosition> getPositionList() {
        return positionList;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    public void setFenceId(long fenceId) {
        this.fenceId = fenceId;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPositionList(List<FencePosition> positionList) {
        this.positionList = positionList;
    }
}
