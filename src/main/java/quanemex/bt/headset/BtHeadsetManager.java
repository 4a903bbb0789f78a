/*
 * Connects a classic Bluetooth device manager to the service layer. BtDevMgr reports opened
 * devices to this class and per-device callbacks to deviceListener, which packs them into Bundles
 * and posts them to BtEventHandler, so the handle methods run on the handler's thread against a
 * device looked up again by MAC. Those methods turn device state, key codes and replies into
 * event-bus events, burst requests, key events, volume changes and validation steps done by the
 * inner BtDeviceAdapter. One WL100BtDev can be bound at a time; while bound it gets the current
 * session name and headset settings through LiveData observers, and call and burst notices through
 * forwarding methods. onCreate creates the handler and initialises BtDevMgr, and onResume tears
 * these down with the call-state observer and outgoing-call receiver.
 */
package quanemex.bt.headset;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtDevMgr;
import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.classicbase.BtDeviceBuilder;
import com.prinemex.jack.btmgr.classicbase.BtErrorCode;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.devices.BEVendor.BEDev;
import com.prinemex.jack.btmgr.devices.BEVendor.Bt08Device;
import com.prinemex.jack.btmgr.devices.WL100Dev.WL100BtDev;
import com.prinemex.jack.btmgr.devices.WLBtBtnDevice.WLBtBtnDevice;
import com.prinemex.jack.btmgr.devices.WLBtNoRecordDevice.WLBtNoRecordDevice;
import com.prinemex.jack.btmgr.devices.WLBtOpusDevice.WLBtOpusDevice;
import com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice;
import com.prinemex.jack.btmgr.devices.WLSPPDev.WLSPPDev;
import com.melvabex.common.SocketStatus;
import com.melvabex.sdk.api.bluetooth.BtEvent;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.sdk.manager.key.KeyEventMessage;
import com.melvabex.quanemex.sdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import quanemex.burst.BurstConfig;
import quanemex.burst.RecordSource;
import quanemex.database.DatabaseManager;
import quanemex.ble.BleDeviceValidator;
import quanemex.ble.BleDeviceInfo;
import quanemex.device.BtHeadsetAudioManager;
import quanemex.util2.Logger2;
import quanemex.service2.ServiceFacade;
import quanemex.storage2.DeviceSettings;

public class BtHeadsetManager extends ServiceFacade implements BtHeadsetAudioManager, BtDevMgr.BtDevListener {

    /**
     * Null until onBtMgrStarted and again after onBtMgrStopped, which is why every loop over it
     * checks for null first; onOpenningBtDevice appends to it and removeDevice takes entries out.
     */
    public List<BtDevice> devices;
    /**
     * The one bound device, changed only through bindWl100Device; while it is null every
     * forwarding method below does nothing and isBtHandMicConnect reports false.
     */
    public WL100BtDev wl100Dev;
    /**
     * Set from the stored settings by headsetStateObserver; while true, both places that would
     * switch Bluetooth SCO off leave it alone.
     */
    public boolean handsetActive;
    /**
     * Becomes true after the first headset audio-state message with value 12, so later ones do not
     * switch SCO off again; the call-state observer and the outgoing-call receiver reset it to
     * false.
     */
    public boolean scoPending;
    public AudioManager audioManager;
    public BtDevMgr btDevMgr;
    /**
     * Built in the constructor as an inner instance, so its disconnect and lookup calls reach this
     * manager's btDevMgr.
     */
    public final BtDeviceAdapter deviceAdapter;
    /**
     * Guards the receiver so it is registered and unregistered at most once each; unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    public boolean receiverRegistered;
    /**
     * Cached reply to a version request, set by the BT_DEV_GET_VERSION_RET case and cleared when a
     * profile 1 device reports state 0.
     */
    public String version;

    /**
     * Static and holding the manager only through a WeakReference, so queued messages never keep
     * the manager reachable; it runs the handle methods on the Looper of the thread that created
     * it in onCreate.
     */
    public static class BtEventHandler extends Handler {

        public static final int MSG_INITED = 1;
        public static final int MSG_CONNECT_STATE = 2;
        public static final int MSG_SPP_STATE = 3;
        public static final int MSG_ERROR = 4;
        public static final int MSG_SCO_STATE = 5;
        public static final int MSG_MESSAGE = 6;
        public static final int MSG_CLOSED = 7;
        /**
         * Bundle keys shared by deviceListener and handleMessage; for MSG_ERROR the KEY_PROFILE
         * slot carries the error source and KEY_STATUS the BtErrorCode ordinal.
         */
        public static final String KEY_MAC = "btmac";
        public static final String KEY_PROFILE = "btprofile";
        public static final String KEY_STATUS = "btstatus";
        public static final String KEY_MSG = "btmsg";

        public final WeakReference<BtHeadsetManager> managerRef;

