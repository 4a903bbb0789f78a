/*
 * Describes a video message with a remote url, an uploaded file url, a local path and a file name
 * and size, and derives a preview image url from them.
 */
package com.melvabex.sdk.api.session.message;

import android.text.TextUtils;

import java.io.Serializable;

public class VideoMessage implements Serializable {
    private String url;
    private String fileUrl;
    private String fileName;
    private long fileSize;

    private String localPath;

    public VideoMessage(String url){
        this.url = url;
    }

    private String getVideoSnapshotUrlSuffix() {
        return "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast,w_320,h_320,ar_auto";
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Prefers fileUrl with the fixed snapshot query appended, falls back to url unchanged, and
     * returns an empty string when both are null or empty.
     */
    public String getFirstFrameUrl(){
        if(!TextUtils.isEmpty(fileUrl)){
            return fileUrl + getVideoSnapshotUrlSuffix();
        }else if(!TextUtils.isEmpty(url)){
            return url;
        }
        return "";
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Leaves fileUrl untouched, and setRemoteVideo likewise leaves localPath alone, so one object
     * can hold both.
     */
    public void setLocalVideo(String localPath, String fileName, long fileSize) {
        this.localPath = localPath;
        this.fileSize = fileSize;
        this.fileName = fileName;
    }

    public void setRemoteVideo(String fileUrl, String fileName,long fileSize) {
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }
}
