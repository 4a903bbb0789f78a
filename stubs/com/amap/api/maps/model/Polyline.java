/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps.model;

import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final String id;
    private final Collection<Object> overlays;
    private final List<LatLng> points;
    private int color;
    private float width;

    public Polyline(String id, PolylineOptions options, Collection<Object> overlays) {
        this.id = id;
        this.overlays = overlays;
        this.points = options.points;
        this.color = options.color;
        this.width = options.width;
    }

    public String getId() {
        return id;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void remove() {
        overlays.remove(this);
    }
}
