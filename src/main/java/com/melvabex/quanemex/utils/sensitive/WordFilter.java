/*
 * Finds and masks sensitive words with a character tree: a set of first characters and a map from
 * each first character's code to the root WordNode of its words. Both tables are static, so every
 * WordFilter instance shares and adds to the same words. The check and mask methods start a tree
 * walk at each input position whose character begins a word.
 */
package com.melvabex.quanemex.utils.sensitive;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WordFilter implements WordFilterInterface{
    private static final char SIGN = '*';

    private static final FilterSet set = new FilterSet();
    private static final Map<Integer, WordNode> nodes = new HashMap<>(2048, 1);

    @Override
    public void addSensitiveWords(Set<String> sensitiveWords) {
        for (String word : sensitiveWords) {
            char[] chs = word.toCharArray();
            // Words must be non-empty because chs[0] is read unconditionally; init drops empty
            // lines before calling here.
            char firstChar = chs[0];
            WordNode firstNode;
            if (!set.contains(firstChar)) {
                set.add(firstChar);
                firstNode = new WordNode(firstChar, chs.length == 1);
                nodes.put((int) firstChar, firstNode);
            } else {
                firstNode = nodes.get((int) firstChar);
                if (!firstNode.isLast() && chs.length == 1) {
                    firstNode.setLast(true);
                }
            }
            WordNode tempNode = firstNode;
            for (int i = 1, len = chs.length; i < len; i++) {
                // Each later character reuses or creates a child node, and only the final one is
                // flagged as a word end; adding "ab" then "ac" leaves one root 'a' with two
                // children.
                tempNode = tempNode.addIfNoExist(chs[i], i == len - 1);
            }
        }
    }

    @Override
    public boolean containsNeedFilterWord(String input) {
        if (!TextUtils.isEmpty(input)) {
            char[] arr = input.toCharArray();
            for (int i = 0, len = arr.length; i < len; i++) {
                char a = arr[i];
                if (set.contains(a)) {
                    WordNode firstNode = nodes.get((int) a);
                    if (firstNode != null) {
                        boolean flag = firstNode.isLast();
                        WordNode tempNode = firstNode;
                        int offset = i;
                        // The walk follows matching children until the text ends or no child
                        // matches, and any word end passed sets flag; with the word "ab", input
                        // "xaby" returns true at i 1.
                        while (++offset < len && (tempNode = tempNode.querySub(arr[offset])) != null) {
                            if (tempNode.isLast()) {
                                flag = true;
                            }
                        }
                        if (flag) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String doFilter(String input) {
        if (!TextUtils.isEmpty(input)) {
            char[] arr = input.toCharArray();
            for (int i = 0, len = arr.length; i < len; i++) {
                char a = arr[i];
                if (set.contains(a)) {
                    WordNode firstNode = nodes.get((int) a);
                    if (firstNode != null) {
                        int last = -1;
                        boolean flag = false;
                        if (firstNode.isLast()) {
                            flag = true;
                            last = 0;
                        }
                        WordNode tempNode = firstNode;
                        int offset = i;
                        // last keeps the furthest word end, so the longest match wins: with words
                        // "a" and "abc", input "abcd" at i 0 gives last 2 and becomes "***d".
                        while (++offset < len && (tempNode = tempNode.querySub(arr[offset])) != null) {
                            if (tempNode.isLast()) {
                                flag = true;
                                last = offset - i;
                            }
                        }
                        if (flag) {
                            for (int j = 0; j <= last; j++) {
                                arr[i + j] = SIGN;
                            }
                            // Jumping past the masked span keeps its characters from starting
                            // another match; the loop's increment then moves to the next
                            // character.
                            i = i + last;
                        }
                    }
                }
            }
            return new String(arr);
        }
        // Null or empty input yields an empty string, not the input itself.
        return "";
    }

    @Override
    public void init(Context context,String filePath) {
        BufferedReader reader = null;
        Set<String> sensitiveWords;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getApplicationContext().getResources().getAssets().open(filePath)));
            sensitiveWords = new HashSet<>(2048);
            String sensitiveWord;
            while ((sensitiveWord = reader.readLine()) != null) {
                if (TextUtils.isEmpty(sensitiveWord)) {
                    continue;
                }
                sensitiveWords.add(sensitiveWord);
            }
        } catch (Exception ex) {
            // Any failure opening or reading the asset is rethrown unchecked, and no words are
            // added because addSensitiveWords runs only after reading finishes.
            throw new RuntimeException(ex);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignore) {
                }
            }
        }
        addSensitiveWords(sensitiveWords);
    }

    @Override
    public int sensitiveWordSize() {
        // This counts distinct first characters, not words: "ab" and "ac" together give 1.
        return nodes.size();
    }
}
