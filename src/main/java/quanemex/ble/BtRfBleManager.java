/*
 * Manages the BLE accessories of the service. It registers which advertised names map to which
 * device classes, scans, connects, and turns every BleDevMgr device callback into a Message that
 * BleHandler handles on one thread. The handle methods update connection state, post BleEvents on
 * the event bus, turn key presses into burst requests, and pass radio data frames, send
 * acknowledgements and TM control replies on. Radio data devices that reach ready are tracked in
 * connectedDeviceMap, with at most one entry, and their channel, bandwidth, text and location
 * traffic is kept in the databases. onCreate must run first, nothing works until onStarted sets
 * bleMgrOpened, and onResume tears it all down; requests answered later by the device are LiveData
 * fields completed by the matching incoming message.
 */
package quanemex.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleDevMgr;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleDeviceBuilder;
import com.prinemex.jack.btmgr.blebase.BleErrorCause;
import com.prinemex.jack.btmgr.blebase.BleScanRecord;
import com.prinemex.jack.btmgr.blebase.BleScanResult;
import com.prinemex.jack.btmgr.devices.BBSerial.BBSerialBleDevice;
import com.prinemex.jack.btmgr.devices.F1Dev.F1BleDevice;
import com.prinemex.jack.btmgr.devices.TMControlBleDevice.TMControlBleDevice;
import com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice;
import com.prinemex.jack.btmgr.devices.WLBleDataDevice.WLBleDataDevice;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.WLBleDfuDevice;
import com.prinemex.jack.btmgr.devices.WLBleLinkerDevice.WLBleLinkerDevice;
import com.prinemex.jack.btmgr.devices.WLBleOpusDevice.WLBleOpusDevice;
import com.prinemex.jack.btmgr.devices.WLSideKeyDevice.WLSideKeyDevice;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.BtRfLocation;
import com.melvabex.sdk.api.bluetooth.BtRfRcvPacket;
import com.melvabex.sdk.api.bluetooth.BtRfRcvProgress;
import com.melvabex.sdk.api.bluetooth.BtRfTextMessage;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.sdk.api.bluetooth.RfChannel;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.bluetooth.TMControlCaptureInfo;
import com.melvabex.sdk.api.bluetooth.TMControlScanResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.session.message.SystemMessage;
import com.melvabex.sdk.api.system.GlobalKeyEvent;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.sdk.manager.key.KeyEventMessage;
import com.melvabex.quanemex.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import quanemex.burst.BurstConfig;
import quanemex.burst.RecordSource;
import quanemex.executor.AppExecutors;
import quanemex.converter.ModelConverter;
import quanemex.protocol.DataConverter;
import quanemex.protocol.MessageProtos;
import quanemex.service2.ServiceFacade;
import quanemex.bluetooth.SessionRecord;
import quanemex.util2.CommonUtils;
import quanemex.util2.Logger2;

/**
 * Acts as the BleMgrCallback passed to BleDevMgr in onCreate, which calls onStarted, onStopped and
 * the Bluetooth on/off hooks. It is also the LocationListener handed to startLocation, which calls
 * onLocation.
 */
public class BtRfBleManager extends ServiceFacade implements BtRfService, BleDevMgr.BleMgrCallback, ILocation.LocationListener {
    public final Logger2 logger = Logger2.getInstance();

    /**
     * Registered in onCreate and removed in onResume. Only a change to foreground starts a scan,
     * and startAutoScan still checks pauseAutoConnect and whether any listed MAC is not yet
     * connected.
     */
    public final Observer<Boolean> foregroundObserver = foreground -> {
        logger.info("foreground# %s", foreground);
        if (foreground) {
            startAutoScan();
        }
    };

    /**
     * Each device callback becomes a Message on bleHandler, so every handle method runs on the
     * handler's thread in callback order. While bleHandler is null, before onCreate or after
     * onResume, callbacks are dropped without effect.
     */
    public final BleDevice.BleDeviceListener bleDeviceListener = new BleDevice.BleDeviceListener() {

        // The BluetoothDevice goes into the bundle under BLUETOOTH_DEV_KEY, and BleHandler ignores
        // messages that lack it, so a callback with a null device ends up doing nothing. obj
        // carries the BleDevice found at callback time, and the handler looks it up again when obj
        // is empty.
        public final Message buildMessage(final int what, final BluetoothDevice bluetoothDevice) {
            Message message = Message.obtain();
            message.what = what;
            if (null != bluetoothDevice) {
                Bundle bundle = new Bundle();
                bundle.putParcelable(BleHandler.BLUETOOTH_DEV_KEY, bluetoothDevice);
                message.setData(bundle);
                final BleDevice bleDevice = findBleDevice(bluetoothDevice.getAddress());
                if (null != bleDevice) {
                    message.obj = bleDevice;
                }
            }
            return message;
        }

        @Override
        public void onClosed(final BluetoothDevice btDev) {
            if (null != bleHandler)
                bleHandler.sendMessage(buildMessage(BleHandler.MSG_CLOSED, btDev));
        }

        @Override
        public void onConnected(final BluetoothDevice btDev) {
            if (null != bleHandler)
                bleHandler.sendMessage(buildMessage(BleHandler.MSG_CONNECTED, btDev));
        }

        @Override
        public void onConnecting(final BluetoothDevice btDev) {
            if (null != bleHandler)
                bleHandler.sendMessage(buildMessage(BleHandler.MSG_CONNECTING, btDev));
        }

        @Override
        public void onDisconnected(final BluetoothDevice btDev) {
            if (null != bleHandler)
                bleHandler.sendMessage(buildMessage(BleHandler.MSG_DISCONNECTED, btDev));
        }

        @Override
        public void onError(final BluetoothDevice btDev, final int errorCause) {
            if (null != bleHandler) {
                Message msg = buildMessage(BleHandler.MSG_ERROR, btDev);
                // The error cause travels as a plain int, and handleError uses it as an index into
                // BleErrorCause.values().
                msg.getData().putInt(BleHandler.BLE_ERROR_KEY, errorCause);
                bleHandler.sendMessage(msg);
            }
        }

        @Override
        public void onMessage(final BluetoothDevice btDev, final Message msg) {
            if (null != bleHandler) {
                Message message = buildMessage(BleHandler.MSG_MESSAGE, btDev);
                // The device's own Message is nested as a Parcelable; handleOtherMessage reads its
                // what code and its data bundle.
                message.getData().putParcelable(BleHandler.BLE_MSG_KEY, msg);
                bleHandler.sendMessage(message);
            }
        }

        @Override
        public void onReady(final BluetoothDevice btDev) {
            if (null != bleHandler)
                bleHandler.sendMessage(buildMessage(BleHandler.MSG_READY, btDev));
        }

        @Override
        public void onRssi(final BluetoothDevice btDev, final int rssi) {
            if (null != bleHandler) {
                Message msg = buildMessage(BleHandler.MSG_RSSI, btDev);
                msg.getData().putInt(BleHandler.BLE_RSSI_KEY, rssi);
                bleHandler.sendMessage(msg);
            }
        }
    };

    /**
     * The interval is in the same units as getTimestamp differences in isLocationStale and
     * isLocationOverdue, and startLocationUpdate multiplies it by 1000 for the update period,
     * which gives 60000.
     */
    public final int reportInterval = 60;
    /**
     * Keys are the send ids that sendDataToDevice returned to sendRawData. completeSendCallback
     * removes the entry and posts the result when the device's send acknowledgement carries that
     * id.
     */
    public final ConcurrentHashMap<Long, MutableLiveData<VIMResult>> pendingSendCallbacks = new ConcurrentHashMap<>();
    /**
     * Holds the latest location per user id, both this user's own reports and locations received
     * over the radio. storeLocation posts the changed user id to userLocationLiveData.
     */
    public final ConcurrentHashMap<Integer, BtRfLocation> locationMap = new ConcurrentHashMap<>();
    public final MutableLiveData<Integer> userLocationLiveData = new MutableLiveData<>();
    /**
     * Holds the radio data devices that reached ready, keyed by MAC. handleReadyDevice only adds
     * an entry when the MAC is already present or the map is empty, so it never holds more than
     * one device. cleanupDevice and removeDisconnectedDevices remove entries.
     */
    public final HashMap<String, BtRfBleDevice> connectedDeviceMap = new HashMap<>();
    public final int defaultRssi = -99;
    /**
     * Upper bound checked by changeBtRfDeviceBandwidth; the accepted indexes are 1 to 6.
     */
    public final int maxBandwidthIndex = 6;
    /**
     * Holds the MACs that setBurstConfig has toggled on; the next call with the same MAC toggles
     * it off again.
     */
    public final Set<String> burstDeviceSet;
    public final BleValidationHelper bleValidator;

    /**
     * Largest byte count asked for in one readPicture request. A 500 byte picture is read as 240,
     * 240 and then 20 bytes.
     */
    public final int chunkSize = 240;
    /**
     * Created in onCreate and set to null in onResume; while null, bleDeviceListener drops every
     * callback.
     */
    public BleHandler bleHandler;
    /**
     * Deep copy of the latest query result, filled by handleCaptureInfo.
     * tmControlDeviceReadPicture reads it when no source is given, handleCaptureProcess builds its
     * progress info on it, and tmControlDeviceStartCapture clears it.
     */
    public TMControlCaptureInfo captureInfo;
    /**
     * Set only by onStarted, onStopped, onCreate and onResume. While false, findBleDevice returns
     * null, scans return -100 and connects are ignored.
     */
    public boolean bleMgrOpened;
    /**
     * A MAC is present from a key code 1 press until its release or disconnect, so repeated press
     * messages in between do nothing. The map is null after onResume, and every use checks for
     * that.
     */
    public Map<String, Boolean> keyPressedDevices;
    public BleDevMgr bleDevMgr;
    /**
     * Holds the MACs that handleScannedDevices has started connecting, so a later scan batch does
     * not connect them again. Entries are removed on connect, disconnect, connect failure and
     * connect timeout.
     */
    public Map<String, Boolean> connectingDevices;
    /**
     * While true, startAutoScan and handleScannedDevices do nothing. It is set by onResume and
     * setPauseAutoConnect and cleared by onCreate.
     */
    public boolean pauseAutoConnect;

    /**
     * latestLocation is the newest fix from onLocation. locationUpdated stays true from that fix
     * until reportBtRfLocation sends it or stopLocationUpdate drops it.
     */
    public LocationInfo latestLocation = null;
    public boolean locationUpdated = false;

    /**
     * Timestamps used to space out work. lastReportTime drives location staleness, while
     * lastPictureReadTime and lastCaptureTime limit how often progress is posted during picture
     * reads and captures.
     */
    public long lastReportTime;
    public long lastPictureReadTime;
    public long lastCaptureTime;
    /**
     * Each TM control request kind has one pending LiveData. A new request of the same kind ends
     * the previous one first, and each field is set to null once its answer is final.
     */
    public MutableLiveData<VIMResult<TMControlCaptureInfo>> captureProgressLiveData;
    public MutableLiveData<VIMResult<TMControlCaptureInfo>> startCaptureLiveData;
    public MutableLiveData<VIMResult<TMControlCaptureInfo>> readPictureLiveData;
    public MutableLiveData<VIMResult<TMControlScanResult>> scanResultLiveData;
    public MutableLiveData<VIMResult<TMControlCaptureInfo>> captureInfoLiveData;

