/*
 * Lists the command codes for a BLE key: six queries, seven configuration settings, a MAC-ID
 * query, a verification step, and CMD_NONE.
 */
package com.brivazo.tt.imservice.ble;

public enum BleRequestCmd {
    /*	获得蓝牙信息的命令枚举	*/
    BLE_KEY_CMD_GET_PASSWORD,
    BLE_KEY_CMD_GET_MAC,
    BLE_KEY_CMD_GET_BAT,
    BLE_KEY_CMD_GET_NAME,
    BLE_KEY_CMD_GET_VERSION,
    BLE_KEY_CMD_GET_ID,

    /*	Key配置的命令枚举	*/
    BLE_KEY_CMD_SET_KEY_LONG_TIME,
    BLE_KEY_CMD_SET_BROADCAST_PARA,
    BLE_KEY_CMD_SET_CONNECT_PARA,
    BLE_KEY_CMD_SET_PASSWORD,
    BLE_KEY_CMD_SET_RECONNECT_PARA,
    BLE_KEY_CMD_SET_NAME,
    BLE_KEY_CMD_SET_ID,

    BLE_KEY_CMD_GET_MAC_ID,
    BLE_KEY_CMD_VERIFICATION,


    CMD_NONE
}
