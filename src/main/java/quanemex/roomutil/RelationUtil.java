package quanemex.roomutil;

/**
 * Room's RelationUtil as the generated DAOs of this package name it; see
 * {@link quanemex.g8.RelationUtil}.
 */
public class RelationUtil extends quanemex.g8.RelationUtil {

    protected RelationUtil() {
    }
}
