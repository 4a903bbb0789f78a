/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/**
 * Web Mercator between coordinates and view pixels for the current camera, with 256-pixel tiles
 * and north up.
 */
public final class Projection {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double worldX(double longitude, float zoom) {
        return (longitude + 180.0) / 360.0 * 256.0 * Math.pow(2, zoom);
    }

    static double worldY(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256.0 * Math.pow(2, zoom);
    }

    static double latitudeOf(double worldY, float zoom) {
        double n = Math.PI - 2 * Math.PI * worldY / (256.0 * Math.pow(2, zoom));
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    static double longitudeOf(double worldX, float zoom) {
        return worldX / (256.0 * Math.pow(2, zoom)) * 360.0 - 180.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng target = map.getCameraPosition().target;
        float zoom = map.getCameraPosition().zoom;
        double x = worldX(latLng.longitude, zoom) - worldX(target.longitude, zoom) + map.view.getWidth() / 2.0;
        double y = worldY(latLng.latitude, zoom) - worldY(target.latitude, zoom) + map.view.getHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng target = map.getCameraPosition().target;
        float zoom = map.getCameraPosition().zoom;
        double x = worldX(target.longitude, zoom) + point.x - map.view.getWidth() / 2.0;
        double y = worldY(target.latitude, zoom) + point.y - map.view.getHeight() / 2.0;
        return new LatLng(latitudeOf(y, zoom), longitudeOf(x, zoom));
    }
}
