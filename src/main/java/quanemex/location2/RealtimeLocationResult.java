package quanemex.location2;

import com.melvabex.sdk.api.location.UserRealtimeLocation;

import java.util.List;

/**
 * Pairs a session key with its locations. The list is stored as passed.
 */
public class RealtimeLocationResult {
    public String sessionKey;
    public List<UserRealtimeLocation> locations;

    public RealtimeLocationResult(String sessionKey, List<UserRealtimeLocation> locations) {
        this.sessionKey = sessionKey;
        this.locations = locations;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public List<UserRealtimeLocation> getLocations() {
        return locations;
    }
}
