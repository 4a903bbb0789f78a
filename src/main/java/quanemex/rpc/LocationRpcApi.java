package quanemex.rpc;

import java.util.Set;

import quanemex.proto.ConfigProto;
import quanemex.proto.Descriptors;
import quanemex.result.ResultCallback;

/**
 * Every request answers asynchronously through its callback; the callback's type argument is the
 * payload type placed in Result.data.
 */
public interface LocationRpcApi {

    void requestSessionLocation(int updateType, int interval, int depth, ResultCallback<Descriptors.EmptyMessage> callback);

    void requestStopLocation(long sessionId, int sessionType, ResultCallback<Descriptors.CacheInfo> callback);

    void requestUserLocations(long sessionId, int sessionType, Set<Integer> userIds, ResultCallback<Descriptors.Container> callback);

    void requestLocationStatus(long sessionId, int sessionType, ResultCallback<Descriptors.Batch> callback);

    void requestLocationReport(long sessionId, int sessionType, int userId, ResultCallback<Descriptors.MetaInfo> callback);

    void requestLocationPolicy(long sessionId, int sessionType, int enable, ResultCallback<Descriptors.Int32Value> callback);

    /**
     * Location pushes reach the listener set here, not the request callbacks.
     */
    void setPushListener(LocationPushListener pushListener);

    void requestLocationSubscribe(long sessionId, int sessionType, Set<Integer> eventSet, ResultCallback<Descriptors.PageList> callback);

    void requestLocationUpdate(long sessionId, int step, int timeout, int enable, ResultCallback<Descriptors.DepthInfo> callback);

    void requestLocationQuery(long sessionId, int sessionType, int queryType, int fingerprint, ResultCallback<Descriptors.Container> callback);

    /**
     * Unlike the other requests, this one is not addressed by session id and session type.
     */
    void requestLocationShare(Descriptors.Detail share, ConfigProto.Bounds bounds, ResultCallback<Descriptors.FieldOptionsProto> callback);

    void requestLocationHistory(long sessionId, int sessionType, ResultCallback<Descriptors.FieldDescriptorProto> callback);
}
