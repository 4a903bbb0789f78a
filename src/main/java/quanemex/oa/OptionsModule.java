package quanemex.oa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Deprecated. AbstractAppModule implements it with an empty applyOptions.
 */
@Deprecated
public interface OptionsModule {
    /**
     * Apply options to the given builder.
     *
     * @param context     A context.
     * @param builder     A builder.
     */
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
