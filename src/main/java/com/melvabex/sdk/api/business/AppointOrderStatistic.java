/*
 * Carries appointment-order counts for three stages (waiting for distribution, waiting for
 * acceptance, accepted) plus a prompt text. It is Serializable so the object can be passed around
 * as one value.
 */
package com.melvabex.sdk.api.business;

import java.io.Serializable;

public class AppointOrderStatistic implements Serializable {
    private int waitDistributionOrder;
    private int waitAcceptOrder;
    private int acceptOrder;
    private String promptTts;

    /**
     * Calls reset so a new object starts with zero counts and an empty prompt rather than a null
     * one.
     */
    public AppointOrderStatistic() {
        reset();
    }

    public int getAcceptOrder() {
        return acceptOrder;
    }

    public String getPromptTts() {
        return promptTts;
    }

    public int getWaitAcceptOrder() {
        return waitAcceptOrder;
    }

    public int getWaitDistributionOrder() {
        return waitDistributionOrder;
    }

    /**
     * Resets through the setters, so both the constructor and later callers get the same starting
     * values.
     */
    public void reset() {
        setWaitDistributionOrder(0);
        setWaitAcceptOrder(0);
        setAcceptOrder(0);
        setPromptTts("");
    }

    public void setAcceptOrder(int acceptOrder) {
        this.acceptOrder = acceptOrder;
    }

    public void setPromptTts(String promptTts) {
        this.promptTts = promptTts;
    }

    public void setWaitAcceptOrder(int waitAcceptOrder) {
        this.waitAcceptOrder = waitAcceptOrder;
    }

    public void setWaitDistributionOrder(int waitDistributionOrder) {
        this.waitDistributionOrder = waitDistributionOrder;
    }

    /**
     * The prompt is wrapped in single quotes so that empty text stays visible in the output.
     */
    @Override
    public String toString() {
        return "AppointOrderStatistic{" +
                "waitDistributionOrder=" + waitDistributionOrder +
                ", waitAcceptOrder=" + waitAcceptOrder +
                ", acceptOrder=" + acceptOrder +
                ", promptTts='" + promptTts + '\'' +
                '}';
    }
}
