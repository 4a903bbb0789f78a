/*
 * Declares the location operations: switching sharing per session, updating session locations,
 * reporting own and realtime locations, fetching other users' realtime positions and registering a
 * SessionLocationListener. Every operation except listener registration reports back through a
 * Callback2.
 */
package quanemex.location4;

import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.location.UserRealtimeLocation;

import quanemex.storage.Callback2;

import java.util.List;
import java.util.Set;

public interface LocationService {
    void setLocationShareSwitch(String sessionId, boolean share, Callback2 callback2);

    void updateSessionLocation(List<String> sessionIds, LocationInfo location, Callback2 callback);

    void reportLocation(LocationInfo location, Callback2 callback2);

    void reportRealtimeLocation(int fromId, int sessionType, LocationInfo location, Callback2 callback2);

    void fetchRealtimeLocations(String sessionId, Set<Integer> userIdSet, Callback2<List<UserRealtimeLocation>> callback2);

    void registerLocationListener(SessionLocationListener locationListener);
}
