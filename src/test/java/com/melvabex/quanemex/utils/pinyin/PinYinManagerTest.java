package com.melvabex.quanemex.utils.pinyin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinYinManagerTest {

    @Test
    public void contactNamesGetTheirSortKeyInUpperCasePinyin() {
        IPinYin pinYin = PinYinManager.getInstance();
        assertEquals("ZHANGSAN", pinYin.toPinyin("张三"));
        assertEquals("LIA1", pinYin.toPinyin("李A1"));
        assertEquals("", pinYin.toPinyin(""));
    }
}
