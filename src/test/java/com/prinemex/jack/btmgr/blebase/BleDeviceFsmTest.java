package com.prinemex.jack.btmgr.blebase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.os.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * A BLE device's state machine from binding to ready and back to disconnected; Robolectric's
 * GATT shadow plays the peripheral.
 */
@RunWith(RobolectricTestRunner.class)
public class BleDeviceFsmTest {
    private static final String MAC = "00:11:22:33:44:88";
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private DefaultBleDevice device;

    @Before
    public void setUp() {
        BleHelper.getInstance().init(RuntimeEnvironment.getApplication());
        device = new DefaultBleDevice();
        device.setListener(new BleDevice.BleDeviceListener() {
            @Override
            public void onConnecting(BluetoothDevice bluetoothDevice) {
                events.add("connecting");
            }

            @Override
            public void onConnected(BluetoothDevice bluetoothDevice) {
                events.add("connected");
            }

            @Override
            public void onDisconnected(BluetoothDevice bluetoothDevice) {
                events.add("disconnected");
            }

            @Override
            public void onReady(BluetoothDevice bluetoothDevice) {
                events.add("ready");
            }

            @Override
            public void onClosed(BluetoothDevice bluetoothDevice) {
                events.add("closed");
            }

            @Override
            public void onError(BluetoothDevice bluetoothDevice, int i) {
                events.add("error:" + i);
            }

            @Override
            public void onMessage(BluetoothDevice bluetoothDevice, Message message) {
            }

            @Override
            public void onRssi(BluetoothDevice bluetoothDevice, int i) {
            }
        });
    }

    /** Waits for event while moving the (fake) clock, so the FSM's delayed steps run. */
    private void awaitEvent(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        }
        assertTrue("missing " + event + " in " + events, events.contains(event));
    }

    /** The client the FSM opened, offering one service to discover. */
    private BluetoothGatt awaitGatt() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (device.getFsm().getGatt() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        BluetoothGatt gatt = device.getFsm().getGatt();
        assertNotNull(gatt);
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(
                UUID.fromString("00004100-0000-1000-8000-00805F9B34FB"), BluetoothGattService.SERVICE_TYPE_PRIMARY));
        return gatt;
    }

    @Test
    public void boundDeviceConnectsAndBecomesReady() throws Exception {
        device.bindDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC), "WL-TEST");
        BluetoothGatt gatt = awaitGatt();
        assertFalse(device.isConnected());

        shadowOf(gatt).notifyConnection(MAC);
        awaitEvent("connected");
        awaitEvent("ready");
        assertTrue(device.isConnected());

        device.closeBleDevice();
        awaitEvent("closed");
        assertFalse(device.isWorking());
    }

    @Test
    public void linkLossIsReportedAsDisconnect() throws Exception {
        device.bindDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC), "WL-TEST");
        BluetoothGatt gatt = awaitGatt();
        shadowOf(gatt).notifyConnection(MAC);
        awaitEvent("ready");

        shadowOf(gatt).notifyDisconnection(MAC);
        awaitEvent("disconnected");
        long end = System.currentTimeMillis() + 5000;
        while (device.isConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertFalse(device.isConnected());
        device.closeBleDevice();
    }
}
