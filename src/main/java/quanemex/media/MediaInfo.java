/*
 * Serializable media record holding a path, title, thumbnail path, duration and url, with plain
 * getters and setters.
 */
package quanemex.media;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    public String path;
    public String title;
    public String thumbnailPath;
    /**
     * Stored and returned unchanged; no unit or range is checked here.
     */
    public long duration;
    public String url;

    public MediaInfo() {

    }

    public String getTitle() {
        return this.title;
    }

    public String getPath() {
        return this.path;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getUrl() {
        return this.url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Sets thumbnailPath, not path, despite the parameter's name.
     */
    public void setThumbnailPath(String path) {
        this.thumbnailPath = path;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
