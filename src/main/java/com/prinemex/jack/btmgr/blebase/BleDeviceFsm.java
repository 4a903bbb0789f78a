/*
 * Drives one BLE peripheral through scan, GATT connect, service discovery, optional verification
 * and a ready state in which queued GATT operations run one at a time. The request methods, the
 * platform scan and GATT callbacks, and the Timers and TimeoutMonitors act by posting BleFsmMsg
 * messages, identified by ordinal, which the current state's processMessage then handles. Direct
 * connect attempts that keep timing out escalate into full reconnect rounds that go back through
 * scanning with a changing scan level; the counters for this are shared between the scanning and
 * connecting states. Stopping moves to a separate state that waits for the disconnect, closes the
 * GATT client and quits. Progress and errors are reported to the attached BleDevice.
 */
package com.prinemex.jack.btmgr.blebase;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;

import com.prinemex.jack.btmgr.common.State;
import com.prinemex.jack.btmgr.common.StateMachine;
import com.prinemex.jack.btmgr.util.Logger;
import com.prinemex.jack.btmgr.util.TimeoutMonitor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class BleDeviceFsm extends StateMachine {
    /**
     * Reason codes passed as the second argument of onConnectStateChanged when the new state is
     * disconnected. IN_PURPOSE follows a stop request and ACCIDENT covers every other drop; any
     * other connection state gets 0 (see notifyConnectState).
     */
    public static final int DISCONNECTED_ACCIDENT = 2;
    public static final int DISCONNECTED_IN_PURPOSE = 1;

    /**
     * Progress codes shared by two callbacks: onScanStateChanged receives STARTING, STOP and
     * FOUND, and onServiceDiscoveryState receives TRYING, FOUND and FAIL, so one numbering serves
     * both.
     */
    public static final int STATE_STARTING = 1;
    public static final int STATE_TRYING = 2;
    public static final int STATE_FOUND = 3;
    public static final int STATE_STOP = 4;
    public static final int STATE_FAIL = 5;

    /**
     * Scan levels kept in scanMode. startScanWithNewApi turns them into ScanSettings modes: mid
     * becomes SCAN_MODE_LOW_LATENCY, low becomes SCAN_MODE_BALANCED and high becomes
     * SCAN_MODE_LOW_POWER. Later rounds of the retry escalation therefore scan with less power.
     */
    private final int scanLevelLow = 0;
    private final int scanLevelMid = 1;
    private final int scanLevelHigh = 2;


    /**
     * Bundle keys shared by action arguments (BleAction.cmdArg) and by the result bundles that the
     * GATT callback builds. EXTRA_ACTION_VALUE carries a BleCmd ordinal, which tells
     * DataProcessState which operation a result belongs to.
     */
    public static final String EXTRA_RAW_DATA = "raw_data";
    public static final String EXTRA_CHARACTERISTIC = "characteristic";
    public static final String EXTRA_CHARACTERISTIC_UUID = "characteristic_uuid";
    public static final String EXTRA_SERVICE_UUID = "service_uuid";
    public static final String EXTRA_DESCRIPTOR = "descriptor";
    public static final String EXTRA_DESCRIPTOR_UUID = "descriptor_uuid";
    public static final String EXTRA_VALUE_DATA = "value_data";
    public static final String EXTRA_ENABLE_VALUE = "enable_value";
    public static final String EXTRA_MTU_VALUE = "mtu_value";
    public static final String EXTRA_RSSI_VALUE = "rssi_value";
    public static final String EXTRA_ACTION_VALUE = "action_value";


    private Logger logger = Logger.getLogger(BleDeviceFsm.class);
    private BleDevice bleDevice;

    /**
     * Set when initState is entered and cleared when it exits. Every state except stoppingState is
     * registered beneath initState, so in this hierarchy the flag stays true until the move to
     * stoppingState.
     */
    private boolean working;

    private InitState initState;
    private ScanningState scanningState;
    private ConnectingState connectingState;
    private ConnectedState connectedState;
    private VerifyingState verifyingState;
    private ReadyState readyState;
    private DisconnectedState disconnectedState;
    private StoppingState stoppingState;

    /**
     * The single GATT client for the device. Each direct connect attempt closes the previous
     * client before creating a new one, and the stop path and onQuitting close it and set it to
     * null, so getGatt can return null.
     */
    private BluetoothGatt gatt;
    /**
     * Current scan level. It is reset to mid whenever a retry budget is refilled and raised by the
     * timeout handlers in the scanning and connecting states.
     */
    private int scanMode = scanLevelMid;


    /**
     * Full-reconnect bookkeeping shared by the scanning and connecting states. fullConnectTryLeft
     * counts the scan-and-connect rounds still allowed and is refilled from
     * getFullConnectTryTimes. connectTryIndex counts rounds used and selects scanMode.
     * fullReconnecting marks that a round began from a connect timeout or an automatic reconnect.
     * connectionState holds the last newState, written directly by the GATT callback;
     * StoppingState reads it to decide whether to wait.
     */
    private int fullConnectTryLeft;
    private int connectTryIndex;
    private boolean fullReconnecting;
    private int connectionState;

    /**
     * Pending GATT actions. The queue is created when a DataProcessState is entered and set to
     * null on its exit, so actions are only queued while in verifyingState or readyState. The
     * action in flight is held separately in currentAction.
     */
    private Queue<BleAction> actionQueue;

    /**
     * Set on entering ConnectedState and cleared in its exit; isConnected reads it.
     */
    private boolean connected;

    /**
     * Latch cleared when a scan starts. The first matching scan result sets it so later results
     * from the same scan post nothing. The scan timeout also sets it, so results arriving at the
     * same time as the timeout are ignored.
     */
    private boolean scanFound;


    /**
     * Counts RETRY_EXECUTE messages since an action was last started by a normal EXECUTE;
     * DataProcessState fails the queue head once it passes 2.
     */
    private int executeRetryCount;

    /**
     * Creates each state once and arranges them. The constructor posts no message; work begins
     * when startWorking sends BLE_FSM_START_FSM_MSG.
     */
    public BleDeviceFsm(String tag, BleDevice device) {
        super(tag);
        bleDevice = device;

        initState = new InitState();
        scanningState = new ScanningState();
        connectingState = new ConnectingState();
        connectedState = new ConnectedState();
        verifyingState = new VerifyingState();
        readyState = new ReadyState();
        disconnectedState = new DisconnectedState();
        stoppingState = new StoppingState();


        // initState is the root of the connection states; verifyingState and readyState sit
        // beneath connectedState; stoppingState stands alone. Because stoppingState is outside the
        // tree, reaching it runs the exits of the connection states, including the GATT disconnect
        // in ConnectedState.exit.
        addState(initState);
        addState(scanningState, initState);
        addState(connectingState, initState);
        addState(connectedState, initState);
        addState(verifyingState, connectedState);
        addState(readyState, connectedState);

        addState(disconnectedState, initState);
        addState(stoppingState);

        setInitialState(initState);
    }

    /**
     * isInstant travels as arg1 (1 or 0). InitState starts with a scan when the value is non-zero
     * and with a direct GATT connect when it is 0.
     */
    public void startWorking(boolean isInstant) {
        sendMessage(BleFsmMsg.BLE_FSM_START_FSM_MSG.ordinal(), (isInstant ? 1: 0));
    }

    public void stopWorking() {
        sendMessage(BleFsmMsg.BLE_FSM_STOP_FSM_MSG.ordinal());
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    /**
     * The request is skipped while connectingState is current, so a running attempt and its
     * monitor are not reset. The check reads the state on the caller's thread at call time.
     */
    public void connectDevice() {
        if (getCurrentState() != connectingState) {
            sendMessage(BleFsmMsg.BLE_FSM_START_CONNECT_MSG.ordinal());
        }
    }

    public void disconnectDevice() {
        sendMessage(BleFsmMsg.BLE_FSM_STOP_CONNECT_MSG.ordinal());
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isWorking() {
        return working;
    }

    /**
     * Null actions are dropped here. Other actions are only acted on in verifyingState or
     * readyState, where DataProcessState handles BLE_FSM_ADD_ACTION_TO_QUEUE_MSG.
     */
    public void executeBleAction(BleAction action) {
        if (action != null) {
            sendMessage(obtainMessage(BleFsmMsg.BLE_FSM_ADD_ACTION_TO_QUEUE_MSG.ordinal(), action));
        }
    }

    /**
     * A result of 0 means the device passed and leads to readyState; any other value disconnects.
     * description travels in msg.obj, and a verify error is reported only when it is non-null.
     */
    public void reportVerifyResult(int result, String description) {
        sendMessage(obtainMessage(BleFsmMsg.BLE_FSM_VERIFY_RESULT_MSG.ordinal(), result, 0, description));
    }

    /**
     * Starts the repeating RSSI poll that only ReadyState handles. Each poll is queued as a
     * BLE_CMD_READ_RSSI action behind any actions already pending.
     */
    public void requestRssiFrequently(int tryDelay) {
        sendMessage(obtainMessage(BleFsmMsg.BLE_FSM_REQUEST_RSSI_FREQUENT_MSG.ordinal(), tryDelay));
    }

    public void stopRequestRssi() {
        sendMessage(obtainMessage(BleFsmMsg.BLE_FSM_STOP_REQUEST_RSSI_MSG.ordinal()));
    }


    /**
     * Final cleanup when the machine quits. The GATT client is closed even if no disconnect was
     * seen, and the device hears onFsmStopped unless it has been detached.
     */
    @Override
    public void onQuitting() {
        logger.d("onQuitting......");
        if (gatt != null) {
            try {
                gatt.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            gatt = null;
        }

        if (bleDevice != null) {
            bleDevice.onFsmStopped();
        }
    }

    /**
     * Clearing the device reference silences all device callbacks. Most handlers test bleDevice
     * for null and also skip the work that depends on it, such as building scan filters, creating
     * monitors or calling connectGatt.
     */
    public void detachBleDevice() {
        bleDevice = null;
    }

    /**
     * Set by BLE_FSM_STOP_CONNECT_MSG before the GATT disconnect, so the disconnect that follows
     * is reported as DISCONNECTED_IN_PURPOSE and ConnectedState does not auto-reconnect. It is
     * cleared on entering initState and connectedState.
     */
    private boolean stopRequested;

    /**
     * Example: a drop after STOP_CONNECT calls onConnectStateChanged(STATE_DISCONNECTED,
     * DISCONNECTED_IN_PURPOSE), and a drop without it gives DISCONNECTED_ACCIDENT; STATE_CONNECTED
     * or STATE_CONNECTING always come with reason 0.
     */
    private void notifyConnectState(int state) {
        if (bleDevice != null) {
            bleDevice.onConnectStateChanged(state, (state == BluetoothAdapter.STATE_DISCONNECTED ? (stopRequested ? DISCONNECTED_IN_PURPOSE: DISCONNECTED_ACCIDENT): 0));
        }
    }

    /**
     * Root of the connection states, handling the start and stop requests. ConnectingState returns
     * false for STOP_FSM after disconnecting, which lets that message reach the handler here.
     */
    public class InitState extends State {
        @Override
        public void enter() {
            logger.d("enter: InitState");
            // Begins from a disconnected view, so if a stop follows before any link is made,
            // StoppingState quits at once.
            connectionState = BluetoothAdapter.STATE_DISCONNECTED;
            stopRequested = false;
            if (bleDevice != null) {
                bleDevice.onInited();
            }

            working = true;
        }

        @Override
        public void exit() {
            logger.d("exit: InitState");
            working = false;
        }

        @Override
        public boolean processMessage(Message msg) {
            // msg.what carries a BleFsmMsg ordinal, turned back into the enum by indexing
            // values(); negative codes are reported as unhandled.
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];
                logger.d("processMessage: initState:" + msgType);

                switch (msgType) {
                    case BLE_FSM_START_FSM_MSG:
                        // arg1 comes from startWorking: non-zero scans first, zero connects
                        // directly. The starting message for the next state is deferred before the
                        // transition, so that state processes it after being entered.
                        if (msg.arg1 != 0) {
                            deferMessage(obtainMessage(BleFsmMsg.BLE_FSM_START_SCAN_MSG.ordinal()));
                            transitionTo(scanningState);
                        } else {
                            deferMessage(obtainMessage(BleFsmMsg.BLE_FSM_START_CONNECT_MSG.ordinal()));
                            transitionTo(connectingState);
                        }
                        return true;

                    case BLE_FSM_STOP_FSM_MSG:
                        // STOP_FSM is deferred again for StoppingState. Once entered,
                        // StoppingState can close the client and quit if the link is already down.
                        deferMessage(obtainMessage(BleFsmMsg.BLE_FSM_STOP_FSM_MSG.ordinal()));
                        transitionTo(stoppingState);
                        return true;
                }
            }
            return false;
        }
    }


    /**
     * Looks for the device by MAC address with a platform scan, bounded by a TimeoutMonitor built
     * from getScanTimeout and getScanTryTimes. The monitor's action restarts the scan and its
     * timeout ends a round. A hit moves to connectingState; exhausting the scan tries or the full
     * reconnect rounds goes to disconnectedState with an error.
     */
    public class ScanningState extends State {
        /**
         * scanning records that a scan was started and not yet stopped. scanCallback keeps the
         * registered callback object, so stopping passes the same instance back to BleHelper.
         */
        private boolean scanning;
        private Object scanCallback;
        private TimeoutMonitor scanMonitor;

        @Override
        public void enter() {
            logger.d("enter: ScanningState");
            scanning = false;
            if (bleDevice != null) {
                // No monitor is created when bleDevice is null; START_SCAN then skips the monitor
                // calls.
                scanMonitor = new TimeoutMonitor(bleDevice.getScanTimeout(), bleDevice.getScanTryTimes(), 1000, null, new TimeoutMonitor.MonitorCallback() {
                    @Override
                    public void onTimeout() {
                        sendMessage(BleFsmMsg.BLE_FSM_STOP_SCAN_MSG.ordinal());
                        scanFound = true;
                        sendMessage(BleFsmMsg.BLE_FSM_SCAN_TIMEOUT_MSG.ordinal());
                    }

                    @Override
                    public void doAction(Bundle cmdArg) {
                        sendMessage(BleFsmMsg.BLE_FSM_SCAN_RETRY_MSG.ordinal());
                    }
                });
            }
        }

        @Override
        public void exit() {
            logger.d("exit: ScanningState");
            // Stops any running scan and both monitor activities, so no retry or timeout from this
            // round fires after the state is left.
            if (scanning) {
                stopScanning();
            }
            if (scanMonitor != null) {
                scanMonitor.stopRepeat();
                scanMonitor.stopMonitor();
                scanMonitor = null;
            }
            scanCallback = null;
        }

        @Override
        public boolean processMessage(Message msg) {
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];
                logger.d("processMessage: ScanningState:" + msgType);

                switch (msgType) {
                    // Restarts the monitor for a fresh round. The case then falls through to start
                    // scanning, unless a scan is already running, in which case only the monitor
                    // is reset.
                    case BLE_FSM_START_SCAN_MSG:
                        if (scanMonitor != null) {
                            scanMonitor.resetStatus();
                            scanMonitor.startMonitor();
                        }
                        if (scanning) {
                            break;
                        }
                    case BLE_FSM_SCAN_RETRY_MSG:
                        // startScanning fails only when Bluetooth is off. During a full reconnect
                        // this ends the whole attempt: the budget is refilled for next time and
                        // BLE_ERR_CONNECT_BLE_TIMEOUT is reported before going to
                        // disconnectedState.
                        if (!startScanning()) {
                            if (bleDevice != null) {
                                if (fullReconnecting) {
                                    fullConnectTryLeft = bleDevice.getFullConnectTryTimes();
                                    connectTryIndex = 0;
                                    scanMode = scanLevelMid;

                                    bleDevice.onError(BleErrorCause.BLE_ERR_CONNECT_BLE_TIMEOUT.ordinal());
                                    fullReconnecting = false;
                                }

                                transitionTo(disconnectedState);
                            }
                        }
                        scanning = true;

                        break;
                    case BLE_FSM_STOP_SCAN_MSG:
                        stopScanning();
                        scanning = false;
                        break;
                    case BLE_FSM_SCAN_TIMEOUT_MSG:
                        // When doRepeat returns true, handling stops here. Otherwise a plain scan,
                        // outside a full reconnect, fails with BLE_ERR_REACH_MAX_SCAN_TRY. A full
                        // reconnect instead spends one round and scans again, or, with no rounds
                        // left, refills the budget and reports BLE_ERR_CONNECT_BLE_TIMEOUT.
                        if (scanMonitor.doRepeat()) {
                            break;
                        }
                        if (bleDevice != null) {
                            logger.d("BLE_FSM_SCAN_TIMEOUT_MSG: isFullReconnecting:" + fullReconnecting);
                            if (scanning) {
                                stopScanning();
                                scanning = false;
                            }

                            if (!fullReconnecting) {
                                bleDevice.onError(BleErrorCause.BLE_ERR_REACH_MAX_SCAN_TRY.ordinal());
                                transitionTo(disconnectedState);
                            } else {
                                logger.d("BLE_FSM_SCAN_TIMEOUT_MSG: currentFullConnectTry:" + fullConnectTryLeft);
                                if (fullConnectTryLeft > 0) {
                                    --fullConnectTryLeft;

                                    // After the increment, round 1 scans at mid, rounds 2 to 5 at
                                    // low and round 6 onward at high. Example: with
                                    // fullConnectTryLeft 3 and connectTryIndex 1, this timeout
                                    // leaves 2 rounds and index 2, so the level is low.
                                    if (++connectTryIndex < 2) {
                                        scanMode = scanLevelMid;
                                    } else if (connectTryIndex < 6) {
                                        scanMode = scanLevelLow;
                                    } else {
                                        scanMode = scanLevelHigh;
                                    }

                                    // The state stays the same. scanning was cleared above, so
                                    // START_SCAN resets the monitor and starts a new scan at the
                                    // new level.
                                    sendMessage(BleFsmMsg.BLE_FSM_START_SCAN_MSG.ordinal());
                                } else {
                                    fullConnectTryLeft = bleDevice.getFullConnectTryTimes();
                                    connectTryIndex = 0;
                                    scanMode = scanLevelMid;

                                    bleDevice.onError(BleErrorCause.BLE_ERR_CONNECT_BLE_TIMEOUT.ordinal());
                                    fullReconnecting = false;

                                    transitionTo(disconnectedState);
                                }
                            }
                        }
                        return true;
                    case BLE_FSM_SCAN_FOUND_MSG:
                        // The connect request is sent, not deferred, and queued for
                        // connectingState. Its START_CONNECT refills fullConnectTryLeft and resets
                        // the level, so a scan that finds the device restores the whole reconnect
                        // budget.
                        sendMessage(BleFsmMsg.BLE_FSM_START_CONNECT_MSG.ordinal());
                        transitionTo(connectingState);

                        if (bleDevice != null) {
                            bleDevice.onScanStateChanged(STATE_FOUND);
                        }
                        return true;
                    default:
                        return false;
                }
            } else {
                return false;
            }
            return true;
        }

        /**
         * Returns false only when Bluetooth is off. Otherwise it clears the scanFound latch before
         * registering the callback, so an early result is not dropped, and reports STATE_STARTING.
         */
        private boolean startScanning() {
            if (BleHelper.getInstance().isBluetoothOn()) {
                scanFound = false;
                startScanWithNewApi();

                if (bleDevice != null) {
                    bleDevice.onScanStateChanged(STATE_STARTING);
                }

                return true;
            } else {
                return false;
            }
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        private void startScanWithOldApi() {
            BluetoothAdapter.LeScanCallback mScanCallback = new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                    if (bleDevice != null && !scanFound) {
                        String scanDeviceAddr = device.getAddress();
                        if (scanDeviceAddr.equals(bleDevice.getMac())) {
                            bleDevice.setScanRecord(scanRecord);

                            logger.d( "scan name:" + bleDevice.getName());

                            sendMessage(BleFsmMsg.BLE_FSM_STOP_SCAN_MSG.ordinal());
                            scanFound = true;
                            sendMessage(BleFsmMsg.BLE_FSM_SCAN_FOUND_MSG.ordinal());
                        }
                    }
                }
            };

            BleHelper.getInstance().startLeScan(mScanCallback);
            scanCallback = mScanCallback;
        }


        @TargetApi(Build.VERSION_CODES.M)
        private void startScanWithNewApi() {
            logger.d("startScanWithNewApi: ");
            ScanCallback mScanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int callbackType, ScanResult result) {
                    if (bleDevice != null && !scanFound) {
                        logger.d("onScanResult: btdevice address:" + bleDevice.getMac());
                        logger.d("scan name:" + bleDevice.getName());

                        String scanDeviceAddr = result.getDevice().getAddress();
                        if (scanDeviceAddr.equals(bleDevice.getMac())) {
                            if (result.getScanRecord() != null) {
                                bleDevice.setScanRecord(result.getScanRecord().getBytes());
                                sendMessage(BleFsmMsg.BLE_FSM_STOP_SCAN_MSG.ordinal());
                                scanFound = true;
                                sendMessage(BleFsmMsg.BLE_FSM_SCAN_FOUND_MSG.ordinal());
                            }
                        }
                    }
                }

                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    logger.d("onBatchScanResults: ");
                    for (ScanResult result : results) {
                        if (bleDevice != null && !scanFound) {
                            String scanDeviceAddr = result.getDevice().getAddress();
                            if (scanDeviceAddr.equals(bleDevice.getMac())) {
                                if (result.getScanRecord() != null) {
                                    bleDevice.setScanRecord(result.getScanRecord().getBytes());

                                    logger.d( "scan name:" + bleDevice.getName());

                                    sendMessage(BleFsmMsg.BLE_FSM_STOP_SCAN_MSG.ordinal());
                                    scanFound = true;
                                    sendMessage(BleFsmMsg.BLE_FSM_SCAN_FOUND_MSG.ordinal());
                                    break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScanFailed(int errorCode) {
                    logger.d(BleLogFormatter.format("onScanFailed: ", errorCode));
                }

            };

            if (bleDevice != null) {
                List<ScanFilter> filters = new ArrayList<>();
                ScanFilter filter = new ScanFilter.Builder().setDeviceAddress(bleDevice.getMac()).build();
                filters.add(filter);
                // map the scan level to the scan mode passed to the helper
                int level = ScanSettings.SCAN_MODE_BALANCED;
                if (scanMode == scanLevelMid) {
                    level = ScanSettings.SCAN_MODE_LOW_LATENCY;
                } else if (scanMode == scanLevelLow) {
                    level = ScanSettings.SCAN_MODE_BALANCED;
                } else if (scanMode == scanLevelHigh) {
                    level = ScanSettings.SCAN_MODE_LOW_POWER;
                }
                BleHelper.getInstance().startScan(filters, ScanSettings.CALLBACK_TYPE_ALL_MATCHES, mScanCallback, level);
                scanCallback = mScanCallback;
            }
        }

        /**
         * Stops through the ScanCallback path and reports STATE_STOP. With Bluetooth off nothing
         * is called and false is returned, but callers still clear scanning.
         */
        private boolean stopScanning() {
            if (BleHelper.getInstance().isBluetoothOn()) {
                BleHelper.getInstance().stopScan((ScanCallback) scanCallback);

                if (bleDevice != null) {
                    bleDevice.onScanStateChanged(STATE_STOP);
                }

                return true;
            } else {
                return false;
            }
        }


        @TargetApi(Build.VERSION_CODES.KITKAT)
        private void stopScanWithOldApi() {
            // Counterpart of startScanWithOldApi; scanCallback must hold a LeScanCallback for this
            // cast to succeed.
            BleHelper.getInstance().stopLeScan((BluetoothAdapter.LeScanCallback) scanCallback);
        }


        @TargetApi(Build.VERSION_CODES.M)
        private void stopScanWithNewApi() {
            BleHelper.getInstance().stopScan((ScanCallback) scanCallback);
        }

    }


    /**
     * Makes direct GATT connect attempts limited by a TimeoutMonitor built from
     * getConnectingTimeout and getConnectTryTimes; its action reconnects without scanning. When
     * the monitor is exhausted, the state switches to full reconnect rounds, each going back
     * through scanningState.
     */
    public class ConnectingState extends State {
        private TimeoutMonitor monitor;

        @Override
        public void enter() {
            logger.d("enter: ConnectingState");
            if (bleDevice != null) {
                monitor = new TimeoutMonitor(bleDevice.getConnectingTimeout(), bleDevice.getConnectTryTimes(), 1000, null, new TimeoutMonitor.MonitorCallback() {
                    @Override
                    public void onTimeout() {
                        sendMessage(BleFsmMsg.BLE_FSM_CONNECT_TIMEOUT_MSG.ordinal());
                    }

                    @Override
                    public void doAction(Bundle cmdArg) {
                        sendMessage(BleFsmMsg.BLE_FSM_CONNECT_RETRY_NO_SCAN_MSG.ordinal());
                    }
                });
            }
        }

        @Override
        public void exit() {
            logger.d("exit: ConnectingState");
            if (monitor != null) {
                monitor.stopMonitor();
                monitor.stopRepeat();
                monitor = null;
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];

                switch (msgType) {
                    // Asks the link to drop and returns false, leaving the stop request unhandled
                    // here so InitState can move to stoppingState.
                    case BLE_FSM_STOP_FSM_MSG:
                        if (gatt != null) {
                            gatt.disconnect();
                        }
                        return false;
                    // A fresh request refills the full reconnect budget, resets the level to mid
                    // and starts the monitor, then falls through to the connect attempt. The
                    // monitor exists only if bleDevice was non-null when this state was entered.
                    case BLE_FSM_START_CONNECT_MSG:
                        if (bleDevice != null) {
                            fullConnectTryLeft = bleDevice.getFullConnectTryTimes();
                        }
                        connectTryIndex = 0;
                        scanMode = scanLevelMid;

                        monitor.startMonitor();
                    case BLE_FSM_CONNECT_RETRY_NO_SCAN_MSG:

                        // Each attempt closes the previous client before creating a new one. The
                        // machine's thread pauses 200 ms between the close and the reconnect, and
                        // an interrupt during the pause is ignored.
                        if (gatt != null) {
                            try {
                                gatt.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {

                            }
                        }

                        if (bleDevice != null) {
                            gatt = BleHelper.getInstance().connectGatt(bleDevice.getBluetoothDevice(), gattCallback);

                            // connectGatt returning null counts as an immediate failure:
                            // BLE_ERR_CONNECT_BLE_FAILED and disconnectedState, with no further
                            // direct tries.
                            if (gatt == null) {
                                bleDevice.onError(BleErrorCause.BLE_ERR_CONNECT_BLE_FAILED.ordinal());
                                transitionTo(disconnectedState);
                            }
                        }
                        break;
                    case BLE_FSM_CONNECT_TIMEOUT_MSG:
                        // When the monitor has no direct try left, doRepeat returns false. The
                        // state then marks a full reconnect and posts RETRY_WITH_SCAN to itself.
                        if (!monitor.doRepeat()) {
                            fullReconnecting = true;
                            sendMessage(BleFsmMsg.BLE_FSM_CONNECT_RETRY_WITH_SCAN_MSG.ordinal());
                        }
                        return true;
                    case BLE_FSM_CONNECT_RETRY_WITH_SCAN_MSG:
                        logger.d("BLE_FSM_CONNECT_RETRY_WITH_SCAN_MSG: isFullReconnecting:" + fullReconnecting);
                        if (fullConnectTryLeft > 0) {
                            --fullConnectTryLeft;

                            // These thresholds are wider than in scanningState: rounds 1 to 3 scan
                            // at mid, 4 to 9 at low and 10 onward at high. Example:
                            // fullConnectTryLeft 5 and connectTryIndex 0 give 4 rounds left, index
                            // 1 and level mid, followed by a deferred START_SCAN for
                            // scanningState.
                            if (++connectTryIndex < 4) {
                                scanMode = scanLevelMid;
                            } else if (connectTryIndex < 10) {
                                scanMode = scanLevelLow;
                            } else {
                                scanMode = scanLevelHigh;
                            }

                            deferMessage(obtainMessage(BleFsmMsg.BLE_FSM_START_SCAN_MSG.ordinal()));
                            transitionTo(scanningState);
                        } else {
                            // No rounds left: the error is reported, the budget and level are
                            // reset for the next attempt, and the state gives up.
                            if (bleDevice != null) {
                                bleDevice.onError(BleErrorCause.BLE_ERR_CONNECT_BLE_TIMEOUT.ordinal());

                                fullConnectTryLeft = bleDevice.getFullConnectTryTimes();
                                connectTryIndex = 0;
                                scanMode = scanLevelMid;
                            }
                            fullReconnecting = false;

                            transitionTo(disconnectedState);
                        }
                        return true;
                    case BLE_FSM_CONNECTION_STATE_CHANGED_MSG:
                        int bleState = msg.arg1;

                        // Only STATE_CONNECTED changes state. Other events are passed to the
                        // listener, and retries remain driven by the monitor.
                        if (bleState == BluetoothAdapter.STATE_CONNECTED) {
                            transitionTo(connectedState);
                        }

                        notifyConnectState(bleState);

                        break;

                    case BLE_FSM_STOP_CONNECT_MSG:
                        // Marks the stop as intended before disconnecting, so the coming
                        // disconnect is reported as DISCONNECTED_IN_PURPOSE. The move to
                        // disconnectedState happens at once rather than waiting for that event,
                        // and exit stops the monitor so no retry follows.
                        stopRequested = true;
                        if (gatt != null) {
                            gatt.disconnect();
                        }
                        transitionTo(disconnectedState);
                        return true;
                    default:
                        return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Entered once the link is up. It runs service discovery and then hands over to verifyingState
     * or readyState, both registered beneath it. After an unexpected drop it decides whether to
     * reconnect automatically.
     */
    public class ConnectedState extends State {
        private TimeoutMonitor monitor;

        /**
         * A reached connection ends any reconnect round, so the stop and full-reconnect flags are
         * cleared. connected is set before discovery is posted with a 500 ms delay.
         */
        @Override
        public void enter() {
            logger.d("enter: ConnectedState");
            stopRequested = false;
            fullReconnecting = false;
            connected = true;
            sendMessageDelayed(obtainMessage(BleFsmMsg.BLE_FSM_START_DISCOVERY_SERVICE_MSG.ordinal()), 500);
        }

        @Override
        public void exit() {
            logger.d("exit: ConnectedState");
            if (monitor != null) {
                monitor.stopMonitor();
                monitor.stopRepeat();
                monitor = null;
            }

            // Leaving always asks the peripheral to disconnect, whether the next state is
            // disconnectedState after a drop or stoppingState, which then waits for the resulting
            // disconnect event.
            if (gatt != null) {
                try {
                    gatt.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            connected = false;
        }

        @Override
        public boolean processMessage(Message msg) {
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];
                logger.d("processMessage: ConnectedMsg:" + msgType);

                switch (msgType) {
                    case BLE_FSM_START_DISCOVERY_SERVICE_MSG:
                        // One try with a 5000 ms timeout. START falls through to the discovery
                        // call, and the monitor's action repeats that call through
                        // DISCOVERY_SERVICE_RETRY.
                        monitor = new TimeoutMonitor(5000, 1, 1000, null, new TimeoutMonitor.MonitorCallback() {
                            @Override
                            public void onTimeout() {
                                sendMessage(BleFsmMsg.BLE_FSM_DISCOVERY_SERVICE_TIMEOUT_MSG.ordinal());
                            }

                            @Override
                            public void doAction(Bundle cmdArg) {
                                sendMessage(BleFsmMsg.BLE_FSM_DISCOVERY_SERVICE_RETRY_MSG.ordinal());
                            }
                        });

                        monitor.startMonitor();
                    case BLE_FSM_DISCOVERY_SERVICE_RETRY_MSG:
                        if (bleDevice != null) {
                            if (gatt != null) {
                                // When the request cannot even be issued, the failure is reported
                                // but the link stays open and the state does not change.
                                if (gatt.discoverServices()) {
                                    bleDevice.onServiceDiscoveryState(STATE_TRYING);
                                } else {
                                    bleDevice.onError(BleErrorCause.BLE_ERR_DISCOVERY_SERVICE_FAILED.ordinal());
                                    bleDevice.onServiceDiscoveryState(STATE_FAIL);
                                }
                            } else {
                                bleDevice.onError(BleErrorCause.BLE_ERR_NOT_CONNECTED.ordinal());
                                bleDevice.onServiceDiscoveryState(STATE_FAIL);
                            }
                        }

                        return true;
                    case BLE_FSM_DISCOVERY_SERVICE_FINISH_MSG:
                        // Status comes from onServicesDiscovered in arg1. On GATT_SUCCESS the
                        // device goes through verification, with START_VERIFY deferred for
                        // verifyingState, or straight to readyState. Any other status reports
                        // STATE_FAIL, and the state stays connected without another discovery.
                        int status = msg.arg1;

                        if (bleDevice != null) {
                            if (monitor != null) {
                                monitor.stopMonitor();
                                monitor.stopRepeat();
                                monitor = null;
                            }

                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                if (bleDevice != null) {
                                    bleDevice.onServiceDiscoveryState(STATE_FOUND);

                                    if (bleDevice.isNeedVerified()) {
                                        deferMessage(obtainMessage(BleFsmMsg.BLE_FSM_START_VERIFY_DEVICE_MSG.ordinal()));
                                        transitionTo(verifyingState);
                                    } else {
                                        transitionTo(readyState);
                                    }
                                }
                            } else {
                                if (bleDevice != null) {
                                    bleDevice.onServiceDiscoveryState(STATE_FAIL);
                                }
                            }

                        }
                        return true;
                    case BLE_FSM_DISCOVERY_SERVICE_TIMEOUT_MSG:
                        // When the single try is used up, the monitor is dropped and a discovery
                        // timeout error and STATE_FAIL are reported; the connection stays up.
                        if (monitor != null && !monitor.doRepeat()) {
                            if (monitor != null) {
                                monitor.stopMonitor();
                                monitor.stopRepeat();
                                monitor = null;
                            }
                            if (bleDevice != null) {
                                bleDevice.onError(BleErrorCause.BLE_ERR_DISCOVERY_SERVICE_TIMEOUT.ordinal());
                                bleDevice.onServiceDiscoveryState(STATE_FAIL);
                            }
                        }
                        return false;

                    case BLE_FSM_CONNECTION_STATE_CHANGED_MSG:
                        int bleState = msg.arg1;

                        // An unexpected drop with auto connect on starts a full reconnect: fresh
                        // budget, level mid, and a deferred START_CONNECT that disconnectedState
                        // turns into a scan or a direct connect. A drop after a stop request only
                        // moves to disconnectedState.
                        if (bleState == BluetoothAdapter.STATE_DISCONNECTED) {
                            if (!stopRequested && bleDevice != null && bleDevice.isAutoConnect()) {
                                fullReconnecting = true;
                                fullConnectTryLeft = bleDevice.getFullConnectTryTimes();
                                connectTryIndex = 0;
                                scanMode = scanLevelMid;

                                deferMessage(obtainMessage(BleFsmMsg.BLE_FSM_START_CONNECT_MSG.ordinal()));
                            }
                            transitionTo(disconnectedState);
                        }

                        notifyConnectState(bleState);

                        break;
                    case BLE_FSM_STOP_CONNECT_MSG:
                        // Only requests the disconnect. The state changes when the resulting
                        // STATE_DISCONNECTED arrives, and stopRequested keeps that from starting
                        // an automatic reconnect.
                        stopRequested = true;
                        if (gatt != null) {
                            gatt.disconnect();
                        }
                        return true;
                    case BLE_FSM_WAIT_FOR_DISCONNECT_TIMEOUT_MSG:
                        // Repeats the disconnect request when this timeout message is handled
                        // while connected.
                        if (gatt != null) {
                            gatt.disconnect();
                        }
                        return true;
                    default:
                        return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Lets the listener check the device before it is declared ready. Each message goes to
     * DataProcessState first, so actions can be queued and run during verification; only messages
     * it leaves unhandled are examined here.
     */
    public class VerifyingState extends DataProcessState {
        @Override
        public void enter() {
            logger.d("enter: VerifyingState");
            super.enter();
        }

        @Override
        public void exit() {
            logger.d("exit: VerifyingState");
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            boolean processResult = super.processMessage(msg);
            logger.d("processMessage: VerifyingState super process result:" + processResult);
            if (processResult) {
                return processResult;
            }
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];
                logger.d("processMessage: VerifyingState:" + msgType);

                switch (msgType) {
                    case BLE_FSM_START_VERIFY_DEVICE_MSG:
                        if (bleDevice != null) {
                            bleDevice.onVerifying();
                        }
                        return true;
                    case BLE_FSM_VERIFY_RESULT_MSG:
                        int result = msg.arg1;
                        String description = (String) msg.obj;

                        // A result of 0 moves to readyState. Both states are DataProcessStates, so
                        // the exit here fails any still-queued actions and readyState starts with
                        // an empty queue. Any other result posts STOP_CONNECT, which this state
                        // leaves unhandled so connectedState can disconnect.
                        if (result == 0) {
                            transitionTo(readyState);
                        } else {
                            if (description != null) {
                                bleDevice.onError(BleErrorCause.BLE_ERR_VERIFY_FAILED.ordinal());
                            }

                            sendMessage(BleFsmMsg.BLE_FSM_STOP_CONNECT_MSG.ordinal());
                        }
                        return true;
                    default:
                        return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Runs queued BleAction objects one at a time. currentAction is the single operation in
     * flight, and a 5000 ms Timer bounds it. A result from the GATT callback or a timeout frees
     * the slot and posts EXECUTE for the next action.
     */
    public class DataProcessState extends State {

        private Timer actionTimer;
        private BleAction currentAction;

        @Override
        public void enter() {
            currentAction = null;
            actionQueue = new LinkedList<>();
        }

        @Override
        public void exit() {
            if (actionQueue != null) {
                for (BleAction action : actionQueue) {
                    if (action != null) {
                        if (action.callback != null) {
                            action.callback.onActionResult(BluetoothGatt.GATT_FAILURE, null);
                        }
                    }
                }
            }

            if (actionTimer != null) {
                actionTimer.cancel();
                actionTimer = null;
            }

            actionQueue.clear();
            actionQueue = null;

            currentAction = null;
        }

        @Override
        public boolean processMessage(Message msg) {
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];

                switch (msgType) {
                    // Notifications are forwarded to the device only when both UUIDs are present,
                    // and they never touch the action queue.
                    case BLE_FSM_ON_CHARACTERISTIC_NOTIFY_MSG:

                        Bundle bundle = (Bundle) msg.obj;

                        ParcelUuid serviceUuidPara = bundle.getParcelable(EXTRA_SERVICE_UUID);
                        ParcelUuid characteristicUuidPara = bundle.getParcelable(EXTRA_CHARACTERISTIC_UUID);

                        byte[] value = bundle.getByteArray(EXTRA_VALUE_DATA);


                        if (bleDevice != null) {
                            if (serviceUuidPara != null && characteristicUuidPara != null) {
                                bleDevice.onCharacteristiChanged(serviceUuidPara.getUuid(), characteristicUuidPara.getUuid(), value);
                            }
                        }

                        return true;
                    case BLE_FSM_ON_RELIABLE_WRITE_COMPLETE_MSG:
                        if (bleDevice != null) {
                            bleDevice.onReliableWriteCompleted(msg.arg1);
                        }
                        return false;

                    case BLE_FSM_ADD_ACTION_TO_QUEUE_MSG:
                        // Queues the action and posts EXECUTE only when nothing is in flight.
                        // Otherwise the running action's result or timeout posts EXECUTE later.
                        BleAction action = (BleAction) msg.obj;
                        actionQueue.offer(action);
                        if (currentAction == null && !actionQueue.isEmpty()) {
                            sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_MSG.ordinal());
                        }
                        return true;
                    case BLE_FSM_EXECUTE_ACTION_MSG:
                    // Starts the next action when the slot is free. A normal EXECUTE resets
                    // executeRetryCount; each RETRY, posted only after a timeout, raises it first.
                    // Example: with A1 to A4 queued and A1, A2 and A3 each timing out, the RETRY
                    // after A3 brings the count to 3, so A4 fails without being sent,
                    // BLE_ERR_EXECUTE_ACTION_TIMEOUT is reported and the count returns to 0.
                    case BLE_FSM_RETRY_EXECUTE_ACTION_MSG:
                        if (msgType == BleFsmMsg.BLE_FSM_RETRY_EXECUTE_ACTION_MSG) {
                            ++executeRetryCount;
                        }
                        logger.d("processMessage: action queue length:" + actionQueue.size());
                        if (!actionQueue.isEmpty() && currentAction == null) {
                            currentAction = actionQueue.poll();
                            logger.d("processMessage: left:" + actionQueue.size());
                            if (actionTimer != null) {
                                actionTimer.cancel();
                                actionTimer = null;
                            }

                            if (msgType == BleFsmMsg.BLE_FSM_EXECUTE_ACTION_MSG) {
                                executeRetryCount = 0;
                            } else {
                                if (executeRetryCount > 2) {
                                    if (currentAction.callback != null) {
                                        currentAction.callback.onActionResult(BluetoothGatt.GATT_FAILURE, null);
                                    }
                                    currentAction = null;
                                    sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_MSG.ordinal());

                                    if (bleDevice != null) {
                                        bleDevice.onError(BleErrorCause.BLE_ERR_EXECUTE_ACTION_TIMEOUT.ordinal());
                                    }

                                    executeRetryCount = 0;
                                    return false;
                                }
                            }

                            // A command that could not be issued, such as one for a missing
                            // characteristic or a detached device, fails immediately, and the
                            // queue moves on without waiting for the timer.
                            if (!processBleAction(currentAction)) {
                                if (currentAction.callback != null) {
                                    currentAction.callback.onActionResult(BluetoothGatt.GATT_FAILURE, null);
                                }
                                currentAction = null;
                                sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_MSG.ordinal());

                                if (bleDevice != null) {
                                    bleDevice.onError(BleErrorCause.BLE_ERR_EXECUTE_ACTION_FAILED.ordinal());
                                }
                                break;
                            }

                            // The 5000 ms guard is armed only after the command was issued. The
                            // TimerTask runs on the Timer's own thread and only posts a message,
                            // so the timeout is handled in processMessage like other events.
                            actionTimer = new Timer();
                            actionTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_TIMEOUT_MSG.ordinal());
                                }
                            }, 5000L);
                        }
                        return true;
                    case BLE_FSM_EXECUTE_ACTION_TIMEOUT_MSG:
                        // A timed-out action fails with a null bundle and is dropped, not sent
                        // again. After 300 ms a RETRY starts the next queued action and counts
                        // toward the limit above. Nothing happens if the device is detached.
                        if (actionTimer != null) {
                            actionTimer.cancel();
                            actionTimer = null;
                        }
                        if (bleDevice != null) {
                            if (currentAction != null && currentAction.callback != null) {
                                currentAction.callback.onActionResult(BluetoothGatt.GATT_FAILURE, null);
                            }
                            currentAction = null;
                            sendMessageDelayed(BleFsmMsg.BLE_FSM_RETRY_EXECUTE_ACTION_MSG.ordinal(), 300);
                        }
                        return true;
                    case BLE_FSM_EXECUTE_ACTION_RESULT_MSG:
                        // Each GATT result bundle names its command in EXTRA_ACTION_VALUE. The
                        // command is compared with the in-flight one after toEffectiveCmd. A match
                        // passes the status (arg1) and the bundle to the callback. A mismatch
                        // reports BLE_ERR_EXECUTE_ACTION_FAILED and drops the action without a
                        // callback. Either way EXECUTE is posted for the next action.
                        Bundle data = (Bundle) msg.obj;
                        BleAction.BleCmd cmd = BleAction.BleCmd.values()[data.getInt(EXTRA_ACTION_VALUE)];
                        logger.d("processMessage: curCmd:" + cmd + " status:" + msg.arg1);
                        if (actionTimer != null) {
                            actionTimer.cancel();
                            actionTimer = null;
                        }

                        if (currentAction != null) {
                            if (toEffectiveCmd(currentAction.cmd) == cmd) {
                                if (currentAction.callback != null) {
                                    currentAction.callback.onActionResult(msg.arg1, (Bundle) msg.obj);
                                }
                            } else {
                                if (bleDevice != null) {
                                    bleDevice.onError(BleErrorCause.BLE_ERR_EXECUTE_ACTION_FAILED.ordinal());
                                }
                            }
                            currentAction = null;
                        }

                        sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_MSG.ordinal());
                        return true;
                    default:
                        return false;
                }
                return true;
            } else {
                return false;
            }
        }

        // maps a command to the command reported back by the gatt callback
        private BleAction.BleCmd toEffectiveCmd(BleAction.BleCmd cmd) {
            // Reliable and no-response writes both complete through onCharacteristicWrite, and
            // enabling notification or indication completes through onDescriptorWrite. Example: an
            // ENABLE_NOTIFICATION action is matched by a WRITE_DESCRIPTOR result. Read, descriptor
            // read, RSSI and MTU commands map to themselves.
            switch (cmd) {
                case BLE_CMD_WRITE_RELIABLE:
                case BLE_CMD_WRITE_DATA:
                    return BleAction.BleCmd.BLE_CMD_WRITE_DATA;
                case BLE_CMD_ENABLE_INDICATION:
                case BLE_CMD_ENABLE_NOTIFICATION:
                    return BleAction.BleCmd.BLE_CMD_WRITE_DESCRIPTOR;
                default:
                    return cmd;
            }
        }

        /**
         * Issues one GATT request for the action and returns the platform call's result, or false
         * when the device is detached or the characteristic or descriptor is not found. cmdArg
         * must hold the service and characteristic UUIDs as ParcelUuid, plus the descriptor UUID
         * where one is used; a missing entry throws a NullPointerException at getUuid.
         */
        private boolean processBleAction(BleAction action) {
            BleAction.BleCmd cmd = action.cmd;
            logger.d("processBleAction: cmd:" + cmd);
            switch (cmd) {
                // WRITE_TYPE_DEFAULT asks the peripheral to acknowledge the write, unlike
                // BLE_CMD_WRITE_DATA below, which writes without response. Both set the payload on
                // the characteristic object before writing.
                case BLE_CMD_WRITE_RELIABLE: {
                    Bundle cmdArg = action.cmdArg;

                    UUID chuuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_CHARACTERISTIC_UUID)).getUuid();
                    UUID serviceUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_SERVICE_UUID)).getUuid();
                    byte[] data = cmdArg.getByteArray(EXTRA_RAW_DATA);

                    if (bleDevice != null) {
                        BluetoothGattCharacteristic characteristic = bleDevice.getCharacteristic(serviceUuid, chuuid);
                        if (characteristic != null) {
                            characteristic.setValue(data);
                            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                            return gatt.writeCharacteristic(characteristic);
                        }
                    }
                    break;
                }
                case BLE_CMD_WRITE_DATA: {
                    Bundle cmdArg = action.cmdArg;

                    UUID chuuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_CHARACTERISTIC_UUID)).getUuid();
                    UUID serviceUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_SERVICE_UUID)).getUuid();
                    byte[] data = cmdArg.getByteArray(EXTRA_RAW_DATA);

                    if (bleDevice != null) {
                        BluetoothGattCharacteristic characteristic = bleDevice.getCharacteristic(serviceUuid, chuuid);
                        if (characteristic != null) {
                            characteristic.setValue(data);
                            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                            return gatt.writeCharacteristic(characteristic);
                        }
                    }

                    break;
                }
                case BLE_CMD_READ_DATA: {
                    Bundle cmdArg = action.cmdArg;

                    UUID chuuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_CHARACTERISTIC_UUID)).getUuid();
                    UUID serviceUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_SERVICE_UUID)).getUuid();

                    if (bleDevice != null) {
                        BluetoothGattCharacteristic characteristic = bleDevice.getCharacteristic(serviceUuid, chuuid);
                        if (characteristic != null) {
                            return gatt.readCharacteristic(characteristic);
                        }
                    }
                    break;
                }
                case BLE_CMD_READ_DESCRIPTOR: {
                    Bundle cmdArg = action.cmdArg;

                    UUID chuuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_CHARACTERISTIC_UUID)).getUuid();
                    UUID serviceUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_SERVICE_UUID)).getUuid();
                    UUID descriptorUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_DESCRIPTOR_UUID)).getUuid();

                    if (bleDevice != null) {
                        BluetoothGattCharacteristic characteristic = bleDevice.getCharacteristic(serviceUuid, chuuid);
                        if (characteristic != null) {
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUuid);
                            if (descriptor != null) {
                                return gatt.readDescriptor(descriptor);
                            }
                        }
                    }
                    break;
                }
                case BLE_CMD_ENABLE_INDICATION: {
                    Bundle cmdArg = action.cmdArg;

                    UUID chuuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_CHARACTERISTIC_UUID)).getUuid();
                    UUID serviceUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_SERVICE_UUID)).getUuid();
                    boolean enable = cmdArg.getBoolean(EXTRA_ENABLE_VALUE);

                    if (bleDevice != null) {
                        BluetoothGattCharacteristic characteristic = bleDevice.getCharacteristic(serviceUuid, chuuid);
                        if (characteristic != null) {
                            // setCharacteristicNotification only enables delivery on this side;
                            // writing the descriptor tells the peripheral. When the characteristic
                            // has no such descriptor, a GATT_SUCCESS result tagged
                            // WRITE_DESCRIPTOR is posted so the action still completes; it is
                            // handled after the action timer is armed and then cancels it.
                            // Disabling writes DISABLE_NOTIFICATION_VALUE.
                            if (gatt.setCharacteristicNotification(characteristic, enable)) {
                                // client characteristic configuration descriptor
                                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                logger.d("processBleAction: descriptor:" + descriptor);
                                if (descriptor != null) {
                                    if (enable) {
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                    } else {
                                        descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                                    }
                                    return gatt.writeDescriptor(descriptor);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_WRITE_DESCRIPTOR.ordinal());
                                    sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), BluetoothGatt.GATT_SUCCESS, 0, bundle);
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                }
                case BLE_CMD_ENABLE_NOTIFICATION: {
                    Bundle cmdArg = action.cmdArg;

                    UUID chuuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_CHARACTERISTIC_UUID)).getUuid();
                    UUID serviceUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_SERVICE_UUID)).getUuid();
                    boolean enable = cmdArg.getBoolean(EXTRA_ENABLE_VALUE);

                    if (bleDevice != null) {
                        BluetoothGattCharacteristic characteristic = bleDevice.getCharacteristic(serviceUuid, chuuid);
                        if (characteristic != null) {
                            // Same flow as indication, except that enabling writes
                            // ENABLE_NOTIFICATION_VALUE.
                            if (gatt.setCharacteristicNotification(characteristic, enable)) {
                                // client characteristic configuration descriptor
                                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                                if (descriptor != null) {
                                    if (enable) {
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                    } else {
                                        descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                                    }
                                    return gatt.writeDescriptor(descriptor);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_WRITE_DESCRIPTOR.ordinal());
                                    sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), BluetoothGatt.GATT_SUCCESS, 0, bundle);
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                }
                // Writes the raw EXTRA_RAW_DATA bytes into the named descriptor; completion
                // arrives through onDescriptorWrite.
                case BLE_CMD_WRITE_DESCRIPTOR: {
                    Bundle cmdArg = action.cmdArg;

                    UUID chuuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_CHARACTERISTIC_UUID)).getUuid();
                    UUID serviceUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_SERVICE_UUID)).getUuid();
                    UUID descriptorUuid = ((ParcelUuid) cmdArg.getParcelable(EXTRA_DESCRIPTOR_UUID)).getUuid();
                    byte[] data = cmdArg.getByteArray(EXTRA_RAW_DATA);

                    if (bleDevice != null) {
                        BluetoothGattCharacteristic characteristic = bleDevice.getCharacteristic(serviceUuid, chuuid);
                        if (characteristic != null) {
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorUuid);
                            if (descriptor != null) {
                                descriptor.setValue(data);
                                return gatt.writeDescriptor(descriptor);
                            }
                        }
                    }
                    break;
                }
                case BLE_CMD_READ_RSSI:
                    // The result arrives through onReadRemoteRssi with the value under
                    // EXTRA_RSSI_VALUE.
                    if (gatt != null) {
                        return gatt.readRemoteRssi();
                    }
                    break;
                case BLE_CMD_REQUEST_MTU: {
                    // The value comes from EXTRA_MTU_VALUE, and a missing key gives 0.
                    // onMtuChanged reports the MTU the link settled on.
                    Bundle cmdArg = action.cmdArg;
                    int mtu = cmdArg.getInt(EXTRA_MTU_VALUE);

                    return gatt.requestMtu(mtu);
                }
                default:
                    break;
            }

            return false;
        }
    }

    /**
     * The working state. DataProcessState handles the action queue, and this layer adds periodic
     * RSSI polling and announces readiness through onReady.
     */
    public class ReadyState extends DataProcessState {
        private Timer rssiTimer;

        @Override
        public void enter() {
            logger.d("enter: ReadyState");
            super.enter();
            if (bleDevice != null) {
                bleDevice.onReady();
            }
        }

        @Override
        public void exit() {
            logger.d("exit: ReadyState");
            super.exit();
            if (rssiTimer != null) {
                rssiTimer.cancel();
                rssiTimer = null;
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            boolean processResult = super.processMessage(msg);
            if (processResult) {
                return processResult;
            }
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];

                switch (msgType) {
                    case BLE_FSM_REQUEST_RSSI_FREQUENT_MSG:
                        int tryDelay = msg.arg1;
                        // Each request replaces any running poll timer. The TimerTask fires once
                        // after the delay and queues a READ_RSSI action. Its callback stores the
                        // RSSI on success; failure results carry a null bundle and are skipped. If
                        // this timer is still the current one, the callback requests the next
                        // poll, so polls chain rather than overlap. A stop, a newer request or
                        // exit changes rssiTimer and breaks the chain.
                        if (rssiTimer != null) {
                            rssiTimer.cancel();
                        }
                        rssiTimer = new Timer();
                        final Timer requestTimer = rssiTimer;
                        rssiTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                BleAction action = new BleAction();
                                action.callback = new BleAction.BleActionCallback() {
                                    @Override
                                    public void onActionResult(int status, Bundle result) {
                                        if (status == BluetoothGatt.GATT_SUCCESS) {
                                            int rssi = result.getInt(EXTRA_RSSI_VALUE);

                                            bleDevice.setCurrentRssi(rssi);
                                        }

                                        if (rssiTimer == requestTimer) {
                                            sendMessage(obtainMessage(BleFsmMsg.BLE_FSM_REQUEST_RSSI_FREQUENT_MSG.ordinal(), tryDelay));
                                        }
                                    }
                                };
                                action.cmd = BleAction.BleCmd.BLE_CMD_READ_RSSI;
                                action.cmdArg = null;
                                sendMessage(obtainMessage(BleFsmMsg.BLE_FSM_ADD_ACTION_TO_QUEUE_MSG.ordinal(), action));
                            }
                        }, tryDelay);
                        break;
                    case BLE_FSM_STOP_REQUEST_RSSI_MSG:
                        if (rssiTimer != null) {
                            rssiTimer.cancel();
                            rssiTimer = null;
                        }
                        return true;
                    default:
                        return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Waiting state after a drop, a failed connect or a stop request. Only START_CONNECT leads out
     * of it, and connection events are still forwarded to the listener.
     */
    public class DisconnectedState extends State {
        @Override
        public void enter() {
            logger.d("enter: DisconnectedState");
        }

        @Override
        public void exit() {
            logger.d("exit: DisconnectedState");
        }

        @Override
        public boolean processMessage(Message msg) {
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];
                switch (msgType) {
                    case BLE_FSM_START_CONNECT_MSG:
                        // With Bluetooth off the request is consumed and nothing happens.
                        // Otherwise isFullReConnectProcessFirst chooses between scanning first,
                        // with a deferred START_SCAN, and a direct attempt, for which the same
                        // message is deferred for connectingState.
                        if (BleHelper.getInstance().isBluetoothOn()) {
                            if (bleDevice.isFullReConnectProcessFirst()) {
                                deferMessage(obtainMessage(BleFsmMsg.BLE_FSM_START_SCAN_MSG.ordinal()));
                                transitionTo(scanningState);
                            } else {
                                deferMessage(msg);
                                transitionTo(connectingState);
                            }
                        }
                        return true;
                    case BLE_FSM_CONNECTION_STATE_CHANGED_MSG:
                        int bleState = msg.arg1;
                        notifyConnectState(bleState);
                        break;
                    default:
                        return false;
                }
            } else {
                return false;
            }
            return false;
        }
    }

    /**
     * Last state before quitting: it waits up to 4000 ms for the link to drop, closes the GATT
     * client and quits. connectionState, written by the GATT callback before each event is posted,
     * tells it whether waiting is needed.
     */
    public class StoppingState extends State {
        private Timer stopTimer;

        @Override
        public void enter() {
            logger.d("enter: StoppingState");
            // With no link up it quits at once; otherwise the 4000 ms timer posts
            // WAIT_FOR_DISCONNECT_TIMEOUT as the fallback.
            if (connectionState == BluetoothAdapter.STATE_DISCONNECTED) {
                quit();
                quitNow();
            } else {
                stopTimer = new Timer();
                stopTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        sendMessage(BleFsmMsg.BLE_FSM_WAIT_FOR_DISCONNECT_TIMEOUT_MSG.ordinal());
                    }
                }, 4000L);
            }
        }

        @Override
        public void exit() {
            logger.d("exit: StoppingState");
            if (stopTimer != null) {
                stopTimer.cancel();
                stopTimer = null;
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            if (msg.what >= 0) {
                BleFsmMsg msgType = BleFsmMsg.values()[msg.what];
                logger.d("processMessage: StoppingState\uff1a" + msgType);
                switch (msgType) {
                    case BLE_FSM_STOP_FSM_MSG:
                        // This is the message deferred from InitState. If the disconnect has
                        // already happened, the client is closed and the machine quits; otherwise
                        // the disconnect event or the timer finishes the stop.
                        if (connectionState == BluetoothAdapter.STATE_DISCONNECTED) {
                            if (gatt != null) {
                                try {
                                    gatt.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                gatt = null;
                            }
                            quit();
                            quitNow();
                        }
                        break;
                    case BLE_FSM_CONNECTION_STATE_CHANGED_MSG:
                        int bleState = msg.arg1;
                        // A disconnect closes the client and quits. Every event, disconnect or
                        // not, is still passed to the listener.
                        if (bleState == BluetoothAdapter.STATE_DISCONNECTED) {
                            if (gatt != null) {
                                try {
                                    gatt.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                gatt = null;
                            }
                            quit();
                            quitNow();

                        }
                        notifyConnectState(bleState);
                        return true;
                    case BLE_FSM_WAIT_FOR_DISCONNECT_TIMEOUT_MSG:
                        // Waiting is over: the client is closed and, if no disconnect was seen,
                        // the listener is given one, so it still receives a final disconnected
                        // state.
                        if (gatt != null) {
                            try {
                                gatt.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            gatt = null;
                            if (connectionState != BluetoothAdapter.STATE_DISCONNECTED) {
                                notifyConnectState(BluetoothAdapter.STATE_DISCONNECTED);
                            }
                        }
                        quit();
                        quitNow();

                        return true;

                    default:
                        return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Notifications a listener receives about the machine's progress. Scan and discovery calls
     * carry the STATE_ constants. Connect changes carry a BluetoothAdapter state with a
     * DISCONNECTED_ reason or 0. onError receives a BleErrorCause ordinal.
     */
    public interface BleDeviceFsmCallback {
        void onConnectStateChanged(int status, int reason);

        void onServiceDiscoveryState(int status);

        void onScanStateChanged(int status);

        void onCharacteristiChanged(UUID serviceUuid, UUID characteristi, byte[] value);

        void onReliableWriteCompleted(int status);


        void onVerifying();

        void onReady();

        void onInited();

        void onFsmStopped();

        void onError(int errorType);
    }

    /**
     * Turns platform GATT callbacks into machine messages, so each event is handled by the current
     * state's processMessage. Values from characteristics and descriptors are copied into new
     * arrays before posting, so a bundle keeps the bytes seen at callback time even if the shared
     * object's value changes later.
     */
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // connectionState is written here, outside the message flow, before the event is
            // posted. newState goes in arg1 and the platform status in arg2. BleHelper hears about
            // disconnects at once.
            if (newState == BluetoothAdapter.STATE_DISCONNECTED) {
                BleHelper.getInstance().onGattDisconnected(gatt);
            }
            connectionState = newState;
            sendMessage(BleFsmMsg.BLE_FSM_CONNECTION_STATE_CHANGED_MSG.ordinal(), newState, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            logger.d(BleLogFormatter.format("onServicesDiscovered: status:", status));

            sendMessage(BleFsmMsg.BLE_FSM_DISCOVERY_SERVICE_FINISH_MSG.ordinal(), status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            logger.d(BleLogFormatter.format("onCharacteristicRead: status:", status));
            Bundle bundle = new Bundle();

            byte[] data = new byte[characteristic.getValue().length];
            System.arraycopy(characteristic.getValue(), 0, data, 0, characteristic.getValue().length);

            bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_READ_DATA.ordinal());
            bundle.putParcelable(EXTRA_SERVICE_UUID, new ParcelUuid(characteristic.getService().getUuid()));
            bundle.putParcelable(EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(characteristic.getUuid()));
            bundle.putByteArray(EXTRA_VALUE_DATA, data);
            sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), status, 0, bundle);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            logger.d(BleLogFormatter.format("onCharacteristicWrite: status:", status));

            Bundle bundle = new Bundle();
            byte[] data = new byte[characteristic.getValue().length];
            System.arraycopy(characteristic.getValue(), 0, data, 0, characteristic.getValue().length);


            bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_WRITE_DATA.ordinal());
            bundle.putParcelable(EXTRA_SERVICE_UUID, new ParcelUuid(characteristic.getService().getUuid()));
            bundle.putParcelable(EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(characteristic.getUuid()));
            bundle.putByteArray(EXTRA_VALUE_DATA, data);
            sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), status, 0, bundle);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Bundle bundle = new Bundle();

            byte[] data = new byte[characteristic.getValue().length];
            System.arraycopy(characteristic.getValue(), 0, data, 0, characteristic.getValue().length);

            bundle.putParcelable(EXTRA_SERVICE_UUID, new ParcelUuid(characteristic.getService().getUuid()));
            bundle.putParcelable(EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(characteristic.getUuid()));
            bundle.putByteArray(EXTRA_VALUE_DATA, characteristic.getValue());
            bundle.putByteArray(EXTRA_VALUE_DATA, data);

            sendMessage(BleFsmMsg.BLE_FSM_ON_CHARACTERISTIC_NOTIFY_MSG.ordinal(), bundle);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
            logger.d(BleLogFormatter.format("onReliableWriteCompleted: status:", status));

            sendMessage(BleFsmMsg.BLE_FSM_ON_RELIABLE_WRITE_COMPLETE_MSG.ordinal(), status, 0, null);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            logger.d(BleLogFormatter.format("onDescriptorRead status:", status));
            Bundle bundle = new Bundle();

            byte[] data = new byte[descriptor.getValue().length];
            System.arraycopy(descriptor.getValue(), 0, data, 0, descriptor.getValue().length);

            bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_READ_DESCRIPTOR.ordinal());
            bundle.putParcelable(EXTRA_SERVICE_UUID, new ParcelUuid(descriptor.getCharacteristic().getService().getUuid()));
            bundle.putParcelable(EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(descriptor.getCharacteristic().getUuid()));
            bundle.putParcelable(EXTRA_DESCRIPTOR_UUID, new ParcelUuid(descriptor.getUuid()));
            bundle.putByteArray(EXTRA_VALUE_DATA, data);
            sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), status, 0, bundle);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            logger.d(BleLogFormatter.format("onDescriptorWrite: status:", status));
            Bundle bundle = new Bundle();


            bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_WRITE_DESCRIPTOR.ordinal());
            bundle.putParcelable(EXTRA_SERVICE_UUID, new ParcelUuid(descriptor.getCharacteristic().getService().getUuid()));
            bundle.putParcelable(EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(descriptor.getCharacteristic().getUuid()));
            bundle.putParcelable(EXTRA_DESCRIPTOR_UUID, new ParcelUuid(descriptor.getUuid()));
            sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), status, 0, bundle);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            Bundle bundle = new Bundle();

            bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_READ_RSSI.ordinal());
            bundle.putInt(EXTRA_RSSI_VALUE, rssi);
            sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), status, 0, bundle);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            logger.d("onMtuChanged: status:" + status + " mtu:" + mtu);

            Bundle bundle = new Bundle();

            bundle.putInt(EXTRA_ACTION_VALUE, BleAction.BleCmd.BLE_CMD_REQUEST_MTU.ordinal());
            bundle.putInt(EXTRA_MTU_VALUE, mtu);

            sendMessage(BleFsmMsg.BLE_FSM_EXECUTE_ACTION_RESULT_MSG.ordinal(), status, 0, bundle);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {
        }

        @Override
        public void onPhyRead(BluetoothGatt gatt, int txPhy, int rxPhy, int status) {

        }
    };

}
