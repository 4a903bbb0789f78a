/*
 * Request interface in which each call returns nothing directly and hands its reply to a
 * ResultCallback typed with the CacheProto2 message it expects. Unrequested events reach the
 * MessageListener passed to registerListener.
 */
package quanemex.request;

import java.util.Set;

import quanemex.proto.CacheProto2;
import quanemex.result.ResultCallback;

public interface RequestApi {
    void syncAll(ResultCallback<CacheProto2.IntList> resultCallback);
    void fetchGroupMembers(int groupId, ResultCallback<CacheProto2.EmptyMessage> resultCallback);
    void fetchUserProfile(long userId, ResultCallback<CacheProto2.Batch> resultCallback);
    /**
     * Takes the session type before the session id, the reverse of the order used in the message
     * store, so arguments must be passed in exactly this order.
     */
    void fetchSessionState(int sessionType, int sessionId, ResultCallback<CacheProto2.EmptyMessage> resultCallback);
    void submitReport(int type, String user, String carbonInfo, ResultCallback<CacheProto2.FriendBlackList> resultCallback);
    void fetchDeviceInfo(long userId, ResultCallback<CacheProto2.ObjectList> resultCallback);
    void fetchMessagesByIds(Set<Integer> messageIds, ResultCallback<CacheProto2.Extension> resultCallback);
    void fetchRecentContacts(int size, int offset, ResultCallback<CacheProto2.FriendInviteRequest> resultCallback);
    void fetchHistoryPage(int sessionId, long cursorKey, ResultCallback<CacheProto2.ObjectList> resultCallback);
    void registerListener(MessageListener listener);
    /**
     * sendRequest and sendCommand share the same record and reply types, and sendCommand adds a
     * messageType in front.
     */
    void sendRequest(CacheProto2.Record record, ResultCallback<CacheProto2.Index2> resultCallback);
    void fetchMembersStatus(int groupId, Set<Integer> set, ResultCallback<CacheProto2.EmptyMessage3> resultCallback);
    void updateProfile(int type, int source, String phone, String email, ResultCallback<CacheProto2.FriendBlackList> resultCallback);
    void queryRecord(int idSet, int dbIndex, String extra, ResultCallback<CacheProto2.Empty> resultCallback);
    /**
     * Takes a start and an end index, where queryRecord takes a single index, and otherwise shares
     * its id set, extra string and reply type.
     */
    void queryRecordRange(int idSet, int dbStart, int dbEnd, String extra, ResultCallback<CacheProto2.Empty> resultCallback);
    void sendCommand(int messageType, CacheProto2.Record record, ResultCallback<CacheProto2.Index2> resultCallback);
}
