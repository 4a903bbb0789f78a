package quanemex.oa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import quanemex.t9.Registry;

/**
 * Deprecated. AbstractComponentModule supplies an empty default for registerComponents.
 */
@Deprecated
public interface ComponentModule {
    /**
     * Register components into the given registry.
     *
     * @param context  A context.
     * @param glide A Glide object.
     * @param registry The registry.
     */
    void registerComponents(@NonNull Context context, @NonNull Glide glide,
                            @NonNull Registry registry);
}
