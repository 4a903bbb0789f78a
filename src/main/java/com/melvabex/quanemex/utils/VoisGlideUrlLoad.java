package com.melvabex.quanemex.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.model.ModelCache;

import java.io.InputStream;

import quanemex.ea.h;
import quanemex.ea.o;
import quanemex.ea.p;
import quanemex.ea.s;
import quanemex.w9.i;

public class VoisGlideUrlLoad implements o<h, InputStream> {
    /**
     * Shares its key string with Glide's stock HTTP loader timeout option, so both resolve to the
     * same value; the default is 2500.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    private final ModelCache<h, h> modelCache;
    private Context context;

    /**
     * With no model cache, buildLoadData uses each model exactly as given.
     */
    public VoisGlideUrlLoad() {
        this(null, null);
    }

    public VoisGlideUrlLoad(ModelCache<h, h> modelCache, Context context) {
        this.modelCache = modelCache;
        this.context = context;
    }


    @Nullable
    @Override
    public o.a<InputStream> buildLoadData(@NonNull h model, int width, int height, @NonNull i options) {
        h url = model;
        // A cache miss stores the model as its own value. Later equal models then resolve to that
        // first stored instance. Width and height are fixed at 0, so the requested size never
        // splits entries.
        if (modelCache != null) {
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        o.a<InputStream> loadData = new o.a<>(url, new MelvabexHttpUrlFether(url));
        return loadData;
    }

    /**
     * The default factory for {@link VoisGlideUrlLoad}s.
     */
    public static class Factory implements p<h, InputStream> {
        /**
         * One instance is shared by every loader this factory builds.
         */
        private final ModelCache<h, h> modelCache = new ModelCache<>(500L);

        private Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public o<h, InputStream> build(@NonNull s multiFactory) {
            return new VoisGlideUrlLoad(modelCache, context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @Override
    public boolean handles(@NonNull h glideUrl) {
        // Accepts every model of this type.
        return true;
    }
}
