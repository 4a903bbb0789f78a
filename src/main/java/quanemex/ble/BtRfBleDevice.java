package quanemex.ble;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleDeviceBuilder;
import com.prinemex.jack.btmgr.devices.TMControlBleDevice.TMControlBleDevice;
import com.prinemex.jack.btmgr.devices.WLBleDataDevice.WLBleDataDevice;

import quanemex.util2.CommonUtils;

/**
 * A BLE device as the SDK hands it out: either a scan hit (BluetoothDevice, rssi and raw
 * advertising data) or a device the BLE manager holds (BleDevice). A radio (RF) data device has
 * the session "241_&lt;id&gt;", the id being its MAC read as a hex number.
 */
public class BtRfBleDevice implements IBleDevice {
    /** Session type of a Bluetooth RF device. */
    public static final int SESSION_TYPE_BT_RF = 241;

    public final BleDevice bleDevice;
    public final BluetoothDevice bluetoothDevice;
    public final String name;
    public final byte[] scanData;
    public int rssi;
    public int state;

    public BtRfBleDevice(BluetoothDevice bluetoothDevice, String name, int rssi, byte[] scanData) {
        this.bleDevice = null;
        this.bluetoothDevice = bluetoothDevice;
        this.name = name;
        this.rssi = rssi;
        this.scanData = scanData;
        this.state = STATE_DISCONNECT;
    }

    public BtRfBleDevice(BluetoothDevice bluetoothDevice, String name) {
        this(bluetoothDevice, name, 0, null);
    }

    public BtRfBleDevice(BleDevice bleDevice, String name) {
        this.bleDevice = bleDevice;
        this.bluetoothDevice = bleDevice.getBluetoothDevice();
        this.name = name;
        this.rssi = bleDevice.getCurrentRssi();
        this.scanData = (bleDevice.getScanRecord() != null) ? bleDevice.getScanRecord().getBytes() : null;
        this.state = bleDevice.isConnected() ? STATE_CONNECTED : STATE_DISCONNECT;
    }

    public BleDevice getBleDevice() {
        return bleDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    /** The advertising data handed to the BLE manager when connecting. */
    public byte[] getConnectParam() {
        return scanData;
    }

    public boolean isBtRfDevice() {
        return bleDevice instanceof WLBleDataDevice;
    }

    public boolean isTmControlDevice() {
        return bleDevice instanceof TMControlBleDevice;
    }

    /** One of STATE_CONNECTING, STATE_CONNECTED, STATE_DISCONNECT. */
    public void setState(int state) {
        this.state = state;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /** The given name, else the device's own. */
    @Override
    public String getName() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        if (bleDevice != null && bleDevice.getName() != null) {
            return bleDevice.getName();
        }
        return (bluetoothDevice != null && bluetoothDevice.getName() != null) ? bluetoothDevice.getName() : "";
    }

    @Override
    public String getAddress() {
        if (bluetoothDevice != null) {
            return bluetoothDevice.getAddress();
        }
        return (bleDevice != null) ? bleDevice.getMac() : null;
    }

    /**
     * "241_&lt;MAC as hex number&gt;" for a radio device, null for any other or a MAC that is no
     * hex number.
     */
    @Override
    public String getSessionKey() {
        String address = getAddress();
        if (!isBtRfDevice() || TextUtils.isEmpty(address)) {
            return null;
        }
        try {
            long deviceId = CommonUtils.macToLong(address);
            return deviceId > 0 ? SessionKeyBuilder.getSessionKey(deviceId, SESSION_TYPE_BT_RF) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean supportChat() {
        return isBtRfDevice();
    }

    @Override
    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    @Override
    public int getConnectState() {
        return state;
    }

    @Override
    public int getSrcType() {
        return BleDeviceBuilder.getBleDeviceSrcType(getName());
    }

    @Override
    public int getRssi() {
        return rssi;
    }

    /** The BleDevice, for callers that know its class (e.g. the DFU screen). */
    @Override
    public Object getObject() {
        return bleDevice;
    }
}
