/*
 * Loads bitmaps on a fixed thread pool, either from a local file path or from a location given as
 * url, and keeps them in a process-wide map of soft references keyed by that path or url.
 * loadBitmap clears the target ImageView and queues a LoadTask. The task decodes the image, stores
 * it through putInCache, and posts a DeliverTask to handler, so the callback runs on the thread
 * that created the singleton. getBitmap reads the same map synchronously and picks its key by the
 * same rule: path first, then url. Access to the map is synchronized on the map itself because
 * worker threads write to it.
 */
package com.melvabex.quanemex.adapter.album;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melvabex.quanemex.utils.Logger;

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
     * Shared by all instances; soft references let the garbage collector drop bitmaps under memory
     * pressure, after which lookups return null.
     */
    public static HashMap<String, SoftReference<Bitmap>> memoryCache = new HashMap<>();
    public static BitmapCache instance = null;
    public Handler handler = new Handler();
    public final String tag = getClass().getSimpleName();
    public int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Pool size is the processor count plus one, for example 9 threads on an 8-core device.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(cpuCount + 1);
    public Logger logger = Logger.getLogger(BitmapCache.class);

    private BitmapCache() {
    }

    public static void putInCache(BitmapCache cache, String key, Bitmap bitmap) {
        cache.putBitmap(key, bitmap);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }

    /**
     * 在线程中读取图片，读取后放入内存缓存
     *
     * @param mImageView    要显示图片的image对象
     * @param path          缓存图片路径(优先根据路径加载图片)
     * @param url           加载图片链接地址,如果本地有路径，则会优先根据路径加载
     * @param loadImageCall 加载完成图片的回调
     */
    public void loadBitmap(final ImageView mImageView, final String path,
                           final String url, final BitmapLoadCallback loadImageCall) {
        try {
            if (TextUtils.isEmpty(path) && TextUtils.isEmpty(url)) {
                return;
            }
            String realKey;
            boolean fromFile;
            if (!TextUtils.isEmpty(path)) {
                //priority to local files.
                realKey = path;
                fromFile = true;
            } else {
                if (TextUtils.isEmpty(url)) {
                    //this should never be reach here.
                    return;
                } else {
                    realKey = url;
                    fromFile = false;
                }
            }

            // Clearing first keeps a recycled view from showing its previous image while the new
            // one loads.
            mImageView.setImageBitmap(null);

            // Both path and url are passed on; realKey serves only as the cache key inside the
            // task.
            executor.execute(new LoadTask(this, fromFile, path, url, realKey, loadImageCall, mImageView));
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    /*
     * 从缓存中取图片
     */
    public Bitmap getBitmap(String path, String url) {
        try {
            if (TextUtils.isEmpty(path) && TextUtils.isEmpty(url)) {
                return null;
            }
            String realKey;
            if (!TextUtils.isEmpty(path)) {
                //priority to local files.
                realKey = path;
            } else {
                if (TextUtils.isEmpty(url)) {
                    //this should never be reach here.
                    return null;
                } else {
                    realKey = url;
                }
            }
            Bitmap bitmap = null;
            synchronized (memoryCache) {
                if (memoryCache.containsKey(realKey)) {
                    SoftReference<Bitmap> reference = memoryCache.get(realKey);
                    // The referent may already have been collected, so this can yield null even
                    // when the key is present.
                    bitmap = reference.get();
                }
            }
            return bitmap;
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
        return null;
    }

    public final void putBitmap(String url, Bitmap bitmap) {
        // Empty keys and null bitmaps are ignored, so a failed load leaves no entry.
        if (!TextUtils.isEmpty(url) && bitmap != null) {
            synchronized (memoryCache) {
                memoryCache.put(url, new SoftReference<>(bitmap));
            }
        }
    }

    public Bitmap decodeSampled(String filePath) throws IOException {
        Bitmap bitmap = null;
        BufferedInputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(new File(filePath)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so the stream is closed and then reopened
            // for the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            // Finds the smallest power-of-two shift that brings both sides to 256 or below; for
            // example, with 1000x600 a shift of 1 gives 500x300 and a shift of 2 gives 250x150, so
            // inSampleSize becomes 4.
            for (int i = 0; ; i++) {
                if ((options.outWidth >> i <= 256) && (
                        options.outHeight >> i <= 256)) {
                    inputStream = new BufferedInputStream(new FileInputStream(new File(filePath)));
                    options.inSampleSize = (int) Math.pow(2.0D, i);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    break;
                }
            }
        } catch (Exception e) {
            // Decode errors are logged and the method returns null instead of throwing; only
            // closing the stream in finally can throw IOException out of here.
            logger.e(e.getMessage());
        } finally {
            if (inputStream != null)
                inputStream.close();
        }
        return bitmap;
    }

    /**
     * Implemented by callers of loadBitmap; params carries extra values, which DeliverTask fills
     * with the task's url.
     */
    public interface BitmapLoadCallback {
        void onBitmapLoaded(ImageView view, Bitmap bitmap, Object... params);
    }
}
