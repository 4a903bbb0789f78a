/*
 * Static entry point that forwards to one WordFilterInterface created by init. Before init, or
 * after setUseWordFilter(false), containsNeedFilterWord returns false and doFilter returns the
 * input unchanged. getSensitiveWordSize and addSensitiveWords depend only on init having run. The
 * sync switch is only stored and read here.
 */
package com.melvabex.quanemex.utils.sensitive;

import android.content.Context;

import java.util.Set;

public class WordFilterManager {
    private static WordFilterInterface wordFilterInterface;
    private static boolean useWordFilter = true;
    private static boolean syncWordFilterSw;
    public static final int SENSITIVE_WORDS_VERSION = 1;

    public static void addSensitiveWords(Set<String> sensitiveWords) {
        // A null or empty set is ignored, as are any words passed before init.
        int newWordSize = sensitiveWords == null ? 0 : sensitiveWords.size();
        if (wordFilterInterface != null && newWordSize > 0) {
            wordFilterInterface.addSensitiveWords(sensitiveWords);
        }
    }

    public static boolean containsNeedFilterWord(String input) {
        if (useWordFilter && wordFilterInterface != null) {
            return wordFilterInterface.containsNeedFilterWord(input);
        } else {
            return false;
        }
    }

    public static String doFilter(String input) {
        if (useWordFilter && wordFilterInterface != null) {
            return wordFilterInterface.doFilter(input);
        }
        return input;
    }

    public static int getSensitiveWordSize() {
        if (wordFilterInterface == null) {
            return 0;
        }
        return wordFilterInterface.sensitiveWordSize();
    }

    public static void init(Context context) {
        useWordFilter = true;
        // A new WordFilter shares the static word tables of any earlier one, so calling init again
        // loads the asset into the same tables.
        wordFilterInterface = new WordFilter();
        wordFilterInterface.init(context.getApplicationContext(),"SensitiveWords.txt");
    }

    public static boolean isSyncWordFilterSw() {
        return syncWordFilterSw;
    }

    public static void setSyncWordFilterSw(boolean syncWordFilterSw) {
        WordFilterManager.syncWordFilterSw = syncWordFilterSw;
    }

    public static void setUseWordFilter(boolean useWordFilter) {
        WordFilterManager.useWordFilter = useWordFilter;
    }
}
