/*
 * Stores one conversation as a Room entity: its identity, read and drop positions, unread count,
 * flags and a snapshot of its latest message. updateLatestMessage keeps the snapshot current and
 * only moves forward by message id. updateUpdateTimeIfNewer keeps updateTime current and only
 * moves forward in time.
 */
package quanemex.message4;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * sessionKey alone is unique, and so is the pair sessionId and sessionType, so each identifies at
 * most one row. The five-column index covers status, the two flags and the two time columns.
 */
@Entity(indices = {
        @Index(unique = true, value = { "sessionKey" }),
        @Index(unique = true, value = { "sessionId", "sessionType" }),
        @Index(value = { "status" , "defaultBurst", "onTop", "updateTime", "latestMessageTime"})
})
public class Session {
    @PrimaryKey(autoGenerate = true)
    public long dbId;
    public long sessionId;
    public int sessionType;
    public String sessionKey;
    public int readMessageId;
    public int dropMessageId;
    public int unReadCount;
    public int status;
    public long createTime;
    public long updateTime;
    public int latestMessageId;
    // Filled from Message2 content as is, so it can be null after updateLatestMessage even though
    // a reset stores an empty string.
    public String latestMessageData;
    public int latestMessageSenderId;
    public long latestMessageTime;
    public long latestSyncTime;
    public boolean onTop;
    public boolean defaultBurst;
    public String bindDeviceKey;
    public boolean customBurst;

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getLatestMessageSenderId() {
        return latestMessageSenderId;
    }

    public long getLatestMessageTime() {
        return latestMessageTime;
    }

    public long getLatestSyncTime() {
        return latestSyncTime;
    }

    public int getReadMessageId() {
        return readMessageId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getStatus() {
        return status;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isCustomBurst() {
        return customBurst;
    }

    public boolean isDefaultBurst() {
        return defaultBurst;
    }

    public boolean isOnTop() {
        return onTop;
    }

    // Clears the snapshot to zero ids and times and an empty string rather than null.
    public void resetLatestMessage() {
        this.latestMessageId = 0;
        this.latestMessageData = "";
        this.latestMessageSenderId = 0;
        this.latestMessageTime = 0;
    }

    public void setDropMessageId(int dropMessageId) {
        this.dropMessageId = dropMessageId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setBindDeviceKey(String bindDeviceKey) {
        this.bindDeviceKey = bindDeviceKey;
    }

    // A null message resets the snapshot. Otherwise the snapshot is replaced only when the message
    // id is at least the stored one. With latestMessageId 5, message 4 is ignored, while 5 or 7
    // overwrites the id, content, sender and creation time. The comparison is by id alone, so a
    // higher id with an older createdTime still wins.
    public void updateLatestMessage(Message2 lastMessage) {
        if (lastMessage != null) {
            if (lastMessage.getMessageId() >= this.latestMessageId) {
                setLatestMessageId(lastMessage.getMessageId());
                setLatestMessageData(lastMessage.getContent());
                setLatestMessageSenderId(lastMessage.getFromClientId());
                setLatestMessageTime(lastMessage.getCreatedTime());
            }
        } else {
            resetLatestMessage();
        }
    }

    public void setCustomBurst(boolean customBurst) {
        this.customBurst = customBurst;
    }

    public String getBindDeviceKey() {
        return bindDeviceKey;
    }

    public void setLatestMessageId(int latestMessageId) {
        this.latestMessageId = latestMessageId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public void setLatestMessageData(String latestMessageData) {
        this.latestMessageData = latestMessageData;
    }

    public void setDefaultBurst(boolean defaultBurst) {
        this.defaultBurst = defaultBurst;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setLatestMessageSenderId(int latestMessageSenderId) {
        this.latestMessageSenderId = latestMessageSenderId;
    }

    public void setLatestMessageTime(long latestMessageTime) {
        this.latestMessageTime = latestMessageTime;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setOnTop(boolean onTop) {
        this.onTop = onTop;
    }

    public int getDropMessageId() {
        return dropMessageId;
    }

    public void setReadMessageId(int readMessageId) {
        this.readMessageId = readMessageId;
    }

    public void setLatestSyncTime(long latestSyncTime) {
        this.latestSyncTime = latestSyncTime;
    }

    public long getDbId() {
        return dbId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getLatestMessageData() {
        return latestMessageData;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Keeps the larger of the stored and candidate times. A stored 1000 with candidate 900 stays
    // 1000, and with candidate 1200 becomes 1200. An equal value leaves it untouched.
    public void updateUpdateTimeIfNewer(long candidate) {
        if (candidate > updateTime) {
            updateTime = candidate;
        }
    }

    public int getLatestMessageId() {
        return latestMessageId;
    }
}
