/*
 * A classic Bluetooth device that keeps DefaultBtDevice's behaviour but reports 0 as its default
 * recorder type.
 */
package com.prinemex.jack.btmgr.devices.WLBtNoRecordDevice;

import com.prinemex.jack.btmgr.classicbase.DefaultBtDevice;

public class WLBtNoRecordDevice extends DefaultBtDevice {

    @Override
    public int getDefaultRecorderType() {
        return 0;
    }

}
