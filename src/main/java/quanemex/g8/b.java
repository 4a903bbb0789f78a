package quanemex.g8;

/**
 * Room's DBUtil under its short name; see {@link DBUtil}.
 */
public class b extends DBUtil {

    protected b() {
    }
}
