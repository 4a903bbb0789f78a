package quanemex.group;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The group and member versions last synced for one of the user's groups, kept in the MyGroup
 * table; groupId is unique.
 */
@Entity(tableName = "MyGroup", indices = {@Index(value = {"groupId"}, unique = true)})
public class GroupVersion {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long groupId;
    private int groupVersion;
    private int memberVersion;

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getGroupVersion() {
        return groupVersion;
    }

    public int getMemberVersion() {
        return memberVersion;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupVersion(int groupVersion) {
        this.groupVersion = groupVersion;
    }

    public void setMemberVersion(int memberVersion) {
        this.memberVersion = memberVersion;
    }
}
