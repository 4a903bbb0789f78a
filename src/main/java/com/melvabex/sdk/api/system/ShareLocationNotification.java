/*
 * Identifies a session by a key fixed at construction. It also holds a display name that starts as
 * "" and can be replaced later.
 */
package com.melvabex.sdk.api.system;

public class ShareLocationNotification {
    private final String sessionKey;
    private String sessionName;

    public ShareLocationNotification(String sessionKey) {
        this.sessionKey = sessionKey;
        this.sessionName = "";
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getSessionName() {
        return sessionName;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
}
