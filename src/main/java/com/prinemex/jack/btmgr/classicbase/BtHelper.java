/*
 * Wraps the platform Bluetooth adapter, the A2DP and headset profile proxies and the AudioManager
 * behind one shared instance. init must run first: it fetches the manager, adapter and
 * AudioManager and asks for both profile proxies. The proxies arrive later through serviceListener
 * and are stored in fields that the query, connect and disconnect methods all read. Until a proxy
 * arrives, or after it disconnects or release runs, the matching queries report STATE_DISCONNECTED
 * or null and the connect calls return without acting. The SCO and volume methods drive the
 * AudioManager directly, and release closes the proxies so init can run again.
 */
package com.prinemex.jack.btmgr.classicbase;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.prinemex.jack.btmgr.util.Logger;

import java.lang.reflect.Method;
import java.util.List;

public class BtHelper {
    public static BtHelper instance = null;
    public Logger logger = Logger.getLogger(BtHelper.class);

    public BluetoothA2dp a2dpProfile;
    public BluetoothHeadset headsetProfile;
    public BluetoothAdapter adapter;
    public BluetoothManager bluetoothManager;
    public Context context;
    public boolean initialized;
    public BtHelperListener listener;
    public AudioManager audioManager;

    /**
     * Gets one callback per profile requested in init; each callback stores its proxy in the
     * matching field.
     */
    public BluetoothProfile.ServiceListener serviceListener = new BluetoothProfile.ServiceListener() {

        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if(profile == BluetoothProfile.HEADSET) {
                logger.d("onServiceConnected: BluetoothProfile.HEADSET");
                headsetProfile = (BluetoothHeadset) proxy;
            } else if(profile == BluetoothProfile.A2DP) {
                logger.d("onServiceConnected: BluetoothProfile.A2DP");
                a2dpProfile = (BluetoothA2dp) proxy;
            }
            // onInited fires only when both proxies are set, so the first connection callback
            // alone does not trigger it. It fires again whenever a lost proxy reconnects while the
            // other is still held.
            if(null != a2dpProfile && null != headsetProfile && null != listener) {
                listener.onInited();
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            // Dropping the proxy makes the state queries fall back to STATE_DISCONNECTED and the
            // connect calls return early; the listener is not told.
            if(profile == BluetoothProfile.A2DP) {
                a2dpProfile = null;
                logger.d("onServiceDisconnected: BluetoothProfile.A2DP");
            } else if(profile == BluetoothProfile.HEADSET) {
                headsetProfile = null;
                logger.d("onServiceDisconnected: BluetoothProfile.HEADSET");
            }
        }
    };

    public interface BtHelperListener{
        void onInited();
    }

    /**
     * Creates the helper on the first call and returns that same object afterwards; it still needs
     * init before most methods do anything.
     */
    public static BtHelper getInstance() {
        if(null == instance) {
            instance = new BtHelper();
        }
        return instance;
    }

    public boolean checkBluetoothPermission(Context context) {
        // On Android 12 (API 31) and later, both BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be
        // granted; earlier versions check only the legacy BLUETOOTH permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
    }

    public int getA2dpConnectionState(BluetoothDevice device) {
        // STATE_DISCONNECTED is also returned when the A2DP proxy has not arrived or the device is
        // null, so callers cannot tell those cases from a real disconnect.
        int ret = BluetoothProfile.STATE_DISCONNECTED;
        if(null != a2dpProfile && null != device) {
            ret = a2dpProfile.getConnectionState(device);
        }
        return ret;
    }

    public int getHeadsetConnectionState(BluetoothDevice device) {
        // Same fallback as the A2DP query, using the headset proxy.
        int ret = BluetoothProfile.STATE_DISCONNECTED;
        if(null != headsetProfile && null != device) {
            ret = headsetProfile.getConnectionState(device);
        }
        return ret;
    }

