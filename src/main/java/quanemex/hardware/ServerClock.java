/*
 * Answers time queries from the last server timestamp. setServerTime stores that timestamp
 * together with a reading of the boot clock, and currentTimeMillis adds the boot-clock time
 * elapsed since, so changes to the device wall clock do not shift it. Before the first
 * setServerTime it falls back to System.currentTimeMillis.
 */
package quanemex.hardware;

import android.os.SystemClock;

import quanemex.time.TimeService;

public class ServerClock implements TimeService {
    /**
     * Lazily created with double-checked locking; volatile makes the published instance visible to
     * other threads.
     */
    public static volatile ServerClock instance;
    public TimeSnapshot snapshot;

    public static ServerClock getInstance() {
        if (instance == null) {
            synchronized (ServerClock.class) {
                if (instance == null) {
                    instance = new ServerClock();
                }
            }
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        long sysTime = System.currentTimeMillis();
        long elapsedMillis = elapsedRealtime();
        // Read once so both fields come from the same snapshot; a negative difference is clamped
        // to 0. Server time 1000 stored at elapsed 5000, read at 7500, gives 1002500.
        TimeSnapshot ss = snapshot;
        // server time (seconds) advanced by the time elapsed since it was received
        return ss != null ? ss.serverTime * 1000 + Math.max(elapsedMillis - ss.elapsedRealtime, 0) : sysTime;
    }

    @Override
    public long currentTimeSeconds() {
        return currentTimeMillis() / 1000;
    }

    public final long elapsedRealtime() {
        // Returns milliseconds since boot, including time spent in sleep.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final void setServerTime(long serverTime) {
        // Expects seconds, since currentTimeMillis multiplies it by 1000; the pair is replaced as
        // one object.
        snapshot = new TimeSnapshot(serverTime, elapsedRealtime());
    }

    public class TimeSnapshot {
        public final long serverTime;
        public final long elapsedRealtime;

        public TimeSnapshot(long serverTime, long elapsedRealtime) {
            this.serverTime = serverTime;
            this.elapsedRealtime = elapsedRealtime;
        }
    }
}
