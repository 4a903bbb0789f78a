package com.prinemex.jack.btmgr.blebase;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of a batch scan: the device, its rssi and the raw advertising data, parsed into a
 * BleScanRecord (null when there was no data or it could not be parsed).
 */
public class BleScanResult implements Parcelable {
    public BluetoothDevice bluetoothDevice;
    public int rssi;
    public BleScanRecord bleScanRecord;

    public BleScanResult(byte[] scanRecord, BluetoothDevice bluetoothDevice, int rssi) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
        this.bleScanRecord = scanRecord != null ? BleScanRecord.parseFromBytes(scanRecord) : null;
    }

    protected BleScanResult(Parcel in) {
        this(in.createByteArray(),
                (BluetoothDevice) in.readParcelable(BluetoothDevice.class.getClassLoader()),
                in.readInt());
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public BleScanRecord getBleScanRecord() {
        return bleScanRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(bleScanRecord != null ? bleScanRecord.getBytes() : null);
        dest.writeParcelable(bluetoothDevice, flags);
        dest.writeInt(rssi);
    }

    public static final Creator<BleScanResult> CREATOR = new Creator<BleScanResult>() {
        @Override
        public BleScanResult createFromParcel(Parcel in) {
            return new BleScanResult(in);
        }

        @Override
        public BleScanResult[] newArray(int size) {
            return new BleScanResult[size];
        }
    };
}
