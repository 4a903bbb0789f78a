/*
 * Declares location requests that return nothing directly and deliver a typed response through a
 * ResultCallback, plus setPushListener for notifications that arrive without a request. Eight
 * request methods name a session by sessionId and sessionType. requestLocationUpdate takes only a
 * sessionId, while requestSessionLocation and requestLocationShare take no session at all.
 */
package quanemex.rpc;

import java.util.Set;

import quanemex.proto.ConfigProto;
import quanemex.proto.MessageProto;
import quanemex.proto.MessageProtos;
import quanemex.result.ResultCallback;

public interface LocationRpcApi {

    void requestSessionLocation(int updateType, int interval, int depth, ResultCallback<MessageProto.SubUserStatusResponse> callback);

    void requestStopLocation(long sessionId, int sessionType, ResultCallback<MessageProto.SessionInfoResponse> callback);

    void requestUserLocations(long sessionId, int sessionType, Set<Integer> userIds, ResultCallback<MessageProto.MessageListResponse> callback);

    void requestLocationStatus(long sessionId, int sessionType, ResultCallback<MessageProto.LatestResponse> callback);

    void requestLocationReport(long sessionId, int sessionType, int userId, ResultCallback<MessageProto.BurstResponse> callback);

    void requestLocationPolicy(long sessionId, int sessionType, int enable, ResultCallback<MessageProto.MessageResponse> callback);

    /**
     * Takes one listener, which receives the three notification kinds declared in
     * LocationPushListener.
     */
    void setPushListener(LocationPushListener pushListener);

    void requestLocationSubscribe(long sessionId, int sessionType, Set<Integer> eventSet, ResultCallback<MessageProto.MessageIdsResponse> callback);

    void requestLocationUpdate(long sessionId, int step, int timeout, int enable, ResultCallback<MessageProto.MessageRangeResponse> callback);

    void requestLocationQuery(long sessionId, int sessionType, int queryType, int fingerprint, ResultCallback<MessageProto.MessageListResponse> callback);

    /**
     * Unlike the others, this request is described by protobuf objects rather than ids.
     */
    void requestLocationShare(MessageProtos.Detail share, ConfigProto.Bounds bounds, ResultCallback<MessageProto.SendMessageResponse> callback);

    void requestLocationHistory(long sessionId, int sessionType, ResultCallback<MessageProto.SessionResponse> callback);
}
