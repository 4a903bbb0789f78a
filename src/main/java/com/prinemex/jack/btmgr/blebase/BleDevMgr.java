/*
 * Manages Bluetooth Low Energy scanning and a registry of BleDevice objects keyed by MAC address
 * through a three-state machine. Public methods check the running flag and post messages. The
 * handlers in BluetoothOnState do the work, so scans and device opens take effect only while
 * Bluetooth is on. A broadcast receiver feeds adapter on/off changes into the machine, which then
 * moves between BluetoothOnState and BluetoothOffState under InitState. Platform scan results are
 * filtered, packed into Bundles and posted back as messages, so the client's BleScanCallback is
 * called from processMessage rather than from the scan callback itself.
 */
package com.prinemex.jack.btmgr.blebase;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.common.State;
import com.prinemex.jack.btmgr.common.StateMachine;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * Implements the close listener so each BleDevice built here can report that it has closed; that
 * report becomes a removal message.
 */
public class BleDevMgr extends StateMachine implements BleDevice.BleDeviceCloseListener{

    /**
     * Lifecycle notifications for the owner: onStarted comes from InitState.enter, onBluetoothOn
     * and onBluetoothOff from the matching state's enter, and onStopped from onQuitting.
     */
    public interface BleMgrCallback {

        /**
         * BleManager已经打开
         */
        void onStarted();

        /**
         * 蓝牙关闭
         */
        void onBluetoothOff();

        /**
         * 蓝牙打开
         */
        void onBluetoothOn();

        /**
         * Ble管理器已停止
         */
        void onStopped();

    }

    /**
     * Receives one scan session's events. The instance passed to startScanBleDevice is held until
     * the scan stops, times out or fails, and is then dropped.
     */
    public interface BleScanCallback {

        /**
         * 正在启动扫描
         */
        void onStarting();

        /**
         * 找到了一个Ble设备
         */
        void onScanFound(BluetoothDevice device, String deviceName,
                         byte[] scanRecord, int rssi);

        /**
         * Delivers one platform batch report as an array; an entry has null raw bytes when its
         * result carried no scan record.
         */
        void onBatchScanResultFound(BleScanResult[] data);

        /**
         * 儿扫描失败
         */
        void onScanFail();

        /**
         * Called instead of onScanStopped when the timer set from the requested timeout fires
         * first.
         */
        void onScanTimeout();

        void onScanStopped();
    }

    /**
     * Active state while the adapter is on. It owns the current scan session (callback, timer,
     * scanning flag) and handles scan requests and device open, close and remove messages.
     */
    public class BluetoothOnState extends State {
        /**
         * Bundle keys used to pass found results from the scan callbacks to processMessage.
         */
        public static final String SCAN_RAW_DATA_KEY = "ble_scan_raw_data";
        public static final String SCAN_DATA_LIST_KEY = "ble_scan_data_list";
        public static final String SCAN_DEVICE_NAME_KEY = "ble_scan_device_name";
        public static final String SCAN_RSSI_KEY = "ble_scan_rssi";

        /**
         * Holds the platform callback that started the last scan. It is typed Object so it can
         * hold either the legacy LeScanCallback or the newer ScanCallback.
         */
        public Object scanCallbackObject = null;
        public BleScanCallback scanCallback = null;
        public Timer scanTimer = null;
        /**
         * True from a successful start-scan request until a stop, a timeout or leaving this state;
         * found messages that arrive while it is false are ignored.
         */
        public boolean scanning = false;

