/*
 * Each get asks the held ec.i, through b, for FIREBASE_ML_SDK with a byte-array type, a proto
 * encoding and a new jm.
 */
package quanemex.yd;

public final class lm implements quanemex.yg.b {
    public final quanemex.ec.i a;

    public lm(quanemex.ec.i a) {
        this.a = a;
    }

    @Override
    public final Object get() {
        quanemex.ec.c encoding = quanemex.ec.c.b("proto");
        jm transformer = new jm();
        return this.a.b("FIREBASE_ML_SDK", byte[].class, encoding, transformer);
    }
}
