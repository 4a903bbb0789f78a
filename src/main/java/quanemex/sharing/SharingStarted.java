package quanemex.sharing;

import org.jetbrains.annotations.NotNull;

/**
 * A strategy for starting and stopping sharing. See the corresponding <code>Eagerly</code>, <code>Lazily</code>,
 * and <code>WhileSubscribed</code> implementations.
 */
public interface SharingStarted {
    /**
     * Produces a flow that determines the state of the sharing.
     */
    @NotNull
    Flow<SharingCommand> command(@NotNull final StateFlow<Integer> command);

    /**
     * Holder of the <code>WhileSubscribed</code>, <code>Eagerly</code>, and <code>Lazily</code> strategies.
     */
    @NotNull
    public static final Companion Companion = SharingStarted.Companion.instance;
    final class Companion {
        /**
         * This is the single shared instance that the Companion field refers to.
         */
        public static final Companion instance = new Companion();
        /**
         * Creates the <code>WhileSubscribed</code> strategy with both delays in milliseconds.
         */
        @NotNull
        public final SharingStarted __whileSubscribed(long stopTimeoutMillis, long replayExpirationMillis) {
            return new WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
        }

        /**
         * Delays flagged in mask default to zero and {@link Long#MAX_VALUE}.
         */
        public static SharingStarted __whileSubscribed(Companion companion, long stopTimeoutMillis,
                long replayExpirationMillis, int mask, Object unused$) {
            // Bit 1 of mask replaces stopTimeoutMillis with zero and bit 2 replaces
            // replayExpirationMillis with Long.MAX_VALUE. For example, mask 3 gives (0,
            // Long.MAX_VALUE) whatever values were passed.
            return companion.__whileSubscribed((mask & 1) != 0 ? 0L : stopTimeoutMillis,
                    (mask & 2) != 0 ? Long.MAX_VALUE : replayExpirationMillis);
        }

        @NotNull
        public final SharingStarted getEagerly() {
            return eagerly;
        }

        @NotNull
        public final SharingStarted getLazily() {
            return lazily;
        }

        /**
         * Eagerly and Lazily are each built once, so every getter call returns the same object.
         */
        @NotNull
        public static final SharingStarted eagerly = new Eagerly();
        @NotNull
        public static final SharingStarted lazily = new Lazily();
    };
}
