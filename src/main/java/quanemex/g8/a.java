package quanemex.g8;

/**
 * Room's CursorUtil under its short name; see {@link CursorUtil}.
 */
public class a extends CursorUtil {

    protected a() {
    }
}
