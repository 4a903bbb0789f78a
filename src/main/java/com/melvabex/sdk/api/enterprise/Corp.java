/*
 * Mutable Room entity for one corp, holding its profile, its owner's details, member, group and
 * device counts, and a pair of version longs for each of members, groups and devices. Room maps
 * each private field to a column through the getter and setter of the same name, so any field
 * added here needs both. The class only stores values: it derives nothing, compares no versions
 * and checks no ranges, which leaves all of that to its callers.
 */
package com.melvabex.sdk.api.enterprise;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows one row per corp number, so a second insert with the same number
 * violates the constraint and fails under SQLite's default abort behaviour. SQLite treats nulls as
 * distinct in a unique index, so several rows with a null number can coexist.
 */
@Entity(indices = @Index(value = "number",unique = true))
public class Corp {

    /**
     * With autoGenerate, an id of 0 on insert counts as unset and SQLite assigns the next rowid; a
     * nonzero id is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String avatar;
    private String number;
    private String intro;
    private String extend;
    private String ownerName;
    private String ownerAvatar;
    private String ownerNumber;
    private int ownerSex;
    private long ownerUserId;
    /**
     * The current and plain versions of members, groups and devices are independent fields, and
     * setting one never touches the other.
     */
    private long currentMemberVersion;
    private long memberVersion;
    private long currentGroupVersion;
    private long groupVersion;
    private long currentDeviceVersion;
    private long deviceVersion;
    /**
     * Counts are stored as supplied and are not recomputed from any other row.
     */
    private long memberCount;
    private long groupCount;
    private long deviceCount;
    private long created;
    private long updated;

    public String getAvatar() {
        return avatar;
    }

    public long getCreated() {
        return created;
    }

    public long getCurrentDeviceVersion() {
        return currentDeviceVersion;
    }

    public long getCurrentGroupVersion() {
        return currentGroupVersion;
    }

    public long getCurrentMemberVersion() {
        return currentMemberVersion;
    }

    public long getDeviceCount() {
        return deviceCount;
    }

    public long getDeviceVersion() {
        return deviceVersion;
    }

    public String getExtend() {
        return extend;
    }

    public long getGroupCount() {
        return groupCount;
    }

    public long getGroupVersion() {
        return groupVersion;
    }

    public long getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public long getMemberVersion() {
        return memberVersion;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerNumber() {
        return ownerNumber;
    }

    public int getOwnerSex() {
        return ownerSex;
    }

    public long getOwnerUserId() {
        return ownerUserId;
    }

    public long getUpdated() {
        return updated;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCurrentDeviceVersion(long currentDeviceVersion) {
        this.currentDeviceVersion = currentDeviceVersion;
    }

    public void setCurrentGroupVersion(long currentGroupVersion) {
        this.currentGroupVersion = currentGroupVersion;
    }

    public void setCurrentMemberVersion(long currentMemberVersion) {
        this.currentMemberVersion = currentMemberVersion;
    }

    public void setDeviceCount(long deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setDeviceVersion(long deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGroupCount(long groupCount) {
        this.groupCount = groupCount;
    }

    public void setGroupVersion(long groupVersion) {
        this.groupVersion = groupVersion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberVersion(long memberVersion) {
        this.memberVersion = memberVersion;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changing a stored corp's number to one already used by another row breaks the unique index
     * on number when the row is saved.
     */
    public void setNumber(String number) {
        this.number = number;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerNumber(String ownerNumber) {
        this.ownerNumber = ownerNumber;
    }

    public void setOwnerSex(int ownerSex) {
        this.ownerSex = ownerSex;
    }

    public void setOwnerUserId(long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
