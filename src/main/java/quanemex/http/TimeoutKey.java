/*
 * Immutable key for the client cache. Two keys are equal when all four timeouts match, and the
 * hash combines them in field order with multiplier 31.
 */
package quanemex.http;

public final class TimeoutKey {
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final int callTimeout;

    public TimeoutKey(
            int connectTimeout,
            int readTimeout,
            int writeTimeout,
            int callTimeout
    ) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.callTimeout = callTimeout;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TimeoutKey)) return false;
        TimeoutKey other = (TimeoutKey) o;
        return connectTimeout == other.connectTimeout &&
               readTimeout == other.readTimeout &&
               writeTimeout == other.writeTimeout &&
               callTimeout == other.callTimeout;
    }

    /**
     * For example, (1, 2, 3, 4) hashes to 1, then 33, then 1026, and finally 31810.
     */
    @Override
    public int hashCode() {
        int result = connectTimeout;
        result = 31 * result + readTimeout;
        result = 31 * result + writeTimeout;
        result = 31 * result + callTimeout;
        return result;
    }
}
