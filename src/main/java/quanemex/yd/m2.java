/*
 * Provides a list over the first e slots of array d, with f as a shared empty instance.
 */
package quanemex.yd;

import java.util.Objects;

public final class m2 extends t1 {
    public static final t1 f = new m2(new Object[0], 0);
    public final transient Object[] d;
    public final transient int e;

    public m2(Object[] d, int e) {
        this.d = d;
        this.e = e;
    }

    @Override
    public final int a(Object[] destination, int offset) {
        // Copies e elements into destination starting at offset and returns offset + e, the next
        // free slot; offset 3 with e 2 returns 5.
        System.arraycopy(this.d, 0, destination, offset, this.e);
        return offset + this.e;
    }

    @Override
    public final int b() {
        return this.e;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final Object[] f() {
        return this.d;
    }

    @Override
    public final Object get(int index) {
        y.a(index, this.e, "index");
        Object element = this.d[index];
        // A null slot inside the range throws NullPointerException rather than being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.e;
    }
}
