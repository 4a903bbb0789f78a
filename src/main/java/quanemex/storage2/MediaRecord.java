package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = {@Index(value = "text", unique = true)})
public class MediaRecord implements Comparable<MediaRecord> {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String text;
    public String url;
    public String path;
    public long localCreateTime;
    @Ignore
    public long addPlayTime;
    public String extension;

    public long getRowId() {
        return id;
    }

    public void setRowId(long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getLocalCreateTime() {
        return localCreateTime;
    }

    public void setLocalCreateTime(long localCreateTime) {
        this.localCreateTime = localCreateTime;
    }

    public long getAddPlayTime() {
        return addPlayTime;
    }

    public void setAddPlayTime(long addPlayTime) {
        this.addPlayTime = addPlayTime;
    }

    // Orders records by addPlayTime ascending, e.g. 100 before 250, and equal times compare as 0.
    // Long.compare avoids the overflow that subtracting two longs could cause.
    @Override
    public int compareTo(MediaRecord another) {
        return Long.compare(this.getAddPlayTime(), another.getAddPlayTime());
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
