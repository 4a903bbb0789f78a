/*
 * Events that a burst feeds to its state handling through sendEvent.
 */
package quanemex.burst;

public enum BurstEvent {
    EVENT_REQUEST,
    EVENT_RELEASE,

    EVENT_STOP_PLAYER_COMPLETED,

    EVENT_REQUEST_TONE_COMPLETED,
    EVENT_REQUEST_TONE_STOPPED,
    EVENT_START_RECORD_SUCCESS,
    EVENT_START_RECORD_FAILED,
    EVENT_STOP_RECORD_COMPLETED,
    EVENT_RELEASE_TONE_COMPLETED,

    EVENT_TIME_OUT;

    /**
     * Builds a fresh array of all ten constants in declaration order, the same as values(), so
     * callers may change it freely.
     */
    public static BurstEvent[] getAll() {
        return new BurstEvent[] {
                EVENT_REQUEST,
                EVENT_RELEASE,

                EVENT_STOP_PLAYER_COMPLETED,

                EVENT_REQUEST_TONE_COMPLETED,
                EVENT_REQUEST_TONE_STOPPED,
                EVENT_START_RECORD_SUCCESS,
                EVENT_START_RECORD_FAILED,
                EVENT_STOP_RECORD_COMPLETED,
                EVENT_RELEASE_TONE_COMPLETED,

                EVENT_TIME_OUT
        };
    }


}
