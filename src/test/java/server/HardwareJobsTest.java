package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.login.BindHardwareResult;
import com.melvabex.sdk.api.login.Geofence;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.login.ILogin;
import com.melvabex.sdk.api.login.ISubLogin;
import com.melvabex.sdk.api.login.Reminder;
import com.melvabex.sdk.api.login.TrackPoint;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import quanemex.util2.CommonUtils;

/**
 * A device made on the servers' replacement by its console command, bound and set from the app's
 * SDK as the hardware screens call it.
 */
@RunWith(RobolectricTestRunner.class)
public class HardwareJobsTest {

    private static final String IMEI = "860000000000001";
    private Server server;
    private ILogin login;
    private ISubLogin sub;

    @Before
    public void logIn() throws Exception {
        server = LocalServer.start();
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        server.command("device " + IMEI + " 123456 Tracker");
        login = VIMManager.instance().getLogin();
        sub = VIMManager.instance().getSubLogin();
        assertTrue(LocalServer.await(login.login("13812345678", "86", "secret1")).isSuccess());
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private int bind() throws InterruptedException {
        VIMResult<BindHardwareResult> bound = LocalServer.await(login.bindHardware("123456", IMEI));
        assertTrue(bound.isSuccess() && bound.getResult().isAccept());
        return bound.getResult().getHardware().getUserId();
    }

    @Test
    public void boundDeviceIsListedSetAndUnbound() throws Exception {
        int device = bind();
        List<Hardware> listed = LocalServer.await(login.getHardware()).getResult();
        assertEquals(1, listed.size());
        assertEquals("Tracker", listed.get(0).getProduct());
        assertEquals(device, listed.get(0).getUserId());

        assertTrue(LocalServer.await(sub.adjustVolume(device, 1)).isSuccess());
        assertEquals(5, server.state.devices.get(device).volume);
        assertTrue(LocalServer.await(sub.setLocationMode(device, HardwareConfig.LOCATION_MODE_LOW)).isSuccess());
        assertEquals(HardwareConfig.LOCATION_MODE_LOW, LocalServer.await(sub.getConfig(device)).getResult().getLocationMode());

        assertTrue(LocalServer.await(sub.unbindHardware(device)).isSuccess());
        assertTrue(LocalServer.await(login.getHardware()).getResult().isEmpty());
    }

    @Test
    public void wrongOrEmptyCodeIsRefused() throws Exception {
        assertEquals(10030, LocalServer.await(login.bindHardware("654321", IMEI)).getResultCode());
        assertEquals(10030, LocalServer.await(login.bindHardware("123456", "860000000000002")).getResultCode());
        assertEquals(-125, LocalServer.await(login.bindHardware("", IMEI)).getResultCode());
        assertTrue(LocalServer.await(login.getHardware()).getResult().isEmpty());
    }

    @Test
    public void remindersFenceTrackAndLocationAreReadBack() throws Exception {
        int device = bind();
        Reminder reminder = new Reminder();
        reminder.setUserId(device);
        reminder.setName("pills");
        reminder.setTime("08:30");
        reminder.setRepeatedDays(Arrays.asList(1, 5));
        assertTrue(LocalServer.await(sub.addReminder(reminder)).isSuccess());
        List<Reminder> reminders = LocalServer.await(sub.loadReminders(device)).getResult();
        assertEquals("pills", reminders.get(0).getName());
        assertEquals("08:30", reminders.get(0).getTime());

        Geofence fence = new Geofence("22.54", "114.05", 300);
        assertTrue(LocalServer.await(sub.setGeofences(device, Collections.singletonList(fence))).isSuccess());
        assertEquals(300, LocalServer.await(sub.getConfig(device)).getResult().getGeofenceList().get(0).getRadius());

        server.command("locate " + IMEI + " 22.55 114.06");
        LocalDate today = LocalDate.now();
        List<TrackPoint> track = LocalServer.await(sub.getTracks(device,
                today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth())).getResult();
        assertEquals("22.55", track.get(0).getLatitude());
        VIMManager.instance().getShareLocation().startLocationRealTime(SessionKeyBuilder.getSessionKey(device, 1));
        List<UserRealtimeLocation> live = LocalServer.await(VIMManager.instance().getShareLocation().getSessionShareLocations(SessionKeyBuilder.getSessionKey(device, 1)));
        assertEquals(114.06, live.get(0).getLocationInfo().getLongitude(), 1e-9);
        assertEquals(IMEI, LocalServer.await(sub.loadDeviceInfo(device)).getResult().getId());
    }
}
