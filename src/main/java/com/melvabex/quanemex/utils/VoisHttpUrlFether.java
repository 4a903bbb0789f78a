/*
 * Supplies Glide with an image stream taken from the VIMManager OSS client instead of from an HTTP
 * request, using the path taken from the GlideUrl. loadData runs to the end in one call and
 * reports either the stream or a failure to the callback. It keeps the stream in a field so that
 * cleanup can close it once Glide has finished with the data.
 */
package com.melvabex.quanemex.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.LogTime;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;

import java.io.IOException;
import java.io.InputStream;

public class VoisHttpUrlFether implements DataFetcher<InputStream> {

    private Context context;
    private GlideUrl glideUrl;
    private InputStream stream;

    public VoisHttpUrlFether(GlideUrl glideUrl, Context context) {
        this.glideUrl = glideUrl;
        this.context = context;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super InputStream> callback) {
        long startTime = LogTime.getLogTime();
        // Cleared first, so a stream left over from an earlier call is never passed to the
        // callback.
        stream = null;
        try {
            String filePath = glideUrl.h();
            VIMResult<InputStream> vimResult = VIMManager.instance().getOss().get(filePath);
            // A null result and an unsuccessful result both end in the generic "Download error!"
            // failure below.
            if (vimResult != null && vimResult.isSuccess()) {
                stream = vimResult.getResult();
            }
            if (stream != null) {
                callback.onDataReady(stream);
            } else {
                callback.onLoadFailed(new Exception("Download error!"));
            }
        } catch (Exception ex) {
            // Exceptions from the OSS lookup reach Glide as a load failure instead of propagating
            // to the caller.
            callback.onLoadFailed(ex);
        } finally {
            // Runs on success and on failure, but only logs when verbose logging is enabled for
            // this tag.
            if (Log.isLoggable("VoisHttpUrlFether", Log.VERBOSE)) {
                Log.v("VoisHttpUrlFether", "Finished http url fetcher fetch in " + LogTime.getElapsedMillis(startTime));
            }
        }
    }

    @Override
    public void cleanup() {
        // Closes the stream that loadData handed out and drops it; a later call finds null and
        // does nothing.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more to release.
            }
            stream = null;
        }
    }

    /**
     * Nothing to interrupt: loadData finishes in a single call once it has started.
     */
    @Override
    public void cancel() {

    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // Reports the data as coming from a remote source, which Glide takes into account when
        // choosing what to cache.
        return DataSource.REMOTE;
    }
}
