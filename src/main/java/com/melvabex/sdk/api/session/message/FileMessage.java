/*
 * Describes a file attachment with two URL fields, url from the constructor and fileUrl set by
 * setFileUrl or setRemoteFile, plus a local path, a file name and a size.
 */
package com.melvabex.sdk.api.session.message;

import java.io.Serializable;

public class FileMessage implements Serializable {

    private String fileUrl;
    private String url;
    private String localPath;
    private String fileName;
    private long fileSize;

    public FileMessage(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileUrl(String url) {
        this.fileUrl = url;
    }

    /**
     * setLocalFile and setRemoteFile both overwrite fileName and fileSize, so whichever runs last
     * decides them.
     */
    public void setLocalFile(String path, String name ,long size) {
        this.localPath = path;
        this.fileName = name;
        this.fileSize = size;
    }

    public void setRemoteFile(String url, String name ,long size) {
        this.fileUrl = url;
        this.fileName = name;
        this.fileSize = size;
    }
}
