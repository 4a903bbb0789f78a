/*
 * Extends the command-frame device with a media notification characteristic, MTU negotiation and
 * recorder start and stop. The constructor registers reflective handlers, so processCommand sends
 * start, stop and media-feature replies to onStartRecordRes, onStopRecordRes and
 * onMediaFeatureRet. onReady adds the media notification, then negotiates the MTU, then queries
 * media features. Each recorder call stores a one-shot callback that the matching reply answers
 * and clears.
 */
package com.prinemex.jack.btmgr.devices.WLCommonBleDev;

import android.os.Bundle;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.UUID;

public abstract class DefaultWLBleMediaDevice extends DefaultWLBleDevice {

    public final static int OPUS_SINGLE_PACK = 1;
    public final static int SBC_PARAM_PACK = 2;
    public final static int OPUS_COMPO_PACK = 3;

    public final Logger mediaLogger = Logger.getLogger(DefaultWLBleMediaDevice.class);

    public final static UUID MEDIA_CHARACTERISTIC_UUID = UUID.fromString("00004103-0000-1000-8000-00805F9B34FB");

    /**
     * Receives every media characteristic notification as the raw value, with no frame header
     * removed.
     */
    public abstract void onMediaData(byte[] mediaData);

    public abstract int getMtuSize();

    public DeviceRecorderControlInterface.ResultCallback startRecordCallback;
    public DeviceRecorderControlInterface.ResultCallback stopRecordCallback;

    /**
     * Set from the media feature reply: the flags are the first payload byte as a signed int, and
     * the data is the remaining bytes when the flags are nonzero.
     */
    public byte[] mediaFeatureData;
    public int mediaFeatureFlags;

    @Override
    public int getSampleRate() {
        return 16000;
    }


    public DefaultWLBleMediaDevice() {

        super();

        this.setFullConnectTryTimes(10);

        // Handlers are looked up by name via reflection, so they must stay public
        CommnadWrapper startWrapper = new CommnadWrapper();
        startWrapper.handlerClass = DefaultWLBleMediaDevice.class;
        startWrapper.methodName = "onStartRecordRes";
        this.registerCommand(WLBleCommand.BLE_CMD_START_RECORD.getValue(), startWrapper);

        CommnadWrapper stopWrapper = new CommnadWrapper();
        stopWrapper.handlerClass = DefaultWLBleMediaDevice.class;
        stopWrapper.methodName = "onStopRecordRes";
        this.registerCommand(WLBleCommand.BLE_CMD_STOP_RECORD.getValue(), stopWrapper);

        CommnadWrapper featureWrapper = new CommnadWrapper();
        featureWrapper.handlerClass = DefaultWLBleMediaDevice.class;
        featureWrapper.methodName = "onMediaFeatureRet";
        this.registerCommand(WLBleCommand.BLE_CMD_QUERY_MEDIA_FEATURE.getValue(), featureWrapper);
    }

    @Override
    public void onCharacteristiChanged(UUID service_uuid, UUID char_uuid, byte[] value) {
        // The base class handles control and data frames first and ignores the media
        // characteristic, so media frames are delivered only here.
        super.onCharacteristiChanged(service_uuid, char_uuid, value);
        if (char_uuid.equals(DefaultWLBleMediaDevice.MEDIA_CHARACTERISTIC_UUID)) {
            onMediaData(value);
        }
    }


    /**
     * E.g. payload {0x01, 0x10, 0x20} sets the flags to 1 and the feature data to {0x10, 0x20}.
     * Zero flags keep any earlier feature data. An empty payload throws inside this handler, which
     * processCommand counts as unhandled, and this command has no built-in fallback.
     */
    public boolean onMediaFeatureRet(int len, byte[] value) {
        boolean feat_support = false;
        mediaFeatureFlags = value[0];
        if (mediaFeatureFlags != 0) {
            feat_support = true;
        }

        if (feat_support) {
            if (len > 1) {
                mediaFeatureData = new byte[len - 1];
                System.arraycopy(value, 1, mediaFeatureData, 0, len - 1);
            }
        }
        return true;
    }

    @Override
    public void onReady() {
        super.onReady();
        // Requested as soon as super.onReady returns, without waiting for the control and data
        // callbacks. On success the MTU is negotiated, and 23 is recorded if negotiation fails;
        // the feature query is sent either way. If enabling the media notification fails, neither
        // step runs.
        this.enableCharacteristicNotification(SERVICE_UUID, MEDIA_CHARACTERISTIC_UUID,
                true, NOTIFICATION_MODE, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int result, Bundle extras) {
                        if (result == 0) {
                            negotiateMTU(getMtuSize(), new BleAction.BleActionCallback() {
                                @Override
                                public void onActionResult(int result, Bundle extras) {
                                    if (result == 0) {
                                        setCurrentMTU(getMtuSize());
                                    } else {
                                        setCurrentMTU(23);
                                    }
                                    sendCommand(WLBleCommand.BLE_CMD_QUERY_MEDIA_FEATURE, null, 0);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * A first payload byte of 1 means success. The callback is cleared after use, so a repeated
     * reply finds nothing to call.
     */
    public boolean onStartRecordRes(int len, byte[] value) {
        boolean result;
        int flag = value[0] & 0xFF;
        result = (flag == 1);
        if (this.startRecordCallback != null) {
            this.startRecordCallback.onResult(result);
            this.startRecordCallback = null;
        }
        return true;
    }

    public boolean onStopRecordRes(int len, byte[] value) {
        boolean result;
        int flag = value[0] & 0xFF;
        result = (flag == 1);
        if (this.stopRecordCallback != null) {
            this.stopRecordCallback.onResult(result);
            this.stopRecordCallback = null;
        }
        return true;
    }

    /**
     * Replaces any pending start callback and returns true as soon as the request is sent, before
     * the device replies.
     */
    @Override
    public boolean startRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        this.startRecordCallback = callback;
        sendCommand(WLBleCommand.BLE_CMD_START_RECORD, null, 0);
        return true;
    }

    @Override
    public void stopRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        // A start still waiting for its reply is answered false first, so its caller is not left
        // waiting.
        if (this.startRecordCallback != null) {
            this.startRecordCallback.onResult(false);
            this.startRecordCallback = null;
        }
        this.stopRecordCallback = callback;
        sendCommand(WLBleCommand.BLE_CMD_STOP_RECORD, null, 0);
    }

}
