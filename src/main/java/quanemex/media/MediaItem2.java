/*
 * Serializable media entry used by the adapters. getPath supplies the path used both as the
 * thumbnail cache key and as the view tag, getThumbnailPath supplies the optional thumbnail file,
 * and selected holds a grid cell's check state. It has only plain accessors.
 */
package quanemex.media;

import android.graphics.Bitmap;

import java.io.Serializable;

public class MediaItem2 implements Serializable {
    public int mediaType;
    public String title;
    public String path;
    public long duration;
    public String thumbnailPath;
    public Bitmap thumbnail;
    /**
     * Starts false. It is changed by LocalVideoAdapter taps and setItemSelected, and bindItem
     * reads it to choose the check image.
     */
    public boolean selected = false;


    public MediaItem2() {

    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return this.duration;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMediaType(int mType) {
        this.mediaType = mType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setThumbnailPath(String path) {
        this.thumbnailPath = path;
    }
}
