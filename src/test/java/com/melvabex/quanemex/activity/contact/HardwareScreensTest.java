package com.melvabex.quanemex.activity.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.location.VoisLocation;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.LocationActivity;
import com.melvabex.quanemex.activity.main.HardwareBindActivity;
import com.melvabex.quanemex.activity.main.SubHardwareListActivity;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.login.WxOrder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quanemex.alarm.AlarmScheduler;
import quanemex.channel.ScanResultHandler;
import quanemex.location4.LocationConverter;
import quanemex.location5.LocationImpl;
import quanemex.locator.LocatorProvider;
import quanemex.proto.ConfigProto;
import quanemex.proto.MessageProto;
import quanemex.proto.Messages;
import quanemex.util2.CommonUtils;
import server.HardwareJobs;
import server.Server;

/**
 * The hardware screens as a user works them against the servers' replacement: a device made there
 * by its console command is bound from its scanned code, listed, its volume raised, its info shown, unbound;
 * its emergency contacts added, its SIM card renewed; and a group's live locations on its map.
 */
@RunWith(RobolectricTestRunner.class)
public class HardwareScreensTest {

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        LocalServer.idle();
        return activity;
    }

    @Test
    public void scannedDeviceIsBoundListedSetAndUnbound() throws Exception {
        Server server = LocalServer.start();
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        LocalServer.logIn("13812345678", "secret1");
        server.command("device 860000000000001 123456 Tracker");

        ScanResultHandler.HardwareBindInfo scanned = new ScanResultHandler.HardwareBindInfo("123456");
        scanned.setImei("860000000000001");
        HardwareBindActivity bind = open(HardwareBindActivity.class, new Intent().putExtra(HardwareBindActivity.EXTRA_HARDWARE_BIND_INFO, scanned));
        LocalServer.await(bind::isFinishing);
        int deviceId = shadowOf(bind).getNextStartedActivity().getIntExtra("hardware_user_id", -1);
        HardwareJobs.Device device = server.state.devices.get(deviceId);

        SubHardwareListActivity list = open(SubHardwareListActivity.class, new Intent()
                .putIntegerArrayListExtra(SubHardwareListActivity.KEY_USER_LIST, new ArrayList<>(Collections.singletonList(deviceId))));
        RecyclerView rows = list.findViewById(R.id.rcl_hardware_list);
        LocalServer.await(() -> rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        LocalServer.await(() -> "Tracker".equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString()));
        rows.getChildAt(0).performClick();
        Intent info = shadowOf(list).getNextStartedActivity();

        HardwareVolumeSettingActivity volume = open(HardwareVolumeSettingActivity.class, new Intent(info));
        volume.findViewById(R.id.iv_plus).performClick();
        LocalServer.await(() -> device.volume == 5);

        HardwareInfoActivity infoScreen = open(HardwareInfoActivity.class, info);
        LocalServer.await(() -> infoScreen.getTvHardwareImei().getText().toString().contains("860000000000001"));
        infoScreen.findViewById(R.id.btn_unbind_device).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_button).performClick();
        LocalServer.await(infoScreen::isFinishing);
        assertEquals(0, device.owner);
    }

    /** A logged-in user with a device made by the console line (its words after the IMEI) and bound. */
    private static int boundDevice(Server server, String words) throws Exception {
        server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1"));
        LocalServer.logIn("13812345678", "secret1");
        server.command("device 860000000000001 " + words);
        return LocalServer.await(VIMManager.instance().getLogin().bindHardware("123456", "860000000000001")).getResult().getHardware().getUserId();
    }

    @Test
    public void twoEmergencyContactsAreBothKept() throws Exception {
        Server server = LocalServer.start();
        int deviceId = boundDevice(server, "123456 Tracker");
        HardwareEmergencyContactActivity screen = open(HardwareEmergencyContactActivity.class, new Intent().putExtra("hardware_user_id", deviceId));
        RecyclerView rows = screen.findViewById(R.id.rv_emergency_contact);
        LocalServer.await(() -> ((TextView) screen.findViewById(R.id.tv_emergency_contact_tips_01)).getText().toString().contains("up to 3 emergency contacts and 3"));
        for (int count = 1; count <= 2; count++) {
            screen.findViewById(R.id.tv_dial_contact).performClick();
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                    .putExtra("phone.contact.edit.name.result", "Home " + count).putExtra("phone.contact.edit.number.result", "1008" + count));
            int expected = count;
            LocalServer.await(() -> rows.getAdapter().getItemCount() == expected);
        }
    }

    @Test
    public void simCardRenewalMakesAnUnpaidOrder() throws Exception {
        Server server = LocalServer.start();
        int deviceId = boundDevice(server, "123456 Tracker 460001234567890");
        HardwareInfoActivity info = open(HardwareInfoActivity.class, new Intent().putExtra("hardware_user_id", deviceId));
        LocalServer.await(() -> info.getTvRecharge().getVisibility() == View.VISIBLE);
        info.getTvRecharge().performClick();
        LocalServer.await(() -> info.getSupportFragmentManager().findFragmentByTag("DIALOG_RENEW_SIM_CARD") != null);
        View dialog = ((androidx.fragment.app.DialogFragment) info.getSupportFragmentManager().findFragmentByTag("DIALOG_RENEW_SIM_CARD")).getDialog()
                .findViewById(android.R.id.content);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString().contains("30.00"));
        dialog.findViewById(R.id.btn_positive).performClick();
        LocalServer.idle();
        assertEquals(info.getString(R.string.label_pay_fail), ShadowToast.getTextOfLatestToast());
        List<WxOrder> orders = LocalServer.await(VIMManager.instance().getLogin().loadWxOrders("YOUR_WX_APP_ID")).getResult();
        assertEquals(3000, orders.get(0).getAmount());
        assertEquals(0, orders.get(0).getStatus());
    }

    /**
     * From the device's info, Reminder, then Add reminder: its rows (under their titles), a time
     * tapped on the dial at the screen's end and OK give the device the reminder.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void reminderIsAddedOnItsScreen() throws Exception {
        Server server = LocalServer.start();
        int deviceId = boundDevice(server, "123456 Tracker");
        SubHardwareListActivity list = open(SubHardwareListActivity.class, new Intent()
                .putIntegerArrayListExtra(SubHardwareListActivity.KEY_USER_LIST, new ArrayList<>(Collections.singletonList(deviceId))));
        RecyclerView rows = list.findViewById(R.id.rcl_hardware_list);
        LocalServer.await(() -> rows.getChildCount() == 1);
        LocalServer.tap(rows.getChildAt(0));
        HardwareInfoActivity info = open(HardwareInfoActivity.class, shadowOf(list).getNextStartedActivity());
        LocalServer.tap(info.findViewById(R.id.layout_reminder));
        HardwareReminderListActivity reminders = open(HardwareReminderListActivity.class, shadowOf(info).getNextStartedActivity());
        LocalServer.tap(reminders.findViewById(R.id.fab_add_reminder));
        Intent add = shadowOf(reminders).getNextStartedActivity();
        HardwareReminderEditActivity edit = open(HardwareReminderEditActivity.class, new Intent(add));
        assertEquals(edit.getString(R.string.tv_retrigger_count), ((TextView) edit.findViewById(R.id.menu_count).findViewById(R.id.tv_menu_title)).getText());
        // Repeat: weekdays; Repeat count: 1; the text from its editor
        LocalServer.tap(edit.findViewById(R.id.menu_repeat));
        LocalServer.tap(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rlv_option)).getChildAt(2));
        LocalServer.tap(edit.findViewById(R.id.menu_count));
        LocalServer.tap(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rlv_option)).getChildAt(1));
        LocalServer.tap(edit.findViewById(R.id.menu_name));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("base.edit.activity.content", "Pills"));
        // a swipe up to the screen's end; the dial's lowest point (6, then 30), AM, the keyboard toggle
        ((ScrollView) edit.findViewById(R.id.timePicker).getParent().getParent()).scrollBy(0, 1280);
        View dial = edit.findViewById(edit.getResources().getIdentifier("radial_picker", "id", "android"));
        for (int i = 0; i < 4; i++) {
            int[] at = new int[2];
            dial.getLocationInWindow(at);
            dial.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
                    at[0] + dial.getWidth() / 2f, at[1] + dial.getHeight() - 24, 0));
            LocalServer.idle();
        }
        LocalServer.tap(edit.findViewById(edit.getResources().getIdentifier("am_label", "id", "android")));
        LocalServer.tap(edit.findViewById(edit.getResources().getIdentifier("toggle_mode", "id", "android")));
        LocalServer.tap(edit.getTvBaseTitleRightText());
        shadowOf(reminders).receiveResult(add, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        List<JsonObject> saved = server.state.devices.get(deviceId).reminders;
        LocalServer.await(() -> saved.size() == 1);
        assertEquals("Pills 06:30 [1,2,3,4,5] 1", saved.get(0).get("name").getAsString() + " " + saved.get(0).get("reminder").getAsString()
                + " " + saved.get(0).get("repeated") + " " + saved.get(0).get("again_times"));
    }

    /** The points of a session that a member gets (7/1), by user. */
    private static Map<Integer, UserRealtimeLocation> points(LocalServer.Peer member, ConfigProto.Header session) {
        try {
            Map<Integer, UserRealtimeLocation> points = new HashMap<>();
            for (ConfigProto.Bounds point : member.request(7, 1, MessageProto.UnifiedMessage.newBuilder().setLocationMessage(ConfigProto.Options.newBuilder()
                    .setRule(ConfigProto.PageList.newBuilder().setHeader(session).build()))).getLocationMessage().getItemList().getItemList()) {
                points.put(point.getUserId(), LocationConverter.toUserRealtimeLocation(point));
            }
            return points;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ann (the app) and Bob (a peer) in a group both share: Ann's map shows Bob, and Bob gets Ann's
     * point from her timer's reports; once Ann turns her share switch off, still on the map, Bob no longer gets it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void groupMembersWhoShareSeeEachOthersPointUntilOneStops() throws Exception {
        // the app's locator afresh, on this test's location manager
        LocatorProvider.instance = null;
        LocationImpl.instance = null;
        Server server = LocalServer.start();
        int ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1"));
        LocalServer.logIn("13812345678", "secret1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        try (LocalServer.Peer peer = new LocalServer.Peer("13900001111", "bobpass1")) {
            long group = peer.request(4, 2, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                    .setMetadata(Messages.Metadata.newBuilder().setType(1).setName("Crew").addMembers(ann))))
                    .getGroupMessage().getCreateGroupResult().getValue().getGroupId();
            LocationActivity map = open(LocationActivity.class, new Intent().putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(group, 2)));
            // the share icon opens the drawer, which slides in as frames are drawn (Robolectric draws none itself)
            LocalServer.tap(map.findViewById(R.id.iv_map_share));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            map.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
            CompoundButton share = map.findViewById(R.id.switch_my_location_status);
            LocalServer.tap(share);
            LocalServer.await(share::isChecked);

            ConfigProto.Header session = LocationConverter.buildSessionInfo(group, 2);
            // Bob's share switch (his member attribute), his map open (7/2) and his report (7/0)
            peer.request(4, 6, MessageProto.UnifiedMessage.newBuilder().setGroupMessage(Messages.Message2.newBuilder()
                    .setCounter2(Messages.Page.newBuilder().setGroupId(group).setLocationShare(1))));
            peer.request(7, 2, MessageProto.UnifiedMessage.newBuilder().setLocationMessage(ConfigProto.Options.newBuilder()
                    .setExtension(ConfigProto.IdListMessage.newBuilder().setPrimary(session).setSecondary(LocationConverter.buildLocationControl(true)).build())));
            peer.request(7, 0, MessageProto.UnifiedMessage.newBuilder().setLocationMessage(ConfigProto.Options.newBuilder()
                    .setSource(ConfigProto.Flags.newBuilder().setItems(List.of(session)).setConfig(LocationConverter.buildUserLocationRequest(0, 18,
                            LocationConverter.toProtoLocation(new LocationInfo(31.2, 121.5)))).build())));

            // the share timer ticks each second on its own thread; Ann's phone has a fix
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.0);
            fix.setLongitude(120.0);
            Looper timers = AlarmScheduler.getInstance().handler.getLooper();
            TextView sharing = map.findViewById(R.id.tv_share_account);
            LocalServer.await(() -> {
                shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
                shadowOf(timers).idleFor(Duration.ofSeconds(1));
                return points(peer, session).containsKey(ann) && map.getString(R.string.tv_share_account, 1).equals(sharing.getText().toString());
            });
            assertEquals(VoisLocation.fromLocation(fix).getLatitude(), points(peer, session).get(ann).getLocationInfo().getLatitude(), 1e-9);

            LocalServer.tap(share);
            LocalServer.await(() -> !share.isChecked() && !points(peer, session).containsKey(ann));
        }
    }
}
