/*
 * Room entity holding one row of text content with a selection flag, which the constructor starts
 * at false.
 */
package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ContentEntity {
    /**
     * With autoGenerate, an id of 0 at insert makes Room assign a new key. setId lets a caller
     * target an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String content;

    public boolean selected;

    public ContentEntity(String content) {
        this.content = content;
        this.selected = false;
    }

    public String getContent() {
        return content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
