/*
 * Builds and parses session keys of the form type_id: type 2 with id 1001 gives "2_1001", and
 * splitting at the first underscore yields 2 from getSessionType and 1001 from getSessionId. Null
 * or empty keys throw IllegalArgumentException before any parsing happens.
 */
package com.melvabex.common;

import android.text.TextUtils;

public class SessionKeyBuilder {

    public static String getSessionKey(long sessionId, int sessionType) {
        return sessionType + "_" + sessionId;
    }

    public static int getSessionType(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            throw new IllegalArgumentException("getSessionType error,cause by empty sessionKey");
        }
        return Integer.parseInt(spiltSessionKey(sessionKey)[0]);
    }

    public static long getSessionId(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            throw new IllegalArgumentException("getSessionId error,cause by empty sessionKey");
        }
        return Long.parseLong(spiltSessionKey(sessionKey)[1]);
    }

    private static String[] spiltSessionKey(String sessionKey) {
        if (TextUtils.isEmpty(sessionKey)) {
            throw new IllegalArgumentException("spiltSessionKey error,cause by empty sessionKey");
        }
        // Limit 2 keeps everything after the first underscore in the second element; a key with no
        // underscore gives a single element.
        return sessionKey.split("_", 2);
    }
}
