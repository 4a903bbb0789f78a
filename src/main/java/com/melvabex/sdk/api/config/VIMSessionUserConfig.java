/*
 * Immutable snapshot of one user's priority and mute settings within one session, identified by
 * session key and user id.
 */
package com.melvabex.sdk.api.config;

public class VIMSessionUserConfig {
    private final String sessionKey;
    private final int userId;
    private final int priority;
    private final boolean mute;

    /**
     * userId and priority are both ints, so swapping them compiles without error.
     */
    public VIMSessionUserConfig(String sessionKey, int userId, int priority, boolean mute) {
        this.sessionKey = sessionKey;
        this.userId = userId;
        this.priority = priority;
        this.mute = mute;
    }

    public int getPriority() {
        return priority;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isMute() {
        return mute;
    }
}
