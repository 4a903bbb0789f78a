/*
 * Maps the integer state codes to named constants for debug output. The connection codes 0 to 3
 * and the on/off codes 10 to 13 share this one enum, and NONE covers every other code.
 */
package com.prinemex.jack.btmgr.common;

public enum DebugMsgStr {
    STATE_TURNING_ON(11),
    STATE_TURNING_OFF(13),
    STATE_ON(12),
    STATE_OFF(10),
    STATE_DISCONNECTING(3),
    STATE_DISCONNECTED(0),
    STATE_CONNECTING(1),
    STATE_CONNECTED(2),
    NONE(-1);

    public final int code;

    DebugMsgStr(int code) {
        this.code = code;
    }

    /**
     * Builds a new array on each call, listing the constants in declaration order with NONE last.
     */
    public static DebugMsgStr[] getAllStates() {
        return new DebugMsgStr[]{
                DebugMsgStr.STATE_TURNING_ON, DebugMsgStr.STATE_TURNING_OFF, DebugMsgStr.STATE_ON, DebugMsgStr.STATE_OFF,
                DebugMsgStr.STATE_DISCONNECTING, DebugMsgStr.STATE_DISCONNECTED, DebugMsgStr.STATE_CONNECTING, DebugMsgStr.STATE_CONNECTED, DebugMsgStr.NONE
        };
    }
    /**
     * Overloads the generated valueOf(String). Any code that is not listed falls to NONE: 12 gives
     * STATE_ON, and 5 gives NONE.
     */
    public static DebugMsgStr valueOf(int code) {
        switch (code) {
            case 11:
                return DebugMsgStr.STATE_TURNING_ON;
            case 13:
                return DebugMsgStr.STATE_TURNING_OFF;
            case 12:
                return DebugMsgStr.STATE_ON;
            case 10:
                return DebugMsgStr.STATE_OFF;
            case 3:
                return DebugMsgStr.STATE_DISCONNECTING;
            case 0:
                return DebugMsgStr.STATE_DISCONNECTED;
            case 1:
                return DebugMsgStr.STATE_CONNECTING;
            case 2:
                return DebugMsgStr.STATE_CONNECTED;
            default:
                return DebugMsgStr.NONE;
        }
    }
}
