/*
 * Fetches an InputStream by passing the string from the wrapped h to the VIM SDK's OSS get call,
 * then hands the stream to callback.c or an exception to callback.a. The stream is kept in a field
 * so that cleanup can close it later, and cancel does nothing.
 */
package com.melvabex.quanemex.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;

import java.io.IOException;
import java.io.InputStream;

import quanemex.k8.f;
import quanemex.l9.i;
import quanemex.o8.d;
import quanemex.v8.h;

public class OssHttpUrlFether implements d<InputStream> {
    private static final String TAG = "OssHttpUrlFether";

    private final h glideUrl;
    /**
     * Set only when loadData gets a stream. Cleanup closes it and resets it to null, so calling
     * cleanup again does nothing.
     */
    private InputStream stream;

    public OssHttpUrlFether(h glideUrl) {
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(@NonNull f priority, @NonNull d.a<? super InputStream> callback) {
        long startTime = i.b();
        try {
            String ossUrl = glideUrl.h();
            InputStream inputStream = null;
            VIMResult<InputStream> vimResult = VIMManager.instance().getOss().get(ossUrl);
            // A null result, a failed result, or a success carrying null all reach the Download
            // error branch below.
            if (vimResult != null && vimResult.isSuccess()) {
                inputStream = vimResult.getResult();
            }
            if (inputStream != null) {
                stream = inputStream;
                callback.c(inputStream);
            } else {
                callback.a(new Exception("Download error!"));
            }
        } catch (Exception e) {
            callback.a(e);
        } finally {
            // Because it sits in finally, this verbose log runs after both success and failure.
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Finished http url fetcher fetch in " + i.a(startTime));
            }
        }
    }

    @Override
    public void cleanup() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
                // Nothing more to do once the stream cannot be closed.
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
    public quanemex.n8.a getDataSource() {
        return quanemex.n8.a.REMOTE;
    }

}