        /**
         * Starts a scan through the legacy LeScanCallback path. A device passes if both filter
         * arrays are null, if its name fully matches any name regex, or if its address equals any
         * MAC entry. Pattern.matches needs the whole name to match: filter "Dev.*" accepts
         * "Device1" but "Dev" does not.
         */
        @TargetApi(19)
        public final void startOldBleScan(final String[] nameFilters,
                                     final String[] macFilters) {
            logger.d("startOldBleScan");
            BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {
                    // Prefers the name parsed from the advertisement and falls back to the cached
                    // device name, which may itself be null.
                    BleScanRecord scanRecordObj = BleScanRecord.parseFromBytes(scanRecord);
                    String deviceName = null;
                    if (scanRecordObj != null) {
                        deviceName = scanRecordObj.getDeviceName();
                    } else {
                        deviceName = device.getName();
                    }

                    boolean toNotify = false;
                    if (nameFilters == null && macFilters == null) {
                        toNotify = true;
                    } else {
                        // A null device name skips the name filters, so such a device can pass
                        // only through a MAC match.
                        if (nameFilters != null && deviceName != null) {
                            for (String filter : nameFilters) {
                                toNotify = Pattern.matches(filter,
                                        deviceName);
                                if (toNotify) {
                                    break;
                                }
                            }
                        }

                        // Checked after the name loop and can only set toNotify to true, so a MAC
                        // match accepts a device even when no name matched.
                        if (macFilters != null) {
                            for (String filter : macFilters) {
                                if (device.getAddress().equals(filter)) {
                                    toNotify = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (toNotify) {
                        String deviceString = device.getName() != null ? device
                                .getName() : device.getAddress();
                        logger.d("onLeScan: " + deviceString);
                        Bundle bundle = new Bundle();
                        bundle.putByteArray(SCAN_RAW_DATA_KEY, scanRecord);
                        bundle.putString(SCAN_DEVICE_NAME_KEY, deviceName);
                        bundle.putInt(SCAN_RSSI_KEY, rssi);
                        // Posts the result to the state machine instead of calling the client
                        // here, so delivery goes through processMessage, where the scanning flag
                        // is checked.
                        Message msg = obtainMessage(
                                BleFsmMsg.BLE_FSM_SCAN_FOUND_MSG.ordinal(),
                                device);
                        msg.setData(bundle);
                        sendMessage(msg);
                    }
                }
            };
            BleHelper.getInstance().startLeScan(scanCallback);
            // Kept so stopOldBleScan can hand the same instance back to stop the scan.
            scanCallbackObject = scanCallback;
        }

        @TargetApi(19)
        public final void stopOldBleScan() {
            logger.d("stopOldBleScan");

            // Casts back to LeScanCallback, so it must follow startOldBleScan; an object stored by
            // startNewBleScan would throw ClassCastException.
            if (scanCallbackObject != null) {
                BluetoothAdapter.LeScanCallback scanCallback = (BluetoothAdapter.LeScanCallback) scanCallbackObject;
                BleHelper.getInstance().stopLeScan(scanCallback);
            }
        }

        /**
         * Starts a scan through the ScanCallback API. MAC filters go to the platform as
         * ScanFilters, so onScanResult applies only the name regexes, and only when no MAC array
         * was given.
         */
        @TargetApi(23)
        public final void startNewBleScan(final String[] nameFilters,
                                     final String[] macFilters) {
            logger.d("startNewBleScan: ");
            ScanCallback scanCallback = new ScanCallback() {

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    logger.d("onBatchScanResults: " + results.size());
                    Bundle bundle = new Bundle();
                    BleScanResult[] data = new BleScanResult[results.size()];
                    int i = 0;
                    for (ScanResult result : results) {
                        if (result.getScanRecord() != null) {
                            data[i] = new BleScanResult(result.getScanRecord().getBytes(),
                                    result.getDevice(),
                                    result.getRssi());
                        } else {
                            data[i] = new BleScanResult(null,
                                    result.getDevice(),
                                    result.getRssi());
                        }
                        i ++;
                    }

                    // Sent with no obj; processMessage reads the array back from the Bundle under
                    // SCAN_DATA_LIST_KEY.
                    bundle.putParcelableArray(SCAN_DATA_LIST_KEY, data);
                    Message msg = obtainMessage(
                            BleFsmMsg.BLE_FSM_SCAN_FOUND_BATCHRESULT_MSG.ordinal());
                    msg.setData(bundle);
                    sendMessage(msg);
                }

                @Override
                public void onScanFailed(int errorCode) {
                    logger.d(BleLogFormatter.format("onScanFailed: errorCode:", errorCode));
                    // The error code travels with the message, but the handler only reports
                    // onScanFail and then requests a stop.
                    BleDevMgr.this.sendMessage(
                            BleFsmMsg.BLE_FSM_SCAN_FAILED_MSG.ordinal(), errorCode);
                }

                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    ScanRecord scanRecord = result.getScanRecord();
                    // Results without a scan record are dropped, so the raw bytes put in the
                    // Bundle below always come from a non-null record.
                    if (scanRecord == null) {
                        return;
                    }

                    String name = scanRecord.getDeviceName();
                    if (name == null) {
                        name = result.getDevice().getName();
                    }
                    if (name == null) {
                        // Drop items without names
                        return;
                    }

                    boolean toNotify = false;
                    if (nameFilters == null && macFilters == null) {
                        toNotify = true;
                    } else {
                        // MAC filters are already applied through the scan filters
                        if (nameFilters == null || macFilters != null) {
                            // When macFilters is non-null, every result passes here, even if the
                            // array is empty. An empty array also gave startScan no filters, so
                            // every named device is reported.
                            toNotify = true;
                        } else {
                            // Example: with nameFilters {"Sensor.*"} and macFilters null,
                            // "Sensor-01" is reported but "MySensor" is not, since the whole name
                            // must match.
                            for (String filter : nameFilters) {
                                toNotify = Pattern.matches(filter, name);
                                if (toNotify) {
                                    logger.d("found device: " + name);
                                    break;
                                }
                            }
                        }
                    }

                    if (toNotify) {
                        Bundle bundle = new Bundle();
                        bundle.putByteArray(SCAN_RAW_DATA_KEY,
                                scanRecord.getBytes());
                        bundle.putString(SCAN_DEVICE_NAME_KEY, name);
                        bundle.putInt(SCAN_RSSI_KEY, result.getRssi());
                        Message msg = obtainMessage(
                                BleFsmMsg.BLE_FSM_SCAN_FOUND_MSG.ordinal(),
                                result.getDevice());
                        msg.setData(bundle);
                        sendMessage(msg);
                    }
                }
            };

            // A null or empty MAC array leaves this list empty, which selects the unfiltered
            // startScan call below.
            ArrayList<ScanFilter> filters = new ArrayList<ScanFilter>();
            //for API 23
            if (macFilters != null && macFilters.length > 0) {
                logger.d("startNewBleScan: mac filters");
                for (String filter : macFilters) {
                    logger.d("macfilter: " + filter);
                    ScanFilter f = new ScanFilter.Builder()
                            .setDeviceAddress(filter)
                            .build();
                    filters.add(f);
                }
            }

            // Both calls pass the same other arguments; only the filter list differs, and it is
            // null when there are no MAC filters.
            if (filters.size() == 0) {
                logger.d("startNewBleScan: list size = 0");
                BleHelper.getInstance().startScan(null, 1, scanCallback, 2);
            } else {
                logger.d("startNewBleScan: list size is not 0");
                BleHelper.getInstance().startScan(filters, 1, scanCallback, 2);
            }
            // Stored for stopNewBleScan, which casts it back to ScanCallback.
            scanCallbackObject = scanCallback;
        }

        @TargetApi(23)
        public final void stopNewBleScan() {
            logger.d("stopNewBleScan");

            // The stored object must be the ScanCallback from startNewBleScan; a legacy callback
            // would fail this cast.
            if (scanCallbackObject != null) {
                ScanCallback scanCallback = (ScanCallback) scanCallbackObject;
                BleHelper.getInstance().stopScan(scanCallback);
            }
        }

        /**
         * Runs on every transition into the on state, including the first one from InitState.
         * Every registered device is reopened with openBleDevice(true) before the owner hears
         * onBluetoothOn.
         */
        @Override
        public void enter() {
            logger.d("enter: BluetoothOnState");
            /* Reopen the devices if needed */
            for (BleDevice dev : devices.values()) {
                dev.openBleDevice(true);
            }
            if (callback != null) {
                callback.onBluetoothOn();
            }
        }

        /**
         * Leaving the on state disconnects every device but keeps it in the map, so enter can
         * reopen it later. An active scan is stopped, and its client gets onScanStopped, not
         * onScanTimeout.
         */
        @Override
        public void exit() {
            logger.d("exit: BluetoothOnState");
            //disconnect the devices
            for (BleDevice device : devices.values()) {
                device.disconnectBleDevice();
            }

            // Cancelling the timer first keeps a pending timeout from posting a timeout message
            // after the scan has already ended.
            if (scanTimer != null) {
                scanTimer.cancel();
                scanTimer = null;
            }
            if (scanning) {
                stopNewBleScan();
                if (scanCallback != null) {
                    scanCallback.onScanStopped();
                    scanCallback = null;
                }
                scanning = false;
            }
        }

        /**
         * Maps message.what back to BleFsmMsg by ordinal, so senders must use ordinal() values.
         * Returning true marks a message as handled; returning false leaves it unhandled by this
         * state.
         */
        @Override
        public boolean processMessage(Message message) {
            if (message.what<0)
                return false;
            BleFsmMsg msg = BleFsmMsg.values()[message.what];
            // Every message except scan-found results is logged.
            if (msg != BleFsmMsg.BLE_FSM_SCAN_FOUND_MSG) {
                logger.d("processMessage: BluetoothOnState:" + msg);
            }
            switch (msg) {
                case BLE_FSM_START_SCAN_MSG:
                    Bundle bundle = message.getData();
                    String[] nameFilters = bundle
                            .getStringArray(BLE_NAME_FILTERS_KEY);
                    String[] macFilters = bundle
                            .getStringArray(BLE_MAC_FILTERS_KEY);
                    int timeout = bundle.getInt(BLE_SCAN_TIMEOUT_KEY);
                    // The callback is replaced even when a scan is already running. In that case
                    // no new scan or timer starts, and the new callback takes over the running
                    // session without getting onStarting.
                    scanCallback = (BleScanCallback) message.obj;
                    if (!scanning) {
                        // Without permission and with a callback, the client gets onScanFail and
                        // then onScanStopped. The message ends as handled before the scanning flag
                        // or the timer is set.
                        boolean scanPermission = BleHelper.getInstance().checkBluetoothPermission(context);
                        if (scanPermission) {
                            startNewBleScan(nameFilters, macFilters);
                        } else {
                            scanning = false;
                            if (scanCallback != null) {
                                scanCallback.onScanFail();
                                scanCallback.onScanStopped();
                                scanCallback = null;
                                return true;
                            }
                        }
                        scanning = true;
                        // One Timer per scan. It posts a timeout message after timeout
                        // milliseconds, the unit Timer.schedule uses. A missing timeout key reads
                        // as 0 from the Bundle, which fires at once; a negative value makes
                        // schedule throw IllegalArgumentException.
                        scanTimer = new Timer();
                        scanTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                sendMessage(BleFsmMsg.BLE_FSM_SCAN_TIMEOUT_MSG
                                        .ordinal());
                            }
                        }, timeout);

                        if (scanCallback != null) {
                            scanCallback.onStarting();
                        }
                    }
                    break;
                // Timeout and explicit stop share this path and differ only in which callback the
                // client hears. Both cancel the timer, clear the callback and reset scanning.
                case BLE_FSM_SCAN_TIMEOUT_MSG:
                case BLE_FSM_STOP_SCAN_MSG:
                    if (scanTimer != null) {
                        scanTimer.cancel();
                        scanTimer = null;
                    }
                    // The platform stop is skipped without Bluetooth permission, but the session
                    // state below is still reset.
                    if (BleHelper.getInstance().checkBluetoothPermission(context)) {
                        stopNewBleScan();
                    }

