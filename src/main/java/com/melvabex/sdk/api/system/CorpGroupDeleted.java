/*
 * Notification payload for a deleted group, holding the corp number and the group id. The base
 * builder is given the SystemNotification, and the two fields are filled through the setters.
 */
package com.melvabex.sdk.api.system;

public class CorpGroupDeleted extends SystemNotificationBuilder {
    private String corpNumber;
    private long groupId;

    public CorpGroupDeleted(SystemNotification systemNotification) {
        super(systemNotification);
    }

    public String getCorpNumber() {
        return corpNumber;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
