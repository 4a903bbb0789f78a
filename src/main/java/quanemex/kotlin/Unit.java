package quanemex.kotlin;

/**
 * The single "no value" result a relation fetch block returns here; only INSTANCE exists.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
