/*
 * Keeps a volatile current b2, starting as an n4, which a() reads.
 */
package quanemex.yd;

public final class m5 {
    public static final b2 a = new n4(null);
    public static volatile b2 b = m5.a;

    public static b2 a() {
        return b;
    }
}
