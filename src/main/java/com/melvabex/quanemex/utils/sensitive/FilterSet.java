package com.melvabex.quanemex.utils.sensitive;

/**
 * Set of chars (0 to 65535) as a bitmap: the first characters of the sensitive words.
 */
public class FilterSet {

    private final long[] elements = new long[1 << 10];

    public void add(int no) {
        elements[no >>> 6] |= (1L << (no & 63));
    }

    public boolean contains(int no) {
        return (elements[no >>> 6] & (1L << (no & 63))) != 0;
    }
}
