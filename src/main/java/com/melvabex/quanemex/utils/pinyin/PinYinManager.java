package com.melvabex.quanemex.utils.pinyin;

import quanemex.dc.Pinyin;

/**
 * One shared instance; its constructor runs Pinyin.init once, on the first getInstance call.
 */
public class PinYinManager implements IPinYin {

    private static PinYinManager instance;

    private PinYinManager() {
        Pinyin.init(null);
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
        return Pinyin.toPinyin(targetStr, "");
    }
}
