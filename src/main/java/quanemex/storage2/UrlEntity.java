/*
 * Room entity recording one URL, kept unique across the table by its index, with a creation
 * timestamp and an extension string.
 */
package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(indices = @Index(value = {"url"},
        unique = true))
public class UrlEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String url;

    public long createTimestamp;
    public String extension;

    // Only url is set here. createTimestamp stays 0 and extension stays null until their setters
    // run, and the id of 0 lets Room generate a key.
    public UrlEntity(String url) {
        this.url = url;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
