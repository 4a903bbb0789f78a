/*
 * Declares the app-facing service for BLE devices and RF radio features: connecting, scanning,
 * RSSI polling, channel records, per-device settings, text sending, received-packet history and
 * capture from a TM control device. Most operations are asynchronous and return LiveData wrapping
 * VIMResult, while connection events arrive through an Observable of BleEvent. The constants set
 * the ranges that RfConfig and RfChannel values are expected to keep.
 */
package com.melvabex.sdk.api.bluetooth;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;

import java.util.List;
import java.util.Map;

public interface IBLE {
    /**
     * Bandwidth indices run from 1 to 6 inclusive; the no-argument RfConfig constructor uses the
     * default of 4.
     */
    int DEFAULT_BANDWIDTH_INDEX = 4;
    int MIN_BANDWIDTH_INDEX = 1;
    int MAX_BANDWIDTH_INDEX = 6;
    /**
     * Channel indices run from 1 to 101 inclusive; RfConfig defaults to 1.
     */
    int MIN_CHANNEL_INDEX = 1;
    int MAX_CHANNEL_INDEX = 101;
    /**
     * Feature code 0 means none and -1 marks SOS, both outside the 1000..9999 range for ordinary
     * codes; -1 survives BtRfSessionHelper packing and unpacking.
     */
    int NONE_FEATURE_CODE = 0;
    int SOS_FEATURE_CODE = -1;
    int MIN_FEATURE_CODE = 1000;
    int MAX_FEATURE_CODE = 9999;
    /**
     * Upper bound for a device's send cache; compare it with getBtRfDeviceSendCacheSize.
     */
    int MAX_SEND_CACHE_SIZE = 10;
    String EXTRA_RESULT_VALUE = "ble_btn_result_value";
    String EXTRA_CUSTOM_MSG = "customer_msg";
    String EXTRA_CUSTOM_BUNDLE_DATA = "custom_bundle_data";

    void briefStopLocationReport();

    void connectBleDevice(IBleDevice bleDevice);

    void delAllBtRfRcvPacket();

    void delAllTextMessage();

    void disconnectBleDevice(IBleDevice bleDevice);

    List<IBleDevice> getConnectedBleDevice();

    IBleDevice getDevice(String address);

    Observable<BtRfRcvProgress> loadBtRfDeviceReceiveProgress(long deviceId);

    String getBleFilterName();

    Observable<BleEvent> getBleEventObservable();

    LiveData<List<RfChannel>> loadRfChannels();

    LiveData<List<BtRfTextMessage>> loadTextMessageList();

    LiveData<List<BtRfRcvPacket>> loadBtRfRcvPacketList();

    LiveData<BtRfDevice> loadBtRfDevice(long deviceId);

    LiveData<VIMResult<RfChannel>> addRfChannel(int channelIndex, int featureCode, String name);

    LiveData<VIMResult<Integer>> loadBtRfDeviceBandwidth(long deviceId);

    LiveData<VIMResult> deleteRfChannel(long id);

    LiveData<VIMResult<RfChannel>> editRfChannel(long id, int channelIndex, int featureCode, String name);

    LiveData<VIMResult> changeBtRfDeviceName(long deviceId, String name);

    LiveData<VIMResult> changeBtRfDeviceAvatar(long deviceId, String avatar);

    LiveData<VIMResult> changeBtRfDeviceImageQuality(long deviceId, int imageQuality);

    LiveData<VIMResult> changeBtRfDeviceAudioQuality(long deviceId, int audioQuality);

    LiveData<VIMResult> changeBtRfDeviceBandwidth(long deviceId, int bandwidthIndex);

    LiveData<VIMResult> clearBtRfDeviceSendingBuffer(long deviceId);

    LiveData<VIMResult> changeBtRfDeviceChannel(long deviceId, RfConfig config);

    LiveData<VIMResult> sendTextFromBtRfDevice(long deviceId, String text);

    LiveData<VIMResult> resumeBtRfDeviceSending(long deviceId);

    LiveData<VIMResult<TMControlScanResult>> scanTmControlDevice();

    LiveData<VIMResult<List<IBleDevice>>> scanBleDevice(List<String> filterNames, List<String> filterAddress, int timeoutInSeconds);

    LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceQueryInfo();

    LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceQueryProcess();

    /**
     * Starts a capture for a transmitter id given as raw bytes; the resulting TMControlCaptureInfo
     * collects the picture into a buffer sized from its picture length.
     */
    LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceStartCapture(byte[] txId);

    LiveData<VIMResult<TMControlCaptureInfo>> tmControlDeviceReadPicture(TMControlCaptureInfo captureInfo);

    int getBtRfDeviceSendCacheSize(long deviceId);

    BtRfLocation getBtRfDeviceLocation(int quanemexUserId);

    Map<Integer, BtRfLocation> getBtRfDeviceLocationMap();

    boolean isBtRfDeviceSendCacheEmpty(long deviceId);

    boolean isScanning();

    void setPauseAutoConnect(boolean pause);

    void startRequestRSSI(IBleDevice device, int timeInterval);

    void stopRequestRSSI(IBleDevice device);

    void stopScanBleDevice();

    LiveData<Integer> loadBtRfUserLocation();

    LiveData<Boolean> loadIsUsePttGrabOrder(IBleDevice device);

    LiveData<VIMResult> usePttGrabOrder(IBleDevice device, boolean isUse);
}
