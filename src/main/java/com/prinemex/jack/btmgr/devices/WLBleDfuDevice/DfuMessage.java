package com.prinemex.jack.btmgr.devices.WLBleDfuDevice;

/**
 * Messages WLBleDfuDevice sends to its listener (Message.what). The values lie outside
 * BleDevCommonMsg's, so the BLE manager passes them on as custom device messages.
 */
public enum DfuMessage {
    DFU_UNKNOWN_MESSAGE(-1),
    /** EXTRA_DATA holds a progress code (PROGRESS_*) or a percentage from 0 to 100. */
    DFU_PROGRESS_INFO_MESSAGE(0x101),
    /** EXTRA_DATA holds the error code (ERROR_*). */
    DFU_ERROR_INFO_MESSAGE(0x102);

    private final int value;

    DfuMessage(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Unknown codes give DFU_UNKNOWN_MESSAGE.
     */
    public static DfuMessage valueOf(int value) {
        for (DfuMessage m : values()) {
            if (m.value == value) {
                return m;
            }
        }
        return DFU_UNKNOWN_MESSAGE;
    }
}
