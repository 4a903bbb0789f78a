package quanemex.location;

import android.text.TextUtils;

import com.amap.api.services.core.PoiItem;
import com.melvabex.location.VoisLocation;

import quanemex.convert.PoiConverter;

/**
 * Display text of a POI for the lists, and its location.
 */
public final class PoiUtils {

    private PoiUtils() {
    }

    public static VoisLocation toLocation(PoiItem poiItem) {
        return PoiConverter.fromPoiItem(poiItem);
    }

    public static String getTitle(PoiItem poiItem) {
        return poiItem == null ? "" : PoiConverter.nonNull(poiItem.getTitle());
    }

    /**
     * Province, city and district ahead of the street address, each left out when empty or when
     * it merely repeats the part before it (as a municipality's province and city do).
     */
    public static String getAddress(PoiItem poiItem) {
        if (poiItem == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String last = "";
        for (String part : new String[]{poiItem.getProvinceName(), poiItem.getCityName(),
                poiItem.getAdName(), poiItem.getSnippet()}) {
            if (!TextUtils.isEmpty(part) && !part.equals(last)) {
                builder.append(part);
                last = part;
            }
        }
        return builder.toString();
    }
}
