/*
 * A device driver that reads no data stream from its link. It returns no service UUID and a zero
 * buffer size, and ignores received bytes. It does ask the base class for a heartbeat and records
 * through SCO. The only input it acts on is processXEvent, which scans the event parameters for
 * strings and turns each "PTT_CLICK" into a key-clicked message with the PTT key code for the
 * listener. Version, vendor and sequence-ID requests are accepted but do nothing.
 */
package com.prinemex.jack.btmgr.devices.BEVendor;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtDevConstant;
import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.UUID;

public class Bt08Device extends BtDevice {
    public Logger log;
    public String deviceType;

    public Bt08Device() {
        log = Logger.getLogger(Bt08Device.class);
        deviceType = "VL-08 Device";

    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    @Override
    public UUID getServiceUuid() {
        return null;
    }

    @Override
    public int getBufferSize() {
        return 0;
    }

    @Override
    public boolean isNeedHeartbeat() {
        return true;
    }

    @Override
    public String getDeviceType() {
        return deviceType;
    }

    @Override
    public boolean useOwnPlayTone() {
        return false;
    }

    @Override
    public void setSeqID(String seqId) {

    }

    @Override
    public void getVendor() {

    }

    @Override
    public void getVersion() {

    }


    @Override
    public int getDefaultRecorderType() {
        return 2;
    }

    @Override
    public BtRecorderInterface getRecorder(int streamType) {
        // Returns a new SCO recorder for every stream type, not only the default type 2.
        return new BtScoRecorder();
    }

    @Override
    public void onDataReceived(byte[] buffer, int dataLen) {

    }

    @Override
    public void processXEvent(String event, int type, Object[] parms) {
        // Null parameters are ignored, and non-string elements are skipped. Every string is
        // logged, but only an exact, case-sensitive "PTT_CLICK" produces a message.
        if(parms != null) {
            // A single Message is obtained before the loop. If several "PTT_CLICK" strings appear,
            // that same object is sent each time with its data replaced.
            Message msg = Message.obtain();
            String cmd = null;
            for (Object o : parms) {
                if (o instanceof String == true) {
                    cmd = (String) o;
                    log.d("processXEvent: cmd:" + cmd);
                    if (cmd.equals("PTT_CLICK")) {
                        Bundle data = new Bundle();
                        msg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();
                        data.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PTT);
                        msg.setData(data);
                        if (getListener() != null) {
                            getListener().onMessage(Bt08Device.this, msg);
                        }
                    }
                }
            }

        }
    }
}
