/*
 * Immutable, serializable snapshot of one user's location at a timestamp; IBLE returns these one
 * at a time or in a map keyed by the same user id.
 */
package com.melvabex.sdk.api.bluetooth;

import com.melvabex.sdk.api.location.LocationInfo;

import java.io.Serializable;

public class BtRfLocation implements Serializable {
    private final long timeStamp;
    private final int quanemexUserId;
    /**
     * Serializing this object also requires LocationInfo to be serializable.
     */
    private final LocationInfo locationInfo;

    public BtRfLocation(int quanemexUserId, long timeStamp, LocationInfo locationInfo) {
        this.quanemexUserId = quanemexUserId;
        this.timeStamp = timeStamp;
        this.locationInfo = locationInfo;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getQuanemexUserId() {
        return quanemexUserId;
    }
}
