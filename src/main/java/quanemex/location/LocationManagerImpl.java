/*
 * Implements location reporting and session location sharing on top of a client obtained from
 * SdkFactory. The constructor stores that client and registers this object as its listener, so
 * pushed notifications reach onNotify and are passed, after conversion, to the one registered
 * SessionLocationListener. Each outgoing method builds its request with LocationConverter (three
 * of the five from the current user id and app type supplied by AppSession plus the converted
 * location) and sends it through the client. It then logs the result's success flag and, when a
 * callback was given, wraps the result in an OperationResult.
 */
package quanemex.location;

import android.text.TextUtils;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.location.UserRealtimeLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import quanemex.callback2.FriendCallback;
import quanemex.callback2.NotifyListener;
import quanemex.database.AppSession;
import quanemex.location4.LocationConverter;
import quanemex.location4.LocationService;
import quanemex.location4.SessionLocationListener;
import quanemex.proto.ConfigProto;
import quanemex.sdk.SdkFactory;
import quanemex.storage.Callback2;
import quanemex.storage.OperationResult;
import quanemex.util2.Logger2;

public class LocationManagerImpl extends AppSession implements LocationService, NotifyListener {
    public final Logger2 logger = Logger2.getInstance();
    public final FriendCallback locationClient;
    /**
     * Holds at most one listener; a later registerLocationListener replaces it, and null stops
     * delivery because onNotify skips a null listener.
     */
    public SessionLocationListener listener;


    public LocationManagerImpl() {
        locationClient = SdkFactory.getInstance().getLocationClient();
        // After this call the client holds a reference to this object and may invoke onNotify.
        locationClient.setListener(this);
    }

    @Override
    public void reportRealtimeLocation(int serviceId, int interval, LocationInfo locationInfo, Callback2 callback) {
        // serviceId and interval go to the client unchanged; callback may be null, in which case
        // the result is only logged.
        locationClient.requestPage(serviceId, interval, LocationConverter.buildUserLocationRequest(
                getCurrentUserId(),
                getAppType(),
                LocationConverter.toProtoLocation(locationInfo)
        ), (result -> {
            logger.debug("reportBusinessLocation#isSuccess: %s", result.isSuccess());
            if (callback != null) callback.onResult(new OperationResult<>(result));
        }));
    }

    @Override
    public void reportLocation(LocationInfo locationInfo, Callback2 callback) {
        locationClient.requestDetail(LocationConverter.buildUserLocationRequest(
                getCurrentUserId(),
                getAppType(),
                LocationConverter.toProtoLocation(locationInfo)
        ), (result -> {
            logger.debug("reportTrackLocation#isSuccess: %s", result.isSuccess());
            if (callback != null) callback.onResult(new OperationResult<>(result));
        }));
    }

    @Override
    public void registerLocationListener(SessionLocationListener notify) {
        listener = notify;
    }

    @Override
    public void fetchRealtimeLocations(String sessionKey, Set<Integer> userIds, Callback2<List<UserRealtimeLocation>> callback) {
        // Session id and type are both decoded from the one key; a null userIds yields 0 for the
        // log but is still passed to requestStatus as null.
        final long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        final int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        final int userSize = userIds == null ? 0 : userIds.size();

        ConfigProto.Header header = LocationConverter.buildSessionInfo(sessionId, sessionType);

        locationClient.requestStatus(header, userIds, (result -> {
            // The list stays empty on failure or when the response has no items, so the callback
            // gets a list, never null, alongside the raw result; on success items are converted in
            // response order.
            final List<UserRealtimeLocation> list = new ArrayList<>();
            if (result.isSuccess()) {
                final ConfigProto.ItemList itemList = result.getData();
                if (itemList.getItemCount() > 0) {
                    for (ConfigProto.Bounds item : itemList.getItemList()) {
                        list.add(LocationConverter.toUserRealtimeLocation(item));
                    }
                }
            }
            final int size = list.size();
            logger.info(
                    "reqGetShareLocationInfo#[%s, %s], userSize: %s, isSuccess: %s, size: %s",
                    sessionType,
                    sessionId,
                    userSize,
                    result.isSuccess(),
                    size
            );
            if (callback != null) callback.onResult(new OperationResult<>(result, list));
        }));
    }

    @Override
    public void updateSessionLocation(List<String> sessionKeyList, LocationInfo locationInfo, Callback2 callback) {
        // A null or empty key list, or one with only empty keys, sends no request and never calls
        // the callback; for example ["", key] logs [2 / 1] and sends one header.
        int size = sessionKeyList == null ? 0 : sessionKeyList.size();
        if (size > 0) {
            final List<ConfigProto.Header> list = new ArrayList<>();
            for (String sessionKey : sessionKeyList) {
                if (!TextUtils.isEmpty(sessionKey)) {
                    final long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
                    final int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
                    list.add(LocationConverter.buildSessionInfo(sessionId, sessionType));
                }
            }
            logger.debug("sendLocationRealTime#size[%s / %s]", size, list.size());
            if (list.size() > 0) {
                locationClient.requestMembers(LocationConverter.buildUserLocationRequest(
                        getCurrentUserId(),
                        getAppType(),
                        LocationConverter.toProtoLocation(locationInfo)
                ), list, (result -> {
                    logger.debug("sendLocationRealTime#isSuccess: %s", result.isSuccess());
                    if (callback != null) callback.onResult(new OperationResult<>(result));
                }));
            }
        }
    }

    @Override
    public void setLocationShareSwitch(final String sessionKey, final boolean status, final Callback2 callback) {
        // Both parts of the header come from sessionKey; status is converted by
        // buildLocationControl before sending.
        ConfigProto.Header header = LocationConverter.buildSessionInfo(
                SessionKeyBuilder.getSessionId(sessionKey),
                SessionKeyBuilder.getSessionType(sessionKey)
        );
        locationClient.requestFriends(header, LocationConverter.buildLocationControl(status), (result) -> {
            logger.debug("reqLocationControl#sessionKey: %s, status: %s, isSuccess: %s", sessionKey, status, result.isSuccess());
            if (callback != null) callback.onResult(new OperationResult<>(result));
        });
    }

    @Override
    public void onNotify(ConfigProto.PageInfo notify) {
        // Notifications missing the header or kind are dropped without reaching the listener.
        if (notify == null || !notify.hasHeader3() || !notify.hasKind()) {
            return;
        }
        // Reads the field once, so the null check and the call use the same listener even if
        // another thread replaces it in between.
        SessionLocationListener listener = this.listener;
        if (listener != null) {
            listener.onSessionLocationChanged(LocationConverter.toSessionLocationState(notify.getHeader3(), notify.getKind()));
        }
    }

}
