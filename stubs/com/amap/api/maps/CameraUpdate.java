/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A camera change, worked out against the current camera and the view's size.
 */
public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
