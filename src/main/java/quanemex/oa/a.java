package quanemex.oa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import quanemex.t9.g;

/**
 * Glide's AppGlideModule under its short name: the app's module, which Glide's generated module
 * calls; registerComponents hands it Glide's registry as a g.
 */
public abstract class a extends AppGlideModule {

    @Override
    public final void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registerComponents(context, glide, new g(registry));
    }

    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull g registry) {
        // Default empty impl.
    }
}
