package quanemex.locationsource;

import android.location.LocationManager;

/**
 * The satellite provider of the LocationManager.
 */
public class GpsSource extends LocationSourceTypes.ProviderSource {

    public GpsSource(LocationManager locationManager) {
        super(locationManager, LocationManager.GPS_PROVIDER);
    }
}
