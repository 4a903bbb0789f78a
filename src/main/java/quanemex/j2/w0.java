package quanemex.j2;

/**
 * androidx.collection's LongSparseArray under its short member names: o puts, h gets, d tells
 * whether a key is present, l whether the map is empty, y gives the size and m the key at an
 * index.
 */
public class w0<E> extends androidx.collection.LongSparseArray<E> {

    public w0() {
        super();
    }

    public w0(int initialCapacity) {
        super(initialCapacity);
    }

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
