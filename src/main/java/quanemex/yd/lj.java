/*
 * Declares a final class that overrides equals and hashCode together as a pair.
 */
package quanemex.yd;

import androidx.annotation.Nullable;

public final class lj {
    @Override
    public final boolean equals(@Nullable Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
