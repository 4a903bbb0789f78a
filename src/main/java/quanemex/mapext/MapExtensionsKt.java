/*
 * Null-checks the receiver map, then delegates to Map.getOrDefault, or to two-argument Map.remove
 * after TypeIntrinsics.asMutableMap. The removal happens only when key is currently mapped to an
 * equal value, and the boolean reports whether it did.
 */
package quanemex.mapext;

import java.util.Map;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class MapExtensionsKt {
    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static final <K, V> V getOrDefaultValue(Map<? extends K, ? extends V> map, K key, V defaultValue) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return ((Map<K, V>) map).getOrDefault(key, defaultValue);
    }

    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static final <K, V> boolean removeIfMatch(Map<? extends K, ? extends V> map, K key, V value) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return TypeIntrinsics.asMutableMap(map).remove(key, value);
    }
}
