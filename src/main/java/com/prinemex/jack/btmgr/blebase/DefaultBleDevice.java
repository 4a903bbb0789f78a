package com.prinemex.jack.btmgr.blebase;

import java.util.UUID;

/**
 * Device with no vendor protocol, built for a name that no registered pattern matches: it
 * connects like any BLE device, needs no validation and ignores notified data.
 */
public class DefaultBleDevice extends BleDevice {
    @Override
    public String getDeviceModel() {
        return "Default Ble Device";
    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    @Override
    public void getValidationData() {

    }

    @Override
    public void getVendor() {

    }

    @Override
    public void getVersion() {

    }

    @Override
    public void setSeqID(String seqID) {

    }

    @Override
    public void onCharacteristiChanged(UUID serviceUuid, UUID characteristi, byte[] value) {

    }

    @Override
    public void onReliableWriteCompleted(int status) {

    }

    @Override
    public void onScanStateChanged(int status) {

    }

    /**
     * Nothing to check: a device opened with needVerified set is never reported verified.
     */
    @Override
    public void onVerifying() {

    }
}
