package quanemex.convert;

import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.melvabex.location.VoisLocation;

import java.util.List;

import quanemex.location.PoiUtils;

/**
 * Turns AMap search results into locations and display text. Missing text becomes "".
 */
public final class PoiConverter {

    private PoiConverter() {
    }

    /**
     * Name, address, city and codes of the POI at its point; null in gives null out.
     */
    public static VoisLocation fromPoiItem(PoiItem poiItem) {
        if (poiItem == null) {
            return null;
        }
        LatLonPoint point = poiItem.getLatLonPoint();
        VoisLocation location = point == null ? new VoisLocation()
                : new VoisLocation(point.getLatitude(), point.getLongitude());
        location.setPoiName(PoiUtils.getTitle(poiItem));
        location.setAddress(PoiUtils.getAddress(poiItem));
        location.setCity(nonNull(poiItem.getCityName()));
        location.setCityCode(nonNull(poiItem.getCityCode()));
        location.setAdCode(nonNull(poiItem.getAdCode()));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public static String formatAddress(RegeocodeAddress address) {
        return address == null ? "" : nonNull(address.getFormatAddress());
    }

    /**
     * The nearest POI's name, else the building, the neighbourhood, the township, and last the
     * formatted address.
     */
    public static String getPoiName(RegeocodeAddress address) {
        if (address == null) {
            return "";
        }
        List<PoiItem> pois = address.getPois();
        if (pois != null && !pois.isEmpty() && !TextUtils.isEmpty(pois.get(0).getTitle())) {
            return pois.get(0).getTitle();
        }
        if (!TextUtils.isEmpty(address.getBuilding())) {
            return address.getBuilding();
        }
        if (!TextUtils.isEmpty(address.getNeighborhood())) {
            return address.getNeighborhood();
        }
        if (!TextUtils.isEmpty(address.getTownship())) {
            return address.getTownship();
        }
        return formatAddress(address);
    }

    public static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
