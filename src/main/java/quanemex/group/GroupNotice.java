package quanemex.group;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.melvabex.sdk.api.group.VIMGroupNotice;

/**
 * A group notice as stored in the GroupNotice table: the fields of VIMGroupNotice plus the row id,
 * the notice status, the raw notice text and the local creation time. noticeId is unique.
 */
@Entity(indices = {@Index(value = {"noticeId"}, unique = true)})
public class GroupNotice extends VIMGroupNotice {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int status;
    private String notice;
    private long createTime;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getNotice() {
        return notice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