        public BtEventHandler(BtHeadsetManager manager) {
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // The device is fetched again by MAC from btDevMgr instead of being carried in the
            // message, so any message, MSG_CLOSED included, is dropped when the manager has been
            // collected, btDevMgr is null, or the MAC (empty when missing) is no longer known.
            BtHeadsetManager manager = managerRef.get();
            Bundle bundle = msg.getData();
            String mac = bundle.getString(KEY_MAC, "");
            BtDevice device = (manager == null) ? null : manager.findDevice(mac);
            if (device == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CONNECT_STATE: {
                    int profile = bundle.getInt(KEY_PROFILE);
                    int status = bundle.getInt(KEY_STATUS);
                    manager.handleConnectState(device, profile, status);
                    break;
                }
                case MSG_SPP_STATE: {
                    int status = bundle.getInt(KEY_STATUS);
                    manager.handleSppState(device, status);
                    break;
                }
                case MSG_ERROR: {
                    int type = bundle.getInt(KEY_PROFILE);
                    int status = bundle.getInt(KEY_STATUS);
                    manager.handleErrorState(device, type, status);
                    break;
                }
                case MSG_SCO_STATE: {
                    int status = bundle.getInt(KEY_STATUS);
                    manager.handleScoState(device, status);
                    break;
                }
                case MSG_MESSAGE: {
                    // The device's own Message, carried in the Bundle as a Parcelable by
                    // onMessage; handleDeviceMessage reads its what code and data.
                    Message message = bundle.getParcelable(KEY_MSG);
                    manager.handleDeviceMessage(device, message);
                    break;
                }
                case MSG_CLOSED: {
                    // Goes through removeDevice so a closed device is also unbound when it is the
                    // current wl100Dev.
                    manager.removeDevice(device);
                    break;
                }
            }
        }
    }

    public final Logger2 logger = Logger2.getInstance();

    /**
     * Exists from onCreate until onResume; every listener callback checks it, so device events
     * outside that window are only logged.
     */
    public BtEventHandler eventHandler;

    public BtHeadsetManager(VIMService service) {
        super(service);
        // Each call ties a device-name pattern to the BtDevice subclass that BtDeviceBuilder
        // should create for matching names, plus an integer handed straight to the builder;
        // several patterns share the Opus and SBC device classes.
        BtDeviceBuilder.registerBtDeviceClass("VL-100.*", WL100BtDev.class, 3);
        BtDeviceBuilder.registerBtDeviceClass("BE-1.*", BEDev.class, 176);

        BtDeviceBuilder.registerBtDeviceClass("VL-V8.*", WLBtOpusDevice.class, 1);
        BtDeviceBuilder.registerBtDeviceClass("DellKing.*", WLSPPDev.class, 1);
        BtDeviceBuilder.registerBtDeviceClass("VL-08.*", Bt08Device.class, 1);

        BtDeviceBuilder.registerBtDeviceClass("BIRD PUCK.*", WLBtBtnDevice.class, 1);
        BtDeviceBuilder.registerBtDeviceClass("SBC-.*", WLBtSBCDevice.class, 1);

        BtDeviceBuilder.registerBtDeviceClass("JYS.*", WLBtOpusDevice.class, 181);
        BtDeviceBuilder.registerBtDeviceClass("OPENEAR.*", WLBtSBCDevice.class, 1);
        BtDeviceBuilder.registerBtDeviceClass("SR610.*", WLBtSBCDevice.class, 1);

        BtDeviceBuilder.registerBtDeviceClass("thinkplus HW.*", WLBtSBCDevice.class, 182);
        BtDeviceBuilder.registerBtDeviceClass("A6.*", WLBtSBCDevice.class, 1);
        BtDeviceBuilder.registerBtDeviceClass("WL_ICL_F1-.*", WLBtSBCDevice.class, 1);
        BtDeviceBuilder.registerBtDeviceClass("ZNTK-008.*", WLBtNoRecordDevice.class, 1);

        BtDeviceBuilder.registerBtDeviceClass("A1.*", WLBtSBCDevice.class, 1);

        BtDeviceBuilder.registerBtDeviceClass("C1-.*", WLBtOpusDevice.class, 183);

        BtDeviceBuilder.registerBtDeviceClass("HELMET AUDIO.*", WLBtOpusDevice.class, 1);

        BtDeviceBuilder.registerBtDeviceClass("HZ-A2.*", WLBtOpusDevice.class, 1);

        // The field initialisers further down (listeners, receiver, name strings) have already run
        // by this point, since Java runs them right after super returns and before the constructor
        // body.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        deviceAdapter = new BtDeviceAdapter(service);
    }

    /**
     * Applied only while a device is bound; the value is not stored, so a later bind does not
     * receive it.
     */
    public final void setNormalSleepInterval(int normalInterval) {
        if (wl100Dev != null) {
            wl100Dev.setNormalSleepTime(normalInterval);
        }
    }

