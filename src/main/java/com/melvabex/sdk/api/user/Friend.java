/*
 * Room entity with one row per friend user. It holds a remark, label, description and extension
 * text, plus integer switches for location sharing, TTS, shielding and friend status. VIMFriend
 * and VIMUser turn these integers into booleans.
 */
package com.melvabex.sdk.api.user;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * userId is unique, so each user has at most one Friend row; the (status, userId) index serves
 * filtering by status.
 */
@Entity(indices = {
        @Index(value = "userId", unique = true),
        @Index(value = {"status", "userId"}),
})
public class Friend {

    private String describe;

    private String extension;

    // A primitive id of 0 counts as unset, so Room generates the key on insert.
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String label;

    // VIMFriend.isEnableLocationShare treats any non-zero value as enabled.
    private int locationShare;

    private String remark;

    // VIMFriend compares this value with VIMConstants.SHIELD_OPEN and SHIELD_MUTE.
    private int shieldStatus;

    // VIMUser.isFriend counts a user as a friend only when this is 0.
    private int status;

    // VIMFriend.isEnableTts treats any non-zero value as enabled.
    private int tts;

    private int userId;

    public String getDescribe() {
        return describe;
    }

    public String getExtension() {
        return extension;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getLocationShare() {
        return locationShare;
    }

    public String getRemark() {
        return remark;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public int getStatus() {
        return status;
    }

    public int getTts() {
        return tts;
    }

    public int getUserId() {
        return userId;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setLocationShare(final int locationShare) {
        this.locationShare = locationShare;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    public void setTts(final int tts) {
        this.tts = tts;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
