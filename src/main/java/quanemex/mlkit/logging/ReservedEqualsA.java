/*
 * Final class with no fields that overrides equals and hashCode.
 */
package quanemex.mlkit.logging;

import androidx.annotation.Nullable;

public final class ReservedEqualsA {
    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
