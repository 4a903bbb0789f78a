/*
 * Immutable identifiers for a message sent to text-to-speech: its session id and type, message id
 * and sender id.
 */
package com.melvabex.sdk.manager.account;

public class TtsMsgInfo {
    private final long sessionId;
    private final int sessionType;
    private final int msgId;
    private final int senderId;
    public TtsMsgInfo(long sessionId, int sessionType, int msgId, int senderId) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgId = msgId;
        this.senderId = senderId;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getSenderId() {
        return senderId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    @Override
    public String toString() {
        // For sender 5, type 2, session 10 and msg 7, this gives " 5 -> [2, 10] msgId: 7", with a
        // leading space.
        return String.format(" %s -> [%s, %s] msgId: %s", senderId, sessionType, sessionId, msgId);
    }
}
