package com.prinemex.jack.btmgr.blebase;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.prinemex.jack.btmgr.util.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Process-wide access to the Bluetooth adapter for the BLE classes: scanning with either the old
 * (LeScanCallback) or the new (ScanCallback) API, and opening GATT clients. Obtain it with
 * getInstance and set it up with init before use.
 */
public class BleHelper {
    public static BleHelper instance = null;
    public Logger logger = Logger.getLogger(BleHelper.class);

    public Context context;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter adapter;

    /** Callbacks of the scans started and not yet stopped, of either API. */
    public final Set<Object> activeScans = new HashSet<>();

    /**
     * Lazy creation without synchronization, so the first call should happen on a single thread.
     */
    public static BleHelper getInstance() {
        if (null == instance) {
            instance = new BleHelper();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * From Android 12 (S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN replace BLUETOOTH, and both must
     * be granted.
     */
    public boolean checkBluetoothPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isBluetoothOn() {
        return adapter != null && adapter.isEnabled();
    }

    public synchronized boolean isScanning() {
        return !activeScans.isEmpty();
    }

    public synchronized void startLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (adapter == null || callback == null) {
            return;
        }
        if (adapter.startLeScan(callback)) {
            activeScans.add(callback);
        }
    }

    public synchronized void stopLeScan(BluetoothAdapter.LeScanCallback callback) {
        if (adapter == null || callback == null) {
            return;
        }
        adapter.stopLeScan(callback);
        activeScans.remove(callback);
    }

    /**
     * A null filter list scans for every device. callbackType is one of ScanSettings.CALLBACK_TYPE_*,
     * scanMode one of ScanSettings.SCAN_MODE_*. Nothing starts while Bluetooth is off.
     */
    public synchronized void startScan(List<ScanFilter> filters, int callbackType, ScanCallback callback, int scanMode) {
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || callback == null) {
            logger.e("startScan: no scanner");
            return;
        }
        ScanSettings settings = new ScanSettings.Builder()
                .setCallbackType(callbackType)
                .setScanMode(scanMode)
                .build();
        scanner.startScan(filters, settings, callback);
        activeScans.add(callback);
    }

    public synchronized void stopScan(ScanCallback callback) {
        activeScans.remove(callback);
        BluetoothLeScanner scanner = adapter != null ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null || callback == null) {
            return;
        }
        scanner.stopScan(callback);
    }

    /**
     * Opens a GATT client over LE; returns null when the helper has no context or the stack
     * refused.
     */
    public BluetoothGatt connectGatt(BluetoothDevice device, BluetoothGattCallback callback) {
        if (context == null || device == null) {
            return null;
        }
        return device.connectGatt(context, false, callback, BluetoothDevice.TRANSPORT_LE);
    }

    /** Called from the GATT callback when a client's link went down. */
    public void onGattDisconnected(BluetoothGatt gatt) {
        logger.d("onGattDisconnected: " + (gatt != null ? gatt.getDevice().getAddress() : null));
    }
}
