package quanemex.dbutil;

/**
 * Room's StringUtil as the generated DAOs of this package name it; see {@link quanemex.g8.StringUtil}.
 */
public class StringUtil extends quanemex.g8.StringUtil {

    protected StringUtil() {
    }
}
