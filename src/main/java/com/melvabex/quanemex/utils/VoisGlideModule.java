package com.melvabex.quanemex.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import quanemex.ba.h;
import quanemex.ba.i;
import quanemex.ba.l;
import quanemex.oa.a;
import quanemex.t9.g;

@GlideModule
public final class VoisGlideModule extends a {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB). This is close to the int limit, so
        // doubling it would overflow.
        int defaultDiskCacheSize = 1024 * 1024 * 1024;
        l calculator = new l.a(context).g(2.0f).a();
        int memoryCacheSize = calculator.d();
        builder.setMemoryCache(new i(memoryCacheSize));
        builder.setDiskCache(new h(context, defaultDiskCacheSize));
        l bitmapCalculator = new l.a(context).d(3F).a();
        builder.setBitmapPool(new quanemex.aa.l(bitmapCalculator.b()));
        quanemex.qa.i mRequestOptions = new quanemex.qa.i()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .disallowHardwareConfig();
        builder.setDefaultRequestOptions(new RequestOptions().apply(mRequestOptions));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also scanning the manifest for older-style modules.
        // Only annotated modules take effect.
        return false;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull g registry) {
        // Pairs quanemex.ea.h models with InputStream data through the VoisGlideUrlLoad factory,
        // built with this context.
        registry.y(quanemex.ea.h.class, InputStream.class, new VoisGlideUrlLoad.Factory(context));
        super.registerComponents(context, glide, registry);
    }
}
