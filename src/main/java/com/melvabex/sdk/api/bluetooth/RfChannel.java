/*
 * Room entity for a saved RF channel: a channel index paired with a feature code, plus a display
 * name, notes and three timestamps. IBLE's addRfChannel, editRfChannel and deleteRfChannel manage
 * these rows, and loadRfChannels lists them.
 */
package com.melvabex.sdk.api.bluetooth;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on the pair allows one channel index under several codes, such as (5, 1000) and
 * (5, 2000), but a second (5, 1000) row conflicts.
 */
@Entity(indices = {@Index(value = {"channelIndex","featureCode"},unique = true)})
public class RfChannel {
    // Room assigns this key on insert when it is 0; deleteRfChannel and editRfChannel address rows
    // by it.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int channelIndex;
    private int featureCode;
    private String name;
    private String description;
    private String extra;
    private long createTime;
    private long updateTime;
    // Timestamps are plain longs, and no defaults are set here.
    private long usageTime;

    public int getChannelIndex() {
        return channelIndex;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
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

    public String getName() {
        return name;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUsageTime() {
        return usageTime;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUsageTime(long usageTime) {
        this.usageTime = usageTime;
    }
}
