package com.melvabex.quanemex.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 text decoding for shared QR codes. Text that is not Base64 throws
 * IllegalArgumentException, which callers catch.
 */
public class Base64Utils {

    public static String getFromBase64(String str) {
        return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
