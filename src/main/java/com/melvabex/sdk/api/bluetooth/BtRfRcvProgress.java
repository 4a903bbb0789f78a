/*
 * Mutable progress record for one incoming RF transfer, identified by a device id and a sender id
 * fixed at construction. It starts in STATUS_RECEIVING with zero counters and firstPacket false;
 * callers advance the counters and change the status through the setters as data arrives. IBLE
 * publishes it through loadBtRfDeviceReceiveProgress.
 */
package com.melvabex.sdk.api.bluetooth;

public class BtRfRcvProgress {
    public static final int STATUS_RECEIVING = 0;
    public static final int STATUS_RECEIVED = 1;
    private int currentBlockIndex = 0;
    private int totalBlockSize = 0;
    private int totalSize = 0;
    private final long deviceId;
    private final long btSenderId;
    private int status;
    private boolean firstPacket;

    public BtRfRcvProgress(long deviceId, long btSenderId) {
        this.deviceId = deviceId;
        this.btSenderId = btSenderId;
        status = STATUS_RECEIVING;
        firstPacket = false;
    }

    public long getBtSenderId() {
        return btSenderId;
    }

    public int getCurrentBlockIndex() {
        return currentBlockIndex;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public int getStatus() {
        return status;
    }

    public int getTotalBlockSize() {
        return totalBlockSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public boolean isFirstPacket() {
        return firstPacket;
    }

    /**
     * Only STATUS_RECEIVED (1) returns true; setStatus accepts any int, so an unknown value reads
     * as not received.
     */
    public boolean isReceived() {
        return status == STATUS_RECEIVED;
    }

    public void setCurrentBlockIndex(int currentBlockIndex) {
        this.currentBlockIndex = currentBlockIndex;
    }

    public void setFirstPacket(boolean firstPacket) {
        this.firstPacket = firstPacket;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalBlockSize(int totalBlockSize) {
        this.totalBlockSize = totalBlockSize;
    }

    /**
     * Total size is an int here, while BtRfRcvPacket stores its total as a long.
     */
    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
