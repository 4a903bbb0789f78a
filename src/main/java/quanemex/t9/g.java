package quanemex.t9;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import quanemex.ea.h;
import quanemex.ea.o;
import quanemex.ea.p;
import quanemex.ea.s;
import quanemex.w9.i;

/**
 * Glide's Registry under its short name, as a module's registerComponents gets it: y replaces
 * the loaders of URL models (Glide's GlideUrl, which the loaders see as h) for one data class.
 */
public final class g {

    private final Registry registry;

    public g(Registry registry) {
        this.registry = registry;
    }

    public <D> g y(@NonNull Class<h> modelClass, @NonNull Class<D> dataClass, @NonNull p<h, D> factory) {
        registry.replace(GlideUrl.class, dataClass, new ModelLoaderFactory<GlideUrl, D>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, D> build(@NonNull MultiModelLoaderFactory multiFactory) {
                o<h, D> loader = factory.build(new s(multiFactory));
                return new ModelLoader<GlideUrl, D>() {
                    @Nullable
                    @Override
                    public LoadData<D> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
                        return loader.buildLoadData(h.of(model), width, height, new i(options));
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl model) {
                        return loader.handles(h.of(model));
                    }
                };
            }

            @Override
            public void teardown() {
                factory.teardown();
            }
        });
        return this;
    }
}
