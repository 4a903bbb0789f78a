package quanemex.inference;

import android.os.SystemClock;

/**
 * A clock that reads {@link SystemClock#elapsedRealtimeNanos()}, the nanoseconds since boot.
 */
public final class ElapsedRealtimeClock extends Clock {

    /**
     * Keeps counting through deep sleep and ignores wall-clock changes.
     */
    @Override
    public final long readNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
