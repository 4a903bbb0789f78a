/*
 * Stores a size count per session key in the SessionOnlineSize table, together with a free-text
 * source. The key is the primary key and is not generated, so writing the same key again names the
 * existing row instead of adding a new one.
 */
package quanemex.message4;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SessionOnlineSize")
public class SessionOnlineSize {
    public static final String TAG_GROUP_ONLINE_MEMBER = "group_online_member";
    public static final String TAG_SESSION_ONLINE_SIZE = "session_online_size";
    public static final String TAG_SEND_MESSAGE_CALLBACK = "send_message_callback";
    @PrimaryKey
    @NonNull
    public String sessionKey;
    public int size;
    public String source;

    /**
     * All three values are required at creation. sessionKey must not be null because it is the
     * primary key.
     */
    public SessionOnlineSize(@NonNull String sessionKey, int size, String source) {
        this.sessionKey = sessionKey;
        this.size = size;
        this.source = source;
    }

    @NonNull
    public String getSessionKey() {
        return sessionKey;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSessionKey(@NonNull String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public int getSize() {
        return size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
