package com.melvabex.quanemex.utils.pinyin;

import quanemex.dc.c;

/**
 * One shared instance; its constructor runs c.d once, on the first getInstance call.
 */
public class PinYinManager implements IPinYin {

    private static PinYinManager instance;

    private PinYinManager() {
        c.d(null);
    }

    public static IPinYin getInstance() {
        if (instance == null) {
            synchronized (PinYinManager.class) {
                instance = new PinYinManager();
            }
        }
        return instance;
    }

    @Override
    public String toPinyin(String targetStr) {
        return c.i(targetStr, "");
    }
}
