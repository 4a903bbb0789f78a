package quanemex.group;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A member muted in a group from startTime until stopTime (server seconds). The (groupId,
 * memberId) pair is unique, so muting a member again replaces the row.
 */
@Entity(indices = {@Index(value = {"groupId", "memberId"}, unique = true)})
public class MemberShutUp {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long groupId;
    private int memberId;
    private long startTime;
    private long stopTime;

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getMemberId() {
        return memberId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopTime() {
        return stopTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }
}
