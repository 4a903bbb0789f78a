/*
 * Room entity naming a group of sessions by a list of session keys, with a mute flag. The
 * constructor sets only name, so sessionKeyList starts null and mute false.
 */
package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity
public class SessionEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String name;
    /**
     * Room stores a List column only through a registered TypeConverter for List<String>.
     */
    public List<String> sessionKeyList;
    public boolean mute;

    public SessionEntity(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSessionKeyList(List<String> sessionKeyList) {
        this.sessionKeyList = sessionKeyList;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public String getName() {
        return name;
    }

    public List<String> getSessionKeyList() {
        return sessionKeyList;
    }

    public boolean isMute() {
        return mute;
    }
}
