/*
 * Returns, for an l4 failure, the Throwable that its a method gives.
 */
package quanemex.yd;

public final class m4 {
    public static Throwable a(l4 failure) {
        return failure.a();
    }
}
