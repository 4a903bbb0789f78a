package com.melvabex.sdk.api.group;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows at most one row per groupId, so inserting a second Group with an
 * existing groupId violates it. groupType gets a plain, non-unique index so rows can be filtered
 * by type without a full scan.
 */
@Entity(indices = {
        @Index(value = "groupId", unique = true),
        @Index(value = "groupType")
})
public class Group {


    // Because this is an autoGenerate long, an id of 0 on insert tells Room to assign a new key,
    // while a nonzero id set through setId is stored as given. Room update and delete operations
    // match rows on this id, not on groupId.
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * 用于数据库上的索引唯一键
     */
    private long groupId;

    /**
     * 群组名
     */
    private String groupName;

    /**
     * 群组描述
     */
    private String groupDesc;

    /**
     * 群组头像
     */
    private String avatar;

    /**
     * 群组类型，1常规组，2临时组
     */
    private int groupType;

    /**
     * 群主 userId
     */
    private int ownerId;

    /**
     * 群组最大成员数
     */
    private int memberLimit;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 成员数量
     */
    private int memberCount;

    /**
     * 群号
     */
    private String number;

    /**
     * 公开类型，见 IGroupData.PUBLIC_TYPE_CLOSE / PUBLIC_TYPE_OPEN
     */
    private int publicType;

    /**
     * 加群验证类型，见 IGroupData.AUTH_NONE / AUTH_CONFIRM / AUTH_CONFIRM_OR_PASSWORD
     */
    private int authType;
    /**
     * 群密码
     */
    private String authPassword;

    /**
     * 群语音质量
     */
    private int audioQuality;


    /**
     * 状态
     */
    private int status;

    /**
     * 群版本
     */
    private int groupVersion;
    /*
    成员版本号
     */
    private int memberVersion;
    /**
     * 当前的成员版本号
     */
    private int currentMemberVersion;
    /**
     * 扩展字段
     */
    private String extend;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 禁言状态
     */
    private int shutUpStatus;
    /**
     * 群组地址
     */
    private String home;

    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 支持的音质，见 IGroupData.AUDIO_*
     */
    private int audioSupport;

    /**
     * 语音帧长
     */
    private int audioFrame;

    /**
     * 语音猝发模式
     */
    private int burstType;

    /**
     * 群分类编码
     */
    private int groupClass;

    // Room reads and writes each private field through its public getter and setter pair, so
    // renaming or removing one half of a pair breaks the column mapping for that field.
    public int getAudioFrame() {
        return audioFrame;
    }

    public int getAudioQuality() {
        return audioQuality;
    }

    public int getAudioSupport() {
        return audioSupport;
    }

    public String getAuthPassword() {
        return authPassword;
    }

    public int getAuthType() {
        return authType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBurstType() {
        return burstType;
    }

    public long getCreateTime() {
        return createTime;
    }

    // currentMemberVersion and memberVersion are two independent columns; nothing in this class
    // keeps one in step with the other.
    public int getCurrentMemberVersion() {
        return currentMemberVersion;
    }

    public String getExtend() {
        return extend;
    }

    public int getGroupClass() {
        return groupClass;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    // A new Group has groupType 0, which matches neither IGroupData.GROUP_TYPE_NORMAL (1) nor
    // GROUP_TYPE_TMP (2) until the setter runs.
    public int getGroupType() {
        return groupType;
    }

    public int getGroupVersion() {
        return groupVersion;
    }

    public String getHome() {
        return home;
    }

    public long getId() {
        return id;
    }

    // Latitude and longitude are stored as strings, so any numeric parsing or range check is left
    // to callers.
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public int getMemberLimit() {
        return memberLimit;
    }

    public int getMemberVersion() {
        return memberVersion;
    }

    public String getNumber() {
        return number;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getPublicType() {
        return publicType;
    }

    public int getShutUpStatus() {
        return shutUpStatus;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    // No setter in this class validates its input; any int is stored, including values outside the
    // IGroupData constants.
    public void setAudioFrame(int audioFrame) {
        this.audioFrame = audioFrame;
    }

    public void setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
    }

    // The IGroupData AUDIO_* values are distinct powers of two (1, 2, 4, 8, 16), so a combination
    // such as AUDIO_LOW | AUDIO_HIGH = 10 can be told apart from any single value.
    public void setAudioSupport(int audioSupport) {
        this.audioSupport = audioSupport;
    }

    public void setAuthPassword(String authPassword) {
        this.authPassword = authPassword;
    }

    // The default 0 of a fresh Group matches none of AUTH_NONE (1), AUTH_CONFIRM (2) or
    // AUTH_CONFIRM_OR_PASSWORD (3).
    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    // The default burstType 0 of a fresh Group equals IGroupData.BURST_TYPE_QUEUE.
    public void setBurstType(int burstType) {
        this.burstType = burstType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentMemberVersion(int currentMemberVersion) {
        this.currentMemberVersion = currentMemberVersion;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGroupClass(int groupClass) {
        this.groupClass = groupClass;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    // When groupId is changed on a stored row that is then updated by id, the new value must not
    // be one another row already holds, or the unique index rejects the write.
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setGroupVersion(int groupVersion) {
        this.groupVersion = groupVersion;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberLimit(int memberLimit) {
        this.memberLimit = memberLimit;
    }

    public void setMemberVersion(int memberVersion) {
        this.memberVersion = memberVersion;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    // The default 0 matches neither PUBLIC_TYPE_CLOSE (1) nor PUBLIC_TYPE_OPEN (2).
    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    public void setShutUpStatus(int shutUpStatus) {
        this.shutUpStatus = shutUpStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
