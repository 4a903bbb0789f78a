/*
 * Plain holder pairing a message's database id with its session and a time. It has no Room
 * annotations, so it is not a table of its own, and it places no checks on its values.
 */
package quanemex.message4;

public class SessionMessagePosition {
    public long messageDbId;
    public long sessionId;
    public int sessionType;
    public long time;

    public long getMessageDbId() {
        return messageDbId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public int getSessionType() {
        return sessionType;
    }

    public long getTime() {
        return time;
    }

    public void setMessageDbId(long messageDbId) {
        this.messageDbId = messageDbId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
