/*
 * Reports one step of a TM control scan (start, a found id, end or error); the id bytes are set
 * only when a caller supplies them.
 */
package com.melvabex.sdk.api.bluetooth;

import java.util.Arrays;

public class TMControlScanResult {
    public static final int STATUS_START = 0;
    public static final int STATUS_ID = 1;
    public static final int STATUS_END = 2;
    public static final int STATUS_ERROR = 0xFF;
    private final int status;
    private byte[] id;

    public TMControlScanResult(int status) {
        this.status = status;
    }

    public byte[] getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setId(byte[] id) {
        this.id = id;
    }

    @Override
    public String toString() {
        String statusName;
        if(status == STATUS_START){
            statusName = "STATUS_START";
        }else if (status == STATUS_ID){
            statusName = "STATUS_ID";
        }else if(status == STATUS_END){
            statusName = "STATUS_END";
        }else {
            // Any status other than 0, 1 or 2 prints as STATUS_ERROR, not only 0xFF.
            statusName = "STATUS_ERROR";
        }
        // Id bytes print as a signed decimal array, or as null.
        return statusName + ", id=" + (id == null ? "null" : Arrays.toString(id));
    }
}
