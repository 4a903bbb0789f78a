/*
 * Makes thumbnails for image views off the main thread and keeps them in memory by path. One
 * lazily created instance is shared. The load methods blank the view and queue a task on a fixed
 * thread pool. The task decodes a thumbnail file or grabs a video frame, and falls back to a
 * bundled default image when both fail. The result goes into the soft-reference cache under its
 * key and reaches the caller's callback through a main-thread handler, with the video path so the
 * caller can check that the view was not reused. Callers check getCachedBitmap first and load only
 * on a miss.
 */
package quanemex.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    public final Logger logger = Logger.getLogger(getClass());

    /**
     * Called on the main thread. extras carries one element: the video path the load was started
     * for.
     */
    public interface ImageCallback {
        void onImageReady(ImageView imageView, Bitmap bitmap, Object... extras);
    }


    public static ImageLoader instance;

    /**
     * Synchronized so that concurrent first calls cannot create two loaders, each with its own
     * thread pool and cache.
     */
    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    /**
     * The pool size is the processor count plus one, for example five threads on a four-core
     * device. Further tasks wait in the pool's queue.
     */
    public final ExecutorService executor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);
    // Thumbnails keyed by path; soft references let the VM reclaim them under memory pressure.
    public final HashMap<String, SoftReference<Bitmap>> bitmapCache = new HashMap<String, SoftReference<Bitmap>>();
    /**
     * A Handler built without a looper binds to the looper of the constructing thread. The loader
     * must therefore first be created on the main thread for callbacks to run on the UI thread.
     */
    public Handler mainHandler = new Handler();

    /**
     * Returns a frame chosen by the retriever, or null for an empty path or on any exception. The
     * retriever is released in finally even when setDataSource throws.
     */
    public final Bitmap extractVideoFrame(String videoPath) {
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(videoPath)) return null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                bitmap = retriever.getFrameAtTime();
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            logger.e("Exception : %s", e.toString());
        }
        return bitmap;
    }

    /**
     * The cache key is imagePath when it is set and videoUrl otherwise. With "a.jpg" and "v.mp4"
     * the key is "a.jpg"; with only "v.mp4" it is "v.mp4". The method returns silently when both
     * are empty.
     */
    public void loadThumbnail(ImageView imageView, String imagePath, String videoUrl, ImageCallback callback) {
        final boolean isFile;
        String cacheKey;
        try {
            if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(videoUrl)) return;
            // Prefer the thumbnail file; otherwise fall back to a frame of the video.
            if (!TextUtils.isEmpty(imagePath)) {
                isFile = true;
                cacheKey = imagePath;
            } else if (!TextUtils.isEmpty(videoUrl)) {
                isFile = false;
                cacheKey = videoUrl;
            } else {
                return;
            }
            // The view is blanked before the task is queued, so a reused view does not keep
            // showing the previous item's thumbnail while this one loads.
            imageView.setImageBitmap(null);
            executor.execute(new FileThumbnailTask(this, isFile, imagePath, videoUrl, imageView, cacheKey, callback));
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    private final class FileThumbnailTask implements Runnable {
        private final ImageLoader imageLoader;
        private final boolean isFile;
        private final String filePath;
        private final String videoUrl;
        private final ImageView imageView;
        private final String cacheKey;
        private final ImageCallback callback;

        private FileThumbnailTask(ImageLoader imageLoader, boolean isFile, String filePath,
                                  String videoUrl, ImageView imageView, String cacheKey,
                                  ImageCallback callback) {
            this.imageLoader = imageLoader;
            this.isFile = isFile;
            this.filePath = filePath;
            this.videoUrl = videoUrl;
            this.imageView = imageView;
            this.cacheKey = cacheKey;
            this.callback = callback;
        }

        /**
         * A file that fails to decode falls back to a video frame. If that also yields null, the
         * default album image is decoded, and this is the bitmap LocalVideoAdapter later treats as
         * its placeholder.
         */
        public void run() {
            Bitmap bitmap = null;
            try {
                if (isFile) {
                    bitmap = BitmapFactory.decodeFile(filePath);
                    if (bitmap == null) bitmap = imageLoader.extractVideoFrame(videoUrl);
                } else {
                    bitmap = imageLoader.extractVideoFrame(videoUrl);
                }
            } catch (Exception e) {
                imageLoader.logger.e("Exception: %s", e.toString());
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(imageView.getResources(), R.drawable.tt_default_album_grid_image);
            }
            // Caching before the post means a rebind that happens before the callback runs already
            // finds the bitmap.
            imageLoader.putBitmap(cacheKey, bitmap);
            if (callback != null) {
                // Views may only be changed on the UI thread, so the result is posted to the main
                // handler. Without a callback the bitmap is only cached.
                imageLoader.mainHandler.post(new FilePostTask(this, bitmap));
            }
        }

        private class FilePostTask implements Runnable {
            private final FileThumbnailTask task;
            private final Bitmap bitmap;

            private FilePostTask(FileThumbnailTask task, Bitmap bitmap) {
                this.task = task;
                this.bitmap = bitmap;
            }

            public void run() {
                // Passes videoUrl rather than the cache key as the extra, so callers compare it
                // with the path they tagged the view with.
                task.callback.onImageReady(task.imageView, bitmap, task.videoUrl);
            }
        }
    }

    /**
     * Does nothing for an empty url. Here the cache key and the callback's extra are both the url.
     */
    public void loadVideoThumbnail(ImageView imageView, String videoUrl, ImageCallback callback) {
        try {
            if (!TextUtils.isEmpty(videoUrl)) {
                imageView.setImageBitmap(null);
                executor.execute(new VideoThumbnailTask(this, videoUrl, imageView, callback));
            }
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    private final class VideoThumbnailTask implements Runnable {
        private final ImageLoader imageLoader;
        private final String url;
        private final ImageView imageView;
        private final ImageCallback callback;

        private VideoThumbnailTask(ImageLoader imageLoader, String url, ImageView imageView, ImageCallback callback) {
            this.imageLoader = imageLoader;
            this.url = url;
            this.imageView = imageView;
            this.callback = callback;
        }

        public void run() {
            Bitmap bitmap = null;
            try {
                bitmap = imageLoader.extractVideoFrame(url);
            } catch (Exception e) {
                imageLoader.logger.e("Exception : %s", e.toString());
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(imageView.getResources(),
                        R.drawable.tt_default_album_grid_image);
            }
            imageLoader.putBitmap(url, bitmap);
            if (callback != null)
                imageLoader.mainHandler.post(new VideoPostTask(this, bitmap));
        }

        private class VideoPostTask implements Runnable {
            private final VideoThumbnailTask task;
            private final Bitmap bitmap;

            private VideoPostTask(VideoThumbnailTask task, Bitmap bitmap) {
                this.task = task;
                this.bitmap = bitmap;
            }

            public void run() {
                task.callback.onImageReady(task.imageView, bitmap, task.url);
            }
        }
    }

    /**
     * Returns null for an empty url, for an unknown url, or when the VM has cleared the soft
     * reference. A cleared entry stays in the map until the next putBitmap for that key overwrites
     * it.
     */
    public Bitmap getCachedBitmap(String url) {
        Bitmap bitmap = null;
        try {
            if (TextUtils.isEmpty(url)) return null;
            synchronized (bitmapCache) {
                if (bitmapCache.containsKey(url)) {
                    bitmap = bitmapCache.get(url).get();
                    if (bitmap == null) return null;
                }
            }
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
        return bitmap;
    }

    /**
     * Ignores empty keys and null bitmaps, and replaces any existing entry. The map is locked
     * because pool threads write to it while the main thread reads.
     */
    public final void putBitmap(String url, Bitmap bitmap) {
        if (TextUtils.isEmpty(url) || bitmap == null) return;
        synchronized (bitmapCache) {
            bitmapCache.put(url, new SoftReference<>(bitmap));
        }
    }
}
