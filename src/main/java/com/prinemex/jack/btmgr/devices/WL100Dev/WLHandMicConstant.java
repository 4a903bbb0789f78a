/*
 * Collects the shared constants for the hand microphone device: one-byte main and sub command
 * codes, state and command values, string keys for values passed in bundles, a table of key event
 * names, message codes and send-request types. Every field of an interface is implicitly public,
 * static and final, so the modifiers written on some lines change nothing.
 */
package com.prinemex.jack.btmgr.devices.WL100Dev;

public interface WLHandMicConstant {

    final String HANDMIC_RECORDER = "HANDMIC_RECORDER";
    /**
     * Values above 0x7f need the (byte) cast because they do not fit a signed Java byte; each is
     * stored as a negative two's-complement value, so a byte compared with an int literal such as
     * 0xfe is never equal, while a compare with these constants works.
     */
    final byte SPP_PHONE_INIT_MAIN_CMD = (byte)0xfe;
    final byte SPP_PHONE_STATE_MAIN_CMD = (byte)0xe0;
    final byte SPP_PHONE_STATE_SUB_POCCMD = (byte)0xe1;
    final byte SPP_PHONE_STATE_SUB_CURSTATE = (byte)0xe2;
    final byte SPP_PHONE_ENTER_FACTORY_TEST_MODE = (byte)0xbe;

    final byte SPP_PHONE_CONFIGURATION_CMD = (byte)0xa0;
    final byte SPP_PHONE_CONFIG_SUB_LANGUAGE = (byte)0xa5;

    final byte SPP_PHONE_CONFIG_SUB_USING_EXT_SPEAKER_WITH_HEADSET = (byte)0xA7;

    final byte SPP_PHONE_CONFIG_SUB_SCREEN_SLEEP = (byte)0xa1;
    final byte SPP_PHONE_CONFIG_SUB_VOICE_GAIN = (byte)0xa4;
    final byte SPP_PHONE_CONFIG_SUB_NORMAL_SLEEP = (byte)0xa2;
    final byte SPP_PHONE_CONFIG_SUB_DEEP_SLEEP = (byte)0xa3;
    final byte SPP_PHONE_CONFIG_SUB_VOLUMN = (byte)0xa6;
    final byte SPP_PHONE_INFO_MAIN_CMD = (byte)0xd0;
    final byte SPP_PHONE_INFO_SUB_OWNER_NAME = (byte)0xd1;
    final byte SPP_PHONE_INFO_SUB_PEER_NAME = (byte)0xd2;
    final byte SPP_PHONE_INFO_SUB_GROUP_NAME = (byte)0xd3;
    final byte SPP_PHONE_INFO_SUB_INCOMMING_NAME = (byte)0xd4;
    final byte SPP_PHONE_INFO_SUB_TIME = (byte)0xd5;
    /**
     * These state and command values are plain small bytes; POC_STATE and POC_CMD both reuse 0x01
     * and 0x02, so a value means nothing without knowing which key or command carries it.
     */
    final byte POC_STATE_IN_CONNECTED = 0x01;
    final byte POC_STATE_OUT_CONNECTED = 0x02;
    final byte POC_STATE_DISCONNECTED = 0x03;
    final byte POC_CMD_INCOMING = 0x01;
    final byte POC_CMD_REQUEST = 0x02;
    final String BYTE_CMD = "WLHANDMIC.BYTE.CMD";
    final String BYTE_SUBCMD = "WLHANDMIC.BYTE.SUB_CMD";
    final String BYTE_PARAM = "WLHANDMIC.BYTE.PARAM";
    final String BYTE_NAME_TYPE = "WLHANDMIC.BYTE.NAME_TYPE";
    final String STRING_NAME = "WLHANDMIC.STRING.NAME";
    final String BYTE_POC_STATE = "WLHANDMIC.BYTE.POC_STATE";
    final String INT_TYPE = "WLHANDMIC.INT.TYPE";
    final String SHORT_INTERVAL = "WLHANDMIC.SHORT.INTERVAL";
    final String BYTE_LANG_TYPE = "WLHANDMIC.BYTE.LANG_TYPE";

    public static final String EXTRA_NAME = "com.melvabex.bthandmic.EXTRA_NAME";
    public static final String EXTRA_VOLUME = "com.melvabex.bthandmic.EXTRA_VOLUME";
    public static final String EXTRA_KEY_EVENT = "com.melvabex.bthandmic.EXTRA_KEY_EVENT";
    public static final String EXTRA_PTT_CMD = "com.melvabex.bthandmic.EXTRA_PTT_CMD";
    public static final String EXTRA_INTERVAL = "com.melvabex.bthandmic.EXTRA_INTERVAL";
    public static final String EXTRA_HANDMIC_VER = "com.melvabex.bthandmic.EXTRA_HANDMIC_VER";
    public static final String EXTRA_NAME_TYPE = "com.melvabex.bthandmic.EXTRA_NAME_TYPE";
    public static final String EXTRA_AUDIO_STATE = "com.melvabex.bthandmic.EXTRA_AUDIO_STATE";

    public static final int AUDIO_MODE_IN_CALL = 1;
    public static final int AUDIO_MODE_IN_COMMUNICATION = 2;
    public static final int AUDIO_MODE_NORMAL = 3;

    /**
     * Eleven key event names, looked up by position from 0 (KEY_EVENT_UNKNOWN) to 10
     * (KEY_EVENT_ANCHOR); any index outside that range throws ArrayIndexOutOfBoundsException.
     */
    final String[] keyStr = new String[]{
        "KEY_EVENT_UNKNOWN", "KEY_EVENT_PTT_PRESSED", "KEY_EVENT_PTT_RELEASE", "KEY_EVENT_PREV",
        "KEY_EVENT_NEXT", "KEY_EVENT_ACCEPT", "KEY_EVENT_REJECT", "KEY_EVENT_SOS",
        "KEY_EVENT_VOLUME_UP", "KEY_EVENT_VOLUME_DOWN", "KEY_EVENT_ANCHOR"
    };

    /**
     * Message codes fill the consecutive range 0x300 to 0x304.
     */
    final int MSG_KEY_EVENT = 0x300;
    final int MSG_KEY_RELEASE = 0x301;
    final int MSG_VOLUME_EVENT = 0x302;
    final int MSG_DEVICE_READY = 0x303;
    final int MSG_BT_AUDIO_STATE_CHANGE = 0x304;

    /**
     * Send-request types run from 1 to 7 with no gaps, and none uses 0.
     */
    final int SEND_POC_CMD = 1;
    final int SEND_POC_CUR_STATE = 2;
    final int SEND_NAME = 3;
    final int SEND_SLEEP_INTERVAL = 4;
    final int SEND_SYSTEM_TIME = 5;
    final int SEND_LANG_TYPE = 6;
    final int SEND_INIT_INFO = 7;
}
