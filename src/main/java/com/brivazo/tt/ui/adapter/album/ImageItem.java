/*
 * Serializable record of one album image: source path, thumbnail path, name and a selection flag
 * that starts false. All fields are set and read through plain getters and setters with no checks.
 */
package com.brivazo.tt.ui.adapter.album;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private String path; // 源文件的路径
    private String thumbnailPath; // thumbnail的路径
    private String name;
    private boolean selected = false; // 是否选中状态

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }
}
