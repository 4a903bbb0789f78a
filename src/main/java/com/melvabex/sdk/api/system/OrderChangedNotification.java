/*
 * Extends the base notification wrapper with three order counts and a prompt tone string. Each
 * count starts at -1 to mean "not present", and its has-method reports whether a real value was
 * set. Readers should call the has-method before trusting the matching getter.
 */
package com.melvabex.sdk.api.system;

public class OrderChangedNotification extends SystemNotificationBuilder {

    /**
     * -1 marks a count as absent; any value of 0 or more counts as present.
     */
    private int waitDistributionOrder = -1;
    private int waitAcceptOrder = -1;
    private int acceptOrder = -1;
    private String promptTone;

    public OrderChangedNotification(SystemNotification systemNotification) {
        super(systemNotification);
    }

    public int getAcceptOrder() {
        return acceptOrder;
    }

    public String getPromptTone() {
        return promptTone;
    }

    public int getWaitAcceptOrder() {
        return waitAcceptOrder;
    }

    public int getWaitDistributionOrder() {
        return waitDistributionOrder;
    }

    /**
     * Checks >= 0, so zero is a real count: setAcceptOrder(0) makes this true, while
     * setAcceptOrder(-5) makes it false, just like the default.
     */
    public boolean hasAcceptOrder() {
        return acceptOrder >= 0;
    }

    public boolean hasWaitAcceptOrder() {
        return waitAcceptOrder >= 0;
    }

    public boolean hasWaitDistributionOrder() {
        return waitDistributionOrder >= 0;
    }

    public void setAcceptOrder(int acceptOrder) {
        this.acceptOrder = acceptOrder;
    }

    public void setPromptTone(String promptTone) {
        this.promptTone = promptTone;
    }

    public void setWaitAcceptOrder(int waitAcceptOrder) {
        this.waitAcceptOrder = waitAcceptOrder;
    }

    public void setWaitDistributionOrder(int waitDistributionOrder) {
        this.waitDistributionOrder = waitDistributionOrder;
    }
}
