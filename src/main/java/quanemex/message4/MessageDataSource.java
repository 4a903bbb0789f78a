/*
 * Defines the message store: per-session loading, counting, deleting, recalling, resending and
 * sending of messages, each reporting through a Callback2. It also offers registered observers and
 * a LiveData view of a single message.
 */
package quanemex.message4;

import androidx.lifecycle.LiveData;

import java.util.Set;

import quanemex.storage.Callback2;

public interface MessageDataSource {
    int STATUS_NONE = 0;
    int STATUS_ONE = 1;
    /**
     * STATUS_PENDING has the same value as STATUS_ONE, and STATUS_ZERO the same as STATUS_NONE, so
     * a stored status cannot tell these names apart.
     */
    int STATUS_PENDING = 1;
    int STATUS_EIGHT = 8;
    int STATUS_NINE = 9;
    int STATUS_TEN = 10;
    int STATUS_ELEVEN = 11;
    int STATUS_ZERO = STATUS_NONE;

    void addObserver(MessageObserver observer);

    void clearMessages(long sessionId, int sessionType, Callback2 callback2);

    void countMessages(long sessionId, int sessionType, int status, int messageType, Callback2<Integer> callback2);

    void countUnreadMessages(long selectedSessionId, int selectedSessionType, int readMessageId, Callback2<Integer> callback2);

    void deleteMessages(long sessionId, int sessionType, int messageId, int groupId, Callback2 callback2);

    /**
     * Unlike the other queries, this one returns its answer directly in the calling thread instead
     * of through a callback.
     */
    boolean existsMessage(String tag);

    LiveData<Message2> observeMessage(Message2 message2);

    void loadMessages(long sessionId, int sessionType, int offset, Callback2<Integer> callback2);

    void markRead(int sessionId, int sessionType, int messageId, Callback2 callback2);

    void queryMessageIds(long sessionId, int sessionType, Callback2<Long> callback2);

    void queryUnread(long sessionId, int sessionType, Set<Integer> messageIds, Callback2 callback2);

    void recallMessages(long sessionId, int sessionType, Set<Integer> messages, Callback2 callback2);

    void resendMessages(long sessionId, int sessionType, Callback2 callback2);

    void sendMessage(Message2 message, Callback2 callback2);

    void updateSessionByMessage(Message2 message2);
}
