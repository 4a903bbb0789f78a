/*
 * Mutable Room entity for a group within a corp, where the auto id keys the row and groupId
 * identifies the group itself. Three boolean helpers read int codes: isTemp checks type, isValid
 * checks status and mute checks beMute, each comparing against one fixed number. All other members
 * store or return values without checks.
 */
package com.melvabex.sdk.api.enterprise;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * groupId is unique across the whole table, not per corp, while the corpNumber index is
 * non-unique, so one corp may own many group rows.
 */
@Entity(indices = {@Index(value = "groupId",unique = true),@Index(value = "corpNumber")})
public class CorpGroup {

    @PrimaryKey(autoGenerate = true)
    private long id;
    private long groupId;
    private String corpNumber;
    private String name;
    private String avatar;
    private String intro;
    private String extend;
    private long ownerId;
    /**
     * 1-普通群
     * 2-临时群
     */
    private int type;
    /**
     * 0-正常群聊
     * 1-群聊被有权限人封停
     * 2-群聊被超级管理员封停
     * 3-群聊被删除
     */
    private long status;
    // burstMode is only stored, and no helper here reads it.
    private int burstMode;
    private int beMute;
    // The two member versions are independent fields that this class never compares.
    private long currentMemberVersion;
    private long memberVersion;
    private long userCount;
    private long created;
    private long updated;

    public String getAvatar() {
        return avatar;
    }

    public int getBeMute() {
        return beMute;
    }

    public int getBurstMode() {
        return burstMode;
    }

    public String getCorpNumber() {
        return corpNumber;
    }

    public long getCreated() {
        return created;
    }

    public long getCurrentMemberVersion() {
        return currentMemberVersion;
    }

    public String getExtend() {
        return extend;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public long getMemberVersion() {
        return memberVersion;
    }

    public String getName() {
        return name;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public long getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdated() {
        return updated;
    }

    public long getUserCount() {
        return userCount;
    }

    // Only type 2 is temporary; type 1, the 0 of a fresh object and any other value give false.
    public boolean isTemp() {
        return getType() == 2;
    }

    // A group is valid only when status is exactly 0, so each of codes 1 to 3 and any other value
    // gives false.
    public boolean isValid(){
        return getStatus() == 0;
    }

    // Answers a question and changes nothing: any nonzero beMute means muted, so 1 and 2 both
    // return true.
    public boolean mute(){
        return getBeMute() != 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBeMute(int beMute) {
        this.beMute = beMute;
    }

    public void setBurstMode(int burstMode) {
        this.burstMode = burstMode;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCurrentMemberVersion(long currentMemberVersion) {
        this.currentMemberVersion = currentMemberVersion;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMemberVersion(long memberVersion) {
        this.memberVersion = memberVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUserCount(long userCount) {
        this.userCount = userCount;
    }
}
