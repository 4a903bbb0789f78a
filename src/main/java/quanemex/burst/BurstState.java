package quanemex.burst;

/**
 * How a burst is ending: NORMAL and BURST_TIMEOUT count as success, REQUEST_FAILED and
 * MESSAGE_FAILED keep the error code and pick the failure release tone.
 */
public enum BurstState {
    NORMAL,
    REQUEST_FAILED,
    MESSAGE_FAILED,
    BURST_TIMEOUT
}
