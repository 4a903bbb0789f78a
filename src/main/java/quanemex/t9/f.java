package quanemex.t9;

/**
 * Glide's Priority under its short name, as a fetcher gets it; the constants are Priority's.
 */
public enum f {
    IMMEDIATE, HIGH, NORMAL, LOW
}
