/*
 * Fallback device with no service UUID, a buffer size of 0 and no handling of received data,
 * version, vendor or sequence ID. Its default recorder type is the opus code. getRecorder returns
 * a BtScoRecorder for that code and null for any other.
 */
package com.prinemex.jack.btmgr.classicbase;

import java.util.UUID;

public class DefaultBtDevice extends BtDevice {
    @Override
    public String getDeviceType() {
        return "Default Bt Device";
    }

    @Override
    public int getDefaultRecorderType() {
        return BtRecorderInterface.ENCODED_RECORD_OPUS_DATA;
    }

    @Override
    public BtRecorderInterface getRecorder(int recorderType) {
        if(recorderType == BtRecorderInterface.ENCODED_RECORD_OPUS_DATA) {
            return new BtScoRecorder();
        }
        return null;
    }

    @Override
    public void onDataReceived(byte[] recvData, int size) {

    }

    @Override
    public void getVersion() {

    }

    @Override
    public void getVendor() {

    }

    @Override
    public void setSeqID(String id) {

    }

    @Override
    public int getBufferSize() {
        return 0;
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public UUID getServiceUuid() {
        return null;
    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }
}
