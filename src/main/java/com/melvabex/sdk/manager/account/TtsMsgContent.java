/*
 * Holds the parts of a message to be spoken, plus speech speed and volume. The text fields are
 * fixed at construction, and speed and vol are the only values that can change.
 */
package com.melvabex.sdk.manager.account;

public class TtsMsgContent {
    final String userName;
    final String sessionName;
    final String content;
    int speed;
    int vol;
    public TtsMsgContent(String userName, String sessionName, String content) {
        this.userName = userName;
        this.sessionName = sessionName;
        this.content = content;
        // Speed and volume both start at 8 until a setter changes them.
        this.speed = 8;
        this.vol = 8;
    }

    public int getSpeed() {
        return speed;
    }

    public String getTtsText() {
        // The three parts are joined with no separator. For example, "A", "B" and "hi" give
        // "ABhi". toString returns the same text.
        return userName + sessionName + content;
    }

    public int getVol() {
        return vol;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    @Override
    public String toString() {
        return userName + sessionName + content;
    }
}
