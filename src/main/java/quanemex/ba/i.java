package quanemex.ba;

import com.bumptech.glide.load.engine.cache.LruResourceCache;

/**
 * Glide's LruResourceCache under its short name: the memory cache, of the given size in bytes.
 */
public class i extends LruResourceCache {

    public i(long size) {
        super(size);
    }
}
