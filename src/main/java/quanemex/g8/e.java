package quanemex.g8;

/**
 * Room's RelationUtil under its short name; see {@link RelationUtil}.
 */
public class e extends RelationUtil {

    protected e() {
    }
}
