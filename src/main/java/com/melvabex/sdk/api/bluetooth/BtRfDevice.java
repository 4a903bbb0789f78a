/*
 * Room entity storing one BtRf device's settings and status, with one row per deviceId. Room reads
 * and fills the private fields through these getters and setters. IBLE exposes a row through
 * loadBtRfDevice.
 */
package com.melvabex.sdk.api.bluetooth;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on deviceId means inserting a second row with the same deviceId conflicts, so
 * updates must target the existing row.
 */
@Entity(indices = {@Index(value = {"deviceId"}, unique = true)})
public class BtRfDevice {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long deviceId;
    private String name;
    private String avatar;
    private String extra;
    private int audioQuality;
    private int imageQuality;
    // Channel and bandwidth indices are plain ints with no range check here; IBLE bounds them to
    // 1..101 and 1..6.
    private int channelIndex;
    private int bandwidthIndex;
    private int featureCode;
    private int connectionStatus;

    public int getAudioQuality() {
        return audioQuality;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBandwidthIndex() {
        return bandwidthIndex;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public int getConnectionStatus() {
        return connectionStatus;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getExtra() {
        return extra;
    }

    public int getFeatureCode() {
        return featureCode;
    }

    public long getId() {
        return id;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public String getName() {
        return name;
    }

    public void setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBandwidthIndex(int bandwidthIndex) {
        this.bandwidthIndex = bandwidthIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setConnectionStatus(int connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFeatureCode(int featureCode) {
        this.featureCode = featureCode;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public void setName(String name) {
        this.name = name;
    }
}
