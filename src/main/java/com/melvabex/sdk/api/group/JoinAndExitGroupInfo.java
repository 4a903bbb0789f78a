/*
 * Holds the id of a group someone joined or left, plus an optional initiator id whose value -1
 * means none was set.
 */
package com.melvabex.sdk.api.group;

public class JoinAndExitGroupInfo {

    private long groupId;
    private int initiatorId;

    public JoinAndExitGroupInfo(long gId) {
        groupId = gId;
        // -1 marks the initiator as absent until setInitiatorId runs; hasInitiator checks against
        // exactly this value.
        initiatorId = -1;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getInitiatorId() {
        return initiatorId;
    }

    public boolean hasInitiator() {
        return this.initiatorId != -1;
    }

    public void setInitiatorId(int initiatorId) {
        this.initiatorId = initiatorId;
    }


}
