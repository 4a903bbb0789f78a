/*
 * Implements LocationRpcApi by having RequestFactory build a MessageWrapper for each request
 * method and sending it asynchronously with the caller's callback. The constructor also registers
 * three callbacks on the shared MessageRouter, for notifyKey5 keys 3, 2 and 8. These cast each
 * payload to a fixed proto type and pass it to the one push listener. Events that arrive while no
 * listener is set are dropped, and each new instance registers its callbacks again.
 */
package quanemex.im;

import java.util.Set;

import quanemex.message2.MessageWrapper;
import quanemex.proto.MessageProtos;
import quanemex.proto.ConfigProto;
import quanemex.proto.MessageProto;
import quanemex.result.ResultCallback;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.rpc.LocationPushListener;
import quanemex.rpc.LocationRpcApi;

public class ImRequestHandler implements LocationRpcApi {

    /**
     * May be null; it is replaced by setPushListener and read by the router callbacks on each
     * event.
     */
    public LocationPushListener notifier;

    public ImRequestHandler() {
        // register im notify callback
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey5(3), message -> {
            if(notifier != null) {
                notifier.onLocationEvent((MessageProtos.MessageNotify) message.getData());
            }
        });
        // register im notify callback
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey5(2), message -> {
            if(notifier != null) {
                notifier.onLocationUpdate((MessageProtos.BurstControlNotify) message.getData());
            }
        });
        // register im notify callback
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey5(8), message -> {
            if(notifier != null) {
                notifier.onLocationStatus((MessageProtos.MonitorControlNotify) message.getData());
            }
        });
    }

    @Override
    public void requestSessionLocation(int subUserId, int status, int duration, ResultCallback<MessageProto.SubUserStatusResponse> callback) {
        // Sent as a sub-user request addressed to subUserId, with envelope cid 8.
        MessageWrapper build = RequestFactory.buildSubUserStatus(subUserId, status, duration);
        build.sendAsync(callback);
    }

    @Override
    public void requestStopLocation(long sessionId, int sessionType, ResultCallback<MessageProto.SessionInfoResponse> callback) {
        // Sends a SessionInfoRequest (cid 1) for the session; the reply is a SessionInfoResponse.
        MessageWrapper build = RequestFactory.buildSessionInfoRequest(sessionId, sessionType);
        build.sendAsync(callback);
    }

    @Override
    public void requestUserLocations(long sessionId, int sessionType, Set<Integer> ids, ResultCallback<MessageProto.MessageListResponse> callback) {
        // Uses the message-list request (cid 7) filled with message ids, unlike
        // requestLocationQuery, which fills msgId and count.
        MessageWrapper build = RequestFactory.buildSessionMessageIdsRequest(sessionId, sessionType, ids);
        build.sendAsync(callback);
    }

    @Override
    public void requestLocationStatus(long latestTime, int type, ResultCallback<MessageProto.LatestResponse> callback) {
        // LatestRequest, cid 0.
        MessageWrapper build = RequestFactory.buildLatestRequest(latestTime, type);
        build.sendAsync(callback);
    }

    @Override
    public void requestLocationReport(long sessionId, int sessionType, int burstType, ResultCallback<MessageProto.BurstResponse> callback) {
        // BurstRequest, cid 2.
        MessageWrapper build = RequestFactory.buildBurstRequest(sessionId, sessionType, burstType);
        build.sendAsync(callback);
    }

    @Override
    public void requestLocationPolicy(long sessionId, int sessionType, int msgId, ResultCallback<MessageProto.MessageResponse> callback) {
        // MessageRequest for a single msgId, cid 5.
        MessageWrapper build = RequestFactory.buildMessageRequest(sessionId, sessionType, msgId);
        build.sendAsync(callback);
    }

    @Override
    public void setPushListener(LocationPushListener notify) {
        this.notifier = notify;
    }

    @Override
    public void requestLocationSubscribe(long sessionId, int sessionType, Set<Integer> ids, ResultCallback<MessageProto.MessageIdsResponse> callback) {
        // MessageIdsRequest, cid 9.
        MessageWrapper build = RequestFactory.buildMessageIdsRequest(sessionId, sessionType, ids);
        build.sendAsync(callback);
    }

    @Override
    public void requestLocationUpdate(long sessionId, int sessionType, int fromMsgId, int toMsgId, ResultCallback<MessageProto.MessageRangeResponse> callback) {
        // MessageRangeRequest bounded by fromMsgId and toMsgId, cid 6.
        MessageWrapper build = RequestFactory.buildMessageRangeRequest(sessionId, sessionType, fromMsgId, toMsgId);
        build.sendAsync(callback);
    }

    @Override
    public void requestLocationQuery(long sessionId, int sessionType, int msgId, int count, ResultCallback<MessageProto.MessageListResponse> callback) {
        MessageWrapper build = RequestFactory.buildMessageCountRequest(sessionId, sessionType, msgId, count);
        build.sendAsync(callback);
    }

    @Override
    public void requestLocationShare(MessageProtos.Detail msgData, ConfigProto.Bounds location, ResultCallback<MessageProto.SendMessageResponse> callback) {
        // SendMessageRequest, cid 3; a null location is left out of the request.
        MessageWrapper build = RequestFactory.buildLocationMessageRequest(msgData, location);
        build.sendAsync(callback);
    }

    @Override
    public void requestLocationHistory(long sessionId, int sessionType, ResultCallback<MessageProto.SessionResponse> callback) {
        // SessionRequest, cid 10.
        MessageWrapper build = RequestFactory.buildSessionRequest(sessionId, sessionType);
        build.sendAsync(callback);
    }

}
