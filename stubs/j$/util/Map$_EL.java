package j$.util;

import java.util.Map;

/**
 * Replacement for the Android desugaring library's {@code j$.util.Map$_EL}, which no registry
 * reached here serves: the default methods of {@link java.util.Map}, called as static helpers.
 */
public final class Map$_EL {

    private Map$_EL() {
    }

    public static Object getOrDefault(Map<?, ?> map, Object key, Object defaultValue) {
        return ((Map<Object, Object>) map).getOrDefault(key, defaultValue);
    }

    public static boolean remove(Map<?, ?> map, Object key, Object value) {
        return map.remove(key, value);
    }
}
