package com.prinemex.jack.btmgr.classicbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.os.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The classic device FSM with its A2DP and headset profile FSMs, driven through DefaultBtDevice
 * as BtDevMgr drives it; the profile proxies are absent, so each profile starts disconnected.
 */
@RunWith(RobolectricTestRunner.class)
public class BtDevFsmTest {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private DefaultBtDevice device;

    @Before
    public void setUp() {
        // The device manager sets up the Bluetooth helper (audio included) before devices open.
        new BtDevMgr().init(RuntimeEnvironment.getApplication());
        device = new DefaultBtDevice();
        device.resetDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));
        device.setListener(new BtDevice.BtDeviceListener() {
            @Override
            public void onConnectStateChanged(BtDevice btDev, int type, int value) {
                events.add("connect:" + type + ":" + value);
            }

            @Override
            public void onScoStateChanged(BtDevice btDev, int value) {
                events.add("sco:" + value);
            }

            @Override
            public void onInited(BtDevice btDev) {
                events.add("inited");
            }

            @Override
            public void onClosed(BtDevice btDev) {
                events.add("closed");
            }

            @Override
            public void onSppStateChanged(BtDevice btDev, int state) {
                events.add("spp:" + state);
            }

            @Override
            public void onError(BtDevice btDev, int errType, BtErrorCode error) {
                events.add("error:" + errType + ":" + error);
            }

            @Override
            public void onMessage(BtDevice btDev, Message msg) {
            }
        });
    }

    private void awaitEvent(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue("missing " + event + " in " + events, events.contains(event));
    }

    @Test
    public void openConnectAndCloseReachTheListener() throws Exception {
        device.openDevice();
        awaitEvent("inited");
        awaitEvent("connect:" + BluetoothProfile.HEADSET + ":" + BluetoothProfile.STATE_DISCONNECTED);
        awaitEvent("connect:" + BluetoothProfile.A2DP + ":" + BluetoothProfile.STATE_DISCONNECTED);
        assertFalse(device.isHeadsetConnected());

        device.processHeadsetConnectState(BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);
        awaitEvent("connect:" + BluetoothProfile.HEADSET + ":" + BluetoothProfile.STATE_CONNECTED);
        assertTrue(device.isHeadsetConnected());

        // A drop nobody asked for is followed by a reconnect attempt.
        events.clear();
        device.processHeadsetConnectState(BluetoothProfile.STATE_DISCONNECTED, BluetoothProfile.STATE_CONNECTED);
        awaitEvent("connect:" + BluetoothProfile.HEADSET + ":" + BluetoothProfile.STATE_DISCONNECTED);
        awaitEvent("connect:" + BluetoothProfile.HEADSET + ":" + BluetoothProfile.STATE_CONNECTING);
        assertFalse(device.isHeadsetConnected());

        device.closeDevice();
        awaitEvent("closed");
        assertEquals(1, Collections.frequency(new ArrayList<>(events), "closed"));
    }

    @Test
    public void a2dpFollowsConnectingThenConnected() throws Exception {
        device.openDevice();
        awaitEvent("inited");
        device.processA2DPConnectState(BluetoothProfile.STATE_CONNECTING, BluetoothProfile.STATE_DISCONNECTED);
        awaitEvent("connect:" + BluetoothProfile.A2DP + ":" + BluetoothProfile.STATE_CONNECTING);
        device.processA2DPConnectState(BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);
        awaitEvent("connect:" + BluetoothProfile.A2DP + ":" + BluetoothProfile.STATE_CONNECTED);
        device.closeDevice();
        awaitEvent("closed");
    }

    @Test
    public void scoIsRefusedWhileHeadsetIsDown() throws Exception {
        device.openDevice();
        awaitEvent("inited");
        assertFalse(device.openSco());
        device.processHeadsetConnectState(BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);
        awaitEvent("connect:" + BluetoothProfile.HEADSET + ":" + BluetoothProfile.STATE_CONNECTED);
        assertTrue(device.openSco());
        device.closeDevice();
    }
}
