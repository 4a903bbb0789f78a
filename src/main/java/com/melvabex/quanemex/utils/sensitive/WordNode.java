package com.melvabex.quanemex.utils.sensitive;

import java.util.HashMap;
import java.util.Map;

/**
 * Node of the sensitive-word trie: one character, its children, and whether a word ends here.
 */
public class WordNode {

    private final int value;
    private final Map<Integer, WordNode> subNodes = new HashMap<>();
    private boolean last;

    public WordNode(int value, boolean last) {
        this.value = value;
        this.last = last;
    }

    /**
     * Returns the child for the character, adding it when missing; an existing child that now
     * ends a word is marked so.
     */
    public WordNode addIfNoExist(int value, boolean last) {
        WordNode subNode = subNodes.get(value);
        if (subNode == null) {
            subNode = new WordNode(value, last);
            subNodes.put(value, subNode);
        } else if (last) {
            subNode.last = true;
        }
        return subNode;
    }

    public WordNode querySub(int value) {
        return subNodes.get(value);
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
