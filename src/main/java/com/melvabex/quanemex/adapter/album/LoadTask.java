/*
 * Decodes one image on a BitmapCache worker thread, caches it under source, and passes the result
 * to the callback through the cache's handler by way of DeliverTask.
 */
package com.melvabex.quanemex.adapter.album;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class LoadTask implements Runnable {

    public final BitmapCache bitmapCache;
    public final boolean fromFile;
    public final String path;
    public final String url;
    public final String source;
    public final BitmapCache.BitmapLoadCallback callback;
    public final ImageView view;

    public LoadTask(BitmapCache bitmapCache, boolean fromFile, String path, String url,
                    String source, BitmapCache.BitmapLoadCallback callback, ImageView view) {
        this.bitmapCache = bitmapCache;
        this.fromFile = fromFile;
        this.path = path;
        this.url = url;
        this.source = source;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        Bitmap newBitmap = null;
        try {
            if (fromFile) {
                //load from local filepath.
                newBitmap = BitmapFactory.decodeFile(path);
                if (newBitmap == null) {
                    newBitmap = bitmapCache.decodeSampled(url);
                }
            } else {
                newBitmap = bitmapCache.decodeSampled(url);
            }
        } catch (Exception ignored) {
        }
        // Runs even when decoding failed; putBitmap ignores a null bitmap, so nothing is cached in
        // that case.
        BitmapCache.putInCache(bitmapCache, source, newBitmap);
        // With no callback the result is only cached; otherwise delivery is posted rather than
        // called directly, so the callback runs on the handler's thread.
        if (callback != null)
            bitmapCache.handler.post(new DeliverTask(this, newBitmap));
    }

}
