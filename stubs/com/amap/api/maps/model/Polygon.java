/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final String id;
    private final Collection<Object> overlays;
    private final List<LatLng> points;

    public Polygon(String id, PolygonOptions options, Collection<Object> overlays) {
        this.id = id;
        this.overlays = overlays;
        this.points = options.points;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void remove() {
        overlays.remove(this);
    }
}
