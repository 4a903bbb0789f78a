/*
 * Glide data fetcher that gets an image InputStream for a GlideUrl by passing the URL string to
 * the VIMManager OSS melvabexGet call instead of opening a connection itself. Glide calls
 * loadData, which gives the callback either the stream or an exception. Later it calls cleanup,
 * which closes that same stream through the shared field.
 */
package com.melvabex.quanemex.utils;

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

/**
 * Fetches image bytes through VIMManager's OSS melvabexGet rather than opening its own connection.
 */
public class MelvabexHttpUrlFether implements DataFetcher<InputStream> {
    /**
     * Stays null until a successful load. It is kept so cleanup can close the stream after Glide
     * has consumed it.
     */
    private InputStream stream;
    private final GlideUrl glideUrl;

    public MelvabexHttpUrlFether(GlideUrl glideUrl) {
        this.glideUrl = glideUrl;
    }

    @Override
    public void cleanup() {
        // The null check covers a failed load or a second cleanup call. Resetting to null makes
        // repeat calls do nothing.
        if (null != stream) {
            try {
                stream.close();
            } catch (IOException e) {
                // Ignored
            }
            stream = null;
        }
    }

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
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
        long startTime = LogTime.getLogTime();
        try {
            String url = glideUrl.toStringUrl();
            VIMResult<InputStream> result = VIMManager.instance().getOss().melvabexGet(url);
            // A null result and an unsuccessful one both end in onLoadFailed, so Glide gets
            // exactly one callback.
            if (result != null && result.isSuccess()) {
                stream = result.getResult();
                callback.onDataReady(stream);
            } else {
                // The message carries the result code, or the text "null" when no result came back
                // at all.
                callback.onLoadFailed(new Exception("Download failed: " + (null == result ? "null" : result.getResultCode())));
            }
        } catch (Exception exception) {
            // Exceptions from the OSS call or from the callback itself are reported as a failed
            // load instead of propagating.
            callback.onLoadFailed(exception);
        } finally {
            if (Log.isLoggable("MelvabexHttpUrlFether", Log.VERBOSE)) {
                Log.v("MelvabexHttpUrlFether", "Finished http url fetcher fetch in " + LogTime.getElapsedMillis(startTime));
            }
        }
    }
}
