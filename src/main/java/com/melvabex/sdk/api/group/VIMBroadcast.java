/*
 * Plain holder for a broadcast tied to a group, with an int id, a name, a status and the owning
 * group's id.
 */
package com.melvabex.sdk.api.group;

public class VIMBroadcast {
    private int broadcastId;
    private String broadcastName;
    private int status;
    private long groupId;

    public int getBroadcastId() {
        return broadcastId;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only a status of exactly 1 counts as open. 0, the default of an unset field, and any other
     * value read as closed.
     */
    public boolean isOpen(){
        return status == 1;
    }

    public void setBroadcastId(int broadcastId) {
        this.broadcastId = broadcastId;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
