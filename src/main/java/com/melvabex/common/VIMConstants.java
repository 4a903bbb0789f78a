/*
 * Shared integer codes for client and device source kinds, on/off flags, read, answer and mute
 * states, session types, connection states and levels, compared as plain values.
 */
package com.melvabex.common;

public interface VIMConstants {
    int CLIENT_IOS = 0x11;
    int CLIENT_ANDROID = 0x12;
    int CLIENT_SMART = 0x21;

    int SOURCE_ANDROID = 1;
    int SOURCE_IPHONE = 2;
    int SOURCE_F1 = 4;
    int SOURCE_APP = 5;
    int SOURCE_CF02 = 6;
    int SOURCE_CF01 = 7;
    int SOURCE_B5 = 8;
    int SOURCE_BADGE = 9;
    int SOURCE_BROOCH = 10;
    int SOURCE_G1 = 11;
    int SOURCE_CF02S = 12;
    int SOURCE_CF03 = 13;
    int SOURCE_CC02 = 14;
    /**
     * Source codes are neither contiguous nor sorted: 0x3 sits among the decimal values and 0xB9
     * is declared before 0xB4, so match exact values rather than ranges.
     */
    int SOURCE_WL100 = 0x3;
    int SOURCE_BE_1 = 0xB0;
    int SOURCE_BB1 = 0xB1;
    int SOURCE_BB2 = 0xB2;
    int SOURCE_BB3 = 0xB3;
    int SOURCE_AIR_TAG = 0xB9;
    int SOURCE_VL_SK = 0xB4;
    int SOURCE_JYS_V8 = 0xB5;
    int SOURCE_TP_HW10 = 0xB6;
    int SOURCE_BLUETRUM_AI = 0xB7;
    int SOURCE_BLUETRUM_TWS = 0xB8;

    int SOURCE_F2 = 0xC0;
    int SOURCE_TM_01 = 0xC1;

    int OFFLINE = 0;
    int ONLINE = 1;
    int LOCATION_SHARE_DISABLE = 0;
    int LOCATION_SHARE_ENABLE = 1;

    int TTS_DISABLE = 0;
    int TTS_ENABLE = 1;

    int READ_STATUS_UNREAD = 1;
    int READ_STATUS_READ = 2;

    int LOCATION_TYPE_UNKNOWN = -1;
    int LOCATION_TYPE_GCJ02 = 0;

    int GANDER_MAN = 0;
    int GANDER_WOMAN = 1;

    int ANSWER_STATUS_NONE = 0;
    int ANSWER_STATUS_ACCEPT = 1;
    int ANSWER_STATUS_REJECT = 2;
    int ANSWER_STATUS_IGNORE = 3;

    int SHIELD_CLOSE = 0;
    int SHIELD_OPEN = 1;
    int SHIELD_MUTE = 2;

    int SESSION_SINGLE = 1;
    int SESSION_GROUP = 2;
    int SESSION_CORP_SINGLE = 17;
    int SESSION_CORP_GROUP = 18;
    int SESSION_CORP_GROUP_TMP = 19;
    int SESSION_CORP_DEPT = 20;

    int SESSION_SERVICE = 8;

    /**
     * This long id pairs with the session type 0xF1 (241) below; passing both to
     * SessionKeyBuilder.getSessionKey gives a key starting "241_".
     */
    long SESSION_BT_RF_ID = 20240606L;
    int SESSION_BT_RF = 0xF1;
    int BT_RF_DEVICE_MAX = 1;
    boolean BT_RF_USE_AUDIO = false;

    /**
     * Same numbers as the STATUS_ constants in SocketStatus: 1 connecting, 2 connected, 3
     * disconnected.
     */
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_DISCONNECT = 3;

    int STATUS_VALID = 0;
    int STATUS_INVALID = 1;

    /**
     * The levels are 1, 2 and 4, distinct powers of two, so each occupies its own bit.
     */
    int LEVEL_LOW = 1;
    int LEVEL_MID = 2;
    int LEVEL_HIGH = 4;
}
