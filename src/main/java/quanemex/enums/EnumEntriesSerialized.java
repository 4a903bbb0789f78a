/*
 * A serialization proxy that keeps only the enum class, taken from the component type of the
 * entries array. On deserialization, readResolve rebuilds an entries list from that class's
 * constants through EnumEntriesFactory.
 */
package quanemex.enums;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import quanemex.internal.DefaultConstructorMarker;
import quanemex.internal.Intrinsics;

public final class EnumEntriesSerialized<E extends Enum<E>> implements Serializable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 0;
    @NotNull
    public final Class<E> enumClass;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    public EnumEntriesSerialized(@NotNull E[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumClass = (Class<E>) componentType;
    }

    private final Object readResolve() {
        // Constants are read from the class when the object is deserialized, not from the array
        // that was written.
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesFactory.create((Enum[]) enumConstants);
    }
}
