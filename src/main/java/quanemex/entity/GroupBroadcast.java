package quanemex.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.melvabex.sdk.api.group.VIMBroadcast;

/**
 * The broadcast state of a group, kept in the Broadcast table of the memory database. groupId is
 * unique, so each group has one row; status 1 means the broadcast is open. time is when the row
 * was last written, in server seconds.
 */
@Entity(tableName = "Broadcast", indices = {@Index(value = {"groupId"}, unique = true)})
public class GroupBroadcast extends VIMBroadcast {
    @PrimaryKey(autoGenerate = true)
    private long id;
    @ColumnInfo(name = "time")
    private long time;
    /**
     * The name of the member who broadcasts, shown with the broadcast; not stored.
     */
    @Ignore
    private String displayName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUpdateTime() {
        return time;
    }

    public void setCreateTime(long time) {
        this.time = time;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
