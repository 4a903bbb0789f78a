/*
 * Defines the abstract map widget that concrete map views extend, as a ConstraintLayout that takes
 * positions as VoisLocation. The methods that add markers, polylines and polygons return handle
 * objects, and the remove and update methods take those same handle types back. Callers register
 * the nested listener interfaces to receive clicks, location updates, map loading and operation
 * results. The Bundle-taking lifecycle methods are declared here for the host to forward.
 */
package com.melvabex.location;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import quanemex.location7.LocationCircle;
import quanemex.location7.LocationIdentifiable;
import quanemex.location7.LocationMarker;
import quanemex.location7.LocationTrackItem;

public abstract class VoisMapView extends ConstraintLayout {
    /**
     * Integer codes for the map types. They are public static but not final, so any code can
     * reassign them.
     */
    public static int MAP_TYPE_NONE = 0;
    public static int MAP_TYPE_NORMAL = 1;
    public static int MAP_TYPE_SATELLITE = 2;
    /**
     * What the camera follows: the own location or the selected marker by choice (AUTO), or only
     * one of them.
     */
    public static final int TRACK_MODE_AUTO = 0;
    public static final int TRACK_MODE_LOCATION = 1;
    public static final int TRACK_MODE_MARKER = 2;

    /**
     * Receives a VoisLocation; setFirstGetMyLocation and setOnMyLocationChanged both take this
     * type.
     */
    public interface OnMyLocationListener {
        void onMyLocation(VoisLocation myLocation);
    }

    public interface OnLocationClickListener {
        void onLocationClick(VoisLocation clickLocation);
    }

    public interface OnMapClickListener {
        void onMapClick(VoisLocation clickLocation);
    }

    public interface OnMarkerClickListener {
        /**
         * Receives a marker's string id and returns a boolean that the implementation reads.
         */
        boolean onMarkerClick(String id);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    /**
     * Reports an integer result code; saveMapScreenShot and reverseGeocode both report through
     * this type.
     */
    public interface OnResultListener {
        void onResult(int errorCode);
    }


    public VoisMapView(Context context) {
        super(context);
    }

    public VoisMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each setter takes one listener, and none of these abstract declarations states whether null
     * is allowed.
     */
    public abstract void setOnMapClickListener(OnMapClickListener listener);

    public abstract void setFirstGetMyLocation(OnMyLocationListener listener);

    public abstract void setOnLocationClickListener(OnLocationClickListener listener);

    public abstract void setOnMyLocationChanged(OnMyLocationListener listener);

    public abstract void setMyLocationView(ImageView location);

    public abstract void setMapCompassView(ImageView compass);

    public abstract void setMapTrafficView(ImageView traffic);

    public abstract void setMapTypeView(ImageView mapType);

    public abstract void moveCamera(VoisLocation location);

    public abstract void moveCameraToNearby(VoisLocation center, List<VoisLocation> locations);

    /**
     * Returns a LocationTrackItem handle; the radius is passed through without a unit stated here.
     */
    public abstract LocationTrackItem addCircle(@NonNull VoisLocation location, double radius);

    /**
     * Each addMarker variant returns a LocationMarker, which removeMarker, updateMarker and
     * setSelectedMarker accept.
     */
    public abstract LocationMarker addMarker(@NonNull VoisLocation location);

    public abstract LocationMarker addMarkerWithView(@NonNull VoisLocation location, View view);

    public abstract LocationMarker addMarkerWithIcon(@NonNull VoisLocation location, int iconResId);

    /**
     * Polylines are returned as LocationCircle, the type that removePolyline takes.
     */
    public abstract LocationCircle addPolyline(@NonNull List<VoisLocation> points);

    public abstract LocationCircle addPolylineWithColor(@NonNull List<VoisLocation> points, int color);

    /**
     * Polygon variants return LocationIdentifiable, the type that removePolygon takes.
     */
    public abstract LocationIdentifiable addPolygon(@NonNull List<VoisLocation> points, int fillColor);

    public abstract LocationIdentifiable addPolygonWithStroke(@NonNull List<VoisLocation> points, int fillColor, float strokeWidth);

    public abstract LocationIdentifiable addPolygon(@NonNull List<VoisLocation> points);

    public abstract LocationIdentifiable addPolygonWithColor(@NonNull List<VoisLocation> points, int color);

    public abstract LocationCircle addPolylineWithStroke(@NonNull List<VoisLocation> points, int color, float stroke);

    /**
     * Takes an int mode; the TRACK_MODE_ constants above name the choices described in their
     * comment.
     */
    public abstract void setTrackingMode(int mode);

    /**
     * Writes the visible map as a JPEG to fileName; the listener gets 0 when it was written, -1
     * otherwise.
     */
    public abstract void saveMapScreenShot(VoisLocation location, String fileName, OnResultListener listener);

    public abstract void removeMarker(@NonNull LocationMarker marker);

    public abstract void removePolyline(@NonNull LocationCircle polyline);

    public abstract void removePolygon(@NonNull LocationIdentifiable polygon);

    public abstract void setSelectedMarker(@Nullable LocationMarker marker);

    public abstract void setOnMarkerClickListener(OnMarkerClickListener listener);

    public abstract VoisLocation getMyLocation();

    public abstract void drawPois(List<VoisLocation> locations);

    public abstract void highlightPoi(List<VoisLocation> pois, int index, int change);

    public abstract void setOnMapLoadedListener(OnMapLoadedListener listener);

    public abstract void setMapType(int type);

    public abstract void reverseGeocode(VoisLocation location, String model, OnResultListener listener);

    /**
     * Nothing in this class calls these lifecycle methods, so they run only when the host forwards
     * its own callbacks to them.
     */
    public abstract void onPause();

    public abstract void onResume();

    public abstract void onDestroy();

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onSaveInstanceState(Bundle outState);

    /**
     * Moves an existing marker handle to a new location instead of removing it and adding a new
     * one.
     */
    public abstract void updateMarker(@NonNull LocationMarker marker, @NonNull VoisLocation location);
}
