package quanemex.roomutil;

/**
 * Room's DBUtil as the generated DAOs of this package name it; see {@link quanemex.g8.DBUtil}.
 */
public class DBUtil extends quanemex.g8.DBUtil {

    protected DBUtil() {
    }
}
