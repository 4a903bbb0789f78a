package quanemex.vo;

/**
 * The single "no value" result a relation fetch block returns here; a and INSTANCE name the one
 * instance.
 */
public final class Unit {
    public static final Unit a = new Unit();
    public static final Unit INSTANCE = a;

    private Unit() {
    }
}
