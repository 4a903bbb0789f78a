package com.melvabex.quanemex.utils;

import android.os.SystemClock;

import androidx.lifecycle.LiveData;

/**
 * 连续点击源：counts taps fed through onClick and emits the time of the last tap once the given
 * number of taps has come in a row, each within the interval of the one before. A slower tap
 * starts the count again, and an emitted event resets it.
 */
public class ContinuousClickSource extends LiveData<Long> {

    private final int clickCount;
    private final long intervalMillis;
    private int count;
    private long lastClickTime;

    public ContinuousClickSource(int clickCount, long intervalMillis) {
        this.clickCount = clickCount;
        this.intervalMillis = intervalMillis;
    }

    public void onClick() {
        long now = SystemClock.elapsedRealtime();
        if (count > 0 && now - lastClickTime > intervalMillis) {
            count = 0;
        }
        lastClickTime = now;
        count++;
        if (count >= clickCount) {
            count = 0;
            setValue(now);
        }
    }
}
