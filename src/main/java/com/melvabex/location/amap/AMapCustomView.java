/*
 * Wraps an AMap MapView in an Android view that forwards lifecycle calls to it, draws markers,
 * circles, polygons and polylines, and decides when the camera should follow the device location
 * or a selected marker. onCreate must run before any other map call: it creates the map, places
 * the starting camera, turns on the location layer and registers every map listener. It also wires
 * the control image views that were handed in earlier through the set...View methods. Location
 * fixes reach onLocationReceived, which stores lastLocation, may move the camera, and notifies the
 * first-fix and location-changed listeners. Camera moves share lastMoveTime, followMode and
 * initialZoomPending: automatic moves wait ten seconds after the last free move, are skipped while
 * the target is near the centre, and following stops once the target leaves the screen.
 */
package com.melvabex.location.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.melvabex.location.R;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import quanemex.amap.AMapCircle;
import quanemex.amap.AMapLatLngUtil;
import quanemex.amap.AMapMarker;
import quanemex.amap.AMapPolygon;
import quanemex.amap.AMapPolyline;
import quanemex.location7.LocationCircle;
import quanemex.location7.LocationConverter;
import quanemex.location7.LocationIdentifiable;
import quanemex.location7.LocationMarker;
import quanemex.location7.LocationTrackItem;
import quanemex.locator.LocatorProvider;
import quanemex.util3.SpUtil;

public class AMapCustomView extends VoisMapView {
    private final String logTag = "AMapCustomView";
    private VoisMapView.OnMyLocationListener firstLocationListener;
    private VoisMapView.OnMyLocationListener myLocationChangedListener;
    private VoisMapView.OnMarkerClickListener markerClickListener;
    private VoisMapView.OnLocationClickListener locationClickListener;
    private VoisMapView.OnMapLoadedListener onMapLoadedListener;
    private VoisMapView.OnMapClickListener mapClickListener;
    private MapView mapView;
    private AMap aMap;
    private ImageView myLocationView;
    private ImageView compassView;
    private ImageView mapTypeView;
    private ImageView trafficView;
    /**
     * Stays true until the first moveCameraTo call, which applies defaultZoom; later moves pan
     * without touching the zoom the user picked.
     */
    private boolean initialZoomPending = true;
    /**
     * Current compass rotation in degrees (360 minus the camera bearing); each new compass
     * animation starts from this angle so the icon turns smoothly instead of jumping.
     */
    private float bearing = 0.f;
    /**
     * Latest accepted fix, null until the first one arrives; onLocationReceived relies on that
     * null to detect the first fix, and getMyLocation reads it.
     */
    private Location lastLocation;
    /**
     * Applied by the starting camera in onCreate and by the first moveCameraTo call.
     */
    final private float defaultZoom = 16.5f;
    // What the camera follows: nothing, the own location or the selected marker
    final private int followNone = 0;
    final private int followLocation = 1;
    final private int followMarker = 2;
    /**
     * Set by setTrackingMode; limits which follow targets setSelectedMarker and the my-location
     * button may switch to.
     */
    private int trackingMode = VoisMapView.TRACK_MODE_AUTO;
    /**
     * Starts as followLocation, so the camera tracks the first fixes until something changes it.
     */
    private int followMode = followLocation;
    /**
     * Compared by id, not by reference, in updateMarker and removeMarker.
     */
    private LocationMarker selectedOverlay = null;
    /**
     * Elapsed-realtime milliseconds of the last free camera move, 0 when none;
     * isUpdateIntervalElapsed measures from it, so setting 0 lets the next automatic move through.
     */
    private long lastMoveTime = 0;

