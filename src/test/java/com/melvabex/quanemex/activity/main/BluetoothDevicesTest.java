package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.widget.BleDfuDownloadDialog;
import com.melvabex.sdk.LocalServer;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.devices.TMControlBleDevice.TMControlBleDevice;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.WLBleDfuDevice;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.manifest.ManifestFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import quanemex.ble.BtRfBleManager;
import quanemex.bt.headset.BtHeadsetManager;
import quanemex.burst.BurstManagerTest;
import server.FileJobs;
import server.Server;

/**
 * Bluetooth PTT devices as a user meets them from the home screen's device tab, with Robolectric's
 * Bluetooth shadows standing in for the radio and the devices, and the SDK logged in locally with
 * a Bluetooth radio session (type 241, which talks without a server) as the default talk session.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDevicesTest {
    private static final String MAC = "00:11:22:33:44:55";
    private static final String HAND_MIC = "00:11:22:33:44:66";
    private static final UUID SERVICE = UUID.fromString("00004100-0000-1000-8000-00805F9B34FB");
    private static final UUID CONTROL = UUID.fromString("00004101-0000-1000-8000-00805F9B34FB");
    private static final UUID DATA = UUID.fromString("00004102-0000-1000-8000-00805F9B34FB");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BurstManagerTest.Sdk sdk = new BurstManagerTest.Sdk();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private BleConnectingActivity scan;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic control;
    private BluetoothGattCharacteristic data;
    private OutputStream handMic;

    @Before
    public void start() throws Exception {
        shadowOf(sdk.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) sdk.app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        sdk.start();
        sdk.setDefault(SessionKeyBuilder.getSessionKey(7, 241));
        assertTrue(sdk.until(() -> ble().bleMgrOpened));
    }

    @After
    public void stop() {
        sdk.stop();
    }

    private BtRfBleManager ble() {
        return (BtRfBleManager) sdk.service().getBtRfService();
    }

    /** The home screen on its device tab. */
    private MainActivity deviceTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        sdk.idle();
        main.findViewById(R.id.tabbutton_device).findViewById(R.id.ctl_main_tab).performClick();
        sdk.idle();
        return main;
    }

    private static byte[] advertisedName(String name) {
        byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
        byte[] record = new byte[bytes.length + 2];
        record[0] = (byte) (bytes.length + 1);
        record[1] = 0x09;
        System.arraycopy(bytes, 0, record, 2, bytes.length);
        return record;
    }

    private static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    /** The button's key frame on its control characteristic: 0xFF, length, key 0x40 (PTT), action. */
    private void key(int action) {
        notify(control, new byte[]{(byte) 0xFF, 2, 0x40, (byte) action});
    }

    private void notify(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
    }

    /**
     * Scans from the device tab's BLE button, sees the button in the list and taps its row; the
     * GATT shadow offers the button's service and the link comes up until the button is ready.
     */
    private void connectButton(MainActivity main) throws InterruptedException {
        connect(main, "VL-AN01", SERVICE, CONTROL, DATA);
    }

    /** Connects as {@link #connectButton} does a device of that name that offers that service. */
    private void connect(MainActivity main, String name, UUID serviceId, UUID controlId, UUID dataId) throws InterruptedException {
        main.findViewById(R.id.navi_add_ble).findViewById(R.id.ctl_main_tab).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BleConnectingActivity.class.getName(), next.getComponent().getClassName());
        scan = Robolectric.buildActivity(BleConnectingActivity.class, next).setup().get();

        assertTrue(sdk.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty()));
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        callback.onScanResult(1, new ScanResult(device, ScanRecord.parseFromBytes(advertisedName(name)), -50, 0));
        RecyclerView list = scan.findViewById(R.id.rlv_bluetooth);
        assertTrue(sdk.until(() -> list.getChildCount() == 1));

        list.getChildAt(0).performClick();
        assertTrue(sdk.until(() -> ble().bleDevMgr.getBleDevice(device) != null
                && ble().bleDevMgr.getBleDevice(device).getFsm().getGatt() != null));
        BleDevice button = ble().bleDevMgr.getBleDevice(device);
        gatt = button.getFsm().getGatt();
        BluetoothGattService service = new BluetoothGattService(serviceId, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        control = notifying(controlId);
        data = notifying(dataId);
        service.addCharacteristic(control);
        service.addCharacteristic(data);
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).allowCharacteristicNotification(control);
        shadowOf(gatt).allowCharacteristicNotification(data);
        List<BleEvent.Event> events = new ArrayList<>();
        VIMManager.instance().getBle().getBleEventObservable().observeForever(event -> events.add(event.getEvent()));
        shadowOf(gatt).notifyConnection(MAC);
        assertTrue(sdk.until(() -> events.contains(BleEvent.Event.BLE_EVT_READY)));
        assertTrue(VIMManager.instance().getBle().getDevice(MAC).isConnected());
    }

    /** A tap on a scanned button's row connects it; its PTT key starts a talk and its release ends it. */
    @Test
    public void scannedButtonConnectsByATapAndItsKeyTalks() throws Exception {
        connectButton(deviceTab());

        key(1);
        assertTrue(sdk.until(() -> sdk.bursts().isBurst()));
        key(2);
        assertTrue(sdk.until(() -> !sdk.bursts().isBurst()));
    }

    /** The picture test screen's query-capture button asks a connected camera link for its capture (command 0x02). */
    @Test
    public void captureQueryAsksTheLinkForItsCapture() throws Exception {
        connect(deviceTab(), "LE-TAO-LINK-01", TMControlBleDevice.SERVICE_UUID,
                TMControlBleDevice.WRITE_CHARACTERISTIC_UUID, TMControlBleDevice.NOTIFY_CHARACTERISTIC_UUID);
        BtCaptureImageTestActivity test = Robolectric.buildActivity(BtCaptureImageTestActivity.class).setup().get();

        test.findViewById(R.id.btn_query_capture).performClick();
        assertTrue(sdk.until(() -> Arrays.equals(new byte[]{TMControlBleDevice.CMD_QUERY_INFO}, shadowOf(gatt).getLatestWrittenBytes())));
    }

    /** A frame of the hand mic's SPP stream: 0x06, escaped [length, command, packet 0x80, data length, data, sum], 0x07. */
    private static byte[] handMicFrame(int mainCmd, int subCmd, byte data) {
        byte[] raw = {8, 0, (byte) mainCmd, (byte) subCmd, (byte) 0x80, 1, 0, data, 0, 0};
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += raw[i] & 0xFF;
        }
        raw[8] = (byte) sum;
        raw[9] = (byte) (sum >> 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x06);
        for (byte b : raw) {
            if (b >= 0x06 && b <= 0x08) {
                out.write(0x08);
                out.write(b + 0x08);
            } else {
                out.write(b);
            }
        }
        out.write(0x07);
        return out.toByteArray();
    }

    /**
     * The phone's headset profile reports a classic hand mic connecting, then connected: it is
     * opened, its SPP link comes up over RFCOMM and its greeting makes it the hand mic.
     */
    private void connectHandMic() throws Exception {
        BluetoothDevice device = adapter.getRemoteDevice(HAND_MIC);
        shadowOf(device).setName("VL-100A");
        BtHeadsetManager headsets = (BtHeadsetManager) sdk.service().getBtHeadsetAudioManager();
        headsetState(device, BluetoothProfile.STATE_CONNECTING, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(sdk.until(() -> headsets.findDevice(HAND_MIC) != null && headsets.findDevice(HAND_MIC).isInited()));
        headsetState(device, BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);
        assertTrue(sdk.until(() -> socket(headsets) != null));
        handMic = shadowOf(socket(headsets)).getInputStreamFeeder();
        handMic.write("@@VL-V200abcde".getBytes(StandardCharsets.US_ASCII));
        handMic.flush();
        assertTrue(sdk.until(() -> VIMManager.instance().getBluetooth().isBtHandMicConnect()));
    }

    /** A connected classic hand mic's PTT key starts a talk and its release ends it. */
    @Test
    public void connectedHandMicTalksWithItsKey() throws Exception {
        connectHandMic();

        handMic.write(handMicFrame(0xB0, 0xB1, (byte) 0xE0));
        handMic.flush();
        assertTrue(sdk.until(() -> sdk.bursts().isBurst()));
        handMic.write(handMicFrame(0xB0, 0xB1, (byte) 0xE1));
        handMic.flush();
        assertTrue(sdk.until(() -> !sdk.bursts().isBurst()));
    }

    /** The phone's headset profile telling of a change of the device's link. */
    private void headsetState(BluetoothDevice device, int state, int previous) {
        Intent headset = new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        headset.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        headset.putExtra(BluetoothProfile.EXTRA_STATE, state);
        headset.putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, previous);
        sdk.app.sendBroadcast(headset);
        sdk.idle();
    }

    /** The RFCOMM socket that the hand mic's headset profile machine opened, once it has. */
    private static BluetoothSocket socket(BtHeadsetManager headsets) {
        Object fsm = ReflectionHelpers.getField(headsets.findDevice(HAND_MIC), "btDevFsm");
        Object headsetFsm = fsm == null ? null : ReflectionHelpers.getField(fsm, "headsetFsm");
        Object connected = headsetFsm == null ? null : ReflectionHelpers.getField(headsetFsm, "connectedState");
        return connected == null ? null : ReflectionHelpers.getField(connected, "socket");
    }

    /** The shown row of a list whose text view nameId reads name, or null. */
    private static View row(RecyclerView list, int nameId, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(nameId);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * With a button and a hand mic connected, the device tab lists both: the button's row opens
     * its kit screen with its name and the version it reports, the hand mic's row opens the hand
     * mic settings; once the button's link is lost, the scan screen's auto-connect list offers it.
     */
    @Test
    public void connectedDevicesOpenTheirScreens() throws Exception {
        MainActivity main = deviceTab();
        connectButton(main);
        connectHandMic();
        RecyclerView devices = main.findViewById(R.id.rcv_devices);
        assertTrue(sdk.until(() -> row(devices, R.id.tv_name, "VL-AN01") != null));

        row(devices, R.id.tv_name, "VL-AN01").performClick();
        BleKitInfoActivity kit = Robolectric.buildActivity(BleKitInfoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("VL-AN01", ((TextView) kit.findViewById(R.id.tv_ble_kit_name)).getText().toString());
        // the screen asked the button for its version (command 0x23); the button answers
        notify(data, new byte[]{0x23, 3, '1', '.', '2'});
        TextView version = kit.findViewById(R.id.tv_btn_version);
        assertTrue(sdk.until(() -> version.getText().toString().equals(kit.getString(R.string.tv_current_ble_kit_version, "1.2"))));

        // the hand mic's row is the list's last
        devices.scrollToPosition(devices.getAdapter().getItemCount() - 1);
        assertTrue(sdk.until(() -> row(devices, R.id.tv_name, main.getString(R.string.tv_WL100_device)) != null));
        row(devices, R.id.tv_name, main.getString(R.string.tv_WL100_device)).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothHandMicSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(BluetoothHandMicSettingActivity.class, settings).setup().get().isFinishing());

        shadowOf(gatt).notifyDisconnection(MAC);
        assertTrue(sdk.until(() -> !VIMManager.instance().getBle().getDevice(MAC).isConnected()));
        scan.getImgRightIcon().performClick();
        BleAutoConnectActivity remembered = Robolectric.buildActivity(BleAutoConnectActivity.class,
                shadowOf(scan).getNextStartedActivity()).setup().get();
        RecyclerView list = remembered.findViewById(R.id.rlv_auto_connect_bluetooth);
        assertTrue(sdk.until(() -> row(list, R.id.tv_bluetooth_name, "VL-AN01") != null));
    }

    /**
     * A connected button's update screen asks the firmware server (the replacement, reached only
     * through the JVM's http proxy) for a device's firmware and downloads its DFU package.
     */
    @Test
    public void updateScreenDownloadsTheFirmwareThroughTheProxy() throws Exception {
        Server server = new Server();
        server.start(0, 0);
        LocalServer.useServer(server.httpPort());
        LocalServer.useStore(server.state.storePort, FileJobs.trustStore());
        connectButton(deviceTab());
        BleUpdateSelectActivity update = Robolectric.buildActivity(BleUpdateSelectActivity.class,
                new Intent(sdk.app, BleUpdateSelectActivity.class).putExtra("device_addr", MAC)).setup().get();
        // the list's first row (VC-BB1) tapped
        update.onItemClick(0);
        assertTrue(sdk.until(() -> ShadowDialog.getLatestDialog() instanceof BleDfuDownloadDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_confirm_id).performClick();
        TextView progress = dialog.findViewById(R.id.tv_download_progress_id);
        assertTrue(sdk.until(() -> "100%".contentEquals(progress.getText())));
        File firmware = sdk.app.getFileStreamPath("VC-BB1.zip");
        assertEquals(2, WLBleDfuDevice.readPackage(firmware.getPath(), new ManifestFile()).size());
        server.stop();
    }

    /** On a phone without Bluetooth, the scan screen says so and closes. */
    @Test
    public void scanScreenClosesWithoutBluetooth() {
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        BleConnectingActivity screen = Robolectric.buildActivity(BleConnectingActivity.class).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.tv_not_support_blue), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Without the nearby-devices permissions that the scan checks, the scan screen asks for them
     * and scans once they are granted.
     */
    @Test
    public void scanScreenAsksForTheNearbyDevicesPermissions() throws Exception {
        shadowOf(sdk.app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        MainActivity main = deviceTab();
        main.findViewById(R.id.navi_add_ble).findViewById(R.id.ctl_main_tab).performClick();
        scan = Robolectric.buildActivity(BleConnectingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        sdk.idle();
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                Arrays.asList(request.requestedPermissions));
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        shadowOf(sdk.app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(sdk.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty()));
    }
}