                    if (scanCallback != null) {
                        if (msg == BleFsmMsg.BLE_FSM_SCAN_TIMEOUT_MSG) {
                            scanCallback.onScanTimeout();
                        } else {
                            scanCallback.onScanStopped();
                        }
                    }
                    scanning = false;
                    scanCallback = null;
                    break;
                case BLE_FSM_SCAN_FOUND_MSG:
                    // Results still queued after a stop are dropped here because scanning is
                    // already false.
                    if (scanning) {
                        Bundle data = message.getData();
                        BluetoothDevice device = (BluetoothDevice) message.obj;
                        byte[] rawData = data.getByteArray(SCAN_RAW_DATA_KEY);
                        String deviceName = data.getString(SCAN_DEVICE_NAME_KEY);
                        int rssi = data.getInt(SCAN_RSSI_KEY);
                        // Nameless results are not passed on. The new-API path already drops them,
                        // but the legacy path can post them with a null name.
                        if (scanCallback != null && deviceName != null) {
                            scanCallback.onScanFound(device, deviceName,
                                    rawData, rssi);
                        }
                    }
                    break;
                case BLE_FSM_SCAN_FOUND_BATCHRESULT_MSG:
                    if (scanning) {
                        Bundle bData = message.getData();
                        BleScanResult[] data
                                = (BleScanResult[]) bData.getParcelableArray(SCAN_DATA_LIST_KEY);
                        if (scanCallback != null) {
                            scanCallback.onBatchScanResultFound(data);
                        }
                    }
                    // Returns false after delivering the results, unlike the other scan cases, so
                    // this message counts as unhandled by this state.
                    return false;
                case BLE_FSM_BLUETOOTH_STATE_CHANGED_MSG:
                    // Only STATE_OFF moves to the off state; intermediate adapter states are
                    // ignored here.
                    if (message.arg1 == BluetoothAdapter.STATE_OFF) {
                        BleDevMgr.this.transitionTo(bluetoothOffState);
                    }
                    break;
                case BLE_FSM_SCAN_FAILED_MSG:
                    // The client hears onScanFail. The STOP message posted next also delivers
                    // onScanStopped, because the callback is still set at that point.
                    if (scanCallback != null) {
                        scanCallback.onScanFail();
                    }
                    BleDevMgr.this.sendMessage(BleFsmMsg.BLE_FSM_STOP_SCAN_MSG.ordinal());
                    break;
                // Devices are keyed by MAC address. A known device gets the new listener and scan
                // record and is reopened only if it is not already working. An unknown one is
                // built by BleDeviceBuilder, given this manager as close listener and stored, with
                // no openBleDevice call made here.
                case BLE_FSM_OPEN_BLE_DEVICE_MSG:
                    Bundle b = message.getData();
                    BluetoothDevice dev = b.getParcelable(BLE_DEVICE_KEY);
                    byte[] scanData = b.getByteArray(SCAN_DATA_KEY);
                    String name = b.getString(BLUETOOTH_NAME_KEY);
                    BleDevice.BleDeviceListener listener = (BleDevice.BleDeviceListener) message.obj;
                    logger.d("BLE_FSM_OPEN_BLE_DEVICE_MSG name:" + name);
                    if (devices.containsKey(dev.getAddress())) {
                        BleDevice bleDev = devices.get(dev.getAddress());
                        bleDev.setListener(listener);
                        bleDev.setScanRecord(scanData);
                        if (!bleDev.isWorking()) {
                            bleDev.openBleDevice(false);
                        }
                    } else {
                        BleDevice bDevice = BleDeviceBuilder.buildBleDevice(dev, name);
                        logger.d("processMessage: " + bDevice.getDeviceModel());
                        bDevice.setName(name);
                        bDevice.setListener(listener);
                        bDevice.setCloseListener(BleDevMgr.this);
                        bDevice.setScanRecord(scanData);
                        devices.put(dev.getAddress(), bDevice);
                    }
                    break;
                // Only asks the device to close; it stays in the map until onBleDeviceClosed posts
                // a removal message.
                case BLE_FSM_CLOSE_BLE_DEVICE_MSG:
                    String mac = (String) message.obj;
                    if (devices == null) {
                        break;
                    }
                    if (devices.containsKey(mac)) {
                        BleDevice bleDevice = devices.get(mac);
                        if (bleDevice != null) {
                            bleDevice.closeBleDevice();
                        }
                    }
                    break;
                // Reached through onBleDeviceClosed; an unknown MAC is ignored.
                case BLE_FSM_REMOVE_BLE_DEVICE_MSG:
                    String removeMac = (String) message.obj;
                    if (devices == null) {
                        break;
                    }
                    if (devices.containsKey(removeMac)) {
                        devices.remove(removeMac);
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }

    }

