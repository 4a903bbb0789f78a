/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {

    private AMapUtils() {
    }

    /**
     * Great-circle distance in metres on a sphere of radius 6378137 m; 0 when either point is
     * null.
     */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return (float) (2 * 6378137.0 * Math.asin(Math.sqrt(h)));
    }
}
