package quanemex.oa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import quanemex.t9.Registry;

/**
 * Deprecated. It combines ComponentModule and OptionsModule and redeclares both methods, so any
 * implementation must supply both itself or inherit them.
 */
@Deprecated
public interface AppModule extends ComponentModule, OptionsModule {
    /**
     * Apply options to the given builder.
     *
     * @param context     A context.
     * @param builder     A builder.
     */
    @Override
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

    /**
     * Register components into the given registry.
     *
     * @param context  A context.
     * @param glide A Glide object.
     * @param registry The registry.
     */
    @Override
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