    /**
     * Idle state while the adapter is off; scan and device requests posted now are not handled
     * here.
     */
    public class BluetoothOffState extends State {

        @Override
        public void enter() {
            logger.d("enter: BluetoothOffState");
            if (callback != null) {
                callback.onBluetoothOff();
            }
        }

        @Override
        public boolean processMessage(Message message) {
            if (message.what<0)
                return false;
            BleFsmMsg msg = BleFsmMsg.values()[message.what];
            logger.d("processMessage: BluetoothOffState:" + msg);

            switch (msg) {
                case BLE_FSM_BLUETOOTH_STATE_CHANGED_MSG:
                    if (message.arg1 == BluetoothAdapter.STATE_ON) {
                        BleDevMgr.this.transitionTo(bluetoothOnState);
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * Initial state and parent of both adapter states; its enter picks the child state at once
     * from the current adapter state.
     */
    public class InitState extends State {

        @Override
        public void enter() {
            logger.d("enter: InitState");
            if (BleHelper.getInstance().isBluetoothOn()) {
                BleDevMgr.this.transitionTo(bluetoothOnState);
            } else {
                BleDevMgr.this.transitionTo(bluetoothOffState);
            }
            // running becomes true only here, so the posting methods do nothing until the machine
            // has entered this state. started is cleared because running now blocks a second
            // startBleManager.
            running = true;
            started = false;
            if (callback != null) {
                callback.onStarted();
            }
        }

        /**
         * Closes every registered device and empties the map, so no device entry outlives this
         * state.
         */
        @Override
        public void exit() {
            logger.d("exit: InitState");
            Set<String> macs = devices.keySet();
            for (String mac : macs) {
                BleDevice dev = devices.get(mac);
                if (dev != null) {
                    dev.closeBleDevice();
                }
            }
            devices.clear();
        }

    }

    /**
     * Reports onStopped to the owner once the machine quits.
     */
    @Override
    public void onQuitting() {
        logger.d("onQuitting");
        if (callback != null) {
            callback.onStopped();
        }
    }

    /**
     * Bundle keys for requests posted by the public methods and read back in
     * BluetoothOnState.processMessage.
     */
    public static final String BLE_NAME_FILTERS_KEY = "BleDevMgr.ble_name_filters";

    public static final String BLE_MAC_FILTERS_KEY = "BleDevMgr.ble_mac_filters";

    public static final String BLE_SCAN_TIMEOUT_KEY = "BleDevMgr.ble_scan_timeout";

    public static final String BLE_DEVICE_KEY = "BleDevMgr.ble_device";

    public static final String SCAN_DATA_KEY = "BleDevMgr.scan_data";

    public static final String BLUETOOTH_NAME_KEY = "BleDevMgr.bluetooth_name";

    public Logger logger = Logger.getLogger(BleDevMgr.class);

    public InitState initState;
    public BluetoothOnState bluetoothOnState;
    public BluetoothOffState bluetoothOffState;

    public Context context;
    /**
     * Synchronized map from MAC address to BleDevice. The public lookup methods read it directly
     * and the state handlers add and remove entries; iteration must hold its lock, as
     * getConnectedBleDevice does.
     */
    public Map<String, BleDevice> devices;

    /**
     * Set true in InitState.enter and false in stopBleManager; every posting method checks it.
     */
    public boolean running;

    /**
     * True only between startBleManager and InitState.enter, which blocks a second start during
     * that window.
     */
    public boolean started;

    public BleMgrCallback callback;

    /**
     * Builds the machine without starting it. InitState is added first, registered as the parent
     * of both adapter states and set as the initial state. startBleManager must be called before
     * any request takes effect.
     */
    public BleDevMgr(Context context, BleMgrCallback callback) {
        super("BLE_MGR_FSM");
        this.context = context;
        BleHelper.getInstance().init(context);
        devices = Collections.synchronizedMap(new HashMap<String, BleDevice>());
        this.callback = callback;
        initState = new InitState();
        bluetoothOnState = new BluetoothOnState();
        bluetoothOffState = new BluetoothOffState();
        started = false;
        running = false;
        this.addState(initState);
        this.addState(bluetoothOnState, initState);
        this.addState(bluetoothOffState, initState);
        this.setInitialState(initState);
    }

    /**
     * Forwards adapter on/off broadcasts as state-change messages, dropping them until running is
     * true. A broadcast without EXTRA_STATE reads as STATE_OFF.
     */
    public BroadcastReceiver stateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.STATE_OFF);
                logger.d(BleLogFormatter.format("onReceive: state:", state));
                if (running) {
                    BleDevMgr.this.sendMessage(
                            BleFsmMsg.BLE_FSM_BLUETOOTH_STATE_CHANGED_MSG.ordinal(),
                            state);
                }
            }
        }
    };

