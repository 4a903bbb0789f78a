/*
 * Handles a BLE media device that sends SBC-encoded audio. getRecorder creates a
 * BtSBCCodecRecorder for record type 4, which is also the default, and keeps it in recorder.
 * onMediaData then checks each packet's 0xaa 0xbb header and length byte before handing the
 * payload to that recorder.
 */
package com.prinemex.jack.btmgr.devices.WLBleSBCDevice;

import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtSBCCodecRecorder;
import com.prinemex.jack.btmgr.devices.WLCommonBleDev.DefaultWLBleMediaDevice;

public class WLBleSbcDevice extends DefaultWLBleMediaDevice {

    public BtRecorderInterface recorder;

    @Override
    public void onScanStateChanged(int state) {

    }

    @Override
    public void onVerifying() {

    }

    @Override
    public int getMtuSize() {
        return 160;
    }

    @Override
    public String getDeviceModel() {
        return "WLBleSBC Device";
    }

    @Override
    public BtRecorderInterface getRecorder(int recordType) {
        switch(recordType) {

            case 4:
                recorder = new BtSBCCodecRecorder();
                return recorder;
        }

        return null;
    }

    @Override
    public int getDefaultRecorderType() {
        return 4;
    }

    @Override
    public void onMediaData(byte[] recv) {

        if (recv == null || recv.length < 3)
            return;

        int seqFrame = recv[0] & 0xff;

        int seqId = recv[1] & 0xff;

        int len = recv[2] & 0xff;

        /* only frames starting with 0xaa 0xbb carry encoded audio */
        if (seqFrame != 0xaa || seqId != 0xbb)
            return;

        // The length byte must fit the packet: a 10-byte packet accepts up to 7, and the payload
        // is then bytes 3 to 9.
        if (len > recv.length - 3)
            return;

        // Packets that arrive before getRecorder(4) has run are dropped, because recorder is still
        // null.
        if (recorder != null) {

            recorder.putEncodedRecordData(recv, 3, len);
        }

    }

}
