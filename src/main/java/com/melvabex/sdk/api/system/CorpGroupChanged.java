/*
 * Notification payload naming a corp by number and one of its groups by id. The parent builder
 * receives the SystemNotification; both fields start unset until the setters run.
 */
package com.melvabex.sdk.api.system;

public class CorpGroupChanged extends SystemNotificationBuilder {
    private String corpNumber;
    private long groupId;

    public CorpGroupChanged(SystemNotification systemNotification) {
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
