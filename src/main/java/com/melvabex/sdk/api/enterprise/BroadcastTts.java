/*
 * Carries broadcast text, fixed at construction, with a speed and volume that start at
 * IEnterprise's defaults of 6 and 7 and may be changed later.
 */
package com.melvabex.sdk.api.enterprise;

public class BroadcastTts {

    private final String text;
    private int speed;
    private int volume;

    public BroadcastTts(String text) {
        this.text = text;
        this.speed = IEnterprise.TTS_DEFAULT_SPEED;
        this.volume = IEnterprise.TTS_DEFAULT_VOLUME;
    }

    public int getSpeed() {
        return speed;
    }

    public String getText() {
        return text;
    }

    public int getVolume() {
        return volume;
    }

    /**
     * Stores any int as given.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
