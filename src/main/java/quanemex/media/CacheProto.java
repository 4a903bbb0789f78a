package quanemex.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.LruCache;

/**
 * First frames of local videos, kept in a small memory cache by file path (video previews).
 */
public class CacheProto {

    private static CacheProto instance;
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static synchronized CacheProto getInstance(Context context) {
        if (instance == null) {
            instance = new CacheProto();
        }
        return instance;
    }

    /**
     * The video's first frame, or null when the file cannot be read.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = cache.get(path);
        if (bitmap != null) {
            return bitmap;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignore) {
            }
        }
        if (bitmap != null) {
            cache.put(path, bitmap);
        }
        return bitmap;
    }
}
