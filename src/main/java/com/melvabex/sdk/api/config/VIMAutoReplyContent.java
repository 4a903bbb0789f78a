package com.melvabex.sdk.api.config;

/**
 * One stored auto-reply text; selected marks the one in use.
 */
public class VIMAutoReplyContent {
    private long id;
    private String content;
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
