package quanemex.vo;

/**
 * The single "no value" result, returned where a block or continuation has nothing to hand back.
 * Only the one instance a exists.
 */
public final class w1 {
    public static final w1 a = new w1();

    private w1() {
    }
}
