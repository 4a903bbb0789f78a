/*
 * Contract for a sensitive-word filter that loads words, tests text, masks matches and reports its
 * table size.
 */
package com.melvabex.quanemex.utils.sensitive;

import android.content.Context;

import java.util.Set;

public interface WordFilterInterface {
    void addSensitiveWords(Set<String> sensitiveWords);
    boolean containsNeedFilterWord(String input);
    String doFilter(String input);
    void init(Context context,String filePath);
    int sensitiveWordSize();
}
