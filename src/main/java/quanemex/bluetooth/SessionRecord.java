/*
 * Mutable record of a session's id and type, with its last system message and latest message id;
 * SessionApi.updateSessionRecord accepts it.
 */
package quanemex.bluetooth;

import com.melvabex.sdk.api.session.message.SystemMessage;

public class SessionRecord {
    public long sessionId;
    public int sessionType;
    public SystemMessage lastMessage;
    public int latestMsgId;

    /**
     * A new record has no last message and a latest id of 0 until the setters fill them.
     */
    public SessionRecord(long sessionId, int sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        lastMessage = null;
        latestMsgId = 0;
    }

    public int getLatestMsgId() {
        return latestMsgId;
    }

    public void setLatestMsgId(int latestMsgId) {
        this.latestMsgId = latestMsgId;
    }

    public void setLastMessage(SystemMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public SystemMessage getLastMessage() {
        return lastMessage;
    }
}
