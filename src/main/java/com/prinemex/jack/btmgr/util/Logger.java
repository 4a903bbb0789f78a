package com.prinemex.jack.btmgr.util;

import android.util.Log;

/**
 * Log helper of the bluetooth device manager; the tag is the simple name of the class that asked
 * for the logger.
 */
public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }

    public void d(String msg) {
        Log.d(tag, msg);
    }

    public void e(String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs the first len bytes of data as hex, e.g. "len:3 [01 A0 FF]".
     */
    public void dumpArray(byte[] data, int len) {
        if (data == null) {
            Log.d(tag, "dumpArray: null");
            return;
        }
        int count = Math.min(len, data.length);
        StringBuilder sb = new StringBuilder("len:").append(len).append(" [");
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        sb.append(']');
        Log.d(tag, sb.toString());
    }
}
