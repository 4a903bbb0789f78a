/*
 * Notification payload naming only the corp whose personnel changed. The SystemNotification is
 * passed to the parent builder, and the corp number is set afterwards.
 */
package com.melvabex.sdk.api.system;

public class CorpPersonnelChanged extends SystemNotificationBuilder {
    private String corpNumber;

    public CorpPersonnelChanged(SystemNotification systemNotification) {
        super(systemNotification);
    }

    public String getCorpNumber() {
        return corpNumber;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }
}
