/*
 * Runs two java.util.Timer jobs for one pending operation: a timeout timer that calls onTimeout
 * after timeoutMillis, and a repeat timer that waits the next interval from repeatIntervals, then
 * restarts the timeout and calls doAction with extras. startMonitor arms the timeout, each
 * doRepeat call schedules one more retry until repeatCount retries are used, and resetStatus,
 * stopMonitor and stopRepeat cancel timers. Each start replaces its timer rather than adding
 * another, and the callbacks run on the Timer's own thread, not on the caller's.
 */
package com.prinemex.jack.btmgr.util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 计时和定期重发的辅助类
 */
public class TimeoutMonitor {
    public static final String TAG = "TimeoutMonitor";

    public int timeoutMillis;
    public int repeatCount;
    public List<Integer> repeatIntervals;
    public int repeatIndex;
    public Timer timeoutTimer;
    public Timer repeatTimer;
    public MonitorCallback callback;

    public Bundle extras;

    public static MonitorCallback getCallback(TimeoutMonitor monitor) {
        return monitor.callback;
    }

    public static Bundle getExtras(TimeoutMonitor monitor) {
        return monitor.extras;
    }

    public TimeoutMonitor(int timeoutMillis, int[] repeatIntervals,
                          Bundle extras, MonitorCallback callback) {
        this.timeoutMillis = timeoutMillis;
        // The array form gives one retry per entry, each with its own delay, so {500, 1000} means
        // two retries, after 500 ms and then after 1000 ms.
        repeatCount = repeatIntervals.length;

        this.repeatIntervals = new ArrayList<Integer>();
        for (int i = 0; i < repeatCount; i++) {
            this.repeatIntervals.add(repeatIntervals[i]);
        }

        this.extras = extras;
        this.callback = callback;
        this.repeatIndex = 0;
    }

    public interface MonitorCallback {
        void onTimeout();

        void doAction(Bundle extras);
    }

    public TimeoutMonitor(int timeoutMillis, int repeatCount, int repeatInterval,
                          Bundle extras, MonitorCallback callback) {
        this.timeoutMillis = timeoutMillis;
        this.repeatCount = repeatCount;
        this.repeatIntervals = new ArrayList<Integer>();
        for (int i = 0; i < repeatCount; i++) {
            this.repeatIntervals.add(repeatInterval);
        }

        this.extras = extras;
        this.callback = callback;
        this.repeatIndex = 0;
    }

    public boolean doRepeat() {
        // Returns false once repeatIndex reaches repeatCount, so with two intervals a third call
        // schedules nothing; resetStatus or stopRepeat sets the index back to 0.
        if (repeatIndex < repeatCount) {
            if (repeatTimer != null) {
                repeatTimer.cancel();
                repeatTimer = null;
            }

            repeatTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Restarting the timeout before doAction gives each retry a fresh
                    // timeoutMillis window measured from the moment it is sent.
                    startMonitor(); // 再启动一次计时器
                    if (callback != null) {
                        callback.doAction(extras);
                    }
                }
            };

            repeatTimer.schedule(timerTask, repeatIntervals.get(repeatIndex));
            repeatIndex++;
            return true;
        } else {
            return false;
        }
    }

    public void resetStatus() {
        this.repeatIndex = 0;
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        if (repeatTimer != null) {
            repeatTimer.cancel();
            repeatTimer = null;
        }
    }

    public void startMonitor() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }

        // A cancelled Timer accepts no new tasks and its thread ends, so every start creates a new
        // Timer instead of reusing the old one.
        timeoutTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onTimeout();
                }
            }
        };

        timeoutTimer.schedule(timerTask, timeoutMillis);
    }

    public void stopMonitor() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    public void stopRepeat() {
        this.repeatIndex = 0;
        if (repeatTimer != null) {
            repeatTimer.cancel();
            repeatTimer = null;
        }
    }
}
