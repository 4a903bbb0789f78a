/*
 * Contract for turning a string into its pinyin text.
 */
package com.melvabex.quanemex.utils.pinyin;

public interface IPinYin {
    String toPinyin(String targetStr);
}
