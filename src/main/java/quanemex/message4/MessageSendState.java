/*
 * Records the send status of one message as a Room row. The unique index on messageId allows at
 * most one row per message, and the sendStatus index covers lookups by status.
 */
package quanemex.message4;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {
        @Index(unique = true, value = { "messageId" }),
        @Index(value = { "sendStatus" })
})
public class MessageSendState {
    @PrimaryKey(autoGenerate = true)
    public long dbId;
    public long messageId;
    public int sendStatus;

    public long getDbId() {
        return dbId;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public int getSendStatus() {
        return sendStatus;
    }
}
