/*
 * Base module whose applyOptions leaves the GlideBuilder unchanged and which reports manifest
 * parsing as enabled unless overridden.
 */
package quanemex.oa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AbstractAppModule extends AbstractComponentModule implements OptionsModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Default empty impl.
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
