/*
 * Lazily created shared instance with no state of its own, plus a nested comparator that orders
 * BaseSession objects by their sort keys ignoring case, so "abc" and "ABC" compare equal.
 */
package com.melvabex.quanemex.utils.pinyin;

import com.melvabex.quanemex.helper.session.BaseSession;

import java.util.Comparator;

public class ComparatorUtils {

    private static ComparatorUtils instance;

    public static ComparatorUtils getInstance() {
        if (instance == null) {
            synchronized (ComparatorUtils.class) {
                instance = new ComparatorUtils();
            }
        }
        return instance;
    }

    public static class sessionComparator implements Comparator<BaseSession> {
        @Override
        public int compare(BaseSession baseSession, BaseSession baseSession2) {
            return baseSession.getSortKey().compareToIgnoreCase(baseSession2.getSortKey());
        }
    }
}