    @Override
    public void onBleDeviceClosed(BleDevice device) {
        logger.d("onBleDeviceClosed:" + device.getName());
        this.sendMessage(BleFsmMsg.BLE_FSM_REMOVE_BLE_DEVICE_MSG.ordinal(), device.getMac());
    }

    public void closeBleDevice(BluetoothDevice device) {
        closeBleDevice(device.getAddress());
    }

    public void closeBleDevice(String mac) {
        if (running) {
            this.sendMessage(BleFsmMsg.BLE_FSM_CLOSE_BLE_DEVICE_MSG.ordinal(), mac);
        }
    }

    /**
     * Runs on the caller's thread, not through the state machine. An unknown MAC or an already
     * connected device is ignored; otherwise the scan record is updated before connecting.
     */
    public void connectBleDevice(String mac, byte[] scanRecord) {
        if (devices.containsKey(mac)) {
            BleDevice dev = devices.get(mac);
            if (dev == null) {
                return;
            }
            if (dev.isConnected()) {
                return;
            }
            dev.setScanRecord(scanRecord);
            dev.connectBleDevice();
        }
    }

    /**
     * Mirrors connectBleDevice: an unknown MAC or a device that is not connected is ignored.
     */
    public void disconnectBleDevice(String mac) {
        if (devices.containsKey(mac)) {
            BleDevice dev = devices.get(mac);
            if (dev == null) {
                return;
            }
            if (!dev.isConnected()) {
                return;
            }
            dev.disconnectBleDevice();
        }
    }

