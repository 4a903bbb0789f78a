package quanemex.ba;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

/**
 * Glide's InternalCacheDiskCacheFactory under its short name: the disk cache in the app's cache
 * folder, of the given size in bytes.
 */
public final class h implements DiskCache.Factory {

    private final InternalCacheDiskCacheFactory factory;

    public h(Context context, long diskCacheSize) {
        factory = new InternalCacheDiskCacheFactory(context, diskCacheSize);
    }

    @Override
    public DiskCache build() {
        return factory.build();
    }
}
