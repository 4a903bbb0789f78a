/*
 * Maps key code 65 to notifyKeyEvent code 4 with the same action and reports it as handled; every
 * other code goes to the parent's handleKeyEvent.
 */
package com.prinemex.jack.btmgr.devices.WLSideKeyDevice;

import com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice;

public class WLSideKeyDevice extends WLBleBtnDevice {
    @Override
    public boolean handleKeyEvent(int keyCode, int action) {
        boolean handled = false;
        switch (keyCode) {
            case 65:
                notifyKeyEvent(4, action);
                handled = true;
                break;
            default:
                handled = super.handleKeyEvent(keyCode, action);
                break;
        }

        return handled;
    }
}