    /**
     * Returns null for a null or unregistered MAC.
     */
    public BleDevice getBleDevice(String mac) {
        if (mac == null) {
            return null;
        }

        if (devices.containsKey(mac)) {
            return devices.get(mac);
        }
        return null;
    }

    public BleDevice getBleDevice(BluetoothDevice device) {
        return getBleDevice(device.getAddress());
    }

    /**
     * Holds the map's lock while iterating, as Collections.synchronizedMap requires, and returns a
     * new list that later map changes don't affect.
     */
    public List<BleDevice> getConnectedBleDevice() {
        List<BleDevice> result = new ArrayList<BleDevice>();
        synchronized (devices) {
            for (BleDevice dev : devices.values()) {
                if (dev.isConnected()) {
                    result.add(dev);
                }
            }
        }
        return result;
    }

    public boolean isBleDeviceConnected(BluetoothDevice device) {
        if (device == null || !devices.containsKey(device.getAddress())) {
            return false;
        }

        BleDevice dev = devices.get(device.getAddress());
        if (dev != null) {
            return dev.isConnected();
        }
        return false;
    }

    /**
     * Reads BleHelper's view of the scan, not BluetoothOnState.scanning.
     */
    public boolean isScanProcessing() {
        return BleHelper.getInstance().isScanning();
    }

