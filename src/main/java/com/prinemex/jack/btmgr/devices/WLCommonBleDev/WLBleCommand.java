/*
 * Maps each protocol command to the one-byte code carried in the first byte of a frame. getValue
 * is used when building frames and valueOf(int) when decoding them.
 */
package com.prinemex.jack.btmgr.devices.WLCommonBleDev;

public enum  WLBleCommand {

    BLE_CMD_GET_SEQID(0x21),
    BLE_CMD_SET_SEQID(0x31),
    BLE_CMD_GET_ADDRESS(0x2A),
    BLE_CMD_GET_VENDOR(0x22),
    BLE_CMD_GET_VERSION(0x23),
    BLE_CMD_START_RECORD(0x34),
    BLE_CMD_STOP_RECORD(0x35),
    BLE_CMD_GET_CUR_SESSION_NAME(0x28),
    BLE_CMD_GET_CUR_SPEAKER_NAME(0x27),
    BLE_CMD_RECORD_STATUS_IND(0x2B),
    BLE_CMD_NET_STATUS_IND(0x25),
    BLE_CMD_PTT_SESSION_STATUS_IND(0x24),
    BLE_CMD_START_PLAY_RING(0x37),
    BLE_CMD_STOP_PLAY_RING(0x38),
    BLE_CMD_RING_FINISH_IND(0x26),
    BLE_CMD_QUERY_MEDIA_FEATURE(0x1F),
    BLE_CMD_BYPASS_COMMAND(0xA1),

    /**
     * Incoming command bytes are masked with 0xFF before lookup, so 0xFF and 0xA1 match as
     * positive ints.
     */
    BLE_CMD_KEY_ACK(0xFF),

    BLE_CMD_NONE(0x00);

    public int value;

    WLBleCommand(int val) {
        value = val;

    }

    /**
     * Returns a new array holding every constant in declaration order.
     */
    public static WLBleCommand[] getAllCommands() {
        WLBleCommand[] commands =
            { BLE_CMD_GET_SEQID,
              BLE_CMD_SET_SEQID,
              BLE_CMD_GET_ADDRESS,
              BLE_CMD_GET_VENDOR,
              BLE_CMD_GET_VERSION,
              BLE_CMD_START_RECORD,
              BLE_CMD_STOP_RECORD,
              BLE_CMD_GET_CUR_SESSION_NAME,
              BLE_CMD_GET_CUR_SPEAKER_NAME,
              BLE_CMD_RECORD_STATUS_IND,
              BLE_CMD_NET_STATUS_IND,
              BLE_CMD_PTT_SESSION_STATUS_IND,
              BLE_CMD_START_PLAY_RING,
              BLE_CMD_STOP_PLAY_RING,
              BLE_CMD_RING_FINISH_IND,
              BLE_CMD_QUERY_MEDIA_FEATURE,
              BLE_CMD_BYPASS_COMMAND,
              BLE_CMD_KEY_ACK,
              BLE_CMD_NONE
            };
        return commands;
    }

    public int getValue(){ return value; }
    /**
     * Searches all constants in turn; a code with no match, e.g. 0x99, returns BLE_CMD_NONE rather
     * than null, so callers can switch on the result. This overloads the enum's built-in
     * valueOf(String) and does not replace it.
     */
    public static WLBleCommand valueOf(int value) {

        for(WLBleCommand command : WLBleCommand.values()) {
            if(command.getValue() == value) {
                return command;
            }
        }
        return BLE_CMD_NONE;
    }

}
