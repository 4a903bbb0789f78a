/*
 * Provides a process-wide logger that writes to Android's Log under one fixed tag, with a minimum
 * level. Each call takes a shared lock, checks the level, formats the text with String.format and
 * logs it. Formatting failures degrade to the raw text instead of throwing.
 */
package com.melvabex.quanemex.utils;

import android.util.Log;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Logger {
    private final String tagName = "VoisLogger";
    private final Lock lock = new ReentrantLock();
    private static Logger inst;
    /**
     * This value holds only until the first getLogger call, when the constructor sets it to
     * Log.WARN.
     */
    private static int logLevel = 2;

    private Logger() {
        // Starting at WARN means d, i and v print nothing until setLevel lowers the threshold.
        logLevel = Log.WARN;
    }

    private String createMessage(String msg) {
        String functionName = getFunctionName();
        long threadID = Thread.currentThread().getId();
        // getFunctionName returns null, so the message passes through without the function and
        // thread prefix.
        return (functionName == null ? msg : (functionName + " - " + threadID + " - " + msg));
    }

    private String getFunctionName() {
        return null;
    }

    /**
     * The class argument is not used. Every caller gets the same instance, created once under the
     * class lock.
     */
    public static Logger getLogger(Class<?> cl) {
        if (inst == null) {
            synchronized (Logger.class) {
                if (inst == null) {
                    inst = new Logger();
                }
            }
        }
        return inst;
    }

    public void d(String text, Object... params) {
        lock.lock();
        try {
            // A message is written only when the threshold is at or below the call's priority. For
            // example, with the threshold at WARN (5), d (DEBUG, 3) is dropped and e (ERROR, 6) is
            // written.
            if (Logger.logLevel <= Log.DEBUG) {
                Log.d(tagName, this.createMessage(getInputString(text, params)));
            }
        } finally {
            lock.unlock();
        }
    }

    public void e(String text, Object... params) {
        lock.lock();
        try {
            if (Logger.logLevel <= Log.ERROR) {
                Log.e(tagName, this.createMessage(getInputString(text, params)));
            }
        } finally {
            lock.unlock();
        }
    }

    public void i(String text, Object... params) {
        lock.lock();
        try {
            if (Logger.logLevel <= Log.INFO) {
                Log.i(tagName, this.createMessage(getInputString(text, params)));
            }
        } finally {
            lock.unlock();
        }
    }

    public void setLevel(int logLevel) {
        lock.lock();
        try {
            Logger.logLevel = logLevel;
        } finally {
            lock.unlock();
        }
    }

    public void v(String text, Object... params) {
        lock.lock();
        try {
            if (Logger.logLevel <= Log.VERBOSE) {
                Log.v(tagName, this.createMessage(getInputString(text, params)));
            }
        } finally {
            lock.unlock();
        }
    }

    public void w(String text, Object... params) {
        lock.lock();
        try {
            if (Logger.logLevel <= Log.WARN) {
                Log.w(tagName, this.createMessage(getInputString(text, params)));
            }
        } finally {
            lock.unlock();
        }
    }


    /**
     * Null text becomes "null log format". With no params the text is returned as it is, so a
     * literal '%' is safe. A bad format returns the text plus " (format error)".
     */
    private String getInputString(String in, Object... format) {
        try {
            if (in == null) {
                return "null log format";
            }
            if (null == format || format.length == 0) {
                return in;
            } else {
                return String.format(in, format);
            }
        } catch (OutOfMemoryError e) {
            return in;
        } catch (Exception ignored) {
            return in + " (format error)";
        }
    }
}
