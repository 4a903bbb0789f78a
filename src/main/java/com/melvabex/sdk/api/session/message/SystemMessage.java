/*
 * Holds one text string set at construction; no setter changes it.
 */
package com.melvabex.sdk.api.session.message;

public class SystemMessage {
    private String text;

    public SystemMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
