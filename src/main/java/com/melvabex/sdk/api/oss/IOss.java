/*
 * Declares downloads whose progress arrives as LiveData of VIMResult wrapping a DownloadResult, a
 * stop call keyed by file URL, and melvabexGet, which returns a VIMResult around an InputStream
 * for a URL.
 */
package com.melvabex.sdk.api.oss;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;

import java.io.InputStream;

public interface IOss {

    /**
     * Pairs a local path, fixed at construction, with a percent that setPercent can change, so one
     * instance can carry successive progress values.
     */
    class DownloadResult {
        private final String localPath;
        private int percent;

        public DownloadResult(int percent, String path) {
            this.percent = percent;
            this.localPath = path;
        }

        public String getLocalPath() {
            return localPath;
        }

        public int getPercent() {
            return percent;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }
    }

    LiveData<VIMResult<DownloadResult>> downloadFile(long messageId, FileMessage fileMessage);

    void stopDownload(String fileUrl);

    LiveData<VIMResult<DownloadResult>> downloadVideo(long messageId, VideoMessage videoMessage);

    VIMResult<InputStream> melvabexGet(String url);

}
