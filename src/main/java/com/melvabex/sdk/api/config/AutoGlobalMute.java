package com.melvabex.sdk.api.config;

/**
 * The daily window in which all sessions are muted automatically. It is stored as JSON in the user
 * config; a default instance is switched off and spans 00:00 to 00:00.
 */
public class AutoGlobalMute {
    private boolean autoGlobalMute;
    private int beginHour;
    private int beginMinute;
    private int endHour;
    private int endMinute;

    public AutoGlobalMute() {
    }

    public AutoGlobalMute(boolean autoGlobalMute, int beginHour, int beginMinute, int endHour, int endMinute) {
        this.autoGlobalMute = autoGlobalMute;
        this.beginHour = beginHour;
        this.beginMinute = beginMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public boolean isAutoGlobalMute() {
        return autoGlobalMute;
    }

    public int getBeginHour() {
        return beginHour;
    }

    public int getBeginMinute() {
        return beginMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }
}
