package com.king.logx;

import android.util.Log;

/**
 * Stand-in for the LogX logging library, which no registry serves: formats the message and
 * writes it to the Android log under the caller's class name.
 */
public final class LogX {
    private LogX() {
    }

    public static void d(String msg, Object... args) {
        Log.d(tag(), args.length == 0 ? msg : String.format(msg, args));
    }

    private static String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : LogX.class.getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
