/*
 * Message codes that F1BleDevice puts in Message.what when notifying its listener, with a reverse
 * lookup from code to constant.
 */
package com.prinemex.jack.btmgr.devices.F1Dev;

public enum F1BleMsg
{
    F1BLE_GET_WIFI_INFO_MSG(0x90),
    F1BLE_GET_WIFI_LIST_COMPLETED_MSG(0x91),
    F1BLE_GET_WIFI_LIST_ACK_MSG(0x92),
    F1BLE_ADD_WIFI_CONFIG_ACK_MSG(0x93),
    F1BLE_MODIFY_AP_CONFIG_ACK_MSG(0x94),

    F1BLE_GET_WIFI_LIST_TIMEOUT_MSG(0x95),
    F1BLE_ADD_WIFI_CONFIG_TIMEOUT_MSG(0x96),

    F1BLE_NONE(-1);

    public final int value;

    F1BleMsg(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    /**
     * Overloads Enum.valueOf(String) with an int lookup; only 0x90–0x94 map back, and the timeout
     * codes 0x95/0x96 or any other value give F1BLE_NONE.
     */
    public static F1BleMsg valueOf(int value)
    {
        switch (value) {
        case 0x90:
            return F1BLE_GET_WIFI_INFO_MSG;
        case 0x91:
            return F1BLE_GET_WIFI_LIST_COMPLETED_MSG;
        case 0x92:
            return F1BLE_GET_WIFI_LIST_ACK_MSG;
        case 0x93:
            return F1BLE_ADD_WIFI_CONFIG_ACK_MSG;
        case 0x94:
            return F1BLE_MODIFY_AP_CONFIG_ACK_MSG;
        default:
            return F1BLE_NONE;
        }
    }

    /**
     * Returns all eight constants in declaration order, F1BLE_NONE included.
     */
    public static F1BleMsg[] getAllMsgs()
    {
        return new F1BleMsg[]{F1BLE_GET_WIFI_INFO_MSG,
                F1BLE_GET_WIFI_LIST_COMPLETED_MSG,
                F1BLE_GET_WIFI_LIST_ACK_MSG,
                F1BLE_ADD_WIFI_CONFIG_ACK_MSG,
                F1BLE_MODIFY_AP_CONFIG_ACK_MSG,
                F1BLE_GET_WIFI_LIST_TIMEOUT_MSG,
                F1BLE_ADD_WIFI_CONFIG_TIMEOUT_MSG,
                F1BLE_NONE};
    }
}
