/*
 * Overrides equals and hashCode on a final class that declares no fields.
 */
package quanemex.mlkit.logging;

import androidx.annotation.Nullable;

public final class EventKeyWrapper {

    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
