/*
 * Links a stored message to its session under a source type, as a Room entity. The unique index on
 * session id, session type and source type allows one row per session and type, so a second row
 * for the same combination conflicts.
 */
package quanemex.message4;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {
        @Index(unique = true, value = { "sessionId", "sessionType", "sourceType" }),
        @Index(value = {"createTime"}),
        @Index(value = {"sourceType"})})
public class MessageSource {
    public static final int SOURCE_TYPE_DEFAULT = 0;
    public static final int SOURCE_TYPE_ALTERNATE = 1;
    @PrimaryKey(autoGenerate = true)
    public long dbId;
    public long sessionId;
    public int sessionType;
    public long messageId;
    public long createTime;
    public int sourceType;

    public static MessageSource fromMessage(@NonNull Message2 message2) {
        return MessageSource.create(message2, SOURCE_TYPE_DEFAULT);
    }

    // The message must already have a dbId, because unboxing a null id throws. createTime is the
    // time of this call, not the message's own creation time.
    public static MessageSource create(@NonNull Message2 message2, int sourceType) {
        MessageSource messageSource = new MessageSource();
        messageSource.sourceType = sourceType;
        messageSource.messageId = message2.getDbId();
        messageSource.sessionId = message2.getSessionId();
        messageSource.sessionType = message2.getSessionType();
        messageSource.createTime = System.currentTimeMillis();
        return messageSource;
    }

    public static MessageSource fromAlternateMessage(@NonNull Message2 message2) {
        return MessageSource.create(message2, SOURCE_TYPE_ALTERNATE);
    }
}
