/*
 * Room entity recording statistics for one received RF packet transfer: timing, size and block
 * counts, loss and transfer rates, and signal quality. Fields are plain values filled through
 * setters, and nothing here checks that the block counts agree with the sizes. IBLE lists the rows
 * through loadBtRfRcvPacketList and clears them with delAllBtRfRcvPacket.
 */
package com.melvabex.sdk.api.bluetooth;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The indexes on created, lossRate and rate support ordering or filtering by those columns;
 * because lossRate and rate are strings, their index orders them as text, so "10" sorts before
 * "9".
 */
@Entity(indices = {@Index(value = {"created"}), @Index(value = {"lossRate"}), @Index(value = {"rate"})})
public class BtRfRcvPacket {
    // Room assigns the key on insert when it is 0.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long created;
    private long updated;
    // Stored as text rather than numbers, so any numeric comparison must parse them first.
    private String lossRate;
    private String rate;
    private int codeNum;
    private long totalSize;
    private int blockSize;
    private int blockNum;
    private int rcvBlockCount;
    private int rssi;
    private int snr;
    // Free-form text; this class imposes no format on it.
    private String signalInfo;

    public int getBlockNum() {
        return blockNum;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public int getCodeNum() {
        return codeNum;
    }

    public long getCreated() {
        return created;
    }

    public long getId() {
        return id;
    }

    public String getLossRate() {
        return lossRate;
    }

    public String getRate() {
        return rate;
    }

    public int getRcvBlockCount() {
        return rcvBlockCount;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSignalInfo() {
        return signalInfo;
    }

    public int getSnr() {
        return snr;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getUpdated() {
        return updated;
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public void setCodeNum(int codeNum) {
        this.codeNum = codeNum;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLossRate(String lossRate) {
        this.lossRate = lossRate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRcvBlockCount(int rcvBlockCount) {
        this.rcvBlockCount = rcvBlockCount;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSignalInfo(String signalInfo) {
        this.signalInfo = signalInfo;
    }

    public void setSnr(int snr) {
        this.snr = snr;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
