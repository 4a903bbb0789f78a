/*
 * Receives callbacks about new messages, sessions marked read, burst events and unread-state
 * changes, once registered through MessageDataSource.addObserver.
 */
package quanemex.message4;

public interface MessageObserver {
    void onReceiveMessage(Message2 message2, boolean isCompleted);
    void notifySessionRead(long selectedSessionId, int selectedSessionType);
    void onBurstEvent(long selectedSessionId, int selectedSessionType, int userId, int type);
    void notifyUnreadChanged(int monitorId, int status, int duration);
}