    /**
     * Registers the device name patterns and builds the validator. BleDeviceBuilder is called
     * statically, so these registrations are made each time a manager is constructed.
     */
    public BtRfBleManager(final VIMService serviceHub){
        super(serviceHub);
        // Each name pattern is paired with the BleDevice class to build for matching devices, plus
        // a number and a flag passed through unchanged. Several families share one class, for
        // example WL-BB and VC-BB both register numbers 177 to 179.
        BleDeviceBuilder.registerBleDeviceClass("WL-BB1.*", BBSerialBleDevice.class, 177, true);
        BleDeviceBuilder.registerBleDeviceClass("WL-BB2.*", BBSerialBleDevice.class, 178, true);
        BleDeviceBuilder.registerBleDeviceClass("WL-BB3.*", BBSerialBleDevice.class, 179, true);
        BleDeviceBuilder.registerBleDeviceClass("WL-F1.+", F1BleDevice.class, 4, true);
        BleDeviceBuilder.registerBleDeviceClass("VL-AN.+", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("VL-CK.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("VL-SK.*", WLSideKeyDevice.class, 180, true);
        BleDeviceBuilder.registerBleDeviceClass("bolutek-.+", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("VL-100.+", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("VL-BB1.*", WLBleBtnDevice.class, 177, true);
        BleDeviceBuilder.registerBleDeviceClass("VL-BB2.*", WLBleBtnDevice.class, 178, true);
        BleDeviceBuilder.registerBleDeviceClass("Blu-PTT.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("VC-SK.*", WLSideKeyDevice.class, 180, true);
        BleDeviceBuilder.registerBleDeviceClass("VC-BB1.*", WLBleBtnDevice.class, 177, true);
        BleDeviceBuilder.registerBleDeviceClass("VC-BB2.*", WLBleBtnDevice.class, 178, true);
        BleDeviceBuilder.registerBleDeviceClass("VC-BB3.*", WLBleBtnDevice.class, 179, true);
        BleDeviceBuilder.registerBleDeviceClass("BIRD PUCK.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("I.C-Updater.*", WLBleDfuDevice.class, 1, false);
        BleDeviceBuilder.registerBleDeviceClass("VC-LINK.*", WLBleLinkerDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("ANG.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("WT-BS.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("ZNTK-008.*", WLBleOpusDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("JK3.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("B1011.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("L5-B.*", WLBleOpusDevice.class, 184, true);
        BleDeviceBuilder.registerBleDeviceClass("TM-.*", WLBleDataDevice.class, 193, true);
        BleDeviceBuilder.registerBleDeviceClass("LE-TAO-LINK.*", TMControlBleDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("BPTT.*", WLBleOpusDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("A2-B.*", WLBleOpusDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("BLM-B.*", WLBleOpusDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("WS1.*", WLBleOpusDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("JY-JK5.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("HT60-B.*", WLBleBtnDevice.class, 1, true);
        BleDeviceBuilder.registerBleDeviceClass("Quanemex-Wtag.*", WLBleBtnDevice.class, 185, true);

        burstDeviceSet = new HashSet<>();
        // BleValidationHelper is an inner class, so its disconnect and device-info callbacks act
        // on this manager's BleDevMgr through findBleDevice.
        bleValidator = new BleValidationHelper(serviceHub);
    }

    @Override
    public boolean isScanning() {
        // Reports false while no BleDevMgr exists, that is before onCreate or after onResume.
        if (null != bleDevMgr) {
            return bleDevMgr.isScanProcessing();
        }
        return false;
    }

    @Override
    public String getBleFilterName() {
        return BleDeviceBuilder.getNameFilterString();
    }

    @Override
    public Observable<BleEvent> getBleEventObservable() {
        // This is the same topic that postBleEvent sends to, so subscribers get every connection,
        // key and version event the handlers post.
        return getEventBus().getObservable("melvabex.bluetooth.ble.event", BleEvent.class);
    }

    @Override
    public LiveData<VIMResult<List<IBleDevice>>> scanBleDevice(final List<String> filterNames, final List<String> filterMacs, final int scanTimeMs) {
        if (bleMgrOpened) {
            MutableLiveData<VIMResult<List<IBleDevice>>> liveData = new MutableLiveData<>();
            if (bleDevMgr.isScanProcessing()) {
                bleDevMgr.stopScanBleDevice();
            }

            // 缓冲发现的设备
            Map<String, IBleDevice> deviceMap = new ConcurrentHashMap<>();
            // The flag makes sure only one delayed flush is queued at a time. If A is found at 0
            // ms, a flush is queued for 800 ms, and B found at 300 ms only joins the map. The
            // flush at 800 ms posts [A, B] and clears the flag, so C found at 900 ms queues a new
            // flush for 1700 ms.
            AtomicBoolean hasPendingFlush = new AtomicBoolean(false);
            Handler mainHandler = new Handler(Looper.getMainLooper());
            // Runs on the main looper. handleScannedDevices is called before the list is posted,
            // so auto-connect happens even when nobody observes the LiveData, as in startAutoScan,
            // which drops it.
            Runnable flushRunnable = () -> {
                if (!deviceMap.isEmpty()) {
                    List<IBleDevice> list = new ArrayList<>(deviceMap.values());
                    deviceMap.clear();
                    handleScannedDevices(list);
                    liveData.postValue(new VIMResult(-120, list));
                }
                hasPendingFlush.set(false);
            };

            // Null filter lists are passed on as null arrays; startAutoScan passes null for both
            // names and MACs.
            String [] nameKeywords = (null != filterNames) ? filterNames.toArray(new String[0]) : null;
            String [] macKeywords = (null != filterMacs) ? filterMacs.toArray(new String[0]) : null;
            bleDevMgr.startScanBleDevice(nameKeywords, macKeywords, scanTimeMs, new BleDevMgr.BleScanCallback() {

                @Override
                public void onStarting() {
                    logger.debug("scanBleDevice#onStarting");
                    liveData.postValue(new VIMResult(-120));
                }

                @Override
                public void onBatchScanResultFound(final BleScanResult[] bleScanResults) {
                    // A result without a scan record is still added, with an empty name and null
                    // scan data, as long as it has a MAC.
                    if (null != bleScanResults) {
                        for (BleScanResult result : bleScanResults) {
                            BleScanRecord bleScanRecord = result.getBleScanRecord();
                            int rssi = result.getRssi();
                            byte [] scanData = (null != bleScanRecord) ? bleScanRecord.getBytes() : null;
                            String name = (null != bleScanRecord && null != bleScanRecord.getDeviceName())
                                    ? bleScanRecord.getDeviceName() : "";
                            addDevice(new BtRfBleDevice(result.getBluetoothDevice(), name, rssi, scanData));
                        }
                    }
                }

                @Override
                public void onScanFound(final BluetoothDevice bluetoothDevice, final String name, final byte[] rawScanData, final int rssi) {
                    addDevice(new BtRfBleDevice(bluetoothDevice, name, rssi, rawScanData));
                }

                // Cancels the queued flush and flushes at once, so devices found in the last 800
                // ms are handled before the final result code is posted.
                public final void finishScan() {
                    mainHandler.removeCallbacks(flushRunnable);
                    hasPendingFlush.set(false);
                    if (!deviceMap.isEmpty()) {
                        List<IBleDevice> list = new ArrayList<>(deviceMap.values());
                        deviceMap.clear();

                        handleScannedDevices(list);

                        liveData.postValue(new VIMResult(-120, list));
                    }
                }

                // Results without a MAC are dropped. A MAC seen twice in one batch is overwritten,
                // so each batch lists it once with its newest RSSI and scan data.
                public final void addDevice(IBleDevice dev) {
                    String mac = dev.getAddress();
                    if (!TextUtils.isEmpty(mac)) {
                        deviceMap.put(mac, dev);
                        if (hasPendingFlush.compareAndSet(false, true)) {
                            mainHandler.postDelayed(flushRunnable, 800);
                        }
                    }
                }

                @Override
                public void onScanFail() {
                    logger.debug("scanBleDevice#onScanFail");

                    finishScan();

                    liveData.postValue(new VIMResult(-100));
                }

                @Override
                public void onScanTimeout() {
                    logger.debug("scanBleDevice#onScanTimeout");

                    finishScan();

                    liveData.postValue(new VIMResult(-123));
                }

                @Override
                public void onScanStopped() {
                    logger.debug("scanBleDevice#onScanStopped");

                    finishScan();

                    liveData.postValue(new VIMResult(0));
                }
            });
            return liveData;
        }
        // Without an opened manager the result is -100 at once, the same code a failed scan posts.
        logger.warn("scanBleDevice#isBleMgrOpened false");
        return new MutableLiveData<>(new VIMResult(-100));
    }

    @Override
    public void stopScanBleDevice() {
        // Ignored while the manager is not opened, because bleDevMgr may then be null.
        if (bleMgrOpened) {
            bleDevMgr.stopScanBleDevice();
        }
    }

    @Override
    public void connectBleDevice(final IBleDevice bleDevice) {
        if ((null != bleDevice) && bleMgrOpened) {
            String deviceName = bleDevice.getName();
            String deviceAddress = bleDevice.getAddress();
            BleDevice internalDevice = findBleDevice(deviceAddress);
            boolean exist = null != internalDevice;
            logger.info("connectBleDevice# %s, %s, containsDevice: %s ", deviceName, deviceAddress, exist);
            BtRfBleDevice btRfBleDevice = (BtRfBleDevice)bleDevice;
            btRfBleDevice.setState(1);
            if (exist) {
                // A MAC the manager already knows is reconnected by address. Otherwise the device
                // is opened with bleDeviceListener, which is what routes its callbacks into
                // BleHandler. If there is no BluetoothDevice, the call is only logged and the
                // state stays 1.
                bleDevMgr.connectBleDevice(bleDevice.getAddress(), btRfBleDevice.getConnectParam());
            } else {
                BluetoothDevice dev = btRfBleDevice.getBluetoothDevice();
                if (null != dev) {
                    bleDevMgr.openBleDevice(dev, deviceName, btRfBleDevice.getConnectParam(), bleDeviceListener);
                } else {
                    logger.warn("openBleDevice#error# %s, %s", deviceName, deviceAddress);
                }
            }
        }
    }

    @Override
    public void disconnectBleDevice(final IBleDevice bleDevice) {
        if (null != bleDevice) {
            String bleDeviceAddress = bleDevice.getAddress();
            BleDevice internalDevice = findBleDevice(bleDeviceAddress);
            boolean exist = null != internalDevice;
            logger.info("disconnectBleDevice# %s, %s, containsDevice: %s , from: %s",
                    bleDevice.getName(), bleDeviceAddress, exist, CommonUtils.getStackTraceString());
            if (exist) {
                getSettingsStore().delAutoConnectDevice(bleDeviceAddress);
                bleDevMgr.closeBleDevice(bleDeviceAddress);
            }
        }
    }

    @Override
    public void startRequestRSSI(final IBleDevice bleDevice, final int interval) {
        if (null != bleDevice) {
            String deviceName = bleDevice.getName();
            String deviceAddress = bleDevice.getAddress();
            BleDevice internalDevice = findBleDevice(deviceAddress);
            boolean exist = null != internalDevice;
            logger.info("startRequestRSSI# %s, %s, containsDevice: %s ", deviceName, deviceAddress, exist);
            if (exist) {
                // Intervals below 1500 are raised to it: 500 becomes 1500, while 3000 is kept.
                internalDevice.startRequestRssi(Math.max(interval, 1500));
            }
        }

    }

    @Override
    public void stopRequestRSSI(final IBleDevice bleDevice) {
        if (null != bleDevice) {
            String deviceName = bleDevice.getName();
            String deviceAddress = bleDevice.getAddress();
            BleDevice internalDevice = findBleDevice(deviceAddress);
            boolean exist = null != internalDevice;
            logger.info("stopRequestRSSI# %s, %s, containsDevice: %s ", deviceName, deviceAddress, exist);
            if (exist) {
                internalDevice.stopRequestRssi();
            }
        }
    }

    @Override
    public LiveData<BtRfDevice> loadBtRfDevice(final long deviceId) {
        return getSystemDatabase().btRfDeviceDao().loadBtRfDevice(deviceId);
    }

    @Override
    public long sendDataBySessionKey(@NonNull final String sessionKey, final byte [] data, final int redundancy, final int quality) {
        return sendDataToDevice(findDeviceBySessionKey(sessionKey), data, redundancy, quality);
    }

    @Override
    public LiveData<VIMResult> sendTextFromBtRfDevice(final long deviceId, final String text) {
        String sessionKey = getSessionKeyOfDevice(deviceId);
        int userId = getUserId();
        BtRfTextMessage btRfTextMessage = ModelConverter.createBtRfTextMessage(sessionKey, text);
        btRfTextMessage.setCreateTime(getTimestamp());
        btRfTextMessage.setBtSendId(userId);
        byte [] data = null;
        // Null or empty text skips encoding, which leaves data null, so the message is stored and
        // returned with -125 without sending anything. An encoding failure takes the same path.
        if (!TextUtils.isEmpty(text)) {
            try {
                // 将中文按照 Unicode 编码后转为 byte
                data = DataConverter.packFrame(userId, 6, btRfTextMessage.getText().getBytes("Unicode"));
            } catch (Exception ex){
                logger.warn("sendTextFromBtRfDevice#ex: %s", ex);
            }
        }
        if (null == data) {
            btRfTextMessage.setBtSendResult(-125);
            saveTextMessage(btRfTextMessage);
            return new MutableLiveData<>(new VIMResult(-125));
        }
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        // The result arrives when the device acknowledges the send through completeSendCallback,
        // or at once as -101 when nothing could be sent. Either way the code is written to the
        // message row before it is passed on.
        sendRawData(data).observeForever(result -> {
            int resultCode = result.getResultCode();
            logger.debug("sendTextFromBtRfDevice#btSendResult: %s", resultCode);
            btRfTextMessage.setBtSendResult(resultCode);
            saveTextMessage(btRfTextMessage);
            liveData.postValue(new VIMResult(resultCode));
        });
        return liveData;
    }

    @Override
    public void delAllTextMessage() {
        // Text messages live in the memory database; the delete runs on the database executor.
        AppExecutors.dbExecutor().execute(() -> getMemoryDatabase().btRfTextMessageDao().deleteAll());
    }

    @Override
    public LiveData<List<BtRfTextMessage>> loadTextMessageList() {
        return getMemoryDatabase().btRfTextMessageDao().loadTextMessageList();
    }

    public final LiveData<VIMResult> syncBtRfDeviceConfig(final long deviceId) {
        // Reads the channel config back from the device and writes it to the device row only on
        // success. The fallback values 1, 0 and 4 appear only in the log line. An id with no
        // connected radio device gets -119.
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        BtRfBleDevice device = findDeviceById(deviceId);
        if (null != device && device.isBtRfDevice()) {
            ((WLBleDataDevice)device.getBleDevice()).getConfig((errorCode, config) -> {
                boolean success = (0 == errorCode && null != config);
                int channelIndex = success ? config.channelIndex : 1;
                int featureCode = success ? config.tag : 0;
                int bandwidthIndex = success ? config.bandwidthIndex : 4;
                long dbId = success ? getSystemDatabase().btRfDeviceDao().updateChannel(deviceId, channelIndex, featureCode, bandwidthIndex) : 0;
                logger.debug("BtRfDeviceSyncConfig#deviceId: %s, dbId: %s, errorCode: %s, channelIndex: %s, featureCode: %s",
                        deviceId, dbId, errorCode, channelIndex, featureCode);
                liveData.postValue(new VIMResult(success ? 0 : -119));
            });
        } else {
            liveData.postValue(new VIMResult(-119));
        }
        return liveData;
    }

    @Override
    public void setBurstConfig(final String mac, @NonNull final BurstConfig burstConfig) {
        // exist is read before the set is toggled. With a MAC, the first call adds it and starts a
        // burst, unless the room is already bursting, in which case the burst is stopped. The next
        // call with the same MAC removes it and stops the burst. An empty MAC is never tracked, so
        // only isBurst decides between start and stop.
        boolean exist = !TextUtils.isEmpty(mac) && burstDeviceSet.contains(mac);
        if (!TextUtils.isEmpty(mac)) {
            if (burstDeviceSet.contains(mac)) {
                burstDeviceSet.remove(mac);
            } else {
                burstDeviceSet.add(mac);
            }
        }
        if (exist || getBurstApi().isBurst()) {
            sendBurstConfig(burstConfig);
        } else {
            applyBurstConfig(burstConfig);
        }
    }

    /**
     * The row id returned by the insert is set on the message before it is posted, so observers
     * see the stored id. The insert runs on the database executor.
     */
    public final LiveData<BtRfTextMessage> saveTextMessage(final BtRfTextMessage btRfTextMessage) {
        MediatorLiveData<BtRfTextMessage> liveData = new MediatorLiveData<>();
        AppExecutors.dbExecutor().execute(() -> {
            btRfTextMessage.setId(getMemoryDatabase().btRfTextMessageDao().insertTextMessage(btRfTextMessage));
            liveData.postValue(btRfTextMessage);
        });
        return liveData;
    }

    @Override
    public boolean isBtRfDeviceSendCacheEmpty(final long deviceId) {
        // A missing or non-radio device also counts as empty, because the size is then 0.
        return getBtRfDeviceSendCacheSize(deviceId) <= 0;
    }

    @Override
    public int getBtRfDeviceSendCacheSize(long deviceId) {
        BtRfBleDevice device = findDeviceById(deviceId);
        boolean result = null != device && device.isBtRfDevice();
        int ret = result ? ((WLBleDataDevice)device.getBleDevice()).getSendPacketCount() : 0;
        logger.info("BtRfDevice#getBtRfDeviceSendCacheSize supportRf: %s, ret: %s", result, ret);
        return ret;
    }

    @Override
    public LiveData<VIMResult> clearBtRfDeviceSendingBuffer(long deviceId) {
        BtRfBleDevice btRfBleDevice = findDeviceById(deviceId);

        boolean supportRf = null != btRfBleDevice && btRfBleDevice.isBtRfDevice();
        logger.info("BtRfDevice#clearSendingBuffer supportRf: %s", supportRf);
        if (supportRf) {
            ((WLBleDataDevice)btRfBleDevice.getBleDevice()).clearSendingBuffer();
            return new MutableLiveData<>(new VIMResult(0));
        }
        return new MutableLiveData<>(new VIMResult(-119));
    }

    @Override
    public LiveData<VIMResult> resumeBtRfDeviceSending(long deviceId) {
        BtRfBleDevice btRfBleDevice = findDeviceById(deviceId);
        boolean supportRf = null != btRfBleDevice && btRfBleDevice.isBtRfDevice();
        logger.info("BtRfDevice#resumeBtRfDeviceSending supportRf: %s", supportRf);
        if (supportRf) {
            ((WLBleDataDevice)btRfBleDevice.getBleDevice()).resumeSending();
            return new MutableLiveData<>(new VIMResult(0));
        }
        return new MutableLiveData<>(new VIMResult(-119));
    }

    @Override
    public LiveData<VIMResult> changeBtRfDeviceName(final long deviceId, final String name) {
        return changeDeviceAttr(deviceId, device -> {
            if (null != device) {
                device.setName(name);
            }
            return device;
        });
    }

    @Override
    public LiveData<VIMResult> changeBtRfDeviceAvatar(final long deviceId, final String avatar) {
        return changeDeviceAttr(deviceId, device -> {
            if (null != device) {
                device.setAvatar(avatar);
            }
            return device;
        });
    }

    @Override
    public LiveData<VIMResult> changeBtRfDeviceAudioQuality(final long deviceId, final int audioQuality) {
        return changeDeviceAttr(deviceId, device -> {
            if (null != device) {
                device.setAudioQuality(audioQuality);
            }
            return device;
        });
    }

    @Override
    public LiveData<VIMResult> changeBtRfDeviceImageQuality(final long deviceId, final int imageQuality) {
        return changeDeviceAttr(deviceId, device -> {
            if (null != device) {
                device.setImageQuality(imageQuality);
            }
            return device;
        });
    }

    @Override
    public BtRfLocation getBtRfDeviceLocation(int userId) {
        BtRfLocation btRfLocation = locationMap.get(userId);
        if (null != btRfLocation) {
            return CommonUtils.deepCopy(btRfLocation);
        }
        return null;
    }

    @Override
    public Map<Integer, BtRfLocation> getBtRfDeviceLocationMap() {
        // The whole map is deep copied, so a caller gets a snapshot that later updates do not
        // change.
        return CommonUtils.deepCopy(locationMap);
    }

    @Override
    public void briefStopLocationReport() {
        lastReportTime = getTimestamp();
        logger.warn("btRfDevice#briefStopLocationReport!!!");
    }

    @Override
    public LiveData<Integer> loadBtRfUserLocation() {
        return userLocationLiveData;
    }

    @Override
    public void delAllBtRfRcvPacket() {
        AppExecutors.dbExecutor().execute(() -> getSystemDatabase().btRfRcvPacketDao().deleteAll());
    }

    @Override
    public LiveData<List<BtRfRcvPacket>> loadBtRfRcvPacketList() {
        return getSystemDatabase().btRfRcvPacketDao().loadPackets();
    }

    @Override
    public Observable<BtRfRcvProgress> loadBtRfDeviceReceiveProgress(long deviceId) {
        return getEventBus().getObservable("melvabex.bluetooth.ble.event.rf.receive.process.device." + deviceId, BtRfRcvProgress.class);
    }

    @Override
    public LiveData<VIMResult<RfChannel>> editRfChannel(final long rfChannelId, final int channelIndex, final int featureCode, final String name) {
        if (channelIndex >= 1 && channelIndex <= 101
                && (0 == featureCode || (featureCode >= 1000 && featureCode <= 9999))) {

            MutableLiveData<VIMResult<RfChannel>> liveData = new MutableLiveData<>();
            String channelName = !TextUtils.isEmpty(name) ? name : "";
            AppExecutors.dbExecutor().execute(() -> {
                RfChannel rfChannel = getSystemDatabase().rfChannelDao().findRfChannel(channelIndex, featureCode);
                // 检查重复
                if (null != rfChannel && (-99L == rfChannelId || rfChannel.getId() != rfChannelId)) {
                    liveData.postValue(new VIMResult(-127, rfChannel));
                } else {
                    long dbResult = 0;
                    // Any id above zero updates; -99 and other non-positive ids insert.
                    boolean update = rfChannelId > 0;
                    long timestamp = getTimestamp();
                    // A new row gets empty description and extra and the current time for create
                    // and usage time. An existing matching row is reused, so those fields keep
                    // their stored values.
                    if (null == rfChannel) {
                        rfChannel = new RfChannel();
                        rfChannel.setDescription("");
                        rfChannel.setCreateTime(timestamp);
                        rfChannel.setUsageTime(timestamp);
                        rfChannel.setExtra("");
                    }
                    if (update) {
                        rfChannel.setId(rfChannelId);
                    }
                    rfChannel.setChannelIndex(channelIndex);
                    rfChannel.setFeatureCode(featureCode);
                    rfChannel.setName(channelName);
                    rfChannel.setUpdateTime(timestamp);
                    if (update) {
                        dbResult = getSystemDatabase().rfChannelDao().updateRfChannel(rfChannel);
                    } else {
                        dbResult = getSystemDatabase().rfChannelDao().insertRfChannel(rfChannel);
                    }
                    // The row is read back by channel and feature code, so the result carries the
                    // stored id; a missing row gives -125.
                    RfChannel dbRfChannel = getSystemDatabase().rfChannelDao().findRfChannel(channelIndex, featureCode);
                    logger.debug("BtRfDeviceEditRfChannel#rfChannelId:%s, channelIndex %s, featureCode: %s, name: %s, dbOption: %s, dbResult: %s"
                            , rfChannelId, channelIndex, featureCode, name, update ? "update" : "insert", dbResult);
                    if (null != dbRfChannel) {
                        liveData.postValue(new VIMResult(0, dbRfChannel));
                    } else {
                        liveData.postValue(new VIMResult(-125));
                    }
                }
            });
            return liveData;
        }
        return new MutableLiveData<>(new VIMResult(-125));
    }

    @Override
    public LiveData<VIMResult<RfChannel>> addRfChannel(final int channelIndex, final int featureCode, final String name) {
        // -99 is the add marker that editRfChannel's duplicate check and insert branch look for.
        return editRfChannel(-99L, channelIndex, featureCode, name);
    }

    @Override
    public LiveData<List<RfChannel>> loadRfChannels() {
        return getSystemDatabase().rfChannelDao().loadRfChannels();
    }

    @Override
    public LiveData<VIMResult> deleteRfChannel(long rfChannelId) {
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();

        AppExecutors.dbExecutor().execute(() -> {
            int errorCode = 0;
            int count = getSystemDatabase().rfChannelDao().deleteRfChannel(rfChannelId);
            logger.debug("BtRfDeviceDeleteRfChannel#rfChannelId: %s, count: %s", rfChannelId, count);
            if (count <= 0) {
                errorCode = -125;
            }
            liveData.postValue(new VIMResult(errorCode));
        });
        return liveData;
    }

    @Override
    public LiveData<VIMResult> changeBtRfDeviceBandwidth(final long deviceId, final int bandwidthIndex) {
        if (bandwidthIndex >= 1 && bandwidthIndex <= maxBandwidthIndex) {
            BtRfBleDevice device = findDeviceById(deviceId);
            if (null != device && device.isBtRfDevice()) {
                MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
                ((WLBleDataDevice)device.getBleDevice()).setBandwidth(bandwidthIndex, internalResult -> {
                    boolean success = 0 == internalResult;
                    logger.debug("BtRfDeviceChangeBtRfDeviceBandwidth#deviceId: %s, bandwidthIndex: %s, errorCode: %s",
                             deviceId, bandwidthIndex, internalResult);
                    liveData.postValue(new VIMResult((success ? 0 : -100)));
                });
                return liveData;
            }
        } else {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        return new MutableLiveData<>(new VIMResult(-119));
    }

    @Override
    public LiveData<VIMResult<Integer>> loadBtRfDeviceBandwidth(final long deviceId) {
        BtRfBleDevice device = findDeviceById(deviceId);
        if (null != device && device.isBtRfDevice()) {
            MutableLiveData<VIMResult<Integer>> liveData = new MutableLiveData<>();
            ((WLBleDataDevice)device.getBleDevice()).getBandwidth((errorCode, bandwidth) -> {
                boolean success = (errorCode == 0);
                logger.debug("BtRfDeviceLoadBtRfDeviceBandwidth#deviceId: %s, bandwidthIndex: %s, errorCode: %s",
                         deviceId, bandwidth, errorCode);
                liveData.postValue(new VIMResult<>(success ? 0 : -100,
                        Integer.valueOf(bandwidth)));
            });
            return liveData;
        }
        return new MutableLiveData<>(new VIMResult(-119));
    }

    @Override
    public LiveData<VIMResult> changeBtRfDeviceChannel(final long deviceId, final RfConfig rfConfig) {
        if (null == rfConfig) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        BtRfBleDevice device = findDeviceById(deviceId);
        if (null == device || !device.isBtRfDevice()) {
            return new MutableLiveData<>(new VIMResult(-119));
        }
        logger.info("BtRfDeviceChangeConfig#deviceId: %s, %s", deviceId, rfConfig);
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        AppExecutors.dbExecutor().execute(() -> {
            BtRfDevice btRfDevice = getSystemDatabase().btRfDeviceDao().findByDeviceId(deviceId);
            if (null == btRfDevice) {
                liveData.postValue(new VIMResult(-119));
                return;
            }
            int channelIndex = rfConfig.getChannelIndex();
            int featureCode = rfConfig.getFeatureCode();
            int bandwidth = rfConfig.getBandwidthIndex();
            // The feature code travels in tag, the same field syncBtRfDeviceConfig reads back as
            // the feature code.
            WLBleDataDevice.DeviceConfigData deviceConfigData = new WLBleDataDevice.DeviceConfigData();
            deviceConfigData.channelIndex = channelIndex;
            deviceConfigData.tag = featureCode;
            deviceConfigData.bandwidthIndex = bandwidth;
            ((WLBleDataDevice)device.getBleDevice()).setConfig(deviceConfigData, internalResult -> {
                boolean success = (0 == internalResult);
                long dbId = 0;
                if (success) {
                    // 更新数据库
                    dbId = getSystemDatabase().btRfDeviceDao().updateChannel(deviceId, channelIndex, featureCode, bandwidth);
                    // Refreshes the usage time of the saved channel that matches the new config,
                    // when such a channel exists.
                    RfChannel rfChannel = getSystemDatabase().rfChannelDao().findRfChannel(channelIndex, featureCode);
                    if (null != rfChannel) {
                        rfChannel.setUsageTime(getTimestamp());
                        getSystemDatabase().rfChannelDao().updateRfChannel(rfChannel);
                    }
                }
                logger.debug("BtRfDeviceChangeConfig#deviceId: %s, %s, errorCode: %s, dbId: %s",
                         deviceId, rfConfig, internalResult, dbId);
                // Success needs both the device to accept and updateChannel to return above zero.
                liveData.postValue(new VIMResult((success && dbId > 0) ? 0 : -119));
            });
        });
        return liveData;
    }

    @Override
    public void notifySessionStatus(int status) {
        List<IBleDevice> devices = getConnectedBleDevice();
        int size = (null != devices) ? devices.size() : 0;
        logger.info("notifySessionStatus#sessionStatus : %s, deviceSize: %s", status, size);
        if (null != devices) {
            for (IBleDevice device : devices) {
                BleDevice bleDevice = (BleDevice) device.getObject();
                if (bleDevice instanceof WLBleLinkerDevice) {
                    ((WLBleLinkerDevice) bleDevice).notifySessionStatus(status);
                }
            }
        }
    }

    @Override
    public List<IBleDevice> getConnectedBleDevice() {
        List<IBleDevice> bleDevices = new ArrayList<>();
        if (!bleMgrOpened) {
            return bleDevices;
        }
        List<BleDevice> devices = bleDevMgr.getConnectedBleDevice();
        if (null != devices && devices.size() > 0) {
            for (BleDevice device : devices) {
                bleDevices.add(new BtRfBleDevice(device, getDeviceName(device.getMac())));
            }
        }
        return bleDevices;
    }

    @Override
    public IBleDevice getDevice(String mac) {
        if (!TextUtils.isEmpty(mac)) {
            BleDevice dev = findBleDevice(mac);
            if (null != dev) {
                return new BtRfBleDevice(dev, getDeviceName(mac));
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        logger.info("onLocalLogin#");
        super.onCreate();
        if (null == bleHandler) {
            bleHandler = new BleHandler(this);
        }
        if (null == keyPressedDevices) {
            keyPressedDevices = new ConcurrentHashMap<>();
        }
        if (null == bleDevMgr) {
            // bleMgrOpened stays false until onStarted, which the manager's own thread may call
            // before startBleManager returns. Until then findBleDevice returns null, scans return
            // -100 and connects are ignored.
            bleMgrOpened = false;
            bleDevMgr = new BleDevMgr(getContext().getApplicationContext(), this);
            bleDevMgr.startBleManager();
            pauseAutoConnect = false;
        }
        if (null == connectingDevices) {
            connectingDevices = new HashMap<>();
        }
        // Auto scan runs each time the app comes to the foreground. The observer is removed again
        // in onResume.
        getSystemEventApi().observeForegroundState().observeForever(foregroundObserver);
    }

    @Override
    public void onResume() {
        logger.info("onLoginOut#");
        super.onResume();

        getSystemEventApi().observeForegroundState().removeObserver(foregroundObserver);

        pauseAutoConnect = true;
        bleMgrOpened = false;
        if (null != bleDevMgr) {
            bleDevMgr.stopBleManager();
            bleDevMgr = null;
        }
        keyPressedDevices = null;

        if (null != bleHandler) {
            bleHandler.removeCallbacksAndMessages(null);
            bleHandler = null;
        }

        if (null != connectingDevices) {
            connectingDevices.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        LocationInfo locationInfo = latestLocation;
        String locationTime = (null == locationInfo) ? "xxx" : locationInfo.getTimeStr();
        boolean overdue = isLocationStale();
        logger.debug("onReportLocationTimerTick#locationTime: %s, locationUpdate: %s, overdue: %s",
                 locationTime, locationUpdated, overdue);
        if (overdue && locationUpdated) {
            // 过期后才上报
            reportBtRfLocation();
        }
        // With no fix, the fix time counts as 0, so the age exceeds the interval and the check
        // runs.
        if (isLocationOverdue()) {
            checkLocationReport();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBluetoothOn() {
        logger.info("BleMgrCallback#onBluetoothOn");

        startAutoScan();
    }

    @Override
    public void onBluetoothOff() {
        logger.info("BleMgrCallback#onBluetoothOff");
    }

    @Override
    public void onStarted() {
        logger.info("BleMgrCallback#onStarted");
        bleMgrOpened = true;
    }

    @Override
    public void onStopped() {
        logger.info("BleMgrCallback#onStopped");
        bleMgrOpened = false;
    }

    /**
     * Marks the device with state 3. A connect failure or timeout frees the MAC from
     * connectingDevices, so the next scan batch can try it again; a verify failure leaves the
     * entry in place.
     */
    public final void handleError(@NonNull BtRfBleDevice radioDevice, int bleErrorCode) {
        logger.info("handleError# %s, %s, errorCause: %s", radioDevice.getName(), radioDevice.getAddress(), bleErrorCode);
        radioDevice.setState(3);

        BleErrorCause bleErrorCause = BleErrorCause.values()[bleErrorCode];
        switch (bleErrorCause) {
            case BLE_ERR_CONNECT_BLE_FAILED:
                connectingDevices.remove(radioDevice.getAddress());
                postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_DEV_CONNECT_FAIL, radioDevice));
                break;
            case BLE_ERR_CONNECT_BLE_TIMEOUT:
                connectingDevices.remove(radioDevice.getAddress());
                postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_DEV_CONNECT_TIMEOUT, radioDevice));
                break;
            case BLE_ERR_VERIFY_FAILED:
                postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_DEV_VERIFY_FAILED, radioDevice));
                break;
            default:
                break;
        }
    }

    public final void handleConnected(@NonNull BtRfBleDevice radioDevice) {
        // Clears the connecting entry and posts a connected event. Registration in
        // connectedDeviceMap waits for handleReady; for radio devices the extra hook only logs.
        logger.info("handleConnected# %s, %s", radioDevice.getName(), radioDevice.getAddress());
        if (!radioDevice.isConnected()) {
            radioDevice.setState(2);
        }
        connectingDevices.remove(radioDevice.getAddress());
        postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_DEV_CONNECTED, radioDevice));
        if (radioDevice.isBtRfDevice()) {
            onBtRfDeviceConnected(radioDevice);
        }
    }

    public final void handleConnecting(@NonNull BtRfBleDevice radioDevice) {
        // Sets state 1 and posts the connecting event; connectingDevices is not touched here.
        logger.info("handleBleDevConnecting# %s, %s", radioDevice.getName(), radioDevice.getAddress());
        radioDevice.setState(1);
        postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_DEV_CONNECTING, radioDevice));
    }

    public final void handleOtherMessage(@NonNull BtRfBleDevice radioDevice, Message msg) {
        // Dispatches on the device message's what code mapped to BleDevCommonMsg. An empty device
        // address becomes "" for the log, the validator and the key events.
        BleDevCommonMsg eventId = BleDevCommonMsg.valueOf(msg.what);
        boolean empty = TextUtils.isEmpty(radioDevice.getAddress());
        String address = empty ? "" : radioDevice.getAddress();
        logger.info("handleOtherMessage# %s, %s, %s", radioDevice.getName(), address, eventId);
        switch (eventId) {
            case BLE_DEV_COMMON_NONE:
                // Unmapped codes are passed on as a custom event that carries the original what
                // code and data bundle.
                BleEvent bleEvent = new BleEvent(BleEvent.Event.BLE_EVT_DEV_CUSTOM, radioDevice);
                Bundle data = new Bundle();
                data.putInt("customer_msg", msg.what);
                data.putBundle("custom_bundle_data", msg.getData());
                bleEvent.setCustomBundle(data);
                postBleEvent(bleEvent);
                break;
            case BLE_DEV_COMMON_VALIDATION_RESULT:
                // The validator needs both the sequence id and the device-reported address.
                // Whichever arrives last, or handleReady if it comes later, finds it ready and
                // runs validate.
                String seqId = msg.getData().getString("seq_id", "");
                bleValidator.onValidationData(address, seqId);
                if (bleValidator.isValidationReady(address)) {
                    bleValidator.validate(address);
                }
                break;
            case BLE_DEV_COMMON_GET_ADDRESS_RESULT:
                String deviceAddress = msg.getData().getString("address", "");
                bleValidator.onAddressData(address, deviceAddress);
                if (bleValidator.isValidationReady(address)) {
                    bleValidator.validate(address);
                }
                break;
            case BLE_DEV_COMMON_REQ_CLOSE:
                // The device asked to close, so it is closed directly, without the auto-connect
                // removal that disconnectBleDevice performs.
                if (null != bleDevMgr) {
                    bleDevMgr.closeBleDevice(radioDevice.getAddress());
                }
                break;
            case BLE_DEV_COMMON_GET_VERSION_RESULT:
                String versionName = msg.getData().getString("version");
                BleEvent versionEvent = new BleEvent(BleEvent.Event.BLE_EVT_DEV_VERSION_NAME, radioDevice);
                versionEvent.setVersionName(!TextUtils.isEmpty(versionName) ? versionName : "");
                postBleEvent(versionEvent);
                break;
            case BLE_DEV_COMMON_DFU_SET_RESULT:
                BleEvent dfuEvent = new BleEvent(BleEvent.Event.BLE_EVT_DEV_DFU_ENABLE, radioDevice);
                dfuEvent.setDfuSetResult(msg.getData().getInt("result_value"));
                postBleEvent(dfuEvent);
                break;
            case BLE_DEV_COMMON_KEY_PRESSED_MSG:
                // Key code 1 acts only on the first press before a release, because the MAC stays
                // in keyPressedDevices until then. With grab order enabled for the device, the
                // press only raises the global grab-order key; otherwise grabOrderOnKeyPress may
                // request a burst.
                int pressCode = msg.getData().getInt("key code");
                logger.debug("onMessage#KEY_PRESSED keyCode= " + pressCode);
                if (pressCode == 1) {
                    if (null != keyPressedDevices && !keyPressedDevices.containsKey(radioDevice.getAddress())) {
                        keyPressedDevices.put(radioDevice.getAddress(), true);
                        if (isGrabOrderEnabled(radioDevice)) {
                            getSystemEventApi().onGlobalKey(new GlobalKeyEvent(GlobalKeyEvent.Event.KEY_EVENT_CLICK_GRAB_ORDER));
                        } else {
                            grabOrderOnKeyPress(radioDevice);
                        }
                    }
                }

                // Key code 14 maps to mute: a press sends mute down and a release sends mute up,
                // with the device address.
                if (pressCode == 14) {
                    sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_DOWN_MUTE, address));
                }
                break;
            case BLE_DEV_COMMON_KEY_RELEASED_MSG:
                int releaseCode = msg.getData().getInt("key code");
                logger.debug("onMessage#KEY_RELEASED keyCode= " + releaseCode);
                // A release counts only if the matching press was recorded. Grab-order devices
                // skip the burst release, because their press did not start one.
                if (releaseCode == 1) {
                    if (null != keyPressedDevices && keyPressedDevices.containsKey(radioDevice.getAddress())) {
                        if (!isGrabOrderEnabled(radioDevice)) {
                            handleKeyReleased(radioDevice);
                        }
                        keyPressedDevices.remove(radioDevice.getAddress());
                    }
                }
                if (releaseCode == 14) {
                    sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_UP_MUTE, address));
                }
                break;
            case BLE_DEV_COMMON_KEY_CLICKED_MSG:
                int clickCode = msg.getData().getInt("key code");
                logger.debug("onMessage#KEY_CLICKED keyCode= " + clickCode);
                // Codes 13 and 23 go to the system event API as global keys. The other listed
                // codes become KeyEventMessages tagged with the device address, and unknown codes
                // are ignored.
                switch (clickCode) {
                    case 4:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NEXT, address));
                        break;
                    case 3:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PREV, address));
                        break;
                    case 24:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_TOGGLE_SESSION, address));
                        break;
                    case 8:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_VOLUME_UP, address));
                        break;
                    case 9:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_VOLUME_DOWN, address));
                        break;
                    case 16:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_BROADCAST, address));
                        break;
                    case 22:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_JUMP_LAST_PLAY_SESSION, address));
                        break;
                    case 15:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_POSITION, address));
                        break;
                    case 12:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_REWIND, address));
                        break;
                    case 11:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PASS, address));
                        break;
                    case 18:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_CUSTOM_SESSION_1, address));
                        break;
                    case 19:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_CUSTOM_SESSION_2, address));
                        break;
                    case 20:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_CUSTOM_SESSION_3, address));
                        break;
                    case 13:
                        getSystemEventApi().onGlobalKey(new GlobalKeyEvent(GlobalKeyEvent.Event.KEY_EVENT_CLICK_AI));
                        break;
                    case 23:
                        getSystemEventApi().onGlobalKey(new GlobalKeyEvent(GlobalKeyEvent.Event.KEY_EVENT_CLICK_GRAB_ORDER));
                        break;
                    case 21:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NAME_CUR_SESSION, address));
                        break;
                    case 17:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_JUMP_PLAYING_SESSION, address));
                        break;
                    default:
                        break;
                }
                break;
            case BLE_DEV_COMMON_DATA_RECV_IND:
                // The payload sits under "data_type"; the group tag is passed on as the feature
                // code.
                byte[] receiveData = msg.getData().getByteArray("data_type");
                int featureCode = msg.getData().getInt("group_tag");
                int channelIndex = msg.getData().getInt("channel");
                handleReceiveData(radioDevice, featureCode, channelIndex, receiveData);
                break;
            case BLE_DEV_COMMON_SPEC_DATA_RECV_IND:
                byte[] specReceiveData = msg.getData().getByteArray("data_type");
                WLBleDataDevice.RecvPacketInfo.RssiData rssiData = (WLBleDataDevice.RecvPacketInfo.RssiData) msg.getData().getParcelable("info");
                handleSpecData(radioDevice, rssiData, specReceiveData);
                break;
            case BLE_DEV_COMMON_DATA_SEND_DATA_ACK:
                Bundle bundle = msg.getData();
                boolean resultValue2 = bundle.getBoolean("result_value", false);
                long btRfSendId = bundle.getLong("msg_id", 0);
                // msg_id is looked up in pendingSendCallbacks, which is keyed by the ids
                // sendDataToDevice returned; a true result becomes 0 and false becomes -100.
                handleDataSendResult(radioDevice, btRfSendId, resultValue2 ? 0 : -100);
                break;
            case BLE_DEV_COMMON_SEND_PROGRESS_IND:
                Bundle args = msg.getData();
                long btSendId = args.getLong("msg_id", 0);
                float percent = args.getFloat("result_value", 0);
                int sendBlock = args.getInt("sent", 0);
                int totalBlock = args.getInt("total_size", 0);
                logSendProgress(btSendId, percent, sendBlock, totalBlock);
                break;
            case BLE_DEV_TURMASS_PACKET_INFO_IND:
                // Each packet info is converted and inserted into the system database as one
                // batch.
                List<WLBleDataDevice.RecvPacketInfo> infoList = msg.getData().getParcelableArrayList("data_type");
                handlePacketInfo(infoList);
                break;
            case BLE_DEV_TURMASS_RECV_DATA_INFO_IND:
                Bundle dataArgs = msg.getData();
                long dataId = dataArgs.getLong("msg_id", 0);
                int segmentCount = dataArgs.getInt("segment_count", 0);
                int totalSize = dataArgs.getInt("total_size", 0);
                int totalBlockSize = dataArgs.getInt("total_block_num", 0);
                handleReceiveDataInfo(radioDevice, dataId, totalSize, totalBlockSize, segmentCount);
                break;
            case BLE_DEV_TURMASS_RECV_PROGRESS_INFO_IND:
                Bundle progressArgs = msg.getData();
                long sendId = progressArgs.getLong("msg_id", 0);
                int currentBlock = progressArgs.getInt("current_block_index", 0);
                int totalBlockNum = progressArgs.getInt("total_block_num", 0);
                handleReceiveBlockProgress(radioDevice, sendId, currentBlock, totalBlockNum);
                break;
            // The third-party message id picks the handler; -126 and 2 both carry a query result,
            // and -125 and 3 both carry a progress result.
            case BLE_THIRD_DEVICE_MSG_IND:
                Bundle msgData = msg.getData();
                int thirdMsgID = msgData.getInt("msg_id");
                logger.info("onThirdDeviceMessage#tmControlDevice#thirdMsgID= " + thirdMsgID);
                switch (thirdMsgID) {
                    case -126:
                    case 2:
                        TMControlBleDevice.QueryCaptureResult queryCaptureResult = msgData.getParcelable("result_value");
                        if (null != queryCaptureResult) {
                            handleQueryCaptureResult(radioDevice, queryCaptureResult);
                        }
                        break;
                    case 1:
                        TMControlBleDevice.StartCaptureResult startCaptureResult = msgData.getParcelable("result_value");
                        if (null != startCaptureResult) {
                            handleStartCaptureResult(radioDevice,
                                    startCaptureResult.status != 0 ? -100 : 0);
                        }
                        break;
                    case -125:
                    case 3:
                        TMControlBleDevice.CaptureProgressResult captureProgressResult = msgData.getParcelable("result_value");
                        if (null != captureProgressResult) {
                            handleCaptureProgressResult(radioDevice, captureProgressResult);
                        }
                        break;
                    case 4:
                        TMControlBleDevice.ReadPictureResult readPictureResult = msgData.getParcelable("result_value");
                        if (null != readPictureResult) {
                            handleReadPictureResult(radioDevice, readPictureResult);
                        }
                        break;
                    case 0:
                        TMControlBleDevice.ScanResult scanResult = msgData.getParcelable("result_value");
                        // Scan status 0, 1 and 2 pass through; any other value or a missing result
                        // becomes 255, which handleScanResult treats as final.
                        int status = 255;
                        byte[] id = null;
                        if (null != scanResult) {
                            if (scanResult.status == 0) {
                                status = 0;
                            } else if (scanResult.status == 1) {
                                status = 1;
                                // The id is copied only for status 1 with exactly 6 bytes, the
                                // length tmControlDeviceStartCapture requires.
                                if (null != scanResult.ids && scanResult.ids.length == 6) {
                                    id = new byte [6];
                                    System.arraycopy(scanResult.ids, 0, id,0, 6);
                                }
                            } else if (scanResult.status == 2) {
                                status = 2;
                            }
                        }
                        TMControlScanResult controlScanResult = new TMControlScanResult(status);
                        controlScanResult.setId(id);
                        handleScanResult(radioDevice, controlScanResult);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Receives the messages built by bleDeviceListener and calls the matching handle method of the
     * manager.
     */
    public class BleHandler extends Handler {
        // Message types sent from the Ble Manager
        public static final int MSG_CONNECTING = 1;
        public static final int MSG_CONNECTED = 2;
        public static final int MSG_DISCONNECTED = 3;
        public static final int MSG_MESSAGE = 4;
        public static final int MSG_CLOSED = 5;
        public static final int MSG_ERROR = 6;
        public static final int MSG_READY = 7;
        public static final int MSG_RSSI = 8;

        public static final String BLUETOOTH_DEV_KEY = "bluetooth.dev";

        public static final String BLE_MSG_KEY = "blemsg";
        public static final String BLE_ERROR_KEY = "bleerror";
        public static final String BLE_RSSI_KEY = "blerssi";

        /**
         * Held weakly so queued messages do not keep the manager alive; once it is collected,
         * messages are dropped.
         */
        public final WeakReference<BtRfBleManager> deviceRef;

        /**
         * The no-argument Handler constructor binds to the looper of the thread that runs
         * onCreate. That thread needs a Looper, and every device event is handled on it.
         */
        public BleHandler(BtRfBleManager bleManager) {
            deviceRef = new WeakReference<>(bleManager);
        }

        @Override
        public void handleMessage(final Message msg) {
            // A new BtRfBleDevice wrapper is built for every message, from the manager's BleDevice
            // when one exists and from the BluetoothDevice otherwise, named through getDeviceName.
            BtRfBleManager target = deviceRef.get();
            if (null != target){
                Bundle bundle = msg.getData();
                BluetoothDevice bluetoothDevice = bundle.getParcelable(BLUETOOTH_DEV_KEY);
                Object obj = msg.obj;
                BleDevice internalBleDevice = (obj instanceof BleDevice) ? (BleDevice) obj : null;
                // Messages without a BluetoothDevice are ignored.
                if (null != bluetoothDevice) {
                    String deviceAddress = bluetoothDevice.getAddress();
                    String deviceName = getDeviceName(deviceAddress);
                    if (null == internalBleDevice) {
                        internalBleDevice = findBleDevice(deviceAddress);
                    }
                    BtRfBleDevice btRfBleDevice = (null != internalBleDevice)
                            ? new BtRfBleDevice(internalBleDevice, deviceName)
                            : new BtRfBleDevice(bluetoothDevice, deviceName);
                    switch (msg.what){
                        case MSG_CONNECTING:
                            target.handleConnecting(btRfBleDevice);
                            break;
                        case MSG_CONNECTED:
                            target.handleConnected(btRfBleDevice);
                            break;
                        case MSG_DISCONNECTED:
                            target.handleDisconnected(btRfBleDevice);
                            break;
                        case MSG_MESSAGE:
                            Message internalMsg = bundle.getParcelable(BLE_MSG_KEY);
                            target.handleOtherMessage(btRfBleDevice, internalMsg);
                            break;
                        case MSG_CLOSED:
                            target.handleClosed(btRfBleDevice);
                            break;
                        case MSG_ERROR:
                            int errorCode = bundle.getInt(BLE_ERROR_KEY);
                            target.handleError(btRfBleDevice, errorCode);
                            break;
                        case MSG_READY:
                            target.handleReady(btRfBleDevice);
                            break;
                        case MSG_RSSI:
                            int rssi = bundle.getInt(BLE_RSSI_KEY);
                            target.handleRssi(btRfBleDevice, rssi);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onLocation(LocationInfo locationInfo) {

        // Whether this is the first fix and whether the last report is stale are read before the
        // fields change, so the new fix is judged against the previous state.
        boolean isFirstGetLocation = (null == latestLocation);

        boolean overdue = isLocationStale();
        locationUpdated = true;
        latestLocation = locationInfo;
        logger.info("onLocation#isFirstGetLocation: %s, overdue: %s, info: %s", isFirstGetLocation, overdue, latestLocation);
        // Reports at once only when a radio device is connected, the app is online, and this is
        // either the first fix or the last report is at least one interval old. Otherwise
        // locationUpdated stays set, and onPause sends the report once the interval has
        // passed.
        if (needReportLocation()) {
            if (isOnline() && (isFirstGetLocation || overdue)) {
                // 在线立刻上报，或者已经过期需要上报
                reportBtRfLocation();
            }
        }
    }

    @Override
    public LiveData<Boolean> loadIsUsePttGrabOrder(IBleDevice ble) {
        String deviceAddress = ble == null ? "" : ble.getAddress();
        if (TextUtils.isEmpty(deviceAddress) || !isPttKeyGrabOrderEnabled()) {
            return new MutableLiveData<>(false);
        }
        return getSettingsStore().loadHasSessionKey(deviceAddress);
    }

    @Override
    public LiveData<VIMResult> usePttGrabOrder(IBleDevice ble, boolean grabOrder) {
        String deviceAddress = (ble == null) ? "" : ble.getAddress();
        String deviceName = (null == ble) ? "" : ble.getName();
        logger.info("usePttGrabOrder#device : [%s, %s], value: %s", deviceAddress, deviceName, grabOrder);
        if (null == ble || TextUtils.isEmpty(deviceAddress)) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        if (!isPttKeyGrabOrderEnabled()) {
            return new MutableLiveData<>(new VIMResult(-103));
        }
        if (grabOrder) {
            getBurstApi().releaseBurst(null);
        }
        getSettingsStore().saveSessionKey(deviceAddress, deviceName, grabOrder);
        return new MutableLiveData<>(new VIMResult(0));
    }

    @Override
    public LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceQueryInfo() {
        if (captureInfoLiveData != null) {
            captureInfoLiveData.postValue(new VIMResult(-123));
            captureInfoLiveData = null;
        }
        TMControlBleDevice controlBleDevice = getConnectedTmControlDevice();
        if (null == controlBleDevice) {
            return new MutableLiveData<>(new VIMResult(-119));
        }
        logger.info("tmControlDeviceQueryInfo#mac: %s", controlBleDevice.getMac());
        captureInfoLiveData = new MutableLiveData<>();
        controlBleDevice.queryCaptureInfo();
        return captureInfoLiveData;
    }

    @Override
    public LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceQueryProcess() {
        if (captureProgressLiveData != null) {
            captureProgressLiveData.postValue(new VIMResult(-123));
            captureProgressLiveData = null;
        }
        TMControlBleDevice controlBleDevice = getConnectedTmControlDevice();
        if (null == controlBleDevice) {
            return new MutableLiveData<>(new VIMResult(-119));
        }
        logger.info("tmControlDeviceQueryProcess#mac: %s", controlBleDevice.getMac());
        captureProgressLiveData = new MutableLiveData<>();
        controlBleDevice.queryCaptureProgressInfo();
        return captureProgressLiveData;
    }

    @Override
    public LiveData<VIMResult<TMControlScanResult>> scanTmControlDevice() {
        if (scanResultLiveData != null) {
            scanResultLiveData.postValue(new VIMResult(0, new TMControlScanResult(2)));
            scanResultLiveData = null;
        }
        TMControlBleDevice controlBleDevice = getConnectedTmControlDevice();
        if (null == controlBleDevice) {
            return new MutableLiveData<>(new VIMResult(-119));
        }
        scanResultLiveData = new MutableLiveData<>();
        controlBleDevice.scanDevice();
        return scanResultLiveData;
    }

    @Override
    public LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceStartCapture(byte[] id) {

        if (startCaptureLiveData != null) {
            startCaptureLiveData.postValue(new VIMResult(-123));
            startCaptureLiveData = null;
        }

        TMControlBleDevice controlBleDevice = getConnectedTmControlDevice();
        if (null == controlBleDevice) {
            return new MutableLiveData<>(new VIMResult(-119));
        }
        logger.info("tmControlDeviceStartCapture#mac: %s, id: %s", controlBleDevice.getMac(), (id == null) ? "null": Arrays.toString(id));
        // The id must be exactly 6 bytes; null or any other length returns -125.
        if ((id != null ? id.length : 0) != 6) {
            return new MutableLiveData<>(new VIMResult(-125));
        }
        // Clears the stored capture info and the progress timestamp, so progress for this capture
        // starts from fresh info and its first update is posted.
        captureInfo = null;
        lastCaptureTime = 0;
        startCaptureLiveData = new MutableLiveData<>();
        controlBleDevice.startCapture(id);
        return startCaptureLiveData;
    }

    @Override
    public LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceReadPicture(final TMControlCaptureInfo source) {

        if (readPictureLiveData != null) {
            readPictureLiveData.postValue(new VIMResult(-123));
            readPictureLiveData = null;
        }

        TMControlBleDevice controlBleDevice = getConnectedTmControlDevice();
        if (null == controlBleDevice) {
            return new MutableLiveData<>(new VIMResult(-119));
        }
        // Without a source, a copy of the stored capture info is used, so filling its buffer does
        // not change captureInfo.
        TMControlCaptureInfo captureInfo = (source == null) ? getCaptureInfoCopy() : source;
        int picLength = captureInfo.getPicLength();

        if (picLength <= 0 || captureInfo.getCrc32() == 0) {
            return new MutableLiveData<>(new VIMResult(-109));
        }
        // The info whose buffer is filled becomes the LiveData's initial value. autoReadPicture
        // and handleReadPictureData read it back through getValue, so the LiveData value holds the
        // transfer state.
        captureInfo.resetBuffer();
        lastPictureReadTime = 0;
        readPictureLiveData = new MutableLiveData<>(new VIMResult(-120, captureInfo));
        int offset = 0;
        int size = Math.min(chunkSize, picLength);
        logger.info("tmControlDeviceReadPicture#mac: %s, picture: %s, offset: %s, size: %s",
                controlBleDevice.getMac(), captureInfo, offset, size);
        controlBleDevice.readPicture(offset, size);
        return readPictureLiveData;
    }

    public final void checkLocationReport() {
        // Starts location updates while a radio device is in connectedDeviceMap and stops them
        // otherwise.
        boolean need = needReportLocation();
        logger.info("checkBtRfDeviceReportLocation#needReportLocation: %s", need);
        if (need) {
            startLocationUpdate();
        } else {
            stopLocationUpdate();
        }
    }

    public final boolean isLocationOverdue() {
        // Compares getTimestamp with the fix time divided by 1000. With a timestamp of 5000 and a
        // fix time of 4930000, the age is 70, which is over 60, so the fix is overdue.
        long ts = getTimestamp();
        LocationInfo locationInfo = latestLocation;
        return Math.abs(ts - ((null == locationInfo) ? 0: (locationInfo.getTime() / 1000))) > getReportInterval();
    }

    public final boolean isLocationStale() {
        // With lastReportTime 950, a timestamp of 1000 gives 50 and is not stale, while 1010 gives
        // 60 and is stale.
        long ts = getTimestamp();
        return Math.abs(lastReportTime - ts) >= getReportInterval();
    }

    public final void reportBtRfLocation() {
        // Records this user's own location in locationMap as well, then sends it as frame type 5
        // to the first connected radio device. It clears locationUpdated so onPause does not send
        // the same fix again.
        if (null != latestLocation) {
            int userId = getUserId();
            int interval = getReportInterval();
            long now = getTimestamp();
            long ts = Math.abs(now - lastReportTime);
            lastReportTime = now;
            logger.debug("btRfDeviceReportLocation#requireReportInterval: %s, realReportInterval: %s", interval, ts);
            // The fix is deep cloned, so the stored copy does not change when latestLocation is
            // replaced.
            storeLocation(userId, new BtRfLocation(userId, lastReportTime, latestLocation.deepClone()));
            sendRawData(DataConverter.packFrame(userId, 5,
                                                DataConverter.toProtoLocation(latestLocation).toByteArray()))
                    .observeForever(data -> logger.debug("btRfDeviceReportLocation#success: %s", data.isSuccess()));
            locationUpdated = false;
        } else {
            logger.warn("btRfDeviceReportLocation#latestLocation is null !!!");
        }
    }

    public final void startLocationUpdate() {
        ILocation locationService = getLocation();
        if (null != locationService) {
            locationService.startLocation(getReportInterval() * 1000, this);
        }
    }

    public final void stopLocationUpdate() {
        // Clearing latestLocation makes the next fix count as the first one, which onLocation
        // reports at once.
        ILocation locationService = getLocation();
        if (null != locationService) {
            locationService.stopLocation(this);
        }
        locationUpdated = false;
        latestLocation = null;
    }

    public final boolean needReportLocation() {
        // Only radio data devices in connectedDeviceMap count; buttons and other accessories do
        // not start location updates.
        return getConnectedCount() > 0;
    }

    public final int getReportInterval() {
        return reportInterval;
    }

    public final void onBtRfDeviceConnected(@NonNull BtRfBleDevice radioDevice) {
        String address = radioDevice.getAddress();
        logger.info("BtRfDeviceConnected: %s", address);
    }

    public final BtRfBleDevice findDeviceById(long deviceId) {
        // Ids of 0 or less give a null session key and so no device, which is why those ids get
        // -119 from the device calls.
        return findDeviceBySessionKey(getSessionKeyOfDevice(deviceId));
    }

    public final BtRfBleDevice findDeviceBySessionKey(String sessionKey) {
        // Searches connectedDeviceMap by session key; an empty or null key finds nothing.
        BtRfBleDevice radioDevice = null;
        if (!TextUtils.isEmpty(sessionKey)) {
            for (BtRfBleDevice device : connectedDeviceMap.values()) {
                if (sessionKey.equals(device.getSessionKey())) {
                    radioDevice = device;
                    break;
                }
            }
        }
        return radioDevice;
    }

    public final void handleReadyDevice(@NonNull final BtRfBleDevice radioDevice) {
        // Registers a radio device that reached ready, or disconnects it when another one is
        // already registered. Stale entries are removed first so they do not count toward the
        // limit.
        String address = radioDevice.getAddress();
        removeDisconnectedDevices();

        // With A registered and B becoming ready, B is disconnected. A becoming ready again
        // replaces its own entry.
        if (!connectedDeviceMap.containsKey(address) && getConnectedCount() >= 1) {
            // 已有其他设备连接时，断开新就绪的设备
            logger.warn("BtRfDevice#connectLimit disconnectBleDevice: %s", address);
            disconnectBleDevice(radioDevice);
        } else {
            connectedDeviceMap.put(address, radioDevice);
            String sessionKey = radioDevice.getSessionKey();
            if (!TextUtils.isEmpty(sessionKey)) {
                final int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
                final long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
                // On the database executor, the device row is created if missing and marked
                // connected, and a first-connect system message is added when no session exists
                // yet. Then the stored channel config is pushed to the device.
                AppExecutors.dbExecutor().execute(() -> {
                    BtRfDevice btRfDevice = getSystemDatabase().btRfDeviceDao().findByDeviceId(sessionId);
                    if (null == btRfDevice) {
                        btRfDevice = ModelConverter.createBtRfDevice(sessionId);
                        btRfDevice.setName(getString(R.string.label_bt_rf_session_default_name));
                    }

                    // 2 marks the row as connected and 3 as disconnected; cleanupDevice writes the
                    // same two values. insertDevices is used both for a row that was just built
                    // and for one read from the database.
                    btRfDevice.setConnectionStatus(2);
                    // 实时更新在线状态
                    getSystemDatabase().btRfDeviceDao().insertDevices(btRfDevice);

                    // A first connection is detected by the absence of a session for the key in
                    // the user database.
                    boolean firstConnect = (null == getUserDatabase().sessionDao().getSessionByKey(sessionKey));
                    if (firstConnect) {
                        SystemMessage systemMessage = new SystemMessage(
                                getString(R.string.first_connect_rf_device_display));
                        SessionRecord sessionRecord = new SessionRecord(sessionId, sessionType);
                        sessionRecord.setLastMessage(systemMessage);
                        getSessionApi().updateSessionRecord(sessionRecord);
                    }

                    int channelIndex = btRfDevice.getChannelIndex();
                    int featureCode = btRfDevice.getFeatureCode();
                    int bandwidthIndex = btRfDevice.getBandwidthIndex();
                    RfConfig rfConfig = new RfConfig(channelIndex, featureCode, bandwidthIndex);
                    // Runs on the main thread because observeForever may only be called there. A
                    // failed push falls back to reading the device's actual config, and sending is
                    // resumed in both cases.
                    AppExecutors.runOnMainThread(() -> changeBtRfDeviceChannel(sessionId, rfConfig).observeForever(data -> {
                        if (!data.isSuccess()) {
                            // 如果设置失败，尝试获取设备实际信道(恢复信道信息)
                            logger.warn("BtRfDevice#changeBtRfDeviceChannel error, syncBtRfDeviceConfig: %s", address);
                            syncBtRfDeviceConfig(sessionId);
                        }
                        // 连接创建后，恢复收发
                        resumeBtRfDeviceSending(sessionId);
                    }));
                });
            }
        }

        // Runs after a device is registered or rejected, so location updates follow the current
        // map.
        checkLocationReport();
    }

    public final int getConnectedCount() {
        return connectedDeviceMap.size();
    }

    public final void removeDisconnectedDevices() {
        // Drops every entry the manager no longer knows or no longer reports as connected.
        Iterator<Map.Entry<String, BtRfBleDevice>> it = connectedDeviceMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, BtRfBleDevice> entry = it.next();
            String mac = entry.getKey();
            BleDevice bleDevice = findBleDevice(mac);
            if (null == bleDevice || !bleDevice.isConnected()) {
                it.remove();
                logger.info("BtRfDevice#removeDisconnectedBtRfDevice: %s", mac);
            }
        }
    }

    public final void handleClosed(@NonNull BtRfBleDevice radioDevice) {
        // Removes the device from tracking before posting the closed event.
        logger.info("handleClosed# %s, %s", radioDevice.getName(), radioDevice.getAddress());
        cleanupDevice(radioDevice);
        postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_DEV_CLOSED, radioDevice));
    }

    public final void handleDisconnected(@NonNull BtRfBleDevice radioDevice) {
        // Clears connecting and tracking state, releases a key that is still held, posts the
        // disconnected event, and starts an auto scan so listed devices can reconnect.
        logger.info("handleDisconnected# %s, %s", radioDevice.getName(), radioDevice.getAddress());
        radioDevice.setState(3);
        connectingDevices.remove(radioDevice.getAddress());
        cleanupDevice(radioDevice);

        // A device that drops while its key is down gets the release handling, so a burst started
        // by the press is ended.
        if (null != keyPressedDevices && keyPressedDevices.containsKey(radioDevice.getAddress())) {
            keyPressedDevices.remove(radioDevice.getAddress());
            handleKeyReleased(radioDevice);
        }

        postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_DEV_DISCONNECTED, radioDevice));
        startAutoScan();
    }

    public final void cleanupDevice(@NonNull BtRfBleDevice device) {
        // Removes the MAC from connectedDeviceMap and stores the connection status on the database
        // executor. It then rechecks location updates, which stop once the map is empty.
        connectedDeviceMap.remove(device.getAddress());
        String sessionKey = device.getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            final long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            AppExecutors.dbExecutor().execute(() -> AppExecutors.dbExecutor().execute(() -> {
                BtRfDevice btRfDevice = getSystemDatabase().btRfDeviceDao().findByDeviceId(sessionId);
                if (null != btRfDevice) {
                    // For the one fixed session id, the row stays marked connected when another
                    // device is still counted as connected; every other device is marked 3.
                    boolean demo = (sessionId == 20240606L);
                    boolean leaveOther = demo && (getConnectedCount() > 0);
                    btRfDevice.setConnectionStatus(leaveOther ? 2 : 3);
                    getSystemDatabase().btRfDeviceDao().updateDevice(btRfDevice);
                }
            }));
        }
        checkLocationReport();
    }

    public final void handleReady(@NonNull BtRfBleDevice radioDevice) {
        // Marks the device connected, stores it for auto-connect, runs validation if the needed
        // data already arrived, registers radio devices, and posts the ready event.
        String address = TextUtils.isEmpty(radioDevice.getAddress()) ? "" : radioDevice.getAddress();
        logger.info("handleReady# %s, %s", radioDevice.getName(), address);

        if (!radioDevice.isConnected()) {
            radioDevice.setState(2);
        }
        // disconnectBleDevice removes this auto-connect entry again.
        getSettingsStore().addAutoConnectDevice(address, radioDevice.getName());
        if (bleValidator.isValidationReady(address)) {
            bleValidator.validate(address);
        }
        if (radioDevice.isBtRfDevice()) {
            handleReadyDevice(radioDevice);
        }
        postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_READY, radioDevice));
    }

    public final void handleDataSendResult(@NonNull BtRfBleDevice radioDevice, long btSendId, final int result) {
        // Completes a pending sendRawData request when the id is known, and always writes the
        // result to the text message row with that send id. Ids with no pending request go to the
        // session API instead.
        boolean handleCommandResult = completeSendCallback(btSendId, result);
        logger.debug("BtRfDeviceDataSendResult#btSendId: %s, errorCode: %s, handleCommandResult: %s",
                 btSendId, result, handleCommandResult);
        AppExecutors.dbExecutor().execute(() -> {
            getMemoryDatabase().btRfTextMessageDao().updateSendResult(btSendId, result);
        });
        if (!handleCommandResult) {
            getSessionApi().clearUnread(btSendId, result);
        }
    }

    public final void handleRssi(@NonNull BtRfBleDevice radioDevice, int rssi) {
        // Sets state 2 when the device is not already connected, stores the RSSI and posts it as
        // an event.
        logger.info("handleRssi# %s, %s, rssi: %s", radioDevice.getName(), radioDevice.getAddress(), rssi);
        if (!radioDevice.isConnected()) {
            radioDevice.setState(2);
        }
        radioDevice.setRssi(rssi);
        postBleEvent(new BleEvent(BleEvent.Event.BLE_EVT_RSSI_IND, radioDevice));
    }

    public final void handleReceiveData(@NonNull BtRfBleDevice radioDevice, int featureCode, int channelIndex, byte [] receiveData) {
        // Data is passed on only when the device has a session key and the payload is not empty.
        String sessionKey = radioDevice.getSessionKey();
        int size = (null != receiveData) ? receiveData.length : 0;
        logger.debug("BtRfDeviceReceive#sessionKey: %s,  channelIndex: %s, featureCode:%s, size: %s",
                sessionKey, channelIndex, featureCode, size);
        if (!TextUtils.isEmpty(sessionKey) && size > 0) {
            handleReceiveRawData(sessionKey, receiveData, null);
        }
    }

    public final void handleReceiveDataInfo(@NonNull BtRfBleDevice radioDevice, long btSendId, int totalSize, int totalBlockSize, int segmentCount) {
        // Marks the first packet of an incoming transfer with its total size and block count, sent
        // on the per-device progress topic.
        String sessionKey = radioDevice.getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            BtRfRcvProgress btRfRcvProgress = new BtRfRcvProgress(sessionId, btSendId);
            btRfRcvProgress.setFirstPacket(true);
            btRfRcvProgress.setTotalBlockSize(totalBlockSize);
            btRfRcvProgress.setTotalSize(totalSize);
            sendReceiveProgressEvent(sessionId, btRfRcvProgress);
        }
        logger.debug("BtRfDeviceReceiveDataInfo#sessionKey: %s, btSendId: %s, totalSize: %s， totalBlockSize： %s, segmentCount: %s",
                sessionKey, btSendId, totalSize, totalBlockSize, segmentCount);
    }

    public final void handleReceiveBlockProgress(@NonNull BtRfBleDevice radioDevice, long btSendId, int currentIndex, int totalBlockSize) {
        String sessionKey = radioDevice.getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
            // A transfer of 10 blocks reports status 0 at index 9 and status 1 at index 10.
            int status = (currentIndex < totalBlockSize) ? 0 : 1;
            BtRfRcvProgress btRfRcvProgress = new BtRfRcvProgress(sessionId, btSendId);
            btRfRcvProgress.setStatus(status);
            btRfRcvProgress.setCurrentBlockIndex(currentIndex);
            sendReceiveProgressEvent(sessionId, btRfRcvProgress);
        }

        logger.debug("BtRfDeviceReceiveBlockProgressInfo#sessionKey: %s, btSendId: %s, currentBlockIndex： %s, totalBlockSize: %s",
                sessionKey, btSendId, currentIndex, totalBlockSize);
    }

    public final void handleSpecData(@NonNull BtRfBleDevice radioDevice, WLBleDataDevice.RecvPacketInfo.RssiData rssiData,
                                byte[] receiveData) {
        String sessionKey = radioDevice.getSessionKey();
        int rssi = (null == rssiData) ? 0 : rssiData.getRssi();
        int snr = (null == rssiData) ? 0 : rssiData.getSNR();
        int size = (null == receiveData) ? 0 : receiveData.length;
        logger.debug("BtRfDeviceReceiveSpecData#sessionKey: %s,  rssi: %s, snr:%s, size: %s",
                sessionKey, rssi, snr, size);
        if (!TextUtils.isEmpty(sessionKey) && size > 0) {
            handleReceiveRawData(sessionKey, receiveData, rssiData);
        }
    }

    public final void handlePacketInfo(List<WLBleDataDevice.RecvPacketInfo> infoArrayList) {
        // Empty or null lists are only logged.
        int size = (null == infoArrayList) ? 0 : infoArrayList.size();
        logger.debug("BtRfDevicePacketInfo#size: %s", size);
        if (size > 0) {
            List<BtRfRcvPacket> btrfRcvPackets = new ArrayList<>();
            for (int i = 0; i < size; i ++) {
                WLBleDataDevice.RecvPacketInfo info = infoArrayList.get(i);
                btrfRcvPackets.add(ModelConverter.toBtRfRcvPacket(info));
            }
            AppExecutors.dbExecutor().execute(() -> {
                getSystemDatabase().btRfRcvPacketDao().insertPackets(btrfRcvPackets);
            });
        }
    }

    public final void logSendProgress(long btRfSendId, float percent, int sendCount, int totalBlock) {
        logger.debug("BtRfDeviceSendProgressInfo#btSendId: %s, progress: %s， sendBlock： %s, totalBlock: %s",
                 btRfSendId, percent, sendCount, totalBlock);
    }

    public final boolean completeSendCallback(long btRfSendId, int result) {
        // Removing the entry means a second acknowledgement with the same id returns false.
        MutableLiveData<VIMResult> liveData = pendingSendCallbacks.remove(btRfSendId);
        if (null != liveData) {
            liveData.postValue(new VIMResult(result));
            return true;
        }
        return false;
    }

    public final void sendBurstConfig(@NonNull final BurstConfig burstConfig) {
        // Ends the current burst with the given config.
        getBurstApi().releaseBurst(burstConfig);
    }

    public final void applyBurstConfig(@NonNull final BurstConfig burstConfig) {

        int burstMode = burstConfig.getBurstMode();
        // Mode 4 is the mode buildBurstConfig sets when the device's own recorder is used.
        // applyBurstConfig on the headset side is skipped only for that mode.
        if (burstMode != 4) {
            // 非 RecordSource 模式
            getBtHeadsetAudioManager().applyBurstConfig(burstConfig);
        }
        getBurstApi().requestBurst(burstConfig);
    }

    public final LiveData<VIMResult> changeDeviceAttr(final long deviceId, final BtRfDeviceFunc btRfDeviceFunc) {
        // On the database executor, it loads the row, applies the function and saves the result. A
        // null result after the function maps to -100, while any non-negative update count,
        // including 0, maps to success.
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();

        AppExecutors.dbExecutor().execute(() -> {
            BtRfDevice btRfDevice = getSystemDatabase().btRfDeviceDao().findByDeviceId(deviceId);
            if (null != btRfDeviceFunc) {
                btRfDevice = btRfDeviceFunc.apply(btRfDevice);
            }
            int resultCode = 0;
            if (null != btRfDevice) {
                resultCode = getSystemDatabase().btRfDeviceDao().updateDevice(btRfDevice);
            } else {
                resultCode = -1;
            }
            logger.debug("BtRfDeviceChangeAttr#deviceId: %s, count: %s", deviceId, resultCode);
            liveData.postValue(new VIMResult(resultCode < 0 ? -100 : 0));
        });
        return liveData;
    }

    public final void startAutoScan() {
        // The auto scan lasts 1000 * 60 * 5 = 300000 ms unless handleScannedDevices stops it once
        // every listed MAC is connected.
        if (!pauseAutoConnect && hasUnresumedDevice()) {
            scanBleDevice(null, null, 1000*60*5);
        }
    }

    public final void handleScannedDevices(List<IBleDevice> bleDeviceList) {
        // Connects each scanned device whose MAC is in the getBlockedUsers set and is not already
        // connecting. It stops the scan once no listed MAC remains unconnected.
        int size = (null != bleDeviceList) ? bleDeviceList.size() : 0;
        if (size <= 0 || pauseAutoConnect) {
            return;
        }
        Set<String> macSet = getSettingsStore().getBlockedUsers();
        if (null == macSet || macSet.size() <= 0) {
            return;
        }
        for (IBleDevice bleDevice : bleDeviceList) {
            BtRfBleDevice device = (BtRfBleDevice) bleDevice;
            String mac = device.getAddress();
            if (macSet.contains(mac)) {
                if (!connectingDevices.containsKey(mac)) {
                    connectBleDevice(device);
                    connectingDevices.put(device.getAddress(), true);
                }
                // Checked after every listed match, so the scan ends as soon as the last missing
                // device is connected or connecting shows up as connected.
                if (!hasUnresumedDevice()) {
                    stopScanBleDevice();
                }
            }
        }
    }

    public final boolean hasUnresumedDevice() {
        // Subtracts the connected MACs from the getBlockedUsers set. {A, B} minus {A} leaves {B},
        // so the result is true.
        Set<String> macSet = getSettingsStore().getBlockedUsers();
        int size = (null != macSet) ? macSet.size() : 0;
        if (size > 0) {
            List<IBleDevice> devices = getConnectedBleDevice();
            int deviceSize = (null != devices) ? devices.size() : 0;
            Set<String> connected = new HashSet<>();
            if (deviceSize > 0) {
                for (IBleDevice device : devices) {
                    connected.add(device.getAddress());
                }
            }
            macSet.removeAll(connected);
            logger.info("hasUnResumeBleDevice#size: %s", macSet.size());
            if (macSet.size() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPauseAutoConnect(final boolean pause) {
        boolean old = pauseAutoConnect;
        pauseAutoConnect = pause;
        logger.info("setPauseAutoConnect# %s -> %s", old, pauseAutoConnect);
        if (!pauseAutoConnect && old) {
            startAutoScan();
        }
    }

    public final String getSessionKeyOfDevice(long deviceId) {
        // Device ids map to session keys of type 241; getSessionId turns the key back into the id,
        // as handleReadyDevice and cleanupDevice do.
        String sessionKey = null;
        if (deviceId > 0) {
            sessionKey = SessionKeyBuilder.getSessionKey(deviceId, 241);
        }
        return sessionKey;
    }

    public final BleDevice findBleDevice(final String mac) {
        // Returns null while the manager is not opened, which every lookup in this class relies
        // on.
        return (bleMgrOpened ? bleDevMgr.getBleDevice(mac) : null);
    }

    public final String getDeviceName(String mac) {
        // The string stored under the MAC by getAuthToken is what names the wrappers.
        return getSettingsStore().getAuthToken(mac);
    }

    // 设备名后追加 MAC 地址最后两段（逆序）
    public final String buildDeviceDisplayName(@NonNull BtRfBleDevice device) {
        // For name "Dev" and address AA:BB:CC:DD:EE:FF, the loop runs over the indexes 5 and 4 and
        // yields "Dev_FFEE". A part is appended only when it parses as hex in 0 to 255.
        String address = device.getAddress();
        StringBuilder builder = new StringBuilder(device.getName());
        if (!TextUtils.isEmpty(address)) {
            String[] parts = address.split(":");
            int length = parts.length;
            if (length >= 2) {
                builder.append("_");
                for (int i = length - 1; i >= length - 2; i--) {
                    int value = Integer.valueOf(parts[i], 16);
                    if (value >= 0 && 255 >= value) {
                        builder.append(parts[i]);
                    }
                }
            }
        }
        return builder.toString();
    }

    public final void handleReceiveRawData(@NonNull String sessionKey, byte[] rawData, WLBleDataDevice.RecvPacketInfo.RssiData rssiData) {
        // Frame type 5 carries a location and type 6 text; any other type goes to the session
        // API's addPlayListener. A frame that cannot be parsed is dropped.
        int size = (null != rawData) ? rawData.length : 0;
        logger.debug("handleBtRfDeviceDataReceive#size: %s", size);
        boolean customFormat = true;
        DataConverter.Frame btRfDataFrame = DataConverter.parseFrame(rawData);
        if (null != btRfDataFrame) {
            try {
                int userId = btRfDataFrame.getUserId();
                int verType = btRfDataFrame.getCommandType();
                byte[] value = btRfDataFrame.getData();
                // An error while decoding a type 5 or 6 payload leaves customFormat true, so that
                // frame is dropped. An error reading the frame fields sends it to the session API
                // instead.
                try {
                    switch (verType) {
                        case 5:
                            MessageProtos.Location2 location2 = MessageProtos.Location2.parseFrom(value);
                            handleLocationReceived(sessionKey, userId, location2);
                            break;
                        case 6:
                            String text = new String(value, "Unicode");
                            handleTextReceived(sessionKey, userId, text, rssiData);
                            break;
                        default:
                            customFormat = false;
                            break;
                    }
                } catch (Exception ex) {
                    logger.warn("handleBtRfDeviceReceiveData#ex: %s", ex);
                }
            } catch (Exception ex) {
                customFormat = false;
                logger.warn("handleBtRfDeviceReceiveData#ex: %s", ex);
            }
            if (!customFormat) {
                getSessionApi().addPlayListener(sessionKey, btRfDataFrame);
            }
        }
    }

    public final void handleTextReceived(final String sessionKey, final int quanemexUserId, final String text,
                                    WLBleDataDevice.RecvPacketInfo.RssiData rssiData) {
        BtRfTextMessage btRfTextMessage = ModelConverter.createBtRfTextMessage(sessionKey, text);
        int rssi = (null == rssiData) ? 0 : rssiData.getRssi();
        int snr = (null == rssiData) ? 0 : rssiData.getSNR();
        btRfTextMessage.setCreateTime(getTimestamp());
        btRfTextMessage.setRssi(rssi);
        btRfTextMessage.setSnr(snr);

        saveTextMessage(btRfTextMessage);
    }

    public final void handleLocationReceived(@NonNull String sessionKey, final int quanemexUserId,
                                        @NonNull MessageProtos.Location2 location) {
        StringBuilder sb = new StringBuilder();
        LocationInfo locationInfo = null;
        try {
            locationInfo = DataConverter.toLocationInfo(location);
            sb.append("(");
            sb.append(locationInfo.getLatitude());
            sb.append(",");
            sb.append(locationInfo.getLongitude());
            sb.append(") ");
            sb.append(locationInfo.getTimeStr());
        } catch (Exception ex) {
            sb.append(ex);
        }
        if (null != locationInfo) {
            storeLocation(quanemexUserId, new BtRfLocation(quanemexUserId, getTimestamp(), locationInfo));
        }
        logger.debug("handleBtRfDeviceReportLocation#userId: %s, location: %s", quanemexUserId, sb.toString());
    }

    public final void storeLocation(int userId, @NonNull BtRfLocation location) {
        // The map entry is replaced before the user id is posted, so observers that read
        // getBtRfDeviceLocation see the new value.
        locationMap.put(userId, location);
        userLocationLiveData.postValue(userId);
    }

    public final void handleKeyReleased(@NonNull BtRfBleDevice radioDevice) {
        // With isNotificationEnabled on, a press does nothing and each release toggles through
        // setBurstConfig. Otherwise the press requested the burst and the release ends it.
        String address = radioDevice.getAddress();
        if (getSettingsStore().isNotificationEnabled()) {
            setBurstConfig(address, buildBurstConfig(radioDevice));
            return;
        }
        sendBurstConfig(buildBurstConfig(radioDevice));
    }

    public final void grabOrderOnKeyPress(@NonNull BtRfBleDevice radioDevice) {
        // Starts a burst on press only when isNotificationEnabled is off; with it on,
        // handleKeyReleased does the toggling.
        if (!getSettingsStore().isNotificationEnabled()) {
            applyBurstConfig(buildBurstConfig(radioDevice));
        }
    }

    public final boolean isGrabOrderEnabled(@NonNull BtRfBleDevice radioDevice) {
        // Needs the feature switch and a stored session key entry for the device's MAC, which
        // usePttGrabOrder saves.
        return isPttKeyGrabOrderEnabled() && getSettingsStore().hasSessionKey(radioDevice.getAddress());
    }

    public final BurstConfig buildBurstConfig(@NonNull BtRfBleDevice radioDevice) {
        // Uses the source type for the device name and the session key stored for the MAC, with ""
        // when none is stored.
        String address = radioDevice.getAddress();
        int bleDevSrcType = BleDeviceBuilder.getBleDeviceSrcType(radioDevice.getName());
        String tmpKey = getSettingsStore().getSessionKey(address);
        final String sessionKey = (null == tmpKey) ? "" : tmpKey;
        BurstConfig burstConfig = BurstConfig.create()
                                  .setBurstSource(bleDevSrcType)
                                  .setSessionKey(sessionKey);
        BleDevice bleDevice = radioDevice.getBleDevice();
        // A device with its own recorder switches the burst to mode 4 with that recorder and its
        // sample rate, unless mute-all is set.
        if (null != bleDevice && bleDevice.hasRecorder() && !getSettingsStore().isMuteAll()) {
            RecordSource recordSource = new RecordSource(bleDevice.getRecorder(bleDevice.getDefaultRecorderType()));
            burstConfig.setBurstMode(4);
            recordSource.setSampleRate(bleDevice.getSampleRate());
            burstConfig.setRecordSource(recordSource);
            burstConfig.setBleDevice(bleDevice);
        }
        return burstConfig;
    }

    public final void handleScanResult(@NonNull BtRfBleDevice radioDevice, @NonNull TMControlScanResult result) {
        // Each result is posted with code 0. Statuses 2 and 255 end the request, while 0 and 1
        // leave it open for more results.
        int status = result.getStatus();
        logger.debug("handScanTmControlDevice#%s, %s", radioDevice.getAddress(), result);
        if (null != scanResultLiveData) {
            scanResultLiveData.postValue(new VIMResult(0, result));
            if (status == 2 || status == 255) {
                scanResultLiveData = null;
            }
        }
    }

    public final void handleStartCaptureResult(@NonNull BtRfBleDevice radioDevice, int result) {
        // Only a failure ends the start request here; success progress arrives through
        // handleCaptureProcess.
        logger.debug("handTmControlDeviceStartCapture#%s, %s", radioDevice.getAddress(), result);
        if (null != startCaptureLiveData && result != 0) {
            startCaptureLiveData.postValue(new VIMResult(result));
            startCaptureLiveData = null;
        }
    }

    public final void handleQueryCaptureResult(@NonNull BtRfBleDevice radioDevice, @NonNull TMControlBleDevice.QueryCaptureResult result) {
        // Status 1 means still processing: the code becomes -120 and the transfer length 1. Any
        // other status gives 0 with the transfer length equal to the picture length.
        int status = result.status;
        TMControlCaptureInfo info = new TMControlCaptureInfo(result.crc32);
        info.setPicLength(result.picLength);
        info.setLatitude(CommonUtils.bytesToCoordinate(CommonUtils.intToBytes(result.latitude)));
        info.setLongitude(CommonUtils.bytesToCoordinate(CommonUtils.intToBytes(result.longitude)));
        info.setTransferLength(status == 1 ? 1 : result.picLength);
        handleCaptureInfo(radioDevice, (status == 1) ? -120 : 0, info);
    }

    public final void handleCaptureInfo(@NonNull BtRfBleDevice radioDevice, final int code, @NonNull TMControlCaptureInfo info) {
        // Answers a pending query once, then keeps a deep copy as captureInfo for later reads and
        // progress.
        logger.debug("handTmControlDeviceCaptureInfo#%s, %s, %S",
                radioDevice.getAddress(), (code == -120) ? "PROCESSING" : "SUCCESS", info);
        if (null != captureInfoLiveData) {
            captureInfoLiveData.postValue(new VIMResult(code, info));
            captureInfoLiveData = null;
        }
        captureInfo = CommonUtils.deepCopy(info);
    }

    public final void handleCaptureProgressResult(@NonNull BtRfBleDevice radioDevice, @NonNull TMControlBleDevice.CaptureProgressResult result) {
        // Status 1 maps to -120 and anything else to 0.
        int status = result.status;
        handleCaptureProcess(radioDevice, (status == 1) ? -120 : 0, result.picLength, result.transferBytes);
    }

    public final void handleCaptureProcess(@NonNull BtRfBleDevice radioDevice, final int code, int picLength, int transferLength) {
        // Answers a pending progress query once. A running capture gets updates at most once per
        // timestamp unit, and always for the last one; with picLength 1000, a transfer length of
        // 1000 is the last and ends the request.
        logger.debug("handTmControlDeviceCaptureProcess#%s, %s, [%s / %s]",
                radioDevice.getAddress(), (code == -120) ? "PROCESSING" : "SUCCESS", transferLength, picLength);
        TMControlCaptureInfo info = getCaptureInfoCopy();
        info.setTransferLength(transferLength);
        info.setPicLength(picLength);
        if (null != captureProgressLiveData) {
            captureProgressLiveData.postValue(new VIMResult(code, info));
            captureProgressLiveData = null;
        }
        if (null != startCaptureLiveData) {
            boolean last = transferLength >= picLength;
            long ts = getTimestamp();
            if (Math.abs(ts - lastCaptureTime) >= 1 || last) {
                lastCaptureTime = ts;
                startCaptureLiveData.postValue(new VIMResult(code, info));
            }
            if (last) {
                startCaptureLiveData = null;
            }
        }
    }

    public final void handleReadPictureResult(@NonNull BtRfBleDevice radioDevice, @NonNull TMControlBleDevice.ReadPictureResult readPictureResult) {
        // Status 0 means the chunk arrived (-120); anything else is -100.
        int status = readPictureResult.status;
        handleReadPictureData(radioDevice, ((status == 0) ? -120 : -100),
                readPictureResult.offset, readPictureResult.data);
    }

    public final void handleReadPictureData(@NonNull BtRfBleDevice radioDevice, final int code, int offset, final byte[] data) {
        // Any error, empty data, missing info or a rejected write ends the read with -100;
        // otherwise the next chunk is requested. Replies that arrive with no read in progress are
        // ignored.
        int size = (null != data) ? data.length : 0;
        boolean hasReadPictureSource = null != readPictureLiveData;
        logger.debug("handTmControlDeviceReadPicture#%s, %s, hasReadPictureSource：%s, offset: %s, size: %s",
                radioDevice.getAddress(), hasReadPictureSource, (code == -120) ? "PROCESSING" : "ERROR", offset, size);
        if (hasReadPictureSource) {
            VIMResult<TMControlCaptureInfo> result = readPictureLiveData.getValue();
            TMControlCaptureInfo info = (null != result) ? result.getResult() : null;
            if (code == -100 || size == 0 || null == info || !info.writeData(data)) {
                if (null == result) {
                    result = new VIMResult(-100);
                }
                result.setResultCode(-100);
                readPictureLiveData.postValue(result);
                readPictureLiveData = null;
            } else {
                autoReadPicture();
            }
        }
    }

    public final TMControlCaptureInfo getCaptureInfoCopy() {
        // Without stored info, a blank TMControlCaptureInfo(0) is returned, so callers always get
        // an object.
        return (captureInfo != null) ? CommonUtils.deepCopy(captureInfo) : new TMControlCaptureInfo(0);
    }

    public final void autoReadPicture() {
        // Picks the next chunk from the info's write offset. It ends with 0 when the whole picture
        // is read, -109 for a negative offset, -125 without info and -119 without a device.
        VIMResult<TMControlCaptureInfo> sourceValue = (readPictureLiveData == null) ? null: readPictureLiveData.getValue();
        if (null != sourceValue) {
            TMControlCaptureInfo readingCaptureInfo = sourceValue.getResult();
            if (null == readingCaptureInfo) {
                sourceValue.setResultCode(-125);
                readPictureLiveData.postValue(sourceValue);
                readPictureLiveData = null;
                logger.warn("tmControlDeviceAutoReadPicture#tmControlCaptureInfo is null !!! ");
                return;
            }
            int picLength = readingCaptureInfo.getPicLength();
            int offset = readingCaptureInfo.getWriteOffset();
            if (offset >= picLength) {
                sourceValue.setResultCode(0);
                readPictureLiveData.postValue(sourceValue);
                readPictureLiveData = null;
                logger.warn("tmControlDeviceAutoReadPicture#read picture completed !!! ");
                return;
            }
            if (offset < 0) {
                sourceValue.setResultCode(-109);
                readPictureLiveData.postValue(sourceValue);
                readPictureLiveData = null;
                logger.warn("tmControlDeviceAutoReadPicture#offset is null !!! ");
                return;
            }
            TMControlBleDevice bleDevice = getConnectedTmControlDevice();
            if (null == bleDevice) {
                sourceValue.setResultCode(-119);
                readPictureLiveData.postValue(sourceValue);
                readPictureLiveData = null;
                logger.warn("tmControlDeviceAutoReadPicture#controlBleDevice is null !!! ");
                return;

            }
            long ts = getTimestamp();
            // Progress is posted only when at least two timestamp units have passed since the last
            // post.
            if (Math.abs(ts - lastPictureReadTime) > 1) {
                lastPictureReadTime = ts;
                readPictureLiveData.postValue(sourceValue);
            }
            // For a 500 byte picture at offset 480, the size is min(240, 20) = 20.
            int size = Math.min(chunkSize, picLength - offset);
            logger.info("tmControlDeviceAutoReadPicture#mac: %s, picture: %s, offset: %s, size: %s",
                    bleDevice.getMac(), readingCaptureInfo, offset, size);
            bleDevice.readPicture(offset, size);

        } else {
            logger.error("tmControlDeviceAutoReadPicture#tmControlDeviceReadPictureSource is null !!! ");
        }
    }

    public final TMControlBleDevice getConnectedTmControlDevice() {
        // Returns the first connected TM control device; the search goes over fresh wrappers from
        // getConnectedBleDevice.
        for (IBleDevice device : getConnectedBleDevice()) {
            if (device instanceof BtRfBleDevice) {
                BtRfBleDevice btRfBleDevice = (BtRfBleDevice) device;
                if (btRfBleDevice.isTmControlDevice()) {
                    return (TMControlBleDevice) btRfBleDevice.getBleDevice();
                }
            }
        }
        return null;
    }

    public final BtRfBleDevice getFirstConnectedDevice() {
        // connectedDeviceMap holds at most one entry, so this returns the registered radio device
        // or null.
        Collection<BtRfBleDevice> devices = connectedDeviceMap.values();
        for (BtRfBleDevice internalDevice : devices) {
            return internalDevice;
        }
        return null;
    }

    public final LiveData<VIMResult> sendRawData(@NonNull byte [] data) {
        // Sends with redundancy 300 and quality 256 to the registered radio device. The LiveData
        // is completed by the acknowledgement, or at once with -101 when no id above zero came
        // back.
        MutableLiveData<VIMResult> liveData = new MutableLiveData<>();
        long id = sendDataToDevice(getFirstConnectedDevice(), data, 300, 256);
        if (id > 0) {
            pendingSendCallbacks.put(id, liveData);
        } else {
            liveData.postValue(new VIMResult(-101));
        }
        return liveData;
    }

    public final void sendReceiveProgressEvent(long deviceId, @NonNull BtRfRcvProgress btRfRcvProgress) {
        getEventBus().sendEvent("melvabex.bluetooth.ble.event.rf.receive.process.device." + deviceId, btRfRcvProgress);
    }

    public final long sendDataToDevice(BtRfBleDevice bleDevice, byte [] data, final int redundancy, final int quality) {
        // Frames over 56 bytes go through sendData with redundancy and quality, and shorter ones
        // through sendSpecifiedData with quality only; a 40 byte frame takes the second path. The
        // result is -1 without a radio device or with empty data.
        int size = (null != data) ? data.length : 0;
        boolean exist = null != bleDevice;
        boolean supportRf = exist && bleDevice.isBtRfDevice();
        long btId = -1;
        if (supportRf && size > 0){
            if (size > 56) {
                btId = ((WLBleDataDevice)bleDevice.getBleDevice()).sendData(data, redundancy, quality);
            } else {
                btId = ((WLBleDataDevice)bleDevice.getBleDevice()).sendSpecifiedData(data, quality);
            }
        }

        logger.info("BtRfDeviceDataSend#hasDevice: %s, supportRf: %s, btSendId: %s, size: %s, lossPercent: %s, priority: %s",
                exist, supportRf, btId, size, redundancy, quality);
        return btId;
    }

    public final void postBleEvent(final BleEvent bleEvent) {
        // All device events go to the single topic that getBleEventObservable exposes.
        getEventBus().sendEvent("melvabex.bluetooth.ble.event", bleEvent);
    }

    public class BleValidationHelper extends BleDeviceValidator {
        /**
         * Connects the validator to this manager: disconnect requests close the device through
         * disconnectBleDevice, and device info wraps the manager's BleDevice.
         */
        public BleValidationHelper(VIMService serviceHub) {
            super(serviceHub);
        }

        @Override
        public void onDisconnectRequest(String address) {
            BleDevice internal = findBleDevice(address);
            if (null != internal) {
                disconnectBleDevice(new BtRfBleDevice(internal, getDeviceName(address)));
            }
        }

        @Override
        public BleDeviceInfo createDeviceInfo(String address) {
            BleDevice bleDevice = findBleDevice(address);
            return (null != bleDevice) ? new BleDeviceInfoImpl(bleDevice) : null;
        }
    }

    public static class BleDeviceInfoImpl implements BleDeviceInfo {
        /**
         * Forwards validator requests to one BleDevice and returns "" for text values when there
         * is none.
         */
        public final BleDevice bleDevice;

        public BleDeviceInfoImpl(BleDevice bleDevice) {
            this.bleDevice = bleDevice;
        }

        @Override
        public void requestValidationData() {
            if (null != bleDevice) {
                bleDevice.getValidationData();
            }
        }

        @Override
        public void requestAddress() {
            if (null != bleDevice) {
                bleDevice.getAddress();
            }
        }

        @Override
        public String getDeviceModel() {
            return (null != bleDevice) ? bleDevice.getDeviceModel() : "";
        }

        @Override
        public String getProtocolName() {
            return (null != bleDevice) ? bleDevice.getProtocolName() : "";
        }

        @Override
        public String getName() {
            return (null != bleDevice) ? bleDevice.getName() : "";
        }
    }

    public interface BtRfDeviceFunc {
        /**
         * Receives the stored row, which may be null, and returns the row to save or null to
         * report -100.
         */
        BtRfDevice apply(BtRfDevice t);
    }
}
