package quanemex.location5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.melvabex.location.VoisLocation;
import com.melvabex.location.amap.SearchLocationActivity;
import com.melvabex.location.amap.SelectLocationActivity;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.LocationInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

import quanemex.location7.LocationPicker;
import quanemex.locator.LocatorProvider;

@RunWith(RobolectricTestRunner.class)
public class LocationImplTest {

    private ShadowLocationManager locationManager;
    private LocationImpl location;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = shadowOf(app.getSystemService(LocationManager.class));
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocatorProvider.instance = null;
        LocationImpl.instance = null;
        location = LocationImpl.getInstance();
        location.init(app);
    }

    private long gpsInterval() {
        return locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis();
    }

    @Test
    public void deviceFixReachesListenersInGcj02() {
        List<LocationInfo> received = new ArrayList<>();
        location.startLocation(200, received::add);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.915);
        fix.setLongitude(116.404);
        fix.setTime(System.currentTimeMillis());
        locationManager.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(39.91640428150164, received.get(0).getLatitude(), 1e-9);
        assertEquals(116.41024449916938, received.get(0).getLongitude(), 1e-9);
        VoisLocation last = location.getLastVoisLocation();
        assertEquals(39.91640428150164, last.getLatitude(), 1e-9);
    }

    @Test
    public void shortestRequestedIntervalApplies() {
        ILocation.LocationListener slow = info -> { };
        ILocation.LocationListener fast = info -> { };
        location.startLocation(5000, slow);
        location.startLocation(200, fast);
        // 200 ms is raised to the 1000 ms floor.
        assertEquals(1000, gpsInterval());
        location.stopLocation(fast);
        assertEquals(5000, gpsInterval());
        location.stopLocation(slow);
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void promptAccessOpensTheMapPickerWithTheScreenshotPath() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        location.promptAccess(activity, 7, "/tmp/shot.jpg");

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(SelectLocationActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("/tmp/shot.jpg", started.intent.getStringExtra(LocationPicker.SCREEN_SHOT_PATH_KEY));

        location.promptAccess(activity, 8);
        assertEquals(SearchLocationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void newListenerGetsTheLastFixAtOnce() {
        location.onLocationPicked(new VoisLocation(30, 120));
        List<LocationInfo> received = new ArrayList<>();
        location.startLocation(1000, received::add);
        assertEquals(1, received.size());
        assertEquals(30, received.get(0).getLatitude(), 0);
    }
}
