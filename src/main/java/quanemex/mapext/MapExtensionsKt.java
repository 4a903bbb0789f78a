package quanemex.mapext;

import j$.util.Map$_EL;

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
        // Follows Map.getOrDefault, so a key mapped to null returns null, not defaultValue.
        return (V) Map$_EL.getOrDefault(map, key, defaultValue);
    }

    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static final <K, V> boolean removeIfMatch(Map<? extends K, ? extends V> map, K key, V value) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Removes only if key currently maps to a value equal to value; returns whether it did.
        return Map$_EL.remove(TypeIntrinsics.asMutableMap(map), key, value);
    }
}
