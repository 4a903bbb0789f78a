package quanemex.collection;

/**
 * A map from long keys to values (androidx.collection's LongSparseArray) as the generated DAOs of
 * this name use it.
 */
public class LongMap<E> extends androidx.collection.LongSparseArray<E> {
}
