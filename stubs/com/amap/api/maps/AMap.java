/*
 * Stand-in for the AMap 3D map SDK (com.amap.api:3dmap), whose served builds lack the members this
 * app calls: a plain view with the camera, overlay and listener bookkeeping the app uses, and no
 * map drawing.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.melvabex.location.VoisLocation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map of one MapView: camera, overlays, listeners, and the own location, which comes from the
 * device's LocationManager while it is enabled.
 */
public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final MapView view;
    final List<Object> overlays = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLongClickListener> longClickListeners = new CopyOnWriteArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean loaded;
    private int nextId;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private Location myLocation;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMapTouchListener mapTouchListener;
    private OnMarkerClickListener markerClickListener;
    private final LocationListener locationListener = this::onMyLocation;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    /**
     * Metres per view pixel at the camera's centre and zoom.
     */
    public float getScalePerPixel() {
        return (float) (156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom));
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Nothing is drawn, so the move ends at once and the callback hears onFinish.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        if (myLocationEnabled) {
            stopMyLocation();
            startMyLocation();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            startMyLocation();
        } else {
            stopMyLocation();
        }
    }

    public Location getMyLocation() {
        return myLocation;
    }

    void startMyLocation() {
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && myLocation == null) {
                        view.post(() -> onMyLocation(last));
                    }
                    manager.requestLocationUpdates(provider, myLocationStyle.getInterval(), 0f,
                            locationListener, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                // without location permission the own location stays unknown
            }
        }
    }

    void stopMyLocation() {
        LocationManager manager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(locationListener);
        }
    }

    /**
     * Hands the fix on in the map's grid (GCJ-02, converted as the app's own locator converts its
     * fixes); styles 1 (locate once) to 4 also centre the camera on it, 1 only on the first fix.
     */
    private void onMyLocation(Location fix) {
        if (!myLocationEnabled) {
            return;
        }
        double[] grid = VoisLocation.wgs84ToGcj02(fix.getLatitude(), fix.getLongitude());
        Location location = new Location(fix);
        location.setLatitude(grid[0]);
        location.setLongitude(grid[1]);
        boolean first = myLocation == null;
        myLocation = location;
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
        int type = myLocationStyle.getMyLocationType();
        if ((type == 1 && first) || (type >= 2 && type <= 4)) {
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    /**
     * Moves the camera by a finger drag of dx, dy pixels; the change listener hears it, the
     * finish comes with the finger's lift.
     */
    void panBy(float dx, float dy) {
        Point centre = new Point(view.getWidth() / 2 + Math.round(dx), view.getHeight() / 2 + Math.round(dy));
        camera = new CameraPosition(getProjection().fromScreenLocation(centre), camera.zoom, camera.tilt, camera.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void onPanEnd() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        }
    }

    void onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }

    /**
     * A tap within 24 pixels of a clickable visible marker goes to the marker listener first;
     * unless that consumes it, the map listeners hear the tapped point.
     */
    void onTap(Point point) {
        Projection projection = getProjection();
        if (markerClickListener != null) {
            for (Object overlay : overlays) {
                if (overlay instanceof Marker) {
                    Marker marker = (Marker) overlay;
                    if (marker.isVisible() && marker.isClickable() && marker.getPosition() != null) {
                        Point p = projection.toScreenLocation(marker.getPosition());
                        if (Math.hypot(p.x - point.x, p.y - point.y) <= 24
                                && markerClickListener.onMarkerClick(marker)) {
                            return;
                        }
                    }
                }
            }
        }
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener listener : clickListeners) {
            listener.onMapClick(latLng);
        }
    }

    void onLongPress(Point point) {
        LatLng latLng = getProjection().fromScreenLocation(point);
        for (OnMapLongClickListener listener : longClickListeners) {
            listener.onMapLongClick(latLng);
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker("Marker" + (++nextId), options, overlays);
        overlays.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle("Circle" + (++nextId), options, overlays);
        overlays.add(circle);
        return circle;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon("Polygon" + (++nextId), options, overlays);
        overlays.add(polygon);
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline("Polyline" + (++nextId), options, overlays);
        overlays.add(polyline);
        return polyline;
    }

    /**
     * Draws the view into a bitmap; status 1 with the image, or 0 with null before layout.
     */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        }
        listener.onMapScreenShot(bitmap);
        listener.onMapScreenShot(bitmap, bitmap == null ? 0 : 1);
    }
}
