/*
 * A read-only list over an array of enum constants, where membership and index lookups go straight
 * to the element's ordinal with an identity check instead of scanning. On serialization it
 * replaces itself with EnumEntriesSerialized, which keeps only the enum class.
 */
package quanemex.enums;

import java.io.Serializable;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

import quanemex.collections.AbstractReadOnlyList;
import quanemex.collections.CollectionsKt;
import quanemex.internal.Intrinsics;

@SinceKotlin(version = "1.8")
public final class EnumEntriesList<T extends Enum<T>> extends AbstractReadOnlyList<T> implements EnumEntries<T>, Serializable {
    @NotNull
    public final T[] entries;

    public EnumEntriesList(@NotNull T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    /**
     * Java serialization writes this proxy in place of the list, so the array itself is never
     * serialized.
     */
    private final Object writeReplace() {
        return new EnumEntriesSerialized<>(this.entries);
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        return containsEntry((T) obj);
    }

    public boolean containsEntry(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // getOrNull returns null when the ordinal is past the array, so a constant with ordinal 5
        // checked against a 3-entry array gives false; the identity check rejects a different
        // enum's constant with a matching ordinal.
        T entry = (T) CollectionsKt.getOrNull(this.entries, element.ordinal());
        if (entry == element) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public T get(int index) {
        // Index is range-checked against the array length before access.
        AbstractReadOnlyList.Companion.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOfEntry(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        T entry = (T) CollectionsKt.getOrNull(this.entries, ordinal);
        if (entry == element) {
            return ordinal;
        }
        return -1;
    }

    public int indexOfElement(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return indexOf(element);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        return indexOfEntry((T) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        // Routes through indexOfElement and indexOf to the same ordinal lookup, so it always
        // returns the same index as indexOf.
        return indexOfElement((T) obj);
    }
}
