package quanemex.roomutil;

/**
 * Room's CursorUtil as the generated DAOs of this package name it; see {@link quanemex.g8.CursorUtil}.
 */
public class CursorUtil extends quanemex.g8.CursorUtil {

    protected CursorUtil() {
    }
}
