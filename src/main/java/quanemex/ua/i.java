package quanemex.ua;

import com.bumptech.glide.util.LogTime;

/**
 * Glide's LogTime under its short names: b reads the clock, a gives the milliseconds since.
 */
public final class i {

    private i() {
    }

    public static long b() {
        return LogTime.getLogTime();
    }

    public static double a(long logTime) {
        return LogTime.getElapsedMillis(logTime);
    }
}
