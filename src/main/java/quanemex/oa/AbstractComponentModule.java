/*
 * Base component module whose registerComponents adds nothing to the registry, so subclasses
 * override only what they need.
 */
package quanemex.oa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import quanemex.t9.Registry;

public abstract class AbstractComponentModule implements ComponentModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // Default empty impl.
    }
}
