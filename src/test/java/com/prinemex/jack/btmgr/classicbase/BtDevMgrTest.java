package com.prinemex.jack.btmgr.classicbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The classic manager as BtHeadsetManager uses it: system headset broadcasts open a BtDevice per
 * MAC and feed it the profile states.
 */
@RunWith(RobolectricTestRunner.class)
public class BtDevMgrTest {
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private final List<BtDevice> opened = new ArrayList<>();
    private Context context;
    private BtDevMgr mgr;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        mgr = new BtDevMgr();
        mgr.init(context);
        mgr.setListener(new BtDevMgr.BtDevListener() {
            @Override
            public void onBtMgrStarted() {
                events.add("started");
            }

            @Override
            public void onBtMgrStopped() {
                events.add("stopped");
            }

            @Override
            public void onOpenningBtDevice(BtDevice device) {
                opened.add(device);
            }
        });
        mgr.setCommonDeviceListener(new BtDevice.BtDeviceListener() {
            @Override
            public void onConnectStateChanged(BtDevice btDev, int type, int value) {
                events.add("connect:" + type + ":" + value);
            }

            @Override
            public void onScoStateChanged(BtDevice btDev, int value) {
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
            }

            @Override
            public void onError(BtDevice btDev, int errType, BtErrorCode error) {
            }

            @Override
            public void onMessage(BtDevice btDev, Message msg) {
            }
        });
    }

    @After
    public void tearDown() {
        mgr.deInit();
    }

    private void headsetState(BluetoothDevice device, int state, int prevState) {
        Intent intent = new Intent(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
        intent.putExtra(BluetoothProfile.EXTRA_STATE, state);
        intent.putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, prevState);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitEvent(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!events.contains(event) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue("missing " + event + " in " + events, events.contains(event));
    }

    @Test
    public void connectingHeadsetIsOpenedOnceAndFollowed() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66");
        headsetState(device, BluetoothProfile.STATE_CONNECTING, BluetoothProfile.STATE_DISCONNECTED);
        // the profile FSMs read the proxies' state when they start; later changes come from here
        awaitEvent("inited");
        headsetState(device, BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);

        assertEquals(1, opened.size());
        BtDevice btDevice = mgr.getBluetoothDevice("00:11:22:33:44:66");
        assertNotNull(btDevice);
        assertSame(btDevice, opened.get(0));
        assertTrue(btDevice instanceof DefaultBtDevice);
        awaitEvent("connect:" + BluetoothProfile.HEADSET + ":" + BluetoothProfile.STATE_CONNECTED);
        assertTrue(btDevice.isHeadsetConnected());

        mgr.closeBtDevice("00:11:22:33:44:66");
        awaitEvent("closed");
    }

    @Test
    public void bluetoothOffClosesDevices() throws Exception {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:77");
        headsetState(device, BluetoothProfile.STATE_CONNECTED, BluetoothProfile.STATE_CONNECTING);
        awaitEvent("inited");

        Intent off = new Intent(BluetoothAdapter.ACTION_STATE_CHANGED);
        off.putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF);
        context.sendBroadcast(off);
        shadowOf(Looper.getMainLooper()).idle();
        awaitEvent("closed");
    }
}
