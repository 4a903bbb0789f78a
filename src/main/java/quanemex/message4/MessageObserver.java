package quanemex.message4;

/**
 * Sessions are named by an id and type pair, matching the unique index on Session.
 */
public interface MessageObserver {
    void notifyMessageChanged(Message2 message2, boolean checkExist);
    void notifySessionRead(long selectedSessionId, int selectedSessionType);
    void notifyMessageSent(long selectedSessionId, int selectedSessionType, int status, int groupId);
    void notifyUnreadChanged(int groupId, int sessionType, int unReadCount);
}
