package quanemex.w9;

/**
 * Glide's DataSource under its short name: where a fetcher's data comes from, as the DataSource of
 * the same name.
 */
public enum a {
    REMOTE
}
