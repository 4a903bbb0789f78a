/*
 * Appends elements into a growable array. Both b and the bulk path in c call d first, and d either
 * enlarges the array or, when c is set, gives it a private copy.
 */
package quanemex.yd;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class m1 extends n1 {
    // backing array
    public Object[] a;
    // when set, the array is copied before the next write
    public boolean c;
    // number of elements stored
    public int b;

    /**
     * Starts with four slots and no elements, whatever expectedSize is.
     */
    public m1(int expectedSize) {
        this.a = new Object[4];
        this.b = 0;
    }

    public final m1 b(Object element) {
        // Rejects null: getClass on a null element throws NullPointerException before anything is
        // stored.
        element.getClass();
        d(this.b + 1);
        Object[] elements = this.a;
        int index = this.b;
        elements[index] = element;
        this.b = index + 1;
        return this;
    }

    public final n1 c(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            d(this.b + collection.size());
            // For an o1, a is handed the array and the current count, and its return becomes the
            // new count; the d call above has already reserved room for every element.
            if (collection instanceof o1) {
                this.b = ((o1) collection).a(this.a, this.b);
                return this;
            }
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            a(it.next());
        }
        return this;
    }

    @Override
    public n1 a(Object element) {
        throw null;
    }

    public final void d(int minCapacity) {
        Object[] elements = this.a;
        if (elements.length >= minCapacity) {
            if (this.c) {
                this.a = (Object[]) elements.clone();
                this.c = false;
                return;
            }
            return;
        }
        // grow by half, or to the next power of two if that is still too small
        int length = elements.length;
        // For example, a 4-slot array needing 5 grows to 4 + 2 + 1 = 7. Needing 20 instead, 7 is
        // too small, so highestOneBit(19) = 16 doubles to 32. A negative result means the int
        // overflowed.
        int newCapacity = length + (length >> 1) + 1;
        if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        this.a = Arrays.copyOf(elements, newCapacity);
        this.c = false;
    }
}
