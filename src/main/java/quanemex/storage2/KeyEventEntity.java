/*
 * Room entity linking a key code to a key event number. Its repeat count and action start at 0,
 * and its extension starts as a non-null string.
 */
package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * These are two separate unique indexes, not one composite index. No two rows may share a keyCode
 * and no two may share a keyEvent, so each code maps to one event and back.
 */
@Entity(indices = {
        @Index(value = {"keyEvent"}, unique = true),
        @Index(value = {"keyCode"}, unique = true)
})
public class KeyEventEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    public int keyEvent;

    public int repeatCount;

    public int keyAction;

    public int keyCode;
    public String extension;

    // Parameter order is keyCode then keyEvent, the reverse of the field order above.
    public KeyEventEntity(int keyCode, int keyEvent) {
        this.keyCode = keyCode;
        this.keyEvent = keyEvent;
        this.repeatCount = 0;
        this.keyAction = 0;
        this.extension = "";
    }

    public String getExtension() {
        return extension;
    }

    public void setKeyAction(int keyAction) {
        this.keyAction = keyAction;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getId() {
        return id;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public int getKeyAction() {
        return keyAction;
    }

    public void setKeyEvent(int keyEvent) {
        this.keyEvent = keyEvent;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getKeyEvent() {
        return keyEvent;
    }

    public int getRepeatCount() {
        return repeatCount;
    }
}
