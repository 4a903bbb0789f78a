/*
 * Room entity for one user's membership in one group. Each row carries the group and user ids and
 * a creation time. It also holds mute settings (shutUpTimeout and shutUpStatus), priority, an
 * extension string, type, remark, status, shield status, and location-share and tts values stored
 * as ints. Room reads and writes each column through the plain getters and setters. VIMMember
 * extends it to add a related user and views derived from these fields.
 */
package com.melvabex.sdk.api.group;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index on userId plus groupId allows at most one row per user per group, so inserting
 * the same pair twice fails unless the insert names a conflict strategy. The second index orders
 * its columns as groupId, type, status, for queries that filter on them.
 */
@Entity(indices = {@Index(value = {"userId", "groupId"}, unique = true), @Index(value = {"groupId", "type", "status"})})
public class Member {

    // Room assigns id on insert when it is 0, so new rows leave it unset. The user and group pair,
    // not this id, identifies a membership.
    @PrimaryKey(autoGenerate = true)
    private long id;

    private long groupId;

    private int userId;

    private long shutUpTimeout;

    private int shutUpStatus;

    private int priority;

    private long createTime;

    private String extension;

    private int type;

    private String remark;

    private int status;

    // VIMMember compares this value for equality with VIMConstants.SHIELD_MUTE and SHIELD_OPEN.
    private int shieldStatus;

    // VIMMember reads locationShare and tts as booleans, where any non-zero value counts as
    // enabled.
    private int locationShare;

    private int tts;

    public long getCreateTime() {
        return createTime;
    }

    public String getExtension() {
        return extension;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public int getLocationShare() {
        return locationShare;
    }

    public int getPriority() {
        return priority;
    }

    public String getRemark() {
        return remark;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public int getShutUpStatus() {
        return shutUpStatus;
    }

    public long getShutUpTimeout() {
        return shutUpTimeout;
    }

    public int getStatus() {
        return status;
    }

    public int getTts() {
        return tts;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLocationShare(int locationShare) {
        this.locationShare = locationShare;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public void setShutUpStatus(int shutUpStatus) {
        this.shutUpStatus = shutUpStatus;
    }

    public void setShutUpTimeout(long shutUpTimeout) {
        this.shutUpTimeout = shutUpTimeout;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTts(int tts) {
        this.tts = tts;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
