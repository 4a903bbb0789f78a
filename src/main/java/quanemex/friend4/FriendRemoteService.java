/*
 * Implements RequestApi by turning each call into a RequestFactory message and sending it
 * asynchronously with the caller's callback; each method below notes the cmd and payload it sends.
 * Pushed events on notifyKey3 channels 3 to 7 are registered in the constructor and forwarded to
 * the single listener set by registerListener, and events arriving while no listener is set are
 * dropped.
 */
package quanemex.friend4;

import java.util.Set;

import quanemex.request.MessageListener;
import quanemex.request.RequestApi;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.proto.CacheProto2;
import quanemex.proto.CacheProto2.Batch;
import quanemex.proto.CacheProto2.Empty;
import quanemex.proto.CacheProto2.EmptyMessage;
import quanemex.proto.CacheProto2.EmptyMessage3;
import quanemex.proto.CacheProto2.Extension;
import quanemex.proto.CacheProto2.FriendBlackList;
import quanemex.proto.CacheProto2.FriendInviteRequest;
import quanemex.proto.CacheProto2.Index2;
import quanemex.proto.CacheProto2.IntList;
import quanemex.proto.CacheProto2.ObjectList;
import quanemex.proto.CacheProto2.Record;
import quanemex.result.ResultCallback;

public class FriendRemoteService implements RequestApi {
    public MessageListener listener;

    @Override
    public void syncAll(ResultCallback<IntList> callback) {
        RequestFactory.buildConfigRequest().sendAsync(callback);
    }

    @Override
    public void fetchMembersStatus(int type, Set<Integer> ids, ResultCallback<EmptyMessage3> callback) {
        RequestFactory.buildTypedIdsRequest(type, ids).sendAsync(callback);
    }

    @Override
    public void fetchUserProfile(long latestUpdated, ResultCallback<Batch> callback) {
        RequestFactory.buildLatestRequest(latestUpdated).sendAsync(callback);
    }

    @Override
    public void sendCommand(int subUserId, Record changeFriendInfo, ResultCallback<Index2> callback) {
        RequestFactory.buildSubFriendChangeRequest(subUserId, changeFriendInfo).sendAsync(callback);
    }

    @Override
    public void sendRequest(Record changeFriendInfo, ResultCallback<Index2> callback) {
        RequestFactory.buildFriendChangeRequest(changeFriendInfo).sendAsync(callback);
    }

    @Override
    public void fetchRecentContacts(int pageIndex, int pageSize, ResultCallback<FriendInviteRequest> callback) {
        RequestFactory.buildPageRequest(pageIndex, pageSize).sendAsync(callback);
    }

    @Override
    public void updateProfile(int subUserId, int inviteeId, String detail, String remark, ResultCallback<FriendBlackList> callback) {
        RequestFactory.buildInviteRequest(subUserId, inviteeId, detail, remark).sendAsync(callback);
    }

    @Override
    public void queryRecord(int inviterId, int answerStatus, String remark, ResultCallback<Empty> callback) {
        RequestFactory.buildInviteAnswer(inviterId, answerStatus, remark).sendAsync(callback);
    }

    @Override
    public void fetchHistoryPage(int subUserId, long latestUpdated, ResultCallback<ObjectList> callback) {
        RequestFactory.buildSyncSubRequest(subUserId, latestUpdated).sendAsync(callback);
    }

    @Override
    public void registerListener(MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void fetchDeviceInfo(long latestUpdated, ResultCallback<ObjectList> callback) {
        RequestFactory.buildSyncRequest(latestUpdated).sendAsync(callback);
    }

    @Override
    public void queryRecordRange(int subUserId, int inviterId, int answerStatus, String remark, ResultCallback<Empty> callback) {
        RequestFactory.buildAnswerRequest(subUserId, inviterId, answerStatus, remark).sendAsync(callback);
    }

    @Override
    public void submitReport(int inviteeId, String detail, String remark, ResultCallback<FriendBlackList> callback) {
        RequestFactory.buildInviteWithDetail(inviteeId, detail, remark).sendAsync(callback);
    }

    @Override
    public void fetchGroupMembers(int userId, ResultCallback<EmptyMessage> callback) {
        RequestFactory.buildUserRequest(userId).sendAsync(callback);
    }

    @Override
    public void fetchMessagesByIds(Set<Integer> ids, ResultCallback<Extension> callback) {
        RequestFactory.buildIdsRequest(ids).sendAsync(callback);
    }

    @Override
    public void fetchSessionState(int subUserId, int userId, ResultCallback<EmptyMessage> callback) {
        RequestFactory.buildSubUserRequest(subUserId, userId).sendAsync(callback);
    }

    public FriendRemoteService() {
        // Five callbacks are registered per instance, one per channel, each casting the event data
        // to the type its listener method takes: 3 Item, 4 Mapping, 5 Envelope, 6 ValueMessage, 7
        // Page. A payload of another type throws ClassCastException in the callback.
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey3(4), messageEvent -> {
                    // Read once so the null check and the call see the same listener.
                    MessageListener current = listener;
                    if (null != current) {
                        current.onAckReceived((CacheProto2.Mapping) messageEvent.getData());
                    }
                });
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey3(5), messageEvent -> {
                    MessageListener current = listener;
                    if (null != current) {
                        current.onFriendAdded((CacheProto2.Envelope) messageEvent.getData());
                    }
                });
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey3(6), messageEvent -> {
                    MessageListener current = listener;
                    if (null != current) {
                        current.onStatusChanged((CacheProto2.ValueMessage) messageEvent.getData());
                    }
                });
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey3(7), messageEvent -> {
                    MessageListener current = listener;
                    if (null != current) {
                        current.onKickOut((CacheProto2.Page) messageEvent.getData());
                    }
                });
        MessageRouter.getInstance().registerEventCallback(
                EventKeys.notifyKey3(3), messageEvent -> {
                    MessageListener current = listener;
                    if (null != current) {
                        current.onMessageReceived((CacheProto2.Item) messageEvent.getData());
                    }
                });
    }

}
