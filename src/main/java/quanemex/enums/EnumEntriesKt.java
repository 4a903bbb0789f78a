/*
 * Holds an inline-only enumEntries entry point whose body here always throws
 * NotImplementedException and never returns entries.
 */
package quanemex.enums;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import quanemex.lang.NotImplementedException;

public final class EnumEntriesKt {
    @PublishedApi
    @SinceKotlin(version = "1.9")
    @InlineOnly
    public static final <T extends Enum<T>> EnumEntries<T> enumEntries() {
        throw new NotImplementedException(null, 1, null);
    }
}
