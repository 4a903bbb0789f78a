package quanemex.g8;

/**
 * Room's StringUtil under its short name; see {@link StringUtil}.
 */
public class f extends StringUtil {

    protected f() {
    }
}
