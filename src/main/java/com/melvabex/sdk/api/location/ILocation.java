/*
 * Contract for a location source that pushes updates to a listener at a chosen interval, can be
 * stopped per listener, and reports the last known position.
 */
package com.melvabex.sdk.api.location;

public interface ILocation {

    /**
     * Declared only as a constant; applying this floor to the interval argument is left to
     * implementations.
     */
    int MIN_LOCATION_INTERVAL = 1000;

    void startLocation(int interval, LocationListener listener);

    void stopLocation(LocationListener listener);

    LocationInfo getLastKnownLocation();


    interface LocationListener {
        void onLocation(LocationInfo locationInfo);
    }
}
