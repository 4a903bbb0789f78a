package quanemex.location6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.melvabex.location.VoisLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SystemLocationControllerTest {

    private Application app;
    private ShadowLocationManager locationManager;
    private SystemLocationController controller;
    private final List<VoisLocation> picked = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        controller = new SystemLocationController(app);
        controller.setListener(picked::add);
    }

    private static Location fix(String provider, long time, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(30);
        location.setLongitude(120);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void isBetterLocationRulesInOrder() {
        long now = 100_000L;
        Location gps = fix(LocationManager.GPS_PROVIDER, now, 50);
        Location network = fix(LocationManager.NETWORK_PROVIDER, now, 5);
        assertTrue(controller.isBetterLocation(gps, null));
        assertTrue(controller.isBetterLocation(gps, network));
        assertTrue(controller.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now + 15_001, 90), network));
        assertFalse(controller.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now - 30_001, 1), network));
        // The accuracy difference is truncated: 4.2 m against 5 m gives 0, so it is not better.
        assertFalse(controller.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now, 4.2f), network));
        assertTrue(controller.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now, 3.9f), network));
    }

    @Test
    public void withoutPermissionNothingIsRequested() {
        controller.start(1000);
        assertTrue(controller.started);
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void gpsFixStopsNetworkAndItsSilenceRestartsIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.start(2000);
        assertEquals(2000, locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());
        assertFalse(locationManager.getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());

        locationManager.simulateLocation(fix(LocationManager.GPS_PROVIDER, System.currentTimeMillis(), 8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, picked.size());
        assertFalse(controller.networkSource.isRunning());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SystemLocationController.GPS_TIMEOUT_MS));
        assertTrue(controller.networkSource.isRunning());
    }

    @Test
    public void invalidAndWorseFixesDoNotReachTheListener() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.start(1000);
        long now = System.currentTimeMillis();
        Location bad = fix(LocationManager.NETWORK_PROVIDER, now, 5);
        bad.setLatitude(91);
        controller.handleLocationUpdate(bad, LocationManager.NETWORK_PROVIDER);
        controller.handleLocationUpdate(fix(LocationManager.NETWORK_PROVIDER, now, 5), LocationManager.NETWORK_PROVIDER);
        controller.handleLocationUpdate(fix(LocationManager.NETWORK_PROVIDER, now, 20), LocationManager.NETWORK_PROVIDER);
        assertEquals(1, picked.size());
    }

    @Test
    public void stopEndsAllUpdates() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.start(1000);
        controller.stop();
        assertFalse(controller.started);
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        assertTrue(locationManager.getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }
}
