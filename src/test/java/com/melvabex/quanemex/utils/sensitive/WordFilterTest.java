package com.melvabex.quanemex.utils.sensitive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WordFilterTest {

    @Test
    public void masksTheLongestMatchAndLeavesCleanTextAlone() {
        WordFilter filter = new WordFilter();
        filter.addSensitiveWords(new HashSet<>(Arrays.asList("ab", "abc", "q")));

        assertEquals("x***d", filter.doFilter("xabcd"));
        assertEquals("**z*", filter.doFilter("abzq"));
        assertTrue(filter.containsNeedFilterWord("1abc2"));
        assertFalse(filter.containsNeedFilterWord("a b c"));
        assertEquals("", filter.doFilter(""));
    }
}
