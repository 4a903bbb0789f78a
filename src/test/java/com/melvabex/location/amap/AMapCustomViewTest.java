package com.melvabex.location.amap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.melvabex.location.R;
import com.melvabex.location.VoisLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import quanemex.location5.LocationImpl;
import quanemex.location7.LocationMarker;
import quanemex.locator.LocatorProvider;

@RunWith(RobolectricTestRunner.class)
public class AMapCustomViewTest {

    private Activity activity;
    private ShadowLocationManager locationManager;
    private AMapCustomView mapView;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = shadowOf(activity.getSystemService(LocationManager.class));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocatorProvider.instance = null;
        LocationImpl.instance = null;
        LocationImpl.getInstance().init(activity.getApplication());
        mapView = new AMapCustomView(activity, null);
        activity.setContentView(mapView, new ViewGroup.LayoutParams(1080, 1920));
        mapView.onCreate(null);
    }

    private LatLng cameraTarget() {
        MapView map = mapView.findViewById(R.id.map);
        return map.getMap().getCameraPosition().target;
    }

    @Test
    public void firstOwnFixIsReportedOnceAndCentred() {
        List<VoisLocation> first = new ArrayList<>();
        List<VoisLocation> changed = new ArrayList<>();
        mapView.setFirstGetMyLocation(first::add);
        mapView.setOnMyLocationChanged(changed::add);

        for (double latitude : new double[]{30.0, 30.001}) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(latitude);
            fix.setLongitude(120.0);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            locationManager.simulateLocation(fix);
            // The map asks for a fix every 5 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        }

        // The own location is in the grid that the app's own locator converts its fixes to.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0);
        fix.setLongitude(120.0);
        VoisLocation inGrid = VoisLocation.fromLocation(fix);
        assertEquals(1, first.size());
        assertEquals(inGrid.getLatitude(), first.get(0).getLatitude(), 1e-9);
        assertEquals(inGrid.getLongitude(), first.get(0).getLongitude(), 1e-9);
        assertEquals(2, changed.size());
        assertEquals(inGrid.getLatitude(), cameraTarget().latitude, 1e-9);
    }

    @Test
    public void selectedMarkerIsFollowed() {
        LocationMarker marker = mapView.addMarker(new VoisLocation(31.0, 121.0));
        mapView.setSelectedMarker(marker);
        assertEquals(31.0, cameraTarget().latitude, 0);

        // Follow moves are held back for 10 s after boot or a free move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        VoisLocation moved = new VoisLocation(31.5, 121.5);
        mapView.updateMarker(marker, moved);
        assertEquals(31.5, cameraTarget().latitude, 0);
        assertEquals(moved, marker.getPosition());
    }

    @Test
    public void tapOnMarkerReportsItsId() {
        LocationMarker marker = mapView.addMarker(new VoisLocation(31.0, 121.0));
        mapView.setSelectedMarker(marker);
        List<String> clicked = new ArrayList<>();
        mapView.setOnMarkerClickListener(id -> clicked.add(id));

        MapView map = mapView.findViewById(R.id.map);
        long now = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(1, clicked.size());
        assertEquals(marker.getId(), clicked.get(0));
    }
}
