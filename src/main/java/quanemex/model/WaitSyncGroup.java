package quanemex.model;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A group whose members wait to be synced up to memberVersion. groupId is unique, so queueing a
 * group again replaces its row.
 */
@Entity(indices = {@Index(value = {"groupId"}, unique = true)})
public class WaitSyncGroup {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long groupId;
    private int memberVersion;

    public WaitSyncGroup(long groupId, int memberVersion) {
        this.groupId = groupId;
        this.memberVersion = memberVersion;
    }

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMemberVersion() {
        return memberVersion;
    }

    public void setId(long id) {
        this.id = id;
    }
}
