/*
 * Room entity for one RF text message, storing its text, session key, send id and result, creation
 * time and signal readings. It has no secondary indexes, so lookups by sessionKey or btSendId scan
 * the table. IBLE lists and clears these rows through loadTextMessageList and delAllTextMessage.
 */
package com.melvabex.sdk.api.bluetooth;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BtRfTextMessage {
    /**
     * Room assigns the key on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long btSendId;
    private long createTime;
    private String sessionKey;
    private String text;
    /**
     * A plain int with no constants defined here; its meaning is set by whoever writes it.
     */
    private int btSendResult;
    private int rssi;
    private int snr;

    public long getBtSendId() {
        return btSendId;
    }

    public int getBtSendResult() {
        return btSendResult;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getSnr() {
        return snr;
    }

    public String getText() {
        return text;
    }

    public void setBtSendId(long btSendId) {
        this.btSendId = btSendId;
    }

    public void setBtSendResult(int btSendResult) {
        this.btSendResult = btSendResult;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setSnr(int snr) {
        this.snr = snr;
    }

    public void setText(String text) {
        this.text = text;
    }
}
