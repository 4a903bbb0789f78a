/*
 * Pairs the domain type chosen by DomainHelper.checkActiveDomain, one of its DOMAIN_TYPE_* values,
 * with the text log of every probe. The fields are package-private and DomainHelper reads them
 * directly.
 */
package com.melvabex.quanemex.support.network;

public class CheckDomainResult {
    int activeType;
    String netLog;

    public CheckDomainResult(int activeType, String netLog) {
        this.activeType = activeType;
        this.netLog = netLog;
    }

    public int getActiveType() {
        return activeType;
    }

    public String getNetLog() {
        return netLog;
    }

    @Override
    public String toString() {
        return "CheckDomainResult{" +
                "activeType=" + activeType +
                ", netLog='" + netLog + '\'' +
                '}';
    }
}
