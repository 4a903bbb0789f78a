/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * A null target keeps the current centre.
     */
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target == null ? c.target : target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return newLatLng(target);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target == null ? c.target : target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeBearing(float bearing) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, c.zoom, c.tilt, bearing));
    }

    /**
     * Centres the bounds and zooms so they fit the view less the padding.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, w, h, padding));
    }

    /**
     * As newLatLngBounds, fitted into a box of the given size.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((c, w, h) -> fit(c, bounds, width, height, padding));
    }

    static CameraPosition fit(CameraPosition c, LatLngBounds bounds, int width, int height, int padding) {
        double x1 = Projection.worldX(bounds.southwest.longitude, 0);
        double x2 = Projection.worldX(bounds.northeast.longitude, 0);
        double y1 = Projection.worldY(bounds.southwest.latitude, 0);
        double y2 = Projection.worldY(bounds.northeast.latitude, 0);
        LatLng centre = new LatLng(Projection.latitudeOf((y1 + y2) / 2, 0),
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        double spanX = Math.abs(x2 - x1);
        double spanY = Math.abs(y2 - y1);
        int usableW = width - 2 * padding;
        int usableH = height - 2 * padding;
        float zoom = c.zoom;
        if (usableW > 0 && usableH > 0) {
            double zx = spanX == 0 ? Projection.MAX_ZOOM : Math.log(usableW / spanX) / Math.log(2);
            double zy = spanY == 0 ? Projection.MAX_ZOOM : Math.log(usableH / spanY) / Math.log(2);
            zoom = (float) Math.max(Projection.MIN_ZOOM, Math.min(Projection.MAX_ZOOM, Math.min(zx, zy)));
        }
        return new CameraPosition(centre, zoom, c.tilt, c.bearing);
    }
}
