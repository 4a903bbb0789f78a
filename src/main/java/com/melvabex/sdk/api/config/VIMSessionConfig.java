/*
 * Immutable snapshot of one session's settings: mute, text-to-audio, priority and play mode, all
 * fixed in the constructor and exposed through getters only.
 */
package com.melvabex.sdk.api.config;

public class VIMSessionConfig {
    private final String sessionKey;
    private final boolean mute;
    private final boolean textToAudio;
    private final int priority;
    private final int playAudioMode;

    /**
     * The two booleans sit next to each other, as do the two ints, so swapped arguments still
     * compile.
     */
    public VIMSessionConfig(String sessionKey, boolean mute, boolean textToAudio, int priority, int playAudioMode) {
        this.sessionKey = sessionKey;
        this.mute = mute;
        this.textToAudio = textToAudio;
        this.priority = priority;
        this.playAudioMode = playAudioMode;
    }

    public int getPlayAudioMode() {
        return playAudioMode;
    }

    public int getPriority() {
        return priority;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isTextToAudio() {
        return textToAudio;
    }
}
