package com.prinemex.jack.btmgr.blebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.prinemex.jack.btmgr.devices.WLBleLinkerDevice.WLBleLinkerDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The BLE manager's state machine: Bluetooth on and off, opening devices through the builder and
 * scanning with name filters; Robolectric's adapter and scanner shadows stand in for the radio.
 */
@RunWith(RobolectricTestRunner.class)
public class BleDevMgrTest {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private BluetoothAdapter adapter;
    private BleDevMgr mgr;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        mgr = new BleDevMgr(app, new BleDevMgr.BleMgrCallback() {
            @Override
            public void onStarted() {
                events.add("started");
            }

            @Override
            public void onBluetoothOff() {
                events.add("off");
            }

            @Override
            public void onBluetoothOn() {
                events.add("on");
            }

            @Override
            public void onStopped() {
                events.add("stopped");
            }
        });
        mgr.startBleManager();
        awaitEvent("started");
        awaitEvent("on");
    }

    @After
    public void tearDown() {
        mgr.stopBleManager();
    }

    private void awaitEvent(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue("missing " + event + " in " + events, events.contains(event));
    }

    private static byte[] advertisedName(String name) {
        byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
        byte[] record = new byte[bytes.length + 2];
        record[0] = (byte) (bytes.length + 1);
        record[1] = 0x09;
        System.arraycopy(bytes, 0, record, 2, bytes.length);
        return record;
    }

    @Test
    public void openedDeviceGetsTheRegisteredClass() throws Exception {
        BleDeviceBuilder.registerBleDeviceClass("VC-LINK.*", WLBleLinkerDevice.class, 1, true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:99");
        mgr.openBleDevice(device, "VC-LINK-01", advertisedName("VC-LINK-01"), null);
        long end = System.currentTimeMillis() + 5000;
        while (mgr.getBleDevice(device) == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        BleDevice bleDevice = mgr.getBleDevice(device);
        assertTrue(bleDevice instanceof WLBleLinkerDevice);
        assertEquals("VC-LINK-01", bleDevice.getScanRecord().getDeviceName());
    }

    @Test
    public void scanReportsOnlyMatchingNames() throws Exception {
        List<String> found = Collections.synchronizedList(new ArrayList<>());
        mgr.startScanBleDevice(new String[]{"WL-.*"}, null, 10000, new BleDevMgr.BleScanCallback() {
            @Override
            public void onStarting() {
                events.add("scanning");
            }

            @Override
            public void onScanFound(BluetoothDevice device, String deviceName, byte[] scanRecord, int rssi) {
                found.add(deviceName + ":" + rssi);
            }

            @Override
            public void onBatchScanResultFound(BleScanResult[] data) {
            }

            @Override
            public void onScanFail() {
                events.add("scanFail");
            }

            @Override
            public void onScanTimeout() {
                events.add("scanTimeout");
            }

            @Override
            public void onScanStopped() {
                events.add("scanStopped");
            }
        });
        awaitEvent("scanning");
        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        callback.onScanResult(1, new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:01"),
                ScanRecord.parseFromBytes(advertisedName("OTHER-1")), -70, 0));
        callback.onScanResult(1, new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:02"),
                ScanRecord.parseFromBytes(advertisedName("WL-BB2X")), -55, 0));
        long end = System.currentTimeMillis() + 5000;
        while (found.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList("WL-BB2X:-55"), new ArrayList<>(found));

        mgr.stopScanBleDevice();
        awaitEvent("scanStopped");
    }

    @Test
    public void bluetoothOffIsReported() throws Exception {
        Intent off = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        off.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        app.sendBroadcast(off);
        shadowOf(Looper.getMainLooper()).idle();
        awaitEvent("off");
    }
}
