package quanemex.amap;

import com.amap.api.maps.model.LatLng;
import com.melvabex.location.VoisLocation;

/**
 * Turns locations into AMap coordinates and back. Only latitude and longitude cross over; null in
 * gives null out.
 */
public final class AMapLatLngUtil {

    private AMapLatLngUtil() {
    }

    public static LatLng toLatLng(VoisLocation location) {
        if (location == null) {
            return null;
        }
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static VoisLocation toVoisLocation(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new VoisLocation(latLng.latitude, latLng.longitude);
    }
}
