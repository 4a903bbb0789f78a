/*
 * A fixed set of command identifiers that carry no numeric code of their own. The only behaviour
 * beyond the constants is getAllCommands, which lists every constant in declaration order, ending
 * with the BLE_KEY_CMD_NONE placeholder.
 */
package com.prinemex.jack.btmgr.devices.BBSerial;

/**
 * 数传的蓝牙消息
 */

public enum BBSerialBleCmd {

    BLE_KEY_CMD_GET_PASSWORD,
    BLE_KEY_CMD_GET_MAC,
    BLE_KEY_CMD_GET_BAT,
    BLE_KEY_CMD_GET_NAME,
    BLE_KEY_CMD_GET_VERSION,
    BLE_KEY_CMD_GET_ID,
    BLE_KEY_CMD_SET_KEY_LONG_TIME,
    BLE_KEY_CMD_SET_BROADCAST_PARA,
    BLE_KEY_CMD_SET_CONNECT_PARA,
    BLE_KEY_CMD_SET_PASSWORD,
    BLE_KEY_CMD_SET_RECONNECT_PARA,
    BLE_KEY_CMD_SET_NAME,
    BLE_KEY_CMD_SET_ID,
    BLE_KEY_CMD_GET_MAC_ID,
    BLE_KEY_CMD_VERIFICATION,
    BLE_KEY_CMD_NONE;

    /**
     * Builds a new array on each call with all sixteen constants, in the same order as their
     * declarations. Callers may change the returned array without affecting the enum.
     */
    static public BBSerialBleCmd[] getAllCommands(){
        return new BBSerialBleCmd[] {
            BLE_KEY_CMD_GET_PASSWORD,
            BLE_KEY_CMD_GET_MAC,
            BLE_KEY_CMD_GET_BAT,
            BLE_KEY_CMD_GET_NAME,
            BLE_KEY_CMD_GET_VERSION,
            BLE_KEY_CMD_GET_ID,
            BLE_KEY_CMD_SET_KEY_LONG_TIME,
            BLE_KEY_CMD_SET_BROADCAST_PARA,
            BLE_KEY_CMD_SET_CONNECT_PARA,
            BLE_KEY_CMD_SET_PASSWORD,
            BLE_KEY_CMD_SET_RECONNECT_PARA,
            BLE_KEY_CMD_SET_NAME,
            BLE_KEY_CMD_SET_ID,
            BLE_KEY_CMD_GET_MAC_ID,
            BLE_KEY_CMD_VERIFICATION,
            BLE_KEY_CMD_NONE};
    }
}