    /**
     * Also reached from headsetStateObserver each time the stored settings change, and dropped the
     * same way while nothing is bound.
     */
    public final void setScreenSleepInterval(int screenInterval) {
        if (wl100Dev != null) {
            wl100Dev.setScreenSleepInterval(screenInterval);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.info("onLocalLogin#");
        // The handler is created before BtDevMgr starts, so callbacks fired during or right after
        // init already have somewhere to post.
        if (eventHandler == null) {
            eventHandler = new BtEventHandler(this);
        }
        if (btDevMgr == null) {
            btDevMgr = new BtDevMgr();
            // When init throws IllegalStateException the manager is discarded, after which
            // findDevice returns null and every handler message is dropped until a later onCreate
            // tries again.
            try {
                btDevMgr.init(getContext());
                btDevMgr.setListener(this);
                btDevMgr.setCommonDeviceListener(deviceListener);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                btDevMgr = null;
            }
        }
        // observeForever keeps the observer attached with no lifecycle owner until onResume
        // removes it; adding the same observer a second time is ignored by LiveData.
        getSystemEventApi().observeCallState().observeForever(sessionStateObserver);
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(newOutgoingCallAction);
            getContext().registerReceiver(outgoingCallReceiver, filter);
            receiverRegistered = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.info("onLoginOut#");
        if (receiverRegistered) {
            getContext().unregisterReceiver(outgoingCallReceiver);
            receiverRegistered = false;
        }
        getSystemEventApi().observeCallState().removeObserver(sessionStateObserver);
        if (eventHandler != null) {
            // Clearing with a null token drops every queued device message, and nulling the field
            // makes listener callbacks stop posting, so nothing runs after BtDevMgr is
            // deinitialised.
            eventHandler.removeCallbacksAndMessages(null);
            eventHandler = null;
        }
        if (btDevMgr != null) {
            btDevMgr.deInit();
            btDevMgr = null;
        }
    }

    /**
     * Call states 1 and 2 reset scoPending, so the next headset audio-state message may switch SCO
     * off again; any other state is ignored.
     */
    public final Observer<Integer> sessionStateObserver = state -> {
        switch (state) {
            case 1:
            case 2:
                scoPending = false;
                break;
            default:
                break;
        }
    };

    public BroadcastReceiver outgoingCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(newOutgoingCallAction)) {
                logger.info("onReceive: NEW_OUTGOING_CALL_ACTION");
                // SCO is switched off only while a bound hand mic has finished init and the
                // handset is not in use; otherwise the broadcast is only logged.
                if (wl100Dev != null && wl100Dev.isInited() && !handsetActive) {
                    audioManager.setBluetoothScoOn(false);
                    scoPending = false;
                }
            }
        }
    };

    /**
     * Each callback logs, then packs the device MAC and its values into a Bundle under one of the
     * BtEventHandler codes and posts it; this moves work from whatever thread BtDevMgr calls on to
     * the handler's thread, where messages run in the order posted.
     */
    public final BtDevice.BtDeviceListener deviceListener = new BtDevice.BtDeviceListener() {
        @Override
        public void onError(BtDevice dev, int errorSrc, BtErrorCode errorCode) {
            logger.info("BtDeviceListener# %s onError... type: %s , ErrorCode: %s",
                    getDeviceName(dev), errorSrc, errorCode);
            if (eventHandler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(BtEventHandler.KEY_MAC, dev.getMac());
                bundle.putInt(BtEventHandler.KEY_PROFILE, errorSrc);
                // The error code travels as its ordinal, and handleErrorState compares against an
                // ordinal in the same way.
                bundle.putInt(BtEventHandler.KEY_STATUS, errorCode.ordinal());
                message.what = BtEventHandler.MSG_ERROR;
                message.setData(bundle);
                eventHandler.sendMessage(message);
            }
        }

        @Override
        public void onClosed(BtDevice dev) {
            logger.info("BtDeviceListener# %s onClosed...", getDeviceName(dev));
            if (dev != null && eventHandler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(BtEventHandler.KEY_MAC, dev.getMac());
                message.what = BtEventHandler.MSG_CLOSED;
                message.setData(bundle);
                eventHandler.sendMessage(message);
            }
        }

        @Override
        public void onSppStateChanged(BtDevice dev, int status) {
            logger.info("BtDeviceListener# %s onSppStateChanged... status: %s ",
                    getDeviceName(dev), status);
            if (eventHandler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(BtEventHandler.KEY_MAC, dev.getMac());
                bundle.putInt(BtEventHandler.KEY_STATUS, status);
                message.what = BtEventHandler.MSG_SPP_STATE;
                message.setData(bundle);
                eventHandler.sendMessage(message);
            }
        }

        @Override
        public void onScoStateChanged(BtDevice dev, int status) {
            logger.info("BtDeviceListener# %s onScoStateChanged... state: %s",
                    getDeviceName(dev), status);
            if (dev != null && eventHandler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(BtEventHandler.KEY_MAC, dev.getMac());
                bundle.putInt(BtEventHandler.KEY_STATUS, status);
                message.what = BtEventHandler.MSG_SCO_STATE;
                message.setData(bundle);
                eventHandler.sendMessage(message);
            }
        }

        @Override
        public void onMessage(BtDevice dev, Message msg) {
            // Converted here only for the log line; handleDeviceMessage converts msg.what again on
            // the handler thread.
            BtDevCommonMsg true_msg = BtDevCommonMsg.valueOf(msg.what);
            logger.info("BtDeviceListener# %s onMessage... %s",
                    getDeviceName(dev), true_msg);
            if (dev != null && eventHandler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(BtEventHandler.KEY_MAC, dev.getMac());
                bundle.putParcelable(BtEventHandler.KEY_MSG, msg);
                message.what = BtEventHandler.MSG_MESSAGE;
                message.setData(bundle);
                eventHandler.sendMessage(message);
            }

        }

        @Override
        public void onInited(BtDevice dev) {
            logger.info("BtDeviceListener# %s onInit...",
                    getDeviceName(dev));
            if (dev != null && eventHandler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(BtEventHandler.KEY_MAC, dev.getMac());
                message.what = BtEventHandler.MSG_INITED;
                message.setData(bundle);
                eventHandler.sendMessage(message);
            }
        }

        @Override
        public void onConnectStateChanged(BtDevice dev, int profile, int status) {
            logger.info("BtDeviceListener# %s onConnectStateChanged... profile: %s, state: %s",
                    getDeviceName(dev), profile, status);

            if (dev != null && eventHandler != null) {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString(BtEventHandler.KEY_MAC, dev.getMac());
                bundle.putInt(BtEventHandler.KEY_PROFILE, profile);
                bundle.putInt(BtEventHandler.KEY_STATUS, status);
                message.what = BtEventHandler.MSG_CONNECT_STATE;
                message.setData(bundle);
                eventHandler.sendMessage(message);
            }
        }
    };

    /**
     * Devices whose reported name equals this string are skipped by getDefaultHeadset.
     */
    public final String handsetDeviceName = "HT60-S";

    /**
     * Returns one placeholder when there is no device or BluetoothDevice and another when the
     * platform name is null or empty, so log lines can tell the two cases apart.
     */
    public final String getDeviceName(BtDevice device) {
        if (device == null || device.getDevice() == null) {
            return "xxx";
        }
        String name = device.getDevice().getName();
        return TextUtils.isEmpty(name) ? "???" : name;
    }

    /**
     * First entry in list order with a connected headset, or null; getVersion uses it to request a
     * version.
     */
    public final BtDevice getConnectedHeadset() {
        if (devices != null) {
            for (BtDevice device : devices) {
                if (device.isHeadsetConnected()) {
                    return device;
                }
            }
        }
        return null;
    }

    // Prefers a connected headset whose default recorder type is not 2; falls back to the last one found.
    public final BtDevice getDefaultHeadset() {
        BtDevice lastHeadset = null;
        if (devices != null) {
            for (BtDevice device : devices) {
                // Example: with A connected and recorder type 2 followed by B connected and type
                // 1, B is returned; with only A, A is returned; with none connected, null.
                if (device.isHeadsetConnected() && !handsetDeviceName.equals(getDeviceName(device))) {
                    if (device.getDefaultRecorderType() != 2) {
                        return device;
                    }
                    lastHeadset = device;
                }
            }
        }
        return lastHeadset;
    }

    /**
     * True as soon as any tracked device has finished init; false when the list is null or empty.
     */
    public final boolean hasInitedDevice() {
        if (devices != null) {
            for (BtDevice device : devices) {
                if (device.isInited()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void volumeDown() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currV = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // vScale is one eighth of the maximum, rounded up: a maximum of 15 gives 2, a maximum of 7
        // gives 1.
        int vScale = (maxVolume + 7) / 8;
        int decrease = currV - vScale;
        if (decrease < 0) {
            decrease = 0;
        }
        // This sets one step above the target without showing anything, then lowers by one with
        // FLAG_SHOW_UI so the system volume panel appears. With a maximum of
        // 15 and a current volume of 9, the target is 7: set 8, then adjust to 7.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, decrease + 1, 0);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        // The new index is turned back into a device level, rounded up, and applied again: in the
        // example above 7 gives level 4, and setCallVolume(4) sets 8 and lowers to 7, so the
        // stream ends where this method left it.
        setCallVolume((decrease + vScale - 1) / vScale);
    }

    /**
     * Mirror of volumeDown: maximum 15 and current 9 give a target of 11, set 10 then raise to 11;
     * level (11 + 1) / 2 = 6 makes setCallVolume set 12 and lower back to 11.
     */
    public final void volumeUp() {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currV = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int vScale = (maxVolume + 7) / 8;
        int increase = currV + vScale;
        if (increase > maxVolume) {
            increase = maxVolume;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, increase - 1, 0);
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        setCallVolume((increase + vScale - 1) / vScale);
    }

    /**
     * Status 0 and 1 become SCO disconnected and connected events carrying the device; any other
     * status is ignored.
     */
    public final void handleScoState(BtDevice dev, int status) {
        if (status == 0) {
            getEventBus().sendEvent("melvabex.bluetooth.bt.sco.disconnected", dev);
        } else if (status == 1) {
            getEventBus().sendEvent("melvabex.bluetooth.bt.sco.connected", dev);
            logger.info("onScoStateChanged: SCO_AUDIO_STATE_CONNECTED");
        }
    }

    /**
     * Only an error of type 3 whose code is the SCO open timeout is acted on, and it is reported
     * as an SCO disconnect so listeners react as they would to a dropped link; every other error
     * is only logged by the listener.
     */
    public final void handleErrorState(BtDevice dev, int type, int status) {
        if (type == 3 && status == BtErrorCode.ERR_SCO_OPEN_TIMEOUT.ordinal()) {
            getEventBus().sendEvent("melvabex.bluetooth.bt.sco.disconnected", dev);
        }
    }

    /**
     * Dispatches a device reply or key code by its BtDevCommonMsg value; several branches end by
     * retrying device validation, because each reply may supply the last piece the adapter was
     * waiting for.
     */
    public final void handleDeviceMessage(BtDevice dev, Message msg) {
        BtDevCommonMsg trueCmd = BtDevCommonMsg.valueOf(msg.what);
        logger.info("onDevMessage: " + trueCmd + " message.what:" + msg.what);
        // With no BluetoothDevice or no address the MAC becomes empty, and the source type falls
        // back to 1.
        String dev_mac = (dev.getDevice() == null || TextUtils.isEmpty(dev.getDevice().getAddress()))
                ? "" : dev.getDevice().getAddress();
        int winType = (dev.getDevice() == null)
                ? 1 : BtDeviceBuilder.getBtDeviceSrcType(dev.getDevice());
        switch (trueCmd) {
            case BT_DEV_COMMON_NONE: {
                break;
            }
            // Key code 1 pressed starts a burst whose config carries this device's source type and
            // recorder; the release branch below ends it with a config built the same way.
            case BT_DEV_COMMON_KEY_PRESSED: {
                int keyCode = msg.getData().getInt("bt key code");
                if (keyCode == 1) {
                    BurstConfig config = BurstConfig.create().setBurstSource(winType);
                    applyRecorderConfig(config, dev);
                    getBurstApi().requestBurst(config);
                }
                // Validation runs only for devices that ask for it and only once the adapter
                // reports it has all it needs for this MAC; otherwise nothing happens and a later
                // message tries again.
                if (needsValidation(dev)) {
                    if (deviceAdapter.isValidationReady(dev_mac)) {
                        deviceAdapter.validate(dev_mac);
                    }
                }
                break;
            }

            case BT_DEV_COMMON_KEY_RELEASED: {
                int keyCode = msg.getData().getInt("bt key code");
                if (keyCode == 1) {
                    BurstConfig config = BurstConfig.create().setBurstSource(winType);
                    applyRecorderConfig(config, dev);
                    getBurstApi().releaseBurst(config);
                }
                break;
            }
            case BT_DEV_COMMON_KEY_CLICKED: {
                int keyCode = msg.getData().getInt("bt key code");
                logger.info("onMessage: " + keyCode);
                switch (keyCode) {
                    case 1:
                        // A click on key 1 only stores a burst config for this MAC in the RF
                        // service; no burst is requested here.
                        getBtRfService().setBurstConfig(dev_mac,
                                BurstConfig.create().setBurstSource(winType));
                        break;
                    case 3:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PREV,
                                dev_mac));
                        break;
                    case 10:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_REWIND,
                                dev_mac));
                        break;
                    case 4:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NEXT,
                                dev_mac));
                        break;
                    case 11:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PASS,
                                dev_mac));
                        break;
                    case 13:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_TOGGLE_SESSION,
                                dev_mac));
                        break;
                    case 12:
                        sendKeyEvent(new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NAME_CUR_SESSION,
                                dev_mac));
                        break;
                    // Codes 8 and 9 step the music stream by one eighth of its range; codes not
                    // listed fall through and only the validation retry runs.
                    case 8:
                        volumeUp();
                        break;
                    case 9:
                        volumeDown();
                        break;

                }
                if (needsValidation(dev)) {
                    if (deviceAdapter.isValidationReady(dev_mac)) {
                        deviceAdapter.validate(dev_mac);
                    }
                }
                break;
            }

            case BT_DEV_COMMON_VOLUMN_CHANGED: {
                int volume = msg.getData().getInt("volumn value");
                // The device reports a level in eighths of the range; setCallVolume scales it onto
                // the music stream.
                setCallVolume(volume);
                break;
            }
            case BT_DEV_COMMON_READY_IND: {
                logger.info("onMessage: BT_DEV_COMMON_READY_IND");
                // The cast needs the sender to be a WL100BtDev; any other device type sending this
                // message would make it throw ClassCastException.
                bindWl100Device((WL100BtDev) dev);

                sendBtEvent(BtEvent.BT_SPP_CONNECTED);
                break;
            }
            case BT_DEV_HEADSET_AUDIO_STATE_CHANGED: {
                int audioState = msg.getData().getInt("audio_state");
                // Only the first value-12 message while scoPending is false may switch SCO off,
                // and only for a bound, inited hand mic with the handset not in use; scoPending is
                // set either way.
                if (audioState == 12) {
                    if (!scoPending) {
                        if (wl100Dev != null && wl100Dev.isInited() && !handsetActive) {
                            audioManager.setBluetoothScoOn(false);
                        }
                    }
                    scoPending = true;
                }
                break;
            }
            case BT_DEV_GET_VALIDATE_DATA_RET: {
                String seqid_uuid = msg.getData().getString("seqid_uuid");
                // Stores the device's validation reply for this MAC, then tries validation in case
                // the address is already known.
                deviceAdapter.onValidationData(dev_mac, seqid_uuid);
                if (needsValidation(dev)) {
                    if (deviceAdapter.isValidationReady(dev_mac)) {
                        deviceAdapter.validate(dev_mac);
                    }
                }
                break;
            }
            case BT_DEV_GET_ADDRESS_RET: {
                String bt_address = msg.getData().getString("bt_address");
                // Stores the address reply for this MAC, then tries validation in case the
                // validation data is already known.
                deviceAdapter.onAddressData(dev_mac, bt_address);
                if (needsValidation(dev)) {
                    if (deviceAdapter.isValidationReady(dev_mac)) {
                        deviceAdapter.validate(dev_mac);
                    }
                }
                break;
            }
            case BT_DEV_GET_VERSION_RET: {
                String ver = msg.getData().getString("version_value");
                logger.info("BT_DEV_GET_VERSION_RET, ver: " + ver);
                // Cached for getVersion until the next profile 1 state 0 clears it.
                version = ver;
                break;
            }
            case BT_DEV_GET_MEDIA_FEATURE_RET: {
                if (needsValidation(dev)) {
                    if (deviceAdapter.isValidationReady(dev_mac)) {
                        deviceAdapter.validate(dev_mac);
                    }
                }
                break;
            }

            default:
                break;

        }
    }

    /**
     * False for null, so every validation branch above is null-safe on the device.
     */
    public final boolean needsValidation(BtDevice dev) {
        return dev != null && dev.isNeedValidation();
    }

    /**
     * Binding a device attaches the session-name and settings observers, and binding null detaches
     * them; both steps run on the worker, not on the caller's thread.
     */
    public final void bindWl100Device(WL100BtDev device) {
        wl100Dev = device;
        if (wl100Dev != null) {
            postToWorker(() -> {
                if (sessionNameData == null) {
                    sessionNameData = new SessionNameLiveData();
                }
                // LiveData hands an observer the current value as soon as it is attached, so a
                // newly bound device gets the current session name and settings at once.
                sessionNameData.observeForever(sessionNameObserver);
                if (headsetStateData == null) {
                    // The system config LiveData is loaded once and reused on every later bind.
                    headsetStateData = DatabaseManager.getInstance().getSystemDatabase().systemConfigDao().loadSystemConfig();
                }
                headsetStateData.observeForever(headsetStateObserver);
            });
        } else {
            // Only the observers are detached; both LiveData objects are kept and reused by the
            // next bind.
            postToWorker(() -> {
                if (sessionNameData != null) {
                    sessionNameData.removeObserver(sessionNameObserver);
                }
                if (headsetStateData != null) {
                    headsetStateData.removeObserver(headsetStateObserver);
                }
            });
        }
    }

    /**
     * Every BT event goes out on one event-bus key, the same key getBtEventObservable subscribes
     * to.
     */
    public final void sendBtEvent(BtEvent event) {
        logger.info("sendBtEvent#event:%s", event);
        getEventBus().sendEvent("melvabex.bluetooth.bt.event", event);
    }

    @Override
    public Observable<BtEvent> getBtEventObservable() {
        return getEventBus().getObservable("melvabex.bluetooth.bt.event", BtEvent.class);
    }

    /**
     * The bound hand mic's version wins; otherwise the cached reply is used; with neither, a
     * version request is sent to the first connected headset and the text invalid is returned for
     * now.
     */
    @Override
    public String getVersion() {
        if (wl100Dev != null) {
            return wl100Dev.getHandMicVersion();
        }
        String version = this.version;
        if (version == null) {
            BtDevice dev = getConnectedHeadset();
            if (dev != null) {
                // The return value is discarded; version is filled only when a
                // BT_DEV_GET_VERSION_RET message is later handled.
                dev.getVersion();
            }
            version = "invalid";
        }
        return version;
    }

    /**
     * Reflects only whether a device is bound, not its link state.
     */
    @Override
    public boolean isBtHandMicConnect() {
        return wl100Dev != null;
    }

    /**
     * Uses getDefaultHeadset; with no suitable headset applyRecorderConfig returns and the config
     * is left unchanged.
     */
    @Override
    public void applyBurstConfig(BurstConfig config) {
        applyRecorderConfig(config, getDefaultHeadset());
    }

    /**
     * Needs an inited device and a connected headset, which need not be the same device; when
     * either is missing, false is returned and logged.
     */
    @Override
    public boolean isConnected() {
        if (hasInitedDevice() && (devices != null)) {
            for (BtDevice device : devices) {
                if (device.isHeadsetConnected()) {
                    return true;
                }
            }
        }
        logger.info("isCurrentDeviceConnected: false");
        return false;
    }

    public final void handleSppState(BtDevice device, int status) {
        // Status 1 requests the version; any other status sends an SPP disconnect BT event and a
        // device-specific SPP disconnect event, and unbinds the hand mic if one is bound.
        if (status == 1) {
            if (device != null) {
                device.getVersion();
            }
        } else {
            sendBtEvent(BtEvent.BT_SPP_DISCONNECTED);
            getEventBus().sendEvent("melvabex.bluetooth.bt.spp.disconnected", device);
            if (wl100Dev != null) {
                bindWl100Device(null);
            }
        }
    }

    // Only profile 1 changes are handled; device state is only scanned for states 0 and 2.
    public final void handleConnectState(BtDevice device, int profile, int state) {
        if (profile == 1) {
            boolean anyConnected = false;
            boolean needHeartbeat = false;
            if (state == 0 || state == 2) {
                if (devices != null) {
                    for (BtDevice dev : devices) {
                        if (dev.isHeadsetConnected()) {
                            anyConnected = true;
                            if (dev.isNeedHeartbeat()) {
                                needHeartbeat = true;
                            }
                        }
                    }
                }
                logger.info("isAnyDevConnected: %s, isNeedHeartbeat: %s", anyConnected, needHeartbeat);
            }
            // Connected is announced only if a headset still reports connected after the scan, and
            // disconnected only if none does, so one device leaving while another stays sends no
            // disconnect.
            if (state == 2) {
                if (anyConnected) {
                    logger.info("sending: BT_DEV_CONNECTED");
                    sendBtEvent(BtEvent.BT_DEV_CONNECTED);
                }
            } else if (state == 0) {
                if (!anyConnected) {
                    logger.info("sending: BT_DEV_DISCONNECTED");
                    sendBtEvent(BtEvent.BT_DEV_DISCONNECTED);
                }
                // The cached version is cleared on every state 0, even when other headsets remain
                // connected.
                version = null;
            }
            // Runs for every profile 1 change; for states other than 0 and 2 no scan is done, so
            // the heartbeat is switched off.
            getHeartbeatManager().setBtHeartbeatNeeded(needHeartbeat);
        }
    }

    /**
     * Unbinds first when the closed device is the bound hand mic, so no forwarding method keeps
     * calling it.
     */
    public final void removeDevice(BtDevice device) {
        if (wl100Dev != null && wl100Dev.equals(device)) {
            bindWl100Device(null);
        }
        if (devices != null) {
            devices.remove(device);
        }
    }

    /**
     * Does nothing when the config or device is null or all sound is muted; otherwise picks a
     * recorder type, fills in burst mode, record source and device, and changes the config in
     * place.
     */
    public final void applyRecorderConfig(BurstConfig config, BtDevice dev) {
        if (config == null || getSettingsStore().isMuteAll() || dev == null) {
            return;
        }
        int recorderSrc = config.getBurstSource();
        int dev_type = (dev.getDevice() == null)
                ? 1 : BtDeviceBuilder.getBtDeviceSrcType(dev.getDevice());
        int recorder_type = dev.getDefaultRecorderType();

        // A device of source type 3 is forced onto recorder type 2 unless the burst itself came
        // from source 3; for example a burst of source 1 on such a device gets burst mode 2.
        if (dev_type == 3 && recorderSrc != 3) {
            recorder_type = 2;
        }

        BtRecorderInterface btRecorder = dev.getRecorder(recorder_type);
        // Falls back to a new BtScoRecorder when the device offers no recorder for that type.
        if (btRecorder == null) {
            btRecorder = new BtScoRecorder();
        }
        RecordSource source = new RecordSource(btRecorder);
        // Type 1 uses mic source 0 at 8000 Hz; type 2 and every other type take the mic source
        // from the settings store and the device's own sample rate, and differ only in burst mode
        // 2 or 3.
        if (recorder_type == 1) {
            config.setBurstMode(1);
            source.setMicAudioSource(0).setSampleRate(8000);
        } else if (recorder_type == 2) {
            config.setBurstMode(2);
            source.setMicAudioSource(getSettingsStore().getRetryLimit()).setSampleRate(dev.getSampleRate());
        } else {
            config.setBurstMode(3);
            source.setMicAudioSource(getSettingsStore().getRetryLimit()).setSampleRate(dev.getSampleRate());
        }
        config.setRecordSource(source);
        config.setBtDevice(dev);
    }

    /**
     * Like the other forwarding methods here, this only reaches a bound hand mic and is dropped
     * otherwise.
     */
    @Override
    public void onBurstListen(String sessionId) {
        if (wl100Dev != null) {
            logger.debug("wl100BtDev#burstListen#");
            wl100Dev.burstListen(sessionId);
        }
    }

    @Override
    public void onBurstIdle() {
        if (wl100Dev != null) {
            logger.debug("wl100BtDev#burstIdle#");
            wl100Dev.burstIdle();
        }
    }


    /**
     * Passes the caller name to the bound hand mic; with nothing bound the notice is dropped.
     */
    public void onIncomingCall(String callName) {
        if (wl100Dev != null) {
            wl100Dev.incomingCall(callName);
        }
    }

    public void endIncomingCall() {
        if (wl100Dev != null) {
            wl100Dev.finishIncomingCall();
        }
    }

    // Maps a device volume level (steps of one eighth of the stream maximum) onto the music stream.
    public final void setCallVolume(int volume) {
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example with a maximum of 15: each level is 2 steps, so level 4 gives 8 and level 8
        // gives 16, capped to 15.
        int streamVolume = ((maxVolume + 8 - 1) / 8) * volume;

        if (streamVolume > maxVolume) {
            streamVolume = maxVolume;
        }

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamVolume, 0);
        // Levels 0 to 7 then lower by one step with the volume panel shown, and other levels raise
        // by one, so level 4 ends at 7 and level 8 stays at 15.
        if (volume >= 0 && 8 > volume) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return;
        }
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Used both for the IntentFilter in onCreate and for the action check in outgoingCallReceiver.
     */
    public final String newOutgoingCallAction = "android.intent.action.NEW_OUTGOING_CALL";

    /**
     * Logs a warning when nothing is bound, then forwards only when a device is bound.
     */
    public void startBurstTalk(String sessionId) {
        if (wl100Dev == null) {
            logger.warn("wl100BtDev == null in burstTalk!");
        }
        if (wl100Dev != null) {
            logger.debug("wl100BtDev#burstTalk#");
            wl100Dev.burstTalk(sessionId);
        }
    }

    /**
     * Fed by sessionNameObserver with the session name or the disconnected text.
     */
    public void attachChat(String name) {
        if (wl100Dev != null) {
            wl100Dev.chatAttach(name);
        }
    }

    /**
     * Creates the list only if absent, so a second start keeps devices already tracked.
     */
    @Override
    public void onBtMgrStarted() {
        logger.info("onBtMgrStarted: ");
        if (devices == null) {
            devices = new ArrayList<>();
        }
    }

    /**
     * Drops every tracked device and unbinds the hand mic; devices opened after this are not
     * tracked until the next start.
     */
    @Override
    public void onBtMgrStopped() {
        logger.info("onBtMgrStopped: ");
        if (devices != null) {
            devices.clear();
            devices = null;
        }
        bindWl100Device(null);
    }

    @Override
    public void onOpenningBtDevice(BtDevice device) {
        if (device == null) {
            return;
        }
        logger.info("onOpenningBtDevice: %s ", getDeviceName(device));
        if (devices != null) {
            devices.add(device);
        }
        device.setListener(deviceListener);
        if (device.getDeviceType().equals("WL100 Device")) {
            bindWl100Device((WL100BtDev) device);
        }
    }

    /**
     * Returns null while btDevMgr is absent, before onCreate, after onResume or after a failed
     * init.
     */
    public final BtDevice findDevice(String dev_mac) {
        return (btDevMgr == null) ? null : btDevMgr.getBluetoothDevice(dev_mac);
    }

    public final void setHandsetActive(boolean active) {
        handsetActive = active;
    }


    /**
     * Called with the inverse of the play-tone setting, so true mutes tones on the bound hand mic.
     */
    public final void applyToneMute(boolean toneOff) {
        if (wl100Dev != null) {
            wl100Dev.setToneMute(toneOff);
        }
    }


    /**
     * As an inner class it uses this manager's btDevMgr, so onDisconnectRequest and
     * createDeviceInfo do nothing useful while btDevMgr is null.
     */
    public class BtDeviceAdapter extends BleDeviceValidator {

        public BtDeviceAdapter(VIMService service) {
            super(service);
        }

        @Override
        public void onDisconnectRequest(String mac) {
            if (btDevMgr != null) {
                btDevMgr.closeBtDevice(mac);
            }
        }

        @Override
        public BleDeviceInfo createDeviceInfo(String mac) {
            BtDevice device = findDevice(mac);
            return device != null ? new WrappedBtDevice(device) : null;
        }
    }

    /**
     * Adapts a BtDevice to the BleDeviceInfo the validator uses; each getter returns an empty
     * string for a null device.
     */
    public static class WrappedBtDevice implements BleDeviceInfo {

        public final BtDevice device;

        public WrappedBtDevice(BtDevice device) {
            this.device = device;
        }

        @Override
        public void requestValidationData() {
            if (device != null) {
                device.getValidateData();
            }
        }

        @Override
        public void requestAddress() {
            if (device != null) {
                device.getAddress();
            }
        }

        @Override
        public String getDeviceModel() {
            return (device != null) ? device.getDeviceType() : "";
        }

        @Override
        public String getProtocolName() {
            return (device != null) ? device.getProtocolName() : "";
        }

        @Override
        public String getName() {
            if (device != null) {
                BluetoothDevice bluetoothDevice = device.getDevice();
                if (bluetoothDevice != null) {
                    // The platform may return null for the name, and that null is passed on
                    // unchanged.
                    return bluetoothDevice.getName();
                }
            }
            return "";
        }
    }

    /**
     * System config LiveData, loaded on the first bind and kept for later binds.
     */
    public LiveData<DeviceSettings> headsetStateData;

    /**
     * Created on the first bind and kept afterwards; its sources are only followed while it has an
     * observer.
     */
    public SessionNameLiveData sessionNameData;

    /**
     * Combines the default session's name with the socket status into one display string for the
     * hand mic.
     */
    public class SessionNameLiveData extends MediatorLiveData<String> {
        public String sessionName;
        public SocketStatus socketStatus;

        /**
         * Shows the disconnected string while the status is unknown or not connected, otherwise
         * the session name; a null or empty result is posted as an empty string, and postValue
         * lets either source call this from any thread.
         */
        public final void updateStatusText() {
            String status = ((socketStatus == null) || !socketStatus.isConnected())
                    ? getString(R.string.net_disconnected) : sessionName;
            postValue(TextUtils.isEmpty(status) ? "" : status);
        }

        public SessionNameLiveData() {
            // switchMap follows the name of whichever session is the default at the moment,
            // dropping the old session's name source when the default changes.
            addSource(Transformations.switchMap(getBurstApi().loadDefaultBurstSession(),
                    sessionId -> getMessageRepository().loadSessionName(sessionId)), name -> {
                this.sessionName = name;
                updateStatusText();
            });
            addSource(getSocketService().loadNetStatus(), status -> {
                socketStatus = status;
                updateStatusText();
            });
        }
    }

    /**
     * Each new display string goes to attachChat, which sends it to the bound hand mic.
     */
    public final Observer<String> sessionNameObserver = this::attachChat;
    /**
     * Applies handset use, tone mute and screen sleep interval from the stored settings on each
     * change.
     */
    public final Observer<DeviceSettings> headsetStateObserver = settings -> {
        setHandsetActive(settings.isUseHandSet());
        applyToneMute(!settings.isPlayTone());
        setScreenSleepInterval(settings.getScreenSleepInterval());
    };

}
