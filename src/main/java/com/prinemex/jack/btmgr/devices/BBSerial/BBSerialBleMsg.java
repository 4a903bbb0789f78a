/*
 * Maps the one-byte codes 0x80 to 0x83 to message constants and back. BBSERAIL_NONE, with code -1,
 * stands for any unrecognised value. getValue gives the wire code, valueOf(int) turns a received
 * code into a constant, and getAllMsgs lists all five constants.
 */
package com.prinemex.jack.btmgr.devices.BBSerial;

/**
 * 数传单向返回的蓝牙消息
 */

public enum BBSerialBleMsg {
    BBSERIAL_PTT_KEY_PRESSED        (0x80),
    BBSERIAL_PTT_KEY_RELEASED       (0x81),
    BBSERAIL_GET_BATTERY_RET        (0x82),
    BBSERAIL_GET_VERSION_RET        (0x83),
    BBSERAIL_NONE(-1);

    public final int value;

    private BBSerialBleMsg(int i) {
        this.value = i;
    }

    static public BBSerialBleMsg[] getAllMsgs () {
        return new BBSerialBleMsg[] {
                BBSERIAL_PTT_KEY_PRESSED,
                BBSERIAL_PTT_KEY_RELEASED,
                BBSERAIL_GET_BATTERY_RET,
                BBSERAIL_GET_VERSION_RET,
                BBSERAIL_NONE};

    }


    public int getValue() {
        return value;
    }

    /**
     * This overloads the enum's built-in valueOf(String). For example, 0x82 (130) returns
     * BBSERAIL_GET_BATTERY_RET, while 0x84 or any other unlisted value falls to BBSERAIL_NONE.
     */
    public static BBSerialBleMsg valueOf ( int value) {
        switch (value) {
            case 0x80:
                return BBSERIAL_PTT_KEY_PRESSED;
            case 0x81:
                return BBSERIAL_PTT_KEY_RELEASED;
            case 0x82:
                return BBSERAIL_GET_BATTERY_RET;
            case 0x83:
                return BBSERAIL_GET_VERSION_RET;
            default:
                return BBSERAIL_NONE;
        }
    }
}
