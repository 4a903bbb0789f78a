/*
 * Serializable record of one video entry, holding its title, path, album, index, size, selection
 * flag and an in-memory thumbnail. All fields are exposed through plain getters and setters with
 * no validation; selected starts false.
 */
package com.brivazo.tt.ui.adapter.video;

import android.graphics.Bitmap;

import java.io.Serializable;

public class VideoInfo implements Serializable {

    /**
     * Bitmap is not Serializable, so transient keeps it out of Java serialization; a deserialized
     * copy has a null thumbnail until setThumbnail is called again.
     */
    private transient Bitmap thumbnail;
    private String title; // 视频标题
    private String path; // 缩略图的路径
    private String album; // 保存路径
    private int index;
    private long size;
    private boolean selected = false; // 是否选中状态

    public String getTitle() {
        return title;
    }

    public void setTitle(String name) {
        title = name;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap bitmap) {
        thumbnail = bitmap;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

}
