package quanemex.clock;

/**
 * A clock that can be set to the server's time.
 */
public interface TimeSource {

    long currentTimeMillis();

    long currentTimeSeconds();

    /**
     * @param serverTime the server's time in seconds
     */
    void setServerTime(long serverTime);
}
