package j$.util.concurrent;

/**
 * Replacement for the Android desugaring library's {@code j$.util.concurrent.ConcurrentHashMap},
 * which no registry reached here serves: the map of {@link java.util.concurrent.ConcurrentHashMap}.
 */
public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {

    public ConcurrentHashMap() {
        super();
    }
}
