/*
 * Maps message type codes to named constants and back again. Each constant stores its code in
 * value. valueOf(int) scans values() and returns the first constant whose code matches, or
 * BLE_DEV_COMMON_NONE when none does, so an unknown code never yields null. Codes run without gaps
 * from 0x81 to 0x96, and NONE uses -1.
 */
package com.prinemex.jack.btmgr.blebase;

public enum BleDevCommonMsg {
    BLE_DEV_COMMON_KEY_PRESSED_MSG(0x81),
    BLE_DEV_COMMON_KEY_RELEASED_MSG(0x82),
    BLE_DEV_COMMON_KEY_CLICKED_MSG(0x83),
    BLE_DEV_COMMON_VALIDATION_RESULT(0x84),
    BLE_DEV_COMMON_GET_VERSION_RESULT(0x85),
    BLE_DEV_COMMON_GET_VENDOR_RESULT(0x86),
    BLE_DEV_COMMON_SET_SEQID_RESULT(0x87),
    BLE_DEV_COMMON_REQ_CLOSE(0x88),
    BLE_DEV_COMMON_DFU_SET_RESULT(0x89),
    BLE_DEV_COMMON_REQ_RECORDER_STARTED(0x8a),
    BLE_DEV_COMMON_REQ_RECORDER_STOPPED(0x8b),
    BLE_DEV_COMMON_GET_ADDRESS_RESULT(0x8c),
    BLE_DEV_COMMON_GET_RECORD_ABILITY(0x8d),
    BLE_DEV_COMMON_DATA_RECV_IND(0x8e),
    BLE_DEV_COMMON_DATA_SEND_DATA_ACK(0x8f),
    BLE_DEV_DEBUG_MSG(0x90),
    BLE_DEV_TURMASS_PACKET_INFO_IND(0x91),
    BLE_DEV_COMMON_SEND_PROGRESS_IND(0x92),
    BLE_DEV_COMMON_SPEC_DATA_RECV_IND(0x93),
    BLE_THIRD_DEVICE_MSG_IND(0x94),
    BLE_DEV_TURMASS_RECV_DATA_INFO_IND(0x95),
    BLE_DEV_TURMASS_RECV_PROGRESS_INFO_IND(0x96),
    BLE_DEV_COMMON_NONE(-1);

    /**
     * This field is public and final. It is set once by the constructor and can be read directly
     * or through getValue().
     */
    public final int value;
    private BleDevCommonMsg(int v) {
        value = v;
    }

    /**
     * The list is written out by hand in declaration order and includes BLE_DEV_COMMON_NONE. A
     * constant added to the enum appears here only if it is also added to this list.
     */
    public static BleDevCommonMsg[] getAllMsgs() {
        return new BleDevCommonMsg[]
                {BLE_DEV_COMMON_KEY_PRESSED_MSG, BLE_DEV_COMMON_KEY_RELEASED_MSG,
                        BLE_DEV_COMMON_KEY_CLICKED_MSG, BLE_DEV_COMMON_VALIDATION_RESULT,
                        BLE_DEV_COMMON_GET_VERSION_RESULT, BLE_DEV_COMMON_GET_VENDOR_RESULT,
                        BLE_DEV_COMMON_SET_SEQID_RESULT, BLE_DEV_COMMON_REQ_CLOSE,
                        BLE_DEV_COMMON_DFU_SET_RESULT, BLE_DEV_COMMON_REQ_RECORDER_STARTED,
                        BLE_DEV_COMMON_REQ_RECORDER_STOPPED, BLE_DEV_COMMON_GET_ADDRESS_RESULT,
                        BLE_DEV_COMMON_GET_RECORD_ABILITY, BLE_DEV_COMMON_DATA_RECV_IND,
                        BLE_DEV_COMMON_DATA_SEND_DATA_ACK, BLE_DEV_DEBUG_MSG,
                        BLE_DEV_TURMASS_PACKET_INFO_IND, BLE_DEV_COMMON_SEND_PROGRESS_IND,
                        BLE_DEV_COMMON_SPEC_DATA_RECV_IND,
                        BLE_THIRD_DEVICE_MSG_IND, BLE_DEV_TURMASS_RECV_DATA_INFO_IND,
                        BLE_DEV_TURMASS_RECV_PROGRESS_INFO_IND,
                        BLE_DEV_COMMON_NONE};

    }

    public int getValue() {
        return value;
    }

    /**
     * This overloads the enum's built-in valueOf(String), and passing an int selects this search.
     * For example, 0x8c gives BLE_DEV_COMMON_GET_ADDRESS_RESULT, while 0x97 or 0 falls through to
     * BLE_DEV_COMMON_NONE. An input of -1 also yields NONE, through a direct match.
     */
    public static BleDevCommonMsg valueOf(int value) {
        BleDevCommonMsg msg = BLE_DEV_COMMON_NONE;
        for (BleDevCommonMsg m : BleDevCommonMsg.values()) {
            if (m.getValue() == value) {
                msg = m;
                // Every code is distinct, so stopping at the first match skips nothing.
                break;
            }
        }

        return msg;
    }

}
