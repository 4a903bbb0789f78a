package quanemex.j2;

/**
 * A map from long keys to values as the generated DAOs of this name use it: androidx.collection's
 * LongSparseArray with the short member names of {@link w0}.
 */
public class LongSparseArray<E> extends androidx.collection.LongSparseArray<E> {

    public void o(long key, E value) {
        put(key, value);
    }

    public E h(long key) {
        return get(key);
    }

    public boolean d(long key) {
        return containsKey(key);
    }

    public boolean l() {
        return isEmpty();
    }

    public int y() {
        return size();
    }

    public long m(int index) {
        return keyAt(index);
    }
}