    /**
     * Posts an open request with the device, name and scan data in the Bundle and the listener in
     * obj, matching what the handler reads. Ignored until running is true.
     */
    public void openBleDevice(BluetoothDevice device, String bluetoothName,
                              byte[] scanData,BleDevice.BleDeviceListener listener) {
        if (running) {
            Bundle b = new Bundle();
            b.putParcelable(BLE_DEVICE_KEY, device);
            b.putString(BLUETOOTH_NAME_KEY, bluetoothName);
            b.putByteArray(SCAN_DATA_KEY, scanData);
            Message msg = obtainMessage(
                    BleFsmMsg.BLE_FSM_OPEN_BLE_DEVICE_MSG.ordinal(),
                    listener);
            msg.setData(b);
            sendMessage(msg);
        }
    }

    /**
     * Registers the receiver before starting the machine. started is set at once and blocks a
     * second call until InitState.enter sets running.
     */
    public void startBleManager() {
        if (!started && !running) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(stateReceiver, filter);
            this.start();
            started = true;
        }
    }

    /**
     * Posts a start-scan request with the filters and timeout in the Bundle and the callback in
     * obj. If a scan is already running, the callback just replaces the current one.
     */
    public void startScanBleDevice(String[] nameFilters,
                                   String[] macFilters, int timeout,
                                   BleScanCallback callback) {
        if (running) {
            Bundle bundle = new Bundle();
            bundle.putStringArray(BLE_NAME_FILTERS_KEY, nameFilters);
            bundle.putStringArray(BLE_MAC_FILTERS_KEY, macFilters);
            bundle.putInt(BLE_SCAN_TIMEOUT_KEY, timeout);
            Message msg = this.obtainMessage(
                    BleFsmMsg.BLE_FSM_START_SCAN_MSG.ordinal(), callback);
            msg.setData(bundle);
            this.sendMessage(msg);
        }
    }

    /**
     * Quits the machine, unregisters the receiver and drops the context; the running check keeps a
     * second call from unregistering twice.
     */
    public void stopBleManager() {
        if (running) {
            this.quit();
            running = false;
            context.unregisterReceiver(stateReceiver);
            context = null;
        }
    }

    /**
     * Puts the stop at the front of the queue so it is handled before scan-found messages already
     * waiting. Those messages are then dropped because scanning is false.
     */
    public void stopScanBleDevice() {
        if (running) {
            Message msg = this.obtainMessage(
                    BleFsmMsg.BLE_FSM_STOP_SCAN_MSG.ordinal());
            if (getHandler() != null) {
                getHandler().sendMessageAtFrontOfQueue(msg);
            }
        }
    }
}
