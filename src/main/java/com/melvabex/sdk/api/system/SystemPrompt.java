/*
 * Adds a title and a prompt text to a copied notification; both are set after construction.
 */
package com.melvabex.sdk.api.system;

import android.text.TextUtils;

public class SystemPrompt extends SystemNotificationBuilder {

    private String prompt;

    private String title;

    public SystemPrompt(SystemNotification notification) {
        super(notification);
    }

    /**
     * Null and empty both become "", so callers can concatenate or compare without a null check;
     * the same rule applies to getTitle.
     */
    public String getPrompt() {
        if (TextUtils.isEmpty(prompt)) {
            return "";
        }
        return prompt;
    }

    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
