package com.prinemex.jack.btmgr.classicbase;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.prinemex.jack.btmgr.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one BtDevice per classic Bluetooth device (by MAC) and feeds it the system's A2DP,
 * headset and SCO broadcasts. A device is built by BtDeviceBuilder and opened the first time one
 * of its profiles connects; it stays known, and is reused when it connects again, until deInit.
 * Opened devices are closed when Bluetooth is turned off.
 */
public class BtDevMgr implements BtHelper.BtHelperListener {
    public Logger logger = Logger.getLogger(BtDevMgr.class);

    public interface BtDevListener {
        /** Both profile proxies are available. */
        void onBtMgrStarted();

        /** deInit ran or Bluetooth went off. */
        void onBtMgrStopped();

        /** device is about to be opened; its listener is already the common one. */
        void onOpenningBtDevice(BtDevice device);
    }

    public Context context;
    public BtHelper btHelper;
    public BtDevListener listener;
    public BtDevice.BtDeviceListener commonDeviceListener;
    public final Map<String, BtDevice> devices = new HashMap<>();
    public boolean started;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handleIntent(intent);
        }
    };

    /**
     * @throws IllegalStateException when the system has no BluetoothManager
     */
    public void init(Context ctx) throws IllegalStateException {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        btHelper = BtHelper.getInstance();
        btHelper.init(context, this);

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
        context.registerReceiver(receiver, filter);
    }

    public void deInit() {
        if (context == null) {
            return;
        }
        context.unregisterReceiver(receiver);
        synchronized (devices) {
            for (BtDevice device : devices.values()) {
                device.closeDevice();
            }
            devices.clear();
        }
        stop();
        btHelper.release();
        context = null;
    }

    public void setListener(BtDevListener listener) {
        this.listener = listener;
    }

    public void setCommonDeviceListener(BtDevice.BtDeviceListener listener) {
        this.commonDeviceListener = listener;
    }

    /**
     * The known device with this MAC, or null.
     */
    public BtDevice getBluetoothDevice(String mac) {
        if (mac == null) {
            return null;
        }
        synchronized (devices) {
            return devices.get(mac);
        }
    }

    public void closeBtDevice(String mac) {
        BtDevice device = getBluetoothDevice(mac);
        if (device != null) {
            device.closeDevice();
        }
    }

    /**
     * Called by BtHelper once both proxies are connected: devices already connected on either
     * profile are opened.
     */
    @Override
    public void onInited() {
        logger.d("onInited");
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onBtMgrStarted();
            }
        }
        List<BluetoothDevice> connected = new ArrayList<>();
        List<BluetoothDevice> headsets = btHelper.getConnectedHeadsetDevices();
        if (headsets != null) {
            connected.addAll(headsets);
        }
        List<BluetoothDevice> a2dps = btHelper.getConnectedA2dpDevices();
        if (a2dps != null) {
            connected.addAll(a2dps);
        }
        for (BluetoothDevice device : connected) {
            openBtDevice(device);
        }
    }

    public final void stop() {
        if (started) {
            started = false;
            if (listener != null) {
                listener.onBtMgrStopped();
            }
        }
    }

    /**
     * Builds (or reuses) the BtDevice of bluetoothDevice and opens it unless it is open already.
     */
    public final BtDevice openBtDevice(BluetoothDevice bluetoothDevice) {
        String mac = bluetoothDevice.getAddress();
        BtDevice device;
        synchronized (devices) {
            device = devices.get(mac);
            if (device != null && device.getBtDevFsm() != null) {
                return device;
            }
            if (device == null) {
                device = BtDeviceBuilder.buildBtDevice(bluetoothDevice);
                if (device == null) {
                    return null;
                }
                devices.put(mac, device);
            } else {
                device.resetDevice(bluetoothDevice);
            }
        }
        logger.d("openBtDevice: " + mac);
        device.setListener(commonDeviceListener);
        if (listener != null) {
            listener.onOpenningBtDevice(device);
        }
        device.openDevice();
        return device;
    }

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED: {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                logger.d("adapter state: " + state);
                if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                    synchronized (devices) {
                        for (BtDevice device : devices.values()) {
                            device.closeDevice();
                        }
                    }
                    stop();
                }
                break;
            }
            case BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED:
            case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED: {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (bluetoothDevice == null) {
                    return;
                }
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                int prevState = intent.getIntExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE,
                        BluetoothProfile.STATE_DISCONNECTED);
                BtDevice device = getBluetoothDevice(bluetoothDevice.getAddress());
                if (state == BluetoothProfile.STATE_CONNECTING || state == BluetoothProfile.STATE_CONNECTED) {
                    device = openBtDevice(bluetoothDevice);
                }
                if (device == null) {
                    return;
                }
                if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                    device.processA2DPConnectState(state, prevState);
                } else {
                    device.processHeadsetConnectState(state, prevState);
                }
                break;
            }
            case AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED: {
                // The SCO broadcast names no device: it goes to every device with a connected
                // headset profile.
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE,
                        AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
                synchronized (devices) {
                    for (BtDevice device : devices.values()) {
                        if (device.isHeadsetConnected()) {
                            device.processHeadsetScoState(state);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
