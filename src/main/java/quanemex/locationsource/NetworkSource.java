package quanemex.locationsource;

import android.location.LocationManager;

/**
 * The cell and Wi-Fi provider of the LocationManager.
 */
public class NetworkSource extends LocationSourceTypes.ProviderSource {

    public NetworkSource(LocationManager locationManager) {
        super(locationManager, LocationManager.NETWORK_PROVIDER);
    }
}
