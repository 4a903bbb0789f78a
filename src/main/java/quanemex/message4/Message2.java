package quanemex.message4;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Two rows with equal sessionId, sessionType, senderId, messageId and tag break the unique index,
 * so tag is what keeps otherwise equal messages apart. The other two indexes cover filtering by
 * session and message id, and ordering by creation time.
 */
@Entity(indices = {
        @Index(unique = true, value = {"sessionId", "sessionType", "senderId", "messageId", "tag"}),
        @Index(value = { "sessionId", "sessionType", "messageId", "createdTime" }),
        @Index(value = { "createdTime" })
})
public class Message2 {
    // Boxed so a new message can leave it null, in which case Room assigns the next row id on
    // insert.
    @PrimaryKey(autoGenerate = true)
    public Long dbId;
    public int messageId;
    public int messageType;
    public int senderId;
    public long sessionId;
    public int sessionType;
    public int autoReply;
    public int tag;
    public String fromUserName;
    public String content;
    public long createdTime;
    public int sendStatus;
    public int sendResultCode;
    public int readStatus;
    public int status;
    public long updateTime;
    public String location;
    // Not a column, so the bytes are lost when a message is reloaded from the database.
    @Ignore
    public byte[] bytes;

    public int getSendResultCode() {
        return sendResultCode;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    // Reads senderId under a different name, and setFromClientId writes the same field.
    public int getFromClientId() {
        return senderId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getStatus() {
        return status;
    }

    public int getTag() {
        return tag;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getAutoReply() {
        return autoReply;
    }

    public void setAutoReply(int autoReply) {
        this.autoReply = autoReply;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setDbId(Long dbId) {
        this.dbId = dbId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBytes(byte[] bytes) {
        // A null array and an empty array both leave bytes null, so this field never holds a
        // zero-length array. Any other array is copied, so later changes to the argument do not
        // reach this message.
        int length = bytes == null ? 0 : bytes.length;
        if (length > 0) {
            this.bytes = new byte[length];
            System.arraycopy(bytes, 0, this.bytes, 0, length);
        } else {
            this.bytes = null;
        }
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    // Returns the stored array itself, not a copy.
    public byte[] getBytes() {
        return bytes;
    }

    public String getContent() {
        return content;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public Long getDbId() {
        return dbId;
    }

    public void setSendResultCode(int sendResultCode) {
        this.sendResultCode = sendResultCode;
    }

    public String getLocation() {
        return location;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setFromClientId(int fromClientId) {
        this.senderId = fromClientId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
