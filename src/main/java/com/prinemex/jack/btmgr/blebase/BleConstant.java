/*
 * Holds shared constants and nothing else: string names for extras, grouped by purpose, and
 * integer key codes. A class that implements the interface gets all of them in scope without
 * qualification.
 */
package com.prinemex.jack.btmgr.blebase;

public interface BleConstant {
    String EXTRA_MSG_ID                 = "msg_id";
    String EXTRA_SEGMENT_COUNT          = "segment_count";
    String EXTRA_CURRENT_BLOCK_INDEX    = "current_block_index";
    String EXTRA_TOTAL_SIZE             = "total_size";
    String EXTRA_TOTAL_BLOCK_NUM        = "total_block_num";
    String EXTRA_DATA_TYPE              = "data_type";
    String EXTRA_GROUP_TAG              = "group_tag";

    String EXTRA_INFO                   = "info";
    String EXTRA_ADDRESS                = "address";
    /**
     * Two of these names contain a space rather than an underscore. Lookups should go through the
     * constant, since a retyped literal can easily differ.
     */
    String EXTRA_KEY_CODE               = "key code";
    String EXTRA_VALUE_RESULT           = "result_value";
    String EXTRA_BLUETOOTH_DEVICE       = "bluetooth device";

    String EXTRA_SENT                   = "sent";

    String EXTRA_VERSION                = "version";
    String EXTRA_VENDORID               = "vendor_id";
    String EXTRA_SEQID                  = "seq_id";
    String EXTRA_CHANNEL                = "channel";

    /**
     * Code 2 is unassigned between KEY_PTT (1) and KEY_PREV (3), so a received value of 2 matches
     * none of these constants.
     */
    int KEY_UNKNOWN = 0;

    int KEY_PTT           = 0x01;

    int KEY_PREV = 3;
    int KEY_NEXT = 4;

    int KEY_ACCEPT      = 5;
    int KEY_REJECT      = 6;
    int KEY_SOS         = 7;
    int KEY_VOLUME_UP   = 8;
    int KEY_VOLUME_DOWN = 9;
    int KEY_ANCHOR      = 10;
    int KEY_PASS_CUR    = 11;
    int KEY_REWIND      = 12;
    int KEY_AI_VOICE    = 13;
    int KEY_MUTE_ALL    = 14;
    int KEY_SEND_POS    = 15;

    /**
     * Codes run one by one from 16 to 24. Nothing here checks for duplicates, so a new key must
     * take a value not already used, such as 25.
     */
    int KEY_BROADCAST     = 16;
    int KEY_JUMP_TO_CURRENT = 17;
    int KEY_GROUP_1 = 18;
    int KEY_GROUP_2 = 19;
    int KEY_GROUP_3 = 20;
    int KEY_NAME_CURRENT_SESSION = 21;
    int KEY_JUMP_TO_LAST_PLAY = 22;
    int KEY_GRAB_ORDER = 23;
    int KEY_TOGGLE_SESSION = 24;

}
