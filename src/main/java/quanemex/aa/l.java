package quanemex.aa;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;

/**
 * Glide's LruBitmapPool under its short name: the bitmap pool, of the given size in bytes.
 */
public class l extends LruBitmapPool {

    public l(long maxSize) {
        super(maxSize);
    }
}
