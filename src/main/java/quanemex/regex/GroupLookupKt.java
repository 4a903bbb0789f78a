/*
 * Looks up a regex match group by name. Only a GroupCollection that is also a NamedGroupCollection
 * supports this, and the lookup is delegated to its get(name); any other collection throws
 * UnsupportedOperationException. Both arguments are null-checked first.
 */
package quanemex.regex;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import quanemex.internal.Intrinsics;
import quanemex.text.GroupCollection;
import quanemex.text.NamedGroup;
import quanemex.text.NamedGroupCollection;

public final class GroupLookupKt {
    @SinceKotlin(version = "1.2")
    @Nullable
    public static final NamedGroup findGroup(@NotNull GroupCollection $this$findGroup, @NotNull String name) {
        Intrinsics.checkNotNullParameter($this$findGroup, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        NamedGroupCollection namedGroupCollection = null;
        if ($this$findGroup instanceof NamedGroupCollection) {
            namedGroupCollection = (NamedGroupCollection) $this$findGroup;
        }
        NamedGroupCollection namedGroupCollection2 = namedGroupCollection;
        if (namedGroupCollection2 != null) {
            // Returns whatever get yields, which the @Nullable return type allows to be null.
            return namedGroupCollection2.get(name);
        }
        throw new UnsupportedOperationException("Retrieving groups by name is not supported on this platform.");
    }
}
