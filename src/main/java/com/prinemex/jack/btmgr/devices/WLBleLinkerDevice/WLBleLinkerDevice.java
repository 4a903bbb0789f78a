/*
 * Bluetooth LE linker device that forwards short bypass text and push-to-talk session status to
 * the device as single commands.
 */
package com.prinemex.jack.btmgr.devices.WLBleLinkerDevice;

import com.prinemex.jack.btmgr.devices.WLCommonBleDev.DefaultWLBleDevice;
import com.prinemex.jack.btmgr.devices.WLCommonBleDev.WLBleCommand;

public class WLBleLinkerDevice extends DefaultWLBleDevice {

    /**
     * Values that notifySessionStatus sends as its one-byte payload; the method accepts any int
     * and keeps only the low byte.
     */
    public static final int SESSION_STATUS_TALK_START = 1;
    public static final int SESSION_STATUS_TALK_STOP = 2;
    public static final int SESSION_STATUS_LISTEN_START = 3;
    public static final int SESSION_STATUS_LISTEN_STOP = 4;

    @Override
    public void onScanStateChanged(int newState) {

    }

    @Override
    public void onVerifying() {

    }

    @Override
    public String getDeviceModel() {
        return "Ble Linker";
    }

    public void notifyBypassContent(String content) {
        if (content != null) {
            // getBytes uses the platform default charset, so the encoded byte count decides, not
            // the character count. At most 19 bytes are sent; for example, a 20-character ASCII
            // string sends nothing, and the caller gets no signal.
            byte[] data = content.getBytes();
            // content longer than one packet payload is dropped
            if (data.length < 20) {
                sendCommand(WLBleCommand.BLE_CMD_BYPASS_COMMAND, data, data.length);
            }
        }
    }

    public void notifySessionStatus(int status) {
        byte[] data = new byte[1];
        data[0] = (byte)status;
        sendCommand(WLBleCommand.BLE_CMD_PTT_SESSION_STATUS_IND, data, 1);
    }
}
