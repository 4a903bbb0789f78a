/*
 * Groups a corp with its free and paid counts and a paid expiry that is kept as an unparsed
 * string.
 */
package com.melvabex.sdk.api.enterprise;

public class CorpAccount {

    private Corp corp;
    private long freeNum;
    private long paidNum;
    private String paidExpired;

    public Corp getCorp() {
        return corp;
    }

    public long getFreeNum() {
        return freeNum;
    }

    public String getPaidExpired() {
        return paidExpired;
    }

    public long getPaidNum() {
        return paidNum;
    }

    public void setCorp(Corp corp) {
        this.corp = corp;
    }

    public void setFreeNum(long freeNum) {
        this.freeNum = freeNum;
    }

    public void setPaidExpired(String paidExpired) {
        this.paidExpired = paidExpired;
    }

    public void setPaidNum(long paidNum) {
        this.paidNum = paidNum;
    }

    @Override
    public String toString() {
        // Prints the corp's name rather than all its fields, or the literal xxx when corp is null;
        // paidExpired is quoted, so a null prints as 'null'.
        return "CorpAccount{" +
                (corp == null ? "xxx" : corp.getName()) +
                ", freeNum=" + freeNum +
                ", paidNum=" + paidNum +
                ", paidExpired='" + paidExpired + '\'' +
                '}';
    }
}
