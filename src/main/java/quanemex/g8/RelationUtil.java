package quanemex.g8;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import quanemex.collection.LongMap;
import quanemex.j2.w0;

/**
 * Room's RelationUtil: a relation whose keys would exceed SQLite's limit of bind parameters is
 * fetched in chunks of at most 999 keys. Each chunk goes to the fetch block in a map of the same
 * kind; unless the relation is a collection, the values it filled in are copied back.
 */
public class RelationUtil {
    public static final int MAX_BIND_PARAMETER_CNT = 999;

    protected RelationUtil() {
    }

    /**
     * Loads the values of one chunk of keys into the map it is given.
     */
    public interface FetchBlock<M> {
        Object invoke(M map);
    }

    /**
     * Makes an empty map of the kind the fetch block expects.
     */
    public interface MapFactory<M> {
        M create();
    }

    public static <V, M extends LongSparseArray<V>> void recursiveFetch(@NonNull M map, boolean isRelationCollection,
                                                                        @NonNull MapFactory<M> factory,
                                                                        @NonNull FetchBlock<M> fetchBlock) {
        M tmpMap = factory.create();
        int count = 0;
        int limit = map.size();
        for (int mapIndex = 0; mapIndex < limit; mapIndex++) {
            tmpMap.put(map.keyAt(mapIndex), isRelationCollection ? map.valueAt(mapIndex) : null);
            count++;
            if (count == MAX_BIND_PARAMETER_CNT) {
                fetchBlock.invoke(tmpMap);
                if (!isRelationCollection) {
                    map.putAll(tmpMap);
                }
                tmpMap.clear();
                count = 0;
            }
        }
        if (count > 0) {
            fetchBlock.invoke(tmpMap);
            if (!isRelationCollection) {
                map.putAll(tmpMap);
            }
        }
    }

    public static <V> void c(@NonNull w0<V> map, boolean isRelationCollection, @NonNull FetchBlock<w0<V>> fetchBlock) {
        recursiveFetch(map, isRelationCollection, w0::new, fetchBlock);
    }

    public static <V> void c(@NonNull quanemex.j2.LongSparseArray<V> map, boolean isRelationCollection,
                             @NonNull FetchBlock<quanemex.j2.LongSparseArray<V>> fetchBlock) {
        recursiveFetch(map, isRelationCollection, quanemex.j2.LongSparseArray::new, fetchBlock);
    }

    public static <V> void recursiveFetchLongMap(@NonNull LongMap<V> map, boolean isRelationCollection,
                                                 @NonNull FetchBlock<LongMap<V>> fetchBlock) {
        recursiveFetch(map, isRelationCollection, LongMap::new, fetchBlock);
    }
}