    /**
     * Inflates the view_map layout into this view; the MapView inside it is only looked up later
     * in onCreate.
     */
    public AMapCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Privacy consent flags are set on the SDK before the MapView is created and used.
        MapsInitializer.updatePrivacyShow(getContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getContext(), true);
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // A repeated onCreate keeps the existing AMap instance instead of fetching a new one.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Starts the camera on the locator's current location before any fix arrives;
        // initialZoomPending stays true, so the first follow move zooms to defaultZoom again.
        VoisLocation startLocation = LocatorProvider.getInstance().getLocator().getCurrentLocation();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(AMapLatLngUtil.toLatLng(startLocation), defaultZoom));
        aMap.setTrafficEnabled(true);
        aMap.setMapType(1);
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setZoomPosition(2);
        uiSettings.setRotateGesturesEnabled(false);
        // The location layer refreshes every 5000 ms, and its fixes come back through the
        // my-location change listener registered below.
        MyLocationStyle style = new MyLocationStyle();
        style.myLocationType(5);
        style.interval(5000L);
        style.showMyLocation(true);
        aMap.setMyLocationStyle(style);
        aMap.setMyLocationEnabled(true);
        // The control buttons are wired only once the map has loaded, and only views set before
        // then get listeners and icons.
        aMap.setOnMapLoadedListener(() -> {
            if (trafficView != null) {
                trafficView.setContentDescription(getContext().getString(R.string.tv_road_status));
                // The icon shows the action the next tap will perform, so the close icon appears
                // while traffic is on.
                trafficView.setImageResource(aMap.isTrafficEnabled() ? R.drawable.ic_close_traffic
                        : R.drawable.ic_open_traffic);
                trafficView.setOnClickListener(clicked -> {
                    // Reads the live traffic state on each tap instead of caching it, so the
                    // toggle stays right after other code changes traffic.
                    boolean trafficEnabled = aMap.isTrafficEnabled();
                    aMap.setTrafficEnabled(!trafficEnabled);
                    trafficView.setImageResource(!trafficEnabled ? R.drawable.ic_close_traffic
                            : R.drawable.ic_open_traffic);
                });
            }
            if (mapTypeView != null) {
                mapTypeView.setContentDescription(getContext().getString(R.string.tv_map_type));
                mapTypeView.setImageResource(aMap.getMapType() == 2 ? R.drawable.ic_map_type_normal
                        : R.drawable.ic_map_type_satellite);
                mapTypeView.setOnClickListener(clicked -> {
                    int mapType = aMap.getMapType();
                    // Taps switch only between types 1 and 2; while any other type set through
                    // setMapType is active, a tap changes nothing.
                    if (mapType == 1) {
                        aMap.setMapType(2);
                        mapTypeView.setImageResource(R.drawable.ic_map_type_normal);
                    } else if (mapType == 2) {
                        aMap.setMapType(1);
                        mapTypeView.setImageResource(R.drawable.ic_map_type_satellite);
                    }
                });
            }
            if (compassView != null) {
                compassView.setContentDescription(getContext().getString(R.string.tv_map_compass));
                compassView.setImageResource(R.drawable.ic_compass);
                compassView.setOnClickListener(clicked -> {
                    // Turns the camera back to a bearing of 0 and animates the compass from its
                    // stored angle to 0.
                    CameraUpdate update = CameraUpdateFactory.changeBearing(0.0F);
                    aMap.animateCamera(update);
                    compassView.startAnimation(createRotateAnimation(bearing, 0.0F));
                    bearing = 0.0F;
                });
            }
            if (onMapLoadedListener != null) {
                onMapLoadedListener.onMapLoaded();
            }
        });
        aMap.setOnMyLocationChangeListener(newLocation -> {
            if (newLocation == null) {
                return;
            }
            if (newLocation instanceof AMapLocation) {
                // Fixes from AMap whose error code is not 0 are dropped; Location objects of any
                // other class are passed through unchecked.
                if (((AMapLocation) newLocation).getErrorCode() == 0) {
                    onLocationReceived(newLocation);
                }
            } else {
                onLocationReceived(newLocation);
            }
        });
        aMap.setOnMapTouchListener(event -> {
            // Dragging the map counts as a free move
            if (event != null && event.getAction() == MotionEvent.ACTION_MOVE) {
                // This timestamp holds back automatic follow moves in moveCameraIfNeeded for ten
                // seconds.
                lastMoveTime = getElapsedRealtime();
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                Log.i(logTag, "onCameraChange");
                // The compass turns opposite to the camera: a camera bearing of 90 gives a
                // rotation of 270 degrees.
                float newBearing = 360.0F - position.bearing;
                if (compassView != null) {
                    compassView.startAnimation(createRotateAnimation(bearing, newBearing));
                }
                // Stored so the next compass animation starts from this angle.
                bearing = newBearing;
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                Log.i(logTag, "onCameraChangeFinish");
                // Stop following once the followed target has left the screen
                if (lastLocation != null && followMode == followLocation) {
                    if (!isOnScreen(toLatLng(lastLocation))) {
                        setFollowTarget(followNone);
                    }
                }
                // The same rule applies to the selected marker; following resumes only when
                // setSelectedMarker, setTrackingMode or the my-location button sets it again.
                if (selectedOverlay != null && followMode == followMarker) {
                    if (!isOnScreen(AMapLatLngUtil.toLatLng(selectedOverlay.getPosition()))) {
                        setFollowTarget(followNone);
                    }
                }
            }
        });
        aMap.addOnMapClickListener(latLng -> {
            if (latLng != null && mapClickListener != null) {
                mapClickListener.onMapClick(AMapLatLngUtil.toVoisLocation(latLng));
            }
        });
        aMap.addOnMapLongClickListener(latLng -> {
            if (latLng != null && locationClickListener != null) {
                // A long press reverse-geocodes the point; the listener is checked again inside
                // the callback because it may be cleared before the result arrives, and a null
                // result is not reported.
                PoiSearchHelper.reverseGeocode(getContext(), AMapLatLngUtil.toVoisLocation(latLng),
                        (code, resolvedLocation) -> {
                            if (resolvedLocation != null && locationClickListener != null) {
                                locationClickListener.onLocationClick(resolvedLocation);
                            }
                        });
            }
        });
        aMap.setOnMarkerClickListener(marker -> {
            if (marker != null && markerClickListener != null) {
                // Returns the listener's answer, so the listener decides whether AMap treats the
                // click as handled; with no listener, false lets AMap's own handling run.
                return markerClickListener.onMarkerClick(marker.getId());
            }
            return false;
        });
        if (myLocationView != null) {
            myLocationView.setContentDescription(getContext().getString(R.string.tv_locate_myself));
            myLocationView.setImageResource(R.drawable.ic_my_location);
            myLocationView.setOnClickListener(clicked -> {
                // The button turns location following back on unless tracking is fixed to markers,
                // and clears lastMoveTime so the next fixes may move the camera at once.
                if (trackingMode != VoisMapView.TRACK_MODE_MARKER) {
                    setFollowTarget(followLocation);
                    lastMoveTime = 0;
                }
                if (lastLocation != null) {
                    // The move counts as a free move only when location following is off, such as
                    // under TRACK_MODE_MARKER, which then holds back marker-follow moves for ten
                    // seconds.
                    moveCameraToLocation(LocationConverter.fromAndroidLocation(lastLocation),
                            followMode != followLocation);
                }
            });
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The lifecycle methods reach mapView, which onCreate assigns, so each of them needs
        // onCreate to have run first.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        mapView.onDestroy();
        Log.i(logTag, "onDestroy");
    }

    @Override
    public final void onResume() {
        mapView.onResume();
    }

    @Override
    public final void onPause() {
        mapView.onPause();
    }

    @Override
    public void updateMarker(@NonNull LocationMarker overlay, @NonNull VoisLocation location) {
        ((AMapMarker) overlay).setPosition(location);
        if (followMode == followMarker) {
            // Only the selected marker pulls the camera, and moveCameraIfNeeded still applies the
            // ten-second and distance checks.
            if (selectedOverlay != null && Objects.equals(selectedOverlay.getId(), overlay.getId())) {
                moveCameraIfNeeded(AMapLatLngUtil.toLatLng(location));
            }
        }
    }

    @Override
    public void removeMarker(@NonNull LocationMarker overlay) {
        // The selection is cleared before the marker is removed, so followMode can fall back to
        // location following (unless tracking is fixed to markers) and the marker is not followed
        // after it is gone.
        if (selectedOverlay != null && Objects.equals(selectedOverlay.getId(), overlay.getId())) {
            setSelectedMarker(null);
        }
        ((AMapMarker) overlay).remove();
    }

    @Override
    public void removePolygon(@NonNull LocationIdentifiable overlay) {
        ((AMapPolygon) overlay).remove();
    }

    @Override
    public void removePolyline(@NonNull LocationCircle overlay) {
        ((AMapPolyline) overlay).remove();
    }

    @Override
    public void setMapCompassView(ImageView view) {
        // The set...View methods only store the reference; the view is wired in onCreate
        // (my-location button) or once the map loads (the others).
        compassView = view;
    }

    @Override
    public void setMapTypeView(ImageView view) {
        mapTypeView = view;
    }

    @Override
    public void setMapTrafficView(ImageView view) {
        trafficView = view;
    }

    @Override
    public void setMyLocationView(ImageView view) {
        myLocationView = view;
    }

    @Override
    public void setSelectedMarker(LocationMarker overlay) {
        // Example: with TRACK_MODE_AUTO, a marker switches to followMarker and null switches back
        // to followLocation; under TRACK_MODE_LOCATION a marker leaves followMode unchanged, and
        // under TRACK_MODE_MARKER so does null.
        selectedOverlay = overlay;
        if (selectedOverlay != null && trackingMode != VoisMapView.TRACK_MODE_LOCATION) {
            setFollowTarget(followMarker);
        } else if ((selectedOverlay == null && trackingMode != VoisMapView.TRACK_MODE_MARKER)) {
            setFollowTarget(followLocation);
        }
        // Jumps to the marker at once and clears lastMoveTime so the next updateMarker is not
        // throttled; passing false keeps this jump from counting as a free move.
        if (selectedOverlay != null && followMode == followMarker) { // reset overlay focus
            lastMoveTime = 0;
            this.moveCameraToLocation(selectedOverlay.getPosition(), false);
        }
    }

    @Override
    public void setTrackingMode(int mode) {
        // Any mode other than the two checked below, such as TRACK_MODE_AUTO, stops following
        // until a marker is selected or the my-location button is tapped.
        trackingMode = mode;
        if (mode == VoisMapView.TRACK_MODE_LOCATION) {
            setFollowTarget(followLocation);
            return;
        }
        if (mode == VoisMapView.TRACK_MODE_MARKER) {
            setFollowTarget(followMarker);
            return;
        }
        setFollowTarget(followNone);
    }

    @Override
    public void setFirstGetMyLocation(VoisMapView.OnMyLocationListener listener) {
        firstLocationListener = listener;
    }

    @Override
    public void setOnMyLocationChanged(VoisMapView.OnMyLocationListener mOnMyLocationListener) {
        this.myLocationChangedListener = mOnMyLocationListener;
    }

    @Override
    public void setOnLocationClickListener(VoisMapView.OnLocationClickListener mOnLocationClickListener) {
        locationClickListener = mOnLocationClickListener;
    }

    @Override
    public void setOnMarkerClickListener(VoisMapView.OnMarkerClickListener mOnMarkerClickListener) {
        markerClickListener = mOnMarkerClickListener;
    }

    @Override
    public void setOnMapLoadedListener(VoisMapView.OnMapLoadedListener listener) {
        this.onMapLoadedListener = listener;
    }

    @Override
    public void setOnMapClickListener(VoisMapView.OnMapClickListener onMapClickListener) {
        this.mapClickListener = onMapClickListener;
    }


    @Override
    public VoisLocation getMyLocation() {
        if (lastLocation != null) {
            // Builds a new VoisLocation on each call; null until the first fix.
            return LocationConverter.fromAndroidLocation(lastLocation);
        }
        return null;
    }

    @Override
    public void moveCamera(VoisLocation location) {
        // An explicit move counts as a free move, so automatic following pauses for ten seconds
        // after it.
        moveCameraToLocation(location, true);
    }

    @Override
    public void moveCameraToNearby(VoisLocation myLoc, List<VoisLocation> nearpoiList) {
        // Bounds are mirrored around myLoc so that it stays at the centre while every nearby POI
        // fits on screen.
        fitBounds(myLoc, nearpoiList, -1, -1);
    }

    @Override
    public void drawPois(List<VoisLocation> poiLocations) {
        fitBounds(null, poiLocations, -1, -1);
    }

    @Override
    public void highlightPoi(List<VoisLocation> poiLocations, int width, int height) {
        // Non-negative width and height choose the sized-bounds camera update; the other callers
        // pass -1 to use the view's own size.
        fitBounds(null, poiLocations, width, height);
    }

    @Override
    public LocationMarker addMarker(@NonNull VoisLocation overlayOptions) {
        return addMarkerWithIcon(overlayOptions, R.drawable.ic_location_marker);
    }

    @Override
    public LocationMarker addMarkerWithView(@NonNull VoisLocation overlayOptions, View view) {
        return addMarker(overlayOptions, BitmapDescriptorFactory.fromView(view));
    }

    @Override
    public LocationMarker addMarkerWithIcon(@NonNull VoisLocation overlayOptions, int res) {
        return addMarker(overlayOptions, BitmapDescriptorFactory.fromResource(res));
    }

    private LocationMarker addMarker(
            @NonNull VoisLocation overlayOptions, BitmapDescriptor descriptor) {
        // Markers are centred on their point and cannot be dragged.
        MarkerOptions options = new MarkerOptions()
                .draggable(false)
                .anchor(0.5f, 0.5f);
        options.position(new LatLng(overlayOptions.getLatitude(), overlayOptions.getLongitude()));
        // With a null descriptor the marker keeps AMap's default icon.
        if (descriptor != null) {
            options.icon(descriptor);
        }
        Marker marker = aMap.addMarker(options);
        // The wrapper keeps the VoisLocation and the AMap marker; updateMarker and removeMarker
        // cast it back to AMapMarker.
        return new AMapMarker(overlayOptions, marker);
    }

    @Override
    public LocationTrackItem addCircle(@NonNull VoisLocation overlayOptions, double radius) {
        LatLng latLng = AMapLatLngUtil.toLatLng(overlayOptions);
        // The radius is passed to CircleOptions unchanged.
        Circle circle = aMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius));
        return new AMapCircle(circle, overlayOptions);
    }

    @Override
    public LocationIdentifiable addPolygon(@NonNull List<VoisLocation> points) {
        // Draws a blue outline with a transparent fill.
        return addPolygonWithColor(points, Color.BLUE);
    }

    @Override
    public LocationIdentifiable addPolygonWithColor(@NonNull List<VoisLocation> points, int color) {
        return addPolygonWithOptions(points, new PolygonOptions()
                .strokeColor(color)    //脉络颜色
                .strokeWidth(8)
                .fillColor(Color.TRANSPARENT));
    }

    @Override
    public LocationCircle addPolylineWithColor(@NonNull List<VoisLocation> points, int color) {
        return addPolylineWithOptions(points, new PolylineOptions()
                .color(color));
    }

    @Override
    public LocationCircle addPolylineWithStroke(@NonNull List<VoisLocation> points, int color, float stroke) {
        return addPolylineWithOptions(points, new PolylineOptions()
                .color(color).width(stroke));
    }

    @Override
    public LocationCircle addPolyline(@NonNull List<VoisLocation> points) {
        return addPolylineWithOptions(points, new PolylineOptions());
    }

    @Override
    public LocationIdentifiable addPolygon(@NonNull List<VoisLocation> points, int fillColor) {
        return addPolygonWithColor(points, fillColor);
    }

    @Override
    public LocationIdentifiable addPolygonWithStroke(@NonNull List<VoisLocation> points, int fillColor, float strokeWidth) {
        // Only the fill colour and stroke width are set; the stroke colour is left to AMap's
        // default.
        return addPolygonWithOptions(points, new PolygonOptions()
                .fillColor(fillColor)
                .strokeWidth(strokeWidth));
    }

    @Override
    public void setMapType(int type) {
        // The value goes to AMap unchanged; the map-type button only toggles between types 1 and
        // 2.
        aMap.setMapType(type);
    }

    @Override
    public void reverseGeocode(VoisLocation location, String model, VoisMapView.OnResultListener listener) {
        // Only the result code reaches the listener.
        PoiSearchHelper.reverseGeocode(getContext(), location, (code, resolvedLocation) -> {
            if (listener != null) {
                listener.onResult(code);
            }
        });
    }

    @Override
    public void saveMapScreenShot(VoisLocation location, String fileName, VoisMapView.OnResultListener listener) {
        // The screenshot arrives asynchronously; the listener is called from the SDK callback, not
        // before this method returns.
        mapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int status) {
                // Stays -1 unless the bitmap is written; a null bitmap, a status of 0 or any write
                // exception all report -1.
                int ret = -1;
                if (bitmap != null && status != 0) {
                    try (FileOutputStream fos = new FileOutputStream(fileName)) {
                        // Saved as JPEG at quality 90 to the path given in fileName.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                        fos.flush();
                        fos.close();
                        ret = 0;
                    } catch (Exception e) {
                        // saving failed, report -1
                    }
                }
                if (null != listener) {
                    listener.onResult(ret);
                }
            }
        });
    }


    private LocationIdentifiable addPolygonWithOptions(@NonNull List<VoisLocation> points, @NonNull PolygonOptions options) {
        // Points are added in list order, which sets the polygon's vertex order.
        List<LatLng> mPointsList = new ArrayList<>();
        for (VoisLocation point : points) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            mPointsList.add(latLng);
        }
        options.addAll(mPointsList);
        Polygon polygon = aMap.addPolygon(options);
        return new AMapPolygon(polygon);
    }

    private LocationCircle addPolylineWithOptions(@NonNull List<VoisLocation> points, @NonNull PolylineOptions options) {
        // The list order becomes the drawing order of the line.
        List<LatLng> mPointsList = new ArrayList<>();
        for (VoisLocation point : points) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            mPointsList.add(latLng);
        }
        options.addAll(mPointsList);
        Polyline polyline = aMap.addPolyline(options);
        return new AMapPolyline(polyline);
    }

    /**
     * Set the camera position to indicate
     *
     * @param location     For centering
     * @param nearpoiList  Address list
     * @param targetWidth  The preferred width of the specified bounds
     * @param targetHeight The preferred height of the specified bounds
     */
    private void fitBounds(VoisLocation location, List<VoisLocation> nearpoiList, int targetWidth, int targetHeight) {
        // A null or empty list, or a map not yet created, leaves the camera where it is.
        if (nearpoiList == null || nearpoiList.size() <= 0 || aMap == null) {
            return;
        }
        int padding = 50; //Boundary fill
        // Example: a location at (30, 120) and a POI at (30.01, 120.02) add the mirror point
        // (29.99, 119.98), so the bounds are centred on the location.
        LatLngBounds bounds = location != null ? boundsIncludingMirrored(location, nearpoiList) : boundsOf(nearpoiList);
        CameraUpdate update;
        // The sized overload needs both dimensions; -1 in either one falls back to the view size,
        // with 50 px padding in both cases.
        if (targetWidth >= 0 && targetHeight >= 0) {
            update = CameraUpdateFactory.newLatLngBounds(bounds, targetWidth, targetHeight, padding);
        } else {
            update = CameraUpdateFactory.newLatLngBounds(bounds, padding);
        }
        // Fitting bounds is not a free move, so it does not pause automatic following.
        animateCamera(update, false);
    }

    private LatLngBounds boundsIncludingMirrored(VoisLocation location, List<VoisLocation> nearpoiList) {
        // Will include [MyLocation, 2 * MyLocation - POI]...
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (location != null) {
            LatLng myLocLatLng = AMapLatLngUtil.toLatLng(location);
            for (int i = 0; i < nearpoiList.size(); i++) {
                LatLng poiLatLng = AMapLatLngUtil.toLatLng(nearpoiList.get(i));
                LatLng mirror = new LatLng(myLocLatLng.latitude * 2 - poiLatLng.latitude, myLocLatLng.longitude * 2 - poiLatLng.longitude);
                // Both the POI and its mirror are included, so every POI stays inside the bounds.
                builder.include(poiLatLng);
                builder.include(mirror);
            }
        }
        return builder.build();
    }

    private LatLngBounds boundsOf(@NonNull List<VoisLocation> points) {
        // Will include [POI]...
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            LatLng poiLatLng = AMapLatLngUtil.toLatLng(points.get(i));
            builder.include(poiLatLng);
        }
        return builder.build();
    }

    /**
     * 移动相机
     *
     * @param latLng              目标位置
     * @param updateLastMoveTime 是否刷新自由移动时间
     */
    private void moveCameraTo(LatLng latLng, boolean updateLastMoveTime) {
        if (latLng == null) {
            return;
        }
        CameraUpdate update;
        // Only the first move sets the zoom; the flag is cleared before the animation starts, so a
        // cancelled first animation still leaves later moves without a zoom.
        if (initialZoomPending) {
            initialZoomPending = false;
            update = CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom);
        } else {
            update = CameraUpdateFactory.newLatLng(latLng);
        }
        animateCamera(update, updateLastMoveTime);
    }

    /**
     * 移动相机到指定位置
     *
     * @param location           目标位置
     * @param updateLastMoveTime 是否刷新自由移动时间
     */
    private void moveCameraToLocation(VoisLocation location, boolean updateLastMoveTime) {
        if (location == null) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        moveCameraTo(latLng, updateLastMoveTime);
    }

    //动画移动、更新地图视角
    private void animateCamera(CameraUpdate update, boolean updateLastMoveTime) {
        if (update != null) {
            // The callback records the free-move time both when the animation starts and when it
            // ends, if the flag is set.
            aMap.animateCamera(update, new MoveCameraCallback(updateLastMoveTime));
        }
    }

    private RotateAnimation createRotateAnimation(float oldBearing, float newBearing) {
        // Rotates around the centre of the image; fillAfter keeps the final angle, so the compass
        // does not snap back after the animation.
        RotateAnimation ra = new RotateAnimation(oldBearing, newBearing,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        ra.setFillAfter(true);
        return ra;
    }

    private void initView(Context context) {
        SpUtil.init(context, "AMapCustomView");
        // Inflating into this view puts the MapView with id map among its children, which onCreate
        // then finds.
        LayoutInflater.from(context).inflate(R.layout.view_map, this);
    }

    /**
     * Records the move time again on finish or cancel, so the ten-second pause counts from the end
     * of a long animation, not from its start.
     */
    public class MoveCameraCallback implements AMap.CancelableCallback {

        private final boolean updateLastMoveTime;

        public MoveCameraCallback(boolean updateLastMoveTime) {
            this.updateLastMoveTime = updateLastMoveTime;
            // Record the move time when the animation starts as well as when it ends
            if (updateLastMoveTime) {
                lastMoveTime = getElapsedRealtime();
            }
        }

        @Override
        public void onCancel() {
            Log.i(logTag, "MoveCamera#onCancel");
            recordMoveTime();
        }

        @Override
        public void onFinish() {
            Log.i(logTag, "MoveCamera#onFinish");
            recordMoveTime();
        }

        private void recordMoveTime() {
            if (updateLastMoveTime) {
                lastMoveTime = getElapsedRealtime();
            }
        }
    }

    private void onLocationReceived(@NonNull Location location) {
        boolean firstReceived = false;
        if (lastLocation == null) {
            // The first fix is detected from lastLocation being null; that field is never reset,
            // so this happens only once.
            firstReceived = true;
        }
        lastLocation = location;
        if (followMode == followLocation) {
            LatLng latLng = toLatLng(location);
            if (firstReceived) {
                // 第一次定位需要立即移动
                Log.i(logTag, "onGetMyLocation");
                // If the user has already moved the map, the camera stays on the current centre
                // but still receives the pending default zoom; otherwise it centres on the fix.
                moveCameraTo(lastMoveTime != 0 ? getCenterLatLng() : latLng, false);
            } else {
                // 不是第一次定位，检查移动是否有意义
                moveCameraIfNeeded(latLng);
            }
        }
        // Listeners are notified whatever the follow mode; the first-fix listener gets only the
        // first fix, and the changed listener gets every accepted fix.
        VoisLocation voisLocation = this.getMyLocation();
        if (firstLocationListener != null) {
            if (firstReceived) {
                firstLocationListener.onMyLocation(voisLocation);
            }
        }
        if (myLocationChangedListener != null) {
            myLocationChangedListener.onMyLocation(voisLocation);
        }
    }

    private void moveCameraIfNeeded(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        // 限制地图移动的频率（10秒1次）
        if (!isUpdateIntervalElapsed()) {
            return;
        }
        // 新位置与当前地图中心的距离有足够的余量，不需要移动地图
        if (!isDistanceExceeded(latLng, getCenterLatLng())) {
            return;
        }
        // Passing false keeps follow moves from counting as free moves, so they never hold back
        // each other.
        moveCameraTo(latLng, false);
    }

    private LatLng getCenterLatLng() {
        return aMap.getCameraPosition().target;
    }

    private boolean isUpdateIntervalElapsed() {
        // With lastMoveTime at 0 the difference equals the time since boot, so the check passes.
        long diff = getElapsedRealtime() - lastMoveTime;
        Log.i(logTag, "diff:" + diff);
        return diff >= 10 * 1000;
    }

    private boolean isDistanceExceeded(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return true;
        }
        float distance = AMapUtils.calculateLineDistance(a, b);
        float scalePerPixel = aMap.getScalePerPixel();
        // Example: a 1080 by 1920 view gives 270 px; at 2 m per pixel a fix must be at least 540 m
        // from the centre before the camera moves.
        int minPixel = Math.min(getWidth(), getHeight()) / 4;
        Log.i(logTag, "distance:" + distance + ",scalePerPixel:" + scalePerPixel + ",minPixel:" + minPixel);
        return distance >= minPixel * scalePerPixel;
    }

    private boolean isOnScreen(LatLng latLng) {
        try {
            Point point = null;
            if (latLng != null) {
                point = aMap.getProjection().toScreenLocation(latLng);
            }
            // Points exactly on an edge count as on screen; a null point or any projection
            // exception counts as off screen.
            if (point == null || point.x < 0 || point.x > getWidth() || point.y < 0 || point.y > getHeight()) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            // projection failure counts as off screen
        }
        return false;
    }


    private LatLng toLatLng(Location location) {
        // Returns null for a null location, which moveCameraTo and isOnScreen treat as no target.
        if (location != null) {
            return new LatLng(location.getLatitude(), location.getLongitude());
        } else {
            return null;
        }
    }

    private long getElapsedRealtime() {
        //返回当前系统的开机时间（包含系统深度睡眠时间）
        return SystemClock.elapsedRealtime();
    }

    private void setFollowTarget(int followTarget) {
        // Only followMode changes here; the callers move the camera themselves if needed.
        if (followMode == followTarget) {
            return;
        }
        followMode = followTarget;
    }
}
