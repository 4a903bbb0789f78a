/*
 * Immutable pair of a result value and a validity flag, both taken from a DetectionResultBuilder
 * at construction; either may be null, and the getters carry zzbc numbers 1 and 2.
 */
package quanemex.mlkit.logging;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.mlkit_common.zzbc;

public final class DetectionResult {
    public final ResultValue result;
    public final Boolean valid;

    public DetectionResult(DetectionResultBuilder builder, DetectionResultExtras extras) {
        this.result = DetectionResultBuilder.resultOf(builder);
        this.valid = DetectionResultBuilder.validOf(builder);
    }

    public final @Nullable
    @zzbc(zza = 1)
    ResultValue getResult() {
        return this.result;
    }

    public final @Nullable
    @zzbc(zza = 2)
    Boolean getValid() {
        return this.valid;
    }
}
