/*
 * Carries a domain-probe outcome as an exception, which DomainHelper posts to the Bugly crash
 * reporter; the message joins the reason code and the result's toString().
 */
package com.melvabex.quanemex.support.network;

public class CheckDomainException extends Exception {
    private final int requestReason;
    private final CheckDomainResult checkDomainResult;

    public CheckDomainException(int requestReason, CheckDomainResult checkDomainResult) {
        super("RequestReason:" + requestReason + "\n" + checkDomainResult);
        this.requestReason = requestReason;
        this.checkDomainResult = checkDomainResult;
    }
}
