/*
 * Message codes a device reports to its listener, each holding the int that goes into an android
 * Message's what field. valueOf(int) maps a received code back to its constant and falls back to
 * BT_DEV_COMMON_NONE.
 */
package com.prinemex.jack.btmgr.classicbase;

public enum BtDevCommonMsg {
    BT_DEV_COMMON_KEY_PRESSED(0x10),
    BT_DEV_COMMON_KEY_RELEASED(0x11),
    BT_DEV_COMMON_KEY_CLICKED(0x12),
    BT_DEV_COMMON_READY_IND(0x13),
    BT_DEV_COMMON_VOLUMN_CHANGED(0x14),
    BT_DEV_HEADSET_AUDIO_STATE_CHANGED(0x15),
    BT_DEV_GET_VALIDATE_DATA_RET(0x16),
    BT_DEV_RECORDER_STARTED_RET(0x17),
    BT_DEV_RECORDER_STOPPED_RET(0x18),
    BT_DEV_GET_VENDOR_RET(0x19),
    BT_DEV_GET_VERSION_RET(0x1A),
    BT_DEV_SET_SEQID_RET(0x1B),
    BT_DEV_APP_INIT_ACK(0x1C),
    BT_DEV_GET_ADDRESS_RET(0x1D),
    BT_DEV_GET_MEDIA_FEATURE_RET(0x1E),
    BT_DEV_COMMON_NONE(-1);

    /**
     * Codes run without gaps from 0x10 to 0x1E, and -1 belongs to the constant that means no
     * match.
     */
    public int value;

    BtDevCommonMsg(int value){
        this.value = value;
    }

    static public BtDevCommonMsg[] getAll(){
        // Builds a new array on each call, listing all 16 constants in declaration order, so a
        // caller may change it without touching the enum.
        return new BtDevCommonMsg[]{
            BT_DEV_COMMON_KEY_PRESSED,
            BT_DEV_COMMON_KEY_RELEASED,
            BT_DEV_COMMON_KEY_CLICKED,
            BT_DEV_COMMON_READY_IND,
            BT_DEV_COMMON_VOLUMN_CHANGED,
            BT_DEV_HEADSET_AUDIO_STATE_CHANGED,
            BT_DEV_GET_VALIDATE_DATA_RET,
            BT_DEV_RECORDER_STARTED_RET,
            BT_DEV_RECORDER_STOPPED_RET,
            BT_DEV_GET_VENDOR_RET,
            BT_DEV_GET_VERSION_RET,
            BT_DEV_SET_SEQID_RET,
            BT_DEV_APP_INIT_ACK,
            BT_DEV_GET_ADDRESS_RET,
            BT_DEV_GET_MEDIA_FEATURE_RET,
            BT_DEV_COMMON_NONE
        };
    }

    public int getValue(){
        return value;
    }
    /**
     * Scans every constant and stops at the first whose code equals id. For example, 0x1D gives
     * BT_DEV_GET_ADDRESS_RET, while an unknown 0x20 falls through to BT_DEV_COMMON_NONE, as -1
     * does. This overloads the generated valueOf(String) and does not replace it.
     */
    public static BtDevCommonMsg valueOf(int id){
        BtDevCommonMsg[] bes = values();
        BtDevCommonMsg msg = BT_DEV_COMMON_NONE;
        for(BtDevCommonMsg me: bes){
            if(me.getValue() == id){
                msg = me;
                break;
            }
        }
        return msg;
    }


}
