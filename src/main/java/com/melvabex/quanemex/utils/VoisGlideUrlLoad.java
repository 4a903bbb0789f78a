/*
 * Glide model loader that routes every GlideUrl request to MelvabexHttpUrlFether. Its Factory owns
 * one model cache that is shared by each loader it builds. For every request, buildLoadData swaps
 * the incoming URL for an equal one already in that cache, so repeated requests reuse the same
 * GlideUrl instance.
 */
package com.melvabex.quanemex.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public class VoisGlideUrlLoad implements ModelLoader<GlideUrl, InputStream> {
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    private final ModelCache<GlideUrl, GlideUrl> modelCache;
    private Context context;

    /**
     * With a null cache, buildLoadData uses each model exactly as given.
     */
    public VoisGlideUrlLoad() {
        this(null, null);
    }

    public VoisGlideUrlLoad(ModelCache<GlideUrl, GlideUrl> modelCache, Context context) {
        this.modelCache = modelCache;
        this.context = context;
    }


    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        GlideUrl url = model;
        // Width and height are replaced by 0,0, so the same URL requested at any size maps to one
        // cache entry. On a miss, the model is stored as its own value and used directly.
        if (modelCache != null) {
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        // The same url serves both as Glide's cache key and as the fetcher's source.
        return new LoadData<>(url, new MelvabexHttpUrlFether(url));
    }

    /**
     * The default factory for {@link VoisGlideUrlLoad}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Holds up to 500 URL entries, created once per factory and handed to each loader from
         * build.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        private Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new VoisGlideUrlLoad(modelCache, context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    @Override
    public boolean handles(@NonNull GlideUrl glideUrl) {
        // Claims every GlideUrl, so no other loader in this slot is consulted.
        return true;
    }
}
