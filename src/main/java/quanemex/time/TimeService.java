package quanemex.time;

import quanemex.clock.TimeSource;

/**
 * The app's clock as the SDK reads it: the server's time in seconds, advanced by the time elapsed
 * since the server last reported it (the local clock until then). The read methods are the names
 * callers use for currentTimeSeconds; updateServerTime sets the server time in seconds.
 */
public interface TimeService extends TimeSource {

    default long getTime() {
        return currentTimeSeconds();
    }

    default long getCurrentTime() {
        return currentTimeSeconds();
    }

    default long getCurrentSeconds() {
        return currentTimeSeconds();
    }

    default long getServerTime() {
        return currentTimeSeconds();
    }

    default long currentTime() {
        return currentTimeSeconds();
    }

    default void updateServerTime(long serverTime) {
        setServerTime(serverTime);
    }
}
