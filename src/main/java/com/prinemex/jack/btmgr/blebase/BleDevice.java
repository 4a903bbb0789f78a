/*
 * Abstract base for one Bluetooth LE peripheral. It owns a BleDeviceFsm and turns that machine's
 * callbacks into BleDeviceListener events. openBleDevice (or bindDevice) creates and starts the
 * machine, which then calls back through the BleDeviceFsmCallback methods to start work, cache
 * discovered GATT services, and report connect, ready, error and stop events. Reads, writes, MTU
 * and RSSI requests are wrapped as BleAction objects with a Bundle argument and handed to the
 * machine, and SendDataProcess splits long writes into MTU-sized chunks. Subclasses supply the
 * model, protocol, vendor, version, sequence id and validation behaviour.
 */
package com.prinemex.jack.btmgr.blebase;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BleDevice implements BleDeviceFsm.BleDeviceFsmCallback, DeviceRecorderControlInterface {
    /**
     * This is the Bluetooth LE default ATT MTU. currentMtu starts here and changes only through
     * setCurrentMTU, so chunking and the single-write size checks use 23 until a negotiated value
     * is stored.
     */
    public static final int DEFAULT_MTU_SIZE = 23;
    public Logger logger = Logger.getLogger(BleDevice.class);
    public String deviceName;
    public int currentMtu = DEFAULT_MTU_SIZE;
    public String mac = null;
    public BleScanRecord scanRecord;
    public BluetoothDevice bluetoothDevice;
    public boolean autoConnect = true;

    /**
     * These scan and connect retry and timeout settings are only stored here and read through
     * getters, and their units are not defined in this class.
     */
    public int scanTimeout = 60000;
    public int scanTryTimes = 2;
    public int connectingTimeout = 30000;
    public int connectTryTimes = 2;
    /**
     * Has no initializer, so it is 0 until setFullConnectTryTimes is called.
     */
    public int fullConnectTryTimes;
    public boolean fullReConnectProcessFirst = false;

    public int currentRssi;
    public BleDeviceListener listener;
    public BleDeviceCloseListener closeListener;
    public BleDeviceFsm fsm;
    /**
     * Filled lazily by onServiceDiscoveryState and null until a discovery completes, so
     * getService, getCharacteristic and getDescriptor all return null before then.
     */
    public Map<UUID, BluetoothGattService> services;
    /**
     * True from openBleDevice until closeBleDevice.
     */
    public boolean opened;
    /**
     * openBleDevice saves this before the state machine starts, and onInited later passes it to
     * fsm.startWorking.
     */
    public boolean autoStartWorking;
    public boolean needVerified;

    public abstract String getDeviceModel();

    public abstract String getProtocolName();

    public abstract void getValidationData();

    public abstract void getVendor();

    public abstract void getVersion();

    public abstract void setSeqID(String seqID);

    /**
     * By default these recorder methods report no recorder, refuse to start (false), ignore stop
     * without invoking its callback, and return null or 0; subclasses override them to expose a
     * recorder.
     */
    public boolean hasRecorder() {
        return false;
    }
    @Override
    public boolean startRecorder(ResultCallback resultCallback) {
        return false;
    }

    @Override
    public void stopRecorder(ResultCallback resultCallback) {
    }

    @Override
    public BtRecorderInterface getRecorder(int recorderType) {
        return null;
    }

    @Override
    public int getDefaultRecorderType() {
        return 0;
    }
    @Override
    public int getSampleRate() {
        return 0;
    }

    public static interface BleDeviceListener {
        void onConnecting(BluetoothDevice bluetoothDevice);

        void onConnected(BluetoothDevice bluetoothDevice);

        void onDisconnected(BluetoothDevice bluetoothDevice);

        void onReady(BluetoothDevice bluetoothDevice);

        void onClosed(BluetoothDevice bluetoothDevice);

        void onError(BluetoothDevice bluetoothDevice, int i);

        void onMessage(BluetoothDevice bluetoothDevice, Message message);

        void onRssi(BluetoothDevice bluetoothDevice, int i);
    }



    /**
     * Carries one chunked write. Each sendNext writes at most getCurrentMTU() bytes starting at
     * sentLen, and the next chunk is sent only from the previous chunk's successful result, so
     * chunks of one transfer go out one after another.
     */
    public class SendDataProcess implements BleAction.BleActionCallback {
        public byte[] data;
        public int dataLen;
        public UUID serviceUuid;
        public UUID characteristicUuid;
        public BleAction.BleActionCallback callback;
        /**
         * Advances by the byte count that comes back in value_data, not by the size that was
         * requested.
         */
        public int sentLen;

        public SendDataProcess(byte[] data, int dataLen, UUID serviceUuid, UUID characteristicUuid, BleAction.BleActionCallback callback) {
            this.data = data;
            this.dataLen = dataLen;
            this.serviceUuid = serviceUuid;
            this.characteristicUuid = characteristicUuid;
            this.callback = callback;
            this.sentLen = 0;//默认值
        }

        public void sendNext() {
            int toSendMax = dataLen - sentLen;
            logger.d("executeSending: dataLen:" + dataLen + " sentLen:" + sentLen);
            logger.d("executeSending: mtu:" + getCurrentMTU());
            // The MTU is re-read for every chunk. For example, dataLen 50 at MTU 23 sends 23, then
            // 23, then 4 bytes.
            if (toSendMax >= getCurrentMTU()) {
                toSendMax = getCurrentMTU();
            }
            final int toSend = toSendMax;
            byte[] sendData = new byte[toSend];
            // data must hold at least dataLen bytes, or arraycopy throws.
            System.arraycopy(data, sentLen, sendData, 0, toSend);
            Bundle bundle = new Bundle();
            bundle.putParcelable("service_uuid", new ParcelUuid(serviceUuid));
            bundle.putParcelable("characteristic_uuid", new ParcelUuid(characteristicUuid));
            bundle.putByteArray("raw_data", sendData);
            BleAction action = new BleAction();
            action.setCallback(this);
            action.setCmdArg(bundle);
            action.setCmd(BleAction.BleCmd.BLE_CMD_WRITE_DATA);
            getFsm().executeBleAction(action);

        }

        @Override
        public void onActionResult(int resultCode, Bundle resultData) {
            // Code 0 means the chunk was written. If value_data is absent, sentLen does not move
            // and the same chunk is sent again.
            if (resultCode == 0) {
                byte[] dataSent = resultData.getByteArray("value_data");
                if (dataSent != null) {
                    sentLen += dataSent.length;
                }
                logger.d("onActionResult: dataLen:" + dataLen + " sentLen:" + sentLen);
                // Keeps calling sendNext until every byte is acknowledged, and only then passes 0
                // with null data to the caller's callback.
                if (sentLen < dataLen) {
                    sendNext();
                } else {
                    if (callback != null) {
                        callback.onActionResult(0, null);
                    }
                }
            } else {
                // Any non-zero result ends the transfer with no further chunks. The caller always
                // sees 257, whatever the original code was.
                if (callback != null) {
                    callback.onActionResult(257, null);
                }
            }
        }
    }

    /**
     * Entry point for writes of any length; completion or failure is reported once through
     * callback. The device must already be opened, because getFsm() is dereferenced without a null
     * check.
     */
    public void sendWriteAction(UUID uuidService, UUID uuidCharacteristic, byte[] value, int valueLength,
                                BleAction.BleActionCallback callback) {

        SendDataProcess process = new SendDataProcess(value, valueLength, uuidService, uuidCharacteristic, callback);
        process.sendNext();
    }

    @Override
    public void onFsmStopped() {
        // The app listener is told first, then the close listener, which receives this BleDevice
        // itself.
        logger.d("onFsmStopped");
        if (listener != null) {
            listener.onClosed(getBluetoothDevice());
        }
        if (closeListener != null) {
            closeListener.onBleDeviceClosed(this);
        }
    }

    @Override
    public void onInited() {
        // Uses the flag stored by openBleDevice, so after bindDevice startWorking receives false.
        fsm.startWorking(autoStartWorking);
    }

    @Override
    public void onConnectStateChanged(int status, int event) {
        // Only CONNECTING, DISCONNECTED and CONNECTED are forwarded; any other state, such as
        // DISCONNECTING, produces no callback.
        if (status == BluetoothGatt.STATE_CONNECTING) {
            if (listener != null) {
                listener.onConnecting(getBluetoothDevice());
            }
        } else if (status == BluetoothGatt.STATE_DISCONNECTED) {
            if (listener != null) {
                listener.onDisconnected(getBluetoothDevice());
            }
        } else if (status == BluetoothGatt.STATE_CONNECTED) {
            if (listener != null) {
                listener.onConnected(getBluetoothDevice());
            }
        }
    }

    @Override
    public void onServiceDiscoveryState(int state) {
        // Discovery finished: cache the discovered services by UUID
        if (state == BleDeviceFsm.STATE_FOUND) {
            BluetoothGatt gatt = fsm.getGatt();
            if (gatt != null) {
                // Entries are keyed by service UUID. A later discovery overwrites matching UUIDs
                // but does not remove services missing from it.
                for (BluetoothGattService service : gatt.getServices()) {
                    if (services == null) {
                        services = new HashMap<UUID, BluetoothGattService>();
                    }
                    services.put(service.getUuid(), service);
                }
            }
        }
    }

    @Override
    public void onReady() {
        if (listener != null) {
            listener.onReady(getBluetoothDevice());
        }
    }

    @Override
    public void onError(int errCode) {
        if (getListener() != null) {
            getListener().onError(getBluetoothDevice(), errCode);
        }
    }

    /**
     * Only queues the request and leaves currentMtu unchanged. SendDataProcess uses larger chunks
     * only after setCurrentMTU stores the new value.
     */
    public void negotiateMTU(final int mtuNum, BleAction.BleActionCallback callback) {
        BleAction action = new BleAction();
        action.setCallback(callback);
        action.setCmd(BleAction.BleCmd.BLE_CMD_REQUEST_MTU);
        Bundle arg = new Bundle();
        arg.putInt("mtu_value", mtuNum);
        action.setCmdArg(arg);
        getFsm().executeBleAction(action);
    }

    public void requestRssi(BleAction.BleActionCallback callback) {
        BleAction action = new BleAction();
        action.setCallback(callback);
        action.setCmd(BleAction.BleCmd.BLE_CMD_READ_RSSI);
        action.setCmdArg(null);
        getFsm().executeBleAction(action);
    }

    /**
     * Does nothing when the device has not been opened; stopRequestRssi behaves the same way.
     */
    public void startRequestRssi(int rssiFrequency) {
        if (fsm != null) {
            fsm.requestRssiFrequently(rssiFrequency);
        }
    }

    public void stopRequestRssi() {
        if (fsm != null) {
            fsm.stopRequestRssi();
        }
    }

    public boolean openBleDevice(boolean autoStartWorking) {
        logger.d("openBleDevice: " + getName() + ":" + autoStartWorking);

        // Before a replacement machine is created, the previous one is stopped and then detached
        // from this device.
        if (fsm != null) {
            fsm.stopWorking();
            fsm.detachBleDevice();
        }

        this.autoStartWorking = autoStartWorking;

        // The machine is named after deviceName, so set the name before opening. This method
        // returns true in every case.
        fsm = new BleDeviceFsm(deviceName, this);
        fsm.start();
        opened = true;
        return true;
    }

    public boolean connectBleDevice() {
        // Returns false without queuing anything when there is no machine or it is not working.
        if (fsm != null && fsm.isWorking()) {
            fsm.connectDevice();
            return true;
        }
        return false;
    }

    public boolean disconnectBleDevice() {
        if (fsm != null && fsm.isWorking()) {
            fsm.disconnectDevice();
            return true;
        }
        return false;
    }

    public boolean closeBleDevice() {
        // The machine is stopped but stays in fsm, so isWorking and isConnected keep querying it.
        // The close notification reaches listeners through onFsmStopped.
        if (fsm != null) {
            fsm.stopWorking();
            opened = false;
            return true;
        }
        return false;
    }

    public BleDeviceFsm getFsm() {
        return fsm;
    }

    public void setListener(BleDeviceListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(BleDeviceCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public boolean isWorking() {
        return fsm != null ? fsm.isWorking() : false;
    }

    public boolean isConnected() {
        return fsm != null ? fsm.isConnected() : false;
    }

    public String getName() {
        return deviceName;
    }

    public void setName(String name) {
        deviceName = name;
    }

    public BluetoothGattCharacteristic getCharacteristic(UUID uuidService, UUID uuidCharacteristic) {
        BluetoothGattService service = getService(uuidService);
        if (service != null) {
            return service.getCharacteristic(uuidCharacteristic);
        }
        return null;
    }

    public BluetoothGattDescriptor getDescriptor(UUID uuidService, UUID uuidCharacteristic, UUID uuidDesc) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(uuidService, uuidCharacteristic);
        if (characteristic != null) {
            return characteristic.getDescriptor(uuidDesc);
        }
        return null;
    }

    public BluetoothGattService getService(UUID uuidService) {
        return services != null ? services.get(uuidService) : null;
    }

    public void writeCharacteristicData(UUID uuidService, UUID uuidCharacteristic, byte[] value, int valueLength,
                                        BleAction.BleActionCallback callback) {
        // Sends one unchunked write only when valueLength is strictly below the current MTU, for
        // example under 23 bytes by default. Otherwise nothing is queued and callback is not
        // called, so longer data belongs in sendWriteAction.
        if (valueLength < getCurrentMTU()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("service_uuid", new ParcelUuid(uuidService));
            bundle.putParcelable("characteristic_uuid", new ParcelUuid(uuidCharacteristic));
            // The whole value array is sent; valueLength is used only for the size check.
            bundle.putByteArray("raw_data", value);
            BleAction action = new BleAction();
            action.setCallback(callback);
            action.setCmdArg(bundle);
            action.setCmd(BleAction.BleCmd.BLE_CMD_WRITE_DATA);
            getFsm().executeBleAction(action);
        }
    }

    public void writeCharacteristicReliable(UUID uuidService, UUID uuidCharacteristic, byte[] value,
                                            int valueLength, BleAction.BleActionCallback callback) {
        logger.d("writeCharacteristicReliable len:" + valueLength);
        // Unlike writeCharacteristicData, this limit is inclusive, so exactly MTU bytes are
        // accepted. Larger values are ignored and no callback is made.
        if (valueLength <= getCurrentMTU()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("service_uuid", new ParcelUuid(uuidService));
            bundle.putParcelable("characteristic_uuid", new ParcelUuid(uuidCharacteristic));
            bundle.putByteArray("raw_data", value);
            BleAction action = new BleAction();
            action.setCallback(callback);
            action.setCmdArg(bundle);
            action.setCmd(BleAction.BleCmd.BLE_CMD_WRITE_RELIABLE);
            getFsm().executeBleAction(action);
        }
    }

    /**
     * device must be non-null because its address is read. The device is then opened with
     * autoStartWorking set to false.
     */
    public void bindDevice(BluetoothDevice device, String name) {
        this.deviceName = name;
        this.mac = device.getAddress();
        this.bluetoothDevice = device;
        openBleDevice(false);
    }

    public int getCurrentMTU() {
        return currentMtu;
    }

    public void setCurrentMTU(int i) {
        currentMtu = i;
    }

    public BluetoothDevice getBluetoothDevice() {
        return this.bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice paramBluetoothdevice) {
        this.bluetoothDevice = paramBluetoothdevice;
    }

    public boolean isAutoConnect() {
        return this.autoConnect;
    }

    public String getMac() {
        return this.mac;
    }

    /**
     * The result goes to listener.onMessage instead of being returned, and nothing is sent without
     * a listener. Colons are stripped and letters lowercased, so a standard MAC becomes 12 hex
     * characters; an empty or null mac yields an empty string.
     */
    public void getAddress() {
        if (listener != null) {
            String address = "";
            if (!TextUtils.isEmpty(mac)) {
                address = mac.replaceAll(":", "").toLowerCase();
            }
            Message msg = Message.obtain();
            msg.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_ADDRESS_RESULT.getValue();
            Bundle data = new Bundle();
            data.putString("address", address);
            msg.setData(data);
            listener.onMessage(getBluetoothDevice(), msg);
        }
    }

    public BleScanRecord getScanRecord() {
        return this.scanRecord;
    }

    /**
     * A null record is ignored and the previously parsed record is kept.
     */
    public void setScanRecord(byte[] paramArrayOfByte) {
        if (paramArrayOfByte != null) {
            this.scanRecord = BleScanRecord.parseFromBytes(paramArrayOfByte);
        }
    }

    public int getScanTimeout() {
        return this.scanTimeout;
    }

    public void setScanTimeout(int paramInt) {
        this.scanTimeout = paramInt;
    }

    public int getScanTryTimes() {
        return this.scanTryTimes;
    }

    public void setScanTryTimes(int paramInt) {
        this.scanTryTimes = paramInt;
    }

    public int getConnectingTimeout() {
        return this.connectingTimeout;
    }

    /**
     * 设置链路层连接的超时时间
     *
     * @param paramInt 超时时间
     */
    public void setConnectingTimeout(int paramInt) {
        this.connectingTimeout = paramInt;
    }

    public int getConnectTryTimes() {
        return this.connectTryTimes;
    }

    /**
     * 设置链路层的最大连接次数
     *
     * @param paramInt 次数
     */
    public void setConnectTryTimes(int paramInt) {
        this.connectTryTimes = paramInt;
    }

    public int getFullConnectTryTimes() {
        return this.fullConnectTryTimes;
    }

    /**
     * 设置链路层 连接完整流程 的最大次数
     *
     * @param paramInt 次数
     */
    public void setFullConnectTryTimes(int paramInt) {
        this.fullConnectTryTimes = paramInt;
    }

    public void setFullReConnectProcessFirst(boolean needFull) {
        fullReConnectProcessFirst = needFull;
    }

    public boolean isFullReConnectProcessFirst() {
        return fullReConnectProcessFirst;
    }

    public int getCurrentRssi() {
        return this.currentRssi;
    }

    /**
     * 设置当前Rssi值，并通过回调告知给 app
     *
     * @param paramInt Rssi值
     */
    public void setCurrentRssi(int paramInt) {
        // The value is stored before the listener is told, so getCurrentRssi already returns it
        // inside onRssi.
        this.currentRssi = paramInt;
        if (getListener() != null) {
            getListener().onRssi(getBluetoothDevice(), paramInt);
        }
    }

    public BleDeviceListener getListener() {
        return this.listener;
    }

    public boolean isNeedVerified() {
        return this.needVerified;
    }

    /**
     * 设置需要验证设备合法性的标志
     *
     * @param paramBoolean 标志
     */
    public void setNeedVerified(boolean paramBoolean) {
        this.needVerified = paramBoolean;
    }

    public interface BleDeviceCloseListener {
        void onBleDeviceClosed(BleDevice device);
    }
}
