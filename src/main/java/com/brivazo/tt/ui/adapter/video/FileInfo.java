/*
 * Serializable record of one file, holding its path, name, title, size and MIME type. Fields are
 * set and read through plain getters and setters with no checks; fileSize starts at 0 and the
 * string fields at null until set.
 */
package com.brivazo.tt.ui.adapter.video;

import java.io.Serializable;

public class FileInfo implements Serializable {

    private String filePath;
    private String fileName;
    private String title; // 视频标题
    private long fileSize;
    private String mimeType;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

}
