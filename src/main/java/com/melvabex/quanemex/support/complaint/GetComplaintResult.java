/*
 * Wraps one batch of ComplaintInfo records together with a key and two flags for the caller.
 * oldest always starts false and only setOldest changes it; the list reference is stored as
 * passed.
 */
package com.melvabex.quanemex.support.complaint;

import java.util.List;

public class GetComplaintResult {
    private String key;
    private boolean oldData;
    private boolean oldest;
    private List<ComplaintInfo> complaintInfoList;

    public GetComplaintResult(String key, boolean old, List<ComplaintInfo> complaintInfoList) {
        this.key = key;
        this.oldData = old;
        this.complaintInfoList = complaintInfoList;
        this.oldest = false;
    }

    public List<ComplaintInfo> getComplaintInfoList() {
        return complaintInfoList;
    }

    public String getKey() {
        return key;
    }

    public boolean isOldData() {
        return oldData;
    }

    public boolean isOldest() {
        return oldest;
    }

    public void setOldest(boolean oldest) {
        this.oldest = oldest;
    }
}
