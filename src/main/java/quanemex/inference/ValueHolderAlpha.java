package quanemex.inference;

import androidx.annotation.Nullable;

/** Equality is not supported: both methods below throw. */
public final class ValueHolderAlpha {
    @Override
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    /**
     * Instances cannot serve as keys in hash-based sets or maps.
     */
    @Override
    public final int hashCode() {
        throw null;
    }
}
