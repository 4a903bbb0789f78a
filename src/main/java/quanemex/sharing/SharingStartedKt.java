/*
 * Static helpers that build a WhileSubscribed strategy from two durations, which are converted to
 * milliseconds first.
 */
package quanemex.sharing;

import org.jetbrains.annotations.NotNull;

import quanemex.time.Duration;

public final class SharingStartedKt {
    /**
     * Creates the <code>WhileSubscribed</code> strategy from two durations.
     */
    @NotNull
    public static SharingStarted whileSubscribed(@NotNull SharingStarted.Companion $this$whileSubscribed,
            long stopTimeout, long replayExpiration) {
        // Each duration goes through Duration.toMillis so the strategy receives plain millisecond
        // delays.
        return new WhileSubscribed(Duration.toMillis(stopTimeout), Duration.toMillis(replayExpiration));
    }

    /**
     * Durations flagged in mask default to the zero and the infinite duration.
     */
    public static SharingStarted whileSubscribed(SharingStarted.Companion $this$whileSubscribed,
            long stopTimeout, long replayExpiration, int mask, Object unused$) {
        // Bit 0 of mask replaces the stop timeout with the zero duration, and bit 1 replaces the
        // replay expiration with the infinite one; for example, mask 3 ignores both passed values.
        stopTimeout = (mask & 1) != 0 ? Duration.Companion.getZERO() : stopTimeout;
        replayExpiration = (mask & 2) != 0 ? Duration.Companion.getINFINITE() : replayExpiration;
        return whileSubscribed($this$whileSubscribed, stopTimeout, replayExpiration);
    }

}