    public boolean isScoOn() {
        boolean ret = false;
        if(null != audioManager) {
            // Any exception from the AudioManager is printed and reported as false, and so is a
            // missing AudioManager before init.
            try {
                ret = audioManager.isBluetoothScoOn();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public int getCurrentToneVolume() {
        // Both volume getters read STREAM_MUSIC and return 0 until init has set the AudioManager.
        int ret = 0;
        if(null != audioManager) {
            ret = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return ret;
    }

    public int getMaxToneVolume() {
        int ret = 0;
        if(null != audioManager) {
            ret = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return ret;
    }

    public void connectA2dp(BluetoothDevice device) {
        if(null == a2dpProfile || null == device)
            return;
        // The request is skipped when the device is already connecting or connected, so repeated
        // calls do not restart a connection.
        if(a2dpProfile.getConnectionState(device) != BluetoothProfile.STATE_CONNECTING &&
                a2dpProfile.getConnectionState(device) != BluetoothProfile.STATE_CONNECTED) {
            Method connect = null;
            try {
                // connect(BluetoothDevice) is looked up by reflection because the public SDK does
                // not expose it. If the lookup fails the method just returns, and failures in the
                // invoked call are printed and ignored, so the caller gets no result either way.
                connect = BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return;
            }
            try {
                connect.invoke(a2dpProfile, device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void disconnectA2dp(BluetoothDevice device) {
        if(null == a2dpProfile || null == device)
            return;

        // Mirror of connectA2dp: it acts only while the device is neither disconnecting nor
        // disconnected, and reaches the hidden disconnect the same way.
        if(a2dpProfile.getConnectionState(device) != BluetoothProfile.STATE_DISCONNECTING &&
        a2dpProfile.getConnectionState(device) != BluetoothProfile.STATE_DISCONNECTED) {
            Method disconnect = null;
            try {
                disconnect = BluetoothA2dp.class.getMethod("disconnect", BluetoothDevice.class);
            } catch(NoSuchMethodException e) {
                e.printStackTrace();
                return;
            }
            try {
                disconnect.invoke(a2dpProfile, device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as connectA2dp, against the headset proxy.
     */
    public void connectHeadset(BluetoothDevice device) {
        if(null == headsetProfile || null == device)
            return;
        if(headsetProfile.getConnectionState(device) != BluetoothProfile.STATE_CONNECTING &&
                headsetProfile.getConnectionState(device) != BluetoothProfile.STATE_CONNECTED) {
            Method connect = null;
            try {
                connect = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return;
            }
            try {
                connect.invoke(headsetProfile, device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same flow as disconnectA2dp, against the headset proxy.
     */
    public void disconnectHeadset(BluetoothDevice device) {
        if(null == headsetProfile || null == device)
            return;
        if(headsetProfile.getConnectionState(device) != BluetoothProfile.STATE_DISCONNECTING &&
                headsetProfile.getConnectionState(device) != BluetoothProfile.STATE_DISCONNECTED) {
            Method disconnect = null;
            try {
                disconnect = BluetoothHeadset.class.getMethod("disconnect", BluetoothDevice.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return;
            }
            try {
                disconnect.invoke(headsetProfile, device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs init to have set audioManager, because nothing here checks it for null. It returns
     * false and changes nothing when SCO is not available off-call.
     */
    public boolean startSco(int scoMode) {
        boolean ret = false;
        if(audioManager.isBluetoothScoAvailableOffCall()) {
            // Stopping first ends any SCO link from an earlier call before routing is switched on
            // and the mode is set.
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(true);
            // Only MODE_NORMAL and MODE_IN_COMMUNICATION are passed through; any other value, for
            // example MODE_RINGTONE, is replaced by MODE_IN_CALL.
            if((scoMode != AudioManager.MODE_NORMAL) && (scoMode != AudioManager.MODE_IN_COMMUNICATION)) {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
            } else {
                audioManager.setMode(scoMode);
            }
            audioManager.startBluetoothSco();
            // true means the start was requested, not that the link is up, because
            // startBluetoothSco connects asynchronously.
            ret = true;
        }
        return ret;
    }

    /**
     * Undoes startSco: it ends the SCO link, turns SCO routing off and restores MODE_NORMAL. Like
     * startSco it needs a non-null audioManager, and it always returns true.
     */
    public boolean stopSco() {
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        return true;
    }

    /**
     * Acts only after init. It closes both proxies through the adapter and clears them so the
     * getters fall back to their defaults. audioManager, context and listener are kept, and
     * clearing initialized lets init run again.
     */
    public void release() {
        if(initialized) {
            if(null != adapter) {
                adapter.closeProfileProxy(BluetoothProfile.A2DP, a2dpProfile);
                adapter.closeProfileProxy(BluetoothProfile.HEADSET, headsetProfile);
                adapter = null;
            }
            a2dpProfile = null;
            headsetProfile = null;
            bluetoothManager = null;

            initialized = false;
        }
    }

    /**
     * Reports STATE_OFF both before init and when the device has no adapter.
     */
    public int getBluetoothState() {
        if(initialized && null != adapter)
            return adapter.getState();
        else
            return BluetoothAdapter.STATE_OFF;
    }

    /**
     * Does nothing if already initialized. context and listener are stored before the manager
     * check, so they stay set even when the IllegalStateException is thrown. initialized stays
     * false in that case, so init can be retried.
     */
    public void init(Context ctx, BtHelperListener listener) throws IllegalStateException {
        if(!initialized) {
            bluetoothManager = (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
            this.context = ctx;
            this.listener = listener;
            if(bluetoothManager == null) {
                throw new IllegalStateException("Can't get BluetoothManager");
            }
            adapter = bluetoothManager.getAdapter();
            audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
            // Without an adapter no proxies are requested, so serviceListener never fires and
            // onInited is never called, yet the helper is still marked initialized.
            if(adapter != null) {
                adapter.getProfileProxy(ctx, serviceListener, BluetoothProfile.A2DP);
                adapter.getProfileProxy(ctx, serviceListener, BluetoothProfile.HEADSET);
            }
            initialized = true;
        }
    }

    /**
     * Returns null, not an empty list, while the A2DP proxy is missing, so callers must check for
     * null.
     */
    public List<BluetoothDevice> getConnectedA2dpDevices() {
        List<BluetoothDevice> ret = null;
        if(null != a2dpProfile) {
            ret = a2dpProfile.getConnectedDevices();
        }
        return ret;
    }

    /**
     * Same null-when-missing rule as getConnectedA2dpDevices, for the headset proxy.
     */
    public List<BluetoothDevice> getConnectedHeadsetDevices() {
        List<BluetoothDevice> ret = null;
        if(null != headsetProfile) {
            ret = headsetProfile.getConnectedDevices();
        }
        return ret;
    }

    public void cancelDiscovery() {
        if(null != adapter)
            adapter.cancelDiscovery();
    }
}
