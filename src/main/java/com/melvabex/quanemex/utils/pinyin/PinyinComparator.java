/*
 * Orders SortModule entries by their sort letters: equal strings tie, "@" sorts before any other
 * value and "#" after any other value, and the rest use case-sensitive string order, so "B"
 * precedes "a".
 */
package com.melvabex.quanemex.utils.pinyin;

import java.util.Comparator;

/**
 * 拼音比较器
 */

public class PinyinComparator implements Comparator<SortModule> {


    public int compare(SortModule o1, SortModule o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }



}
