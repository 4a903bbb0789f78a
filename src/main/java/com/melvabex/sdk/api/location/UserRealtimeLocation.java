/*
 * Latest location of one user in a real-time share, the element type of getSessionShareLocations.
 * The user id is fixed at construction, while the location, client type and location type are
 * updated through setters.
 */
package com.melvabex.sdk.api.location;

public class UserRealtimeLocation {

    private final int userId;

    /**
     * Null until setLocationInfo is called, so readers must handle a user with no position yet.
     */
    private LocationInfo locationInfo;

    private int clientType;

    private int locationType;

    public UserRealtimeLocation(int userId) {
        this.userId = userId;
    }

    public int getClientType() {
        return clientType;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public int getLocationType() {
        return locationType;
    }

    public int getUserId() {
        return userId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }
}
