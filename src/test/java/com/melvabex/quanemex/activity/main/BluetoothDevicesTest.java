package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.prinemex.jack.btmgr.blebase.BleDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import quanemex.ble.BtRfBleManager;
import quanemex.bt.headset.BtHeadsetManager;
import quanemex.burst.BurstManagerTest;

/**
 * Bluetooth PTT devices as a user meets them from the home screen's device tab, with Robolectric's
 * Bluetooth shadows standing in for the radio and the devices, and the SDK logged in locally with
 * a Bluetooth radio session (type 241, which talks without a server) as the default talk session.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothDevicesTest {
    private static final String MAC = "00:11:22:33:44:55";
    private static final UUID SERVICE = UUID.fromString("00004100-0000-1000-8000-00805F9B34FB");
    private static final UUID CONTROL = UUID.fromString("00004101-0000-1000-8000-00805F9B34FB");
    private static final UUID DATA = UUID.fromString("00004102-0000-1000-8000-00805F9B34FB");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BurstManagerTest.Sdk sdk = new BurstManagerTest.Sdk();
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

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
        return (BtRfBleManager) sdk.service().getFileService();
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
    private static void key(BluetoothGatt gatt, BluetoothGattCharacteristic control, int action) {
        control.setValue(new byte[]{(byte) 0xFF, 2, 0x40, (byte) action});
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, control);
    }

    /**
     * Scan from the device tab's BLE button, see the button in the list, tap its row: the GATT
     * link comes up and the button is ready; its PTT key starts a talk and its release ends it.
     */
    @Test
    public void scannedButtonConnectsByATapAndItsKeyTalks() throws Exception {
        MainActivity main = deviceTab();
        main.findViewById(R.id.navi_add_ble).findViewById(R.id.ctl_main_tab).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BleConnectingActivity.class.getName(), next.getComponent().getClassName());
        BleConnectingActivity scan = Robolectric.buildActivity(BleConnectingActivity.class, next).setup().get();

        assertTrue(sdk.until(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty()));
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        callback.onScanResult(1, new ScanResult(device, ScanRecord.parseFromBytes(advertisedName("VL-AN01")), -50, 0));
        RecyclerView list = scan.findViewById(R.id.rlv_bluetooth);
        assertTrue(sdk.until(() -> list.getChildCount() == 1));

        list.getChildAt(0).performClick();
        assertTrue(sdk.until(() -> ble().bleDevMgr.getBleDevice(device) != null
                && ble().bleDevMgr.getBleDevice(device).getFsm().getGatt() != null));
        BleDevice button = ble().bleDevMgr.getBleDevice(device);
        BluetoothGatt gatt = button.getFsm().getGatt();
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic control = notifying(CONTROL);
        BluetoothGattCharacteristic data = notifying(DATA);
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

        key(gatt, control, 1);
        assertTrue(sdk.until(() -> sdk.bursts().isBurst()));
        key(gatt, control, 2);
        assertTrue(sdk.until(() -> !sdk.bursts().isBurst()));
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
     * A classic hand mic that the phone's headset profile reports connected is opened, its SPP
     * link comes up over RFCOMM and its greeting makes it the hand mic; its PTT key starts a talk
     * and its release ends it.
     */
    @Test
    public void connectedHandMicTalksWithItsKey() throws Exception {
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName("VL-100A");
        BtHeadsetManager headsets = (BtHeadsetManager) sdk.service().getChatService();
        headsetState(device, BluetoothProfile.STATE_CONNECTING, BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(sdk.until(() -> headsets.findDevice(MAC) != null && headsets.findDevice(MAC).isInited()));
        headsetState(device, BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);
        assertTrue(sdk.until(() -> socket(headsets) != null));
        OutputStream handMic = shadowOf(socket(headsets)).getInputStreamFeeder();
        handMic.write("@@VL-V200abcde".getBytes(StandardCharsets.US_ASCII));
        handMic.flush();
        assertTrue(sdk.until(() -> VIMManager.instance().getBluetooth().isBtHandMicConnect()));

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
        Object fsm = ReflectionHelpers.getField(headsets.findDevice(MAC), "btDevFsm");
        Object headsetFsm = fsm == null ? null : ReflectionHelpers.getField(fsm, "headsetFsm");
        Object connected = headsetFsm == null ? null : ReflectionHelpers.getField(headsetFsm, "connectedState");
        return connected == null ? null : ReflectionHelpers.getField(connected, "socket");
    }
}
