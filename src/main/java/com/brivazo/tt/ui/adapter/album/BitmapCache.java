/*
 * Loads album images off the UI thread, scales them down, and keeps them in a process-wide map of
 * soft references. Each entry is keyed by the source path, or by the thumbnail path when the
 * source path is empty. displayImage clears the view, then decodes on a fixed thread pool with
 * decodeSampledBitmap. It falls back to the thumbnail and then to AlbumActivity.defaultImage,
 * stores the result with cacheBitmap and posts the callback through the handler. getCachedBitmap
 * reads the map with the same key rule; displayImage itself never checks the map before decoding.
 */
package com.brivazo.tt.ui.adapter.album;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.brivazo.tt.ui.activity.AlbumActivity;
import com.brivazo.tt.utils.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapCache extends Activity {
    /**
     * Static and shared between pool threads that write and callers that read, so every access
     * locks on the map itself. Soft references let the VM reclaim bitmaps under memory pressure,
     * after which lookups return null.
     */
    private static HashMap<String, SoftReference<Bitmap>> softBitmapMap = new HashMap<String, SoftReference<Bitmap>>();
    private static BitmapCache instance = null;
    // 运行在UI线程中使用的Handler
    public Handler handler = new Handler();
    public final String tag = getClass().getSimpleName();
    // number of available processors
    int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Decoding tasks from displayImage queue here; with 4 processors, up to 5 decodes run at once.
     */
    ExecutorService executor = Executors.newFixedThreadPool(cpuCount + 1);

    private Logger logger = Logger.getLogger(BitmapCache.class);

    private BitmapCache() {

    }

    /**
     * Lazy singleton; synchronized so two threads cannot both create an instance.
     */
    public static synchronized BitmapCache getInstance() {

        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    // 将图片缓存到HashMap中
    private void cacheBitmap(String cacheKey, Bitmap bitmap) {

        // Empty keys and null bitmaps are ignored, and an existing entry under the same key is
        // replaced.
        if (!TextUtils.isEmpty(cacheKey) && (bitmap != null)) {
            // 将Bitmap对象添加到一个SoftReference<Bitmap>对象中,然后存到Map当中
            synchronized (softBitmapMap) {
                softBitmapMap.put(cacheKey, new SoftReference<Bitmap>(bitmap));
            }
        }
    }

    /**
     * Returns the cached bitmap for path, or for thumbnailPath when path is empty. Returns null
     * when both are empty, when nothing is cached, or when the soft reference has been cleared.
     */
    public Bitmap getCachedBitmap(String path, String thumbnailPath) {

        Bitmap bitmap = null;
        try {
            if (TextUtils.isEmpty(path) && TextUtils.isEmpty(thumbnailPath)) {
                return bitmap;
            }

            String cacheKey = null;
            if (!TextUtils.isEmpty(path)) {
                cacheKey = path;
            } else {
                if (!TextUtils.isEmpty(thumbnailPath)) {
                    cacheKey = thumbnailPath;
                } else {
                    return bitmap;
                }
            }
            synchronized (softBitmapMap) {
                if (softBitmapMap.containsKey(cacheKey)) {
                    SoftReference<Bitmap> softReference = softBitmapMap.get(cacheKey);
                    bitmap = softReference.get();
                }
            }
        } catch (Exception e) {
            logger.d(e.getMessage());
        }
        return bitmap;
    }

    public void displayImage(final ImageView mImageView, final String path, final String thumbnailPath,
                             final ImageLoadCallback callback) {
        try {

            if (TextUtils.isEmpty(path) && TextUtils.isEmpty(thumbnailPath)) {
                return;
            }

            String cacheKey = null;
            boolean isFilePath = false;
            if (!TextUtils.isEmpty(path)) {
                cacheKey = path;
                isFilePath = true;
            } else {
                if (!TextUtils.isEmpty(thumbnailPath)) {
                    cacheKey = thumbnailPath;
                    isFilePath = false;
                } else {
                    return;
                }
            }

            // Cleared at once so the view does not keep showing its old bitmap while the new one
            // decodes.
            mImageView.setImageBitmap(null);

            final boolean useFilePath = isFilePath;
            final String key = cacheKey;
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try {

                        if (useFilePath) {
                            // The file is decoded with sampling here; the sampled thumbnail decode
                            // runs only when this yields null.
                            bitmap = decodeSampledBitmap(path);
                            if (null == bitmap) {
                                bitmap = decodeSampledBitmap(thumbnailPath);
                            }
                        } else {
                            bitmap = decodeSampledBitmap(thumbnailPath);
                        }

                    } catch (Exception e) {

                    }

                    // Every finished task caches and reports a bitmap; failures, including the
                    // decode exceptions dropped above, end with the default image.
                    if (null == bitmap) {
                        bitmap = AlbumActivity.defaultImage;
                    }

                    // 将缓存起来的软引用的Bitmap对象,添加到Map当中
                    cacheBitmap(key, bitmap);
                    // The callback runs through handler and receives thumbnailPath as its extra
                    // parameter, even when the key was path.
                    if (null != callback) {
                        final Bitmap bitmap1 = bitmap;
                        handler.post(new Runnable()
                                     {
                                         @Override
                                         public void run() {
                                             callback.onImageLoaded(mImageView, bitmap1, thumbnailPath);
                                         }
                                     }
                        );
                    }
                }
            };
            executor.execute(runnable);
        } catch (Exception e) {
            logger.d(e.getMessage());
        }
    }

    /**
     * Reads the file twice, first for bounds only and then for pixels with a power-of-two sample
     * size. Returns null and logs when the file cannot be opened or decoded.
     */
    public Bitmap decodeSampledBitmap(String file) throws IOException {

        Bitmap bmp = null;
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(new File(file)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // The outHeight/Width of the decode file.
            int height = options.outHeight;
            int width = options.outWidth;
            // Find the smallest power-of-two sample size that fits within the limits
            int maxWidth = 256;
            int maxHeght = 256;
            int scale = 0;

            // Shifts both sides right until each fits in 256; for example, 1000x600 needs scale 2
            // (250x150), so inSampleSize becomes 4.
            while (true) {

                if ((width >> scale) <= maxWidth && (height >> scale) <= maxHeght) {
                    break;
                }

                scale++;
            }

            in = new BufferedInputStream(new FileInputStream(new File(file)));
            // The first stream was closed after the bounds pass and reopened above; 2^scale
            // becomes the sample size, and turning off inJustDecodeBounds makes this pass decode
            // pixels.
            options.inSampleSize = (int) Math.pow(2.0D, scale);
            options.inJustDecodeBounds = false;
            bmp = BitmapFactory.decodeStream(in, null, options);

        } catch (Exception e) {
            logger.d(e.getMessage());
        } finally {
            // Closes whichever stream is open; an IOException here propagates to the caller, and
            // displayImage catches and drops it.
            if (in != null) {
                in.close();
            }
        }

        return bmp;
    }

    /**
     * Invoked on the handler's thread with the view, the loaded or default bitmap and the
     * thumbnail path.
     */
    public interface ImageLoadCallback {

        public void onImageLoaded(ImageView mImageView, Bitmap bitmap,
                                  Object... params);
    }
}
