/*
 * Implements FriendCallback by turning each request into a message from LocationRequests and
 * sending it asynchronously, with the reply delivered to the caller's ResultCallback. The
 * constructor registers a router callback for one event key. Each event received there has its
 * data cast to ConfigProto.PageInfo and forwarded to the listener installed through setListener;
 * events that arrive while no listener is set are dropped.
 */
package quanemex.location.request;

import quanemex.callback2.FriendCallback;
import quanemex.callback2.NotifyListener;
import quanemex.message3.EventKeys;
import quanemex.message3.MessageRouter;
import quanemex.proto.ConfigProto;
import quanemex.result.ResultCallback;

import java.util.List;
import java.util.Set;

public class LocationServiceImpl implements FriendCallback {

    public NotifyListener notifier;

    public LocationServiceImpl() {
        MessageRouter.getInstance().registerEventCallback(EventKeys.notifyKey7(2),
                event -> {
                    // The field is read once into a local so that the null check and the call use
                    // the same listener, even if setListener replaces it in between.
                    NotifyListener listener = this.notifier;
                    if (listener != null) {
                        listener.onNotify((ConfigProto.PageInfo) event.getData());
                    }
                });
    }

    /**
     * Sends a session control request, command id 2, carrying the session header and the control
     * body.
     */
    @Override
    public void requestFriends(ConfigProto.Header sessionInfo, ConfigProto.Body control,
                               ResultCallback<ConfigProto.Mapping> callback) {
        LocationRequests.buildSessionControl(sessionInfo, control)
                .sendAsync(callback);

    }

    @Override
    public void setListener(NotifyListener notify) {
        this.notifier = notify;
    }

    /**
     * Sends a session query, command id 1; a null or empty id set queries by header alone.
     */
    @Override
    public void requestStatus(ConfigProto.Header sessionInfo, Set<Integer> ids,
                              ResultCallback<ConfigProto.ItemList> callback) {
        LocationRequests.buildSessionQuery(sessionInfo, ids)
                .sendAsync(callback);
    }

    /**
     * Sends a trace request, command id 4, built from the interval and location.
     */
    @Override
    public void requestPage(int serviceId, int interval, ConfigProto.Bounds locationInfo,
                            ResultCallback<ConfigProto.Anchor> callback) {
        LocationRequests.buildTraceRequest(serviceId, interval, locationInfo)
                .sendAsync(callback);
    }

    /**
     * Sends a location update, command id 0, with the location and the list of session headers.
     */
    @Override
    public void requestMembers(ConfigProto.Bounds locationInfo, List<ConfigProto.Header> sessionInfoList,
                               ResultCallback<ConfigProto.EmptyMessage> callback) {
        LocationRequests.buildLocationUpdate(locationInfo, sessionInfoList)
                .sendAsync(callback);
    }

    /**
     * Sends a location request, command id 3, wrapping the location in a Range2.
     */
    @Override
    public void requestDetail(ConfigProto.Bounds locationInfo, ResultCallback<ConfigProto.Meta> callback) {
        LocationRequests.buildLocationRequest(locationInfo)
                .sendAsync(callback);
    }

}
