package com.melvabex.quanemex.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

@GlideModule
public final class VoisGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1024 * 1024 * 1024 = 1,073,741,824 bytes, which caps the disk cache at 1 GiB.
        int defaultDiskCacheSize = 1024 * 1024 * 1024;
        // Sizes the in-memory resource cache to roughly two screens' worth of full-screen bitmaps
        // on this device.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2.0f).build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, defaultDiskCacheSize));
        // A second calculator is built so the bitmap pool can use three screens, independently of
        // the memory-cache calculator above.
        MemorySizeCalculator bitmapCalculator = new MemorySizeCalculator.Builder(context).setBitmapPoolScreens(3F).build();
        builder.setBitmapPool(new LruBitmapPool(bitmapCalculator.getBitmapPoolSize()));
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888. DATA caches the fetched
        // source bytes rather than decoded results. Disallowing hardware bitmaps keeps pixels in
        // ordinary memory.
        RequestOptions mRequestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .disallowHardwareConfig();
        builder.setDefaultRequestOptions(mRequestOptions);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With manifest parsing off, Glide ignores modules declared in the manifest, so the
        // configuration comes from annotated modules like this one.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
        // Pairs GlideUrl models with InputStream data through the VoisGlideUrlLoad factory,
        // built with this context.
        registry.replace(GlideUrl.class, InputStream.class, new VoisGlideUrlLoad.Factory(context));
        // The superclass call keeps any base registrations after the replacement is installed.
        super.registerComponents(context, glide, registry);
    }
}
