/*
 * Room entity that stores sync markers, which are long timestamps and versions named after the
 * lists they track. It also holds mute and session flags, an automatic-mute setting kept as JSON
 * text, and a few service limits and versions. Each value is a public column with a plain getter
 * and setter and no range checks, so callers decide what counts as a valid value; nothing here
 * loads or saves the row.
 */
package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.melvabex.sdk.api.config.AutoGlobalMute;

@Entity
public class SyncState {
    @PrimaryKey
    public long id = 0;
    public long latestGetFriendListTime = 0;
    public long latestGetFriendInviteListTime = 0;
    public long latestGetGroupInviteListTime = 0;
    public long latestGetGroupJoinListTime = 0;
    public long latestGetSessionListTime = 0;
    /**
     * A version rather than a time, but stored as a long like the timestamps around it, while
     * colleaguesVersion and definitionLabelsVersion further down are ints.
     */
    public long latestGetSubUserVersion = 0;
    public long latestGetNotificationTime = 0;
    public boolean globalMute = false;
    public boolean sessionFlag = false;
    public int friendRecordQuality = 4;
    /**
     * Built by serializing a default AutoGlobalMute with a fresh Gson on each construction, so a
     * new row starts with JSON for that type. setAutoGlobalMute accepts any string without parsing
     * it, and readers must turn the text back into an AutoGlobalMute themselves. Room also runs
     * this initializer when it creates an instance, before it fills in the stored columns.
     */
    public String autoGlobalMute = new Gson().toJson(new AutoGlobalMute());
    /**
     * Starts as an empty string, unlike autoGlobalMute, which starts with serialized content, so
     * readers must handle the empty case.
     */
    public String autoGlobalMuteOperation = "";

    /**
     * These four booleans default to false, so a new row starts with auto reply and the burst and
     * listen session options off.
     */
    public boolean autoReply = false;
    public boolean deviceLockBurstSession = false;
    public boolean customBurstSession = false;
    public boolean listenCurrentSession = false;
    /**
     * Defaults to 3 and, like staffStatus, is stored as given, including zero or negative values.
     */
    public int maxServeNumber = 3;
    public int staffStatus = 0;
    public int colleaguesVersion = 0;
    public int definitionLabelsVersion = 0;

    public long getRowId() {
        return id;
    }

    public void setRowId(long id) {
        this.id = id;
    }

    public long getLatestGetFriendListTime() {
        return latestGetFriendListTime;
    }

    public void setLatestGetFriendListTime(long latestGetFriendListTime) {
        this.latestGetFriendListTime = latestGetFriendListTime;
    }

    public int getFriendRecordQuality() {
        return friendRecordQuality;
    }

    public void setFriendRecordQuality(int friendRecordQuality) {
        this.friendRecordQuality = friendRecordQuality;
    }

    public long getLatestGetFriendInviteListTime() {
        return latestGetFriendInviteListTime;
    }

    public void setLatestGetFriendInviteListTime(long latestGetFriendInviteListTime) {
        this.latestGetFriendInviteListTime = latestGetFriendInviteListTime;
    }

    public long getLatestGetGroupInviteListTime() {
        return latestGetGroupInviteListTime;
    }

    public void setLatestGetGroupInviteListTime(long latestGetGroupInviteListTime) {
        this.latestGetGroupInviteListTime = latestGetGroupInviteListTime;
    }

    public long getLatestGetGroupJoinListTime() {
        return latestGetGroupJoinListTime;
    }

    public void setLatestGetGroupJoinListTime(long latestGetGroupJoinListTime) {
        this.latestGetGroupJoinListTime = latestGetGroupJoinListTime;
    }

    public long getLatestGetSessionListTime() {
        return latestGetSessionListTime;
    }

    public void setLatestGetSessionListTime(long latestGetSessionListTime) {
        this.latestGetSessionListTime = latestGetSessionListTime;
    }

    public long getLatestGetSubUserVersion() {
        return latestGetSubUserVersion;
    }

    public void setLatestGetSubUserVersion(long latestGetSubUserVersion) {
        this.latestGetSubUserVersion = latestGetSubUserVersion;
    }

    public long getLatestGetNotificationTime() {
        return latestGetNotificationTime;
    }

    public void setLatestGetNotificationTime(long latestGetNotificationTime) {
        this.latestGetNotificationTime = latestGetNotificationTime;
    }
    //全员静音字段
    public boolean isGlobalMute() {
        return globalMute;
    }

    public void setGlobalMute(boolean globalMute) {
        this.globalMute = globalMute;
    }

    public boolean isSessionFlag() {
        return sessionFlag;
    }

    public void setSessionFlag(boolean flag) {
        this.sessionFlag = flag;
    }

    public String getAutoGlobalMute() {
        return autoGlobalMute;
    }

    public void setAutoGlobalMute(String autoGlobalMute) {
        this.autoGlobalMute = autoGlobalMute;
    }

    public String getAutoGlobalMuteOperation() {
        return autoGlobalMuteOperation;
    }

    public void setAutoGlobalMuteOperation(String autoGlobalMuteOperation) {
        this.autoGlobalMuteOperation = autoGlobalMuteOperation;
    }

    public boolean isAutoReply() {
        return autoReply;
    }

    public void setAutoReply(boolean autoReply) {
        this.autoReply = autoReply;
    }

    public boolean isDeviceLockBurstSession() {
        return deviceLockBurstSession;
    }

    public void setDeviceLockBurstSession(boolean deviceLockBurstSession) {
        this.deviceLockBurstSession = deviceLockBurstSession;
    }

    public boolean isCustomBurstSession() {
        return customBurstSession;
    }

    public void setCustomBurstSession(boolean customBurstSession) {
        this.customBurstSession = customBurstSession;
    }

    public boolean isListenCurrentSession() {
        return listenCurrentSession;
    }

    public void setListenCurrentSession(boolean listenCurrentSession) {
        this.listenCurrentSession = listenCurrentSession;
    }

    public int getMaxServeNumber() {
        return maxServeNumber;
    }

    public void setMaxServeNumber(int maxServeNumber) {
        this.maxServeNumber = maxServeNumber;
    }

    public int getStaffStatus() {
        return staffStatus;
    }

    public void setStaffStatus(int staffStatus) {
        this.staffStatus = staffStatus;
    }

    public int getColleaguesVersion() {
        return colleaguesVersion;
    }

    public void setColleaguesVersion(int colleaguesVersion) {
        this.colleaguesVersion = colleaguesVersion;
    }

    public int getDefinitionLabelsVersion() {
        return definitionLabelsVersion;
    }

    public void setDefinitionLabelsVersion(int definitionLabelsVersion) {
        this.definitionLabelsVersion = definitionLabelsVersion;
    }

}
