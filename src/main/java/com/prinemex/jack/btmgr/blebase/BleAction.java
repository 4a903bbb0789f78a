/*
 * Bundles one BLE request as a plain mutable record: which command to run, an argument Bundle, and
 * a callback that receives an integer error code and a result Bundle. Nothing here checks or runs
 * the command. The fields are public and are also reachable through getters and setters, so any
 * holder of the object can change them.
 */
package com.prinemex.jack.btmgr.blebase;

import android.os.Bundle;

public class BleAction {
    public interface BleActionCallback {
        void onActionResult(int errorCode, Bundle data);
    }

    public enum BleCmd {
        BLE_CMD_WRITE_RELIABLE,
        BLE_CMD_WRITE_DATA,
        BLE_CMD_READ_DATA,
        BLE_CMD_ENABLE_NOTIFICATION,
        BLE_CMD_ENABLE_INDICATION,
        BLE_CMD_WRITE_DESCRIPTOR,
        BLE_CMD_READ_DESCRIPTOR,
        BLE_CMD_READ_RSSI,
        BLE_CMD_REQUEST_MTU;

        /**
         * Builds a fresh array on each call, listing every constant in declaration order, so a
         * caller may modify it without affecting other callers.
         */
        public static BleCmd[] getAllCmds() {
            return new BleCmd[]
                    {BLE_CMD_WRITE_RELIABLE, BLE_CMD_WRITE_DATA, BLE_CMD_READ_DATA,
                            BLE_CMD_ENABLE_NOTIFICATION, BLE_CMD_ENABLE_INDICATION, BLE_CMD_WRITE_DESCRIPTOR,
                            BLE_CMD_READ_DESCRIPTOR, BLE_CMD_READ_RSSI, BLE_CMD_REQUEST_MTU};
        }
    }

    public BleCmd cmd;
    public BleActionCallback callback;
    public Bundle        cmdArg;

    public BleAction() {
    }

    public BleActionCallback getCallback() {
        return callback;
    }

    public BleCmd getCmd() {
        return cmd;
    }

    public Bundle getCmdArg() {
        return cmdArg;
    }

    public void setCallback(BleActionCallback callback) {
        this.callback = callback;
    }

    public void setCmd(BleCmd cmd) {
        this.cmd = cmd;
    }

    public void setCmdArg(Bundle cmdArg) {
        this.cmdArg = cmdArg;
    }
}
